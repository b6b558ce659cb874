/*
 * Shows a recommended member's heart cards as a vertical list, or hides the whole section when
 * there are none. The member id comes from the serialized UpdateRecommendModule in the arguments,
 * and is read in initView before initData passes it to the presenter's heart-card load.
 * showHeartCards turns each HeartCardBean into a HeartCardItem for HeartBeatAdapter. showLoadError
 * hides the section, so any failure leaves no empty list on screen.
 */
package com.talreren.ulian.main.fragment;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.talreren.base.basic.mvp.BasicIPresenter;
import com.talreren.base.fragment.BasicFragment;
import com.talreren.ulian.main.R;
import com.talreren.ulian.main.adapter.HeartBeatAdapter;
import com.talreren.ulian.main.bean.HeartCardBean;
import com.talreren.ulian.main.bean.HeartCardItem;
import com.talreren.ulian.main.bean.UpdateRecommendModule;
import com.talreren.ulian.main.bean.VideoInfoBean;
import com.talreren.ulian.main.interfacer.IRecommendView;
import com.talreren.ulian.main.presenter.RecommendPresenter;
import com.talreren.widget.ninegrid.NineGridImageInfo;
import com.talreren.widget.ninegrid.GlideImageLoader;
import com.talreren.widget.ninegrid.NineGridView;

import java.util.ArrayList;
import java.util.List;

public class RecommendHeartFragment extends BasicFragment implements IRecommendView {

	@BindView(R.id.heartbeat_layout_ll)
	LinearLayout heartbeat_layout_ll;
	@BindView(R.id.heartbeat_list)
	RecyclerView mRecyclerView;

	private HeartBeatAdapter adapter;
	public int memberId;

	@Override
	protected BasicIPresenter createPresenter() {
		return createRecommendPresenter();
	}

	/**
	 * The bundle is expected to carry the serialized UpdateRecommendModule under the key
	 * "memberData", which initView reads.
	 */
	public static RecommendHeartFragment newInstance(Bundle bundle) {
		RecommendHeartFragment instance = new RecommendHeartFragment();
		instance.setArguments(bundle);
		return instance;
	}

	@Override
	protected int getLayoutId() {
		return R.layout.member_heartbeat_layout;
	}

	protected RecommendPresenter createRecommendPresenter() {
		return new RecommendPresenter();
	}

	@Override
	protected void initView(View v) {
		Bundle arguments = getArguments();
		if (arguments != null) {
			// The module is logged as JSON before its id is taken, so the log shows the full
			// argument data.
			UpdateRecommendModule bean = (UpdateRecommendModule) arguments.getSerializable("memberData");
			Gson gson = new Gson();
			String json = gson.toJson(bean);
			Log.w("recommend", "----updateRecommendHeartCardEvent-----" + json);
			// memberId keeps its default of 0 when there are no arguments, and initData then
			// requests cards for 0.
			memberId = bean.getMemberID();
		}
	}

	@Override
	protected void initData() {
		// This sets the image loader on NineGridView itself rather than on one instance, so it
		// applies to every nine-grid view built after this call.
		NineGridView.setImageLoader(new GlideImageLoader());
		LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
		mRecyclerView.setLayoutManager(layoutManager);
		mRecyclerView.setItemAnimator(new DefaultItemAnimator());
		// The adapter must exist before the load request, because showHeartCards adds items to it.
		adapter = new HeartBeatAdapter(activity);
		mRecyclerView.setAdapter(adapter);
		((RecommendPresenter) presenter).loadHeartCards(memberId);
	}


	@Override
	public void showHeartCards(List<HeartCardBean> cards) {
		// A null or empty result hides the whole layout and leaves any earlier adapter contents in
		// place.
		if (cards == null || cards.size() <= 0) {
			heartbeat_layout_ll.setVisibility(View.GONE);
			return;
		}
		if (adapter != null) {
			// Old items are cleared so that a repeated result replaces the list instead of
			// appending to it.
			adapter.clear();
		}

		for (int i = 0; i < cards.size(); i++) {
			HeartCardItem heartCardItem = new HeartCardItem();
			heartCardItem.setTagName(cards.get(i).getTagName());
			heartCardItem.setCardContent(cards.get(i).getCardContent());
			List<HeartCardBean.CardImgListBean> cardImgList = cards.get(i).getCardImgList();
			// Only each image's URL is copied, and it is stored as the thumbnail URL. A card with
			// a null image list gets no image list set at all, which is different from getting an
			// empty one.
			if (cardImgList != null) {
				List<NineGridImageInfo> imageInfos = new ArrayList<>();
				for (int k = 0; k < cardImgList.size(); k++) {
					NineGridImageInfo imageInfo = new NineGridImageInfo();
					imageInfo.setThumbnailUrl(cardImgList.get(k).getImgUrl());
					imageInfos.add(imageInfo);
				}
				heartCardItem.setImageList(imageInfos);
			}
			List<VideoInfoBean> videoList = cards.get(i).getCardVideoList();
			// Video beans are passed through unchanged, and a null list leaves the item's video
			// list unset.
			if (videoList != null) {
				heartCardItem.setVideoBeanList(videoList);
			}
			adapter.add(heartCardItem);
		}
		// The adapter is notified once, after every card has been added, rather than once per
		// item.
		adapter.notifyDataSetChanged();
	}

	@Override
	public void showLoadError(int errorCode, String errorMsg) {
		// The error code and message are ignored, and any failure just hides the section.
		heartbeat_layout_ll.setVisibility(View.GONE);
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
	}
}
