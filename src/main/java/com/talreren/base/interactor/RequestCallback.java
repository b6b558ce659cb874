package com.talreren.base.interactor;

/**
 * Only onLoginSuccess must be implemented; failure is ignored unless overridden.
 */
public interface RequestCallback {
    /**
     * 登录失败回调（如微信未绑定手机号）
     */
    default void onLoginFailed() {

    }

    /**
     * 登录成功回调
     *
     * @param appToken 登录返回的AppToken
     */
    void onLoginSuccess(String appToken);
}
