/*
 * Binds the home guess-you-like card by passing the item's like list straight to the GuessLikeView
 * in the row; the holder does no other binding.
 */
package com.prilalin.aobama.ui.adapter.viewholder

import android.view.View
import com.prilalin.aobama.R
import com.prilalin.aobama.ui.view.GuessLikeView
import com.pelvovel.repository.bean.bean.HomeGuessLikeB
import com.pelvovel.universalib.origin.list.BaseRecyclerViewHolder

class HomeGuessLikeViewHolder(view: View) : BaseRecyclerViewHolder(view) {

    fun onItemChange(item: HomeGuessLikeB, position: Int) {

        itemView.findViewById<GuessLikeView>(R.id.view_guess_like).setData(item.likeList)
    }
}
