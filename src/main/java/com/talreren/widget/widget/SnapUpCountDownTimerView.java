/*
 * A text view that counts down from the time given to setTime, showing hours, minutes and seconds
 * once a second, and calls the end listener at zero. setTime only stores and shows the value.
 * start begins a new timer from that stored value and cancels any earlier timer, and detaching
 * from the window cancels the timer.
 */
package com.talreren.widget.widget;

import android.content.Context;
import android.os.CountDownTimer;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import java.util.Locale;

/**
 * 倒计时：显示"时:分:秒"，到点回调OnTimeEndListener
 */
public class SnapUpCountDownTimerView extends AppCompatTextView {
    private long timeMillis;
    private CountDownTimer timer;
    private OnTimeEndListener onTimeEndListener;

    public SnapUpCountDownTimerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnTimeEndListener(OnTimeEndListener onTimeEndListener) {
        this.onTimeEndListener = onTimeEndListener;
    }

    /**
     * @param timeMillis 剩余毫秒数
     */
    public void setTime(long timeMillis) {
        this.timeMillis = timeMillis;
        showTime(timeMillis);
    }

    public void start() {
        if (timer != null) {
            timer.cancel();
        }
        timer = new CountDownTimer(timeMillis, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                showTime(millisUntilFinished);
            }

            @Override
            public void onFinish() {
                // Zero is drawn here because the last tick can still show up to one second.
                showTime(0);
                if (onTimeEndListener != null) {
                    onTimeEndListener.onTimeEnd();
                }
            }
        }.start();
    }

    private void showTime(long millis) {
        // Seconds are truncated and hours are not capped. For example, 3725999 ms gives 3725 s,
        // shown as 01:02:05.
        long seconds = millis / 1000;
        setText(String.format(Locale.getDefault(), "%02d:%02d:%02d", seconds / 3600, seconds % 3600 / 60, seconds % 60));
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (timer != null) {
            timer.cancel();
        }
    }

    public interface OnTimeEndListener {
        void onTimeEnd();
    }
}
