/*
 * Registers this device for push with the server. It reads the Getui client id, posts it with the
 * current member id as a bind request, and records the outcome in preferences under
 * PUSH_BIND_STATUS. The request runs on the io scheduler and its result is delivered on the main
 * thread through ObserverCallback, so a login-expired response writes nothing to the flag.
 */
package com.talreren.base.basic.manage;

import android.util.Log;

import com.igexin.sdk.PushManager;
import com.talreren.base.BaseApplication;
import com.talreren.base.api.LoginService;
import com.talreren.base.basic.ObserverCallback;
import com.talreren.base.basic.net.BaseResponseBean;
import com.talreren.base.basic.net.RetrofitManager;
import com.talreren.base.basic.user.UserLoginHelp;
import com.talreren.base.utils.PreferenceUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

public class PushHelpManager {

    /**
     * Preference key for the last bind result: true after a success response, false after a
     * failure, and absent until a bind has finished.
     */
    public static String PUSH_BIND_STATUS = "pushBindStatus";
    private static PushHelpManager sInstance;
    /**
     * Creates the shared instance lazily on the first call and returns the same one afterwards.
     */
    public static PushHelpManager getsInstance() {
        if (sInstance == null) {
            synchronized (PushHelpManager.class) {
                sInstance = new PushHelpManager();
            }
        }
        return sInstance;
    }

    public void onBindPush() {
        String cid = PushManager.getInstance().getClientid(BaseApplication.getContext());
        HashMap<String, Object> params = new HashMap<>();
        params.put("memberId", UserLoginHelp.getInstance().getUserMemberId());
        params.put("terminalId", cid);
        params.put("terminalExtId", "");
        params.put("terminalExtInfo", "");
        // The terminal type, the provider tag and binding=true are fixed, so only the member id
        // and client id change between calls.
        params.put("terminalTypeCode", "ulian");
        params.put("binding", true);
        params.put("tag", "getui");
        Observable<BaseResponseBean<Object>> observable = RetrofitManager.getInstance()
                .create(LoginService.class).bindPushTerminal(params);
        ObserverCallback observer = new ObserverCallback<Object>() {
            @Override
            public void onSuccess(Object data) {
                Log.w("TAG", "onSuccess--绑定成功" + data);
                PreferenceUtils.putBoolean(BaseApplication.getContext(), PUSH_BIND_STATUS, true);
            }

            @Override
            public void onFailure(int code, String msg) {
                Log.w("TAG", "onFailure-绑定失败-" + msg);
                PreferenceUtils.putBoolean(BaseApplication.getContext(), PUSH_BIND_STATUS, false);
            }
        };
        // subscribeOn sends the request off the main thread, and observeOn makes the logging and
        // preference writes run on the main thread.
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }
}
