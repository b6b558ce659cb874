/*
 * Shows the available questions as a horizontal, one-at-a-time carousel of cards. Each card shows
 * its title, default content and position, and its answer button opens EditThreeQueActivity with
 * an empty answer. PagerSnapHelper snaps one card to the center. A scroll listener scales each
 * card from 1.0 at the center down to 0.8 one card-width away, and a layout listener sets the side
 * cards to 0.8 after layout. Data comes back from the presenter through getThree, which fills the
 * list shared with the adapter.
 */
package com.talreren.ulian.mycenter.activity;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SnapHelper;

import butterknife.BindView;

import com.talreren.base.activites.BasicActivity;
import com.talreren.base.adapter.CommonAdapter;
import com.talreren.base.adapter.ViewHolder;
import com.talreren.base.view.DividerItemDecoration;
import com.talreren.ulian.mycenter.R;
import com.talreren.ulian.mycenter.R2;
import com.talreren.ulian.mycenter.bean.ThreeQuesBean;
import com.talreren.ulian.mycenter.mycenterInterface.IMyCenterView;
import com.talreren.ulian.mycenter.presenter.MyCenterPresenter;
import com.talreren.ulian.mycenter.view.ViewUtils;
import com.talreren.widget.utils.DisplayUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 三个问题选择页面
 */
public class ThreeQuesSelectActivity extends BasicActivity<MyCenterPresenter> implements IMyCenterView {

	@BindView(R2.id.recyclerView)
	RecyclerView recyclerView;

	private CommonAdapter<ThreeQuesBean> commonAdapter;
	/**
	 * Shared with the adapter and refilled in place by getThree; the "n/total" label reads its
	 * size.
	 */
	List<ThreeQuesBean> mThreeQuesList = new ArrayList<>();

	@Override
	protected int initLayout() {
		return R.layout.activity_three_question_answer;
	}

	@Override
	protected MyCenterPresenter createPresenter() {
		return new MyCenterPresenter();
	}

	protected void initTopBar() {

	}

	@Override
	protected void initViews() {

	}

	@Override
	protected void initData() {
		//获取问题列表
		mPresenter.getThressQuesList();
		LinearLayoutManager layoutManager = new LinearLayoutManager(this);
		layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
		recyclerView.setLayoutManager(layoutManager);
		recyclerView.addItemDecoration(new DividerItemDecoration(this, 3,
				getResources().getDimensionPixelOffset(R.dimen.dp4), getResources().getDimensionPixelOffset(R.dimen.dp271)));

		// The left padding is half the space left beside a dp271-wide slot, which puts the first
		// card in the middle. For example, a 1080 px screen and an 813 px slot give 133 px.
		recyclerView.setPadding((DisplayUtil.getDisplay(this).widthPixels - getResources().getDimensionPixelOffset(R.dimen.dp271)) / 2, 0, 0, 0);
		commonAdapter = new CommonAdapter<ThreeQuesBean>(this, R.layout.item_three_question, mThreeQuesList) {
			@Override
			protected void convert(ViewHolder holder, ThreeQuesBean threeQuesBean, int position) {
				holder.setText(R.id.tv_three_ques_content, threeQuesBean.getDefaultContent());
				holder.setText(R.id.tv_three_ques_title, threeQuesBean.getValuesTitle());
				// Shows a 1-based index over the list size, e.g. "1/3" for the first of three.
				holder.setText(R.id.tv_ques_num, position + 1 + "/" + mThreeQuesList.size());
				holder.setOnClickListener(R.id.tv_three_ques_answer, new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						Bundle bundle = new Bundle();
						bundle.putString("title", threeQuesBean.getValuesTitle());
						bundle.putString("hintContent", threeQuesBean.getDefaultContent());
						// This screen only starts new answers, so the editor gets an empty answer,
						// unlike the answers list, which passes the saved one.
						bundle.putString("valuesAnswer", "");
						bundle.putInt("valuesId", threeQuesBean.getValuesId());
						jumpActivityForParams(bundle, EditThreeQueActivity.class);
					}
				});
			}
		};
		recyclerView.setAdapter(commonAdapter);

		// Snaps to a single item after each fling, so one card always settles in the center.
		SnapHelper snapHelper = new PagerSnapHelper();
		snapHelper.attachToRecyclerView(recyclerView);

		initLinster();

		//滚动到中间
		if (mThreeQuesList.size() > 1) {
			// Applies only when there is more than one question: it moves to the second item,
			// offset by the same centering gap as the padding.
			layoutManager.scrollToPositionWithOffset(1, (DisplayUtil.getDisplay(this).widthPixels - getResources().getDimensionPixelOffset(R.dimen.dp271)) / 2);
		}
	}

	private void initLinster() {
		recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
			@Override
			public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {

			}

			@Override
			public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
				//获取屏幕显示的子view count ，以便进行循环修改大小
				int childcount = recyclerView.getChildCount();
				//获取子view宽度
				int width = recyclerView.getChildAt(0).getWidth();
				//获取中心位置-单边宽度
				int centerLeft = (recyclerView.getWidth() - width) / 2;

				// Let W be the view width, w the child width and c = (W − w)/2, so W − c = c + w.
				// A child whose left edge is at or left of c shrinks linearly from 1.0 at c to 0.8
				// one width further left, and stays at 0.8 beyond that. A child on the right gets
				// (c + w − left)/w mapped into 0.8–1.0. For example, with W = 1080 and w = 813 (so
				// c = 133), a child at left 540 gets a raw value of about 0.5 and a scale of 0.9.
				for (int i = 0; i < childcount; i++) {
					View child = recyclerView.getChildAt(i);
					float scale = 0f;
					if (child.getLeft() <= centerLeft) {
						if (child.getLeft() >= centerLeft - child.getWidth()) {
							float offsetRatio = (1.0f * (centerLeft - child.getLeft())) / child.getWidth();
							scale = 1.0f - offsetRatio * 0.2f;
						} else {
							scale = 1.0f - 1.0f * 0.2f;
						}
						child.setScaleY(scale);
						child.setScaleX(scale);
					} else {
						if (child.getLeft() <= recyclerView.getWidth() - centerLeft) {
							scale = 1f * (recyclerView.getWidth() - centerLeft - child.getLeft()) / child.getWidth();
						}
						scale = 0.2f * (scale) + 0.8f;
						child.setScaleY(scale);
						child.setScaleX(scale);
					}
				}
			}
		});

		recyclerView.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
			@Override
			public void onLayoutChange(View v, int left, int top, int right, int bottom,
			                           int oldLeft, int oldTop, int oldRight, int oldBottom) {
				// With fewer than three children, only one neighbour exists. When the centered
				// position is 0 the neighbour is child 1; otherwise it is child 0, and that one is
				// shrunk.
				if (recyclerView.getChildCount() < 3) {
					if (recyclerView.getChildAt(1) != null) {
						if (getCurrentPosition() == 0) {
							View sideView = recyclerView.getChildAt(1);
							sideView.setScaleY(0.8f);
							sideView.setScaleX(0.8f);
						} else {
							View sideView = recyclerView.getChildAt(0);
							sideView.setScaleY(0.8f);
							sideView.setScaleX(0.8f);
						}
					}
				} else {
					// With three or more children, children 0 and 2 are shrunk to 0.8 and child 1
					// keeps its scale.
					if (recyclerView.getChildAt(0) != null) {
						View sideView = recyclerView.getChildAt(0);
						sideView.setScaleY(0.8f);
						sideView.setScaleX(0.8f);
					}
					if (recyclerView.getChildAt(2) != null) {
						View sideView = recyclerView.getChildAt(2);
						sideView.setScaleY(0.8f);
						sideView.setScaleX(0.8f);
					}
				}
			}
		});
	}

	/**
	 * 获取中心位置
	 */
	public int getCurrentPosition() {
		// Chooses the center lookup by the layout manager's scroll direction and clamps a negative
		// result to 0, so callers always get a usable index.
		int position = 0;
		if (recyclerView.getLayoutManager().canScrollHorizontally()) {
			position = ViewUtils.getCenterXChildPosition(recyclerView);
		} else {
			position = ViewUtils.getCenterYChildPosition(recyclerView);
		}
		if (position < 0) {
			position = 0;
		}
		return position;
	}

	@Override
	public void getThree(List<ThreeQuesBean> list) {
		// A null list is ignored; otherwise the contents are replaced in place so the adapter,
		// which holds the same list, picks them up.
		if (list != null) {
			mThreeQuesList.clear();
			mThreeQuesList.addAll(list);
			commonAdapter.notifyDataSetChanged();
		}
	}
}
