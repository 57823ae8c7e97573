/*
 * Butter Knife binding for LifeTimeFragment: the constructor finds the five annotated views in the
 * inflated layout, type-checks each one and assigns it to the fragment's field. unbind sets the
 * same five fields back to null. findRequiredViewAsType fails when a view is missing or has the
 * wrong type, and its error names the field.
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

public class LifeTimeFragment_ViewBinding implements Unbinder {
  public LifeTimeFragment target;

  @UiThread
  public LifeTimeFragment_ViewBinding(LifeTimeFragment target, View source) {
    this.target = target;

    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.csl_top_two = Utils.findRequiredViewAsType(source, R.id.csl_top_two, "field 'csl_top_two'", ConstraintLayout.class);
    target.tv_timer = Utils.findRequiredViewAsType(source, R.id.tv_timer, "field 'tv_timer'", TextView.class);
    target.rtl_today_main_two = Utils.findRequiredViewAsType(source, R.id.rtl_today_main_two, "field 'rtl_today_main_two'", RelativeLayout.class);
    target.iv_main = Utils.findRequiredViewAsType(source, R.id.iv_main, "field 'iv_main'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LifeTimeFragment target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerview = null;
    target.csl_top_two = null;
    // Once this is null, LifeTimeFragment's timerTask null checks skip the label on any run still
    // queued.
    target.tv_timer = null;
    target.rtl_today_main_two = null;
    target.iv_main = null;
  }
}
