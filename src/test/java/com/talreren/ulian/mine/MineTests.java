package com.talreren.ulian.mine;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.talreren.base.basic.user.UserLoginHelp;
import com.talreren.base.utils.PreferenceUtils;
import com.talreren.server.FakeServer;
import com.talreren.ulian.TestServer;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.util.List;

/** Logging a seeded member in as the program does, and where the app navigated. */
final class MineTests {

    static void login(FakeServer server, int memberId) {
        server.state.tokens.put("t" + memberId, memberId);
        PreferenceUtils.putString(RuntimeEnvironment.getApplication(), "app_token", "t" + memberId);
        UserLoginHelp.getInstance().getUserInfo(() -> { });
        TestServer.until(() -> UserLoginHelp.getInstance().getUserMemberId() == memberId);
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        ShadowLog.clear();
    }

    /**
     * Asserts the app's last navigation went to this route and returns its intent; null while the route's screen is
     * not in the build yet (the ARouter stand-in then logs the path it found no class for).
     */
    static Intent navigatedTo(String path) throws ClassNotFoundException {
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        if (intent != null) {
            assertEquals(path, Class.forName(intent.getComponent().getClassName()).getAnnotation(Route.class).path());
            return intent;
        }
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("ARouter");
        assertEquals("There is no route match the path [" + path + "]", logs.get(logs.size() - 1).msg);
        return null;
    }
}
