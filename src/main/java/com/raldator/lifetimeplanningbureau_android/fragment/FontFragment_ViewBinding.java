/*
 * Butter Knife binding for FontFragment: the constructor looks up the recyclerview by id in the
 * inflated layout and assigns it to the fragment, and unbind sets it back to null.
 */
package com.raldator.lifetimeplanningbureau_android.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.k6ny.viokn.x2y1s.R;

public class FontFragment_ViewBinding implements Unbinder {
  public FontFragment target;

  @UiThread
  public FontFragment_ViewBinding(FontFragment target, View source) {
    this.target = target;

    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FontFragment target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerview = null;
  }
}
