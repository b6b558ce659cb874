// Stand-in for the Shanyan one-click login SDK, a carrier sign-in service that can't be had here.
// Without a carrier the auth page fails (code 1023); a test's own call to setCarrierToken makes the
// carrier answer with that token, as the auth page does after the user taps login; setLoginCode(1011) makes the
// user back out of the auth page instead.
package com.chuanglan.shanyan_sdk;

import android.content.Context;

import com.chuanglan.shanyan_sdk.listener.GetPhoneInfoListener;
import com.chuanglan.shanyan_sdk.listener.InitListener;
import com.chuanglan.shanyan_sdk.listener.OneKeyLoginListener;
import com.chuanglan.shanyan_sdk.listener.OpenLoginAuthListener;
import com.chuanglan.shanyan_sdk.tool.ShanYanUIConfig;

public class OneKeyLoginManager {
    private static final OneKeyLoginManager INSTANCE = new OneKeyLoginManager();
    private static String carrierToken;
    private static int loginCode = 1000;
    private ShanYanUIConfig authConfig;

    public static OneKeyLoginManager getInstance() {
        return INSTANCE;
    }

    public static void setCarrierToken(String token) {
        carrierToken = token;
    }

    public static void setLoginCode(int code) {
        loginCode = code;
    }

    public void init(Context context, String appId, InitListener listener) {
        listener.getInitStatus(1022, "{\"appId\":\"" + appId + "\"}");
    }

    public void getPhoneInfo(GetPhoneInfoListener listener) {
        if (carrierToken == null) {
            listener.getPhoneInfoStatus(1023, "no carrier");
        } else {
            listener.getPhoneInfoStatus(1022, "ok");
        }
    }

    public void setAuthThemeConfig(ShanYanUIConfig config) {
        authConfig = config;
    }

    /** Closes the carrier's auth page (the page is the carrier's own; nothing to close here). */
    public void finishAuthActivity() {
    }

    public void openLoginAuth(boolean finishOnLogin, OpenLoginAuthListener authListener, OneKeyLoginListener loginListener) {
        if (carrierToken == null) {
            authListener.getOpenLoginAuthStatus(1023, "no carrier");
            return;
        }
        authListener.getOpenLoginAuthStatus(1000, "ok");
        loginListener.getOneKeyLoginStatus(loginCode, loginCode == 1000 ? "{\"token\":\"" + carrierToken + "\"}"
                : "{\"innerCode\":" + loginCode + ",\"innerDesc\":\"用户取消免密登录\"}");
    }
}
