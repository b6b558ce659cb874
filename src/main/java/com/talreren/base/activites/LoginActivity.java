/*
 * Drives the login screen: a muted, looping background video, SMS-code login with a 30-second
 * resend countdown, WeChat authorization, one-key login once the phone-state permission is
 * granted, and links to two policy pages. The reply to the SMS request sets isRegistered.
 * afterTextChanged needs that value before it enables the login button, and onViewClicked reads it
 * to choose between checking the code and binding the phone. phoneNumber and verifyCode are shared
 * by the text watcher, the countdown click handler and the login click. Presenter results come
 * back through the ILoginView callbacks, which either open the registration welcome screen or
 * finish once user info has loaded.
 */
package com.talreren.base.activites;

import android.Manifest;
import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chuanglan.shanyan_sdk.OneKeyLoginManager;
import com.chuanglan.shanyan_sdk.listener.OneKeyLoginListener;
import com.chuanglan.shanyan_sdk.listener.OpenLoginAuthListener;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.talreren.base.BaseApplication;
import com.talreren.base.R2;
import com.talreren.base.basic.manage.StatsManager;
import com.talreren.base.basic.mvp.BasicIPresenter;
import com.talreren.base.basic.user.UserLoginHelp;
import com.talreren.base.bean.CheckVerifyCodeBean;
import com.talreren.base.bean.MessageCodeBean;
import com.talreren.base.interactor.ILoginView;
import com.talreren.base.interactor.UserInfoCallback;
import com.talreren.base.presenter.LoginPresenter;
import com.talreren.base.utils.permission.PermissionUtils;
import com.talreren.base.utils.LoginViewConfig;
import com.talreren.base.utils.ApiEnvironment;
import com.talreren.base.utils.UrlConstants;
import com.talreren.ulian.R;
import com.talreren.widget.popup.PromptDialog;
import com.talreren.widget.dialog.ToastUtil;
import com.talreren.widget.utils.StringHelper;
import com.talreren.widget.widget.CountDownTextView;
import com.talreren.widget.widget.FullScreenVideoView;

import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The route path lets other modules open this screen through the router without referring to the
 * class directly.
 */
@Route(path = "/base/LoginActivity")
public class LoginActivity extends BasicActivity implements ILoginView {
    @BindView(R2.id.btn_login)
    Button btn_login;

    @BindView(R2.id.et_code)
    EditText et_code;
    @BindView(R2.id.environment_info)
    TextView environment_info;
    /**
     * Null until a code request succeeds, then true or false from the server's reply. While it is
     * null the login button stays disabled. Once set, it picks which login call onViewClicked
     * makes.
     */
    private Boolean isRegistered = null;
    /**
     * Snapshot of the phone field, refreshed on every edit of either field and again when a code
     * is requested.
     */
    private String phoneNumber;
    /**
     * Snapshot of the code field, refreshed only in afterTextChanged.
     */
    private String verifyCode;
    @BindView(R2.id.et_phone)
    EditText et_phone;

    @BindView(R2.id.tvCountDown)
    CountDownTextView mCountDownTextView;
    @BindView(R2.id.videoView)
    FullScreenVideoView mVideoView;
    @BindView(R2.id.protect_tv)
    TextView protect_tv;
    @BindView(R2.id.login_phone)
    LinearLayout login_phone;
    @BindView(R2.id.login_wx)
    LinearLayout login_wx;
    @BindView(R2.id.service_tv)
    TextView service_tv;

    @Override
    protected BasicIPresenter createPresenter() {
        return createLoginPresenter();
    }

    @Override
    protected int initLayout() {
        return com.talreren.base.R.layout.activity_login_layout;
    }

    /**
     * A subclass can override this to supply its own presenter; every cast of mPresenter in this
     * class expects a LoginPresenter.
     */
    protected LoginPresenter createLoginPresenter() {
        return new LoginPresenter();
    }

    /**
     * Points the view at the bundled raw clip through an android.resource URI and starts it. The
     * completion listener restarts it so it loops, and the prepared listener mutes it. Each call
     * sets the listeners again, replacing the earlier ones.
     */
    private void playLoginVideo() {
        Uri uri = Uri.parse("android.resource://" + getPackageName() + "/" + com.talreren.base.R.raw.login);
        mVideoView.setVideoURI(uri);
        mVideoView.start();
        mVideoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                mVideoView.start();
            }
        });
        mVideoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                // Zero on both channels silences the clip; it is set on the MediaPlayer that
                // arrives once the clip is prepared.
                mp.setVolume(0f, 0f);
            }
        });
    }

    @Override
    protected void onRestart() {
        // onStop stops playback, so the clip is started again each time the activity returns from
        // the stopped state; initData covers the first start.
        playLoginVideo();
        super.onRestart();
    }

    @Override
    protected void onStop() {
        mVideoView.stopPlayback();
        super.onStop();
    }

    @Override
    protected void initViews() {
        // Sets the idle label and a "(Ns)" style label while counting down in seconds. The button
        // takes no clicks during the countdown, and times are shown without formatting.
        mCountDownTextView.setNormalText("获取验证码").setCountDownText("重新获取(", "s)").setCloseKeepCountDown(false)
                .setCountDownClickable(false).setShowFormatTime(false).setIntervalUnit(TimeUnit.SECONDS)
                .setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                phoneNumber = et_phone.getText().toString();
                // A basic shape check only: at least 11 characters beginning with 1. An 11-digit
                // input starting with 1 passes, while a 10-character input or one starting with
                // another digit shows the toast.
                if (phoneNumber.length() >= 11 && phoneNumber.startsWith("1")) {
                    ((LoginPresenter) mPresenter).sendMessageCode(phoneNumber);
                    // The countdown starts at once, without waiting for the request to succeed;
                    // isRegistered stays null until onMessageCodeSuccess runs.
                    mCountDownTextView.startCountDown(30L);
                } else {
                    ToastUtil.show(LoginActivity.this, "请输入正确的手机号码");
                }
            }
        });
        // The base URL is shown only when ApiEnvironment reports a test environment; otherwise the
        // label takes no space.
        if (ApiEnvironment.isTestEnvironment()) {
            environment_info.setVisibility(View.VISIBLE);
            environment_info.setText("域名:" + ApiEnvironment.getBaseUrl());
        } else {
            environment_info.setVisibility(View.GONE);
        }
    }

    @Override
    protected void initData() {
        playLoginVideo();
    }

    @OnClick({R2.id.btn_login, R2.id.login_phone, R2.id.login_wx, R2.id.service_tv, R2.id.protect_tv})
    public void onViewClicked(View view) {
        if (view.getId() == com.talreren.base.R.id.btn_login) {
            // Reports the login tap before the request is sent.
            StatsManager.getsInstance().report("loginUser");
            // Known numbers log in by checking the code, which leads to onCheckVerifyCodeSuccess.
            // Other numbers are bound, which leads to onBindPhoneSuccess.
            if (isRegistered) {
                ((LoginPresenter) mPresenter).checkVerifyCode(phoneNumber, verifyCode);
            } else {
                ((LoginPresenter) mPresenter).bindPhone(phoneNumber, verifyCode);
            }
        } else if (view.getId() == com.talreren.base.R.id.login_wx) {
            // Builds a WeChat authorization request with user-info scope and sends it to the
            // WeChat app; no reply is handled in this class.
            IWXAPI api = WXAPIFactory.createWXAPI(BaseApplication.getContext(), "YOUR_WECHAT_APP_ID");
            SendAuth.Req req = new SendAuth.Req();
            req.scope = "snsapi_userinfo";
            req.state = "wechat_sdk_demo_test";
            api.sendReq(req);
        } else if (view.getId() == com.talreren.base.R.id.login_phone) {
            StatsManager.getsInstance().report("autoLoginUser");
            // One-key login starts only after READ_PHONE_STATE is granted, through the callback
            // given to PermissionUtils.
            PermissionUtils.requestPermission(this, Manifest.permission.READ_PHONE_STATE, () -> {
                onPhonePermissionGranted();
            });
        } else if (view.getId() == com.talreren.base.R.id.service_tv) {
            // Both policy links put a nested Bundle holding "url" and "title" under the extra
            // "bundle", which is the shape WebInfoActivity reads.
            Intent intent = new Intent(this, WebInfoActivity.class);
            Bundle bundle = new Bundle();
            bundle.putString("url", UrlConstants.userServicesUrl);
            bundle.putString("title", "用户服务协议");
            intent.putExtra("bundle", bundle);
            startActivity(intent);
        } else if (view.getId() == com.talreren.base.R.id.protect_tv) {
            Intent intent = new Intent(this, WebInfoActivity.class);
            Bundle bundle = new Bundle();
            bundle.putString("url", UrlConstants.protectPolicyUrl);
            bundle.putString("title", "个人信息保护政策");
            intent.putExtra("bundle", bundle);
            startActivity(intent);
        }
    }

    private void onPhonePermissionGranted() {
        startOneKeyLogin();
    }

    /**
     * Runs after either field changes. The button is enabled only when the phone has exactly 11
     * characters, the code exactly 6, and isRegistered is set. For example, an 11-character phone
     * and a 6-character code with isRegistered still null leave the button disabled and show the
     * "get the code first" toast.
     */
    @OnTextChanged(value = {R2.id.et_phone, R2.id.et_code}, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    void afterTextChanged(Editable editable) {
        phoneNumber = et_phone.getText().toString();
        verifyCode = et_code.getText().toString();
        if (StringHelper.isNotEmpty(phoneNumber) && phoneNumber.length() == 11 && StringHelper.isNotEmpty(verifyCode)
                && verifyCode.length() == 6 && isRegistered != null) {
            btn_login.setEnabled(true);
        } else {
            btn_login.setEnabled(false);
        }
        // Checked on every edit, so the toast can appear again on each change while this state
        // lasts.
        if (verifyCode.length() == 6 && isRegistered == null && phoneNumber.length() == 11) {
            ToastUtil.show(BaseApplication.getContext(), "请先获取验证码");
        }
    }


    @Override
    public void onMessageCodeSuccess(MessageCodeBean info) {
        // The button state is not updated here; it is recomputed on the next edit of either field.
        isRegistered = info.getIsRegister();
    }

    @Override
    public void onBindPhoneSuccess(String token) {
        // New users move on to WelcomeRegisterActivity, carrying the phone and the token returned
        // by binding.
        Intent intent = new Intent(this, WelcomeRegisterActivity.class);
        intent.putExtra("phone", phoneNumber);
        intent.putExtra("token", token);
        startActivity(intent);
    }

    @Override
    public void onCheckVerifyCodeSuccess(CheckVerifyCodeBean bean) {
        // Existing users load their user info, and the login screen closes when getUserInfoSuccess
        // is called.
        UserLoginHelp.getInstance().getUserInfo(new UserInfoCallback() {
            @Override
            public void getUserInfoSuccess() {
                finish();
            }
        });
    }

    /**
     * Shows a loading dialog, applies the authorization page theme, then opens the authorization
     * page. The first listener reports whether the page opened. The second reports the user's
     * login outcome.
     */
    public void startOneKeyLogin() {
        showLoadingDialog("授权中..");
        //设置主布局
        OneKeyLoginManager.getInstance().setAuthThemeConfig(LoginViewConfig.createAuthPageConfig(BaseApplication.getContext()));
        OneKeyLoginManager.getInstance().openLoginAuth(true, new OpenLoginAuthListener() {
            @Override
            public void getOpenLoginAuthStatus(int code, String result) {
                Log.e("ShanYan", "--拉取授权页----code=" + code + "result==" + result);
                // The dialog is dismissed whatever the code; any code other than 1000 then shows a
                // prompt suggesting mobile data or manual phone entry.
                dismissLoadingDialog();
                if (code != 1000) {
                    PromptDialog dialog = new PromptDialog(LoginActivity.this);
                    dialog.setSingleButtonMode(true);
                    dialog.setMessage("授权失败，请打开数据流量重试，或选择输入手机号登录");
                    dialog.show();
                }
            }
        }, new OneKeyLoginListener() {
            @Override
            public void getOneKeyLoginStatus(int code, String result) {
                Log.e("ShanYan", "--LoginStatus----code=" + code + "result==" + result);

                // Only code 1000 with a non-empty result is acted on. The result is parsed as
                // JSON, and its "token" field is passed to loginByToken. Every other outcome is
                // only logged.
                if (code == 1000 && StringHelper.isNotEmpty(result)) {
                    try {
                        JSONObject object = new JSONObject(result);
                        String loginToken = object.optString("token");
                        showLoadingDialog("登录中..");
                        ((LoginPresenter) mPresenter).loginByToken(loginToken);
                    } catch (JSONException e) {
                        // If the JSON cannot be parsed, the "logging in" dialog is never shown and
                        // the user gets no message.
                        e.printStackTrace();
                    }
                }
            }
        });
    }

}
