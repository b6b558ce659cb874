/*
 * Checks the two hosts of Flutter pages. The activity test starts the container through
 * ARouteManager with a route name and a param map, then launches the recorded intent. It expects a
 * FlutterView as the content root, the route set on its native view, and the map returned as JSON
 * by the param channel's getParam. Back is expected to pop a pushed route first and to finish only
 * on the last route. The fragment test passes the route in its arguments and expects the plugin
 * channel's getToken to return the stored app token.
 */
package com.talreren.base.flutter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.talreren.base.activites.FlutterContainerActivity;
import com.talreren.base.basic.manage.ARouteManager;
import com.talreren.base.fragment.FlutterContainerFragment;
import com.talreren.base.utils.PreferenceUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.HashMap;

import io.flutter.view.FlutterNativeView;
import io.flutter.view.FlutterView;

@RunWith(RobolectricTestRunner.class)
public class FlutterContainerTest {

    @Test
    public void activityShowsRouteHandsParamAndBackPopsRoute() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("cpId", 12);
        map.put("goToStatus", 7);
        ARouteManager.startFlutterContainerActivity("CpConventionTask", map);
        // Under Robolectric the router only records the start request, so the intent is read from
        // that record and the activity is built by hand below.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(FlutterContainerActivity.class.getName(), intent.getComponent().getClassName());

        FlutterContainerActivity activity = Robolectric.buildActivity(FlutterContainerActivity.class, intent).setup().get();
        FlutterView view = activity.getFlutterView();
        assertSame(view, ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0));
        FlutterNativeView dart = view.getFlutterNativeView();
        assertEquals("CpConventionTask", dart.getRoute());
        // getParam answers with a JSON string; the ints 12 and 7 survive the round trip and are
        // read back with getAsInt.
        String json = (String) dart.invokeMethod(FlutterParamHelper.CHANNEL, "getParam", null);
        JsonObject param = new Gson().fromJson(json, JsonObject.class);
        assertEquals(12, param.get("cpId").getAsInt());
        assertEquals(7, param.get("goToStatus").getAsInt());

        // With two routes on the stack, the first back must return to CpConventionTask without
        // finishing; the second back, on the root route, finishes the activity.
        dart.pushNamed("CpSignPromiseBook");
        activity.onBackPressed();
        assertEquals("CpConventionTask", dart.getRoute());
        assertFalse(activity.isFinishing());
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void fragmentShowsRouteAndAnswersToken() {
        PreferenceUtils.putString(RuntimeEnvironment.getApplication(), "app_token", "token-1");
        FlutterContainerFragment fragment = new FlutterContainerFragment();
        Bundle bundle = new Bundle();
        bundle.putString(FlutterContainerFragment.ROUTER_KEY, "CpZoneMain");
        fragment.setArguments(bundle);
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // commitNow makes the fragment create its view right away, before the next line reads it
        // as a FlutterView.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();

        FlutterNativeView dart = ((FlutterView) fragment.getView()).getFlutterNativeView();
        assertEquals("CpZoneMain", dart.getRoute());
        assertEquals("token-1", dart.invokeMethod(FlutterPluginHelper.CHANNEL, "getToken", null));
    }
}
