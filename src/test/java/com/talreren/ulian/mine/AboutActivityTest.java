package com.talreren.ulian.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.talreren.base.activites.WebInfoActivity;
import com.talreren.ulian.mine.activity.AboutActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Calendar;

@RunWith(RobolectricTestRunner.class)
public class AboutActivityTest {

    private static Intent click(AboutActivity about, int id) {
        about.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(about).getNextStartedActivity();
    }

    @Test
    public void showsVersionAndCopyrightAndOpensAgreementsDialerAndMarket() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AboutActivity.class).putExtra("isUpdate", Boolean.TRUE);
        AboutActivity about = Robolectric.buildActivity(AboutActivity.class, intent).setup().get();
        assertEquals("Version 1.2.0", ((TextView) about.findViewById(R.id.version_tv)).getText().toString());
        assertEquals("Copyright © 2005-" + Calendar.getInstance().get(Calendar.YEAR), ((TextView) about.findViewById(R.id.version_des)).getText().toString());

        Intent web = click(about, R.id.protect_tv);
        assertEquals(WebInfoActivity.class.getName(), web.getComponent().getClassName());
        Bundle bundle = web.getBundleExtra("bundle");
        assertEquals("个人信息保护政策", bundle.getString("title"));
        // Only the path suffix of the URL is checked, which leaves the host part free.
        assertTrue(bundle.getString("url").endsWith("/newapp/ulove/protect-policy"));

        Intent dial = click(about, R.id.phone_tv);
        // The phone entry uses ACTION_DIAL, which opens the dialer with the number filled in
        // instead of placing a call.
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:4000000000", dial.getDataString());

        // With isUpdate true the update entry is visible, and clicking it opens the market details
        // page for the app's package.
        assertEquals(View.VISIBLE, about.findViewById(R.id.version_update).getVisibility());
        assertEquals("market://details?id=com.talreren.ulian", click(about, R.id.version_update).getDataString());
    }
}
