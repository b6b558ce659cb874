/*
 * Holds the app token returned after a verification code check; it is an empty string until set.
 */
package com.talreren.base.bean;

public class CheckVerifyCodeBean {
    //返回的AppToken
    private String appToken = "";

    public String getAppToken() {
        return appToken;
    }

    public void setAppToken(String appToken) {
        this.appToken = appToken;
    }
}
