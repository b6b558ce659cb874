/*
 * Runs MainActivity against the fake server with member 5 logged in. The first test starts it
 * through ARouteManager and finds the visible tab by scanning the main_content container. It
 * switches tabs by clicking, waits for the DAU report and the push-terminal binding to reach the
 * server, and checks that a start with param 2 opens the mine tab. The second test switches tabs,
 * recreates the activity, and expects the restored tab and home-page fragments to be reused, with
 * the home tab shown.
 */
package com.talreren.ulian;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.google.gson.JsonObject;
import com.igexin.sdk.PushManager;
import com.talreren.base.basic.manage.ARouteManager;
import com.talreren.server.FakeServer;
import com.talreren.ulian.heartbeat.view.HeartSelectFragment;
import com.talreren.ulian.main.fragment.MainContentFragment;
import com.talreren.ulian.main.fragment.MainLevelFragment;
import com.talreren.ulian.mine.fragment.MineFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * Drains the main looper first so pending fragment transactions are applied. Then returns the
     * class of the first unhidden fragment in main_content, or null if none is shown.
     */
    private static Class<?> shownTab(MainActivity main) {
        shadowOf(Looper.getMainLooper()).idle();
        for (Fragment tab : main.getSupportFragmentManager().getFragments()) {
            if (!tab.isHidden() && tab.getId() == R.id.main_content) {
                return tab.getClass();
            }
        }
        return null;
    }

    /**
     * Builds MainActivity from the intent ARouteManager queued last, so extras such as the tab
     * param reach the activity.
     */
    private static MainActivity open() {
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        return Robolectric.buildActivity(MainActivity.class, intent).setup().get();
    }

    @Test
    public void mainScreenOpensTheTabItIsAskedForReportsDauAndBindsPush() {
        FakeServer server = TestServer.start("{\"members\": [{\"memberId\": 5, \"userGroup\": {\"groupType\": 3}}]}");
        TestServer.login(5);
        ARouteManager.startMainActivity();
        MainActivity main = open();
        assertEquals(MainContentFragment.class, shownTab(main));
        main.findViewById(R.id.tab_heart).performClick();
        assertEquals(HeartSelectFragment.class, shownTab(main));
        main.findViewById(R.id.tab_mine).performClick();
        assertEquals(MineFragment.class, shownTab(main));
        // Both reports reach the server asynchronously, so the test polls until it holds one entry
        // of each.
        TestServer.until(() -> server.state.list("dau").size() == 1 && server.state.list("pushTerminals").size() == 1);
        JsonObject terminal = server.state.list("pushTerminals").get(0).getAsJsonObject();
        assertEquals(5, terminal.get("memberId").getAsInt());
        // The terminal id sent to the server must equal the client id the push SDK gives for this
        // context.
        assertEquals(PushManager.getInstance().getClientid(main), terminal.get("terminalId").getAsString());

        // Param 2 is expected to open the same tab the tab_mine click showed.
        ARouteManager.startMainActivityForParam(2);
        assertEquals(MineFragment.class, shownTab(open()));
    }

    private static long count(List<Fragment> fragments, int containerId, boolean shownOnly) {
        // Counts the fragments in one container, skipping hidden ones when shownOnly is set. With
        // two tabs and one hidden, false gives 2 and true gives 1.
        return fragments.stream().filter(f -> f.getId() == containerId && !(shownOnly && f.isHidden())).count();
    }

    /** Waits until the home tab shows its level page (the member has no recommends) and returns the home's pages. */
    private static FragmentManager levelShown(MainActivity main) {
        // The home tab's pages live in the child fragment manager of MainContentFragment; get
        // throws if no such tab is attached yet.
        FragmentManager home = main.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof MainContentFragment).findFirst().get().getChildFragmentManager();
        // The page loads asynchronously, so this polls until the level page is both placed in
        // content_fragment and unhidden.
        TestServer.until(() -> home.findFragmentById(R.id.content_fragment) instanceof MainLevelFragment
                && !home.findFragmentById(R.id.content_fragment).isHidden());
        return home;
    }

    @Test
    public void recreatedMainScreenKeepsItsRestoredTabsAndHomePages() {
        TestServer.start("{\"members\": [{\"memberId\": 5, \"userGroup\": {\"groupType\": 3}}]}");
        TestServer.login(5);
        ARouteManager.startMainActivity();
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup();
        levelShown(controller.get());
        // Switching to mine before recreating adds a second tab fragment and hides home, so the
        // saved state holds two tabs.
        controller.get().findViewById(R.id.tab_mine).performClick();
        shownTab(controller.get());

        // rotation: the restored tabs are reused, and the home's restored pages too
        MainActivity main = controller.recreate().get();
        assertEquals(MainContentFragment.class, shownTab(main));
        List<Fragment> tabs = main.getSupportFragmentManager().getFragments();
        // Exactly two tab fragments after recreation means the saved ones were reused; adding
        // fresh tabs on top would raise the count. Only one of them is shown.
        assertEquals(2, count(tabs, R.id.main_content, false));
        assertEquals(1, count(tabs, R.id.main_content, true));
        FragmentManager home = levelShown(main);
        // The home's content_fragment likewise keeps two restored pages after recreation, one
        // visible: the level page levelShown waited for.
        assertEquals(2, count(home.getFragments(), R.id.content_fragment, false));
        assertEquals(1, count(home.getFragments(), R.id.content_fragment, true));
    }
}
