/*
 * Covers the main screen: switching tabs and their timed labels, the upcoming-events dialog on a
 * later launch, double back to exit, and the dialogs chosen by bfy. system properties. Each
 * property is set before start so the screen sees it while starting, and AppTest clears the
 * properties after every test.
 */
package com.raldator.lifetimeplanningbureau_android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.k6ny.viokn.x2y1s.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.Date;

import common.lib.core.util.EventRecord;

public class MainActivityTest extends AppTest {

    @Test
    public void tabsSwapFragmentsAndTimers() {
        MainActivity activity = start(MainActivity.class);
        click(activity.findViewById(R.id.rtl_today_year));
        assertTrue(activity.todayYearFragment.isVisible());
        assertFalse(activity.lifeFragment.isVisible());
        // The year tab's title contains the current year in yyyy form.
        assertTrue(activity.todayYearFragment.tv_title.getText().toString().contains(new SimpleDateFormat("yyyy").format(new Date())));
        assertEquals(View.VISIBLE, activity.todayYearFragment.tv_timer.getVisibility());
        // The timer label is visible right after the switch, and five one-second idles are enough
        // for it to hide.
        for (int i = 0; i < 5; i++) idle();
        assertEquals(View.GONE, activity.todayYearFragment.tv_timer.getVisibility());

        click(activity.findViewById(R.id.rtl_setting));
        assertTrue(activity.settingFragment.isVisible());
        assertEquals(activity.getColor(R.color.color_000000_100), activity.tv_setting.getCurrentTextColor());

        click(activity.findViewById(R.id.rtl_today_life));
        assertTrue(activity.lifeFragment.isVisible());
        for (int i = 0; i < 5; i++) idle();
        assertEquals(View.GONE, activity.lifeFragment.tv_timer.getVisibility());
        // iv_timer shows the life tab's label again, and it hides after the same five idles.
        click(activity.findViewById(R.id.iv_timer));
        assertTrue(activity.lifeFragment.tv_timer.getText().toString().startsWith("你已经使用了 0天0小时"));
        for (int i = 0; i < 5; i++) idle();
        assertEquals(View.GONE, activity.lifeFragment.tv_timer.getVisibility());
    }

    @Test
    public void laterLaunchShowsTheEventsToCome() {
        MainActivity first = start(MainActivity.class);
        EventRecord event = new EventRecord();
        event.setEvent("生日", new Date(System.currentTimeMillis() + 3 * 86400000L), "无", 0, "", 0);
        EventRecord.add(first.mRealm, event);
        // Finishing the first screen lets a fresh MainActivity start on the same store, which
        // counts as the later launch.
        first.finish();

        start(MainActivity.class);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // Matches the line format of showHomeDialog for the event 3 days ahead.
        assertTrue(((TextView) dialog.findViewById(R.id.tv_content)).getText().toString().startsWith("生日  还剩 "));
    }

    @Test
    public void backTwiceWithinASecondLeaves() {
        MainActivity activity = start(MainActivity.class);
        // The first back press only shows toast_exist_app, and a second one right after finishes
        // the screen.
        activity.onBackPressed();
        assertEquals(activity.getString(R.string.toast_exist_app), ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void forcedUpdateCannotBeDismissed() {
        // These two properties make the start show the update dialog in its forced form, as
        // showUpdateDialog(activity, true) builds it.
        System.setProperty("bfy.versionCode", "99");
        System.setProperty("bfy.forceUpdate", "1");
        start(MainActivity.class);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull(dialog.findViewById(R.id.tv_update));
        assertEquals(View.GONE, dialog.findViewById(R.id.tv_cancel).getVisibility());
        // A non-cancelable dialog stays showing after back.
        dialog.onBackPressed();
        assertTrue(dialog.isShowing());
    }

    @Test
    public void shareWindowOpensTheShareSheet() {
        System.setProperty("bfy.activeWindow", "share");
        MainActivity activity = start(MainActivity.class);
        // tv_share starts a chooser that wraps an ACTION_SEND text intent.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_share));
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(activity).getNextStartedActivity().getAction());
    }

    @Test
    public void readingThePrivacyPolicyHidesTheRedDots() {
        // With this value both red dots show until the policy is opened once. The last start
        // checks that the read state outlasts the screen.
        System.setProperty("bfy.PrivacyPolicy", "2");
        MainActivity activity = start(MainActivity.class);
        assertEquals(View.VISIBLE, activity.iv_point.getVisibility());
        click(activity.findViewById(R.id.rtl_setting));
        assertEquals(View.VISIBLE, activity.settingFragment.iv_point.getVisibility());
        click(activity.findViewById(R.id.rtl_privacy));
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertEquals(View.GONE, activity.iv_point.getVisibility());
        assertEquals(View.GONE, activity.settingFragment.iv_point.getVisibility());

        assertEquals(View.GONE, start(MainActivity.class).iv_point.getVisibility());
    }
}
