/*
 * Connects TodayYearFragment's view fields to views in its inflated layout and disconnects them
 * again. The constructor looks up six views by id and stores each in the matching target field;
 * unbind nulls those same fields and drops the target reference.
 */
package com.raldator.lifetimeplanningbureau_android.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.k6ny.viokn.x2y1s.R;

public class TodayYearFragment_ViewBinding implements Unbinder {
    public TodayYearFragment target;

    @UiThread
    public TodayYearFragment_ViewBinding(TodayYearFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if an id is absent from source or its view has another
        // type, so the layout must contain all six views.
        target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
        target.csl_top = Utils.findRequiredViewAsType(source, R.id.csl_top, "field 'csl_top'", ConstraintLayout.class);
        target.tv_timer = Utils.findRequiredViewAsType(source, R.id.tv_timer, "field 'tv_timer'", TextView.class);
        target.rtl_today_main = Utils.findRequiredViewAsType(source, R.id.rtl_today_main, "field 'rtl_today_main'", RelativeLayout.class);
        target.iv_main = Utils.findRequiredViewAsType(source, R.id.iv_main, "field 'iv_main'", ImageView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        // Reading and then nulling this.target first makes a second unbind call throw instead of
        // clearing the fields twice.
        TodayYearFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // After this the fragment's view fields are null, which the timer runnable's null checks
        // allow for.
        target.recyclerview = null;
        target.tv_title = null;
        target.csl_top = null;
        target.tv_timer = null;
        target.rtl_today_main = null;
        target.iv_main = null;
    }
}
