/*
 * Shows short toasts with a custom layout holding text and an optional icon. Every public entry
 * point ends in one of the two makeToast methods, which share one throttle through isShouldShow
 * and the static lastTime. As a result, at most one toast appears per 1000 ms across all of them.
 */
package com.talreren.widget.dialog;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.talreren.widget.R;

/**
 * 功能描述：自定义toast
 **/
public class ToastUtil {
    /**
     * Time in milliseconds of the last toast actually shown; it starts at 0, so the first call
     * passes.
     */
    protected static long lastTime;

    public static void toast(final Context context, final int resId) {
        makeToast(context, resId, null);
    }

    public static void toast(final Context context, final int resId, final Drawable icon) {
        makeToast(context, resId, icon);
    }

    public static void toast(final Context context, final String msg) {
        makeToast(context, msg, null);
    }

    public static void show(Context context, String msg) {
        makeToast(context, msg, null);
    }

    public static void showToast(Context context, String msg) {
        makeToast(context, msg, null);
    }

    public static void toast(final Context context, final String msg, final Drawable icon) {
        makeToast(context, msg, icon);
    }

    public static void makeToast(final Context context, final int resId, Drawable icon) {
        if (!isShouldShow(context)) {
            return;
        }

        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        View view_toast = inflater.inflate(R.layout.toast_layout, null);
        TextView tv_toast_text = view_toast.findViewById(R.id.text);
        ImageView toast_icon = view_toast.findViewById(R.id.toast_icon);
        // The icon is set as the image view's background; without one, the view is removed from
        // the row rather than left empty.
        if (icon != null) {
            toast_icon.setBackground(icon);
            toast_icon.setVisibility(View.VISIBLE);
        } else {
            toast_icon.setVisibility(View.GONE);
        }
        // setText with an int treats it as a string resource id.
        tv_toast_text.setText(resId);
        Toast toast = new Toast(context);
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.setView(view_toast);
        toast.show();
    }

    public static void makeToast(final Context context, final String msg, Drawable icon) {
        if (!isShouldShow(context)) {
            return;
        }

        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view_toast = inflater.inflate(R.layout.toast_layout, null);
        TextView tv_toast_text = view_toast.findViewById(R.id.text);
        ImageView toast_icon = view_toast.findViewById(R.id.toast_icon);
        if (icon != null) {
            toast_icon.setBackground(icon);
            toast_icon.setVisibility(View.VISIBLE);
        } else {
            toast_icon.setVisibility(View.GONE);
        }
        tv_toast_text.setText(msg);
        Toast toast = new Toast(context);
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.setView(view_toast);
        toast.show();
    }

    /**
     * 防止短时间内重复弹出信息
     *
     * @param context
     * @return
     */
    protected static boolean isShouldShow(Context context) {
        // Example: with lastTime 5000, a cur of 5600 gives remain 600, so the toast is dropped and
        // lastTime stays 5000; at cur 6000 remain is 1000, the toast shows and lastTime moves to
        // 6000. Dropped calls never extend the wait.
        long cur = System.currentTimeMillis();
        long remain = cur - lastTime;
        // A null context is rejected without touching lastTime, so it does not block the next
        // valid toast.
        if (context == null) {
            return false;
        }
        if (remain >= 1000) {
            lastTime = cur;
            return true;
        }
        return false;
    }
}
