/*
 * Row holder that finds child views by id and sets text, images and click listeners on them, each
 * setter returning the holder so calls can be chained. Image URLs go through ImageLoader, the
 * rounded variant passing a Glide RoundedCorners transform.
 */
package com.talreren.base.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.talreren.base.utils.ImageLoader;

/**
 * 通用列表项：按 id 取控件并设置文字、图片和点击
 */
public class ViewHolder extends RecyclerView.ViewHolder {

    public ViewHolder(@NonNull View itemView) {
        super(itemView);
    }

    @SuppressWarnings("unchecked")
    public <T extends View> T getView(int viewId) {
        // Unchecked cast to whatever type the caller assigns to: a wrong view type fails with
        // ClassCastException at that assignment, and an id not in the row gives null.
        return (T) itemView.findViewById(viewId);
    }

    public ViewHolder setText(int viewId, String text) {
        TextView view = getView(viewId);
        view.setText(text);
        return this;
    }

    public ViewHolder setImageResource(int viewId, int resId) {
        ImageView view = getView(viewId);
        view.setImageResource(resId);
        return this;
    }

    public ViewHolder setImageUrl(Context context, int viewId, String url) {
        ImageView view = getView(viewId);
        ImageLoader.load(context, view, url);
        return this;
    }

    public ViewHolder setRoundImageUrl(Context context, int viewId, String url, int radius) {
        ImageView view = getView(viewId);
        // radius is in pixels, as RoundedCorners takes it.
        ImageLoader.load(context, view, url, new RoundedCorners(radius));
        return this;
    }

    public ViewHolder setOnClickListener(int viewId, View.OnClickListener listener) {
        getView(viewId).setOnClickListener(listener);
        return this;
    }
}
