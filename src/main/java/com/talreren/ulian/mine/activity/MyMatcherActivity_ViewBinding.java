/*
 * Binds views from a MyMatcherActivity layout into the activity's fields and routes clicks on the
 * home button to onViewClicked. Each lookup is required, so a missing view fails construction.
 * unbind reverses the work and may run only once.
 */
package com.talreren.ulian.mine.activity;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.talreren.ulian.mycenter.R;

public class MyMatcherActivity_ViewBinding implements Unbinder {
	private MyMatcherActivity target;

	private View btnGotoHomeView;

	@UiThread
	public MyMatcherActivity_ViewBinding(MyMatcherActivity target) {
		// Uses the window's decor view as the lookup root, so the content view must be set before
		// this runs.
		this(target, target.getWindow().getDecorView());
	}

	@UiThread
	public MyMatcherActivity_ViewBinding(final MyMatcherActivity target, View source) {
		this.target = target;

		View view;
		view = Utils.findRequiredView(source, R.id.btn_goto_home, "field 'btnGotoHome' and method 'onViewClicked'");
		target.btnGotoHome = Utils.castView(view, R.id.btn_goto_home, "field 'btnGotoHome'", Button.class);
		// Kept so unbind can detach the listener after the activity's field is nulled.
		btnGotoHomeView = view;
		// The debouncing listener suppresses rapid repeated clicks before calling the activity.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onViewClicked();
			}
		});
		target.llNoData = Utils.findRequiredViewAsType(source, R.id.ll_no_data, "field 'llNoData'", LinearLayout.class);
		target.recyclerViewMatcher = Utils.findRequiredViewAsType(source, R.id.recyclerView_matcher, "field 'recyclerViewMatcher'", RecyclerView.class);
		target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
		target.tvNumMatcher = Utils.findRequiredViewAsType(source, R.id.tv_num_matcher, "field 'tvNumMatcher'", TextView.class);
	}

	@Override
	@CallSuper
	public void unbind() {
		MyMatcherActivity target = this.target;
		// A second call throws because the first one cleared target.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.btnGotoHome = null;
		target.llNoData = null;
		target.recyclerViewMatcher = null;
		target.refreshLayout = null;
		target.tvNumMatcher = null;

		// Detaching the listener stops the button from keeping the activity reachable.
		btnGotoHomeView.setOnClickListener(null);
		btnGotoHomeView = null;
	}
}
