/*
 * Holds the options that ImageView.loadImage reads: a resource id or a url, placeholder and error
 * images, and an optional Glide bitmap transformation.
 */
package com.talreren.base.utils

import android.graphics.Bitmap
import androidx.annotation.DrawableRes
import com.bumptech.glide.load.Transformation

class ImageBuilder {
    @DrawableRes
    var resId: Int = 0
    /**
     * Must be set whenever resId stays 0, because loadImage reads it then.
     */
    lateinit var url: String
    @DrawableRes
    var placeholder: Int = ImageLoader.placeholderResId
    @DrawableRes
    var error: Int = ImageLoader.errorResId
    var transform: Transformation<Bitmap>? = null
}
