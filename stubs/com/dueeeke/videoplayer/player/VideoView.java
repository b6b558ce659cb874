// Stand-in for DKPlayer 3.x's VideoView (com.dueeeke, not served): plays its URL in the platform's
// android.widget.VideoView, with the controller laid over it. It has no full-screen or lock mode, where the real
// player would take the back key.
package com.dueeeke.videoplayer.player;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.dueeeke.videocontroller.StandardVideoController;

public class VideoView extends FrameLayout {
    private final android.widget.VideoView player;
    private String url;

    public VideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        player = new android.widget.VideoView(context);
        addView(player, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setVideoController(StandardVideoController controller) {
        addView(controller, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void start() {
        player.setVideoPath(url);
        player.start();
    }

    public void pause() {
        player.pause();
    }

    public void resume() {
        if (!player.isPlaying()) {
            player.start();
        }
    }

    public void release() {
        player.stopPlayback();
    }

    public boolean onBackPressed() {
        return false;
    }
}
