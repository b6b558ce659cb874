/*
 * Builds a title bar in code from three TextViews in a FrameLayout: a back button at the start, a
 * centered title, and a right button at the end. Clicking back calls a registered listener, or
 * else closes the hosting Activity.
 */
package com.talreren.widget;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * 通用标题栏：返回、标题、右侧按钮
 */
public class BaseTitleBar extends FrameLayout {
    private final TextView titleTv;
    private final TextView rightBtn;
    private BackListener backListener;

    public BaseTitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        TextView backBtn = new TextView(context);
        backBtn.setText("返回");
        backBtn.setGravity(Gravity.CENTER_VERTICAL);
        // A registered listener replaces the default finish entirely. Without one, only a context
        // that is itself an Activity is finished; otherwise the click does nothing.
        backBtn.setOnClickListener(v -> {
            if (backListener != null) {
                backListener.onBackClick();
            } else if (getContext() instanceof Activity) {
                ((Activity) getContext()).finish();
            }
        });
        addView(backBtn, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT, Gravity.START));
        titleTv = new TextView(context);
        titleTv.setGravity(Gravity.CENTER);
        addView(titleTv, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT, Gravity.CENTER));
        rightBtn = new TextView(context);
        rightBtn.setGravity(Gravity.CENTER_VERTICAL);
        // The right button gets no text or click handling here; callers configure it through
        // getRightBtn.
        addView(rightBtn, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT, Gravity.END));
    }

    public void setTitleText(String title) {
        titleTv.setText(title);
    }

    public TextView getTitleTv() {
        return titleTv;
    }

    public View getRightBtn() {
        return rightBtn;
    }

    public void setBackListener(BackListener backListener) {
        this.backListener = backListener;
    }

    public interface BackListener {
        void onBackClick();
    }
}
