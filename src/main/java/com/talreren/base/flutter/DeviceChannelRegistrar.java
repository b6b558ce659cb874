/*
 * Registers a Flutter method channel that answers getDeviceInfo with a map of app version name,
 * device brand and model; any other method gets notImplemented. The context is taken from the
 * registrar once, at registration.
 */
package com.talreren.base.flutter;

import android.content.Context;
import android.os.Build;

import com.talreren.base.utils.AppUtils;

import java.util.HashMap;

import io.flutter.app.FlutterActivity;
import io.flutter.plugin.common.MethodChannel;
import io.flutter.plugin.common.PluginRegistry;

/**
 * 设备通道：flutter 页面取 app 版本和机型
 */
public class DeviceChannelRegistrar {
    public static final String CHANNEL = "com.talreren.ulian/device";

    /**
     * A FlutterActivity is itself the plugin registry in this embedding.
     */
    public static void register(FlutterActivity activity) {
        registerWith(activity);
    }

    public static void registerWith(PluginRegistry registry) {
        // The channel name doubles as the plugin key.
        PluginRegistry.Registrar registrar = registry.registrarFor(CHANNEL);
        final Context context = registrar.context();
        new MethodChannel(registrar.messenger(), CHANNEL).setMethodCallHandler((call, result) -> {
            if ("getDeviceInfo".equals(call.method)) {
                HashMap<String, Object> info = new HashMap<>();
                info.put("versionName", AppUtils.getVersionName(context));
                info.put("brand", Build.BRAND);
                info.put("model", Build.MODEL);
                result.success(info);
            } else {
                result.notImplemented();
            }
        });
    }
}
