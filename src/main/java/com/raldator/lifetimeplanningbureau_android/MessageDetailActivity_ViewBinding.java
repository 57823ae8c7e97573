/*
 * Binds MessageDetailActivity's eight view fields to views found by id in the source view, and
 * clears them in unbind. findRequiredViewAsType throws when an id is absent or the view found has
 * a different class, so layout changes to these ids fail at bind time.
 */
package com.raldator.lifetimeplanningbureau_android;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.k6ny.viokn.x2y1s.R;

public class MessageDetailActivity_ViewBinding implements Unbinder {
    public MessageDetailActivity target;

    @UiThread
    public MessageDetailActivity_ViewBinding(MessageDetailActivity target, View source) {
        this.target = target;

        // Each description string names its field, so the exception message identifies the binding
        // that failed.
        target.csl_main = Utils.findRequiredViewAsType(source, R.id.csl_main, "field 'csl_main'", ConstraintLayout.class);
        target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
        target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
        target.tv_after_or_before = Utils.findRequiredViewAsType(source, R.id.tv_after_or_before, "field 'tv_after_or_before'", TextView.class);
        target.tv_day_distance = Utils.findRequiredViewAsType(source, R.id.tv_day_distance, "field 'tv_day_distance'", TextView.class);
        target.tv_unit = Utils.findRequiredViewAsType(source, R.id.tv_unit, "field 'tv_unit'", TextView.class);
        target.tv_note = Utils.findRequiredViewAsType(source, R.id.tv_note, "field 'tv_note'", TextView.class);
        target.tv_remind = Utils.findRequiredViewAsType(source, R.id.tv_remind, "field 'tv_remind'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MessageDetailActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is cleared before the fields are, so a repeated unbind fails at the null check
        // with IllegalStateException.
        this.target = null;

        target.csl_main = null;
        target.tv_time = null;
        target.tv_name = null;
        target.tv_after_or_before = null;
        target.tv_day_distance = null;
        target.tv_unit = null;
        target.tv_note = null;
        target.tv_remind = null;
    }
}
