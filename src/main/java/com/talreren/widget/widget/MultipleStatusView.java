/*
 * A frame layout that switches between its own child views and three status views, created the
 * first time each is needed: a progress bar, a centred empty text and a centred error text. Each
 * show method builds its view on first use and adds it after the existing children. showStatus
 * then sets the visibility of every child. The empty and error texts both pass clicks on to the
 * retry listener.
 */
package com.talreren.widget.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * 多状态布局：内容(布局里的子View)、加载中、空数据、出错(点击重试)
 */
public class MultipleStatusView extends FrameLayout {
    private View loadingView;
    private TextView emptyView;
    private TextView errorView;
    private OnClickListener onRetryClickListener;

    public MultipleStatusView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void showLoading() {
        if (loadingView == null) {
            loadingView = new ProgressBar(getContext());
            addView(loadingView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        }
        showStatus(loadingView);
    }

    public void showEmpty() {
        if (emptyView == null) {
            emptyView = addStatusText("暂无数据");
        }
        showStatus(emptyView);
    }

    public void showError(String message) {
        if (errorView == null) {
            errorView = addStatusText("");
        }
        // The error message is replaced on every call, while the empty text stays fixed.
        errorView.setText(message);
        showStatus(errorView);
    }

    public void showContent() {
        showStatus(null);
    }

    public void setOnRetryClickListener(OnClickListener onRetryClickListener) {
        this.onRetryClickListener = onRetryClickListener;
    }

    private TextView addStatusText(String text) {
        TextView textView = new TextView(getContext());
        textView.setText(text);
        textView.setGravity(Gravity.CENTER);
        textView.setOnClickListener(v -> {
            // The listener is read at click time, so a listener set after the text views exist
            // still applies.
            if (onRetryClickListener != null) {
                onRetryClickListener.onClick(v);
            }
        });
        addView(textView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        return textView;
    }

    /** status为空时显示内容，否则只显示该状态View */
    private void showStatus(View status) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // A status view that has not been created yet is null and never equals a child, so
            // content children are never counted as status views.
            boolean isStatus = child == loadingView || child == emptyView || child == errorView;
            child.setVisibility((status == null ? !isStatus : child == status) ? VISIBLE : GONE);
        }
    }
}
