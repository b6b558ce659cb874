/*
 * Adapter that inflates one layout for every row and passes each item with its position to
 * convert; the count follows the list's current size.
 */
package com.talreren.base.utils

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

abstract class CommonRecyclerViewAdapter<T> internal constructor(
    private val context: Context,
    private val data: List<T>,
    private val layoutRes: Int
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * This cast holds because createHolder always returns a RecyclerViewHolder unless an override
     * changes that.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) =
        bindHolder(holder as RecyclerViewHolder, position)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        createHolder(parent, viewType)

    open fun createHolder(parent: ViewGroup, viewType: Int) =
        RecyclerViewHolder(View.inflate(context, layoutRes, null))

    override fun getItemCount(): Int = data.size

    open fun bindHolder(holder: RecyclerViewHolder, position: Int) =
        convert(holder, data[position], position)

    /**
     * Called once per bind with data[position].
     */
    abstract fun convert(holder: RecyclerViewHolder, item: T, position: Int)
}
