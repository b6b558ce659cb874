/*
 * Plays the URL from the "videoUrl" extra full screen with the standard controller and a fixed
 * title, tying pause, resume and release to the activity lifecycle. Back is offered to the player
 * first and closes the activity only when the player does not consume it.
 */
package com.talreren.base.activites;

import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;

import com.dueeeke.videocontroller.StandardVideoController;
import com.dueeeke.videoplayer.player.VideoView;
import com.talreren.base.R;

public class VideoPlayActivity extends AppCompatActivity {
    private String videoUrl;
    VideoView videoPlayer;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The window feature and full-screen flag are set before super.onCreate and
        // setContentView, because window features must be requested before content is added.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_play);
        videoUrl = getIntent().getStringExtra("videoUrl");
        videoPlayer = findViewById(R.id.player);
        videoPlayer.setUrl(videoUrl);
        StandardVideoController controller = new StandardVideoController(this);
        controller.addDefaultControlComponent("标题", false);
        videoPlayer.setVideoController(controller);
        videoPlayer.start();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pausing here and resuming in onResume keep playback in step with the screen's
        // visibility.
        videoPlayer.pause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        videoPlayer.resume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the player when the activity is destroyed.
        videoPlayer.release();
    }

    @Override
    public void onBackPressed() {
        if (!videoPlayer.onBackPressed()) {
            super.onBackPressed();
        }
    }
}
