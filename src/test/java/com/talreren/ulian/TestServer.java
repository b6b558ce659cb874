package com.talreren.ulian;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.JsonParser;
import com.talreren.base.basic.user.UserLoginHelp;
import com.talreren.base.utils.PreferenceUtils;
import com.talreren.server.FakeServer;
import com.talreren.widget.dialog.ToastUtil;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.lang.reflect.Field;
import java.util.function.BooleanSupplier;

/** One server stand-in for the test JVM, started from a seed and reset to another seed by each test. */
public final class TestServer {
    /**
     * Shared by every test in the JVM. It is created by the first start and only reset afterwards.
     */
    private static FakeServer server;

    public static FakeServer start(String seedJson) {
        try {
            if (server == null) {
                server = FakeServer.start(seedJson);
            } else {
                // A later start replaces the whole state with the new seed. It also brings the
                // server back up, since an earlier test may have left it down.
                server.state.reset(new JsonParser().parse(seedJson).getAsJsonObject());
                server.down = false;
            }
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        // Drops user info left by an earlier test, so each test starts logged out.
        UserLoginHelp.getInstance().clearUserInfo();
        allowToast();
        return server;
    }

    /** A token the server knows, stored as a logged-in app stores it (no user info loaded yet). */
    public static void storeToken(int memberId) {
        // The token is "t" plus the member id; member 7 gets "t7".
        server.state.tokens.put("t" + memberId, memberId);
        PreferenceUtils.putString(RuntimeEnvironment.getApplication(), "app_token", "t" + memberId);
    }

    /** Logs a seeded member in as the program does: a token the server knows, then the user info. */
    public static void login(int memberId) {
        storeToken(memberId);
        UserLoginHelp.getInstance().getUserInfo(() -> { });
        until(() -> UserLoginHelp.getInstance().getUserMemberId() == memberId);
        // Drops activities started during login, so a test's first getNextStartedActivity returns
        // what the test itself opened.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
    }

    /** The app shows one toast a second: a test that acts as a user after a pause lets the next one show. */
    public static void allowToast() {
        try {
            Field lastTime = ToastUtil.class.getDeclaredField("lastTime");
            lastTime.setAccessible(true);
            // The field is static, hence the null target. Setting it to 0 puts the last toast far
            // in the past, so the next toast is not throttled.
            lastTime.setLong(null, 0);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The text of the last toast (the app's toasts have their own view). */
    public static String toast() {
        Toast toast = ShadowToast.getLatestToast();
        return toast == null ? null : ((TextView) toast.getView().findViewById(com.talreren.widget.R.id.text)).getText().toString();
    }

    /** Runs the main looper until the condition holds, waiting for network work done on other threads. */
    public static void until(BooleanSupplier condition) {
        // Ten-second limit. The failure message carries the last toast, which often says why the
        // app stopped.
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            // Idling runs main-looper posts; the sleep below gives the network threads time to
            // deliver.
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting; last toast: " + toast());
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
    }
}
