/*
 * Returns the display metrics of the resources reached through the given context, for density and
 * screen-size lookups.
 */
package com.talreren.widget.utils;

import android.content.Context;
import android.util.DisplayMetrics;

/**
 * 屏幕尺寸
 */
public class DisplayUtil {

    public static DisplayMetrics getDisplay(Context context) {
        return context.getResources().getDisplayMetrics();
    }
}
