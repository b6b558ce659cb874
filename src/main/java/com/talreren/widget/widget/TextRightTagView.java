/*
 * A horizontal row with a plain text view followed by a tag view 10dp to its right. setText fills
 * both views and hides the tag when its text is null or empty.
 */
package com.talreren.widget.widget;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * 一行：左边文字，右边标签文字
 */
public class TextRightTagView extends LinearLayout {
    private final TextView leftView;
    private final TextView rightView;

    public TextRightTagView(Context context) {
        super(context);
        setOrientation(HORIZONTAL);
        leftView = new TextView(context);
        leftView.setTextColor(0xFF2E2F33);
        addView(leftView);
        rightView = new TagTextView(context);
        LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        params.leftMargin = (int) (10 * context.getResources().getDisplayMetrics().density);
        addView(rightView, params);
    }

    public void setText(String text, String tagText) {
        leftView.setText(text);
        rightView.setText(tagText);
        // The tag is set to GONE rather than INVISIBLE, so an empty tag leaves no margin or gap at
        // the end of the row.
        rightView.setVisibility(tagText == null || tagText.length() == 0 ? GONE : VISIBLE);
    }
}
