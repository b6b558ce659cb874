/*
 * Connects MineFragment's annotated fields and click handler to the inflated layout. The
 * constructor looks up each required view by id, casts it and stores it in the fragment. For the
 * nine views bound to onViewClicked it attaches a debouncing listener and keeps its own reference
 * to each view. unbind reverses this: it nulls all seventeen fragment fields, detaches and drops
 * the nine listeners, and may run only once.
 */
package com.talreren.ulian.mycenter.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talreren.ulian.mycenter.R;
import com.talreren.ulian.mycenter.view.ThreePointView;

public class MineFragment_ViewBinding implements Unbinder {
    /**
     * Holds the fragment between binding and unbind; null marks the binding as already cleared.
     */
    private MineFragment target;

    /**
     * Keeps each clickable view so unbind can remove its listener after the fragment's fields have
     * been nulled.
     */
    private View view2131427919;
    private View view2131427871;
    private View view2131427898;
    private View view2131427889;
    private View view2131427899;
    private View view2131427897;
    private View view2131427896;
    private View view2131427873;
    private View view2131427862;

    /**
     * Must run on the UI thread once the layout has been inflated; source is the root view the ids
     * are searched in.
     */
    @UiThread
    public MineFragment_ViewBinding(final MineFragment target, View source) {
        this.target = target;

        View view;
        // A required lookup fails with the quoted field description when the id is missing or the
        // view has the wrong type.
        target.ivUserHead = Utils.findRequiredViewAsType(source, R.id.iv_user_head, "field 'ivUserHead'", ImageView.class);
        target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
        // Clickable views are found first, then cast, so that one view serves both the field and
        // the listener.
        view = Utils.findRequiredView(source, R.id.tv_status, "field 'tvStatus' and method 'onViewClicked'");
        target.tvStatus = Utils.castView(view, R.id.tv_status, "field 'tvStatus'", TextView.class);
        // Stores the same view instance used for the listener so the exact object can be detached
        // later.
        view2131427919 = view;
        // The debouncing listener drops rapid repeat clicks, then passes the clicked view to
        // onViewClicked, which dispatches on its id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_edit_info, "field 'tvEditInfo' and method 'onViewClicked'");
        target.tvEditInfo = Utils.castView(view, R.id.tv_edit_info, "field 'tvEditInfo'", TextView.class);
        view2131427871 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_my_matcher, "field 'tvMyMatcher' and method 'onViewClicked'");
        target.tvMyMatcher = Utils.castView(view, R.id.tv_my_matcher, "field 'tvMyMatcher'", TextView.class);
        view2131427898 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_matcher_record, "field 'tvMatcherRecord' and method 'onViewClicked'");
        target.tvMatcherRecord = Utils.castView(view, R.id.tv_matcher_record, "field 'tvMatcherRecord'", TextView.class);
        view2131427889 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_my_matcher_marker, "field 'tvMyMatcherMarker' and method 'onViewClicked'");
        target.tvMyMatcherMarker = Utils.castView(view, R.id.tv_my_matcher_marker, "field 'tvMyMatcherMarker'", TextView.class);
        view2131427899 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_my_feedback, "field 'tvMyFeedback' and method 'onViewClicked'");
        target.tvMyFeedback = Utils.castView(view, R.id.tv_my_feedback, "field 'tvMyFeedback'", TextView.class);
        view2131427897 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_my_attention, "field 'tvMyAttention' and method 'onViewClicked'");
        target.tvMyAttention = Utils.castView(view, R.id.tv_my_attention, "field 'tvMyAttention'", TextView.class);
        view2131427896 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_exit_login, "field 'tvExitLogin' and method 'onViewClicked'");
        target.tvExitLogin = Utils.castView(view, R.id.tv_exit_login, "field 'tvExitLogin'", TextView.class);
        view2131427873 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Views without click handling are just assigned, with no listener and no saved reference.
        target.tvMyMatcherDot = Utils.findRequiredViewAsType(source, R.id.tv_myMatcher_dot, "field 'tvMyMatcherDot'", ThreePointView.class);
        target.tvAttentionNum = Utils.findRequiredViewAsType(source, R.id.tv_attention_num, "field 'tvAttentionNum'", TextView.class);
        target.ivVipLevel = Utils.findRequiredViewAsType(source, R.id.iv_vip_level, "field 'ivVipLevel'", ImageView.class);
        target.tvServiceDate = Utils.findRequiredViewAsType(source, R.id.tv_service_date, "field 'tvServiceDate'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_attention_oval, "field 'tvAttentionOval' and method 'onViewClicked'");
        target.tvAttentionOval = Utils.castView(view, R.id.tv_attention_oval, "field 'tvAttentionOval'", TextView.class);
        view2131427862 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
        target.tvPhotoTagName = Utils.findRequiredViewAsType(source, R.id.tv_photo_tag_name, "field 'tvPhotoTagName'", TextView.class);
    }

    /**
     * Subclasses that override this must call it, per CallSuper.
     */
    @Override
    @CallSuper
    public void unbind() {
        MineFragment target = this.target;
        // Calling unbind a second time throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clears the target before the fields, so a failure partway through still marks the
        // binding as used.
        this.target = null;

        // Nulls the fragment's view fields so it does not hold on to the destroyed view hierarchy.
        target.ivUserHead = null;
        target.tvUserName = null;
        target.tvStatus = null;
        target.tvEditInfo = null;
        target.tvMyMatcher = null;
        target.tvMatcherRecord = null;
        target.tvMyMatcherMarker = null;
        target.tvMyFeedback = null;
        target.tvMyAttention = null;
        target.tvExitLogin = null;
        target.tvMyMatcherDot = null;
        target.tvAttentionNum = null;
        target.ivVipLevel = null;
        target.tvServiceDate = null;
        target.tvAttentionOval = null;
        target.swipeRefreshLayout = null;
        target.tvPhotoTagName = null;

        // Removing each listener also drops the reference the anonymous listener holds to the
        // fragment.
        view2131427919.setOnClickListener(null);
        view2131427919 = null;
        view2131427871.setOnClickListener(null);
        view2131427871 = null;
        view2131427898.setOnClickListener(null);
        view2131427898 = null;
        view2131427889.setOnClickListener(null);
        view2131427889 = null;
        view2131427899.setOnClickListener(null);
        view2131427899 = null;
        view2131427897.setOnClickListener(null);
        view2131427897 = null;
        view2131427896.setOnClickListener(null);
        view2131427896 = null;
        view2131427873.setOnClickListener(null);
        view2131427873 = null;
        view2131427862.setOnClickListener(null);
        view2131427862 = null;
    }

}
