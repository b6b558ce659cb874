/*
 * Converts dp to whole pixels, rounding to nearest: 10 dp at density 2.75 gives 28.
 */
package com.talreren.widget.utils;

import android.content.Context;

/**
 * dp与px转换
 */
public class DensityUtils {

    public static int dp2px(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
