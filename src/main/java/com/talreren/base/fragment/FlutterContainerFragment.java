/*
 * Fragment that hosts a Flutter view opened at a route given in its arguments. onCreate reads the
 * route and an optional parameter string from the arguments. onCreateView then creates the
 * FlutterView, bound to the fragment lifecycle and started at that route, and registers plugins
 * and channels on its plugin registry. The parameter channel is registered only when a non-empty
 * parameter was passed.
 */
package com.talreren.base.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.talreren.base.flutter.DeviceChannelRegistrar;
import com.talreren.base.flutter.FlutterParamHelper;
import com.talreren.base.flutter.FlutterPluginHelper;
import com.talreren.base.flutter.FlutterRouteHelper;
import com.talreren.widget.utils.StringHelper;

import io.flutter.facade.Flutter;
import io.flutter.plugins.GeneratedPluginRegistrant;
import io.flutter.view.FlutterView;

public class FlutterContainerFragment extends Fragment {
    private FlutterView flutterView;
    /**
     * Stays empty when there are no arguments; a bundle without ROUTER_KEY yields null from
     * getString instead.
     */
    private String router = "";
    /**
     * Argument keys that callers use when building this fragment's bundle.
     */
    public static String ROUTER_KEY = "router_key";
    public static String PARAM_KEY = "param_key";
    public String param;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        Log.e("TAG", "---onCreate-----");
        super.onCreate(savedInstanceState);
        // Runs before onCreateView, which needs router and param already set.
        parseArguments();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Log.e("TAG", "---onCreateView-----");
        // The router string becomes the initial route of the Flutter view.
        flutterView = Flutter.createView(getActivity(), getLifecycle(), router);
        // Registration needs the view's plugin registry, so it must follow view creation.
        registerPlugins();
        return flutterView;
    }

    /**
     * 解析参数
     */
    private void parseArguments() {
        if (getArguments() != null) {
            router = getArguments().getString(ROUTER_KEY);
            param = getArguments().getString(PARAM_KEY);
        }
    }

    /**
     * 注册插件
     */
    private void registerPlugins() {
        GeneratedPluginRegistrant.registerWith(flutterView.getPluginRegistry());
        DeviceChannelRegistrar.registerWith(flutterView.getPluginRegistry());
        FlutterPluginHelper.registerWith(flutterView.getPluginRegistry());
        FlutterRouteHelper.registerWith(flutterView.getPluginRegistry());
        // An empty or missing param skips the parameter channel entirely.
        if (StringHelper.isNotEmpty(param)) {
            FlutterParamHelper.registerWith(flutterView.getPluginRegistry(), param);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Log.e("TAG", "---FlutterContainerFragment--onActivityResult-----");

    }
}
