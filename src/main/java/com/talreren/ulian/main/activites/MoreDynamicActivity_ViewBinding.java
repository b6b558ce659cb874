/*
 * Binds MoreDynamicActivity's status view, refresh layout and list from the given root view
 * through ButterKnife's Utils lookups, which throw when a required view is missing or has another
 * type. unbind clears those references, and it can be called only once per binding.
 */
package com.talreren.ulian.main.activites;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.talreren.ulian.main.R;
import com.talreren.widget.widget.MultipleStatusView;

@SuppressWarnings("Duplicates")
public class MoreDynamicActivity_ViewBinding implements Unbinder {
    private MoreDynamicActivity target;

    @UiThread
    public MoreDynamicActivity_ViewBinding(MoreDynamicActivity target, View source) {
        this.target = target;

        // The quoted descriptions name the target field in the exception thrown when a view id is
        // missing or the view has the wrong type.
        target.mMultipleStatusView = Utils.findRequiredViewAsType(source, R.id.multiple_status_view, "field 'mMultipleStatusView'", MultipleStatusView.class);
        target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mSwipeRefreshLayout'", SmartRefreshLayout.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'mRecyclerView'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MoreDynamicActivity target = this.target;
        // A second unbind throws, because the first call sets target to null before clearing the
        // fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mMultipleStatusView = null;
        target.mSwipeRefreshLayout = null;
        target.mRecyclerView = null;
    }
}
