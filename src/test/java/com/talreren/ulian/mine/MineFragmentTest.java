/*
 * Hosts the newer mine tab fragment in a bare FragmentActivity, seeds the server with one
 * logged-in member and checks what the tab shows and where each entry navigates. Each test waits
 * with TestServer.until for the asynchronous load to fill the views before asserting. click idles
 * the main looper so that work posted by a click runs before navigation is checked. The two tests
 * seed different userGroup values, and that decides whether the profile entry is refused or opens
 * the member detail route.
 */
package com.talreren.ulian.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.talreren.base.activites.FlutterContainerActivity;
import com.talreren.base.basic.manage.ARouteManager;
import com.talreren.base.basic.user.UserLoginHelp;
import com.talreren.server.FakeServer;
import com.talreren.ulian.TestServer;
import com.talreren.ulian.mine.activity.AboutActivity;
import com.talreren.ulian.mine.activity.MyMatcherActivity;
import com.talreren.ulian.mine.fragment.MineFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The mine tab hosted in a plain activity, as the main screen hosts it. */
@RunWith(RobolectricTestRunner.class)
public class MineFragmentTest {

    /**
     * commitNow attaches the fragment synchronously, so getView is non-null as soon as this
     * returns. The host activity is reachable afterwards only through fragment.getActivity.
     */
    private static MineFragment host() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        MineFragment fragment = new MineFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        return fragment;
    }

    private static void click(MineFragment fragment, int id) {
        fragment.getView().findViewById(id).performClick();
        // Idling the main looper runs whatever the click posted before the caller asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void showsCenterInfoAndVersionDotRefusesProfileToItsGroupAndLogsOut() throws Exception {
        FakeServer server = TestServer.start("{\"versionCode\": 13, \"members\": [{\"memberId\": 7, \"trueName\": \"林晓\","
                + " \"statusName\": \"服务中\", \"serviceBeginTime\": 1704110400000, \"serviceEndTime\": 1735646400000,"
                + " \"userGroup\": {\"groupType\": 1, \"subGroupType\": 2, \"subGroupStep\": 1}}]}");
        TestServer.login(7);
        MineFragment fragment = host();
        View view = fragment.getView();
        TextView status = view.findViewById(R.id.tv_status);
        // Waits for both the status taken from the member record and the about red dot, so neither
        // assertion below races the load. The dot is expected to be visible with versionCode 13
        // here and 14 in the next test.
        TestServer.until(() -> "服务中".contentEquals(status.getText()) && view.findViewById(R.id.about_red_point).getVisibility() == View.VISIBLE);
        assertEquals("林晓", ((TextView) view.findViewById(R.id.tv_user_name)).getText().toString());
        // The service period is built from serviceBeginTime and serviceEndTime and shown as dotted
        // dates joined by a spaced hyphen.
        assertEquals("服务期:2024.01.01 - 2024.12.31", ((TextView) view.findViewById(R.id.tv_service_date)).getText().toString());

        // With this userGroup the profile entry does not navigate and shows the no-permission
        // toast instead. The next test's userGroup opens the member detail screen.
        click(fragment, R.id.tv_edit_info);
        assertEquals("您当前无权限查看", TestServer.toast());

        click(fragment, R.id.tv_exit_login);
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertEquals("取消", ((TextView) confirm.findViewById(com.talreren.widget.R.id.left_btn)).getText().toString());
        assertEquals("确定", ((TextView) confirm.findViewById(com.talreren.widget.R.id.right_btn)).getText().toString());
        // Confirming logout is expected to clear the stored user info and the login flag, route to
        // the login screen and finish the host activity, all synchronously after the click.
        confirm.findViewById(com.talreren.widget.R.id.right_btn).performClick();
        assertNull(UserLoginHelp.getInstance().getUseInfo());
        assertFalse(UserLoginHelp.getInstance().isLogin());
        MineTests.navigatedTo(ARouteManager.LoginActivity);
        assertTrue(fragment.getActivity().isFinishing());
    }

    @Test
    public void entriesOpenTheirTargets() throws Exception {
        FakeServer server = TestServer.start("{\"versionCode\": 14, \"members\": [{\"memberId\": 7, \"trueName\": \"林晓\", \"headImg\": \"\","
                + " \"userGroup\": {\"groupType\": 5, \"subGroupType\": 2, \"subGroupStep\": 2}}]}");
        TestServer.login(7);
        MineFragment fragment = host();
        TestServer.until(() -> fragment.getView().findViewById(R.id.about_red_point).getVisibility() == View.VISIBLE);

        click(fragment, R.id.tv_edit_info);
        Intent profile = MineTests.navigatedTo(ARouteManager.MemberDetailActivity);
        // The profile route carries its arguments in a nested Bundle under "bundle", holding
        // sourceType 1 and the logged-in memberId 7.
        assertEquals(1, profile.getBundleExtra("bundle").getInt("sourceType"));
        assertEquals(7, profile.getBundleExtra("bundle").getInt("memberId"));
        click(fragment, R.id.tv_my_matcher);
        Intent matchers = MineTests.navigatedTo(ARouteManager.MyMatcherActivity);
        assertEquals(MyMatcherActivity.class.getName(), matchers.getComponent().getClassName());
        assertEquals("林晓", matchers.getStringExtra("name"));
        click(fragment, R.id.soul_question_view);
        Intent flutter = MineTests.navigatedTo(ARouteManager.FlutterContainerActivity);
        assertEquals("soul_question_answer", flutter.getStringExtra("router_key"));
        // param_key is a JSON string that carries the member's headImg, empty in this seed, as
        // headImageUrl.
        assertEquals("{\"headImageUrl\":\"\"}", flutter.getStringExtra("param_key"));
        click(fragment, R.id.about_view);
        // The about screen is read from the host activity's shadow, while MineTests.navigatedTo
        // reads routed screens from the application's. isUpdate is expected true, which matches
        // the visible red dot.
        Intent about = shadowOf(fragment.getActivity()).getNextStartedActivity();
        assertEquals(AboutActivity.class.getName(), about.getComponent().getClassName());
        assertTrue(about.getBooleanExtra("isUpdate", false));
    }
}
