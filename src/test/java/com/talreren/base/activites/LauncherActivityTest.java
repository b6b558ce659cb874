/*
 * Robolectric tests of the first launch. The privacy dialog appears after a delay, agreeing opens
 * the guide and creates a notification channel, refusing finishes the launcher without starting
 * anything, and the guide's start button clears the first-run flag. Robolectric gives each test a
 * fresh application, so is_first_launcher starts unset.
 */
package com.talreren.base.activites;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;


import androidx.viewpager.widget.ViewPager;

import com.talreren.base.R;
import com.talreren.base.dialog.PrivacyDialog;
import com.talreren.base.utils.PreferenceUtils;
import com.talreren.widget.widget.CircleIndicator;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class LauncherActivityTest {
    /**
     * Application context used to read the notification channel and preferences the activities
     * wrote.
     */
    private final Context app = RuntimeEnvironment.getApplication();

    private LauncherActivity launchFirstRun() {
        LauncherActivity activity = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        // No dialog may be showing right after setup. Advancing the main looper by 2000 ms then
        // lets the delayed dialog appear.
        assertNull(ShadowDialog.getLatestDialog());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000));
        return activity;
    }

    @Test
    public void firstRunAgreeCreatesChannelAndOpensGuide() {
        LauncherActivity activity = launchFirstRun();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof PrivacyDialog);
        dialog.findViewById(R.id.privacy_agree).performClick();
        assertTrue(activity.isFinishing());
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(GuideActivity.class.getName(), next.getComponent().getClassName());
        NotificationManager nm = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        assertNotNull(nm.getNotificationChannel("ulian"));
    }

    @Test
    public void firstRunRefuseQuits() {
        LauncherActivity activity = launchFirstRun();
        ShadowDialog.getLatestDialog().findViewById(R.id.privacy_refuse).performClick();
        assertTrue(activity.isFinishing());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void guideShowsThreePagesAndStartTurnsFirstRunOff() {
        GuideActivity guide = Robolectric.buildActivity(GuideActivity.class).setup().get();
        ViewPager pager = guide.findViewById(R.id.guide_pager);
        CircleIndicator indicator = guide.findViewById(R.id.indicator_default);
        // The page count and the indicator dot count must match, and after moving the pager to
        // page 2 only the third dot is selected.
        assertEquals(3, pager.getAdapter().getCount());
        assertEquals(3, indicator.getChildCount());
        pager.setCurrentItem(2);
        assertTrue(indicator.getChildAt(2).isSelected());
        assertFalse(indicator.getChildAt(0).isSelected());
        guide.findViewById(R.id.start_main_txt).performClick();
        // The default true makes this fail unless the start button actually wrote false.
        assertFalse(PreferenceUtils.getBoolean(app, "is_first_launcher", true));
        assertTrue(guide.isFinishing());
    }
}
