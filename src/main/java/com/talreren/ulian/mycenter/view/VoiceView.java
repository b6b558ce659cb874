/*
 * Inflates the view_voice layout into this LinearLayout and lets ButterKnife fill the annotated
 * fields with its recording, progress, playback and status children. VoiceView_ViewBinding does
 * the lookups and sends clicks on the microphone, restart, play-status and complete images to
 * onViewClicked, which tells them apart by view id.
 */
package com.talreren.ulian.mycenter.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.talreren.ulian.mycenter.R;
import com.talreren.ulian.mycenter.R2;

/**
 * 录音的View
 */

public class VoiceView extends LinearLayout {
    @BindView(R2.id.ll_record_start_notime)
    LinearLayout llRecordStartNotime;
    @BindView(R2.id.progress_record)
    ProgressBar progressRecord;
    @BindView(R2.id.ll_record_time_progress)
    LinearLayout llRecordTimeProgress;
    @BindView(R2.id.iv_record_mic)
    ImageView ivRecordMic;
    @BindView(R2.id.ll_record_mic)
    LinearLayout llRecordMic;
    @BindView(R2.id.iv_record_restart)
    ImageView ivRecordRestart;
    @BindView(R2.id.iv_play_status)
    ImageView ivPlayStatus;
    @BindView(R2.id.ll_record_play)
    LinearLayout llRecordPlay;
    @BindView(R2.id.iv_record_complete)
    ImageView ivRecordComplete;
    @BindView(R2.id.ll_record_status)
    LinearLayout llRecordStatus;
    private Context mContext;

    /**
     * The only constructor takes attributes, so the view is meant to be built by layout inflation;
     * mContext is kept for initView.
     */
    public VoiceView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        initView();
    }

    /**
     * Inflating with this as root attaches the layout's children here; bind must come after it
     * because the binding looks up the required children and fails if they are absent.
     */
    private void initView() {
        LayoutInflater.from(mContext).inflate(R.layout.view_voice, this);
        ButterKnife.bind(this);
    }

    /**
     * The annotation uses R2 ids because they are compile-time constants, while the branches
     * compare the clicked view against R.id.
     */
    @OnClick({R2.id.iv_record_mic, R2.id.iv_record_restart, R2.id.iv_play_status, R2.id.iv_record_complete})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.iv_record_mic) {

        } else if (view.getId() == R.id.iv_record_restart) {

        } else if (view.getId() == R.id.iv_play_status) {

        } else if (view.getId() == R.id.iv_record_complete) {

        }
    }
}
