/*
 * Follows one pass-through push message, for member 2 with sourceType 3 and isChangeId true, along
 * each delivery path. deliver sets the app's process importance and hands the message to the push
 * SDK's registered intent service. In the foreground a dialog screen is expected, whose confirm
 * button opens the member detail. In the background notification 9 is expected; passing its click
 * intent to NotifyClickReceiver opens the same member and reports an event. The vendor tests start
 * FactoryPushContentActivity with the message extra and expect the member screen and then
 * MainActivity. On a cold start the stored user is loaded first.
 */
package com.talreren.base.push;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Bundle;
import android.os.Looper;
import android.widget.TextView;

import com.igexin.sdk.GTIntentService;
import com.igexin.sdk.PushManager;
import com.igexin.sdk.message.GTTransmitMessage;
import com.talreren.base.R;
import com.talreren.base.basic.user.UserLoginHelp;
import com.talreren.server.FakeServer;
import com.talreren.ulian.MainActivity;
import com.talreren.ulian.TestServer;
import com.talreren.ulian.main.activites.MemberDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class PushTest {
    /**
     * msgId 9 is the notification id the background test looks up; memberId, sourceType and
     * isChangeId are what assertOpensMemberTwo expects in the bundle of every screen the message
     * opens.
     */
    private static final String MESSAGE = "{\"title\": \"有人喜欢你\", \"content\": \"陈默想认识你\", \"msgId\": 9, \"memberId\": 2,"
            + " \"sourceType\": 3, \"isChangeId\": true, \"url\": \"member_detail\"}";
    private final Context app = RuntimeEnvironment.getApplication();

    /** Getui's server delivers a pass-through message to the service the app registered. */
    private void deliver(boolean foreground) {
        // One running process with the app's package name and either foreground or cached
        // importance, so that code asking ActivityManager whether the app is in front gets the
        // answer each test needs.
        ActivityManager.RunningAppProcessInfo process = new ActivityManager.RunningAppProcessInfo();
        process.processName = app.getPackageName();
        process.importance = foreground ? ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND
                : ActivityManager.RunningAppProcessInfo.IMPORTANCE_CACHED;
        shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE)).setProcesses(Collections.singletonList(process));
        // The service class comes from the push SDK, so this runs whichever service the app
        // registered with it; the callback is then called directly and synchronously.
        GTIntentService service = Robolectric.buildService(PushManager.getInstance().getIntentService()).create().get();
        // The payload wraps MESSAGE under a "message" key, the same shape the vendor tests pass as
        // an extra.
        service.onReceiveMessageData(app, new GTTransmitMessage(("{\"message\": " + MESSAGE + "}").getBytes(StandardCharsets.UTF_8)));
    }

    private Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    private static void assertOpensMemberTwo(Intent intent) {
        Bundle bundle = intent.getBundleExtra("bundle");
        assertEquals(2, bundle.getInt("memberId"));
        assertEquals(3, bundle.getInt("sourceType"));
        assertTrue(bundle.getBoolean("isChangeId"));
    }

    @Test
    public void foregroundMessageShowsDialogThatOpensTheMember() {
        TestServer.start("{}");
        deliver(true);
        Intent dialogIntent = nextStarted();
        // The dialog intent is resolved through the package manager instead of reading its
        // component, so an implicit intent that the manifest maps to the dialog also passes.
        ResolveInfo target = app.getPackageManager().resolveActivity(dialogIntent, 0);
        assertEquals(PushDialogActivity.class.getName(), target.activityInfo.name);
        PushDialogActivity dialog = Robolectric.buildActivity(PushDialogActivity.class, dialogIntent).setup().get();
        assertEquals("有人喜欢你", ((TextView) dialog.findViewById(R.id.title_text)).getText().toString());
        assertEquals("陈默想认识你", ((TextView) dialog.findViewById(R.id.content_text)).getText().toString());
        dialog.findViewById(R.id.right_btn).performClick();
        Intent detail = nextStarted();
        assertEquals(MemberDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertOpensMemberTwo(detail);
    }

    @Test
    public void backgroundMessageNotifiesAndItsClickReportsAndOpensTheMember() {
        FakeServer server = TestServer.start("{}");
        deliver(false);
        NotificationManager nm = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        Notification notification = shadowOf(nm).getNotification(9);
        assertEquals("ulian", notification.getChannelId());
        assertEquals("有人喜欢你", shadowOf(notification).getContentTitle().toString());
        // The notification's PendingIntent is unwrapped to the intent it saved; calling the
        // receiver with it does the system's part of delivering the click broadcast.
        Intent click = shadowOf(notification.contentIntent).getSavedIntent();
        new NotifyClickReceiver().onReceive(app, click);
        Intent link = nextStarted();
        assertEquals(MemberDetailActivity.class.getName(), app.getPackageManager().resolveActivity(link, 0).activityInfo.name);
        assertOpensMemberTwo(link);
        // The click report arrives at the server asynchronously, so the test polls until exactly
        // one event is stored before reading its description.
        TestServer.until(() -> server.state.list("events").size() == 1);
        assertEquals("likeMessageUser", server.state.list("events").get(0).getAsJsonObject().get("operdescription").getAsString());
    }

    @Test
    public void vendorChannelOpensMainThenMember() {
        FakeServer server = TestServer.start("{}");
        Intent vendor = new Intent(app, FactoryPushContentActivity.class).putExtra("message", "{\"message\": " + MESSAGE + "}");
        FactoryPushContentActivity activity = Robolectric.buildActivity(FactoryPushContentActivity.class, vendor).setup().get();
        // Two seconds of main-looper time let any delayed step of the vendor screen run before the
        // screen is expected to be finishing.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000));
        assertTrue(activity.isFinishing());
        // The started-activity queue is expected to hold the member intent first and MainActivity
        // second.
        assertOpensMemberTwo(nextStarted());
        assertEquals(MainActivity.class.getName(), nextStarted().getComponent().getClassName());
        // the vendor click is reported too (and lands before the next test's server state)
        TestServer.until(() -> server.state.list("events").size() == 1);
    }

    @Test
    public void vendorChannelOnColdStartLoadsTheUserFirst() {
        FakeServer server = TestServer.start("{\"members\": [{\"memberId\": 7, \"trueName\": \"林晓\", \"userGroup\": {\"groupType\": 3}}]}");
        // A stored token for member 7 with no user loaded yet makes a cold start. The screen is
        // expected to fetch the user before routing, so the test polls isFinishing instead of
        // checking it once.
        TestServer.storeToken(7);
        Intent vendor = new Intent(app, FactoryPushContentActivity.class).putExtra("message", "{\"message\": " + MESSAGE + "}");
        FactoryPushContentActivity activity = Robolectric.buildActivity(FactoryPushContentActivity.class, vendor).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000));
        TestServer.until(activity::isFinishing);
        assertEquals(7, UserLoginHelp.getInstance().getUserMemberId());
        assertOpensMemberTwo(nextStarted());
        assertEquals(MainActivity.class.getName(), nextStarted().getComponent().getClassName());
        // the vendor click is reported too (and lands before the next test's server state)
        TestServer.until(() -> server.state.list("events").size() == 1);
    }
}
