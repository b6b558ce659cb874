// Stand-in for the Shanyan one-click login SDK (a carrier sign-in service).
package com.chuanglan.shanyan_sdk.listener;

public interface GetPhoneInfoListener {
    void getPhoneInfoStatus(int code, String result);
}
