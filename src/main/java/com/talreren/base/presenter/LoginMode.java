/*
 * Data layer for the login requests: each method builds a LoginService call from the given
 * parameters and passes it, together with a result LiveData, to getRequestData. Every request type
 * owns one LiveData that is created on first use and returned on every later call. Repeated
 * requests therefore publish into the same object the presenter observes once.
 */
package com.talreren.base.presenter;

import androidx.lifecycle.MutableLiveData;

import com.talreren.base.basic.mvp.BasicMode;
import com.talreren.base.basic.net.BaseResponseBean;
import com.talreren.base.bean.CheckVerifyCodeBean;
import com.talreren.base.bean.MessageCodeBean;
import com.talreren.base.api.LoginService;

import java.util.HashMap;

public class LoginMode extends BasicMode {

    private MutableLiveData<BaseResponseBean<MessageCodeBean>> messageCodeData;
    private MutableLiveData<BaseResponseBean<CheckVerifyCodeBean>> verifyCodeData;
    private MutableLiveData<BaseResponseBean<String>> bindPhoneData;
    /**
     * Token login and code check share a result type but have separate holders, so an observer of
     * one never receives the other's result.
     */
    private MutableLiveData<BaseResponseBean<CheckVerifyCodeBean>> tokenLoginData;

    /**
     * 请求验证码
     *
     * @param paramsMap 请求参数map
     * @return 结果LiveData
     */
    public MutableLiveData<BaseResponseBean<MessageCodeBean>> requestMessageCode(HashMap<String, Object> paramsMap) {
        // Lazily created and then reused; the presenter relies on getting the same instance back
        // so it does not add a second observer.
        if (messageCodeData == null) {
            messageCodeData = new MutableLiveData<>();
        }
        // The service is fetched on each call, and its response reaches messageCodeData through
        // getRequestData.
        LoginService loginService = getService(LoginService.class);
        getRequestData(loginService.sendMessageCode(paramsMap), messageCodeData);
        return messageCodeData;
    }

    /**
     * 校验验证码并登录
     *
     * @param paramsMap 请求参数map
     * @return 结果LiveData
     */
    public MutableLiveData<BaseResponseBean<CheckVerifyCodeBean>> checkVerifyCode(HashMap<String, Object> paramsMap) {
        if (verifyCodeData == null) {
            verifyCodeData = new MutableLiveData<>();
        }
        LoginService loginService = getService(LoginService.class);
        getRequestData(loginService.checkVerifyCode(paramsMap), verifyCodeData);
        return verifyCodeData;
    }

    /**
     * 绑定手机号
     *
     * @param paramsMap 请求参数map
     * @return 结果LiveData
     */
    public MutableLiveData<BaseResponseBean<String>> bindPhone(HashMap<String, Object> paramsMap) {
        if (bindPhoneData == null) {
            bindPhoneData = new MutableLiveData<>();
        }
        LoginService loginService = getService(LoginService.class);
        getRequestData(loginService.bindPhone(paramsMap), bindPhoneData);
        return bindPhoneData;
    }

    /**
     * token 登录
     *
     * @param paramsMap 请求参数map
     * @return 结果LiveData
     */
    public MutableLiveData<BaseResponseBean<CheckVerifyCodeBean>> loginByToken(HashMap<String, Object> paramsMap) {
        if (tokenLoginData == null) {
            tokenLoginData = new MutableLiveData<>();
        }
        LoginService loginService = getService(LoginService.class);
        getRequestData(loginService.loginByToken(paramsMap), tokenLoginData);
        return tokenLoginData;
    }
}
