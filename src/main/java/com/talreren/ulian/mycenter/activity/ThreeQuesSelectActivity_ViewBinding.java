/*
 * Binds the activity's recyclerView field to the view with id recyclerView and clears it again on
 * unbind.
 */
package com.talreren.ulian.mycenter.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talreren.ulian.mycenter.R;

public class ThreeQuesSelectActivity_ViewBinding implements Unbinder {
  private ThreeQuesSelectActivity target;

  @UiThread
  public ThreeQuesSelectActivity_ViewBinding(ThreeQuesSelectActivity target) {
    // Searches from the window's decor view, so this must run after the activity has set its
    // content view, or the lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ThreeQuesSelectActivity_ViewBinding(ThreeQuesSelectActivity target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ThreeQuesSelectActivity target = this.target;
    // A second unbind finds target already null and throws rather than clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the field stops the activity from holding the RecyclerView after unbinding.
    target.recyclerView = null;
  }
}
