/*
 * An open row holder that adds nothing to RecyclerView's ViewHolder.
 */
package com.pelvovel.universalib.origin.list

import android.view.View
import androidx.recyclerview.widget.RecyclerView

open class BaseRecyclerViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
