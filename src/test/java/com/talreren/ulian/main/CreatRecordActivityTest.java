/*
 * Checks that the older record page hosts a FlutterView on route2 and answers both of its
 * channels. A call on FlutterToAndroidCHANNEL returns a string built from the argument and the
 * battery capacity. A listen call on AndroidToFlutterCHANNEL makes the page send an event back,
 * which the test decodes with StandardMethodCodec.
 */
package com.talreren.ulian.main;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.BatteryManager;
import android.widget.FrameLayout;

import com.talreren.ulian.main.activites.CreatRecordActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.nio.ByteBuffer;
import java.util.HashMap;

import io.flutter.plugin.common.StandardMethodCodec;
import io.flutter.view.FlutterNativeView;
import io.flutter.view.FlutterView;

/** The older record page answers Dart on its channels. */
@RunWith(RobolectricTestRunner.class)
public class CreatRecordActivityTest {

    @Test
    public void flutterAsksForTheBatteryAndListensForNativeEvents() {
        BatteryManager battery = (BatteryManager) RuntimeEnvironment.getApplication().getSystemService(Context.BATTERY_SERVICE);
        // 76 is the capacity that must appear in the reply below.
        shadowOf(battery).setIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY, 76);
        CreatRecordActivity activity = Robolectric.buildActivity(CreatRecordActivity.class).setup().get();
        FlutterNativeView dart = ((FlutterView) ((FrameLayout) activity.findViewById(R.id.rl_flutter)).getChildAt(0)).getFlutterNativeView();
        assertEquals("route2", dart.getRoute());

        HashMap<String, Object> args = new HashMap<>();
        args.put("flutter", "电量");
        assertEquals("success--电量--76", dart.invokeMethod(CreatRecordActivity.FlutterToAndroidCHANNEL, "flutterToNative", args));

        dart.invokeMethod(CreatRecordActivity.AndroidToFlutterCHANNEL, "listen", null);
        // The first message on that channel is the event sent after the listen call, encoded as a
        // method-call envelope.
        ByteBuffer event = dart.getMessages(CreatRecordActivity.AndroidToFlutterCHANNEL).get(0);
        assertEquals("来自android原生的参数abc", StandardMethodCodec.INSTANCE.decodeEnvelope(event));
    }
}
