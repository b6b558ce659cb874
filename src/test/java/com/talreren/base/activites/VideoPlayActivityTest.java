/*
 * Drives the video screen through its lifecycle under Robolectric. It launches the screen with a
 * URL extra and checks that the player's inner platform VideoView got that path and started. Then
 * it checks that pausing and resuming the activity pauses and restarts playback, and that back
 * finishes the screen.
 */
package com.talreren.base.activites;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.VideoView;

import com.talreren.base.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowVideoView;

/** The video screen plays the URL it is given, pauses with the screen and leaves on back. */
@RunWith(RobolectricTestRunner.class)
public class VideoPlayActivityTest {

    @Test
    public void playsTheGivenUrl() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VideoPlayActivity.class)
                .putExtra("videoUrl", "http://video.test/v1.mp4");
        ActivityController<VideoPlayActivity> controller = Robolectric.buildActivity(VideoPlayActivity.class, intent).setup();
        com.dueeeke.videoplayer.player.VideoView player = controller.get().findViewById(R.id.player);
        // The player widget is expected to wrap a platform VideoView as its first child; that
        // child's shadow records the path and the play state the activity set.
        ShadowVideoView video = shadowOf((VideoView) player.getChildAt(0));
        assertEquals("http://video.test/v1.mp4", video.getVideoPath());
        assertEquals(ShadowVideoView.START, video.getCurrentVideoState());

        // Pause and resume go through the controller, so the activity's own lifecycle callbacks,
        // not direct player calls, must change the recorded state.
        controller.pause();
        assertEquals(ShadowVideoView.PAUSE, video.getCurrentVideoState());
        controller.resume();
        assertEquals(ShadowVideoView.START, video.getCurrentVideoState());

        controller.get().onBackPressed();
        assertTrue(controller.get().isFinishing());
    }
}
