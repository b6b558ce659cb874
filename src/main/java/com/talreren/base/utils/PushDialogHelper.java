package com.talreren.base.utils;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;

import org.json.JSONObject;

public final class PushDialogHelper {
    /**
     * 跳转到推送弹框
     * @param context 上下文
     * @param jo json对象
     */
    public static void openPushDialog(Context context, JSONObject jo) {
        // A null context returns silently.
        if (context == null) {
            return ;
        }
        
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("ulian://push_dialog"));
            // jo must be non-null. A NullPointerException here is not caught, because only
            // ActivityNotFoundException is handled.
            intent.putExtra("pushJson", jo.toString());
            // NEW_TASK is required when the context is not an Activity, such as an application or
            // service context.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Log.e("TAG", "goMobilePushDialog" + e.getMessage());
        }
    }
}
