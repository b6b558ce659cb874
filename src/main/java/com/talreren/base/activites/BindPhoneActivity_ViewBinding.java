/*
 * Wires BindPhoneActivity's views and listeners by id. It assigns the countdown text, login button
 * and both edit fields, and routes login clicks to onViewClicked through a debouncing listener.
 * After-text events of both fields go to the same afterTextChanged method. It keeps the views and
 * watchers it attached, so unbind can detach exactly those and clear the activity's fields.
 */
package com.talreren.base.activites;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talreren.base.R;
import com.talreren.widget.widget.CountDownTextView;

public class BindPhoneActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; null afterwards marks the bindings as released.
   */
  private BindPhoneActivity target;

  private View viewBtnLogin;

  private TextWatcher viewEtPhoneTextWatcher;

  private View viewEtPhone;

  private TextWatcher viewEtCodeTextWatcher;

  private View viewEtCode;

  @UiThread
  public BindPhoneActivity_ViewBinding(final BindPhoneActivity target, View source) {
    this.target = target;

    View view;
    // Required lookups throw with the given description if the id is missing or has the wrong
    // type, so layout mismatches show up at bind time.
    target.mCountDownTextView = Utils.findRequiredViewAsType(source, R.id.tvCountDown, "field 'mCountDownTextView'", CountDownTextView.class);
    view = Utils.findRequiredView(source, R.id.btn_login, "field 'btn_login' and method 'onViewClicked'");
    target.btn_login = Utils.castView(view, R.id.btn_login, "field 'btn_login'", Button.class);
    viewBtnLogin = view;
    // The debouncing listener filters quick repeat taps before calling onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.et_phone, "field 'et_phone' and method 'afterTextChanged'");
    target.et_phone = Utils.castView(view, R.id.et_phone, "field 'et_phone'", EditText.class);
    viewEtPhone = view;
    // Only afterTextChanged is forwarded; the other two callbacks are left empty.
    viewEtPhoneTextWatcher = new TextWatcher() {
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
    ((TextView) view).addTextChangedListener(viewEtPhoneTextWatcher);
    // Both fields share one target method, which is why it re-reads both texts instead of using
    // its argument.
    view = Utils.findRequiredView(source, R.id.et_code, "field 'et_code' and method 'afterTextChanged'");
    target.et_code = Utils.castView(view, R.id.et_code, "field 'et_code'", EditText.class);
    viewEtCode = view;
    viewEtCodeTextWatcher = new TextWatcher() {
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
    ((TextView) view).addTextChangedListener(viewEtCodeTextWatcher);
  }

  @Override
  @CallSuper
  public void unbind() {
    BindPhoneActivity target = this.target;
    // A second call to unbind throws rather than running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCountDownTextView = null;
    target.btn_login = null;
    target.et_phone = null;
    target.et_code = null;

    // Listeners are removed through the stored view references, because the activity's fields were
    // nulled just above.
    viewBtnLogin.setOnClickListener(null);
    viewBtnLogin = null;
    ((TextView) viewEtPhone).removeTextChangedListener(viewEtPhoneTextWatcher);
    viewEtPhoneTextWatcher = null;
    viewEtPhone = null;
    ((TextView) viewEtCode).removeTextChangedListener(viewEtCodeTextWatcher);
    viewEtCodeTextWatcher = null;
    viewEtCode = null;
  }
}
