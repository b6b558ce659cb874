/*
 * Registers a Flutter method channel that answers getToken with the login token; any other method
 * gets notImplemented.
 */
package com.talreren.base.flutter;

import com.talreren.base.basic.user.UserLoginHelp;

import io.flutter.app.FlutterActivity;
import io.flutter.plugin.common.MethodChannel;
import io.flutter.plugin.common.PluginRegistry;

/**
 * 原生插件通道：flutter 页面取登录用户的接口 token（没带参数打开的页面也要请求接口）
 */
public class FlutterPluginHelper {
    public static final String CHANNEL = "com.talreren.ulian/plugin";

    public static void register(FlutterActivity activity) {
        registerWith(activity);
    }

    public static void registerWith(PluginRegistry registry) {
        PluginRegistry.Registrar registrar = registry.registrarFor(CHANNEL);
        new MethodChannel(registrar.messenger(), CHANNEL).setMethodCallHandler((call, result) -> {
            if ("getToken".equals(call.method)) {
                // Read on each call rather than at registration, so the Flutter page gets the
                // token current at that moment, including after a later login or logout.
                result.success(UserLoginHelp.getInstance().getAppToken());
            } else {
                result.notImplemented();
            }
        });
    }
}
