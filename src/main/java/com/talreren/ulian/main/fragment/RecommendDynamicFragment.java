/*
 * Shows a short preview of a member's latest dynamics on the profile page and opens
 * MoreDynamicActivity for the full list. initView reads the member from the "memberData" argument
 * and wires the more button. initData installs the nine-grid image loader, sets up the
 * RecyclerView and adapter, and asks RecommendPresenter for PREVIEW_COUNT entries. Results arrive
 * through the IRecommendView callback showMemberDynamic. It hides the section when nothing comes
 * back, or converts each entry into a MemberDynamicItem and refreshes the adapter.
 */
package com.talreren.ulian.main.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.talreren.base.basic.mvp.BasicIPresenter;
import com.talreren.base.fragment.BasicFragment;
import com.talreren.ulian.main.R;
import com.talreren.ulian.main.activites.MoreDynamicActivity;
import com.talreren.ulian.main.adapter.DynamicAdapter;
import com.talreren.ulian.main.bean.MemberDynamicBean;
import com.talreren.ulian.main.bean.MemberDynamicItem;
import com.talreren.ulian.main.bean.UpdateRecommendModule;
import com.talreren.ulian.main.interfacer.IRecommendView;
import com.talreren.ulian.main.presenter.RecommendPresenter;
import com.talreren.widget.ninegrid.GlideImageLoader;
import com.talreren.widget.ninegrid.NineGridImageInfo;
import com.talreren.widget.ninegrid.NineGridView;

import java.util.ArrayList;
import java.util.List;

/**
 * 会员资料页 最近动态，点击查看全部动态
 */
public class RecommendDynamicFragment extends BasicFragment implements IRecommendView {
    /**
     * 资料页预览的动态条数
     */
    private static final int PREVIEW_COUNT = 3;

    /**
     * The root of the whole dynamics section, which showMemberDynamic hides when no entries
     * arrive.
     */
    private LinearLayout dynamic_layout_ll;
    private RecyclerView mRecyclerView;
    private DynamicAdapter adapter;
    private UpdateRecommendModule memberData;

    /**
     * The bundle is expected to carry an UpdateRecommendModule under "memberData". Both the more
     * button and initData read the member id from it.
     */
    public static RecommendDynamicFragment newInstance(Bundle bundle) {
        RecommendDynamicFragment fragment = new RecommendDynamicFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.member_dynamic_layout;
    }

    @Override
    protected BasicIPresenter createPresenter() {
        return new RecommendPresenter();
    }

    @Override
    protected void initView(View rootView) {
        dynamic_layout_ll = rootView.findViewById(R.id.dynamic_layout_ll);
        mRecyclerView = rootView.findViewById(R.id.dynamic_list);
        Bundle bundle = getArguments();
        if (bundle != null) {
            memberData = (UpdateRecommendModule) bundle.getSerializable("memberData");
        }
        // Forwards the member's id, name, intro and head image URL as extras, so the next screen
        // can show the header without another lookup.
        rootView.findViewById(R.id.dynamic_more_tv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(activity, MoreDynamicActivity.class);
                intent.putExtra("memberID", memberData.getMemberID());
                intent.putExtra("memberName", memberData.getMemberName());
                intent.putExtra("memberIntro", memberData.getMemberIntro());
                intent.putExtra("memberHeadImgUrl", memberData.getMemberHeadImgUrl());
                startActivity(intent);
            }
        });
    }

    /**
     * Relies on mRecyclerView and memberData from initView. The request asks for PREVIEW_COUNT (3)
     * entries and passes the current time in milliseconds, turned into a decimal string.
     */
    @Override
    protected void initData() {
        // setImageLoader is static, so this loader applies to every NineGridView and must be
        // installed before the adapter binds any grid.
        NineGridView.setImageLoader(new GlideImageLoader());
        mRecyclerView.setLayoutManager(new LinearLayoutManager(activity));
        adapter = new DynamicAdapter(activity);
        mRecyclerView.setAdapter(adapter);
        ((RecommendPresenter) presenter).loadMemberDynamic(memberData.getMemberID(), PREVIEW_COUNT, System.currentTimeMillis() + "");
    }

    @Override
    public void showMemberDynamic(MemberDynamicBean bean) {
        // A null bean and a null or empty list are treated alike: the whole section is hidden and
        // no rows are touched.
        List<MemberDynamicBean.ListBean> list = bean == null ? null : bean.getList();
        if (list == null || list.size() <= 0) {
            dynamic_layout_ll.setVisibility(View.GONE);
            return;
        }
        dynamic_layout_ll.setVisibility(View.VISIBLE);
        // Clears earlier rows so a repeated callback replaces the list instead of appending to it.
        adapter.clear();
        for (int i = 0; i < list.size(); i++) {
            MemberDynamicItem dynamic = new MemberDynamicItem();
            dynamic.setText(list.get(i).getText());
            // Only the text, creation time and images are copied. The moment's places stay unset
            // on the item.
            dynamic.setCreateTime(list.get(i).getMoment().getCreateTime());
            List<NineGridImageInfo> imageList = new ArrayList<>();
            List<MemberDynamicBean.ListBean.ContentsBean> contents = list.get(i).getContents();
            // Each content string becomes one thumbnail URL, so an entry with two contents shows a
            // two-image grid, and an entry with none gets an empty list.
            if (contents != null) {
                for (int j = 0; j < contents.size(); j++) {
                    NineGridImageInfo image = new NineGridImageInfo();
                    image.setThumbnailUrl(contents.get(j).getContent());
                    imageList.add(image);
                }
            }
            dynamic.setImageList(imageList);
            adapter.add(dynamic);
        }
        // One full refresh after all rows are added, instead of a notification per item.
        adapter.notifyDataSetChanged();
    }
}
