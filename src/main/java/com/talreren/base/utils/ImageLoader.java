package com.talreren.base.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ImageView;

import com.bumptech.glide.c_2;
import com.talreren.base.R;

public class ImageLoader {
    
    public static final int placeholderResId = R.drawable.default_pic_loading;
    public static final int errorResId = R.drawable.default_pic_loading;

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

    public static void load(Context context, ImageView imageView, int res, int placeholder, int errorHolder, com.bumptech.glide.load.h<Bitmap> transform) {
        if(transform == null) {
            transform = new com.bumptech.glide.load.resource.bitmap.g();
        }
        c_2.b(context)
                .a(res)
                .a(transform)
                .i()
                .a(com.bumptech.glide.load.engine.h.a)
                .b(false)
                .a(placeholder)
                .b(errorHolder)
                .a(imageView);
    }

    public static void load(Context context, ImageView imageView, String url, int placeholder, int errorHolder, com.bumptech.glide.load.h<Bitmap> transform) {
        if(transform == null) {
            transform = new com.bumptech.glide.load.resource.bitmap.g();
        }
        c_2.b(context)
                .a(url)
                .a(transform)
                .i()
                .a(com.bumptech.glide.load.engine.h.a)
                .b(false)
                .a(placeholder)
                .b(errorHolder)
                .a(imageView);
    }

    public static void load(Context context, ImageView imageView, String url, com.bumptech.glide.load.h<Bitmap> transform) {
        if(transform == null) {
            transform = new com.bumptech.glide.load.resource.bitmap.g();
        }
        c_2.b(context)
                .a(url)
                .a(transform)
                .i()
                .a(com.bumptech.glide.load.engine.h.a)
                .b(false)
                .a(placeholderResId)
                .b(errorResId)
                .a(imageView);
    }
}
