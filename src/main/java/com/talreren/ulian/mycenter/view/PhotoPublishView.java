package com.talreren.ulian.mycenter.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.luck.picture.lib.entity.LocalMedia;
import com.talreren.base.adapter.ViewHolder;
import com.talreren.base.callback.ClickCallBack;
import com.talreren.base.callback.SelectCallBack;
import com.talreren.base.utils.ImageLoader;
import com.talreren.ulian.mycenter.R;

import java.util.List;

/**
 * 图片/视频发布格子：已选的图片(可删除)，未到上限时最后一格是“添加”
 */
public class PhotoPublishView extends LinearLayout {

    private final RecyclerView recyclerView;
    private List<LocalMedia> dataList;
    private int itemSize;
    private int spacing;
    private int limitNum;
    private ClickCallBack clickCallBack;
    private SelectCallBack<LocalMedia> selectCallBack;

    public PhotoPublishView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.view_photo_publish, this);
        recyclerView = findViewById(R.id.photo_recycler);
    }

    /**
     * @param list     已选的图片(由调用方持有，删除时从中移除)
     * @param itemSize 每格边长(px)
     * @param type     调用方传的显示选项(2)，这里不区分
     * @param columns  每行格数
     * @param spacing  格间距(px)
     * @param limitNum 最多张数
     */
    public void setDataList(List<LocalMedia> list, int itemSize, int type, int columns, int spacing, int limitNum) {
        this.dataList = list;
        this.itemSize = itemSize;
        this.spacing = spacing;
        this.limitNum = limitNum;
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), columns));
        recyclerView.setAdapter(new PhotoAdapter());
    }

    public void setCallBack(ClickCallBack clickCallBack) {
        this.clickCallBack = clickCallBack;
    }

    public void setSelectCallBack(SelectCallBack<LocalMedia> selectCallBack) {
        this.selectCallBack = selectCallBack;
    }

    /**
     * 图片列表变化后刷新
     */
    public void setChanged() {
        recyclerView.getAdapter().notifyDataSetChanged();
    }

    private class PhotoAdapter extends RecyclerView.Adapter<ViewHolder> {

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View item = LayoutInflater.from(getContext()).inflate(R.layout.item_photo_publish, parent, false);
            RecyclerView.LayoutParams params = new RecyclerView.LayoutParams(itemSize, itemSize);
            params.setMargins(0, 0, spacing, spacing);
            item.setLayoutParams(params);
            return new ViewHolder(item);
        }

        @Override
        public void onBindViewHolder(@NonNull final ViewHolder holder, int position) {
            ImageView photo = holder.getView(R.id.iv_photo);
            boolean isAdd = position == dataList.size();
            holder.getView(R.id.tv_photo_add).setVisibility(isAdd ? VISIBLE : GONE);
            holder.getView(R.id.iv_photo_delete).setVisibility(isAdd ? GONE : VISIBLE);
            if (isAdd) {
                photo.setImageDrawable(null);
                holder.itemView.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (clickCallBack != null) {
                            clickCallBack.callBack(v);
                        }
                    }
                });
                return;
            }
            LocalMedia media = dataList.get(position);
            ImageLoader.load(getContext(), photo, media.getCompressPath() != null ? media.getCompressPath() : media.getPath());
            holder.itemView.setOnClickListener(null);
            holder.setOnClickListener(R.id.iv_photo_delete, new OnClickListener() {
                @Override
                public void onClick(View v) {
                    LocalMedia removed = dataList.remove(holder.getAdapterPosition());
                    notifyDataSetChanged();
                    if (selectCallBack != null) {
                        selectCallBack.callBack(v, removed, true);
                    }
                }
            });
        }

        @Override
        public int getItemCount() {
            return dataList.size() < limitNum ? dataList.size() + 1 : dataList.size();
        }
    }
}
