/*
 * Connects LoginActivity's annotated fields and handlers to the views in its layout. Each required
 * view is looked up by id and cast to its field's type. The five clickable views call
 * onViewClicked through debouncing click listeners, and both edit fields reach the same
 * afterTextChanged handler through their own text watchers. The view and watcher references are
 * kept so that unbind can detach exactly those listeners and clear the activity's fields. unbind
 * can run only once; a second call throws.
 */
package com.talreren.base.activites;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talreren.base.R;
import com.talreren.widget.widget.CountDownTextView;
import com.talreren.widget.widget.FullScreenVideoView;

public class LoginActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind, which uses the null to reject a second call.
   */
  private LoginActivity target;

  /**
   * Each stored view below is one that received a listener here, kept so unbind can remove it.
   */
  private View btnLoginView;

  private View loginPhoneView;

  private View loginWxView;

  private View etPhoneView;

  /**
   * The same watcher instance is needed later, because removeTextChangedListener removes the exact
   * object that was added.
   */
  private TextWatcher phoneWatcher;

  private View etCodeView;

  private TextWatcher codeWatcher;

  private View protectTvView;

  private View serviceTvView;

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the field, if the id is missing from the layout or the
    // view has another type, so a mismatched layout fails when binding rather than later.
    target.mCountDownTextView = Utils.findRequiredViewAsType(source, R.id.tvCountDown, "field 'mCountDownTextView'", CountDownTextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.btn_login, "field 'btn_login' and method 'onViewClicked'");
    target.btn_login = Utils.castView(view, R.id.btn_login, "field 'btn_login'", Button.class);
    btnLoginView = view;
    // The debouncing listener ignores further clicks on debounced views until the main thread has
    // processed the current one, so a quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.login_phone, "field 'login_phone' and method 'onViewClicked'");
    target.login_phone = Utils.castView(view, R.id.login_phone, "field 'login_phone'", LinearLayout.class);
    loginPhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.login_wx, "field 'login_wx' and method 'onViewClicked'");
    target.login_wx = Utils.castView(view, R.id.login_wx, "field 'login_wx'", LinearLayout.class);
    loginWxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.environment_info = Utils.findRequiredViewAsType(source, R.id.environment_info, "field 'environment_info'", TextView.class);
    view = Utils.findRequiredView(source, R.id.et_phone, "field 'et_phone' and method 'afterTextChanged'");
    target.et_phone = Utils.castView(view, R.id.et_phone, "field 'et_phone'", EditText.class);
    etPhoneView = view;
    // Only afterTextChanged forwards to the activity; the other two callbacks are empty because
    // the activity asks for AFTER_TEXT_CHANGED only.
    phoneWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
        target.afterTextChanged(p0);
      }
    };
    ((TextView) view).addTextChangedListener(phoneWatcher);
    // The code field gets its own watcher, but it calls the same activity method, which reads both
    // fields every time.
    view = Utils.findRequiredView(source, R.id.et_code, "field 'et_code' and method 'afterTextChanged'");
    target.et_code = Utils.castView(view, R.id.et_code, "field 'et_code'", EditText.class);
    etCodeView = view;
    codeWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
        target.afterTextChanged(p0);
      }
    };
    ((TextView) view).addTextChangedListener(codeWatcher);
    view = Utils.findRequiredView(source, R.id.protect_tv, "field 'protect_tv' and method 'onViewClicked'");
    target.protect_tv = Utils.castView(view, R.id.protect_tv, "field 'protect_tv'", TextView.class);
    protectTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.service_tv, "field 'service_tv' and method 'onViewClicked'");
    target.service_tv = Utils.castView(view, R.id.service_tv, "field 'service_tv'", TextView.class);
    serviceTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The video view is bound last and gets no listener, so unbind only clears its field.
    target.mVideoView = Utils.findRequiredViewAsType(source, R.id.videoView, "field 'mVideoView'", FullScreenVideoView.class);
  }

  /**
   * Clears every bound field on the activity, then detaches each click listener and both text
   * watchers so the views no longer refer back to it.
   */
  @Override
  @CallSuper
  public void unbind() {
    LoginActivity target = this.target;
    // target was nulled by the first unbind, so a repeated call ends here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCountDownTextView = null;
    target.btn_login = null;
    target.login_phone = null;
    target.login_wx = null;
    target.environment_info = null;
    target.et_phone = null;
    target.et_code = null;
    target.protect_tv = null;
    target.service_tv = null;
    target.mVideoView = null;

    btnLoginView.setOnClickListener(null);
    btnLoginView = null;
    loginPhoneView.setOnClickListener(null);
    loginPhoneView = null;
    loginWxView.setOnClickListener(null);
    loginWxView = null;
    ((TextView) etPhoneView).removeTextChangedListener(phoneWatcher);
    phoneWatcher = null;
    etPhoneView = null;
    ((TextView) etCodeView).removeTextChangedListener(codeWatcher);
    codeWatcher = null;
    etCodeView = null;
    protectTvView.setOnClickListener(null);
    protectTvView = null;
    serviceTvView.setOnClickListener(null);
    serviceTvView = null;
  }
}
