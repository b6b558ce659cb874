// Stand-in for io.flutter.facade.Flutter of a Flutter module's Android wrapper (add-to-app, v1): createView makes a
// FlutterView with the initial route that runs the Dart app, with its generated plugins, when the lifecycle is created.
package io.flutter.facade;

import android.app.Activity;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;

import io.flutter.plugins.GeneratedPluginRegistrant;
import io.flutter.view.FlutterMain;
import io.flutter.view.FlutterNativeView;
import io.flutter.view.FlutterView;

public final class Flutter {
    public static FlutterView createView(final Activity activity, final Lifecycle lifecycle, final String initialRoute) {
        FlutterMain.startInitialization(activity.getApplicationContext());
        FlutterMain.ensureInitializationComplete(activity.getApplicationContext(), null);
        final FlutterView flutterView = new FlutterView(activity, null, new FlutterNativeView(activity));
        if (initialRoute != null) {
            flutterView.setInitialRoute(initialRoute);
        }
        lifecycle.addObserver((LifecycleEventObserver) (source, event) -> {
            if (event == Lifecycle.Event.ON_CREATE) {
                flutterView.runFromBundle();
                GeneratedPluginRegistrant.registerWith(flutterView.getPluginRegistry());
            }
        });
        return flutterView;
    }
}
