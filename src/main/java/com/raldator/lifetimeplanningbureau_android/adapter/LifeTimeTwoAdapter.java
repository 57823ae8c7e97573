package com.raldator.lifetimeplanningbureau_android.adapter;

import common.lib.core.base.BaseSwipeBackActivity;

import g.b.l_2;

/**
 * The year tab's events: the life tab's list in the font colour chosen for the year tab.
 */
public class LifeTimeTwoAdapter extends LifeTimeAdapter {

    public LifeTimeTwoAdapter(BaseSwipeBackActivity activity, l_2 realm) {
        super(activity, realm);
    }

    @Override
    public String fontKey() {
        return "choose_background_today_font";
    }
}
