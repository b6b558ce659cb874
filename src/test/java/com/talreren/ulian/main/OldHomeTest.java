/*
 * Exercises the older home with an inline seed. Member 1 logs in, the home switches to its
 * recommend child fragment, and the test likes member 2 with a message and then passes on member
 * 3, which leaves the level page. Between steps it checks profile texts, the moments preview and
 * its link, the certification view and its launch parameters, and the like records that the fake
 * server keeps in its likes list. The helpers idle the main looper so that posted work and child
 * transactions settle before views are read.
 */
package com.talreren.ulian.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.talreren.base.activites.FlutterContainerActivity;
import com.talreren.server.FakeServer;
import com.talreren.ulian.TestServer;
import com.talreren.ulian.main.activites.MoreDynamicActivity;
import com.talreren.ulian.main.fragment.MainFragment;
import com.talreren.ulian.main.fragment.MainLevelFragment;
import com.talreren.ulian.main.fragment.MainRecommendFragment;
import com.talreren.ulian.main.manage.RecommendMemberManage;
import com.talreren.widget.dialog.CommonAlertDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

/** The older home (MainFragment) shows each recommended member's profile; like with a message, pass on confirm. */
@RunWith(RobolectricTestRunner.class)
public class OldHomeTest {
    // member 1 has all but the optional data (level A), so the older home goes to its recommends
    private static final String SEED = "{\"members\": ["
            + "{\"memberId\": 1, \"trueName\": \"林晓\", \"sex\": 1, \"userGroup\": {\"groupType\": 3}, \"workCityDescNoDistrict\": \"上海\","
            + " \"introduceContent\": \"爱旅行\", \"photos\": [{\"smallFileName\": \"http://img.test/1s.jpg\", \"showFileName\": \"http://img.test/1.jpg\"}],"
            + " \"cards\": [{\"tagName\": \"旅行\"}], \"values\": [{\"valuesTitle\": \"周末\"}], \"myHeartTaDTO\": {\"objectContent\": \"稳重\"},"
            + " \"recommends\": [{\"memberId\": 2, \"recommendReason\": \"同城\"}, {\"memberId\": 3, \"recommendReason\": \"同乡\"}]},"
            + "{\"memberId\": 2, \"trueName\": \"陈默\", \"workerId\": 5, \"evaluationContent\": \"开朗大方\", \"occupationDesc\": \"工程师\", \"photos\": [{\"smallFileName\": \"http://img.test/2s.jpg\", \"showFileName\": \"http://img.test/2.jpg\"}],"
            + " \"moments\": [{\"text\": \"周末爬山\", \"moment\": {\"address\": \"上海\", \"createTime\": 60000}}],"
            + " \"offlineShopRelation\": {\"deptName\": \"徐汇店\"}, \"dddate\": 1600000000000, \"marriageDesc\": \"离异\", \"childrenInfoList\": [{\"childrenAge\": 5}],"
            + " \"house\": 1, \"houseDesc\": \"有房\", \"houseInfoDescList\": [{\"houseCityDesc\": \"上海\"}], \"myHeartTaDTO\": {\"objectTagList\": [{\"tagName\": \"顾家\"}]}},"
            + "{\"memberId\": 3, \"trueName\": \"周宁\", \"workerId\": 6, \"marriageDesc\": \"离异\", \"house\": 1, \"houseDesc\": \"有房\","
            + " \"photos\": [{\"smallFileName\": \"http://img.test/3s.jpg\", \"showFileName\": \"http://img.test/3.jpg\"}]}],"
            + " \"workers\": [{\"workerId\": 5, \"workerName\": \"赵\"}, {\"workerId\": 6, \"workerName\": \"钱\"}]}";

    /**
     * Returns whatever currently sits in content_fragment; idling first lets pending child
     * transactions commit, and the result changes as the home switches pages.
     */
    private static Fragment shown(MainFragment home) {
        shadowOf(Looper.getMainLooper()).idle();
        return home.getChildFragmentManager().findFragmentById(R.id.content_fragment);
    }

    /**
     * The same recommend fragment and view show each member in turn, so waiting for the name text
     * is how the test notices the switch. The expected name is returned so a call can also be used
     * as a value.
     */
    private static String name(Fragment recommend, String expected) {
        TestServer.until(() -> expected.equals(((TextView) recommend.getView().findViewById(R.id.man_member_name)).getText().toString()));
        return expected;
    }

    /** Certification text and the counts of children, house and ideal-partner tags shown for the member. */
    private static String certAndTags(Fragment recommend) {
        // For member 2 the seed has one child, one house city and one partner tag, so the counts
        // are joined as digits into "111" after the certification text.
        View v = recommend.getView();
        return ((TextView) v.findViewById(R.id.authentication_time)).getText() + " " + ((ViewGroup) v.findViewById(R.id.marry_tag_flowlayout)).getChildCount()
                + ((ViewGroup) v.findViewById(R.id.house_tag_flowlayout)).getChildCount() + ((ViewGroup) v.findViewById(R.id.mine_flowlayout)).getChildCount();
    }

    private static void click(View root, int id) {
        // Idling two simulated seconds before the click lets earlier delayed work run and keeps
        // successive clicks apart in time. The idle after the click runs the work the click posts.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        root.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void likeWithMessageAndPassReachTheServerThenTheLevelPage() {
        FakeServer server = TestServer.start(SEED);
        TestServer.login(1);
        // The recommend manager is reached through getInstance, so its data is cleared here to
        // keep data left by another test out of this one.
        RecommendMemberManage.getInstance().clearData();
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        MainFragment home = new MainFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, home).commitNow();
        // Member 1's data qualifies for recommends, so the home ends up showing the recommend
        // fragment instead of the level page.
        TestServer.until(() -> shown(home) instanceof MainRecommendFragment);
        Fragment recommend = shown(home);
        // The first recommend is member 2.
        name(recommend, "陈默");
        assertEquals("#同城#", ((TextView) recommend.getView().findViewById(R.id.man_soul_mate_tv)).getText().toString());
        assertEquals("开朗大方", ((TextView) recommend.getView().findViewById(R.id.man_matchmaker_speak)).getText().toString());
        // The certification text contains a formatted date, so it is matched loosely; the actual
        // value is passed as the failure message.
        assertTrue(certAndTags(recommend), certAndTags(recommend).matches("已于\\S+ 到徐汇店完成认证 111"));

        // the moments preview (a child fragment) shows the member's moments and opens all of them
        RecyclerView moments = recommend.getView().findViewById(R.id.dynamic_list);
        // Waits for both the adapter item and its laid-out row, because the next line reads the
        // row's view.
        TestServer.until(() -> moments.getAdapter().getItemCount() == 1 && moments.getChildCount() == 1);
        assertEquals("周末爬山", ((TextView) moments.getChildAt(0).findViewById(R.id.dynamic_title)).getText().toString());
        click(recommend.getView(), R.id.dynamic_more_tv);
        Intent more = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(MoreDynamicActivity.class.getName(), more.getComponent().getClassName());
        // The moments screen receives the shown member's id and name, which are the extras that
        // MoreDynamicActivity reads.
        assertEquals(2, more.getIntExtra("memberID", 0));
        assertEquals("陈默", more.getStringExtra("memberName"));

        // Liking opens a popup for a message; the text is entered before the confirm button is
        // clicked.
        click(recommend.getView(), R.id.want_meet);
        PopupWindow send = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ((EditText) send.getContentView().findViewById(R.id.content_et)).setText("我们都爱爬山");
        click(send.getContentView(), R.id.btn_ok);
        // After the like, the same fragment moves on to member 3, the second recommend.
        name(recommend, "周宁");
        assertEquals("钱老师为您介绍", ((TextView) recommend.getView().findViewById(R.id.man_teach_name)).getText().toString());
        // Member 3 has no evaluationContent, so the previous member's matchmaker text must be
        // cleared to empty.
        assertEquals("", ((TextView) recommend.getView().findViewById(R.id.man_matchmaker_speak)).getText().toString());
        // the next member has no store, date, children, house cities or partner tags: none of the previous one's stay
        assertEquals("已完成认证 000", certAndTags(recommend));
        // The certification view then opens a Flutter container whose parameter string carries an
        // empty store and an empty time for this member.
        click(recommend.getView(), R.id.authentication_rl);
        String cert = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getStringExtra(FlutterContainerActivity.PARAM_KEY_NAME);
        assertTrue(cert, cert.contains("\"identStore\":\"\"") && cert.contains("\"identTime\":\"\""));
        // The first stored record is the like from the message step: objectId 2, likeStatus 1, and
        // the message text.
        JsonObject like = server.state.list("likes").get(0).getAsJsonObject();
        assertEquals(2, like.get("objectId").getAsInt());
        assertEquals(1, like.get("likeStatus").getAsInt());
        assertEquals("我们都爱爬山", like.get("loveLetter").getAsString());

        // Passing first asks for confirmation in a CommonAlertDialog; left_btn confirms it.
        click(recommend.getView(), R.id.no_feeling);
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertTrue(confirm instanceof CommonAlertDialog);
        assertEquals("真的没感觉？你可能会永远错过ta哦～", ((TextView) confirm.findViewById(R.id.msg_content)).getText().toString());
        click(confirm.getWindow().getDecorView(), R.id.left_btn);
        // No recommends remain after member 3, so the home replaces the recommend page with the
        // level page.
        TestServer.until(() -> shown(home) instanceof MainLevelFragment);
        // The second record is the pass on member 3, stored with likeStatus 2.
        JsonObject pass = server.state.list("likes").get(1).getAsJsonObject();
        assertEquals(3, pass.get("objectId").getAsInt());
        assertEquals(2, pass.get("likeStatus").getAsInt());
    }
}
