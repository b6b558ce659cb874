/*
 * A vertical pair of a content text and a toggle text that folds the content to four lines.
 * refreshState measures the full line count after layout and shows the toggle only when the text
 * runs past four lines. toggle then animates maxLines between four and that count. setText neither
 * measures the text nor shows the toggle, so refreshState has to follow it.
 */
package com.talreren.widget.widget;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * 可展开/收起的文字：超过收起行数时显示"展开全文"，点击以动画展开或收起
 */
public class TextViewExpandableAnimation extends LinearLayout {
    private static final int SHRINK_LINES = 4;
    private static final long DURATION = 300;
    private final TextView contentView;
    private final TextView toggleView;
    private boolean isShrink = true;
    private int fullLines;

    public TextViewExpandableAnimation(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        contentView = new TextView(context);
        contentView.setTextColor(0xFF5C5F66);
        addView(contentView);
        toggleView = new TextView(context);
        toggleView.setTextColor(0xFF7F57DB);
        toggleView.setVisibility(GONE);
        toggleView.setOnClickListener(v -> toggle());
        addView(toggleView);
    }

    public void setText(CharSequence text) {
        contentView.setText(text);
    }

    /**
     * 按状态重新显示：isShrink为true时收起
     */
    public void refreshState(boolean isShrink) {
        this.isShrink = isShrink;
        // The line limit is lifted first so that the posted measurement counts every line of the
        // text, not only the folded ones.
        contentView.setMaxLines(Integer.MAX_VALUE);
        contentView.post(() -> {
            fullLines = contentView.getLineCount();
            boolean expandable = fullLines > SHRINK_LINES;
            toggleView.setVisibility(expandable ? VISIBLE : GONE);
            contentView.setMaxLines(expandable && this.isShrink ? SHRINK_LINES : Integer.MAX_VALUE);
            toggleView.setText(this.isShrink ? "展开全文" : "收起");
        });
    }

    private void toggle() {
        // Uses the line count stored by the last refreshState. With 10 lines and the text folded,
        // maxLines animates from 4 to 10 over 300 ms, and from 10 back to 4 on the next click.
        int from = isShrink ? SHRINK_LINES : fullLines;
        int to = isShrink ? fullLines : SHRINK_LINES;
        isShrink = !isShrink;
        toggleView.setText(isShrink ? "展开全文" : "收起");
        ObjectAnimator.ofInt(contentView, "maxLines", from, to).setDuration(DURATION).start();
    }
}
