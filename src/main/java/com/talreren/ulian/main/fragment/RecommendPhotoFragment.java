/*
 * Shows a member's photos in a three-column grid and opens a full-screen gallery at the tapped
 * photo. initView reads the member data stored under "memberData" in the fragment arguments, keeps
 * its photo list, and hides the whole section when that list is empty. initData builds the grid
 * from the photoUrls list that initView filled. The same list goes to the gallery intent, so an
 * adapter position always matches a URL.
 */
package com.talreren.ulian.main.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.talreren.base.adapter.BaseRecyclerAdapter;
import com.talreren.base.basic.mvp.BasicIPresenter;
import com.talreren.base.fragment.BasicFragment;
import com.talreren.ulian.main.R;
import com.talreren.ulian.main.R2;
import com.talreren.ulian.main.adapter.ManPhotoAdapter;
import com.talreren.ulian.main.bean.UpdateRecommendModule;
import com.talreren.widget.activites.PhotoGalleryActivity;

import java.util.ArrayList;

public class RecommendPhotoFragment extends BasicFragment {

    private ManPhotoAdapter photoAdapter;
    @BindView(R2.id.photo_list)
    RecyclerView mRecyclerView;
    @BindView(R2.id.photo_layout_ll)
    LinearLayout photo_layout_ll;
    /**
     * Starts as an empty list, so initData still has something to add when there are no arguments
     * or no photos.
     */
    ArrayList<String> photoUrls = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.member_man_photo_layout;
    }

    @Override
    protected BasicIPresenter createPresenter() {
        // Returns no presenter because this fragment only displays data it receives through its
        // arguments.
        return null;
    }

    /**
     * The bundle should carry an UpdateRecommendModule under "memberData"; initView reads nothing
     * else from it.
     */
    public static RecommendPhotoFragment newInstance(Bundle bundle) {
        RecommendPhotoFragment fragment = new RecommendPhotoFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initView(View source) {
        Bundle bundle = getArguments();
        // Without arguments, the section's visibility is left as laid out and photoUrls stays
        // empty.
        if (bundle != null) {
            UpdateRecommendModule memberData = (UpdateRecommendModule) bundle.getSerializable("memberData");
            Log.w("recommend","----updateRecommendPhotoEvent-----" + new Gson().toJson(memberData));
            // For example, a list of 4 photos shows the section with 4 tiles, while an empty list
            // sets the section to GONE.
            if (memberData != null && memberData.getMemberPhotoList().size() > 0) {
                photoUrls = memberData.getMemberPhotoList();
                photo_layout_ll.setVisibility(View.VISIBLE);
            } else {
                photo_layout_ll.setVisibility(View.GONE);
            }
        }
    }

    @Override
    protected void initData() {
        // Grid with 3 columns, so 4 photos fill one full row plus one tile on the next row.
        GridLayoutManager manager = new GridLayoutManager(activity, 3);
        mRecyclerView.setLayoutManager(manager);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        photoAdapter = new ManPhotoAdapter(activity);
        mRecyclerView.setAdapter(photoAdapter);
        photoAdapter.clear();
        photoAdapter.addAll(photoUrls);
        photoAdapter.notifyDataSetChanged();

        photoAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, Object item) {
                Intent intent = new Intent(activity, PhotoGalleryActivity.class);
                // The gallery receives the full URL list and the tapped index; tapping the third
                // tile sends index 2.
                intent.putExtra("image_urls", photoUrls);
                intent.putExtra("image_index", position);
                activity.startActivity(intent);
                // Replaces the default activity transition with the scale-in and scale-out
                // animations for the gallery.
                activity.overridePendingTransition(R.anim.anim_scale_in, R.anim.anim_scale_out);
            }
        });

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

}
