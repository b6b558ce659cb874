/*
 * Sends the code returned by a third-party authorization to the server and reports the login
 * result. ObserverCallback routes the response to the RequestCallback as onLoginSuccess with the
 * returned string or as onLoginFailed. Both calls are skipped when callback is null, and a
 * login-expired response reaches neither.
 */
package com.talreren.base.basic.manage;

import com.talreren.base.api.LoginService;
import com.talreren.base.basic.ObserverCallback;
import com.talreren.base.basic.net.BaseResponseBean;
import com.talreren.base.basic.net.RetrofitManager;
import com.talreren.base.interactor.RequestCallback;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

public class WxLoginManage {

    private static WxLoginManage sInstance;

    /**
     * Creates the shared instance lazily on the first call and returns the same one afterwards.
     */
    public static WxLoginManage getsInstance() {
        if (sInstance == null) {
            synchronized (StatsManager.class) {
                sInstance = new WxLoginManage();
            }
        }
        return sInstance;
    }

    /**
     * 检查第三方授权登陆后得到的code
     */
    public void checkThirdPartyLogin(String code, RequestCallback callback) {
        HashMap<String, Object> params = new HashMap<>();
        // The authorization code is sent unchanged as the only parameter, under the key "code".
        params.put("code", code);
        Observable<BaseResponseBean<String>> observable = RetrofitManager.getInstance()
                .create(LoginService.class).thirdPartyLogin(params);
        ObserverCallback observer = new ObserverCallback<String>() {

            @Override
            public void onFailure(int code, String msg) {
                if (callback != null) {
                    callback.onLoginFailed();
                }
            }

            @Override
            public void onSuccess(String data) {
                onLoginResult(data);
            }

            public void onLoginResult(String data) {
                if (callback != null) {
                    callback.onLoginSuccess(data);
                }
            }
        };
        // The request runs on the io scheduler, and the RequestCallback is invoked on the main
        // thread.
        observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(observer);
    }
}
