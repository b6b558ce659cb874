/*
 * Binds WelcomeRegisterActivity's register button by id, throwing when binding if the id is
 * missing or the view is not a Button, and clears the field on unbind.
 */
package com.talreren.base.activites;

import android.view.View;
import android.widget.Button;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talreren.base.R;

public class WelcomeRegisterActivity_ViewBinding implements Unbinder {
  private WelcomeRegisterActivity target;

  @UiThread
  public WelcomeRegisterActivity_ViewBinding(WelcomeRegisterActivity target, View source) {
    this.target = target;

    target.btn_register = Utils.findRequiredViewAsType(source, R.id.btn_register, "field 'btn_register'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WelcomeRegisterActivity target = this.target;
    // The first unbind nulls target, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btn_register = null;
  }
}
