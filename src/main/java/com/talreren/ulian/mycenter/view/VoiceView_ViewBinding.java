/*
 * Binds a VoiceView to its inflated children: the constructor looks up each required child by id,
 * casts it into the matching field and gives the four clickable images listeners that forward to
 * onViewClicked. unbind reverses this once, nulling the fields and detaching those listeners so
 * the binding no longer holds the view tree.
 */
package com.talreren.ulian.mycenter.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talreren.ulian.mycenter.R;

public class VoiceView_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind; a null value marks the binding as already cleared.
     */
    private VoiceView target;

    /**
     * The four clickable views are kept here only so unbind can remove the listeners it attached.
     */
    private View view7f0b0108;
    private View view7f0b0107;
    private View view7f0b0106;
    private View view7f0b0109;

    /**
     * VoiceView is itself the root its layout was inflated into, so it serves as both the target
     * and the view searched.
     */
    @UiThread
    public VoiceView_ViewBinding(VoiceView target) {
        this(target, target);
    }

    @UiThread
    public VoiceView_ViewBinding(final VoiceView target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is missing or the view has another type, so a
        // layout change that drops or retypes a child fails here during binding rather than later.
        target.llRecordStartNotime = Utils.findRequiredViewAsType(source, R.id.ll_record_start_notime, "field 'llRecordStartNotime'", LinearLayout.class);
        target.progressRecord = Utils.findRequiredViewAsType(source, R.id.progress_record, "field 'progressRecord'", ProgressBar.class);
        target.llRecordTimeProgress = Utils.findRequiredViewAsType(source, R.id.ll_record_time_progress, "field 'llRecordTimeProgress'", LinearLayout.class);
        // Clickable children are first looked up as plain views, so the error message can name
        // both the field and the handler, and are then cast into the field.
        view = Utils.findRequiredView(source, R.id.iv_record_mic, "field 'ivRecordMic' and method 'onViewClicked'");
        target.ivRecordMic = Utils.castView(view, R.id.iv_record_mic, "field 'ivRecordMic'", ImageView.class);
        view7f0b0108 = view;
        // The debouncing listener drops clicks that arrive in rapid succession and passes the view
        // to onViewClicked, which branches on its id.
        view.setOnClickListener(new DebouncingOnClickListener() {
                                    @Override
                                    public void doClick(View v) {
                                        target.onViewClicked(v);
                                    }
                                }
        );
        target.llRecordMic = Utils.findRequiredViewAsType(source, R.id.ll_record_mic, "field 'llRecordMic'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.iv_record_restart, "field 'ivRecordRestart' and method 'onViewClicked'");
        target.ivRecordRestart = Utils.castView(view, R.id.iv_record_restart, "field 'ivRecordRestart'", ImageView.class);
        view7f0b0109 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
                                    @Override
                                    public void doClick(View v) {
                                        target.onViewClicked(v);
                                    }
                                }
        );
        view = Utils.findRequiredView(source, R.id.iv_play_status, "field 'ivPlayStatus' and method 'onViewClicked'");
        target.ivPlayStatus = Utils.castView(view, R.id.iv_play_status, "field 'ivPlayStatus'", ImageView.class);
        view7f0b0106 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
                                    @Override
                                    public void doClick(View v) {
                                        target.onViewClicked(v);
                                    }
                                }
        );
        target.llRecordPlay = Utils.findRequiredViewAsType(source, R.id.ll_record_play, "field 'llRecordPlay'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.iv_record_complete, "field 'ivRecordComplete' and method 'onViewClicked'");
        target.ivRecordComplete = Utils.castView(view, R.id.iv_record_complete, "field 'ivRecordComplete'", ImageView.class);
        view7f0b0107 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
                                    @Override
                                    public void doClick(View v) {
                                        target.onViewClicked(v);
                                    }
                                }
        );
        target.llRecordStatus = Utils.findRequiredViewAsType(source, R.id.ll_record_status, "field 'llRecordStatus'", LinearLayout.class);
    }

    /**
     * Clearing this.target before touching anything makes a second call throw instead of nulling
     * twice; subclasses that override this must call it.
     */
    @Override
    @CallSuper
    public void unbind() {
        VoiceView target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.llRecordStartNotime = null;
        target.progressRecord = null;
        target.llRecordTimeProgress = null;
        target.ivRecordMic = null;
        target.llRecordMic = null;
        target.ivRecordRestart = null;
        target.ivPlayStatus = null;
        target.llRecordPlay = null;
        target.ivRecordComplete = null;
        target.llRecordStatus = null;

        // The anonymous listeners capture target, so they are removed from each stored view to
        // stop those views keeping the VoiceView reachable.
        view7f0b0108.setOnClickListener(null);
        view7f0b0108 = null;
        view7f0b0109.setOnClickListener(null);
        view7f0b0109 = null;
        view7f0b0106.setOnClickListener(null);
        view7f0b0106 = null;
        view7f0b0107.setOnClickListener(null);
        view7f0b0107 = null;
    }
}
