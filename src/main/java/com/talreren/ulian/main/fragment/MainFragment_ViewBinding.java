/*
 * ButterKnife binding for MainFragment. The constructor looks up the status view by id and writes
 * it into the fragment's field. unbind clears that field and its own target, so a second unbind
 * throws IllegalStateException.
 */
package com.talreren.ulian.main.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talreren.ulian.main.R;
import com.talreren.widget.widget.MultipleStatusView;

public class MainFragment_ViewBinding implements Unbinder {
  private MainFragment target;

  @UiThread
  public MainFragment_ViewBinding(MainFragment target, View source) {
    this.target = target;

    // Throws if the layout has no view with this id or it is not a MultipleStatusView, and the
    // error message names the field.
    target.mMultipleStatusView = Utils.findRequiredViewAsType(source, R.id.multiple_status_view, "field 'mMultipleStatusView'", MultipleStatusView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the field, which makes any later unbind call fail at the check
    // above.
    this.target = null;

    target.mMultipleStatusView = null;
  }
}
