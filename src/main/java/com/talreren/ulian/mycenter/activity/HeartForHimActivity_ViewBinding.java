/*
 * Binds HeartForHimActivity's title, tag view, text editor and save button from a root view, and
 * routes save clicks to onViewClicked through a debouncing listener. unbind clears those fields
 * and the listener, and can run only once.
 */
package com.talreren.ulian.mycenter.activity;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talreren.ulian.mycenter.R;
import com.talreren.ulian.mycenter.view.AddTagFlowView;
import com.talreren.ulian.mycenter.view.EidtTextView;

public class HeartForHimActivity_ViewBinding implements Unbinder {
  private HeartForHimActivity target;

  private View btnSaveView;

  @UiThread
  public HeartForHimActivity_ViewBinding(HeartForHimActivity target) {
    // Uses the activity window's decor view as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HeartForHimActivity_ViewBinding(final HeartForHimActivity target, View source) {
    this.target = target;

    View view;
    // The required-view lookups throw if the layout lacks the id, so binding fails at once rather
    // than leaving a null field.
    target.tvHeartTitle = Utils.findRequiredViewAsType(source, R.id.tv_heart_title, "field 'tvHeartTitle'", TextView.class);
    target.addTagFlowView = Utils.findRequiredViewAsType(source, R.id.addTag_flowView, "field 'addTagFlowView'", AddTagFlowView.class);
    target.viewEtIntroduce = Utils.findRequiredViewAsType(source, R.id.view_et_introduce, "field 'viewEtIntroduce'", EidtTextView.class);
    view = Utils.findRequiredView(source, R.id.btn_save, "field 'btnSave' and method 'onViewClicked'");
    target.btnSave = Utils.castView(view, R.id.btn_save, "field 'btnSave'", Button.class);
    // Kept so that unbind can remove the click listener after the target's field has been cleared.
    btnSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HeartForHimActivity target = this.target;
    // A second unbind throws, because target is nulled the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvHeartTitle = null;
    target.addTagFlowView = null;
    target.viewEtIntroduce = null;
    target.btnSave = null;

    btnSaveView.setOnClickListener(null);
    btnSaveView = null;
  }
}
