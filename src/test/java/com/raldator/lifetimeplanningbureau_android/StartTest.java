/*
 * On a first launch, checks that the main screen seeds 40 backgrounds and 6 font colours, shows
 * the guide with its finger animation, and hides both on a tap. It then prints every visible text,
 * saves a PNG of the window, and checks that a second start neither seeds again nor shows the
 * guide.
 */
package com.raldator.lifetimeplanningbureau_android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

import common.lib.core.util.EventRecord;

/**
 * The start: the launcher screen in the app, its texts printed and a screenshot in target/.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp")
public class StartTest extends AppTest {

    @Test
    public void firstLaunchSeedsThemesAndShowsTheGuide() throws Exception {
        MainActivity activity = start(MainActivity.class);
        assertTrue(activity.lifeFragment.isVisible());
        assertEquals(40, EventRecord.getBackgrounds(activity.mRealm).size());
        assertEquals(6, EventRecord.getFontColors(activity.mRealm).size());
        assertEquals(View.VISIBLE, activity.rtl_guide.getVisibility());
        assertTrue(activity.icon_finger.getAnimation().hasStarted());
        click(activity.rtl_guide);
        assertEquals(View.GONE, activity.rtl_guide.getVisibility());
        assertNull(activity.icon_finger.getAnimation());
        View screen = activity.getWindow().getDecorView();
        printTexts(screen);
        // NATIVE graphics mode makes draw produce real pixels. The window size comes from the
        // w360dp-h720dp qualifiers.
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        // The path is relative, so target/ must already exist under the working directory, or the
        // stream constructor throws FileNotFoundException.
        try (FileOutputStream out = new FileOutputStream("target/screenshot.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }

        MainActivity later = start(MainActivity.class);
        // Still 40, not 80, because seeding happens only on the first launch.
        assertEquals(40, EventRecord.getBackgrounds(later.mRealm).size());
        assertEquals(View.GONE, later.rtl_guide.getVisibility());
    }

    public static void printTexts(View view) {
        // isShown skips texts inside hidden parents, such as the dismissed guide. The loop then
        // visits each ViewGroup child depth-first.
        if (view instanceof TextView && view.isShown()) System.out.println(((TextView) view).getText());
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            printTexts(((ViewGroup) view).getChildAt(i));
        }
    }
}
