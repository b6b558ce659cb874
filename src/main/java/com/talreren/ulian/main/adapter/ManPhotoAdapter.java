/*
 * Shows a list of photo URL strings, loading each one into a circular image view through
 * ImageLoader. onCreate inflates the photo row into a ViewHolder that holds that view. The bind
 * hook casts the holder and hands the item's URL to the loader.
 */
package com.talreren.ulian.main.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.talreren.base.adapter.BaseRecyclerAdapter;
import com.talreren.base.utils.ImageLoader;
import com.talreren.ulian.main.R;
import com.talreren.widget.CircleImgView;

/**
 * 册友相册
 */
public class ManPhotoAdapter extends BaseRecyclerAdapter<String> {
    protected Context context;
    protected LayoutInflater inflater;

    public ManPhotoAdapter(Context context){
        this.context = context;
        inflater = LayoutInflater.from(context);
    }


    @Override
    public RecyclerView.ViewHolder onCreate(ViewGroup parent, int viewType) {
        View viewItem = inflater.inflate(R.layout.item_photoalbum_layout, parent, false);
        return new ViewHolder(viewItem);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        private View rootView;
        public CircleImgView photoView;

        public ViewHolder(View view) {
            super(view);
            this.rootView = view;
            photoView = rootView.findViewById(R.id.item_img);
        }

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position, String item) {
        bindPhoto((ViewHolder) holder, item);
    }

    private void bindPhoto(ViewHolder holder,String url){
        // The context kept from construction is used for every load. Each bind passes the current
        // item's URL into the recycled view.
        ImageLoader.load(context,holder.photoView,url);
    }
}
