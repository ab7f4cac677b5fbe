/*
 * Binds the home family-study card: it draws a bundled drawable with rounded corners and makes the
 * detail text open the family-member screen.
 */
package com.prilalin.aobama.ui.adapter.viewholder

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.prilalin.aobama.R
import com.prilalin.aobama.origin.view.BaseViewActivity
import com.prilalin.aobama.utils.UIHelper
import com.pelvovel.repository.bean.bean.HomeFamilyStudyB
import com.pelvovel.universalib.ktx.loadUrlByRound
import com.pelvovel.universalib.origin.list.BaseRecyclerViewHolder

class HomeFamilyStudyViewHolder(view: View) : BaseRecyclerViewHolder(view) {

    fun onItemChange(item: HomeFamilyStudyB, position: Int) {

        // The image is a local resource, so the bound item's data does not change this card.
        itemView.findViewById<ImageView>(R.id.iv_image).loadUrlByRound(
            R.drawable.ic_home_family_study_image,
            6,
            false, true, false, true
        )

        itemView.findViewById<TextView>(R.id.tv_detail).setOnClickListener {
            // The cast requires the row's context to be a BaseViewActivity; any other context
            // throws ClassCastException on click.
            UIHelper.gotoFamilyMemberActivity(itemView.context as BaseViewActivity)
        }
    }
}
