/*
 * Static helpers that read app and process facts from system services (process name, foreground
 * state, channel, version, package name) or open the app store page for a package. Most of them
 * catch failures and return an empty string, false or null in place of throwing.
 */
package com.talreren.base.utils;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.text.TextUtils;

import com.umeng.analytics.AnalyticsConfig;

import java.util.List;

public class AppUtils {

    /**
     * 当前进程名称
     */
    public static String getCurrentProcessName(Context context) {
        // Finds this process by matching its pid in the running-process list; it returns an empty
        // string if no entry matches.
        int pid = android.os.Process.myPid();
        ActivityManager mActivityManager = (ActivityManager) context.getSystemService
                (Context.ACTIVITY_SERVICE);
        for (ActivityManager.RunningAppProcessInfo appProcess : mActivityManager
                .getRunningAppProcesses()) {
            if (appProcess.pid == pid) {
                return appProcess.processName;
            }
        }
        return "";
    }

    /**
     * 应用主进程是否在前台
     */
    public static boolean isMainProcess(Context context) {
        if (context == null)
            return false;
        ActivityManager mActivityManager = (ActivityManager) context.getApplicationContext().getSystemService
                (Context.ACTIVITY_SERVICE);
        if (mActivityManager == null)
            return false;
        String packageName = context.getApplicationContext().getPackageName();

        List<ActivityManager.RunningAppProcessInfo> mRunningAppProcesses = null;
        // Any exception from the query is swallowed, and the null check below then turns it into
        // false.
        try{
            mRunningAppProcesses = mActivityManager.getRunningAppProcesses();
        }catch (Exception e){

        }
        if (mRunningAppProcesses == null)
            return false;

        for (ActivityManager.RunningAppProcessInfo mRunningAppProcess : mRunningAppProcesses) {
            if (mRunningAppProcess.processName.equals(packageName) && mRunningAppProcess.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND)
                return true;
        }
        return false;
    }

    /**
     * 获取渠道
     */
    public static String getChannel(Context context) {
        // The channel comes from the Umeng analytics configuration.
        return AnalyticsConfig.getChannel(context);
    }


    /**
     * 版本
     */
    public static String getVersionName(Context context) {
        try {
            PackageManager packageManager = context.getPackageManager();
            // Any failure, such as the package not being found, is printed and turned into an
            // empty string.
            PackageInfo    packageInfo = packageManager.getPackageInfo(
                    context.getPackageName(), PackageManager.GET_CONFIGURATIONS);
            return packageInfo.versionName;
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * 打开应用市场
     * @param context context
     * @param packageName 包名
     */
    public static void openAppMarket(Context context, String packageName) {
        try {
            // An empty or null package name returns without doing anything.
            if (TextUtils.isEmpty(packageName)) {
                return;
            }
            Uri      uri = Uri.parse("market://details?id=" + packageName);
            Intent   intent = new Intent(Intent.ACTION_VIEW, uri);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 包名
     */
    public static synchronized String getPackageName(final Context context) {
        // Returns null when the lookup fails.
        PackageInfo info = null;
        try {
            info = context.getPackageManager().getPackageInfo(
                    context.getPackageName(), 0);
            return info.packageName;
        } catch (final Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
