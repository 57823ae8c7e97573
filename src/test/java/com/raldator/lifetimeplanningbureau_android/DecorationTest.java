/*
 * Checks the decoration screen, opened from the main screen's iv_decoration_two. Picking a
 * background, or a font colour after tapping tv_font, restyles the life tab. With bfy.showAd set,
 * picking a locked background unlocks it both in the fragment's list and in the store.
 */
package com.raldator.lifetimeplanningbureau_android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.k6ny.viokn.x2y1s.R;
import com.raldator.lifetimeplanningbureau_android.fragment.BackgroundImageFragment;

import org.junit.Test;

import java.util.Date;

import common.lib.core.util.EventRecord;
import common.lib.core.util.ThemeResource;

public class DecorationTest extends AppTest {

    public static DecorationActivity openDecoration(MainActivity main) {
        click(main.findViewById(R.id.iv_decoration_two));
        return opened(main, DecorationActivity.class);
    }

    public static RecyclerView grid(DecorationActivity decoration) {
        // flt_decoration holds whichever grid the screen shows: the background grid first, then
        // the font grid after tv_font.
        Fragment fragment = decoration.getSupportFragmentManager().findFragmentById(R.id.flt_decoration);
        return fragment.requireView().findViewById(R.id.recyclerview);
    }

    @Test
    public void choicesRedrawTheLifeTab() {
        MainActivity main = start(MainActivity.class);
        EventRecord event = new EventRecord();
        // An event is stored so the life tab's list has an item 0 whose tv_name colour can be read
        // later.
        event.setEvent("生日", new Date(), "无", 0, "", 0);
        EventRecord.add(main.mRealm, event);
        DecorationActivity decoration = openDecoration(main);

        click(item(grid(decoration), 1));
        // getCreatedFromResId reports the drawable resource the background was built from.
        assertEquals(ThemeResource.getBackground(1), shadowOf(main.lifeFragment.rtl_today_main_two.getBackground()).getCreatedFromResId());

        click(decoration.findViewById(R.id.tv_font));
        click(item(grid(decoration), 1));
        TextView name = item(main.lifeFragment.recyclerview, 0).findViewById(R.id.tv_name);
        assertEquals(ThemeResource.getFontColor(1), name.getCurrentTextColor());
    }

    @Test
    public void rewardUnlocksALockedBackground() {
        // AppTest's @After removes every bfy. property again afterwards.
        System.setProperty("bfy.showAd", "1");
        DecorationActivity decoration = openDecoration(start(MainActivity.class));
        BackgroundImageFragment fragment = (BackgroundImageFragment) decoration.getSupportFragmentManager().findFragmentById(R.id.flt_decoration);
        assertFalse(fragment.beans.get(2).isUnlocked());

        // The stubbed showRewardVideoAd runs its reward callback at once, so the unlock is visible
        // straight after the click and no ad is shown.
        click(item(grid(decoration), 2));
        assertTrue(fragment.beans.get(2).isUnlocked());
        assertTrue(EventRecord.getBackgrounds(decoration.mRealm).get(2).isUnlocked());
    }
}
