/*
 * Shows short toasts built from a custom layout with an optional icon, throttled globally. A
 * static timestamp shared by all callers lets through at most one toast per second, and calls
 * inside that window are dropped, not queued.
 */
package com.talreren.widget.popup;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.talreren.widget.R;

public class ToastUtil {
    /**
     * Time in milliseconds of the last accepted toast; starting at 0 lets the first call pass.
     */
    protected static long lastShowTime = 0;

    public static void showToast(Context context, String msg) {
        showToast(context, msg, null);
    }

    public static void showToast(Context context, String msg, Drawable icon) {
        if (!canShow(context)) {
            return;
        }

        // 加载layout, 设置Toast
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View layout = inflater.inflate(R.layout.toast_layout, null);

        TextView text = layout.findViewById(R.id.text);
        ImageView iv = layout.findViewById(R.id.toast_icon);
        if (icon != null) {
            // The icon is set as the background, so it stretches to the view's bounds.
            iv.setBackground(icon);
            iv.setVisibility(View.VISIBLE);
        } else {
            iv.setVisibility(View.GONE);
        }
        text.setText(msg);

        // 设置Toast
        Toast toast = new Toast(context);
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.setView(layout);
        toast.show();
    }

    protected static boolean canShow(Context context) {
        // Only accepted calls move the timestamp. Example: a toast at 5000 ms passes, one at 5800
        // ms (diff 800) is dropped, and one at 6000 ms (diff 1000) passes.
        long diff = System.currentTimeMillis() - lastShowTime;
        if (context == null) {
            return false;
        }

        if (diff < 1000) {
            return false;
        }
        lastShowTime = System.currentTimeMillis();
        return true;
    }
}
