/*
 * Connects Glide to the banner library's ImageLoader. displayImage loads a path into a slide, and
 * createImageView supplies a plain ImageView to draw it in.
 */
package com.talreren.widget.utils;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.talreren.widget.R;

public class BannerImageLoader extends com.youth.banner.loader.ImageLoader {
    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {
        // path is passed to Glide untyped, so any model Glide accepts works here, such as a URL
        // string or a resource id. A failed load shows the loading drawable.
        Glide.with(context).load(path)
                .placeholder(R.drawable.default_pic_loading)
                .error(R.drawable.default_pic_loading)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(imageView);
    }

    @Override
    public ImageView createImageView(Context context) {
        ImageView imageView = new ImageView(context);

        return imageView;
    }
}
