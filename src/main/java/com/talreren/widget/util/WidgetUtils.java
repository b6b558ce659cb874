/*
 * Returns an empty report field for every caller and keeps no state.
 */
package com.talreren.widget.util;

/**
 * 上报字段
 */
public class WidgetUtils {

    /**
     * 预留的上报字段，暂为空
     */
    public static String getReportField() {
        return "";
    }
}
