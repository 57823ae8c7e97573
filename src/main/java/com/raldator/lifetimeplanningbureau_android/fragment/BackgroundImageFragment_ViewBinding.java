/*
 * Butter Knife binding for BackgroundImageFragment: the constructor finds the recyclerview in the
 * inflated layout and assigns it to the fragment's field, and unbind clears that field again.
 */
package com.raldator.lifetimeplanningbureau_android.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.k6ny.viokn.x2y1s.R;

public class BackgroundImageFragment_ViewBinding implements Unbinder {
  public BackgroundImageFragment target;

  @UiThread
  public BackgroundImageFragment_ViewBinding(BackgroundImageFragment target, View source) {
    this.target = target;

    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BackgroundImageFragment target = this.target;
    // Unbinding is one-shot: the target is nulled on the first call, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerview = null;
  }
}
