package com.talreren.base.basic;

import static org.junit.Assert.assertEquals;

import com.google.gson.JsonObject;
import com.talreren.base.basic.manage.StatsManager;
import com.talreren.base.basic.user.UserLoginHelp;
import com.talreren.base.bean.VersionUpdateBean;
import com.talreren.base.interactor.VersionUpdateCallback;
import com.talreren.base.utils.PreferenceUtils;
import com.talreren.server.FakeServer;
import com.talreren.ulian.TestServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.atomic.AtomicInteger;

@RunWith(RobolectricTestRunner.class)
public class StatsManagerTest {

    @Test
    public void reportsReachTheServerWithTheirFields() {
        FakeServer server = TestServer.start("{\"versionCode\": 14, \"members\": [{\"memberId\": 7, \"workerId\": 3,"
                + " \"userGroup\": {\"groupType\": 5, \"subGroupType\": 2, \"subGroupStep\": 2}}]}");
        server.state.tokens.put("t7", 7);
        PreferenceUtils.putString(RuntimeEnvironment.getApplication(), "app_token", "t7");
        UserLoginHelp.getInstance().getUserInfo(() -> { });
        TestServer.until(() -> UserLoginHelp.getInstance().getUserMemberId() == 7);

        StatsManager stats = StatsManager.getsInstance();
        stats.report("likeUser", "42");
        stats.memberExposure(2, "42", 3, 4);
        stats.DAUReport();
        AtomicInteger version = new AtomicInteger();
        stats.versionUpdate(new VersionUpdateCallback() {
            @Override
            public void onVersionUpdate(VersionUpdateBean bean) {
                version.set(bean.getVersionCode());
            }
        });
        TestServer.until(() -> version.get() == 14 && server.state.list("dau").size() == 1
                && server.state.list("events").size() == 1 && server.state.list("exposures").size() == 1);

        JsonObject event = server.state.list("events").get(0).getAsJsonObject();
        assertEquals("likeUser", event.get("operdescription").getAsString());
        assertEquals("42", event.get("objectId").getAsString());
        assertEquals(7, event.get("memberId").getAsInt());
        assertEquals(5, event.get("memberStatus").getAsInt());
        assertEquals(3, event.get("workerId").getAsInt());
        assertEquals("android", event.get("clientType").getAsString());
        String[] body = server.state.list("exposures").get(0).getAsJsonObject().get("body").getAsString().split("\u0001", -1);
        assertEquals("7", body[3]);
        assertEquals("2", body[7]);
        assertEquals("42", body[10]);
        assertEquals(7, server.state.list("dau").get(0).getAsJsonObject().get("memberId").getAsInt());
    }
}
