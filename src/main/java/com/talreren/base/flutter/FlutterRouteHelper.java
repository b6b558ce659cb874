/*
 * Registers a Flutter method channel whose openFlutterPage call opens another Flutter container
 * page by router name, with an optional param map; any other method gets notImplemented.
 */
package com.talreren.base.flutter;

import com.talreren.base.basic.manage.ARouteManager;

import java.util.HashMap;

import io.flutter.app.FlutterActivity;
import io.flutter.plugin.common.MethodChannel;
import io.flutter.plugin.common.PluginRegistry;

/**
 * 路由通道：flutter 页面打开另一个 flutter 页面（路由名见 FlutterRouterManage），参数 router、param
 */
public class FlutterRouteHelper {
    public static final String CHANNEL = "com.talreren.ulian/route";

    public static void register(FlutterActivity activity) {
        registerWith(activity);
    }

    public static void registerWith(PluginRegistry registry) {
        PluginRegistry.Registrar registrar = registry.registrarFor(CHANNEL);
        new MethodChannel(registrar.messenger(), CHANNEL).setMethodCallHandler((call, result) -> {
            if ("openFlutterPage".equals(call.method)) {
                String router = call.argument("router");
                // Both arguments may be missing on the channel: a missing param picks the overload
                // without one, while a missing router is passed on as null.
                HashMap<String, Object> param = call.argument("param");
                if (param == null) {
                    ARouteManager.startFlutterContainerActivity(router);
                } else {
                    ARouteManager.startFlutterContainerActivity(router, param);
                }
                // Replies with null once the start call returns; the Flutter side gets no result
                // back from the opened page.
                result.success(null);
            } else {
                result.notImplemented();
            }
        });
    }
}
