/*
 * Connects AddLabeFamilyFragment to its layout. The constructor finds the required view with id
 * tag_flow_layout in the source view and stores it in the fragment's tagFlowLayout field. unbind
 * clears that field and forgets the fragment.
 */
package com.talreren.ulian.mycenter.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talreren.ulian.mycenter.R;
import com.talreren.widget.flowlayout.TagFlowLayout;

public class AddLabeFamilyFragment_ViewBinding implements Unbinder {
  private AddLabeFamilyFragment target;

  @UiThread
  public AddLabeFamilyFragment_ViewBinding(AddLabeFamilyFragment target, View source) {
    this.target = target;

    target.tagFlowLayout = Utils.findRequiredViewAsType(source, R.id.tag_flow_layout, "field 'tagFlowLayout'", TagFlowLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddLabeFamilyFragment target = this.target;
    // The target is cleared on the first call, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tagFlowLayout = null;
  }
}
