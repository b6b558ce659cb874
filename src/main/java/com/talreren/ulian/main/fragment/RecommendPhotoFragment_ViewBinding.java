/*
 * Looks up the photo fragment's recycler and section container by id and stores them on its
 * fields, with no click handling. unbind nulls both fields and throws if it is called a second
 * time.
 */
package com.talreren.ulian.main.fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talreren.ulian.main.R;

public class RecommendPhotoFragment_ViewBinding implements Unbinder {
    private RecommendPhotoFragment target;

    @UiThread
    public RecommendPhotoFragment_ViewBinding(RecommendPhotoFragment target, View source) {
        this.target = target;

        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.photo_list, "field 'mRecyclerView'", RecyclerView.class);
        target.photo_layout_ll = Utils.findRequiredViewAsType(source, R.id.photo_layout_ll, "field 'photo_layout_ll'", LinearLayout.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        RecommendPhotoFragment target = this.target;
        // The target is nulled right after this check, so any repeat call fails here instead of
        // touching fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRecyclerView = null;
        target.photo_layout_ll = null;
    }
}
