/*
 * Binds member activity items for a member detail page. Each row shows the post text, an image
 * grid, an optional address and a formatted time, plus the poster's head section and a timeline
 * marker when enabled. The showTimeline flag passed to the constructor applies to every row alike.
 * onCreate inflates one row layout into a ViewHolder that finds all views once. The bind hook
 * casts the holder and resets text and visibility on each bind, so recycled rows carry nothing
 * over.
 */
package com.talreren.ulian.main.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.talreren.base.adapter.BaseRecyclerAdapter;
import com.talreren.base.utils.ImageLoader;
import com.talreren.ulian.main.R;
import com.talreren.ulian.main.bean.MemberDynamicItem;
import com.talreren.widget.CircleImgView;
import com.talreren.widget.utils.StringHelper;
import com.talreren.widget.utils.TimeFormatters;
import com.talreren.widget.ninegrid.NineGridImageInfo;
import com.talreren.widget.ninegrid.NineGridView;
import com.talreren.widget.ninegrid.NineGridViewClickAdapter;
import com.talreren.widget.timeline.TimelineView;

import java.util.List;

/**
 * 册友详情 动态
 */
public class MoreDynamicAdapter extends BaseRecyclerAdapter<MemberDynamicItem> {
    protected Context context;
    protected LayoutInflater inflater;
    /**
     * This flag is set only in the constructor. True shows the timeline marker and member head
     * section on each row, and false hides both.
     */
    private boolean showTimeline = false;

    public MoreDynamicAdapter(Context context, boolean showTimeline) {
        this.context = context;
        this.showTimeline = showTimeline;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreate(ViewGroup parent, int viewType) {
        View viewItem = inflater.inflate(R.layout.item_more_dynamic_layout, parent, false);
        return new ViewHolder(viewItem);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public View rootView;
        public TimelineView timeline;
        public TextView titleView;
        public NineGridView gridView;
        public RelativeLayout headLayout;
        public CircleImgView avatarView;
        public TextView nameView;
        public TextView describeView;
        public RelativeLayout addressLayout;
        public TextView addressView;
        public TextView detailAddressView;
        public TextView timeView;

        public ViewHolder(View view) {
            super(view);
            rootView = view;
            timeline = rootView.findViewById(R.id.time_marker);
            headLayout = rootView.findViewById(R.id.head_data_rl);
            avatarView = rootView.findViewById(R.id.member_head_img);
            nameView = rootView.findViewById(R.id.member_name_tv);
            describeView = rootView.findViewById(R.id.member_des_tv);
            titleView = rootView.findViewById(R.id.dynamic_title);
            gridView = rootView.findViewById(R.id.dynamic_nineGrid);
            addressLayout = rootView.findViewById(R.id.address_rl);
            addressView = rootView.findViewById(R.id.address_tv);
            detailAddressView = rootView.findViewById(R.id.detail_address_tv);
            timeView = rootView.findViewById(R.id.dynamic_time);
        }

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position, MemberDynamicItem item) {
        bindMoreDynamicItem((ViewHolder) holder, item, position);
    }

    private void bindMoreDynamicItem(ViewHolder holder, MemberDynamicItem item, int position) {
        holder.nameView.setText(item.getName());
        holder.describeView.setText(item.getDescribe());
        // The avatar, name and description are filled on every bind whatever showTimeline is. The
        // flag only changes the head section's visibility further down.
        ImageLoader.load(context, holder.avatarView, item.getMemberPhotoUrl());
        String content = item.getText();
        // A null text is shown as "-". Any other value, including an empty string, is shown
        // unchanged.
        holder.titleView.setText(content == null ? "-" : content);

        // 九宫格图片
        List<NineGridImageInfo> imageList = item.getImageList();
        // A new click adapter built from this item's image list replaces the grid's previous
        // adapter on each bind.
        NineGridViewClickAdapter nineGridViewClickAdapter = new NineGridViewClickAdapter(context, imageList);
        holder.gridView.setAdapter(nineGridViewClickAdapter);

        // 地址
        String address = item.getAddress();
        String detailAddress = item.getDetailAddress();
        // The address block is hidden only when both parts are empty according to
        // StringHelper.isEmpty. If either part has content, the block is shown and both views are
        // set. For example, an address with no detail address still shows the block.
        if (StringHelper.isEmpty(address) && StringHelper.isEmpty(detailAddress)) {
            holder.addressLayout.setVisibility(View.GONE);
        } else {
            holder.addressLayout.setVisibility(View.VISIBLE);
            StringHelper.setText(holder.addressView, address);
            StringHelper.setText(holder.detailAddressView, detailAddress);
        }

        //时间
        long createTime = item.getCreateTime();
        holder.timeView.setText(TimeFormatters.format(createTime));

        // Position 0 gets a transparent line above its marker, so the timeline starts at the first
        // item, and every other row uses grey. The color is set even when the timeline ends up
        // hidden below.
        if (position == 0) {
            holder.timeline.setStartLine(context.getResources().getColor(R.color.color_transparent));
        } else {
            holder.timeline.setStartLine(context.getResources().getColor(R.color.color_E5E5E5));
        }

        // This check runs after the timeline color is set, so GONE hides the marker whatever color
        // it received.
        if (showTimeline) {
            holder.timeline.setVisibility(View.VISIBLE);
            holder.headLayout.setVisibility(View.VISIBLE);
        } else {
            holder.timeline.setVisibility(View.GONE);
            holder.headLayout.setVisibility(View.GONE);
        }
    }

}
