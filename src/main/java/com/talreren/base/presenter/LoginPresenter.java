/*
 * Presenter for phone login: it builds request parameter maps, asks LoginMode for the LiveData of
 * each response, and on the first request of each kind attaches a ModelObserver tied to the view's
 * lifecycle. Later requests reuse that LiveData, so the one observer handles every result. Code
 * check and token login save the returned app token in preferences under "app_token" and notify
 * the view. Failures show the error message as a toast, and requests that open a loading dialog
 * dismiss it in their success and failure handlers.
 */
package com.talreren.base.presenter;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.talreren.base.BaseApplication;
import com.talreren.base.basic.mvp.BasicMode;
import com.talreren.base.basic.mvp.BasicPresenter;
import com.talreren.base.basic.net.BaseResponseBean;
import com.talreren.base.basic.net.ModelObserver;
import com.talreren.base.basic.net.ViewModelFactory;
import com.talreren.base.bean.CheckVerifyCodeBean;
import com.talreren.base.bean.MessageCodeBean;
import com.talreren.base.interactor.ILoginView;
import com.talreren.base.utils.PreferenceUtils;
import com.talreren.widget.dialog.ToastUtil;
import com.talreren.widget.utils.StringHelper;

import java.util.HashMap;

public class LoginPresenter extends BasicPresenter {
    @Override
    public BasicMode getModeInstance() {
        // Supplies a LoginMode from ViewModelFactory; the casts of mMode to LoginMode below assume
        // this is the mode in use.
        return getLoginMode();
    }

    public LoginMode getLoginMode() {
        return ViewModelFactory.getInstance(LoginMode.class, mView);
    }

    /**
     * 请求验证码
     *
     * @param phoneNumber 手机号
     */
    public void sendMessageCode(String phoneNumber) {
        HashMap<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("phone", phoneNumber);
        // Every call sends a request, but the returned LiveData is the same object each time.
        MutableLiveData<BaseResponseBean<MessageCodeBean>> messageCodeData = ((LoginMode) mMode).requestMessageCode(paramsMap);
        // Only the first call subscribes; without this check each resend would add another
        // observer and every result would be handled several times.
        if (!messageCodeData.hasObservers()) {
            // Passing the view as lifecycle owner ties delivery to the view's lifecycle.
            messageCodeData.observe(mView, new ModelObserver<MessageCodeBean>() {
                @Override
                public void onSuccess(MessageCodeBean messageCodeBean) {
                    handleMessageCode(messageCodeBean);
                }

                /**
                 * 处理请求验证码结果
                 *
                 * @param messageCodeBean 验证码详情
                 */
                public void handleMessageCode(@NonNull MessageCodeBean messageCodeBean) {
                    // A response can arrive without error yet report a failed send; then the
                    // server's error text is toasted and the view is not called.
                    if (messageCodeBean.getSendSmsStatus()) {
                        if (mView != null) {
                            // A fixed confirmation toast is shown before the view is notified.
                            ToastUtil.showToast(BaseApplication.getContext(), "\u9a8c\u8bc1\u7801\u5df2\u53d1\u9001");
                            ((ILoginView) mView).onMessageCodeSuccess(messageCodeBean);
                        }
                    } else {
                        ToastUtil.showToast(BaseApplication.getContext(), messageCodeBean.getSendSmsErrMsg());
                    }

                }


                @Override
                public void onFailed(int errorCode, String errorMsg) {
                    ToastUtil.showToast(BaseApplication.getContext(), errorMsg);
                }

            });
        }
    }

    /**
     * Overload without the code argument; "code" then goes into the map with a null value.
     */
    public void checkVerifyCode(String phoneNumber, String verifyCode) {
        checkVerifyCode(phoneNumber, verifyCode, null);
    }

    /**
     * 校验验证码并登录
     *
     * @param phoneNumber 手机号
     * @param verifyCode  验证码
     */
    public void checkVerifyCode(String phoneNumber, String verifyCode, String code) {
        // Shown before the request is made; each observer branch below dismisses it.
        mView.showLoadingDialog();
        HashMap<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("phone", phoneNumber);
        paramsMap.put("verifyCode", verifyCode);
        paramsMap.put("code", code);
        MutableLiveData<BaseResponseBean<CheckVerifyCodeBean>> verifyCodeData = ((LoginMode) mMode).checkVerifyCode(paramsMap);
        if (!verifyCodeData.hasObservers()) {
            verifyCodeData.observe(mView, new ModelObserver<CheckVerifyCodeBean>() {
                @Override
                public void onSuccess(CheckVerifyCodeBean checkVerifyCodeBean) {
                    handleCheckVerifyCode(checkVerifyCodeBean);
                }

                /**
                 * 处理登录结果
                 *
                 * @param checkVerifyCodeBean 登录结果
                 */
                public void handleCheckVerifyCode(@NonNull CheckVerifyCodeBean checkVerifyCodeBean) {
                    // Only a non-empty token counts as a login: it is saved under "app_token"
                    // before the view is notified. With an empty token the dialog closes and
                    // nothing else happens.
                    if (StringHelper.isNotEmpty(checkVerifyCodeBean.getAppToken())) {
                        PreferenceUtils.putString(BaseApplication.getContext(), "app_token", checkVerifyCodeBean.getAppToken());
                        ((ILoginView) mView).onCheckVerifyCodeSuccess(checkVerifyCodeBean);
                        mView.dismissLoadingDialog();
                    } else {
                        mView.dismissLoadingDialog();
                    }
                }


                @Override
                public void onFailed(int errorCode, String errorMsg) {
                    mView.dismissLoadingDialog();
                    ToastUtil.showToast(BaseApplication.getContext(), errorMsg);
                }
            });
        }

    }


    public void bindPhone(String phoneNumber, String verifyCode) {
        bindPhone(phoneNumber, verifyCode, null);
    }

    /**
     * 绑定手机号
     *
     * @param phoneNumber 手机号
     * @param verifyCode  验证码
     * @param code        code 参数
     */
    public void bindPhone(String phoneNumber, String verifyCode, String code) {
        mView.showLoadingDialog();
        HashMap<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("phone", phoneNumber);
        // Same parameter set as the code check, but the token returned here is passed to the view
        // without being saved.
        paramsMap.put("code", code);
        paramsMap.put("verifyCode", verifyCode);
        MutableLiveData<BaseResponseBean<String>> bindPhoneData = ((LoginMode) mMode).bindPhone(paramsMap);
        if (!bindPhoneData.hasObservers()) {
            bindPhoneData.observe(mView, new ModelObserver<String>() {
                @Override
                public void onSuccess(String appToken) {
                    handleBindPhone(appToken);
                }

                /**
                 * 绑定手机号返回
                 */
                public void handleBindPhone(String appToken) {
                    if (mView != null) {
                        mView.dismissLoadingDialog();
                        ((ILoginView) mView).onBindPhoneSuccess(appToken);
                    }
                }


                @Override
                public void onFailed(int errorCode, String errorMsg) {
                    mView.dismissLoadingDialog();
                    ToastUtil.showToast(BaseApplication.getContext(), errorMsg);
                }
            });
        }

    }

    /**
     * token 登录
     *
     * @param token token
     */
    public void loginByToken(String token) {
        // Token login shows the loading dialog with its own fixed message.
        mView.showLoadingDialog("\u767b\u5f55\u4e2d..");
        HashMap<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("token", token);
        // "system" is sent as the fixed string "1" with every token login.
        paramsMap.put("system", "1");
        // Uses the token-login LiveData, which is separate from the code-check one despite the
        // shared result type.
        MutableLiveData<BaseResponseBean<CheckVerifyCodeBean>> verifyCodeData = ((LoginMode) mMode).loginByToken(paramsMap);
        if (!verifyCodeData.hasObservers()) {
            verifyCodeData.observe(mView, new ModelObserver<CheckVerifyCodeBean>() {
                @Override
                public void onSuccess(CheckVerifyCodeBean checkVerifyCodeBean) {
                    handleLoginByToken(checkVerifyCodeBean);
                }

                /**
                 * 处理登录结果
                 *
                 * @param checkVerifyCodeBean 登录结果
                 */
                public void handleLoginByToken(@NonNull CheckVerifyCodeBean checkVerifyCodeBean) {
                    // Handled like the code check: a non-empty token is saved and reported through
                    // onCheckVerifyCodeSuccess, so the view handles both login paths in one
                    // callback.
                    if (StringHelper.isNotEmpty(checkVerifyCodeBean.getAppToken())) {
                        PreferenceUtils.putString(BaseApplication.getContext(), "app_token", checkVerifyCodeBean.getAppToken());
                        ((ILoginView) mView).onCheckVerifyCodeSuccess(checkVerifyCodeBean);
                        mView.dismissLoadingDialog();
                    } else {
                        mView.dismissLoadingDialog();
                    }
                }

                @Override
                public void onFailed(int errorCode, String errorMsg) {
                    mView.dismissLoadingDialog();
                    ToastUtil.showToast(BaseApplication.getContext(), errorMsg);
                }
            });
        }
    }
}
