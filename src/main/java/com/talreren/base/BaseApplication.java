/*
 * Runs once when the process starts. It stores the Application in a static field, then sets up the
 * router, analytics, one-key login, push and WeChat SDKs in that order, so any code can reach a
 * Context through the static getters.
 */
package com.talreren.base;

import android.app.Application;
import android.content.Context;
import android.util.Log;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chuanglan.shanyan_sdk.OneKeyLoginManager;
import com.igexin.sdk.PushManager;
import com.talreren.base.push.PushIntentService;
import com.talreren.base.push.ULianPushService;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.umeng.commonsdk.UMConfigure;

/**
 * 应用入口：初始化路由、统计、闪验、推送、微信
 */
public class BaseApplication extends Application {
    /**
     * Set in onCreate before any SDK is set up, so callbacks fired during that setup can already
     * use getContext. Before onCreate runs, both getters return null.
     */
    private static BaseApplication sInstance;

    public static Context getContext() {
        return sInstance;
    }

    public static BaseApplication getInstance() {
        return sInstance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        sInstance = this;
        ARouter.init(this);
        UMConfigure.init(this, "YOUR_UMENG_APP_KEY", "ulian", UMConfigure.DEVICE_TYPE_PHONE, null);
        OneKeyLoginManager.getInstance().init(this, "YOUR_SHANYAN_APP_ID", (code, result) ->
                Log.e("ShanYan", "初始化code=" + code + "result=" + result));
        PushManager.getInstance().initialize(this, ULianPushService.class);
        PushManager.getInstance().registerPushIntentService(this, PushIntentService.class);
        WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", true).registerApp("YOUR_WECHAT_APP_ID");
    }
}
