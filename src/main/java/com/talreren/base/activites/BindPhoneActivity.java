/*
 * Screen that binds a phone number by SMS code, carrying the code from the launching intent as
 * loginCode. Tapping the countdown text checks the number and asks the presenter to send a code.
 * The presenter's reply sets isRegister, which decides whether the login button verifies the code
 * or binds the phone. A text watcher enables the button only once an 11-digit phone, a 6-digit
 * code and a known isRegister are all present. On success the screen either loads user info and
 * finishes, or opens WelcomeRegisterActivity with the phone, token and code.
 */
package com.talreren.base.activites;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.talreren.base.BaseApplication;
import com.talreren.base.basic.mvp.BasicIPresenter;
import com.talreren.base.basic.user.UserLoginHelp;
import com.talreren.base.bean.CheckVerifyCodeBean;
import com.talreren.base.bean.MessageCodeBean;
import com.talreren.base.interactor.ILoginView;
import com.talreren.base.interactor.UserInfoCallback;
import com.talreren.base.presenter.LoginPresenter;
import com.talreren.ulian.R;
import com.talreren.widget.dialog.ToastUtil;
import com.talreren.widget.utils.StringHelper;
import com.talreren.widget.widget.CountDownTextView;

import java.util.concurrent.TimeUnit;

/**
 * 功能模块：绑定手机验证码登录
 */
public class BindPhoneActivity extends BasicActivity implements ILoginView {
    @BindView(R.id.tvCountDown)
    CountDownTextView mCountDownTextView;
    @BindView(R.id.btn_login)
    Button btn_login;
    @BindView(R.id.et_phone)
    EditText et_phone;
    @BindView(R.id.et_code)
    EditText et_code;

    /**
     * Supplies the presenter that createPresenter returns; the base class then attaches this view
     * to it.
     */
    protected LoginPresenter newPresenter() {
        return new LoginPresenter();
    }

    private String loginCode;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Read after super.onCreate, which has already run initViews and initData. loginCode is
        // first needed when the login button is pressed.
        super.onCreate(savedInstanceState);
        loginCode = getIntent().getStringExtra("code");
    }

    @Override
    protected BasicIPresenter createPresenter() {
        return newPresenter();
    }

    @Override
    protected int initLayout() {
        return R.layout.activity_bind_phone_layout;
    }

    @Override
    protected void initViews() {
        // The countdown counts in whole seconds and cannot be clicked while running, which blocks
        // resending until it ends.
        mCountDownTextView.setNormalText("获取验证码").setCountDownText("重新获取(", "s)").setCloseKeepCountDown(false).setCountDownClickable(false).setShowFormatTime(false).setIntervalUnit(TimeUnit.SECONDS).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                phone = et_phone.getText().toString();
                // Accepts at least 11 characters starting with "1", e.g. "13800000000". A
                // 12-character string starting with "1" also passes. The 30-second countdown
                // starts as soon as the request is issued.
                if (phone.length() >= 11 && phone.startsWith("1")) {
                    ((LoginPresenter) mPresenter).sendMessageCode(phone);
                    mCountDownTextView.startCountDown(30L);
                } else {
                    ToastUtil.show(BindPhoneActivity.this, "请输入正确的手机号码");
                }

            }
        });
    }

    @Override
    protected void initData() {

    }

    @OnClick(R.id.btn_login)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_login:
                // The button is enabled only once onMessageCodeSuccess has set isRegister. true
                // sends the code for verification; false binds the phone.
                if (isRegister) {
                    ((LoginPresenter) mPresenter).checkVerifyCode(phone, verifyCode, loginCode);
                } else {
                    ((LoginPresenter) mPresenter).bindPhone(phone, verifyCode, loginCode);
                }
                break;
        }
    }

    private String verifyCode;
    private String phone;
    /**
     * Null until a send-code reply arrives, meaning no code has been requested yet.
     * afterTextChanged keeps the button disabled while it is null.
     */
    private Boolean isRegister = null;

    /**
     * Runs after either field changes and re-reads both fields, so its argument is unused.
     * Example: phone "13800000000" and code "123456" enable the button if isRegister is set. If
     * isRegister is still null, the button stays disabled and a toast asks the user to get a code
     * first.
     */
    @OnTextChanged(value = {R.id.et_phone, R.id.et_code}, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    void afterTextChanged(Editable s) {
        phone = et_phone.getText().toString();
        verifyCode = et_code.getText().toString();
        if (StringHelper.isNotEmpty(phone) && phone.length() == 11 && StringHelper.isNotEmpty(verifyCode) && verifyCode.length() == 6 && isRegister != null) {
            btn_login.setEnabled(true);
        } else {
            btn_login.setEnabled(false);
        }
        if (verifyCode.length() == 6 && isRegister == null && phone.length() == 11) {
            ToastUtil.show(BaseApplication.getContext(), "请先获取验证码");
        }
    }

    @Override
    public void onMessageCodeSuccess(MessageCodeBean bean) {
        // Records whether the number already has an account. The button state is not recomputed
        // until the next text change.
        isRegister = bean.getIsRegister();
    }

    @Override
    public void onCheckVerifyCodeSuccess(CheckVerifyCodeBean bean) {
        // Finishes only once user info has been fetched successfully.
        UserLoginHelp.getInstance().getUserInfo(new UserInfoCallback() {
            @Override
            public void getUserInfoSuccess() {
                finish();
            }
        });
    }

    @Override
    public void onBindPhoneSuccess(String token) {
        // Forwards the phone, the returned token and the original loginCode to the welcome screen,
        // then closes this one so back does not return here.
        Intent intent = new Intent(this, WelcomeRegisterActivity.class);
        intent.putExtra("phone", phone);
        intent.putExtra("token", token);
        intent.putExtra("code", loginCode);
        startActivity(intent);
        finish();
    }


}
