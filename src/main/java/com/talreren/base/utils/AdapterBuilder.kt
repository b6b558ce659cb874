/*
 * Collects the data, layout and bind callback that createAdapter reads to build an adapter.
 */
package com.talreren.base.utils

class AdapterBuilder<T> {
    //声明数据源
    var items: List<T>? = null
    //声明布局
    var layoutRes: Int = 0
    //声明ViewHolder绑定函数
    var convert: ((RecyclerViewHolder, T, Int) -> Unit)? = null
        private set

    fun onBind(convert: (RecyclerViewHolder, T, Int) -> Unit) {
        this.convert = convert
    }
}
