/*
 * Assigns the two child views of an EidtTextView, looked up by ID under a source view, into its
 * fields. unbind clears them. The one-argument constructor searches within the target itself.
 */
package com.talreren.ulian.mycenter.view;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talreren.ulian.mycenter.R;

public class EidtTextView_ViewBinding implements Unbinder {
  private EidtTextView target;

  @UiThread
  public EidtTextView_ViewBinding(EidtTextView target) {
    this(target, target);
  }

  @UiThread
  public EidtTextView_ViewBinding(EidtTextView target, View source) {
    this.target = target;

    target.etIdealLife = Utils.findRequiredViewAsType(source, R.id.et_ideal_life, "field 'etIdealLife'", EditText.class);
    target.tvNumLimit = Utils.findRequiredViewAsType(source, R.id.tv_num_limit, "field 'tvNumLimit'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EidtTextView target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so an exception in the lines below still leaves the binding
    // marked as released.
    this.target = null;

    target.etIdealLife = null;
    target.tvNumLimit = null;
  }
}
