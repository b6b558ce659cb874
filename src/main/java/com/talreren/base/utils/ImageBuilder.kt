package com.talreren.base.utils

import android.graphics.Bitmap
import androidx.annotation.DrawableRes
import com.bumptech.glide.load.Transformation

class ImageBuilder {
    @DrawableRes
    var resId: Int = 0
    lateinit var url: String
    @DrawableRes
    var placeholder: Int = GlideUtils.placeholderId
    @DrawableRes
    var error: Int = GlideUtils.errorId
    var transform: Transformation<Bitmap>? = null
}
