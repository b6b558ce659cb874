/*
 * Shows a Flutter view opened on the "ideaLife" route and closes itself when Flutter calls
 * "Success" on the "idealLife" method channel. The screen has no presenter, and the layout's
 * frame_layout only supplies the layout params for the added view.
 */
package com.talreren.ulian.mycenter.activity;

import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.talreren.base.activites.BasicActivity;
import com.talreren.base.basic.mvp.BasicIPresenter;
import com.talreren.ulian.mycenter.R;

import io.flutter.facade.Flutter;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;
import io.flutter.plugin.common.StandardMethodCodec;
import io.flutter.view.FlutterView;

public class IdealLifeFlutterActivity extends BasicActivity {
    private FlutterView flutterView;
    private static final String CONTENT = "Success";
    @Override
    protected int initLayout() {
        return R.layout.activity_flutter_ideal_life;
    }

    @Override
    protected BasicIPresenter createPresenter() {
        return null;
    }

    @Override
    protected void initViews() {
        // initData builds its channel on flutterView, so it needs this assignment to have run
        // first.
        flutterView =  Flutter.createView(IdealLifeFlutterActivity.this, getLifecycle(), "ideaLife");
        FrameLayout container = findViewById(R.id.frame_layout);
        // The cast needs frame_layout's parent to be a LinearLayout; any other parent throws
        // ClassCastException here.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) container.getLayoutParams();
        // addContentView adds the Flutter view to the window's content, not inside the container;
        // it only borrows the container's params.
        addContentView(flutterView, layoutParams);

    }

    protected void initTopBar() {

    }

    @Override
    protected void initData() {
        MethodChannel methodChannel = new MethodChannel(flutterView, "idealLife", StandardMethodCodec.INSTANCE);
        methodChannel.setMethodCallHandler(new MethodChannel.MethodCallHandler() {
            @Override
            public void onMethodCall(MethodCall methodCall, MethodChannel.Result result) {
                // Any other method name is ignored, and the result object is never used.
                if (methodCall.method.equals(CONTENT)){
                    finish();
                }
            }
        });
    }

}
