/*
 * Robolectric tests that drive the login screens against a FakeServer seeded with members. They
 * check what the server records and which screen or route each outcome opens. The static helpers,
 * also used by OtherLoginTest, press views with pauses, wait on asynchronous results through
 * TestServer.until, and pop each started intent to build the next screen from it.
 */
package com.talreren.base.activites;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import com.talreren.base.R;
import com.talreren.base.basic.user.UserLoginHelp;
import com.talreren.base.utils.PreferenceUtils;
import com.talreren.base.utils.UrlConstants;
import com.talreren.server.FakeServer;
import com.talreren.ulian.TestServer;
import com.talreren.widget.BaseTitleBar;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {
    /**
     * Member 1 is used for the SMS login path and members 2 to 4 for the logged-in launch routes.
     * The cpId 8 of member 2 is what the route parameters must carry.
     */
    static final String SEED = "{\"members\": ["
            + "{\"memberId\": 1, \"phone\": \"13800000001\", \"userGroup\": {\"groupType\": 2, \"subGroupType\": 4}},"
            + "{\"memberId\": 2, \"phone\": \"13800000002\", \"cpId\": 8, \"goToStatus\": 7, \"userGroup\": {\"groupType\": 3}},"
            + "{\"memberId\": 3, \"phone\": \"13800000003\", \"goNotVerify\": 0, \"userGroup\": {\"groupType\": 5, \"subGroupType\": 2, \"subGroupStep\": 1}},"
            + "{\"memberId\": 4, \"phone\": \"13800000004\"}]}";

    static Intent nextStarted() {
        // getNextStartedActivity removes the intent it returns, so successive calls see the starts
        // in order and never return the same intent twice.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    static <T extends Activity> T open(Class<T> cls) {
        Intent intent = nextStarted();
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        // setup runs the activity through create, start and resume with the intent the app itself
        // produced, so its extras arrive as the app set them.
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    /** Clicks as a user would, a second after what came before (the app shows one toast a second). */
    static void click(Activity activity, int id) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        TestServer.allowToast();
        activity.findViewById(id).performClick();
        // idle then runs whatever the click posted to the main thread.
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /** Launches the app logged out and not for the first time: the splash leads to the login screen. */
    static LoginActivity launchLoggedOut() {
        PreferenceUtils.putBoolean(RuntimeEnvironment.getApplication(), "is_first_launcher", false);
        // The launcher instance is dropped; only the LoginActivity intent it starts within the
        // 2000 ms wait is kept.
        Robolectric.buildActivity(LauncherActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000));
        return open(LoginActivity.class);
    }

    /** Asks for a code for the phone and returns what the SMS gateway sent. */
    static String requestCode(FakeServer server, Activity login, String phone) {
        type(login, R.id.et_phone, phone);
        click(login, R.id.tvCountDown);
        TestServer.until(() -> "验证码已发送".equals(TestServer.toast()));
        // A label starting with 重新获取( shows the resend countdown has begun. The code is then read
        // from the server's record of sent SMS, keyed by phone.
        assertTrue(((TextView) login.findViewById(R.id.tvCountDown)).getText().toString().startsWith("重新获取("));
        return server.state.sms.get(phone);
    }

    @Test
    public void smsLoginOfRegisteredPhoneStoresTokenAndRoutesByGroup() throws Exception {
        FakeServer server = TestServer.start(SEED);
        LoginActivity login = launchLoggedOut();
        type(login, R.id.et_phone, "2380000000");
        click(login, R.id.tvCountDown);
        assertEquals("请输入正确的手机号码", TestServer.toast());

        String code = requestCode(server, login, "13800000001");
        // Picks a six-digit code sure to differ from the real one: 111111 when the server sent
        // 000000, otherwise 000000.
        type(login, R.id.et_code, "000000".equals(code) ? "111111" : "000000");
        click(login, R.id.btn_login);
        TestServer.until(() -> "验证码错误".equals(TestServer.toast()));

        // A fresh code is requested before the correct attempt. Success is checked by the stored
        // token mapping to member 1 on the server.
        code = requestCode(server, login, "13800000001");
        type(login, R.id.et_code, code);
        click(login, R.id.btn_login);
        TestServer.until(login::isFinishing);
        String token = UserLoginHelp.getInstance().getAppToken();
        assertEquals(Integer.valueOf(1), server.state.tokens.get(token));
        Intent flutter = nextStarted();
        assertEquals("LoginStatePage", flutter.getStringExtra("router_key"));
        JSONObject param = new JSONObject(flutter.getStringExtra("param_key"));
        assertEquals(token, param.getString("token"));
        // The value 4 comes from member 1's seed entry.
        assertEquals(4, param.getInt("subGroupType"));
    }

    @Test
    public void unregisteredPhoneIsBoundAndWelcomedToRegister() throws Exception {
        FakeServer server = TestServer.start(SEED);
        LoginActivity login = launchLoggedOut();
        String code = requestCode(server, login, "13900000009");
        type(login, R.id.et_code, code);
        click(login, R.id.btn_login);
        // Waits for the server to record exactly one registration and for some activity start.
        // peek leaves that intent in place for open to consume.
        TestServer.until(() -> server.state.list("registrations").size() == 1);
        TestServer.until(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        WelcomeRegisterActivity welcome = open(WelcomeRegisterActivity.class);
        click(welcome, R.id.btn_register);
        Intent flutter = nextStarted();
        assertEquals("RegisterPager", flutter.getStringExtra("router_key"));
        JSONObject param = new JSONObject(flutter.getStringExtra("param_key"));
        assertEquals("13900000009", param.getString("phone"));
        // The register route must carry the token the server issued at registration.
        assertEquals(server.state.list("registrations").get(0).getAsJsonObject().get("token").getAsString(), param.getString("token"));
        assertTrue(welcome.isFinishing());
    }

    @Test
    public void loggedInLaunchRoutesByGroup() throws Exception {
        FakeServer server = TestServer.start(SEED);
        String[][] expected = {{"2", "CpConventionTask"}, {"3", "WelcomeSevenDayGuidePager"}, {"4", null}};
        for (String[] member : expected) {
            // Each pass gives the server token t2, t3 or t4 for that member and stores it as
            // app_token, so the launcher finds a stored token. The server and its tokens persist
            // across passes.
            server.state.tokens.put("t" + member[0], Integer.valueOf(member[0]));
            PreferenceUtils.putString(RuntimeEnvironment.getApplication(), "app_token", "t" + member[0]);
            PreferenceUtils.putBoolean(RuntimeEnvironment.getApplication(), "is_first_launcher", false);
            LauncherActivity launcher = Robolectric.buildActivity(LauncherActivity.class).setup().get();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000));
            TestServer.until(launcher::isFinishing);
            Intent flutter = nextStarted();
            // A null expected route means MainActivity with no router_key extra. Otherwise it
            // means FlutterContainerActivity with that route, and any param_key present must hold
            // cpId 8.
            assertEquals(member[1] == null ? com.talreren.ulian.MainActivity.class.getName() : FlutterContainerActivity.class.getName(),
                    flutter.getComponent().getClassName());
            assertEquals(member[1], flutter.getStringExtra("router_key"));
            if (flutter.hasExtra("param_key")) {
                assertEquals(8, new JSONObject(flutter.getStringExtra("param_key")).getInt("cpId"));
            }
        }
    }

    @Test
    public void agreementOpensWebPage() {
        TestServer.start(SEED);
        LoginActivity login = launchLoggedOut();
        click(login, R.id.service_tv);
        WebInfoActivity web = open(WebInfoActivity.class);
        assertEquals("用户服务协议", ((BaseTitleBar) web.findViewById(R.id.base_title_bar)).getTitleTv().getText().toString());
        // WebInfoActivity shows the title in its BaseTitleBar, and the WebView shadow records the
        // last URL it loaded.
        assertEquals(UrlConstants.userServicesUrl, shadowOf((WebView) web.findViewById(R.id.webview_info)).getLastLoadedUrl());
    }
}
