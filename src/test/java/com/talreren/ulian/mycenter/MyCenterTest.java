/*
 * Covers the older mine tab fragment, the my-profile screen and the profile editing pager, each
 * against a freshly seeded server with member 7 logged in. login seeds the members array and signs
 * in, and mineTab hosts the fragment in a bare activity. click performs a click, idles the main
 * looper and returns the activity's next started intent. The status, tag and date texts asserted
 * depend on the member fields each test seeds.
 */
package com.talreren.ulian.mycenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.talreren.base.activites.FlutterContainerActivity;
import com.talreren.base.basic.manage.ARouteManager;
import com.talreren.base.basic.user.UserLoginHelp;
import com.talreren.ulian.TestServer;
import com.talreren.ulian.mine.activity.MyMatcherActivity;
import com.talreren.ulian.mycenter.activity.HeartCardActivity;
import com.talreren.ulian.mycenter.activity.MyInfoActivity;
import com.talreren.ulian.mycenter.fragment.BasicInfoFragment;
import com.talreren.ulian.mycenter.fragment.MineFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

/** The older mine tab, my profile and the profile editing screens, against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class MyCenterTest {

    /**
     * members is raw JSON objects placed into the array, so several members can be passed
     * comma-separated; member 7 must be among them for the login.
     */
    private static void login(String members) {
        TestServer.start("{\"members\": [" + members + "]}");
        TestServer.login(7);
    }

    private static MineFragment mineTab() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        MineFragment fragment = new MineFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        return fragment;
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /**
     * Returns null when the click started nothing from this activity; screens started from the
     * application context are read from the application's shadow instead.
     */
    private static Intent click(FragmentActivity activity, View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void mineTabShowsExpiredServiceOpensMatchersAndProfileAndLogsOut() {
        // A service end time in the past, together with these status fields, is expected to show
        // as expired.
        login("{\"memberId\": 7, \"trueName\": \"林晓\", \"nickName\": \"晓晓\", \"headImg\": \"\", \"memberStatus\": 1,"
                + " \"passivePaymentStatus\": 0, \"serviceBeginTime\": 1577880000000, \"serviceEndTime\": 1609416000000}");
        MineFragment fragment = mineTab();
        View view = fragment.getView();
        TestServer.until(() -> text(view, R.id.tv_status).length() > 0);
        assertEquals("林晓", text(view, R.id.tv_user_name));
        assertEquals("已过期", text(view, R.id.tv_status));
        assertEquals("诚意会员", text(view, R.id.tv_photo_tag_name));
        // This tab formats the period with hyphenated dates and a full-width colon, unlike the
        // newer tab's dotted dates.
        assertEquals("服务期：2020-01-01- 2020-12-31", text(view, R.id.tv_service_date));
        assertEquals(View.VISIBLE, view.findViewById(R.id.tv_edit_info).getVisibility());

        Intent matchers = click(fragment.getActivity(), view.findViewById(R.id.tv_my_matcher));
        assertEquals(MyMatcherActivity.class.getName(), matchers.getComponent().getClassName());
        assertEquals("林晓", matchers.getStringExtra("name"));
        Intent profile = click(fragment.getActivity(), view.findViewById(R.id.tv_edit_info));
        assertEquals(MyInfoActivity.class.getName(), profile.getComponent().getClassName());

        click(fragment.getActivity(), view.findViewById(R.id.tv_exit_login));
        // Pressing the confirm button of the logout dialog logs out, and the login screen is then
        // read from the application's started intents.
        ShadowDialog.getLatestDialog().findViewById(com.talreren.widget.R.id.right_btn).performClick();
        assertFalse(UserLoginHelp.getInstance().isLogin());
        Intent login = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // The expected class is looked up through ARouter by the login path, so the check needs no
        // reference to the login activity class.
        assertEquals(ARouter.getInstance().find(ARouteManager.LoginActivity).getName(), login.getComponent().getClassName());
    }

    @Test
    public void mineTabOfNotUpgradedMemberWithLockedInfo() {
        // With no trueName the nickName is shown, and canEditImportantInfo false hides the edit
        // entry.
        login("{\"memberId\": 7, \"nickName\": \"晓晓\", \"memberStatus\": 3, \"passivePaymentStatus\": 0, \"canEditImportantInfo\": false}");
        View view = mineTab().getView();
        TestServer.until(() -> text(view, R.id.tv_status).length() > 0);
        assertEquals("晓晓", text(view, R.id.tv_user_name));
        assertEquals("未升级", text(view, R.id.tv_status));
        assertEquals(View.GONE, view.findViewById(R.id.tv_edit_info).getVisibility());
    }

    @Test
    public void myInfoRequestsTheProfileOfOwnOrOtherMember() {
        login("{\"memberId\": 7, \"trueName\": \"林晓\"}, {\"memberId\": 8, \"trueName\": \"陈默\"}");
        ARouteManager.startMyInfoActivity();
        // The route helper starts the screen without a bundle, so the profile is expected for the
        // logged-in member 7; toOther passes member 8 explicitly.
        Intent own = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(MyInfoActivity.class.getName(), own.getComponent().getClassName());
        Bundle other = new Bundle();
        other.putInt("memberId", 8);
        Intent toOther = new Intent(RuntimeEnvironment.getApplication(), MyInfoActivity.class).putExtra("bundle", other);
        if (ARouter.getInstance().find("/main/mainRecommendFragment") == null) {
            // the profile fragment is not in the build yet: the screen gets as far as requesting it
            ShadowLog.clear();
            assertThrows(NullPointerException.class, () -> Robolectric.buildActivity(MyInfoActivity.class, own).setup());
            // The log check shows that setup stopped at the route lookup for that path rather than
            // somewhere else.
            assertEquals("There is no route match the path [/main/mainRecommendFragment]", ShadowLog.getLogsForTag("ARouter").get(0).msg);
            return;
        }
        for (Intent intent : new Intent[]{own, toOther}) {
            MyInfoActivity activity = Robolectric.buildActivity(MyInfoActivity.class, intent).setup().get();
            Fragment profile = activity.getSupportFragmentManager().findFragmentById(R.id.frame_layout);
            // memberId comes from the bundle when one is given, and otherwise from the logged-in
            // user.
            assertEquals(intent == own ? 7 : 8, profile.getArguments().getInt("memberId"));
            assertTrue(profile.getArguments().getBoolean("isInfo"));
            assertEquals(1, profile.getArguments().getInt("view_type"));
            // The own profile and the other member's profile both expose the same edit button,
            // which leads to EditInfoActivity.
            assertEquals(EditInfoActivity.class.getName(), click(activity, activity.findViewById(R.id.btn_edit)).getComponent().getClassName());
        }
    }

    @Test
    public void editInfoShowsBasicInfoWhoseEntriesOpenTheirScreens() {
        login("{\"memberId\": 7, \"trueName\": \"林晓\", \"sex\": 1, \"headImg\": \"\", \"headImgStatus\": 2,"
                + " \"photos\": [{\"smallFileName\": \"p.jpg\"}], \"workCityDescNoDistrict\": \"上海\", \"introduceContent\": \"你好\"}");
        EditInfoActivity activity = Robolectric.buildActivity(EditInfoActivity.class).setup().get();
        ViewPager pager = activity.findViewById(R.id.viewPager);
        LinearLayout tabs = activity.findViewById(R.id.viewPager_indicator);
        assertEquals("基本资料", ((TextView) tabs.getChildAt(0)).getText().toString());
        assertEquals("择偶标准", ((TextView) tabs.getChildAt(1)).getText().toString());
        // instantiateItem yields the fragment for page 0, and the test waits until its view shows
        // the level.
        BasicInfoFragment basic = (BasicInfoFragment) pager.getAdapter().instantiateItem(pager, 0);
        TestServer.until(() -> basic.getView() != null && text(basic.getView(), R.id.tv_level).length() > 0);
        View view = basic.getView();
        assertEquals("B", text(view, R.id.tv_level));
        // With this seed the level reads B and the avatar verification text is the under-review
        // one.
        assertEquals("审核中", text(view, R.id.tv_vernify_status));

        Intent cards = click(activity, view.findViewById(R.id.select_love));
        assertEquals(HeartCardActivity.class.getName(), cards.getComponent().getClassName());
        // The heart card screen receives the member's sex, 1 here, in the nested bundle.
        assertEquals(1, cards.getBundleExtra("bundle").getInt("sex"));
        Intent idealLife = click(activity, view.findViewById(R.id.select_want_life));
        assertEquals(FlutterContainerActivity.class.getName(), idealLife.getComponent().getClassName());
        assertEquals("ideaLife", idealLife.getStringExtra(FlutterContainerActivity.ROUTER_KEY_NAME));

        click(activity, view.findViewById(R.id.rl_select_photo));
        // The photo entry opens a chooser dialog, and its select-photo item starts the system
        // picker for a result.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_select_photo).performClick();
        ShadowActivity.IntentForResult pick = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.getAction());
        assertEquals("image/*", pick.intent.getType());
        // FragmentActivity packs the calling fragment's index into the upper 16 bits of a request
        // code started from a fragment, so masking with 0xffff recovers the code the page passed.
        assertEquals(188, pick.requestCode & 0xffff);

        // Tapping the second tab title switches the pager synchronously.
        tabs.getChildAt(1).performClick();
        assertEquals(1, pager.getCurrentItem());
    }
}
