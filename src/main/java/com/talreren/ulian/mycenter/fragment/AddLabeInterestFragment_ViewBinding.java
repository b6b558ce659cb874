/*
 * Connects AddLabeInterestFragment to its layout. The constructor finds the required view with id
 * tag_flow_layout in the source view and assigns it to the fragment's tagFlowLayout field. unbind
 * later clears that field and the stored fragment.
 */
package com.talreren.ulian.mycenter.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talreren.ulian.mycenter.R;
import com.talreren.widget.flowlayout.TagFlowLayout;

public class AddLabeInterestFragment_ViewBinding implements Unbinder {
  private AddLabeInterestFragment target;

  @UiThread
  public AddLabeInterestFragment_ViewBinding(AddLabeInterestFragment target, View source) {
    this.target = target;

    target.tagFlowLayout = Utils.findRequiredViewAsType(source, R.id.tag_flow_layout, "field 'tagFlowLayout'", TagFlowLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddLabeInterestFragment target = this.target;
    // The stored fragment is nulled on the first unbind, so any later call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tagFlowLayout = null;
  }
}
