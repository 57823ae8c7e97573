/*
 * Rewrites the device calendar entries for the app's events. The first calendar returned by the
 * provider is used; with none, the method returns before deleting or writing anything. All entries
 * tagged with this package are deleted. Then each record whose remind is not "无" gets an event
 * from 9:00 to 10:00 of its day and an alert reminder.
 */
package common.lib.core.util;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.CalendarContract.Calendars;
import android.provider.CalendarContract.Events;
import android.provider.CalendarContract.Reminders;

import com.k6ny.viokn.x2y1s.R;

import g.b.l_2;

import java.util.Arrays;
import java.util.List;
import java.util.TimeZone;

/**
 * Writes the events that have a remind into the device's first calendar, at 9:00 of their day,
 * with a reminder as their remind says.
 */
public class CalendarUtil {
    // minutes before the start for each entry of R.array.remind
    public static final int[] REMIND_MINUTES = {0, 0, 1440, 4320, 10080};

    /**
     * Runs on the caller's thread and needs calendar permission; AddMessageActivity calls it only
     * once WRITE_CALENDAR is granted.
     */
    public static void updateCalendarEvents(Context context) {
        ContentResolver resolver = context.getContentResolver();
        long calendarId;
        // try-with-resources closes the cursor and also accepts a null result.
        try (Cursor cursor = resolver.query(Calendars.CONTENT_URI, new String[]{Calendars._ID}, null, null, null)) {
            if (cursor == null || !cursor.moveToFirst()) return;
            calendarId = cursor.getLong(0);
        }
        // the entries written before, those of deleted events too, give way to the current ones
        resolver.delete(Events.CONTENT_URI, Events.CUSTOM_APP_PACKAGE + " = ?", new String[]{context.getPackageName()});
        // Read once so that each remind's position in the array can choose its minutes.
        List<String> reminds = Arrays.asList(context.getResources().getStringArray(R.array.remind));
        for (EventRecord record : EventRecord.getRecords(l_2.getDefaultInstance())) {
            // Records whose remind is "无" get no calendar entry.
            if (record.getRemind().equals("无")) continue;
            ContentValues event = new ContentValues();
            event.put(Events.CALENDAR_ID, calendarId);
            event.put(Events.TITLE, record.getName());
            event.put(Events.DESCRIPTION, record.getNote());
            // A record dated at midnight plus 32,400,000 ms starts at 9:00; the end adds
            // 36,000,000 ms, one hour later.
            event.put(Events.DTSTART, record.getDate().getTime() + 9 * 3600000L);
            event.put(Events.DTEND, record.getDate().getTime() + 10 * 3600000L);
            event.put(Events.EVENT_TIMEZONE, TimeZone.getDefault().getID());
            // The package tag is what the delete above matches on the next run.
            event.put(Events.CUSTOM_APP_PACKAGE, context.getPackageName());
            Uri uri = resolver.insert(Events.CONTENT_URI, event);
            ContentValues reminder = new ContentValues();
            reminder.put(Reminders.EVENT_ID, ContentUris.parseId(uri));
            // The remind's index in R.array.remind picks the minutes, so every stored remind must
            // be an entry of that array.
            reminder.put(Reminders.MINUTES, REMIND_MINUTES[reminds.indexOf(record.getRemind())]);
            reminder.put(Reminders.METHOD, Reminders.METHOD_ALERT);
            resolver.insert(Reminders.CONTENT_URI, reminder);
        }
    }
}
