/*
 * Binds heart cards into a vertical timeline, where each row shows a tag name, card text, an
 * optional image grid and an optional video thumbnail. The row position drives the timeline
 * layout: the first row hides the line above its marker, and the last row drops its bottom
 * padding. The image grid and the video area are each shown only when their list has entries.
 * Tapping the video area opens VideoPlayActivity with the first video's URL.
 */
package com.talreren.ulian.main.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.talreren.base.activites.VideoPlayActivity;
import com.talreren.base.adapter.BaseRecyclerAdapter;
import com.talreren.base.utils.ImageLoader;
import com.talreren.ulian.main.R;
import com.talreren.ulian.main.bean.HeartCardItem;
import com.talreren.ulian.main.bean.VideoInfoBean;
import com.talreren.widget.utils.DensityUtils;
import com.talreren.widget.ninegrid.NineGridImageInfo;
import com.talreren.widget.ninegrid.NineGridView;
import com.talreren.widget.ninegrid.NineGridViewClickAdapter;
import com.talreren.widget.timeline.TimelineView;

import java.util.List;

/**
 * 首页 心动支行
 */
public class HeartBeatAdapter extends BaseRecyclerAdapter<HeartCardItem> {
    protected Context context;
    protected LayoutInflater inflater;

    public HeartBeatAdapter(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreate(ViewGroup parent, int viewType) {
        View viewItem = inflater.inflate(R.layout.item_heartbeat_layout, parent, false);
        return new ViewHolder(viewItem);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        private View rootView;
        public TimelineView timeline;
        public LinearLayout rightLayout;
        public TextView titleView;
        public TextView tagView;
        public TextView describeView;

        //图片
        public NineGridView gridView;

        //视频
        private RelativeLayout videoLayout;
        private ImageView videoImage;

        public ViewHolder(View view) {
            super(view);
            this.rootView = view;
            timeline = rootView.findViewById(R.id.time_marker);
            rightLayout = rootView.findViewById(R.id.right_ll);
            titleView = rootView.findViewById(R.id.heartbeta_title);
            tagView = rootView.findViewById(R.id.heart_tag);
            describeView = rootView.findViewById(R.id.heartbeta_describe);
            gridView = rootView.findViewById(R.id.nineGrid);
            videoLayout = rootView.findViewById(R.id.video_image_rl);
            videoImage = rootView.findViewById(R.id.video_image);

        }

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position, HeartCardItem item) {
        bindHeartCard((ViewHolder) holder, item, position);
    }

    private void bindHeartCard(ViewHolder holder, HeartCardItem heartCardItem, int position) {
        holder.titleView.setText(heartCardItem.getTagName());
        holder.describeView.setText(heartCardItem.getCardContent());
        // At position 0 the line above the marker is drawn transparent, so the timeline appears to
        // start at the first card. Every later row uses the grey color.
        if (position == 0) {
            holder.timeline.setStartLine(context.getResources().getColor(R.color.color_transparent));
        } else {
            holder.timeline.setStartLine(context.getResources().getColor(R.color.color_E5E5E5));
        }

        // Only the last row, at getItemCount() - 1, gets zero bottom padding. With 5 items that is
        // position 4, while positions 0 to 3 get 20dp converted to pixels.
        if (position == getItemCount() - 1) {
            holder.rightLayout.setPadding(0, 0, 0, 0);
        } else {
            holder.rightLayout.setPadding(0, 0, 0,  DensityUtils.dp2px(context, 20.0F));
        }

        List<NineGridImageInfo> imageList = heartCardItem.getImageList();
        // A null list and an empty list both hide the grid with GONE, so it takes no space. A
        // recycled row is switched back to VISIBLE when its new item has images.
        if (imageList != null && imageList.size() > 0) {
            holder.gridView.setVisibility(View.VISIBLE);
            NineGridViewClickAdapter nineGridViewClickAdapter = new NineGridViewClickAdapter(context, imageList);
            holder.gridView.setAdapter(nineGridViewClickAdapter);
        } else {
            holder.gridView.setVisibility(View.GONE);
        }

        final List<VideoInfoBean> videoBeanList = heartCardItem.getVideoBeanList();
        if (videoBeanList != null && videoBeanList.size() > 0) {
            holder.videoLayout.setVisibility(View.VISIBLE);
            // Only the first video in the list supplies the thumbnail, which is loaded from its
            // head URL.
            ImageLoader.load(context, holder.videoImage, videoBeanList.get(0).getVideoHeadUrl());
        } else {
            holder.videoLayout.setVisibility(View.GONE);
        }

        // The listener is set again on every bind, so it captures this item's video list rather
        // than the list of the row's previous item.
        holder.videoLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //点击 播放视频
                Intent intent = new Intent(context, VideoPlayActivity.class);
                // The first video's URL is passed to the activity under the extra key "videoUrl".
                intent.putExtra("videoUrl", videoBeanList.get(0).getVideoUrl());
                context.startActivity(intent);
            }
        });
    }

}
