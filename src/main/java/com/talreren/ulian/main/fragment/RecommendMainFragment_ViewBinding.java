/*
 * Connects the recommend main fragment's layout views to its fields and sends nine clickable views
 * to its single viewClick handler, then reverses both on unbind. The constructor looks up each
 * view in the source layout by resource id and stores it on the target. For clickable views it
 * also keeps a private reference and attaches a click listener. unbind clears the target's fields,
 * then uses the private references to detach those listeners. unbind can run only once: it nulls
 * the target reference first, so a second call throws.
 */
package com.talreren.ulian.main.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talreren.ulian.main.R;

/**
 * Implements Unbinder so the fragment can release every binding through a single unbind call.
 */
public class RecommendMainFragment_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and nulled by unbind; a null value marks the bindings as already
     * cleared.
     */
    private RecommendMainFragment target;

    /**
     * These private references exist so unbind can still reach each clickable view after the
     * target's own fields have been nulled.
     */
    private View viewRecordDataBtn;
    private View viewBackCp;
    private View viewWantMeet;
    private View viewNoFeeling;
    private View viewLastOneLl;
    private View viewMatchmakerLl;
    private View viewNextOneLl;
    private View viewTvGo;
    private View viewGuildMineKnow;

    /**
     * Runs on the UI thread because it reads views and installs listeners. Each required lookup
     * fails if the id is missing or has the wrong type, and the quoted description appears in that
     * error.
     */
    @UiThread
    public RecommendMainFragment_ViewBinding(final RecommendMainFragment target, View source) {
        this.target = target;

        // Scratch variable for each clickable view. It is found untyped first, so the same
        // instance can be cast into the typed target field and also kept for detaching its
        // listener.
        View view;
        target.record_data_rl = Utils.findRequiredViewAsType(source, R.id.record_data_rl, "field 'record_data_rl'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.record_data_btn, "field 'record_data_btn' and method 'viewClick'");
        target.record_data_btn = Utils.castView(view, R.id.record_data_btn, "field 'record_data_btn'", Button.class);
        viewRecordDataBtn = view;
        // The debouncing listener drops further clicks that arrive before it re-enables itself, so
        // a fast double tap triggers viewClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // All nine clickable views share this one handler, so viewClick must tell them
                // apart by v.getId().
                target.viewClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.back_cp, "field 'back_cp' and method 'viewClick'");
        target.back_cp = Utils.castView(view, R.id.back_cp, "field 'back_cp'", TextView.class);
        viewBackCp = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.viewClick(v);
            }
        });
        // Containers without click handling are bound by type in one step, and no private
        // reference is kept because there is no listener to detach.
        target.declare_option_ll = Utils.findRequiredViewAsType(source, R.id.declare_option_ll, "field 'declare_option_ll'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.want_meet, "field 'want_meet' and method 'viewClick'");
        target.want_meet = Utils.castView(view, R.id.want_meet, "field 'want_meet'", ImageView.class);
        viewWantMeet = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.viewClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.no_feeling, "field 'no_feeling' and method 'viewClick'");
        target.no_feeling = Utils.castView(view, R.id.no_feeling, "field 'no_feeling'", ImageView.class);
        viewNoFeeling = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.viewClick(v);
            }
        });
        target.last_next_option_ll = Utils.findRequiredViewAsType(source, R.id.last_next_option_ll, "field 'last_next_option_ll'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.last_one_ll, "field 'last_one_ll' and method 'viewClick'");
        target.last_one_ll = Utils.castView(view, R.id.last_one_ll, "field 'last_one_ll'", LinearLayout.class);
        viewLastOneLl = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.viewClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.matchmaker_ll, "field 'matchmaker_ll' and method 'viewClick'");
        target.matchmaker_ll = Utils.castView(view, R.id.matchmaker_ll, "field 'matchmaker_ll'", LinearLayout.class);
        viewMatchmakerLl = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.viewClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.next_one_ll, "field 'next_one_ll' and method 'viewClick'");
        target.next_one_ll = Utils.castView(view, R.id.next_one_ll, "field 'next_one_ll'", LinearLayout.class);
        viewNextOneLl = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.viewClick(v);
            }
        });
        // Plain container binding; like the other non-clickable views, unbind only nulls its
        // field.
        target.seven_day_experience = Utils.findRequiredViewAsType(source, R.id.seven_day_experience, "field 'seven_day_experience'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_go, "field 'tv_go' and method 'viewClick'");
        target.tv_go = Utils.castView(view, R.id.tv_go, "field 'tv_go'", TextView.class);
        viewTvGo = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.viewClick(v);
            }
        });
        target.tv_data = Utils.findRequiredViewAsType(source, R.id.tv_data, "field 'tv_data'", TextView.class);
        target.tv_task = Utils.findRequiredViewAsType(source, R.id.tv_task, "field 'tv_task'", TextView.class);
        view = Utils.findRequiredView(source, R.id.guild_mine_know, "field 'guild_mine_know' and method 'viewClick'");
        target.guild_mine_know = Utils.castView(view, R.id.guild_mine_know, "field 'guild_mine_know'", TextView.class);
        viewGuildMineKnow = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.viewClick(v);
            }
        });
        target.guild_rl = Utils.findRequiredViewAsType(source, R.id.guild_rl, "field 'guild_rl'", RelativeLayout.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        RecommendMainFragment target = this.target;
        // A second unbind reaches this check because the line below already cleared the target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fragment's view fields stops it from holding views of a layout that is being
        // torn down.
        target.record_data_rl = null;
        target.record_data_btn = null;
        target.back_cp = null;
        target.declare_option_ll = null;
        target.want_meet = null;
        target.no_feeling = null;
        target.last_next_option_ll = null;
        target.last_one_ll = null;
        target.matchmaker_ll = null;
        target.next_one_ll = null;
        target.seven_day_experience = null;
        target.tv_go = null;
        target.tv_data = null;
        target.tv_task = null;
        target.guild_mine_know = null;
        target.guild_rl = null;

        // Removing each listener drops the anonymous listener objects, which capture the fragment.
        // The reference is nulled afterwards, so the listener must be cleared first.
        viewRecordDataBtn.setOnClickListener(null);
        viewRecordDataBtn = null;
        viewBackCp.setOnClickListener(null);
        viewBackCp = null;
        viewWantMeet.setOnClickListener(null);
        viewWantMeet = null;
        viewNoFeeling.setOnClickListener(null);
        viewNoFeeling = null;
        viewLastOneLl.setOnClickListener(null);
        viewLastOneLl = null;
        viewMatchmakerLl.setOnClickListener(null);
        viewMatchmakerLl = null;
        viewNextOneLl.setOnClickListener(null);
        viewNextOneLl = null;
        viewTvGo.setOnClickListener(null);
        viewTvGo = null;
        viewGuildMineKnow.setOnClickListener(null);
        viewGuildMineKnow = null;
    }
}
