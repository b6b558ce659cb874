/*
 * Turns a push "message" JSON object into a system notification whose tap sends a broadcast to
 * NotifyClickReceiver. showNotification takes the title, content and msgId for display.
 * createContentIntent packs memberId, sourceType and isChangeId into a bundle, plus the "url"
 * value as the target page. The NotificationManager is fetched lazily and cached.
 */
package com.talreren.base.push;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;

import androidx.core.app.NotificationCompat;

import com.talreren.base.R;

import org.json.JSONObject;

public class PushNotifier {

    private Context context;
    private NotificationManager notificationManager;

    public PushNotifier(Context context) {
        this.context = context;
    }

    /**
     * Looks up the system service only on first use and reuses it afterwards.
     */
    private NotificationManager getNotificationManager() {
        if (this.notificationManager == null) {
            notificationManager = (NotificationManager) context
                    .getSystemService(Context.NOTIFICATION_SERVICE);
        }
        return notificationManager;
    }

    public void showNotification(JSONObject message) {

        String content = message.optString("content");//拿到的推送消息内容
        String title = message.optString("title");//拿到推送消息的标题
        // Used as the notification id, so a later message with the same msgId replaces the earlier
        // notification; a missing msgId gives 0.
        int msgId = message.optInt("msgId");

        // Posts on channel "ulian"; on Android 8 and later a channel with that id must already
        // exist, and this class never creates one.
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, "ulian")
                .setContentTitle(title)
                .setTicker("有新消息")
                .setContentText(content)
                .setWhen(System.currentTimeMillis())
                .setShowWhen(true)
                .setSmallIcon(R.mipmap.loge)
                .setLargeIcon(BitmapFactory.decodeResource(context.getResources(), R.mipmap.loge))
                .setAutoCancel(true)
                .setContentIntent(createContentIntent(message));

        // Auto-cancel removes the notification once it is tapped.
        Notification notification = builder.build();

        // 通过通知管理器发送通知
        getNotificationManager().notify(msgId, notification);

    }

    private PendingIntent createContentIntent(JSONObject message) {
        int memberId = message.optInt("memberId");
        int sourceType = message.optInt("sourceType");
        boolean isChangeId = message.optBoolean("isChangeId");
        String targetActivity = message.optString("url");
        int msgId = message.optInt("msgId");
        Bundle bundle = new Bundle();
        bundle.putInt("sourceType", sourceType);
        bundle.putInt("memberId", memberId);
        bundle.putBoolean("isChangeId", isChangeId);

        // An explicit class makes the broadcast reach only NotifyClickReceiver, under the "param"
        // and "PRE" extras it reads.
        Intent intent = new Intent();
        intent.putExtra("param",bundle);
        intent.putExtra("PRE",targetActivity);

        intent.setClass(context, NotifyClickReceiver.class);
        intent.setAction("com.talreren.base.push");
        // msgId doubles as the request code, and FLAG_CANCEL_CURRENT cancels a matching earlier
        // PendingIntent so this tap carries this message's extras.
        PendingIntent pendingIntent = PendingIntent.getBroadcast(context,
                msgId, intent, PendingIntent.FLAG_CANCEL_CURRENT);
        return pendingIntent;
    }


}
