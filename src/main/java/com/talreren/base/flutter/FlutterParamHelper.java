/*
 * Registers a Flutter method channel that answers getParam with the string passed at registration;
 * any other method gets notImplemented.
 */
package com.talreren.base.flutter;

import io.flutter.app.FlutterActivity;
import io.flutter.plugin.common.MethodChannel;
import io.flutter.plugin.common.PluginRegistry;

/**
 * 页面参数通道：flutter 页面取原生打开它时传的 json 参数
 */
public class FlutterParamHelper {
    public static final String CHANNEL = "com.talreren.ulian/param";

    public static void setParam(FlutterActivity activity, String param) {
        // The activity serves as the plugin registry.
        registerWith(activity, param);
    }

    public static void registerWith(PluginRegistry registry, String param) {
        PluginRegistry.Registrar registrar = registry.registrarFor(CHANNEL);
        new MethodChannel(registrar.messenger(), CHANNEL).setMethodCallHandler((call, result) -> {
            if ("getParam".equals(call.method)) {
                // The same string is returned on every call, as captured at registration; null if
                // null was passed.
                result.success(param);
            } else {
                result.notImplemented();
            }
        });
    }
}
