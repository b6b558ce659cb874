/*
 * Holds the image list for a NineGridView and, on a tap, opens the gallery activity with all image
 * URLs and the tapped index.
 */
package com.talreren.widget.ninegrid;

import android.content.Context;
import android.content.Intent;

import com.talreren.widget.activites.PhotoGalleryActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 九宫格图片数据，点击图片打开大图浏览
 */
public class NineGridViewClickAdapter {
    private final Context context;
    private final List<NineGridImageInfo> imageInfo;

    public NineGridViewClickAdapter(Context context, List<NineGridImageInfo> imageInfo) {
        this.context = context;
        this.imageInfo = imageInfo;
    }

    public List<NineGridImageInfo> getImageInfo() {
        return imageInfo;
    }

    protected void onImageItemClick(int index) {
        // Collects every URL, including any beyond the nine shown, so the gallery can page through
        // the full list while the index still points at the tapped image.
        ArrayList<String> urls = new ArrayList<>();
        for (NineGridImageInfo info : imageInfo) {
            urls.add(info.getThumbnailUrl());
        }
        Intent intent = new Intent(context, PhotoGalleryActivity.class);
        intent.putExtra("image_urls", urls);
        intent.putExtra("image_index", index);
        context.startActivity(intent);
    }
}
