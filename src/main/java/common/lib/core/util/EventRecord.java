/*
 * Keeps every stored record in one class, told apart by kind: EVENT records use name, date,
 * remind, colorIndex, note and backgroundRes, BACKGROUND records use imageId and unlocked, and
 * FONT_COLOR records use fontColor and unlocked. Every write ends in add, which hands the record
 * to copyToRealmOrUpdate between realm.b() and realm.n(). The three getters run one filter on kind
 * over all stored records of this class. createTime is set when the object is built and serves two
 * purposes: findByCreateDate matches on it, and created() formats it into its year, month, day and
 * hour parts.
 */
package common.lib.core.util;

import g.b.j_2;
import g.b.l_2;
import g.b.t_2;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * One stored class for three kinds of record: events, backgrounds and font colours.
 */
public class EventRecord extends t_2 {
    public static final int EVENT = 0;
    public static final int BACKGROUND = 1;
    public static final int FONT_COLOR = 2;

    /**
     * Defaults to 0, which is EVENT. A record made with new and filled only by setEvent therefore
     * counts as an event without this field ever being set.
     */
    public int kind;
    /**
     * Taken at construction in milliseconds. EventTest overwrites it with a fixed value so that
     * each test event gets its own lookup key.
     */
    public long createTime = System.currentTimeMillis();
    public String name;
    public Date date;
    public String remind;
    public int colorIndex;
    public String note;
    public int backgroundRes;
    public int imageId;
    public int fontColor;
    public boolean unlocked;

    public static void addBackground(l_2 realm, int imageId, boolean unlocked) {
        EventRecord record = new EventRecord();
        record.kind = BACKGROUND;
        record.imageId = imageId;
        record.unlocked = unlocked;
        add(realm, record);
    }

    public static void addFontColor(l_2 realm, int fontColor, boolean unlocked) {
        EventRecord record = new EventRecord();
        record.kind = FONT_COLOR;
        record.fontColor = fontColor;
        record.unlocked = unlocked;
        add(realm, record);
    }

    /**
     * Both seeding helpers above funnel into this method, so this b()/copy/n() order is the one
     * write path shown for this class.
     */
    public static void add(l_2 realm, EventRecord record) {
        realm.b();
        realm.copyToRealmOrUpdate(record);
        realm.n();
    }

    // events, in the order they were made
    public static j_2<EventRecord> getRecords(l_2 realm) {
        // Backgrounds and font colours live in the same store, so without this kind check they
        // would show up as events.
        return realm.where(EventRecord.class, record -> record.kind == EVENT);
    }

    public static j_2<EventRecord> getBackgrounds(l_2 realm) {
        return realm.where(EventRecord.class, record -> record.kind == BACKGROUND);
    }

    public static j_2<EventRecord> getFontColors(l_2 realm) {
        return realm.where(EventRecord.class, record -> record.kind == FONT_COLOR);
    }

    /**
     * Scans only the events, in list order, and returns the first one whose createTime matches. It
     * returns null when nothing matches, and it never returns a background or font colour that
     * happens to share the value.
     */
    public static EventRecord findByCreateDate(l_2 realm, long createTime) {
        for (EventRecord record : getRecords(realm)) {
            if (record.createTime == createTime) return record;
        }
        return null;
    }

    /**
     * Leaves kind, createTime, imageId, fontColor and unlocked untouched, so editing an event
     * through this keeps its lookup key.
     */
    public void setEvent(String name, Date date, String remind, int colorIndex, String note, int backgroundRes) {
        this.name = name;
        this.date = date;
        this.remind = remind;
        this.colorIndex = colorIndex;
        this.note = note;
        this.backgroundRes = backgroundRes;
    }

    // the event's date is before today
    public boolean isExpired() {
        // getDayDistance is positive for past days: yesterday gives 1 and is expired, while today
        // gives 0 and is not.
        return DateUtil.getDayDistance(DateUtil.formatDate(date)) > 0;
    }

    // a part of the creation moment; the four parts joined are the key the tabs scroll to
    public String created(String pattern) {
        // Builds a new SimpleDateFormat on each call, using the default locale and time zone. For
        // example, createTime 0 with "yyyy" gives "1970" in UTC.
        return new SimpleDateFormat(pattern).format(new Date(createTime));
    }

    public String getYear() {
        return created("yyyy");
    }

    public String getMonth() {
        return created("MM");
    }

    public String getDay() {
        return created("dd");
    }

    public String getHour() {
        return created("HH");
    }

    public long getCreateTime() {
        return createTime;
    }

    public String getName() {
        return name;
    }

    public Date getDate() {
        return date;
    }

    public String getRemind() {
        return remind;
    }

    public int getColorIndex() {
        return colorIndex;
    }

    public String getNote() {
        return note;
    }

    public int getBackgroundRes() {
        return backgroundRes;
    }

    public int getImageId() {
        return imageId;
    }

    public int getFontColor() {
        return fontColor;
    }

    public boolean isUnlocked() {
        return unlocked;
    }

    public void setUnlocked(boolean unlocked) {
        this.unlocked = unlocked;
    }
}
