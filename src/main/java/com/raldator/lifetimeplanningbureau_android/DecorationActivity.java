/*
 * Screen for decorating a tab, with two tabs of its own. The tv_background and tv_font labels
 * switch between them: showTab puts a new BackgroundImageFragment or FontFragment into
 * flt_decoration and dims the inactive label to 0.4. The screen opens on the backgrounds tab.
 */
package com.raldator.lifetimeplanningbureau_android;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.raldator.lifetimeplanningbureau_android.fragment.BackgroundImageFragment;
import com.raldator.lifetimeplanningbureau_android.fragment.FontFragment;
import com.k6ny.viokn.x2y1s.R;

import common.lib.core.base.BaseSwipeBackActivity;

/**
 * Decorates the tab that opened it ("form_today_year"): a backgrounds tab and a font colours tab.
 */
public class DecorationActivity extends BaseSwipeBackActivity {

    @Override
    public int getLayoutId() {
        return R.layout.activity_decoration;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        // Shows the backgrounds tab before any click is bound, so the frame is never empty.
        showTab(false);
        bindClickEvents(new int[]{R.id.ic_back, R.id.tv_background, R.id.tv_font}, new OnItemClickListener() {
            @Override
            public void onClick(View view) {
                if (isFastClick()) return;
                switch (view.getId()) {
                    case R.id.ic_back:
                        finish();
                        break;
                    case R.id.tv_background:
                        showTab(false);
                        break;
                    case R.id.tv_font:
                        showTab(true);
                        break;
                }
            }
        });
    }

    public final void showTab(boolean font) {
        // A new fragment is made on every switch, so a tab's list is rebuilt each time it is
        // shown.
        Fragment fragment = font ? new FontFragment() : new BackgroundImageFragment();
        // commitAllowingStateLoss lets the swap go through even after the activity's state was
        // saved, which is why it is used instead of commit.
        getSupportFragmentManager().beginTransaction().replace(R.id.flt_decoration, fragment).commitAllowingStateLoss();
        findViewById(R.id.tv_background).setAlpha(font ? 0.4f : 1f);
        findViewById(R.id.tv_font).setAlpha(font ? 1f : 0.4f);
    }
}
