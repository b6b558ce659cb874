/*
 * Connects the question-and-answer fragment's list, section container, label and arrow to its
 * fields, and sends clicks on the toggle row to the fragment's viewClick. The toggle view is also
 * kept privately so unbind can detach its listener after nulling the fragment's fields. unbind
 * throws if called again.
 */
package com.talreren.ulian.main.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talreren.ulian.main.R;

public class RecommendWenDaFragment_ViewBinding implements Unbinder {
    private RecommendWenDaFragment target;

    /**
     * Kept so unbind can remove the click listener after the fragment's all_wenda_ll field has
     * been nulled.
     */
    private View viewAllWendaLl;

    @UiThread
    public RecommendWenDaFragment_ViewBinding(final RecommendWenDaFragment target, View source) {
        this.target = target;

        View view;
        target.wenda_ll = Utils.findRequiredViewAsType(source, R.id.wenda_ll, "field 'wenda_ll'", LinearLayout.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.sanguan_wenda_list, "field 'mRecyclerView'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.all_wenda_ll, "field 'all_wenda_ll' and method 'viewClick'");
        target.all_wenda_ll = Utils.castView(view, R.id.all_wenda_ll, "field 'all_wenda_ll'", LinearLayout.class);
        viewAllWendaLl = view;
        // Debounced, so a quick double tap cannot expand and then collapse the list in one burst.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.viewClick(v);
            }
        });
        target.all_wenda_tv = Utils.findRequiredViewAsType(source, R.id.all_wenda_tv, "field 'all_wenda_tv'", TextView.class);
        target.all_wenda_img = Utils.findRequiredViewAsType(source, R.id.all_wenda_img, "field 'all_wenda_img'", ImageView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        RecommendWenDaFragment target = this.target;
        // The target is cleared right after this check, so a repeated unbind stops here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.wenda_ll = null;
        target.mRecyclerView = null;
        target.all_wenda_ll = null;
        target.all_wenda_tv = null;
        target.all_wenda_img = null;

        // Detaching the listener frees the anonymous listener that captures the fragment before
        // the reference is dropped.
        viewAllWendaLl.setOnClickListener(null);
        viewAllWendaLl = null;
    }
}
