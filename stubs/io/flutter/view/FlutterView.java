// Stand-in for Flutter's v1 io.flutter.view.FlutterView: the view Flutter draws into. Its messages, routes and
// plugins are those of its FlutterNativeView (the engine and Dart side).
package io.flutter.view;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.SurfaceView;

import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.PluginRegistry;

import java.nio.ByteBuffer;

public class FlutterView extends SurfaceView implements BinaryMessenger {
    private final FlutterNativeView nativeView;

    public FlutterView(Context context, AttributeSet attrs, FlutterNativeView nativeView) {
        super(context, attrs);
        Activity activity = (Activity) context;
        this.nativeView = nativeView == null ? new FlutterNativeView(activity.getApplicationContext()) : nativeView;
        this.nativeView.attachViewAndActivity(activity);
    }

    public FlutterNativeView getFlutterNativeView() {
        return nativeView;
    }

    public PluginRegistry getPluginRegistry() {
        return nativeView.getPluginRegistry();
    }

    /** The route the Dart app opens first; set before it runs. */
    public void setInitialRoute(String route) {
        nativeView.setInitialRoute(route);
    }

    public void popRoute() {
        nativeView.popRoute();
    }

    public void runFromBundle() {
        nativeView.runFromBundle();
    }

    @Override
    public void send(String channel, ByteBuffer message) {
        nativeView.send(channel, message);
    }

    @Override
    public void send(String channel, ByteBuffer message, BinaryReply callback) {
        nativeView.send(channel, message, callback);
    }

    @Override
    public void setMessageHandler(String channel, BinaryMessageHandler handler) {
        nativeView.setMessageHandler(channel, handler);
    }
}
