/*
 * Opens screens by ARouter path. Each start method builds a route from one of the path constants,
 * attaches any extras, and navigates. startLoginActivity clears stored user info before
 * navigating; ObserverCallback calls it when a response reports an expired login. The Flutter
 * entry points pass the Flutter page name under "router_key", and the two-argument form also
 * passes optional parameters, serialized to one JSON string, under "param_key".
 */
package com.talreren.base.basic.manage;

import android.os.Bundle;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.Gson;
import com.talreren.base.basic.user.UserLoginHelp;

import java.util.HashMap;

/**
 * ARoute管理
 */
public class ARouteManager {

    public static final String MainActivity = "/app/MainActivity";
    public static final String MemberDetailActivity = "/main/MemberDetailActivity";

    public static final String MemberDetailFragment = "/main/MemberDetailFragment";

    public static final String LoginActivity = "/base/LoginActivity";
    public static final String FlutterContainerActivity = "/base/FlutterContainerActivity";
    public static final String FaceVerifyActivity = "/mine/FaceVerifyActivity";

    public static final String MyMatcherActivity = "/mine/MyMatcherActivity";
    public static final String HeartBeatHistoryActivity = "/heart/HeartBeatHistoryActivity";
    public static final String MyInfoActivity = "/mycenter/MyInfoActivity";


    /**
     * 跳转主页
     */
    public static void startMainActivity() {
        ARouter.getInstance().build(MainActivity)
                .navigation();
    }

    /**
     * 跳转主页并且展示指定的页面
     */
    public static void startMainActivityForParam(int index) {
        // Passes index as an int extra named "mCurrentTabIndex", so the receiving screen has to
        // read that same key.
        ARouter.getInstance().build(MainActivity)
                .withInt("mCurrentTabIndex", index)
                .navigation();
    }

    public static void startMemberDetailParam(Bundle bundle) {
            ARouter.getInstance().build(MemberDetailActivity)
            .withBundle("bundle", bundle)
            .navigation();
    }

    public static void startMyMatcherActivity() {
        // The name is read from UserLoginHelp when this is called, so the screen gets whatever
        // name is stored at that moment.
        ARouter.getInstance().build(MyMatcherActivity)
                      .withString("name", UserLoginHelp.getInstance().getName())
                .navigation();
    }

    public static void startMyInfoActivity() {
        ARouter.getInstance().build(MyInfoActivity)
                .navigation();
    }

    public static void startLoginActivity() {
        // User info is cleared before navigating, so the login screen never opens with the
        // previous session still stored.
        UserLoginHelp.getInstance().clearUserInfo();
        ARouter.getInstance().build(LoginActivity)
                .navigation();
    }

    public static void startFlutterContainerActivity(String router) {
        ARouter.getInstance().build(FlutterContainerActivity)
        .withString("router_key", router)
        .navigation();
    }

    /**
     * 加参数的方式启动flutter
     */
    public static void startFlutterContainerActivity(String router, HashMap<String, Object> param) {
        // Gson turns the whole map into a single string. For example, a map holding key "id" with
        // Integer 5 becomes {"id":5}, and the receiver gets that text rather than separate extras.
        ARouter.getInstance().build(FlutterContainerActivity)
        .withString("router_key", router)
        .withString("param_key", new Gson().toJson(param))
        .navigation();
    }
}
