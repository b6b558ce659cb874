/*
 * Shows the user's mutual matches as a paged list, with pull-to-refresh and load-more. initData
 * and the refresh listener ask for page 1, and load-more asks for the next page. Each request goes
 * through the presenter, which answers in showMatcherRecords. That callback replaces or extends
 * the list shared with the adapter, updates the count header and the empty view, and can turn off
 * further loading. The intent extra "name" labels the user's own side of every row.
 */
package com.talreren.ulian.mine.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.talreren.base.activites.BasicActivity;
import com.talreren.base.adapter.CommonAdapter;
import com.talreren.base.adapter.ViewHolder;
import com.talreren.base.basic.manage.ARouteManager;
import com.talreren.base.basic.user.UserLoginHelp;
import com.talreren.ulian.mycenter.R;
import com.talreren.ulian.mycenter.R2;
import com.talreren.ulian.mine.bean.MyMatcherRecordsBean;
import com.talreren.ulian.mine.service.IMineCenterView;
import com.talreren.ulian.mine.presenter.MineCenterPresenter;
import com.talreren.ulian.mine.view.CircleBorderView;
import com.talreren.widget.utils.SpannableUtils;
import com.talreren.widget.utils.TimeFormatters;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的配对页面
 */
@Route(path = "/mine/MyMatcherActivity")
public class MyMatcherActivity extends BasicActivity<MineCenterPresenter> implements IMineCenterView {

	@BindView(R2.id.recyclerView_matcher)
	RecyclerView recyclerViewMatcher;
	@BindView(R2.id.btn_goto_home)
	Button btnGotoHome;
	@BindView(R2.id.ll_no_data)
	LinearLayout llNoData;
	@BindView(R2.id.tv_num_matcher)
	TextView tvNumMatcher;
	@BindView(R2.id.refreshLayout)
	SmartRefreshLayout refreshLayout;
	CommonAdapter<MyMatcherRecordsBean.RecordsBean> commonAdapter;
	private String name;

	/**
	 * Starts at 0, but initData sets it to 1 before the first request, so requested pages count
	 * from 1.
	 */
	private int current = 0;
	private int size = 10;
	/**
	 * Set before each request so that showMatcherRecords knows whether to clear the list and
	 * finish the refresh, or to append and finish load-more. The mode of the latest request
	 * applies to whatever response arrives next.
	 */
	private boolean isRefresh = true;
	/**
	 * Holds the most recent non-null response; load-more compares its current and pages values to
	 * decide whether another page exists.
	 */
	MyMatcherRecordsBean myMatcherRecordsBean;
	/**
	 * The same list instance is given to the adapter and changed in place, so notifyDataSetChanged
	 * is enough for new rows to show.
	 */
	List<MyMatcherRecordsBean.RecordsBean> myMatcherRecordsBeanList = new ArrayList<>();

	@Override
	protected int initLayout() {
		return R.layout.activity_my_matcher;
	}

	@Override
	protected MineCenterPresenter createPresenter() {
		return new MineCenterPresenter();
	}

	protected void initTopBar() {

	}

	@Override
	protected void initViews() {

		//获取名字
		name = getIntent().getStringExtra("name");

		LinearLayoutManager layoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
		recyclerViewMatcher.setHasFixedSize(true);
		recyclerViewMatcher.setLayoutManager(layoutManager);
		commonAdapter = new CommonAdapter<MyMatcherRecordsBean.RecordsBean>(this, R.layout.item_my_matcher, myMatcherRecordsBeanList) {
			@Override
			protected void convert(ViewHolder holder, MyMatcherRecordsBean.RecordsBean recordsBean, int position) {
				holder.setText(R.id.tv_user_name, recordsBean.getObjectName());
				holder.setText(R.id.tv_shop_address, recordsBean.getDeptName());
				holder.setRoundImageUrl(mContext, R.id.iv_my_head, recordsBean.getObjectHeadImg(), getResources().getDimensionPixelOffset(R.dimen.dp5));
				// Falls back to a generic line when no worker name is set, and otherwise puts the
				// worker's name in front of the same phrase.
				holder.setText(R.id.tv_teacher_matcher, TextUtils.isEmpty(recordsBean.getWorkerName()) ? "红娘老师正在为你安排牵线" : recordsBean.getWorkerName() + "老师正在为你安排牵线");
				holder.setText(R.id.tv_date, TimeFormatters.formatTimesTamp(recordsBean.getBothLikeTime(), TimeFormatters.YMD));

				holder.setText(R.id.tv_self_name, name);
				holder.setText(R.id.tv_other_name, recordsBean.getObjectName());
				((CircleBorderView) holder.getView(R.id.iv_self)).setSex(0);
				holder.setImageUrl(mContext, R.id.iv_self, recordsBean.getMemberHeadImg());
				((CircleBorderView) holder.getView(R.id.iv_other)).setSex(1);
				holder.setImageUrl(mContext, R.id.iv_other, recordsBean.getObjectHeadImg());
				// The row info and the other avatar both open the matched member's detail page,
				// while the self avatar opens the logged-in user's own page; all three pass the id
				// under "memberId".
				holder.setOnClickListener(R.id.rl_object_info, new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						Bundle bundle = new Bundle();
						bundle.putInt("memberId", recordsBean.getObjectId());
						ARouteManager.startMemberDetailParam(bundle);
					}
				});
				holder.setOnClickListener(R.id.iv_self, new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						Bundle bundle = new Bundle();
						bundle.putInt("memberId", UserLoginHelp.getInstance().getUserMemberId());
						ARouteManager.startMemberDetailParam(bundle);
					}
				});
				holder.setOnClickListener(R.id.iv_other, new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						Bundle bundle = new Bundle();
						bundle.putInt("memberId", recordsBean.getObjectId());
						ARouteManager.startMemberDetailParam(bundle);
					}
				});
			}
		};
		recyclerViewMatcher.setAdapter(commonAdapter);
		refreshLayout.setOnRefreshListener(new OnRefreshListener() {
			@Override
			public void onRefresh(@NonNull RefreshLayout refreshLayout) {
				isRefresh = true;
				current = 1;
				getRefreshDatas();
			}
		});
		refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
			@Override
			public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
				// Pages only while the last response reports current < pages, e.g. current 2 and
				// pages 3 requests local page current+1. With no response yet, or on the last
				// page, it just stops the load-more spinner.
				if (null != myMatcherRecordsBean && myMatcherRecordsBean.getCurrent() < myMatcherRecordsBean.getPages()) {
					isRefresh = false;
					current = current + 1;
					getRefreshDatas();
				} else {
					refreshLayout.finishLoadMore();
				}
			}
		});
	}

	@Override
	protected void initData() {
		// The first load uses refresh mode because isRefresh starts true.
		current = 1;
		getRefreshDatas();
	}

	private void getRefreshDatas() {
		mPresenter.loadMatcherRecords(current, size);
	}

	@OnClick(R2.id.btn_goto_home)
	public void onViewClicked() {
		// Opens the main screen with parameter 1 and closes this one so it is not left on the back
		// stack.
		ARouteManager.startMainActivityForParam(1);
		finish();
	}

	@Override
	public void showMatcherRecords(MyMatcherRecordsBean myMatcherRecordsBean) {
		// A null response is ignored, so the list, the header and the spinners keep their current
		// state.
		if (myMatcherRecordsBean != null) {
			this.myMatcherRecordsBean = myMatcherRecordsBean;

			String str = "共" + myMatcherRecordsBean.getTotal() + "位和你成功互选，离缘分又更近一步了哦！";
			// The start index 1 and the index of "位" bracket the total's digits. For example, a
			// total of 12 gives "共12位…", so the span runs from 1 to 3 and colors "12".
			SpannableUtils.setTextColorType2(str, tvNumMatcher, 1, str.indexOf("位"), getResources().getColor(R.color.color_7F57DB));
			if (isRefresh) {
				refreshLayout.finishRefresh();//传入false表示刷新失败
				// Clearing only after finishing the refresh means the new page replaces the old
				// rows and is not appended to them.
				myMatcherRecordsBeanList.clear();
			} else {
				refreshLayout.finishLoadMore();
			}
			if (myMatcherRecordsBean.getRecords() != null && myMatcherRecordsBean.getRecords().size() > 0) {
				myMatcherRecordsBeanList.addAll(myMatcherRecordsBean.getRecords());
				llNoData.setVisibility(View.GONE);
				refreshLayout.setVisibility(View.VISIBLE);
			} else {
				// An empty page during load-more keeps the rows already shown. Only an empty
				// refresh swaps the list for the no-data view.
				if (isRefresh) {
					llNoData.setVisibility(View.VISIBLE);
					refreshLayout.setVisibility(View.GONE);
				}
			}
			// Load-more is turned off once every record has arrived. For example, with a total of
			// 23 and a size of 10, the list reaches 23 after page 3.
			if (myMatcherRecordsBeanList.size() == myMatcherRecordsBean.getTotal()) {
				refreshLayout.finishLoadMoreWithNoMoreData();
			}
			commonAdapter.notifyDataSetChanged();
		}
	}
}
