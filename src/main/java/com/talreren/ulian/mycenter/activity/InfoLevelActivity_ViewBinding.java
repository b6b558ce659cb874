/*
 * Binds InfoLevelActivity's title bar from a root view and clears it on unbind, which may run only
 * once.
 */
package com.talreren.ulian.mycenter.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talreren.base.R;
import com.talreren.widget.BaseTitleBar;

public class InfoLevelActivity_ViewBinding implements Unbinder {
  private InfoLevelActivity target;

  @UiThread
  public InfoLevelActivity_ViewBinding(InfoLevelActivity target) {
    // Defaults the search root to the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InfoLevelActivity_ViewBinding(InfoLevelActivity target, View source) {
    this.target = target;

    // The id comes from the base module's R class, not this module's; a missing view throws here.
    target.baseTitleBar = Utils.findRequiredViewAsType(source, R.id.base_title_bar, "field 'baseTitleBar'", BaseTitleBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InfoLevelActivity target = this.target;
    // A repeated unbind throws, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.baseTitleBar = null;
  }
}
