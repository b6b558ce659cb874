/*
 * A GradientDrawable whose constructors set a fill colour, corner rounding and, optionally, a
 * stroke, ready to use as a view background.
 */
package com.talreren.widget.utils;

import android.graphics.drawable.GradientDrawable;

public class CommonShape extends GradientDrawable {

    public CommonShape(int color,float cornerRadius) {
        setColor(color);
        setCornerRadius(cornerRadius);
    }


    /**
     * 带边框的形状
     *
     * @param color
     * @param cornerRadius
     * @param strokeWidth
     * @param strokeColor
     */
    public CommonShape(int color, float cornerRadius, int strokeWidth, int strokeColor) {
        setColor(color);
        setCornerRadius(cornerRadius);
        setStroke(strokeWidth, strokeColor);
    }
    /**
     * 上左边角半径相同,右上边角半径相同
     *
     * @param color
     */
    public CommonShape(int color, float topLeftR, float topRightR, float bottomRightR, float bottomLeftR, int strokeWidth, int strokeColor) {
        setColor(color);
        // setCornerRadii takes an x and a y radius for each corner, going clockwise from top-left,
        // so each value appears twice to give round corners. For example, topLeftR 8 fills indices
        // 0 and 1 with 8.
        setCornerRadii(new float[]{topLeftR, topLeftR, topRightR, topRightR, bottomRightR, bottomRightR, bottomLeftR, bottomLeftR});
        setStroke(strokeWidth, strokeColor);
    }
}
