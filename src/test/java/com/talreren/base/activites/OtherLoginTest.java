/*
 * Robolectric tests of one-key carrier login and WeChat login against a FakeServer, reusing
 * LoginActivityTest's helpers. WeChat's reply is simulated by starting WXEntryActivity directly
 * with an intent built like the one WeChat sends. Each test checks which member the server issued
 * a token to and which route opens next.
 */
package com.talreren.base.activites;

import static com.talreren.base.activites.LoginActivityTest.click;
import static com.talreren.base.activites.LoginActivityTest.launchLoggedOut;
import static com.talreren.base.activites.LoginActivityTest.nextStarted;
import static com.talreren.base.activites.LoginActivityTest.open;
import static com.talreren.base.activites.LoginActivityTest.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.os.Bundle;
import android.widget.TextView;

import com.chuanglan.shanyan_sdk.OneKeyLoginManager;
import com.talreren.base.R;
import com.talreren.server.FakeServer;
import com.talreren.ulian.TestServer;
import com.talreren.ulian.wxapi.WXEntryActivity;
import com.talreren.widget.popup.PromptDialog;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;

@RunWith(RobolectricTestRunner.class)
public class OtherLoginTest {
    /**
     * Member 1 is bound to open-1 and member 2 to nothing. Code c1 resolves to open-1, code c2 to
     * the unbound open-2, and carrier token carrier-2 to member 2's phone.
     */
    private static final String SEED = "{\"members\": ["
            + "{\"memberId\": 1, \"phone\": \"13800000001\", \"wxOpenId\": \"open-1\", \"userGroup\": {\"groupType\": 2}},"
            + "{\"memberId\": 2, \"phone\": \"13800000002\", \"userGroup\": {\"groupType\": 2}}],"
            + "\"wechatCodes\": [{\"code\": \"c1\", \"openId\": \"open-1\"}, {\"code\": \"c2\", \"openId\": \"open-2\"}],"
            + "\"carrierTokens\": [{\"token\": \"carrier-2\", \"phone\": \"13800000002\"}]}";

    @Test
    public void oneClickLoginFailsWithoutCarrierStopsOnCancelAndLogsInWithIt() {
        FakeServer server = TestServer.start(SEED);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        LoginActivity login = launchLoggedOut();
        click(login, R.id.login_phone);
        // With no carrier token set, the first click ends in a PromptDialog instead of a login.
        assertTrue(ShadowDialog.getLatestDialog() instanceof PromptDialog);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        try {
            OneKeyLoginManager.setCarrierToken("carrier-2");
            OneKeyLoginManager.setLoginCode(1011);
            click(login, R.id.login_phone);
            // With code 1011, the click leaves the loading dialog showing its authorising text.
            // Switching to 1000 lets the next click complete the login.
            assertEquals("授权中..", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_loading_msg)).getText().toString());
            OneKeyLoginManager.setLoginCode(1000);
            click(login, R.id.login_phone);
            TestServer.until(login::isFinishing);
        } finally {
            // The carrier token and code are set on the OneKeyLoginManager class, so they are put
            // back here even when an assertion fails, restoring code 1000 for other tests.
            OneKeyLoginManager.setCarrierToken(null);
            OneKeyLoginManager.setLoginCode(1000);
        }
        assertEquals(Integer.valueOf(2), server.state.tokens.values().iterator().next());
        assertEquals("LoginStatePage", nextStarted().getStringExtra("router_key"));
        assertEquals("autoLoginUser", server.state.list("events").get(0).getAsJsonObject().get("operdescription").getAsString());
    }

    /** The answer WeChat sends back to the app's WXEntryActivity. */
    private static Intent wechatAnswer(BaseResp resp) {
        // toBundle writes the response fields. The _mmessage_checksum extra is computed by
        // com.tencent.mm.opensdk.channel.a.a.a from the same content string, SDK version value and
        // package name placed in the other extras.
        Bundle bundle = new Bundle();
        resp.toBundle(bundle);
        String content = "weixin://sendresp?appid=YOUR_WECHAT_APP_ID";
        return new Intent().setClassName(RuntimeEnvironment.getApplication(), WXEntryActivity.class.getName())
                .putExtras(bundle)
                .putExtra("wx_token_key", "com.tencent.mm.openapi.token")
                .putExtra("_mmessage_content", content)
                .putExtra("_mmessage_sdkVersion", 0x27000D00)
                .putExtra("_mmessage_appPackage", "com.tencent.mm")
                .putExtra("_mmessage_checksum", com.tencent.mm.opensdk.channel.a.a.a(content, 0x27000D00, "com.tencent.mm"));
    }

    /**
     * Builds the auth reply with the given error code and code string, which the seed maps to an
     * openId.
     */
    private static SendAuth.Resp auth(int errCode, String code) {
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.errCode = errCode;
        resp.code = code;
        return resp;
    }

    @Test
    public void wechatLoginOfBoundUser() throws Exception {
        FakeServer server = TestServer.start(SEED);
        PackageInfo wechat = new PackageInfo();
        wechat.packageName = "com.tencent.mm";
        wechat.applicationInfo = new ApplicationInfo();
        wechat.applicationInfo.packageName = "com.tencent.mm";
        // Registers a com.tencent.mm package signed with the signature string the SDK holds in
        // WXApiImplComm.WX_APP_SIGNATURE, read by reflection.
        Field signature = Class.forName("com.tencent.mm.opensdk.openapi.WXApiImplComm").getDeclaredField("WX_APP_SIGNATURE");
        signature.setAccessible(true);
        wechat.signatures = new Signature[]{new Signature((String) signature.get(null))};
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(wechat);
        click(launchLoggedOut(), R.id.login_wx);
        Intent request = nextStarted();
        assertEquals("com.tencent.mm", request.getComponent().getPackageName());
        assertEquals("snsapi_userinfo", request.getStringExtra("_wxapi_sendauth_req_scope"));
        // Code c1 resolves to open-1, which member 1 holds, so the server's token must map to
        // member 1.
        WXEntryActivity entry = Robolectric.buildActivity(WXEntryActivity.class, wechatAnswer(auth(BaseResp.ErrCode.ERR_OK, "c1"))).setup().get();
        TestServer.until(entry::isFinishing);
        assertEquals(Integer.valueOf(1), server.state.tokens.values().iterator().next());
        assertEquals("LoginStatePage", nextStarted().getStringExtra("router_key"));
    }

    @Test
    public void wechatLoginOfUnboundUserBindsPhone() {
        FakeServer server = TestServer.start(SEED);
        // Starts straight from WXEntryActivity without the login screen. Code c2 gives open-2,
        // which no member holds, so the bind-phone screen opens.
        WXEntryActivity entry = Robolectric.buildActivity(WXEntryActivity.class, wechatAnswer(auth(BaseResp.ErrCode.ERR_OK, "c2"))).setup().get();
        TestServer.until(entry::isFinishing);
        BindPhoneActivity bind = open(BindPhoneActivity.class);
        type(bind, R.id.et_phone, "13800000002");
        click(bind, R.id.tvCountDown);
        TestServer.until(() -> server.state.sms.containsKey("13800000002"));
        type(bind, R.id.et_code, server.state.sms.get("13800000002"));
        click(bind, R.id.btn_login);
        TestServer.until(bind::isFinishing);
        // After the SMS bind, the server stores open-2 on member 2, the owner of that phone.
        assertEquals("open-2", server.state.member(2).get("wxOpenId").getAsString());
        assertEquals("LoginStatePage", nextStarted().getStringExtra("router_key"));
    }

    @Test
    public void deniedWechatLoginCloses() {
        TestServer.start(SEED);
        WXEntryActivity entry = Robolectric.buildActivity(WXEntryActivity.class, wechatAnswer(auth(BaseResp.ErrCode.ERR_AUTH_DENIED, null))).setup().get();
        // A denied reply finishes the entry activity during setup, without waiting on the server.
        assertTrue(entry.isFinishing());
    }
}
