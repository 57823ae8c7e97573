package com.raldator.lifetimeplanningbureau_android;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import common.lib.core.base.BaseSwipeBackActivity;
import common.lib.core.util.BusEvent;

/**
 * Starts screens as the app does, inside the real Application, with the clock moved on between
 * taps so that none is taken for a fast repeat.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

    @Before
    public void reset() {
        BusEvent.listeners.clear();
        BaseSwipeBackActivity.lastClickTime = 0;
        // the crash report SDK's handler would end the test JVM on a background thread's throw
        Thread.setDefaultUncaughtExceptionHandler((thread, e) -> e.printStackTrace());
    }

    @After
    public void clearParameters() {
        System.getProperties().keySet().removeIf(key -> key.toString().startsWith("bfy."));
    }

    public static <T extends BaseSwipeBackActivity> T start(Class<T> type) {
        T activity = Robolectric.buildActivity(type).setup().get();
        idle();
        return activity;
    }

    // the screen that the given one started last, started as the system would
    public static <T extends BaseSwipeBackActivity> T opened(BaseSwipeBackActivity from, Class<T> type) {
        T activity = Robolectric.buildActivity(type, shadowOf(from).getNextStartedActivity()).setup().get();
        idle();
        return activity;
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    public static View item(RecyclerView list, int position) {
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    public static void click(View view) {
        idle();
        view.performClick();
        idle();
    }
}
