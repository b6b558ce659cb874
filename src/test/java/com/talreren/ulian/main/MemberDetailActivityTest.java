/*
 * Opens MemberDetailActivity for different members and sourceTypes the way the app opens it,
 * through ARouteManager. It checks the title and the action button, then the intent the button
 * starts, read by its router_key and param_key extras. ProfileSeed.startLoggedIn sets up the
 * server and the login, and each test inspects or changes server.state to steer the next click.
 */
package com.talreren.ulian.main;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.talreren.base.basic.manage.ARouteManager;
import com.talreren.server.FakeServer;
import com.talreren.ulian.TestServer;
import com.talreren.ulian.main.activites.MemberDetailActivity;
import com.talreren.widget.BaseTitleBar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** The member detail screen by sourceType. */
@RunWith(RobolectricTestRunner.class)
public class MemberDetailActivityTest {

    @Test
    public void myProfileEditsByDataLevel() {
        FakeServer server = ProfileSeed.startLoggedIn();
        // Member 7 with sourceType 1 is the logged-in member's own profile.
        MemberDetailActivity screen = open(7, 1).get();
        assertEquals("我的资料", ((BaseTitleBar) screen.findViewById(R.id.title_bar)).getTitleTv().getText().toString());
        Button edit = screen.findViewById(R.id.btn);
        assertEquals("编辑资料", edit.getText().toString());

        // group 5 without photos is level C: the complete-data page
        edit.performClick();
        assertEquals("CompleteDataPage", nextFlutterRoute().getStringExtra("router_key"));

        // with a photo it is level B: the edit page
        server.state.member(7).add("photos", new JsonParser().parse("[{\"smallFileName\": \"s.jpg\", \"showFileName\": \"p.jpg\"}]"));
        edit.performClick();
        assertEquals("information_edit_main", nextFlutterRoute().getStringExtra("router_key"));
    }

    @Test
    public void likerIsAcceptedThenInvited() {
        FakeServer server = ProfileSeed.startLoggedIn();
        // sourceType 3 is the value sent from the list of people who liked the member.
        ActivityController<MemberDetailActivity> controller = open(8, 3);
        Button btn = controller.get().findViewById(R.id.btn);
        TestServer.until(() -> "愿意了解".contentEquals(btn.getText()));

        btn.performClick();
        Intent matched = nextFlutterRoute();
        assertEquals("match_succ", matched.getStringExtra("router_key"));
        // The match page's arguments arrive as JSON in param_key, carrying both names and the
        // matchmaker.
        JsonObject param = new JsonParser().parse(matched.getStringExtra("param_key")).getAsJsonObject();
        assertEquals(8, param.get("objectID").getAsInt());
        assertEquals("林晓", param.get("objectName").getAsString());
        assertEquals("陈默", param.get("memberName").getAsString());
        assertEquals("王", param.get("matchMakerName").getAsString());
        JsonObject like = server.state.find("likes", "id", "5");
        assertEquals(1, like.get("objectStatus").getAsInt());
        assertEquals(2, like.get("likeResult").getAsInt());

        // back from the match page: matched without an invitation, the next step is inviting
        controller.pause().resume();
        TestServer.until(() -> "邀TA到门店约会".contentEquals(btn.getText()));
    }

    /**
     * The intent goes through ARouteManager so that it carries the bundle as the app builds it.
     * setup returns the controller so a test can pause and resume the screen.
     */
    private static ActivityController<MemberDetailActivity> open(int memberId, int sourceType) {
        Bundle bundle = new Bundle();
        bundle.putInt("memberId", memberId);
        bundle.putInt("sourceType", sourceType);
        ARouteManager.startMemberDetailParam(bundle);
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        return Robolectric.buildActivity(MemberDetailActivity.class, intent).setup();
    }

    private static Intent nextFlutterRoute() {
        Intent[] next = new Intent[1];
        // The one-element array lets the lambda keep the intent it polled. Each poll consumes a
        // recorded intent, so the one found is returned and not looked up again.
        TestServer.until(() -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        return next[0];
    }
}
