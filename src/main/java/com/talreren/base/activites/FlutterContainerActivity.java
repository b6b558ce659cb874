/*
 * Routed activity that hosts a Flutter screen using FlutterActivity and FlutterView. Engine
 * initialization starts before super.onCreate. The superclass then calls createFlutterView, which
 * reads an initial route and a parameter string from the intent and builds a full-screen
 * FlutterView on that route. Afterwards initPlugins registers the plugin channels and, when a
 * parameter string was passed, hands it to Flutter. Back presses go to the Flutter view rather
 * than closing the activity.
 */
package com.talreren.base.activites;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.WindowManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.talreren.base.flutter.DeviceChannelRegistrar;
import com.talreren.base.flutter.FlutterParamHelper;
import com.talreren.base.flutter.FlutterPluginHelper;
import com.talreren.base.flutter.FlutterRouteHelper;
import com.talreren.widget.utils.StringHelper;

import io.flutter.app.FlutterActivity;
import io.flutter.plugins.GeneratedPluginRegistrant;
import io.flutter.view.FlutterMain;
import io.flutter.view.FlutterNativeView;
import io.flutter.view.FlutterView;

@Route(path = "/base/FlutterContainerActivity")
public class FlutterContainerActivity extends FlutterActivity {
    /**
     * Intent extra keys, public so callers can build the launching intent with them.
     */
    public static String PARAM_KEY_NAME = "param_key";
    public static String ROUTER_KEY_NAME = "router_key";
    public String initialRoute;
    public String flutterParam;
    private FlutterView flutterView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Started before super.onCreate so initialization is under way when the superclass builds
        // the Flutter view.
        FlutterMain.startInitialization(getApplicationContext());
        super.onCreate(savedInstanceState);
        initPlugins();
    }

    /**
     * 初始化插件
     */
    private void initPlugins() {
        GeneratedPluginRegistrant.registerWith(this);
        DeviceChannelRegistrar.register(this);
        //初始化 flutterPluginHelper
        FlutterPluginHelper.register(this);
        FlutterRouteHelper.register(this);

        // flutterParam is already set here because createFlutterView ran inside super.onCreate.
        if (StringHelper.isNotEmpty(flutterParam)) {
            Log.w("TAG", "flutterParam---------" + flutterParam);
            FlutterParamHelper.setParam(this, flutterParam);
        }
    }


    @Override
    public FlutterView createFlutterView(Context context) {
        //这里拿到Intent传递的参数
        readIntentParams();
        // The parameters are read first because initialRoute must be known before the view is
        // created.
        final WindowManager.LayoutParams matchParent = new WindowManager.LayoutParams(
                WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.MATCH_PARENT
        );
        FlutterNativeView nativeView = createFlutterNativeView();
        flutterView = new FlutterView(this, null, nativeView);
        //这里传递 initialRoute 给flutter界面
        flutterView.setInitialRoute(initialRoute);
        flutterView.setLayoutParams(matchParent);
        // Sets the view as content directly and also returns it to the superclass.
        setContentView(flutterView);
        return flutterView;
    }

    private void readIntentParams() {
        this.initialRoute = getIntent().getStringExtra(ROUTER_KEY_NAME);
        this.flutterParam = getIntent().getStringExtra(PARAM_KEY_NAME);
    }

    /**
     * 重写onBackPressed方法，返回时弹出flutter路由
     */
    @Override
    public void onBackPressed() {
        // System back handling runs only if createFlutterView never ran and flutterView is still
        // null.
        if (flutterView != null) {
            flutterView.popRoute();
        } else {
            super.onBackPressed();
        }
    }
}
