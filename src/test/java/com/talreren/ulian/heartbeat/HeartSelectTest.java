/*
 * Tests the newer heart tab in the heartbeat package, hosted in a plain FragmentActivity with
 * member 7 logged in. Each test seeds its own likes through open, which resets the FakeServer,
 * then waits with rows or TestServer.until. It checks the badge, the two lists, their row labels
 * and paging through SmartRefreshLayout. likes() builds bulk like records and is also used by
 * OldHeartSelectTest.
 */
package com.talreren.ulian.heartbeat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.talreren.server.FakeServer;
import com.talreren.ulian.MainActivity;
import com.talreren.ulian.TestServer;
import com.talreren.ulian.heartbeat.view.HeartSelectFragment;
import com.talreren.ulian.main.activites.MemberDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class HeartSelectTest {
    /**
     * A JSON member without surrounding braces, spliced by open into the seed next to the likes
     * array.
     */
    private static final String MEMBERS = "\"members\": [{\"memberId\": 7, \"trueName\": \"阿默\"},"
            + " {\"memberId\": 8, \"trueName\": \"晓晓\"}, {\"memberId\": 9, \"trueName\": \"小雨\", \"occupationDesc\": \"教师\"}]";

    /**
     * The fragment's root view, set by open; every lookup in a test searches from it.
     */
    private View screen;

    /** Member 7 logged in, the heart tab shown in a host activity as the main screen holds it. */
    private FakeServer open(String likes) {
        FakeServer server = TestServer.start("{" + MEMBERS + ", \"likes\": [" + likes + "]}");
        TestServer.login(7);
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        HeartSelectFragment fragment = new HeartSelectFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        screen = fragment.requireView();
        return server;
    }

    private RecyclerView rows(int count) {
        // Waits for the exact item count rather than any rows, so a page that is still arriving is
        // not mistaken for the expected one.
        TestServer.until(() -> {
            RecyclerView list = screen.findViewById(R.id.rv_list);
            return list != null && list.getAdapter() != null && list.getAdapter().getItemCount() == count;
        });
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        return screen.findViewById(R.id.rv_list);
    }

    /** count likes between member 7 and members 101.., to 7 or by 7, the first oldest. */
    public static String likes(int count, boolean toMe) {
        StringBuilder likes = new StringBuilder();
        for (int i = 1; i <= count; i++) {
            likes.append(i > 1 ? "," : "").append(String.format("{\"id\": %d, \"memberId\": %d, \"objectId\": %d,"
                    + " \"likeStatus\": 1, \"createTime\": %d}", i, toMe ? 100 + i : 7, toMe ? 7 : 100 + i, i));
        }
        return likes.toString();
    }

    private String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void badgeCountsUnansweredLikersAndLikesMeListsThemWithLabels() {
        // Like 3 is between members 8 and 9, and like 4 has likeStatus 2. The badge and the list
        // both come to 2, which matches likes 1 and 2.
        open("{\"id\": 1, \"memberId\": 8, \"objectId\": 7, \"likeStatus\": 1, \"likeResult\": 0, \"createTime\": 2000},"
                + "{\"id\": 2, \"memberId\": 9, \"objectId\": 7, \"likeStatus\": 1, \"likeResult\": 2, \"meetType\": 2,"
                + " \"memberWorkerName\": \"王\", \"createTime\": 1000},"
                + "{\"id\": 3, \"memberId\": 8, \"objectId\": 9, \"likeStatus\": 1, \"createTime\": 3000},"
                + "{\"id\": 4, \"memberId\": 9, \"objectId\": 7, \"likeStatus\": 2, \"createTime\": 4000}");
        TextView badge = screen.findViewById(R.id.tvWantKnowNum);
        TestServer.until(() -> badge.getVisibility() == View.VISIBLE);
        assertEquals("2", badge.getText().toString());

        RecyclerView list = rows(2);
        assertEquals("已经2 个人很想认识你，真讨人喜欢！", text(screen, R.id.tvLikeCount));
        assertEquals(View.GONE, screen.findViewById(R.id.title_bar).getVisibility());
        View first = list.getChildAt(0);
        View second = list.getChildAt(1);
        assertEquals("晓晓", text(first, R.id.tvName));
        // 晓晓 is first because createTime 2000 is newer than 小雨's 1000. Her likeResult 0 gives the
        // waiting label, while likeResult 2 with meetType 2 gives 小雨's paired label and meeting
        // line.
        assertEquals("待会员回应", text(first, R.id.tvSelectRes));
        assertEquals("小雨", text(second, R.id.tvName));
        assertEquals("已配对", text(second, R.id.tvSelectRes));
        assertEquals("王 老师正在牵线安排中", text(second, R.id.tvMeetInfo));

        second.performClick();
        Intent detail = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(MemberDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(9, detail.getBundleExtra("bundle").getInt("memberId"));
        // sourceType 3 is what a row in this list sends; MemberDetailActivityTest opens a liker
        // with the same value.
        assertEquals(3, detail.getBundleExtra("bundle").getInt("sourceType"));
    }

    @Test
    public void iLikeListShowsMyLikes() {
        open("{\"id\": 1, \"memberId\": 7, \"objectId\": 9, \"likeStatus\": 1, \"likeResult\": 2, \"meetTime\": 1718020800000,"
                + " \"createTime\": 2000}, {\"id\": 2, \"memberId\": 8, \"objectId\": 7, \"likeStatus\": 1, \"createTime\": 1000}");
        screen.findViewById(R.id.llNoKnow).performClick();
        // Like 2 is made to member 7, so only like 1 (to 小雨) belongs in this list. Her
        // occupationDesc is shown with a leading slash.
        View row = rows(1).getChildAt(0);
        assertEquals("小雨", text(row, R.id.tvName));
        assertEquals("/教师", text(row, R.id.tvJob));
        assertEquals("配对成功", text(row, R.id.tvSelectRes));
        assertEquals("2024-06-10门店见哦~", text(row, R.id.tvMeetInfo));
    }

    @Test
    public void emptyILikeListOffersTheMainScreen() {
        open("{\"id\": 1, \"memberId\": 8, \"objectId\": 7, \"likeStatus\": 1, \"createTime\": 1000}");
        screen.findViewById(R.id.llNoKnow).performClick();
        TestServer.until(() -> screen.findViewById(R.id.heart_empty_view) != null
                && screen.findViewById(R.id.heart_empty_view).getVisibility() == View.VISIBLE);

        screen.findViewById(R.id.go_main_tv).performClick();
        Intent main = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        // getIntExtra defaults to 0 here, so a missing tab index fails this check instead of
        // passing.
        assertEquals(1, main.getIntExtra("mCurrentTabIndex", 0));
    }

    @Test
    public void likesMePagesUpToTheLastPage() {
        open(likes(11, true));
        rows(10);
        // The count text says 11 while only 10 rows are loaded, so it reflects the total, not the
        // page.
        assertEquals("已经11 个人很想认识你，真讨人喜欢！", text(screen, R.id.tvLikeCount));

        SmartRefreshLayout refreshLayout = screen.findViewById(R.id.refreshLayout);
        assertTrue(refreshLayout.autoLoadMore());
        rows(11);
        // After the 11th row arrives on page 2 there is nothing left, and the layout no longer
        // starts a load.
        assertFalse(refreshLayout.autoLoadMore());
    }

    @Test
    public void likesMeLoadMoreAfterAFailureAsksForTheSamePage() {
        FakeServer server = open(likes(21, true));
        rows(10);
        SmartRefreshLayout refreshLayout = screen.findViewById(R.id.refreshLayout);
        server.down = true;
        assertTrue(refreshLayout.autoLoadMore());
        // A failed page hides the list.
        TestServer.until(() -> screen.findViewById(R.id.rv_list).getVisibility() == View.GONE);
        server.down = false;
        assertTrue(refreshLayout.autoLoadMore());
        // 20 rows means the retry asked for page 2 again. Skipping ahead to page 3 would give 10 +
        // 1 = 11 rows.
        rows(20);
    }

    @Test
    public void iLikeListLoadsMoreAgainAfterARefresh() {
        open(likes(10, false));
        screen.findViewById(R.id.llNoKnow).performClick();
        rows(10);
        SmartRefreshLayout refreshLayout = screen.findViewById(R.id.refreshLayout);
        assertTrue(refreshLayout.autoLoadMore());
        // the second page comes back empty; then a pull to refresh
        TestServer.until(refreshLayout::autoRefresh);
        TestServer.until(refreshLayout::autoLoadMore);
    }
}
