/*
 * Binds MainActivity's eight view fields to views found by id in the source view, and clears them
 * again in unbind. Each call to findRequiredViewAsType throws if its id is absent or the view
 * found has a different class. unbind works only once.
 */
package com.raldator.lifetimeplanningbureau_android;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.k6ny.viokn.x2y1s.R;

public class MainActivity_ViewBinding implements Unbinder {
    public MainActivity target;

    @UiThread
    public MainActivity_ViewBinding(MainActivity target, View source) {
        this.target = target;

        // The description string names the field in the exception, so a layout that drops or
        // retypes one of these ids fails here at bind time.
        target.tv_today_life = Utils.findRequiredViewAsType(source, R.id.tv_today_life, "field 'tv_today_life'", TextView.class);
        target.tv_today_year = Utils.findRequiredViewAsType(source, R.id.tv_today_year, "field 'tv_today_year'", TextView.class);
        target.tv_setting = Utils.findRequiredViewAsType(source, R.id.tv_setting, "field 'tv_setting'", TextView.class);
        target.rtl_guide = Utils.findRequiredViewAsType(source, R.id.rtl_guide, "field 'rtl_guide'", RelativeLayout.class);
        target.llt_main_tab = Utils.findRequiredViewAsType(source, R.id.llt_main_tab, "field 'llt_main_tab'", LinearLayout.class);
        target.iv_line = Utils.findRequiredViewAsType(source, R.id.iv_line, "field 'iv_line'", ImageView.class);
        target.icon_finger = Utils.findRequiredViewAsType(source, R.id.icon_finger, "field 'icon_finger'", ImageView.class);
        target.iv_point = Utils.findRequiredViewAsType(source, R.id.iv_point, "field 'iv_point'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MainActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is cleared before the fields are, so a second unbind fails at the null check
        // above with IllegalStateException.
        this.target = null;

        target.tv_today_life = null;
        target.tv_today_year = null;
        target.tv_setting = null;
        target.rtl_guide = null;
        target.llt_main_tab = null;
        target.iv_line = null;
        target.icon_finger = null;
        target.iv_point = null;
    }
}
