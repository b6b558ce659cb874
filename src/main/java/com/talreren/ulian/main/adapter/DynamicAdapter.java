/*
 * Binds member activity items into rows that show the post text, a nine-grid of images and a
 * formatted creation time. onCreate inflates one row layout into a ViewHolder that looks up all
 * three views once. The bind hook casts the holder and sets every view from the item on each bind,
 * so a recycled row does not keep the previous item's text or time.
 */
package com.talreren.ulian.main.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.talreren.base.adapter.BaseRecyclerAdapter;
import com.talreren.ulian.main.R;
import com.talreren.ulian.main.bean.MemberDynamicItem;
import com.talreren.widget.utils.TimeFormatters;
import com.talreren.widget.ninegrid.NineGridImageInfo;
import com.talreren.widget.ninegrid.NineGridView;
import com.talreren.widget.ninegrid.NineGridViewClickAdapter;

import java.util.List;

/**
 * 首页 册友动态
 */
public class DynamicAdapter extends BaseRecyclerAdapter<MemberDynamicItem> {
    protected Context context;
    protected LayoutInflater inflater;

    public DynamicAdapter(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreate(ViewGroup parent, int viewType) {
        View viewItem = inflater.inflate(R.layout.item_dynamic_layout, parent, false);
        return new ViewHolder(viewItem);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        private View rootView;
        //发布内容
        public TextView titleView;
        //图片
        public NineGridView gridView;
        //发布时间
        public TextView timeView;

        public ViewHolder(View view) {
            super(view);
            this.rootView = view;
            titleView = rootView.findViewById(R.id.dynamic_title);
            gridView = rootView.findViewById(R.id.dynamic_nineGrid);
            timeView = rootView.findViewById(R.id.dynamic_time);
        }

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position, MemberDynamicItem item) {
        bindDynamicItem((ViewHolder) holder, item);
    }

    private void bindDynamicItem(ViewHolder holder, MemberDynamicItem item) {
        String content = item.getText();
        // A null text is shown as "-". An empty but non-null string is shown unchanged.
        holder.titleView.setText(content == null ? "-" : content);

        // 九宫格图片
        List<NineGridImageInfo> imageList = item.getImageList();
        // Each bind builds a new click adapter from this item's image list, and it replaces
        // whatever adapter the recycled grid held before.
        NineGridViewClickAdapter nineGridViewClickAdapter = new NineGridViewClickAdapter(context, imageList);
        holder.gridView.setAdapter(nineGridViewClickAdapter);

        long createTime = item.getCreateTime();
        // The item's long creation time is passed unchanged to TimeFormatters.format, and the
        // formatted string is what gets displayed.
        holder.timeView.setText(TimeFormatters.format(createTime));
    }

}
