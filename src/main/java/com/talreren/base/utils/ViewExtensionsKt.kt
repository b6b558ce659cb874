/*
 * Helpers that put one click handler on many views and build an adapter from a builder block that
 * is applied, checked and attached to the RecyclerView in one call.
 */
package com.talreren.base.utils

import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import java.text.SimpleDateFormat
import java.util.Date

fun setOnClickListeners(clickEvent: (View) -> Unit, vararg views: View) {
    // Each view gets its own listener that passes the clicked view, so one handler can tell them
    // apart.
    views.forEach { it.setOnClickListener { view -> clickEvent(view) } }
}

/**
 * 创建一个RecyclerView.Adapter
 */
fun <T> RecyclerView.createAdapter(builder: AdapterBuilder<T>.() -> Unit): CommonRecyclerViewAdapter<T> {
    val adapterBuilder = AdapterBuilder<T>().apply(builder)
    if (adapterBuilder.layoutRes < 0) throw IllegalArgumentException("必须设置布局")
    // Without a data source this throws before any adapter is made or attached.
    if (adapterBuilder.items == null) throw IllegalArgumentException("必须设置数据源")
    val adapter = object : CommonRecyclerViewAdapter<T>(context, adapterBuilder.items!!, adapterBuilder.layoutRes) {
        override fun convert(holder: RecyclerViewHolder, item: T, position: Int) {
            adapterBuilder.convert?.invoke(holder, item, position)
        }
    }
    this.adapter = adapter
    return adapter
}

