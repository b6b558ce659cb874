/*
 * Shows the chosen media as grid cells of a given size and spacing, plus one trailing add cell
 * while fewer items than the limit are chosen. Tapping the add cell goes to the ClickCallBack. A
 * cell's delete icon removes that item from the caller's list, redraws the grid and reports the
 * item to the SelectCallBack.
 */
package com.talreren.ulian.mycenter.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.luck.picture.lib.entity.LocalMedia;
import com.talreren.base.callback.ClickCallBack;
import com.talreren.base.callback.SelectCallBack;
import com.talreren.base.utils.ImageLoader;
import com.talreren.ulian.mycenter.R;

import java.util.List;

/**
 * 发布图片/视频的九宫格：已选的图片可删除，未到上限时最后一格为添加
 */
public class PhotoPublishView extends RecyclerView {
    private List<LocalMedia> mDataList;
    private int mItemSize;
    private int mRadius;
    private int mSpace;
    private int mLimit;
    private ClickCallBack mClickCallBack;
    private SelectCallBack<LocalMedia> mSelectCallBack;

    public PhotoPublishView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * @param dataList 已选的图片/视频
     * @param itemSize 每格的边长
     * @param radius   图片圆角
     * @param column   每行格数
     * @param space    格间距
     * @param limit    最多张数
     */
    public void setDataList(List<LocalMedia> dataList, int itemSize, int radius, int column, int space, int limit) {
        // Keeps the caller's list object itself, so deletions here change the caller's list, and
        // the caller's own additions show after setChanged. Each call builds a new layout manager
        // and adapter.
        mDataList = dataList;
        mItemSize = itemSize;
        mRadius = radius;
        mSpace = space;
        mLimit = limit;
        setLayoutManager(new GridLayoutManager(getContext(), column));
        setAdapter(new PublishAdapter());
    }

    public void setCallBack(ClickCallBack clickCallBack) {
        mClickCallBack = clickCallBack;
    }

    public void setSelectCallBack(SelectCallBack<LocalMedia> selectCallBack) {
        mSelectCallBack = selectCallBack;
    }

    public void setChanged() {
        getAdapter().notifyDataSetChanged();
    }

    private class PublishAdapter extends Adapter<ViewHolder> {

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(getContext()).inflate(R.layout.item_photo_publish, parent, false);
            // The cast holds because inflating with the RecyclerView as parent gives
            // RecyclerView.LayoutParams, a MarginLayoutParams subclass. Only the right and bottom
            // margins are set, so every cell, including the last in a row, carries the space on
            // those two sides.
            MarginLayoutParams params = (MarginLayoutParams) view.getLayoutParams();
            params.width = mItemSize;
            params.height = mItemSize;
            params.setMargins(0, 0, mSpace, mSpace);
            // ViewHolder is abstract, hence the empty anonymous subclass.
            return new ViewHolder(view) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            ImageView photo = holder.itemView.findViewById(R.id.iv_publish_photo);
            View delete = holder.itemView.findViewById(R.id.iv_publish_delete);
            View add = holder.itemView.findViewById(R.id.tv_publish_add);
            if (position == mDataList.size()) {
                photo.setImageResource(R.mipmap.icon_publish_add);
                add.setVisibility(VISIBLE);
                delete.setVisibility(GONE);
                holder.itemView.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mClickCallBack != null) {
                            mClickCallBack.callBack(v);
                        }
                    }
                });
                return;
            }
            final LocalMedia media = mDataList.get(position);
            add.setVisibility(GONE);
            // Uses the compressed file when one exists. The radius is raised to at least 1 because
            // Glide's RoundedCorners rejects a radius of zero.
            ImageLoader.load(getContext(), photo, media.isCompressed() ? media.getCompressPath() : media.getPath(),
                    new RoundedCorners(Math.max(mRadius, 1)));
            delete.setVisibility(VISIBLE);
            // Clears a click listener left on a recycled holder that was last bound as the add
            // cell.
            holder.itemView.setOnClickListener(null);
            delete.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // List.remove(Object) drops the first element equal to this item.
                    // notifyDataSetChanged then rebinds every cell, so positions and the add cell
                    // are recomputed.
                    mDataList.remove(media);
                    notifyDataSetChanged();
                    if (mSelectCallBack != null) {
                        mSelectCallBack.callBack(v, media, true);
                    }
                }
            });
        }

        @Override
        public int getItemCount() {
            // Example: with limit 9 and 3 items chosen there are 4 cells, and position 3 is the
            // add cell. With 9 chosen there are 9 cells and no add cell.
            return mDataList.size() < mLimit ? mDataList.size() + 1 : mDataList.size();
        }
    }
}
