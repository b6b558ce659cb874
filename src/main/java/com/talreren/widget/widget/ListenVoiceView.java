/*
 * A text view that shows a voice clip's length in seconds followed by a quote mark, and toggles
 * playback on click. A non-null mediaPlayer means playing, so a click either starts play or
 * releases the player through stop. stop also runs when a new clip is set, on completion, on a
 * data source error and on detach.
 */
package com.talreren.widget.widget;

import android.content.Context;
import android.media.MediaPlayer;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import java.io.IOException;

/**
 * 语音介绍：显示时长，点击播放/停止
 */
public class ListenVoiceView extends AppCompatTextView {
    private String voiceUrl;
    private int duration;
    private MediaPlayer mediaPlayer;

    public ListenVoiceView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnClickListener(v -> {
            if (mediaPlayer != null) {
                stop();
            } else {
                play();
            }
        });
    }

    public void setVoiceUrl(String voiceUrl, int duration) {
        stop();
        this.voiceUrl = voiceUrl;
        this.duration = duration;
        setText(duration + "\"");
    }

    private void play() {
        // When no clip has been set, a click does nothing.
        if (voiceUrl == null) {
            return;
        }
        mediaPlayer = new MediaPlayer();
        // Playback starts only when the asynchronous preparation finishes, although the text
        // already reads as playing before then.
        mediaPlayer.setOnPreparedListener(MediaPlayer::start);
        mediaPlayer.setOnCompletionListener(mp -> stop());
        try {
            mediaPlayer.setDataSource(voiceUrl);
            mediaPlayer.prepareAsync();
            setText("播放中 " + duration + "\"");
        } catch (IOException e) {
            stop();
        }
    }

    private void stop() {
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
        setText(duration + "\"");
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        stop();
    }
}
