/*
 * Kotlin helpers for views. They bind one click handler to many views, build a TextWatcher or
 * RecyclerView adapter from a builder lambda, load images through ImageLoader, show toasts and
 * format timestamps. Each builder lambda runs once, before the listener or adapter is created, and
 * callbacks left null are skipped at event time.
 */
@file:JvmName("ZaKtUtilsKt")

package com.talreren.base.utils

import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import androidx.annotation.DrawableRes
import androidx.recyclerview.widget.RecyclerView
import com.talreren.base.BaseApplication
import com.talreren.widget.dialog.ToastUtil
import java.text.SimpleDateFormat
import java.util.Date

/**
 * setOnClickListener replaces any listener a view already had.
 */
fun mapButterKnifeClickEvent(clickEvent: (View) -> Unit, vararg views: View) {
    for (view in views) {
        view.setOnClickListener { clickEvent(it) }
    }
}

fun mapButterKnifeClickEvent(views: Array<View>, clickEvent: (View) -> Unit) {
    for (view in views) {
        view.setOnClickListener { clickEvent(it) }
    }
}

/**
 * The call inside resolves to the member addTextChangedListener(TextWatcher), not back to this
 * extension, because members win over extensions.
 */
fun EditText.addTextChangedListener(listener: TextWatcherBuilder.() -> Unit) {
    val lis = TextWatcherBuilder()
    listener(lis)

    this.addTextChangedListener(object : TextWatcher {
        override fun afterTextChanged(s: Editable?) {
            lis.afterTextChanged?.invoke(s)
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            lis.beforeTextChanged?.invoke(s, start, count, after)
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            lis.onTextChanged?.invoke(s, start, before, count)
        }
    })
}

fun <T> RecyclerView.adapter(builder: RecyclerViewAdapterBuilder<T>.() -> Unit): CommonRecyclerViewAdapter<T>{
    val adapterBuilder = RecyclerViewAdapterBuilder<T>()
    builder(adapterBuilder)

    // Data must be set or this throws IllegalArgumentException; a null convert leaves rows
    // unbound.
    if (adapterBuilder.layoutViewRes < 0)
        throw IllegalArgumentException("必须设置布局")

    if (adapterBuilder.data == null)
        throw IllegalArgumentException("必须设置数据源")

    val adapter = object : CommonRecyclerViewAdapter<T>(this.context, adapterBuilder.data!!, adapterBuilder.layoutViewRes) {
        override fun convert(holder: RecyclerViewHolder, t: T, position: Int) {
            adapterBuilder.convert?.invoke(holder , t , position)
        }
    }
    // The adapter is attached here and also returned, so the caller can update it later.
    this.adapter = adapter
    return adapter

}

fun <T> recyclerAdapter(builder: RecyclerViewAdapterBuilder<T>.() -> Unit): CommonRecyclerViewAdapter<T>{
    val adapterBuilder = RecyclerViewAdapterBuilder<T>()
    builder(adapterBuilder)

    if (adapterBuilder.layoutViewRes < 0)
        throw IllegalArgumentException("必须设置布局")

    if (adapterBuilder.data == null)
        throw IllegalArgumentException("必须设置数据源")

    // Uses the application context and does not attach the adapter; the caller must assign it to a
    // RecyclerView.
    val adapter = object : CommonRecyclerViewAdapter<T>(BaseApplication.getInstance() , adapterBuilder.data!!  , adapterBuilder.layoutViewRes) {
        override fun convert(holder: RecyclerViewHolder, t: T, position: Int) {
            adapterBuilder.convert?.invoke(holder , t , position)
        }
    }
    return adapter
}

fun ImageView.loadImage(url: String?) {
    // A null or empty url skips loading, so the view keeps its current drawable.
    if (TextUtils.isEmpty(url)) {
        return
    }
    ImageLoader.load(context, this, url)
}

fun ImageView.loadImage(@DrawableRes resId: Int) {
    // Only negative ids are skipped; 0 still reaches ImageLoader.
    if (resId < 0) {
        return
    }
    ImageLoader.load(context, this, resId)
}

fun ImageView.loadImage(builder: ImageBuilder.() -> Unit) {
    val imageBuilder = ImageBuilder()
    builder(imageBuilder)

    // A non-zero resId wins, and url is read only when resId is 0. If both are unset, this throws
    // IllegalArgumentException.
    if (imageBuilder.resId == 0 && TextUtils.isEmpty(imageBuilder.url)) {
        throw IllegalArgumentException("resId/url 不能为空")
    } else if (imageBuilder.resId == 0)
        ImageLoader.load(context, this, imageBuilder.url, imageBuilder.placeholder, imageBuilder.error, imageBuilder.transform)
    else
        ImageLoader.load(context, this, imageBuilder.resId, imageBuilder.placeholder, imageBuilder.error, imageBuilder.transform)
}

fun toast(text: String) {
    // Uses the application's context, so it works without an activity.
    ToastUtil.toast(BaseApplication.getInstance().baseContext, text)
}

fun formatDate(timeStamp: Long = System.currentTimeMillis(), pattern: String = "MM-dd HH:mm:ss"): String {
    val date = Date(timeStamp)
    // Uses the default locale and time zone. For example, timestamp 0 with the default pattern in
    // a UTC zone gives "01-01 00:00:00".
    val format = SimpleDateFormat(pattern).format(date)
    return format
}
