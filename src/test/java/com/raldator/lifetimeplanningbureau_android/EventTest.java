/*
 * Drives the add form, the detail screen and calendar reminders from the main screen. addEvent
 * taps rtl_add, fills in the name and remind spinner, taps tv_save and returns the form, so a test
 * can check whether it finished. detail instead stores an event dated a given number of days away
 * and opens MessageDetailActivity straight from an intent carrying its createTime under
 * create_date. The tests cover the list items in both tabs, refusal of a blank name, the days-left
 * and days-passed text, edit and delete, and the calendar rows written for a reminder.
 */
package com.raldator.lifetimeplanningbureau_android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.ContentValues;
import android.content.Intent;
import android.provider.CalendarContract;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.k6ny.viokn.x2y1s.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.BaseCursor;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Date;

import common.lib.core.util.EventRecord;

public class EventTest extends AppTest {

    public static AddMessageActivity addEvent(MainActivity main, String name, int remind) {
        click(main.findViewById(R.id.rtl_add));
        AddMessageActivity form = opened(main, AddMessageActivity.class);
        form.et_name.setText(name);
        form.sp_remind.setSelection(remind);
        click(form.findViewById(R.id.tv_save));
        return form;
    }

    public static String firstItemName(RecyclerView list) {
        return ((TextView) item(list, 0).findViewById(R.id.tv_name)).getText().toString();
    }

    @Test
    public void addedEventShowsInBothTabs() {
        MainActivity main = start(MainActivity.class);
        // isFinishing being true means the save was accepted and the form closed itself.
        assertTrue(addEvent(main, "旅行", 0).isFinishing());

        assertEquals("旅行", firstItemName(main.lifeFragment.recyclerview));
        click(main.findViewById(R.id.rtl_today_year));
        // The second tab's list is read only after switching to that tab.
        assertEquals("旅行", firstItemName(main.todayYearFragment.recyclerview));
    }

    @Test
    public void emptyNameIsRefused() {
        // A name of one space is expected to be refused as empty: a toast appears, the form stays
        // open and nothing is stored.
        AddMessageActivity form = addEvent(start(MainActivity.class), " ", 0);
        assertEquals(form.getString(R.string.toast_name_empty), ShadowToast.getTextOfLatestToast());
        assertFalse(form.isFinishing());
        assertEquals(0, EventRecord.getRecords(form.mRealm).size());
    }

    public static MessageDetailActivity detail(MainActivity main, int days) {
        EventRecord event = new EventRecord();
        // The long literal keeps days * 86400000 out of int overflow. 5 days is 432,000,000 ms and
        // fits in an int, but 30 days is 2,592,000,000 and would not.
        event.setEvent("假期", new Date(System.currentTimeMillis() + days * 86400000L), "无", 0, "", 0);
        // Gives 105 for 5 days and 97 for -3, so the two events in one test never share a key.
        event.createTime = 100 + days;
        EventRecord.add(main.mRealm, event);
        Intent intent = new Intent(main, MessageDetailActivity.class).putExtra("create_date", event.getCreateTime());
        // Built directly instead of through opened, because no screen started this activity.
        return Robolectric.buildActivity(MessageDetailActivity.class, intent).setup().get();
    }

    @Test
    public void detailCountsDaysLeftOrPassed() {
        MainActivity main = start(MainActivity.class);
        MessageDetailActivity future = detail(main, 5);
        assertEquals("还剩", future.tv_after_or_before.getText().toString());
        // The count is shown without a sign either way: 5 days ahead reads 还剩 5, and 3 days back
        // reads 已经过去 3.
        assertEquals("5", future.tv_day_distance.getText().toString());
        MessageDetailActivity past = detail(main, -3);
        assertEquals("已经过去", past.tv_after_or_before.getText().toString());
        assertEquals("3", past.tv_day_distance.getText().toString());
    }

    @Test
    public void detailEditsAndDeletesTheEvent() {
        MainActivity main = start(MainActivity.class);
        addEvent(main, "考试", 0);
        click(item(main.lifeFragment.recyclerview, 0));
        MessageDetailActivity detail = opened(main, MessageDetailActivity.class);
        assertEquals("考试", detail.tv_name.getText().toString());
        assertEquals("已经过去", detail.tv_after_or_before.getText().toString());

        click(detail.findViewById(R.id.tv_edit));
        AddMessageActivity edit = opened(detail, AddMessageActivity.class);
        assertEquals("考试", edit.et_name.getText().toString());
        // With remind at position 0 the remind line is hidden. After saving position 1 it is
        // expected to show.
        assertEquals(View.GONE, detail.tv_remind.getVisibility());
        edit.et_name.setText("期末考试");
        edit.sp_remind.setSelection(1);
        click(edit.findViewById(R.id.tv_save));
        // Called by hand because the detail screen is not brought back to the front here. The
        // edited values appear after this call.
        detail.onResume();
        assertEquals("期末考试", detail.tv_name.getText().toString());
        assertEquals(View.VISIBLE, detail.tv_remind.getVisibility());
        // Still one record, so saving an edit changes the stored event rather than adding a second
        // one.
        assertEquals(1, EventRecord.getRecords(detail.mRealm).size());

        click(detail.findViewById(R.id.iv_delete));
        // The delete dialog is the latest one shown, and tv_delete in it confirms the delete.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_delete));
        assertTrue(detail.isFinishing());
        assertEquals(0, EventRecord.getRecords(detail.mRealm).size());
        // The main screen's list is expected to be empty already, so deleting also refreshes the
        // life tab.
        assertEquals(0, main.lifeFragment.recyclerview.getAdapter().getItemCount());
    }

    @Test
    public void remindedEventGoesIntoTheCalendar() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR);
        // Any query of Calendars.CONTENT_URI gets this cursor. It has a first row, every long
        // column reads 7 (so the calendar id found is 7), and its close does nothing.
        shadowOf(app.getContentResolver()).setCursor(CalendarContract.Calendars.CONTENT_URI, new BaseCursor() {
            @Override
            public boolean moveToFirst() {
                return true;
            }

            @Override
            public long getLong(int column) {
                return 7;
            }

            @Override
            public void close() {
            }
        });
        // Remind position 2 is the choice the last assertion expects to become a 1440-minute
        // reminder, that is, 24 hours.
        addEvent(start(MainActivity.class), "纪念日", 2);

        // The event row is inserted first and its reminder second, and the assertions depend on
        // that order.
        ContentValues event = shadowOf(app.getContentResolver()).getInsertStatements().get(0).getContentValues();
        assertEquals("纪念日", event.getAsString(CalendarContract.Events.TITLE));
        assertEquals(7L, (long) event.getAsLong(CalendarContract.Events.CALENDAR_ID));
        ContentValues reminder = shadowOf(app.getContentResolver()).getInsertStatements().get(1).getContentValues();
        assertEquals(1440, (int) reminder.getAsInteger(CalendarContract.Reminders.MINUTES));
    }
}
