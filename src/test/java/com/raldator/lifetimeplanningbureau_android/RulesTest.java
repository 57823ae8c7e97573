/*
 * Checks DateUtil's rules and the store directly. compareDate answers 小于, 等于 or 大于. getDayDistance
 * counts days from a yyyy.MM.dd date to today, positive for the past and negative for the future.
 * getDurationText accepts a start with or without a time, and isExpired turns true the day after
 * an event's date. Records survive restart, which reruns the Application's onCreate.
 */
package com.raldator.lifetimeplanningbureau_android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.raldator.lifetimeplanningbureau_android.app.app;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.Date;

import common.lib.core.util.DateUtil;
import common.lib.core.util.EventRecord;
import g.b.l_2;

public class RulesTest extends AppTest {

    public static String daysFromToday(int days) {
        // Returns today shifted by the given number of days, in formatDate's text; for example, -3
        // gives the date three days ago.
        return DateUtil.formatDate(new Date(System.currentTimeMillis() + days * 86400000L));
    }

    @Test
    public void datesCompareAndCountDays() {
        assertEquals("小于", DateUtil.compareDate("2025.12.31", "2026.01.01"));
        assertEquals("等于", DateUtil.compareDate("2026.01.01", "2026.01.01"));
        assertEquals("大于", DateUtil.compareDate("2026.02.01", "2026.01.31"));
        assertEquals(3, DateUtil.getDayDistance(daysFromToday(-3)));
        assertEquals(0, DateUtil.getDayDistance(daysFromToday(0)));
        assertEquals(-40, DateUtil.getDayDistance(daysFromToday(40)));
    }

    @Test
    public void durationTextTakesBothStartForms() {
        assertEquals("1天2小时3分4秒", DateUtil.getDurationText("2026.03.01 10:00:00", "2026.03.02 12:03:04", true));
        // A start with no time counts from midnight. 2026.1.1 to 2026.02.01 12:00:05 is 31 days,
        // 12 hours, 0 minutes and 5 seconds, and false goes with this date-only start form.
        assertEquals("31天12小时0分5秒", DateUtil.getDurationText("2026.1.1", "2026.02.01 12:00:05", false));
    }

    @Test
    public void eventExpiresAfterItsDay() {
        EventRecord event = new EventRecord();
        // The date is parsed back from its day text, so only the day counts: today gives distance
        // 0 and is not expired, while yesterday gives 1 and is.
        event.setEvent("", DateUtil.parse("yyyy.MM.dd", daysFromToday(0)), "无", 0, "", 0);
        assertFalse(event.isExpired());
        event.setEvent("", DateUtil.parse("yyyy.MM.dd", daysFromToday(-1)), "无", 0, "", 0);
        assertTrue(event.isExpired());
    }

    @Test
    public void storeKeepsRecordsAcrossARestart() {
        EventRecord.addBackground(l_2.getDefaultInstance(), 5, true);
        EventRecord.addBackground(l_2.getDefaultInstance(), 6, false);
        restart();
        assertEquals(2, EventRecord.getBackgrounds(l_2.getDefaultInstance()).size());

        l_2 realm = l_2.getDefaultInstance();
        realm.b();
        // r() runs between realm.b() and realm.n(), the same pairing add uses. Afterwards only
        // imageId 6 remains, which shows the first background was removed.
        EventRecord.getBackgrounds(realm).get(0).r();
        realm.n();
        restart();
        assertEquals(6, EventRecord.getBackgrounds(l_2.getDefaultInstance()).get(0).getImageId());
        assertEquals(1, EventRecord.getBackgrounds(l_2.getDefaultInstance()).size());
    }

    /**
     * Reruns the Application's onCreate in the same process, which these tests treat as a restart.
     */
    public static void restart() {
        ((app) RuntimeEnvironment.getApplication()).onCreate();
    }
}
