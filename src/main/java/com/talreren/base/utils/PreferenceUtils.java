package com.talreren.base.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Every value lives in the single file named by prefsName. This field is public and not final, so
 * reassigning or renaming it points all later reads and writes at another file and leaves earlier
 * values unreachable.
 */
public class PreferenceUtils {
    public static String prefsName = "ulian";

    /**
     * 保存一个String变量
     *
     * @param ctx    上下文
     * @param key    变量的名称
     * @param value  保存的变量
     **/

    public static void putString(Context ctx, String key, String value) {
        // Mode 0 is MODE_PRIVATE. apply() writes to disk in the background, but later reads in
        // this process see the new value at once.
        SharedPreferences preferences = ctx.getSharedPreferences(prefsName, 0);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString(key, value);
        editor.apply();
    }

    /**
     * 读取一个String变量
     * @param ctx         上下文
     * @param key         变量的名称
     **/
    public static String getString(Context ctx, String key) {
        // Returns null when the key has never been saved.
        return getString(ctx, key, null);
    }

    /**
     * 读取一个String变量
     *
     * @param ctx         上下文
     * @param key         变量的名称
     * @param defaultValue 变量不存在时，返回的默认值
     **/
    public static String getString(Context ctx, String key, String defaultValue) {
        SharedPreferences preferences = ctx.getSharedPreferences(prefsName, 0);
        return preferences.getString(key, defaultValue);
    }

    /**
     * 保存一个boolean变量
     *
     * @param ctx    上下文
     * @param key    变量的名称
     * @param value  保存的变量
     **/

    public static void putBoolean(Context ctx, String key, boolean value) {
        SharedPreferences preferences = ctx.getSharedPreferences(prefsName, 0);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putBoolean(key, value);
        editor.apply();
    }

    /**
     * 读取一个boolean变量
     *
     * @param ctx 上下文
     * @param key         变量的名称
     * @param defaultValue 变量不存在时，返回的默认值
     **/
    public static boolean getBoolean(Context ctx, String key, boolean defaultValue) {
        SharedPreferences preferences = ctx.getSharedPreferences(prefsName, 0);
        // SharedPreferences throws ClassCastException if the key holds a value of another type.
        return preferences.getBoolean(key, defaultValue);
    }

    /**
     * 删除一个变量
     *
     * @param ctx         上下文
     * @param key         要删除的变量
     **/
    public static void remove(Context ctx, String key) {
        SharedPreferences preferences = ctx.getSharedPreferences(prefsName, 0);
        SharedPreferences.Editor editor = preferences.edit();
        editor.remove(key);
        editor.apply();
    }
}
