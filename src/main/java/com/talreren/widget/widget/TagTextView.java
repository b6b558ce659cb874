/*
 * A text view built only in code and styled as a light grey rounded tag with small grey text.
 * setTagText just sets its text.
 */
package com.talreren.widget.widget;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * 圆角标签文字
 */
public class TagTextView extends AppCompatTextView {

    public TagTextView(Context context) {
        super(context);
        float density = context.getResources().getDisplayMetrics().density;
        GradientDrawable background = new GradientDrawable();
        background.setColor(0xFFF5F5F5);
        background.setCornerRadius(4 * density);
        setBackground(background);
        // Sizes are given in dp and scaled by density. At density 3 the padding is 30px on the
        // sides and 12px at top and bottom, and the corner radius is 12px.
        setPadding((int) (10 * density), (int) (4 * density), (int) (10 * density), (int) (4 * density));
        setTextColor(0xFF5C5F66);
        setTextSize(12);
    }

    public void setTagText(String text) {
        setText(text);
    }
}
