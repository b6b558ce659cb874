/*
 * View contract for the login flow; each callback has an empty default so a view overrides only
 * the results it handles, and LoginPresenter casts its view to this type to deliver them.
 */
package com.talreren.base.interactor;

import com.talreren.base.basic.mvp.BasicView;
import com.talreren.base.bean.CheckVerifyCodeBean;
import com.talreren.base.bean.MessageCodeBean;

public interface ILoginView extends BasicView {

    /**
     * 请求验证码
     *
     * @param messageCodeBean 验证码详情
     */
    default void onMessageCodeSuccess(MessageCodeBean messageCodeBean) {
    }

    /**
     * 校验验证码
     *
     * @param checkVerifyCodeBean 登录返回信息
     */
    default void onCheckVerifyCodeSuccess(CheckVerifyCodeBean checkVerifyCodeBean) {

    }

    /**
     * 绑定手机号
     *
     * @param appToken 绑定接口返回的数据
     */
    default void onBindPhoneSuccess(String appToken) {

    }
}
