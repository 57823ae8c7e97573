/*
 * Connects and releases AddMessageActivity's six form views. The constructor looks each id up
 * under source and stores it in the matching field, and unbind nulls the same fields.
 */
package com.raldator.lifetimeplanningbureau_android;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.k6ny.viokn.x2y1s.R;

public class AddMessageActivity_ViewBinding implements Unbinder {
    public AddMessageActivity target;

    @UiThread
    public AddMessageActivity_ViewBinding(AddMessageActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the layout lacks the id or the view is of another type,
        // so the layout must contain all six.
        target.et_name = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'et_name'", EditText.class);
        target.tv_date = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tv_date'", TextView.class);
        target.sp_remind = Utils.findRequiredViewAsType(source, R.id.sp_remind, "field 'sp_remind'", Spinner.class);
        target.llt_color = Utils.findRequiredViewAsType(source, R.id.llt_color, "field 'llt_color'", LinearLayout.class);
        target.llt_background = Utils.findRequiredViewAsType(source, R.id.llt_background, "field 'llt_background'", LinearLayout.class);
        target.et_note = Utils.findRequiredViewAsType(source, R.id.et_note, "field 'et_note'", EditText.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AddMessageActivity target = this.target;
        // A second unbind call throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is cleared before the fields so that any later unbind call reaches the check
        // above.
        this.target = null;

        target.et_name = null;
        target.tv_date = null;
        target.sp_remind = null;
        target.llt_color = null;
        target.llt_background = null;
        target.et_note = null;
    }
}
