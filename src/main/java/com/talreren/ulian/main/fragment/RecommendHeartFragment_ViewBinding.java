/*
 * Connects RecommendHeartFragment's two view fields to views found by id in source, and fails if
 * either view is missing or has another type. unbind nulls both fields and drops the target.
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

public class RecommendHeartFragment_ViewBinding implements Unbinder {
	private RecommendHeartFragment target;

	@UiThread
	public RecommendHeartFragment_ViewBinding(RecommendHeartFragment target, View source) {
		this.target = target;

		target.heartbeat_layout_ll = Utils.findRequiredViewAsType(source, R.id.heartbeat_layout_ll, "field 'heartbeat_layout_ll'", LinearLayout.class);
		target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.heartbeat_list, "field 'mRecyclerView'", RecyclerView.class);
	}

	@Override
	@CallSuper
	public void unbind() {
		RecommendHeartFragment target = this.target;
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		// Clearing target first means a second unbind call hits the null check above and throws.
		this.target = null;

		target.heartbeat_layout_ll = null;
		target.mRecyclerView = null;
	}
}
