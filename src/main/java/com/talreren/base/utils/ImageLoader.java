/*
 * Loads images into an ImageView with Glide, from either a URL string or a drawable resource id.
 * The three-argument overloads reject a null ImageView, then pass the class-level placeholder and
 * error drawables and a null transform to the six-argument overloads. Those overloads, and the
 * URL-plus-transform overload, replace a null transform with CenterCrop. They then build one Glide
 * request with no animation, full disk caching and the memory cache left on.
 */
package com.talreren.base.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.talreren.base.R;

public class ImageLoader {
    
    /**
     * Both defaults use the same drawable, so a failed load looks the same as one still in
     * progress.
     */
    public static final int placeholderResId = R.drawable.default_pic_loading;
    public static final int errorResId = R.drawable.default_pic_loading;

    /**
     * Only the ImageView is checked, with IllegalArgumentException; context and url go to Glide
     * unchecked.
     */
    public static void load(Context context, ImageView imageView, String url) {
        if (imageView == null) {
            throw new IllegalArgumentException("argument error");
        }

        load(context, imageView, url, placeholderResId, errorResId, null);
    }

    public static void load(Context context, ImageView imageView, int res) {
        if (imageView == null) {
            throw new IllegalArgumentException("argument error");
        }

        load(context, imageView, res, placeholderResId, errorResId, null);
    }

    /**
     * The res parameter is a resource id that Glide loads in place of a URL. Placeholder and
     * errorHolder are drawable ids shown while loading and after a failure.
     */
    public static void load(Context context, ImageView imageView, int res, int placeholder, int errorHolder, Transformation<Bitmap> transform) {
        if(transform == null) {
            transform = new CenterCrop();
        }
        // dontAnimate makes the result replace the placeholder without a cross-fade.
        // DiskCacheStrategy.ALL keeps both the source data and the transformed result on disk.
        Glide.with(context)
                .load(res)
                .transform(transform)
                .dontAnimate()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .skipMemoryCache(false)
                .placeholder(placeholder)
                .error(errorHolder)
                .into(imageView);
    }

    public static void load(Context context, ImageView imageView, String url, int placeholder, int errorHolder, Transformation<Bitmap> transform) {
        if(transform == null) {
            transform = new CenterCrop();
        }
        Glide.with(context)
                .load(url)
                .transform(transform)
                .dontAnimate()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .skipMemoryCache(false)
                .placeholder(placeholder)
                .error(errorHolder)
                .into(imageView);
    }

    /**
     * Uses the class-level placeholder and error drawables with a caller-chosen transform. Unlike
     * the three-argument overloads, it does not null-check the ImageView first.
     */
    public static void load(Context context, ImageView imageView, String url, Transformation<Bitmap> transform) {
        if(transform == null) {
            transform = new CenterCrop();
        }
        Glide.with(context)
                .load(url)
                .transform(transform)
                .dontAnimate()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .skipMemoryCache(false)
                .placeholder(placeholderResId)
                .error(errorResId)
                .into(imageView);
    }
}
