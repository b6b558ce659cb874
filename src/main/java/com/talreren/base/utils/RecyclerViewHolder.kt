/*
 * Plain holder wrapping an inflated row view, adding no view lookups.
 */
package com.talreren.base.utils

import android.view.View
import androidx.recyclerview.widget.RecyclerView

class RecyclerViewHolder(view: View) : RecyclerView.ViewHolder(view)
