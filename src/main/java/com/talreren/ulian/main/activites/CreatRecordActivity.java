/*
 * Hosts a Flutter screen inside a native activity and links the two sides through platform
 * channels. initViews creates a FlutterView on route "route2" and puts it into the rl_flutter
 * frame. It then registers a method handler that answers Flutter's "flutterToNative" call with the
 * battery level, and an event stream that pushes one fixed string to Flutter. Back presses are
 * passed to the Flutter navigator once the view exists.
 */
package com.talreren.ulian.main.activites;

import android.content.ContextWrapper;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.BatteryManager;
import android.os.Build;
import android.util.Log;
import android.widget.FrameLayout;

import com.talreren.base.activites.BasicActivity;
import com.talreren.base.basic.mvp.BasicIPresenter;
import com.talreren.ulian.main.R;

import io.flutter.facade.Flutter;
import io.flutter.plugin.common.EventChannel;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;
import io.flutter.view.FlutterView;

public class CreatRecordActivity extends BasicActivity {
    private FlutterView flutterView;
    private FrameLayout frameLayout;
    /**
     * Both channel names must match, character for character, the names the Dart side opens, or
     * calls and events are never delivered; this one carries events from Android to Flutter, the
     * next one carries calls from Flutter to Android.
     */
    public static final String AndroidToFlutterCHANNEL = "com.talreren.ulian.toflutter/plugin";
    public static final String FlutterToAndroidCHANNEL = "com.talreren.ulian.toandroid/plugin";

    @Override
    protected BasicIPresenter createPresenter() {
        return null;
    }

    @Override
    protected int initLayout() {
        return R.layout.record_data_layout;
    }

    protected void initTopBar() {

    }

    @Override
    protected void initViews() {
        frameLayout = findViewById(R.id.rl_flutter);
        // The view is tied to this activity's lifecycle, so the Flutter engine pauses and stops
        // with it. "route2" is the initial route the Dart app receives.
        flutterView = Flutter.createView(
                CreatRecordActivity.this,
                getLifecycle(),
                "route2");


        FrameLayout.LayoutParams layoutParams =
                new FrameLayout.LayoutParams(
                        FrameLayout.LayoutParams.MATCH_PARENT,
                        FrameLayout.LayoutParams.MATCH_PARENT);
        // MATCH_PARENT in both directions makes the Flutter view fill the whole frame.
        frameLayout.addView(flutterView, layoutParams);
//        监听Flutter端调用
        new MethodChannel(flutterView, FlutterToAndroidCHANNEL).setMethodCallHandler(new MethodChannel.MethodCallHandler() {
            @Override
            public void onMethodCall(MethodCall call, MethodChannel.Result result) {
                // Only the "flutterToNative" method is answered; any other name gets
                // notImplemented, which the Dart caller sees as a missing plugin error.
                if (call.method.equals("flutterToNative")) {
                    String flutterString = call.argument("flutter");
                    // The reply joins a fixed prefix and the current battery level; at 80 percent
                    // Flutter receives "success--电量--80".
                    result.success("success" + "--电量--" + getBatteryLevel());
                } else {
                    result.notImplemented();
                }
            }
        });
//        发送给Flutter端数据
        new EventChannel(flutterView, AndroidToFlutterCHANNEL).setStreamHandler(new EventChannel.StreamHandler() {
            @Override
            public void onListen(Object arguments, EventChannel.EventSink events) {
                // One event is sent each time Flutter starts listening and none afterwards, so
                // onCancel has nothing to release.
                events.success("来自android原生的参数abc");
            }

            @Override
            public void onCancel(Object arguments) {

            }
        });
        Log.w("---", "--->" + getBatteryLevel());
    }

    /**
     * Returns the battery charge as a percentage, or -1 when nothing sets it. Android 5.0 and
     * later read the capacity property directly; older versions fall back to the sticky battery
     * broadcast.
     */
    private int getBatteryLevel() {
        int batteryLevel = -1;
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
            BatteryManager batteryManager = (BatteryManager) getSystemService(BATTERY_SERVICE);
            batteryLevel = batteryManager.getIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY);
        } else {
            // registerReceiver with a null receiver registers nothing and only returns the last
            // sticky ACTION_BATTERY_CHANGED intent.
            Intent intent = new ContextWrapper(getApplicationContext()).
                    registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
            // Level is scaled to a percentage before dividing so integer division keeps precision;
            // level 45 on scale 50 gives 4500 / 50 = 90.
            batteryLevel = (intent.getIntExtra(BatteryManager.EXTRA_LEVEL, -1) * 100) / intent.getIntExtra(BatteryManager.EXTRA_SCALE, -1);
        }
        return batteryLevel;
    }

    @Override
    protected void initData() {

    }

    @Override
    public void onBackPressed() {
        //如果安卓上捕获了onBackPressed的按钮传递给Flutter端。
        if (flutterView != null) {
            flutterView.popRoute();
        } else {
            super.onBackPressed();
        }
    }
}
