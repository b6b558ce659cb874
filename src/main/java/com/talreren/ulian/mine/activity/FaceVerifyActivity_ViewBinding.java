/*
 * Binds FaceVerifyActivity's panels, error text and three buttons from source by id, and routes
 * clicks on the buttons through debouncing listeners to onClick. unbind releases everything the
 * constructor set: the seven target fields become null and the three buttons lose their listeners.
 * The binding is single use, and a second unbind throws.
 */
package com.talreren.ulian.mine.activity;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talreren.ulian.mine.R;

public class FaceVerifyActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; the listeners close over the constructor parameter,
   * not this field.
   */
  private FaceVerifyActivity target;

  /**
   * Held only so unbind can detach the click listeners.
   */
  private View failureButtonView;

  private View successButtonView;

  private View startButtonView;

  @UiThread
  public FaceVerifyActivity_ViewBinding(final FaceVerifyActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another type, so layout
    // mismatches surface here rather than later as null fields.
    target.llFailure = Utils.findRequiredViewAsType(source, R.id.llFailure, "field 'llFailure'", LinearLayout.class);
    target.tvErrorInfo = Utils.findRequiredViewAsType(source, R.id.tvErrorInfo, "field 'tvErrorInfo'", TextView.class);
    view = Utils.findRequiredView(source, R.id.failure_button, "field 'failure_button' and method 'onClick'");
    target.failure_button = Utils.castView(view, R.id.failure_button, "field 'failure_button'", Button.class);
    failureButtonView = view;
    // All three buttons forward to the same onClick, which branches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.llSuccess = Utils.findRequiredViewAsType(source, R.id.llSuccess, "field 'llSuccess'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.success_button, "field 'success_button' and method 'onClick'");
    target.success_button = Utils.castView(view, R.id.success_button, "field 'success_button'", Button.class);
    successButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.start_button, "field 'start_button' and method 'onClick'");
    target.start_button = Utils.castView(view, R.id.start_button, "field 'start_button'", Button.class);
    startButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.face_bg = Utils.findRequiredViewAsType(source, R.id.face_bg, "field 'face_bg'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FaceVerifyActivity target = this.target;
    // Guards against a double unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llFailure = null;
    target.tvErrorInfo = null;
    target.failure_button = null;
    target.llSuccess = null;
    target.success_button = null;
    target.start_button = null;
    target.face_bg = null;

    // Removing the listeners drops the reference from each button to the activity that the
    // anonymous listeners hold.
    failureButtonView.setOnClickListener(null);
    failureButtonView = null;
    successButtonView.setOnClickListener(null);
    successButtonView = null;
    startButtonView.setOnClickListener(null);
    startButtonView = null;
  }
}
