/*
 * Tests the moments screen, which is opened by intent for one member. The first test seeds twelve
 * moments on member 8 and checks a first page of ten, newest first, then a second page of two,
 * then a refresh that returns to the first page. The second test opens member 7, who has no
 * moments, and checks the empty state. open builds the intent with the id, name, intro and avatar
 * extras and starts the activity through Robolectric.
 */
package com.talreren.ulian.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonParser;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.talreren.server.FakeServer;
import com.talreren.ulian.TestServer;
import com.talreren.ulian.main.activites.MoreDynamicActivity;
import com.talreren.widget.BaseTitleBar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A member's moments, ten a page, newest first; pull-up loads the next page, pull-down starts again. */
@RunWith(RobolectricTestRunner.class)
public class MoreDynamicActivityTest {

    @Test
    public void pagesMomentsAndRefreshes() {
        FakeServer server = ProfileSeed.startLoggedIn();
        JsonArray moments = new JsonArray();
        // createTime is i minutes in milliseconds, so moment 12 is the newest and must come first.
        // Twelve items make one full page of ten plus a short page of two.
        for (int i = 1; i <= 12; i++) {
            moments.add(new JsonParser().parse("{\"text\": \"动态" + i + "\", \"moment\": {\"address\": \"上海\", \"createTime\": " + i * 60000L + "}}"));
        }
        // The moments are added to the seeded member before the screen opens, so the first request
        // already sees all twelve.
        server.state.member(8).add("moments", moments);
        MoreDynamicActivity screen = open(8);
        RecyclerView list = screen.findViewById(R.id.rv_list);
        SmartRefreshLayout refresh = screen.findViewById(R.id.refreshLayout);
        // The adapter count measures loaded items; the child count, checked next, only reflects
        // rows that have been laid out.
        TestServer.until(() -> list.getAdapter().getItemCount() == 10);
        // The title is built from the memberName extra plus a fixed suffix.
        assertEquals("林晓的动态", ((BaseTitleBar) screen.findViewById(R.id.base_title_bar)).getTitleTv().getText().toString());
        TestServer.until(() -> list.getChildCount() > 0);
        // Row 0 holds moment 12, which confirms the newest-first order.
        assertEquals("动态12", ((TextView) list.getChildAt(0).findViewById(R.id.dynamic_title)).getText().toString());

        // The second page returns only 2 of a possible 10, after which the screen no longer
        // accepts a load-more, so autoLoadMore returns false.
        assertTrue(refresh.autoLoadMore());
        TestServer.until(() -> list.getAdapter().getItemCount() == 12);
        assertFalse(refresh.autoLoadMore());

        // A pull-down reloads from page one, so the count drops back to 10 and loading more is
        // allowed again.
        assertTrue(refresh.autoRefresh());
        TestServer.until(() -> list.getAdapter().getItemCount() == 10);
        assertTrue(refresh.autoLoadMore());
    }

    @Test
    public void showsEmptyStateWithoutMoments() {
        ProfileSeed.startLoggedIn();
        // Member 7 is the logged-in member in the profile seed and has no moments.
        MoreDynamicActivity screen = open(7);
        ViewGroup status = screen.findViewById(R.id.multiple_status_view);
        // The empty text view is added as the status view's last child, so the wait checks that
        // child's type before the test reads it.
        TestServer.until(() -> status.getChildAt(status.getChildCount() - 1) instanceof TextView);
        // In the empty state the list's refresh layout is hidden.
        assertEquals(View.GONE, screen.findViewById(R.id.refreshLayout).getVisibility());
        TextView shown = (TextView) status.getChildAt(status.getChildCount() - 1);
        assertEquals(View.VISIBLE, shown.getVisibility());
        assertEquals("暂无数据", shown.getText().toString());
    }

    private static MoreDynamicActivity open(int memberId) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MoreDynamicActivity.class)
                .putExtra("memberID", memberId)
                .putExtra("memberName", "林晓")
                .putExtra("memberIntro", "28岁/现居上海/设计师")
                .putExtra("memberHeadImgUrl", "http://img.test/8-1s.jpg");
        // setup runs the activity through create, start and resume, so its first load request has
        // already been made when this returns.
        return Robolectric.buildActivity(MoreDynamicActivity.class, intent).setup().get();
    }
}
