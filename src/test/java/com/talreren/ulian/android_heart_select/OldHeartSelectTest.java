/*
 * Drives the older heart-select tab and its history screens under Robolectric, against the
 * FakeServer seeded with SEED and with member 7 logged in. Each test reseeds the server through
 * login() or TestServer.start, builds the screen under test, clicks its views and waits with
 * TestServer.until for the network work to finish. It then checks both the displayed text and the
 * like records held in server.state. Robolectric only records the activities the app starts, so
 * started() pops each recorded intent and the test builds the next screen from it.
 */
package com.talreren.ulian.android_heart_select;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.JsonObject;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.talreren.base.basic.manage.ARouteManager;
import com.talreren.base.fragment.BasicFragment;
import com.talreren.server.FakeServer;
import com.talreren.ulian.TestServer;
import com.talreren.ulian.heartbeat.HeartSelectTest;
import com.talreren.ulian.android_heart_select.view.HeartBeatHistoryActivity;
import com.talreren.ulian.android_heart_select.view.HeartSelectFragment;
import com.talreren.ulian.android_heart_select.view.HeartSelectMemberInfo2Activity;
import com.talreren.ulian.android_heart_select.view.HeartSelectMemberInfoActivity;
import com.talreren.ulian.android_heart_select.view.MatchSuccActivity;
import com.talreren.widget.dialog.CommonAlertDialog;
import com.talreren.widget.popup.LoadingDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

/** The older heart select and its history, for member 7: 晓晓 waits for an answer, 小雨 was answered. */
@RunWith(RobolectricTestRunner.class)
public class OldHeartSelectTest {
    /**
     * Like 1 is the only like to member 7 with objectStatus 0, so it is the one the tab puts
     * forward. Like 2 already has objectStatus 2, and like 3 is member 7's own like of 9, which
     * the llNoKnow list shows. Member 7's workerId 5 maps to the worker named 王, the matchmaker
     * name expected in the match dialog and in MatchSuccActivity.
     */
    private static final String SEED = "{\"members\": [{\"memberId\": 7, \"trueName\": \"阿默\", \"workerId\": 5},"
            + " {\"memberId\": 8, \"trueName\": \"晓晓\", \"sex\": 1}, {\"memberId\": 9, \"trueName\": \"小雨\", \"sex\": 1, \"occupationDesc\": \"教师\"}],"
            + " \"likes\": [{\"id\": 1, \"memberId\": 8, \"objectId\": 7, \"likeStatus\": 1, \"likeResult\": 1, \"objectStatus\": 0,"
            + " \"loveLetter\": \"想认识你\", \"createTime\": 2000},"
            + " {\"id\": 2, \"memberId\": 9, \"objectId\": 7, \"likeStatus\": 1, \"likeResult\": 3, \"objectStatus\": 2, \"createTime\": 1000},"
            + " {\"id\": 3, \"memberId\": 7, \"objectId\": 9, \"likeStatus\": 1, \"likeResult\": 1, \"createTime\": 3000}],"
            + " \"workers\": [{\"workerId\": 5, \"workerName\": \"王\"}]}";

    /**
     * Returns the server so that a test can read server.state afterwards or set server.down.
     */
    private static FakeServer login() {
        FakeServer server = TestServer.start(SEED);
        TestServer.login(7);
        return server;
    }

    /** The older heart tab in a plain host (nothing in the program hosts it). */
    private static FragmentActivity openHeartSelect() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // commitNow attaches the fragment synchronously, and the idle that follows runs the work
        // it posted to the main looper, such as the start of its first load.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new HeartSelectFragment()).commitNow();
        shadowOf(Looper.getMainLooper()).idle();
        return host;
    }

    /**
     * The null check is needed because the name view may not be inflated yet when polling starts.
     */
    private static void showsMember(Activity screen, String name) {
        TestServer.until(() -> screen.findViewById(R.id.girl_member_name) != null
                && name.equals(((TextView) screen.findViewById(R.id.girl_member_name)).getText().toString()));
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /**
     * Searching the decor view covers the whole window, including fragment content added under
     * android.R.id.content.
     */
    private static String text(Activity screen, int id) {
        return text(screen.getWindow().getDecorView(), id);
    }

    private static View firstRow(Activity screen) {
        TestServer.until(() -> {
            RecyclerView list = screen.findViewById(R.id.rv_list);
            return list != null && list.getChildCount() > 0;
        });
        // A child existing is not yet enough, so the main looper clock is advanced 100 ms to let
        // delayed posts run before the row is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        return ((RecyclerView) screen.findViewById(R.id.rv_list)).getChildAt(0);
    }

    /**
     * Counts adapter items rather than laid-out children, so rows scrolled off screen count too;
     * it is 0 before an adapter is set.
     */
    private static int rowCount(Activity screen) {
        RecyclerView list = screen.findViewById(R.id.rv_list);
        return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

    /**
     * Each call consumes one recorded intent and returns null once none is left, so every test
     * takes intents in the order the app started them.
     */
    private static Intent started() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @Test
    public void pendingLikerShownAndLikeSelectsEachOther() {
        FakeServer server = login();
        FragmentActivity screen = openHeartSelect();
        showsMember(screen, "晓晓");
        assertEquals("想认识你", text(screen, R.id.girl_matching_speak_content));
        assertEquals("- Ta对你说", text(screen, R.id.girl_tv_speak));
        // The parent of want_meet is hidden for a liker who is still waiting for an answer.
        assertEquals(View.GONE, ((View) screen.findViewById(R.id.want_meet).getParent()).getVisibility());

        screen.findViewById(R.id.llLike).performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertTrue(confirm instanceof CommonAlertDialog);
        assertEquals("确认想要进一步了解对方？", text(confirm.getWindow().getDecorView(), R.id.msg_content));
        confirm.findViewById(R.id.right_btn).performClick();
        // The confirm dialog has no tvMatchMakerName, so this waits until the latest dialog is the
        // match dialog that replaces it.
        TestServer.until(() -> ShadowDialog.getLatestDialog().findViewById(R.id.tvMatchMakerName) != null);
        assertEquals("马上通知红娘老师[王]为你们牵线安排。\n你可以在我的互选中查看哦",
                text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.tvMatchMakerName));
        assertEquals("阿默", text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.tvWoManName));
        // find takes the id as a string, and the object it returns reflects the server's update to
        // like 1: objectStatus 1 and likeResult 2 after the confirm.
        JsonObject like = server.state.find("likes", "id", "1");
        assertEquals(1, like.get("objectStatus").getAsInt());
        assertEquals(2, like.get("likeResult").getAsInt());

        // nobody waits any more: the history link counts everyone who liked me
        TestServer.until(() -> "查看历史全部(2)".equals(text(screen, R.id.tvGotoHistory)));
        // The count of 2 covers likes 1 and 2, the two made to member 7, now that neither waits.
        assertEquals(View.VISIBLE, screen.findViewById(R.id.llNoLikeMe).getVisibility());
        screen.findViewById(R.id.tvGotoHistory).performClick();
        assertEquals(HeartBeatHistoryActivity.class.getName(), started().getComponent().getClassName());
    }

    @Test
    public void threePendingLikersAreAnsweredInTurn() {
        // createTime 3000, 2000 and 1000 make the order newest first: 晓晓, then 小雨, then 周舟. All
        // three start with objectStatus 0.
        FakeServer server = TestServer.start("{\"members\": [{\"memberId\": 7, \"trueName\": \"阿默\"}, {\"memberId\": 8, \"trueName\": \"晓晓\", \"sex\": 1},"
                + " {\"memberId\": 9, \"trueName\": \"小雨\", \"sex\": 1}, {\"memberId\": 10, \"trueName\": \"周舟\", \"sex\": 1}], \"likes\": ["
                + "{\"id\": 1, \"memberId\": 8, \"objectId\": 7, \"objectStatus\": 0, \"createTime\": 3000},"
                + "{\"id\": 2, \"memberId\": 9, \"objectId\": 7, \"objectStatus\": 0, \"createTime\": 2000},"
                + "{\"id\": 3, \"memberId\": 10, \"objectId\": 7, \"objectStatus\": 0, \"createTime\": 1000}]}");
        TestServer.login(7);
        FragmentActivity screen = openHeartSelect();
        for (String name : new String[] {"晓晓", "小雨", "周舟"}) {
            // Waiting for each name before clicking makes each unlike answer the member actually
            // shown. Clicking early would answer the previous one a second time.
            showsMember(screen, name);
            screen.findViewById(R.id.llUnLike).performClick();
            ShadowDialog.getLatestDialog().findViewById(R.id.right_btn).performClick();
        }
        // After the third answer nobody waits, so the empty-state view appears and every like has
        // objectStatus 2.
        TestServer.until(() -> screen.findViewById(R.id.llNoLikeMe).getVisibility() == View.VISIBLE);
        for (String id : new String[] {"1", "2", "3"}) {
            assertEquals(2, server.state.find("likes", "id", id).get("objectStatus").getAsInt());
        }
    }

    @Test
    public void iWantToOpensTheLikedMembersProfile() {
        login();
        FragmentActivity screen = openHeartSelect();
        showsMember(screen, "晓晓");
        // llNoKnow switches the tab to the list of member 7's own likes, whose single row is like
        // 3 to 小雨.
        screen.findViewById(R.id.llNoKnow).performClick();
        View row = firstRow(screen);
        assertEquals("小雨", text(row, R.id.tvName));
        assertEquals("待会员回应中", text(row, R.id.tvSelectRes));

        row.performClick();
        Intent intent = started();
        assertEquals(HeartSelectMemberInfoActivity.class.getName(), intent.getComponent().getClassName());
        // The profile screen is built from the recorded intent, so it receives the extras the row
        // click put in.
        HeartSelectMemberInfoActivity info = Robolectric.buildActivity(HeartSelectMemberInfoActivity.class, intent).setup().get();
        showsMember(info, "小雨");
        assertEquals("已想认识", text(info, R.id.tvRes));
        assertFalse(info.findViewById(R.id.tvRes).isEnabled());
    }

    @Test
    public void historyMemberWillingToKnowReachesMatchSuccess() {
        FakeServer server = login();
        // Navigating through ARouter records the intent the app would use, and the next line
        // builds the history screen from it.
        ARouter.getInstance().build(ARouteManager.HeartBeatHistoryActivity).navigation();
        HeartBeatHistoryActivity history = Robolectric.buildActivity(HeartBeatHistoryActivity.class, started()).setup().get();
        View row = firstRow(history);
        // 晓晓 comes first because like 1 (createTime 2000) is newer than like 2 from 小雨 (createTime
        // 1000).
        assertEquals("晓晓", text(row, R.id.tvName));
        assertEquals("待他回应中", text(row, R.id.tvSelectRes));
        assertEquals("已经2 个人很想认识你，真讨人喜欢！", text(history, R.id.tvLikeCount));
        // As a standalone activity the history keeps its title bar, where the newer tab hides it.
        assertEquals(View.VISIBLE, history.findViewById(R.id.title_bar).getVisibility());

        row.performClick();
        Intent intent = started();
        assertEquals(HeartSelectMemberInfo2Activity.class.getName(), intent.getComponent().getClassName());
        HeartSelectMemberInfo2Activity info = Robolectric.buildActivity(HeartSelectMemberInfo2Activity.class, intent).setup().get();
        showsMember(info, "晓晓");
        assertEquals("愿意了解", text(info, R.id.tvRes));
        info.findViewById(R.id.tvRes).performClick();
        // The screen finishes itself once the server has accepted the answer. That is when like 1
        // has objectStatus 1 and the match screen's intent has been recorded.
        TestServer.until(info::isFinishing);
        assertEquals(1, server.state.find("likes", "id", "1").get("objectStatus").getAsInt());

        MatchSuccActivity match = Robolectric.buildActivity(MatchSuccActivity.class, started()).setup().get();
        assertEquals("晓晓", text(match, R.id.tvManName));
        assertEquals("王", text(match, R.id.tvMatchMakerName));
        assertEquals("阿默", text(match, R.id.tvWoManName));
    }

    @Test
    public void tabFragmentsLeaveWithTheHeartSelect() {
        login();
        FragmentActivity screen = openHeartSelect();
        showsMember(screen, "晓晓");
        Fragment heartSelect = screen.getSupportFragmentManager().getFragments().get(0);
        screen.findViewById(R.id.llNoKnow).performClick();
        firstRow(screen);
        // With the list tab open, the heart tab holds one child fragment in its own manager.
        assertEquals(1, heartSelect.getChildFragmentManager().getFragments().size());

        // Replacing the heart tab must leave no BasicFragment in the host's manager; a tab
        // fragment added to the host would survive the replace.
        screen.getSupportFragmentManager().beginTransaction().replace(android.R.id.content, new Fragment()).commitNow();
        for (Fragment left : screen.getSupportFragmentManager().getFragments()) {
            assertFalse(left instanceof BasicFragment);
        }
    }

    @Test
    public void iWantToAsksNoMoreAfterTheLastPage() {
        FakeServer server = login();
        FragmentActivity screen = openHeartSelect();
        screen.findViewById(R.id.llNoKnow).performClick();
        // The seed holds one like by member 7, so the first page is already the last.
        firstRow(screen);
        server.down = true;
        // A toast may already have been shown in this test, and the app allows only one a second,
        // so the throttle is reset for the next one.
        TestServer.allowToast();
        assertTrue(((SmartRefreshLayout) screen.findViewById(R.id.refreshLayout)).autoLoadMore());
        // With the server down, any request would fail. The "没有更多了" toast, with the list still
        // visible, shows the end-of-list path rather than the failure path, which hides rv_list in
        // HeartSelectTest.
        TestServer.until(() -> "没有更多了".equals(TestServer.toast()));
        assertEquals(View.VISIBLE, screen.findViewById(R.id.rv_list).getVisibility());
    }

    @Test
    public void historyPagesOnPastTheTenthPage() {
        TestServer.start("{\"members\": [{\"memberId\": 7, \"trueName\": \"阿默\"}], \"likes\": [" + HeartSelectTest.likes(111, true) + "]}");
        TestServer.login(7);
        ARouter.getInstance().build(ARouteManager.HeartBeatHistoryActivity).navigation();
        HeartBeatHistoryActivity history = Robolectric.buildActivity(HeartBeatHistoryActivity.class, started()).setup().get();
        SmartRefreshLayout refreshLayout = history.findViewById(R.id.refreshLayout);
        for (int page = 1; page <= 12; page++) {
            // Pages hold 10 rows. Page 1 gives 10 rows and page 11 gives 110; page 12 adds the
            // last single like, giving 111. The copy to rows is there because the lambda needs an
            // effectively final value.
            int rows = Math.min(page * 10, 111);
            if (page > 1) {
                // The first page loads when the screen opens; every later page is started by a
                // load-more.
                assertTrue(refreshLayout.autoLoadMore());
            }
            TestServer.until(() -> rowCount(history) == rows);
        }
    }

    @Test
    public void historySaveFailureClosesTheLoadingDialog() {
        FakeServer server = login();
        ARouter.getInstance().build(ARouteManager.HeartBeatHistoryActivity).navigation();
        HeartBeatHistoryActivity history = Robolectric.buildActivity(HeartBeatHistoryActivity.class, started()).setup().get();
        // The first row is 晓晓's like 1, which opens the second profile screen.
        firstRow(history).performClick();
        HeartSelectMemberInfo2Activity info = Robolectric.buildActivity(HeartSelectMemberInfo2Activity.class, started()).setup().get();
        showsMember(info, "晓晓");

        server.down = true;
        info.findViewById(R.id.tvRes).performClick();
        Dialog loading = ShadowDialog.getLatestDialog();
        assertTrue(loading instanceof LoadingDialog);
        // On failure the loading dialog must close while the screen stays open, so the member can
        // try again.
        TestServer.until(() -> !loading.isShowing());
        assertFalse(info.isFinishing());

        // back on line, but 晓晓 has withdrawn her like: the server refuses
        server.down = false;
        // Removing like 1 makes the server refuse the answer even though it is reachable.
        server.state.list("likes").remove(server.state.find("likes", "id", "1"));
        info.findViewById(R.id.tvRes).performClick();
        Dialog again = ShadowDialog.getLatestDialog();
        // Comparing with the first dialog proves that a new loading dialog was shown for the
        // retry, not that the old one was read again.
        assertTrue(again != loading && again instanceof LoadingDialog);
        TestServer.until(() -> !again.isShowing());
        assertFalse(info.isFinishing());
    }
}
