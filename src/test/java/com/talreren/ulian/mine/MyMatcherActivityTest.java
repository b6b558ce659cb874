/*
 * Opens the matcher list the way the app routes to it, then checks which like records become rows,
 * how the rows are ordered and labelled, that an oversized avatar is scaled into its circle, and
 * the empty page. MEMBERS is shared seed data: member 7 is the logged-in user and has worker 9
 * assigned, member 8 has a store name and member 9 has only a nickname. Each test appends its own
 * likes array and waits for the asynchronous load. It then lays the RecyclerView out at a fixed
 * size so that view holders exist to inspect.
 */
package com.talreren.ulian.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.talreren.base.basic.manage.ARouteManager;
import com.talreren.server.FakeServer;
import com.talreren.ulian.TestServer;
import com.talreren.ulian.mine.activity.MyMatcherActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
public class MyMatcherActivityTest {
    private static final String MEMBERS = "\"members\": [{\"memberId\": 7, \"trueName\": \"林晓\", \"workerId\": 9, \"userGroup\": {\"groupType\": 3}},"
            + " {\"memberId\": 8, \"trueName\": \"陈默\", \"deptName\": \"国贸门店\"}, {\"memberId\": 9, \"nickName\": \"阿杰\"}, {\"memberId\": 10, \"trueName\": \"周舟\"}],"
            + " \"workers\": [{\"workerId\": 9, \"workerName\": \"王\"}]";

    /**
     * Calling the real route helper and replaying the intent it started gives the activity the
     * same extras the app would send.
     */
    private static MyMatcherActivity open() {
        ARouteManager.startMyMatcherActivity();
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        return Robolectric.buildActivity(MyMatcherActivity.class, intent).setup().get();
    }

    @Test
    public void listsPairsLatestFirstAndRowOpensProfile() throws Exception {
        // Only likes that involve member 7 with likeResult 2 or 4 are expected as rows. Like 3
        // (result 0) and like 4 (members 8 and 9 only) are left out, which gives the count of 2.
        FakeServer server = TestServer.start("{" + MEMBERS + ", \"likes\": ["
                + "{\"id\": 1, \"memberId\": 7, \"objectId\": 8, \"likeResult\": 2, \"bothLikeTime\": 1717243200000},"
                + "{\"id\": 2, \"memberId\": 9, \"objectId\": 7, \"likeResult\": 4, \"bothLikeTime\": 1717329600000},"
                + "{\"id\": 3, \"memberId\": 7, \"objectId\": 10, \"likeResult\": 0}, {\"id\": 4, \"memberId\": 8, \"objectId\": 9, \"likeResult\": 2}]}");
        TestServer.login(7);
        MyMatcherActivity activity = open();
        TextView count = activity.findViewById(R.id.tv_num_matcher);
        TestServer.until(() -> count.getText().length() > 0);
        assertEquals("共2位和你成功互选，离缘分又更近一步了哦！", count.getText().toString());
        RecyclerView list = activity.findViewById(R.id.recyclerView_matcher);
        assertEquals(2, list.getAdapter().getItemCount());
        // A RecyclerView creates view holders only during layout, so without this measure and
        // layout findViewHolderForAdapterPosition would return null.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        View first = list.findViewHolderForAdapterPosition(0).itemView;
        // Row 0 is like 2 because its bothLikeTime is the later one. Its other side is member 9,
        // which has no trueName, so the nickName shows; the user's own side shows member 7's
        // trueName.
        assertEquals("阿杰", ((TextView) first.findViewById(R.id.tv_user_name)).getText().toString());
        assertEquals("林晓", ((TextView) first.findViewById(R.id.tv_self_name)).getText().toString());
        // The matchmaker line takes worker 9's workerName, found through member 7's workerId.
        assertEquals("王老师正在为你安排牵线", ((TextView) first.findViewById(R.id.tv_teacher_matcher)).getText().toString());
        assertEquals("国贸门店", ((TextView) list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.tv_shop_address)).getText().toString());

        first.findViewById(R.id.rl_object_info).performClick();
        // Like 2 lists 9 as memberId and 7 as objectId, so the profile opened belongs to whichever
        // side is not the logged-in member, here 9.
        Intent profile = MineTests.navigatedTo(ARouteManager.MemberDetailActivity);
        assertEquals(9, profile.getBundleExtra("bundle").getInt("memberId"));
    }

    /**
     * NATIVE graphics mode makes drawing produce real pixels, and the pixel checks below depend on
     * that.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void avatarLargerThanItsCircleIsScaledIntoIt() {
        TestServer.start("{" + MEMBERS + ", \"likes\": [{\"id\": 1, \"memberId\": 7, \"objectId\": 8, \"likeResult\": 2}]}");
        TestServer.login(7);
        MyMatcherActivity activity = open();
        RecyclerView list = activity.findViewById(R.id.recyclerView_matcher);
        TestServer.until(() -> list.getAdapter().getItemCount() == 1);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        ImageView avatar = list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.iv_other);
        // The photo is blue with a red bottom-right quadrant spanning 200 to 400 px. After it is
        // scaled into a circle of diameter 2r, the centre sits at r, with blue above-left of it
        // and red below-right.
        Bitmap photo = Bitmap.createBitmap(400, 400, Bitmap.Config.ARGB_8888);
        photo.eraseColor(Color.BLUE);
        Paint red = new Paint();
        red.setColor(Color.RED);
        new Canvas(photo).drawRect(200, 200, 400, 400, red);
        avatar.setImageBitmap(photo);
        Bitmap shown = Bitmap.createBitmap(avatar.getWidth(), avatar.getHeight(), Bitmap.Config.ARGB_8888);
        avatar.draw(new Canvas(shown));
        int radius = activity.getResources().getDimensionPixelOffset(R.dimen.dp40);
        // Probes at 2r/3 and 4r/3 straddle the centre; with r = 40 px, for example, they are
        // (26,26) and (53,53). Drawn without scaling, both would fall inside the photo's blue
        // top-left 200 px, so the red assertion would fail.
        assertEquals(Color.BLUE, shown.getPixel(radius * 2 / 3, radius * 2 / 3));
        assertEquals(Color.RED, shown.getPixel(radius * 4 / 3, radius * 4 / 3));
    }

    @Test
    public void noPairsShowsEmptyPageThatGoesToMain() throws Exception {
        // A single like with likeResult 1 is not listed as a pair, so the empty layout is expected
        // in place of the list.
        FakeServer server = TestServer.start("{" + MEMBERS + ", \"likes\": [{\"id\": 1, \"memberId\": 7, \"objectId\": 8, \"likeResult\": 1}]}");
        TestServer.login(7);
        MyMatcherActivity activity = open();
        TestServer.until(() -> activity.findViewById(R.id.ll_no_data).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, activity.findViewById(R.id.refreshLayout).getVisibility());

        activity.findViewById(R.id.btn_goto_home).performClick();
        // Idles so that work posted by the click runs before navigation and finishing are checked.
        shadowOf(Looper.getMainLooper()).idle();
        // The home screen is expected on tab index 1. The default of 0 passed to getIntExtra makes
        // a missing extra fail this check.
        assertEquals(1, MineTests.navigatedTo(ARouteManager.MainActivity).getIntExtra("mCurrentTabIndex", 0));
        assertTrue(activity.isFinishing());
    }
}
