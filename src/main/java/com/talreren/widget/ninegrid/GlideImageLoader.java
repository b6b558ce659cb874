/*
 * Connects Glide to the nine-grid view's image loader. onDisplayImage loads a URL into a grid cell
 * and shows a loading drawable while it waits, and getCacheImage provides no cached bitmap.
 */
package com.talreren.widget.ninegrid;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.talreren.widget.R;

public class GlideImageLoader implements NineGridView.ImageLoader {

    @Override
    public void onDisplayImage(Context context, ImageView imageView, String url) {
        // The same loading drawable is used as both the placeholder and the error image.
        // DiskCacheStrategy.ALL keeps both the original and the resized image on disk.
        Glide.with(context).load(url)
                .placeholder(R.drawable.default_pic_loading)
                .error(R.drawable.default_pic_loading)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(imageView);
    }
    @Override
    public Bitmap getCacheImage(String url) {
        return null;

    }
}
