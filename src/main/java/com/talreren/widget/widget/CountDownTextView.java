/*
 * A text view that, once startCountDown runs, shows prefix + remaining units + suffix each
 * interval and shows the normal text again when the timer ends. The chained setters only store
 * options. Prefix, suffix and format are read at every tick, while intervalUnit is fixed into the
 * timer's length and step when startCountDown runs. While counting, clickability follows
 * countDownClickable, and the view becomes clickable again when the count finishes.
 */
package com.talreren.widget.widget;

import android.content.Context;
import android.os.CountDownTimer;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import java.util.concurrent.TimeUnit;

/**
 * 倒计时按钮：开始后显示"前缀+剩余时间+后缀"，结束后恢复普通文字
 */
public class CountDownTextView extends AppCompatTextView {
    private String normalText = "";
    private String countDownPrefix = "";
    private String countDownSuffix = "";
    private boolean closeKeepCountDown;
    private boolean countDownClickable;
    private boolean showFormatTime;
    private TimeUnit intervalUnit = TimeUnit.SECONDS;
    private CountDownTimer timer;

    public CountDownTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CountDownTextView setNormalText(String normalText) {
        this.normalText = normalText;
        setText(normalText);
        return this;
    }

    public CountDownTextView setCountDownText(String prefix, String suffix) {
        this.countDownPrefix = prefix;
        this.countDownSuffix = suffix;
        return this;
    }

    public CountDownTextView setCloseKeepCountDown(boolean closeKeepCountDown) {
        this.closeKeepCountDown = closeKeepCountDown;
        return this;
    }

    public CountDownTextView setCountDownClickable(boolean countDownClickable) {
        this.countDownClickable = countDownClickable;
        return this;
    }

    public CountDownTextView setShowFormatTime(boolean showFormatTime) {
        this.showFormatTime = showFormatTime;
        return this;
    }

    public CountDownTextView setIntervalUnit(TimeUnit intervalUnit) {
        this.intervalUnit = intervalUnit;
        return this;
    }

    /**
     * 开始倒计时
     *
     * @param time 时长，单位为 intervalUnit
     */
    public void startCountDown(long time) {
        // Any running timer is cancelled first, so that two timers never write to the text at
        // once.
        if (timer != null) {
            timer.cancel();
        }
        final long interval = intervalUnit.toMillis(1);
        setClickable(countDownClickable);
        timer = new CountDownTimer(intervalUnit.toMillis(time), interval) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Rounds the remaining time up to whole units so the first tick shows the full
                // count. With seconds, a first tick of 59998 ms gives (59998 + 999) / 1000 = 60,
                // not 59.
                long left = (millisUntilFinished + interval - 1) / interval;
                setText(countDownPrefix + format(left) + countDownSuffix);
            }

            @Override
            public void onFinish() {
                setText(normalText);
                setClickable(true);
            }
        };
        timer.start();
    }

    private String format(long left) {
        if (!showFormatTime) {
            return String.valueOf(left);
        }
        // left is a count of intervalUnit, so it is turned into seconds first. With MINUTES, left
        // = 3 gives 180 s and shows "03:00". More than 99 minutes widens the first field past two
        // digits.
        long seconds = intervalUnit.toSeconds(left);
        return String.format("%02d:%02d", seconds / 60, seconds % 60);
    }

    @Override
    protected void onDetachedFromWindow() {
        // When closeKeepCountDown is set, the timer keeps running after detach and its ticks still
        // write to this view.
        if (!closeKeepCountDown && timer != null) {
            timer.cancel();
        }
        super.onDetachedFromWindow();
    }
}
