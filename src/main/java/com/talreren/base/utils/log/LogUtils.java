/*
 * Thin Log wrappers: debug takes the caller's tag, while log and d use one fixed tag at info and
 * debug level.
 */
package com.talreren.base.utils.log;

import android.util.Log;

/**
 * 日志工具
 */
public class LogUtils {
    private static final String TAG = "ulian";

    public static void debug(String tag, String msg) {
        Log.d(tag, msg);
    }

    public static void log(String msg) {
        Log.i(TAG, msg);
    }

    public static void d(String msg) {
        Log.d(TAG, msg);
    }
}
