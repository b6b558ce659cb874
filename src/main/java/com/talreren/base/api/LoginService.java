/*
 * Declares the login-related HTTP calls as a Retrofit interface. Each method maps to one endpoint
 * and returns an RxJava Observable of the server's BaseResponseBean wrapper. The POST methods send
 * the map as the request body, and the GET methods send its entries as query parameters.
 */
package com.talreren.base.api;

import com.talreren.base.basic.net.BaseResponseBean;
import com.talreren.base.bean.CheckVerifyCodeBean;
import com.talreren.base.bean.MessageCodeBean;
import com.talreren.base.bean.UserInfoBean;

import java.util.HashMap;

import io.reactivex.Observable;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;

/**
 * Every path starts with a slash, so Retrofit resolves it against the host root of the base URL
 * and drops any path segment the base URL has. With Retrofit's RxJava adapter, no request goes out
 * until the returned Observable is subscribed.
 */
public interface LoginService {
    /**
     * 发送短信验证码
     */
    @POST("/api/cupid/login/send-message-code")
    Observable<BaseResponseBean<MessageCodeBean>> sendMessageCode(@Body HashMap<String, Object> params);

    /**
     * 校验验证码并登录
     */
    @POST("/api/cupid/login/check-verify-code")
    Observable<BaseResponseBean<CheckVerifyCodeBean>> checkVerifyCode(@Body HashMap<String, Object> params);

    /**
     * 绑定手机号（未注册）
     */
    @POST("/api/cupid/login/bind-phone")
    Observable<BaseResponseBean<String>> bindPhone(@Body HashMap<String, Object> params);

    /**
     * 一键登录
     */
    @POST("/api/cupid/login/login-by-token")
    Observable<BaseResponseBean<CheckVerifyCodeBean>> loginByToken(@Body HashMap<String, Object> params);

    /**
     * 微信登录
     */
    @POST("/api/cupid/login/third-party-login")
    Observable<BaseResponseBean<String>> thirdPartyLogin(@Body HashMap<String, Object> params);

    /**
     * 用户信息
     */
    @GET("/api/cupid/login/query-user-info")
    Observable<BaseResponseBean<UserInfoBean>> queryUserInfo(@QueryMap HashMap<String, Object> params);

    /**
     * 是否七日新人待认证
     */
    @GET("/api/cupid/login/query-go-not-verify")
    Observable<BaseResponseBean<Integer>> queryGoNotVerify(@QueryMap HashMap<String, String> params);

    /**
     * 绑定推送终端
     */
    @POST("/api/cupid/login/bind-push-terminal")
    Observable<BaseResponseBean<Object>> bindPushTerminal(@Body HashMap<String, Object> params);
}
