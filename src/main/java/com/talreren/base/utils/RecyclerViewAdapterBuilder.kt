/*
 * Collects the item layout, data list and bind callback that the adapter builders read to create a
 * CommonRecyclerViewAdapter.
 */
package com.talreren.base.utils

import androidx.annotation.LayoutRes

class RecyclerViewAdapterBuilder<T> {
    @LayoutRes
    var layoutViewRes:Int = 0

    var data: List<T>? = null

    var convert : ((RecyclerViewHolder, T, Int) -> Unit)? = null

    fun convert(convert:(RecyclerViewHolder, T, Int) -> Unit){
        this.convert = convert
    }

}
