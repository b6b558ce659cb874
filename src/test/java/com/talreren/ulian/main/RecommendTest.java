/*
 * Tests the home tab fragment in a bare activity, with one inline seed shared by four cases. The
 * cases cover the like-then-pass path through two recommends to the level page, the avatar check
 * before a like, a complete profile with no recommends, and a choice of page by goToStatus
 * followed by a switch driven by an EventBus Counter. host attaches a fresh MainContentFragment,
 * and shown returns its first visible child. showsMember waits on the name text, and click spaces
 * clicks apart in time and idles the looper around each one.
 */
package com.talreren.ulian.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.talreren.base.counter.Counter;
import com.talreren.base.fragment.FlutterContainerFragment;
import com.talreren.server.FakeServer;
import com.talreren.ulian.TestServer;
import com.talreren.ulian.main.activites.MemberDetailActivity;
import com.talreren.ulian.main.fragment.MainContentFragment;
import com.talreren.ulian.main.fragment.MainLevelFragment;
import com.talreren.ulian.main.fragment.RecommendMainFragment;
import com.talreren.widget.popup.PromptDialog;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

/** The home tab (MainContentFragment) hosted as the main screen hosts it. */
@RunWith(RobolectricTestRunner.class)
public class RecommendTest {
    /**
     * Member 1 has an approved avatar and two recommends, member 4 has goToStatus 3, and member 5
     * fills the optional profile fields but has no recommends. messageTemplate is the question
     * that the like popup displays.
     */
    private static final String SEED = "{\"messageTemplate\": \"你觉得我们哪些方面比较搭?\", \"members\": ["
            + "{\"memberId\": 1, \"headImg\": \"h1.jpg\", \"headImgStatus\": 1, \"trueName\": \"林晓\", \"userGroup\": {\"groupType\": 3},"
            + " \"recommends\": [{\"memberId\": 2, \"recommendReason\": \"同城\", \"tag\": 1}, {\"memberId\": 3, \"recommendReason\": \"同乡\", \"tag\": 1}]},"
            + "{\"memberId\": 2, \"trueName\": \"陈默\", \"headImg\": \"h2.jpg\"}, {\"memberId\": 3, \"trueName\": \"周宁\", \"headImg\": \"h3.jpg\"},"
            + "{\"memberId\": 4, \"trueName\": \"新人\", \"goToStatus\": 3, \"userGroup\": {\"groupType\": 3},"
            + " \"recommends\": [{\"memberId\": 2, \"recommendReason\": \"同城\", \"tag\": 1}]},"
            + "{\"memberId\": 5, \"photos\": [{}], \"workCityDescNoDistrict\": \"上海\", \"introduceContent\": \"你好\", \"cards\": [{}],"
            + " \"values\": [{}], \"myHeartTaDTO\": {\"objectContent\": \"善良\"}, \"voice\": \"v.mp3\", \"idealLife\": \"旅行\"}]}";

    private static MainContentFragment host() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        MainContentFragment home = new MainContentFragment();
        // commitNow attaches the fragment synchronously, so its child fragments can be looked up
        // as soon as this returns.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, home).commitNow();
        return home;
    }

    /**
     * Idles so that pending child transactions commit, then returns the first child that is not
     * hidden, or null when every child is hidden or there are none.
     */
    private static Fragment shown(MainContentFragment home) {
        shadowOf(Looper.getMainLooper()).idle();
        for (Fragment f : home.getChildFragmentManager().getFragments()) {
            if (!f.isHidden()) {
                return f;
            }
        }
        return null;
    }

    /** Waits until the recommend shows this member's profile. */
    private static void showsMember(Fragment recommend, String name) {
        // Checks that the view exists before reading it, since the recommend page may not have
        // inflated its profile yet.
        TestServer.until(() -> recommend.getView().findViewById(R.id.man_member_name) != null
                && name.contentEquals(((TextView) recommend.getView().findViewById(R.id.man_member_name)).getText()));
    }

    private static void click(View root, int id) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // allowToast is called before every click so that a toast raised by the click can be read
        // afterwards with TestServer.toast, as the length check relies on.
        TestServer.allowToast();
        root.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void likeAndPassGoThroughTheRecommendsToTheLevelPage() {
        FakeServer server = TestServer.start(SEED);
        TestServer.login(1);
        MainContentFragment home = host();
        Fragment recommend = shown(home);
        // With recommends available, member 1's home opens on the recommend fragment.
        assertTrue(recommend instanceof RecommendMainFragment);
        showsMember(recommend, "陈默");

        click(recommend.getView(), R.id.want_meet);
        TestServer.until(() -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null);
        PopupWindow send = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        View dialog = send.getContentView();
        // The popup's question comes from the seed's messageTemplate.
        assertEquals("你觉得我们哪些方面比较搭?", ((TextView) dialog.findViewById(R.id.question_tv)).getText().toString());
        ((EditText) dialog.findViewById(R.id.content_et)).setText("都爱爬山");
        // The four-character message is refused with a toast and the dialog stays open for another
        // try; the six-character one below is accepted.
        click(dialog, R.id.btn_ok);
        assertEquals("至少输入五个字符", TestServer.toast());
        ((EditText) dialog.findViewById(R.id.content_et)).setText("我们都爱爬山");
        click(dialog, R.id.btn_ok);
        // An accepted like moves the same fragment on to the second recommend.
        showsMember(recommend, "周宁");
        JsonObject like = server.state.list("likes").get(0).getAsJsonObject();
        assertEquals(2, like.get("objectId").getAsInt());
        assertEquals("我们都爱爬山", like.get("loveLetter").getAsString());

        click(recommend.getView(), R.id.no_feeling);
        // Passing is confirmed in a PromptDialog; left_btn is the confirming button.
        TestServer.until(() -> ShadowDialog.getLatestDialog() instanceof PromptDialog);
        click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.left_btn);
        // Passing on the last recommend switches to the level page and shows a toast saying every
        // recommend has been seen.
        TestServer.until(() -> shown(home) instanceof MainLevelFragment);
        assertEquals("已看完所有推荐", TestServer.toast());
        // The pass is stored second, with likeStatus 2.
        assertEquals(2, server.state.list("likes").get(1).getAsJsonObject().get("likeStatus").getAsInt());

        View level = shown(home).getView();
        // The level page's list fills with three entries, and the level shown for member 1 is C.
        TestServer.until(() -> ((RecyclerView) level.findViewById(R.id.data_list)).getAdapter().getItemCount() == 3);
        assertEquals("C", ((TextView) level.findViewById(R.id.level_tv)).getText().toString());
        // btn_ok on the level page opens the member's own detail screen with sourceType 1 and the
        // logged-in memberId.
        click(level, R.id.btn_ok);
        Intent own = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(MemberDetailActivity.class.getName(), own.getComponent().getClassName());
        assertEquals(1, own.getBundleExtra("bundle").getInt("sourceType"));
        assertEquals(1, own.getBundleExtra("bundle").getInt("memberId"));
    }

    @Test
    public void likeWithoutAvatarGuidesToCompleteTheProfile() {
        FakeServer server = TestServer.start(SEED);
        // Removing the avatar before login makes the like button show a guide dialog instead of
        // the message popup.
        server.state.member(1).remove("headImg");
        TestServer.login(1);
        Fragment recommend = shown(host());
        showsMember(recommend, "陈默");
        click(recommend.getView(), R.id.want_meet);
        TestServer.until(() -> ShadowDialog.getLatestDialog() instanceof PromptDialog);
        Dialog guide = ShadowDialog.getLatestDialog();
        assertEquals("为了TA能回应你的表态，先完善基础资料吧～", ((TextView) guide.findViewById(R.id.msg_content)).getText().toString());
        // right_btn in the guide opens the Flutter page registered as CompleteDataPage.
        click(guide.getWindow().getDecorView(), R.id.right_btn);
        Intent flutter = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("CompleteDataPage", flutter.getStringExtra("router_key"));
    }

    @Test
    public void completeProfileWithoutRecommendsCountsDownToNoon() {
        TestServer.start(SEED);
        // Member 5 has a complete profile and no recommends, so the home goes straight to the
        // level page.
        TestServer.login(5);
        MainContentFragment home = host();
        TestServer.until(() -> shown(home) instanceof MainLevelFragment);
        View level = shown(home).getView();
        // The countdown clock appears once the level page has loaded, alongside the
        // end-of-recommends text; the level button and the level section stay hidden.
        TestServer.until(() -> level.findViewById(R.id.sa_clock_ll).getVisibility() == View.VISIBLE);
        assertEquals("今日的推荐你已看完，明天再来看吧", ((TextView) level.findViewById(R.id.sa_recommend_end_tv)).getText().toString());
        assertEquals(View.GONE, level.findViewById(R.id.btn_ok).getVisibility());
        assertEquals(View.GONE, level.findViewById(R.id.bc_level_ll).getVisibility());
    }

    @Test
    public void homeShowsCpZoneByGoToStatusAndLevelPageOnCounter() {
        TestServer.start(SEED);
        // Member 4's goToStatus of 3 makes the home open a Flutter fragment on the CpZoneMain
        // route instead of the recommend page.
        TestServer.login(4);
        MainContentFragment home = host();
        Fragment flutter = shown(home);
        assertTrue(flutter instanceof FlutterContainerFragment);
        assertEquals("CpZoneMain", flutter.getArguments().getString(FlutterContainerFragment.ROUTER_KEY));
        Counter counter = new Counter();
        counter.setValue(2);
        // Posting a Counter with value 2 on the default EventBus switches the home to the level
        // page; shown idles the looper before the check.
        EventBus.getDefault().post(counter);
        assertTrue(shown(home) instanceof MainLevelFragment);
    }
}
