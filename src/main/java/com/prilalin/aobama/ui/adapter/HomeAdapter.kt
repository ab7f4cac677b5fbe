/*
 * Drives a multi-type home feed list whose items are model objects of fifteen distinct classes: a
 * header, live, four ad slots and nine content sections. getViewType turns the class of the item
 * at each position into an integer type constant. That constant picks a layout in
 * getItemLayoutRes(viewType) and a holder class in getViewHolder. itemViewChange then binds by
 * casting the item back to the class that produced the type. The three tables must stay in step,
 * because a mismatch shows up as a ClassCastException or a wrong layout at bind time.
 */
package com.prilalin.aobama.ui.adapter

import android.content.Context
import android.view.View

import com.prilalin.aobama.R
import com.prilalin.aobama.origin.list.BaseRecyclerWithFooterAdapter
import com.prilalin.aobama.ui.adapter.viewholder.HomeAdFirstPositionViewHolder
import com.prilalin.aobama.ui.adapter.viewholder.HomeAdFourPositionViewHolder
import com.prilalin.aobama.ui.adapter.viewholder.HomeAdSecondPositionViewHolder
import com.prilalin.aobama.ui.adapter.viewholder.HomeAdThreePositionViewHolder
import com.prilalin.aobama.ui.adapter.viewholder.HomeColumnViewHolder
import com.prilalin.aobama.ui.adapter.viewholder.HomeComingSoonViewHolder
import com.prilalin.aobama.ui.adapter.viewholder.HomeDailyShareViewHolder
import com.prilalin.aobama.ui.adapter.viewholder.HomeFamilyStudyViewHolder
import com.prilalin.aobama.ui.adapter.viewholder.HomeGuessLikeViewHolder
import com.prilalin.aobama.ui.adapter.viewholder.HomeHeaderViewHolder
import com.prilalin.aobama.ui.adapter.viewholder.HomeLiveViewHolder
import com.prilalin.aobama.ui.adapter.viewholder.HomeRankListViewHolder
import com.prilalin.aobama.ui.adapter.viewholder.HomeRecentEventViewHolder
import com.prilalin.aobama.ui.adapter.viewholder.HomeRecommendStudyViewHolder
import com.prilalin.aobama.ui.adapter.viewholder.HomeTopicViewHolder
import com.pelvovel.repository.bean.bean.HomeColumnB
import com.pelvovel.repository.bean.bean.HomeComingSoonB
import com.pelvovel.repository.bean.bean.HomeDailyShareB
import com.pelvovel.repository.bean.bean.HomeDataB
import com.pelvovel.repository.bean.bean.HomeFamilyStudyB
import com.pelvovel.repository.bean.bean.HomeFirstAdModel
import com.pelvovel.repository.bean.bean.HomeFourAdModel
import com.pelvovel.repository.bean.bean.HomeGuessLikeB
import com.pelvovel.repository.bean.bean.HomeHeaderB
import com.pelvovel.repository.bean.bean.HomeLiveModel
import com.pelvovel.repository.bean.bean.HomeRankListB
import com.pelvovel.repository.bean.bean.HomeRecentEventB
import com.pelvovel.repository.bean.bean.HomeRecommendStudyB
import com.pelvovel.repository.bean.bean.HomeSecondAdModel
import com.pelvovel.repository.bean.bean.HomeThreeAdModel
import com.pelvovel.repository.bean.bean.HomeTopicB
import com.pelvovel.universalib.origin.list.BaseRecyclerViewHolder

/**
 * Items are typed as Any so one list can mix unrelated model classes, and HomeDataB is passed as
 * the second type argument of the footer-aware base adapter.
 */
class HomeAdapter(context: Context) :
    BaseRecyclerWithFooterAdapter<Any, HomeDataB>(
        context
    ) {
    /**
     * View type ids run without gaps from 21 to 35, and getViewType returns each one for exactly
     * one item class. Adding a section means adding a constant here and a matching branch in
     * getViewType, getViewHolder, itemViewChange and getItemLayoutRes(viewType).
     */
    companion object {
        const val TYPE_HOME_HEADER = 21
        const val TYPE_HOME_DAILY_SHARE = 22
        const val TYPE_HOME_RECOMMEND_STUDY = 23
        const val TYPE_HOME_RECENT_EVENT = 24
        const val TYPE_HOME_GUESS_LIKE = 25
        const val TYPE_HOME_COMING_SOON = 26
        const val TYPE_HOME_RANK_LIST = 27
        const val TYPE_HOME_TOPIC = 28
        const val TYPE_HOME_COLUMN = 29
        const val TYPE_HOME_FAMILY_STUDY = 30
        const val TYPE_AD_POSITION1 = 31
        const val TYPE_AD_POSITION2 = 32
        const val TYPE_AD_POSITION3 = 33
        const val TYPE_AD_POSITION4 = 34
        const val TYPE_HOME_LIVE = 35
    }

    /**
     * Chooses the type only from the runtime class of the item at position. For example, a
     * HomeLiveModel yields 35, which maps to list_home_live and a HomeLiveViewHolder. An item of
     * any class not listed throws a RuntimeException, so the data list must hold only these
     * fifteen classes.
     */
    override fun getViewType(position: Int): Int {
        val item = getItem(position)
        return when (item) {
            is HomeHeaderB -> TYPE_HOME_HEADER
            is HomeLiveModel -> TYPE_HOME_LIVE
            is HomeFirstAdModel -> TYPE_AD_POSITION1
            is HomeSecondAdModel -> TYPE_AD_POSITION2
            is HomeDailyShareB -> TYPE_HOME_DAILY_SHARE
            is HomeRecommendStudyB -> TYPE_HOME_RECOMMEND_STUDY
            is HomeThreeAdModel -> TYPE_AD_POSITION3
            is HomeRecentEventB -> TYPE_HOME_RECENT_EVENT
            is HomeFourAdModel -> TYPE_AD_POSITION4
            is HomeGuessLikeB -> TYPE_HOME_GUESS_LIKE
            is HomeComingSoonB -> TYPE_HOME_COMING_SOON
            is HomeRankListB -> TYPE_HOME_RANK_LIST
            is HomeTopicB -> TYPE_HOME_TOPIC
            is HomeColumnB -> TYPE_HOME_COLUMN
            is HomeFamilyStudyB -> TYPE_HOME_FAMILY_STUDY
            else -> throw RuntimeException("unsupport type")
        }
    }

    /**
     * Wraps the view in the holder class for the given type. Every branch applies !! to itemView,
     * so a null view throws a NullPointerException instead of producing a holder.
     */
    override fun getViewHolder(
        itemView: View?,
        viewType: Int
    ): BaseRecyclerViewHolder {
        // An unrecognised type falls back to a header holder instead of throwing, matching the
        // header fallback in getItemLayoutRes(viewType).
        return when (viewType) {
            TYPE_HOME_HEADER -> HomeHeaderViewHolder(itemView!!)
            TYPE_HOME_DAILY_SHARE -> HomeDailyShareViewHolder(itemView!!)
            TYPE_HOME_RECOMMEND_STUDY -> HomeRecommendStudyViewHolder(itemView!!)
            TYPE_HOME_RECENT_EVENT -> HomeRecentEventViewHolder(itemView!!)
            TYPE_HOME_GUESS_LIKE -> HomeGuessLikeViewHolder(itemView!!)
            TYPE_HOME_COMING_SOON -> HomeComingSoonViewHolder(itemView!!)
            TYPE_HOME_RANK_LIST -> HomeRankListViewHolder(itemView!!)
            TYPE_HOME_TOPIC -> HomeTopicViewHolder(itemView!!)
            TYPE_HOME_COLUMN -> HomeColumnViewHolder(itemView!!)
            TYPE_HOME_FAMILY_STUDY -> HomeFamilyStudyViewHolder(itemView!!)
            TYPE_AD_POSITION1 -> HomeAdFirstPositionViewHolder(itemView!!)
            TYPE_AD_POSITION2 -> HomeAdSecondPositionViewHolder(itemView!!)
            TYPE_AD_POSITION3 -> HomeAdThreePositionViewHolder(itemView!!)
            TYPE_AD_POSITION4 -> HomeAdFourPositionViewHolder(itemView!!)
            TYPE_HOME_LIVE -> HomeLiveViewHolder(itemView!!)
            else -> HomeHeaderViewHolder(itemView!!)
        }
    }

    /**
     * Binds by testing the holder's class and then casting getItem(position) to the model class
     * that getViewType paired with that type. The cast holds only while the type tables agree, and
     * a holder of any other class is left unbound.
     */
    override fun itemViewChange(
        holder: BaseRecyclerViewHolder,
        position: Int
    ) {
        when (holder) {
            is HomeHeaderViewHolder -> {
                holder.onItemChange(getItem(position) as HomeHeaderB, position)
            }
            is HomeLiveViewHolder -> {
                holder.onItemChange(getItem(position) as HomeLiveModel, position)
            }
            is HomeAdFirstPositionViewHolder -> {
                // The four ad holders receive only the model, with no position, unlike the header,
                // live and section holders.
                holder.onItemChange(getItem(position) as HomeFirstAdModel)
            }
            is HomeAdSecondPositionViewHolder -> {
                holder.onItemChange(getItem(position) as HomeSecondAdModel)
            }
            is HomeDailyShareViewHolder -> {
                holder.onItemChange(getItem(position) as HomeDailyShareB, position)
            }
            is HomeRecommendStudyViewHolder -> {
                holder.onItemChange(getItem(position) as HomeRecommendStudyB, position)
            }
            is HomeAdThreePositionViewHolder -> {
                holder.onItemChange(getItem(position) as HomeThreeAdModel)
            }
            is HomeRecentEventViewHolder -> {
                holder.onItemChange(getItem(position) as HomeRecentEventB, position)
            }
            is HomeAdFourPositionViewHolder -> {
                holder.onItemChange(getItem(position) as HomeFourAdModel)
            }
            is HomeGuessLikeViewHolder -> {
                holder.onItemChange(getItem(position) as HomeGuessLikeB, position)
            }
            is HomeComingSoonViewHolder -> {
                holder.onItemChange(getItem(position) as HomeComingSoonB, position)
            }
            is HomeRankListViewHolder -> {
                holder.onItemChange(getItem(position) as HomeRankListB, position)
            }
            is HomeTopicViewHolder -> {
                holder.onItemChange(getItem(position) as HomeTopicB, position)
            }
            is HomeColumnViewHolder -> {
                holder.onItemChange(getItem(position) as HomeColumnB, position)
            }
            is HomeFamilyStudyViewHolder -> {
                holder.onItemChange(getItem(position) as HomeFamilyStudyB, position)
            }
        }
    }

    /**
     * Returns 0; the real per-type layouts come from the overload that takes a viewType.
     */
    override fun getItemLayoutRes(): Int {
        return 0
    }

    /**
     * All four ad slot types share view_ad_position and differ only in holder and model class. An
     * unknown type falls back to the header layout, so the layout and holder fallbacks stay
     * consistent.
     */
    override fun getItemLayoutRes(viewType: Int): Int {
        return when (viewType) {
            TYPE_HOME_HEADER -> R.layout.list_home_header
            TYPE_HOME_DAILY_SHARE -> R.layout.list_home_daily_share
            TYPE_HOME_RECOMMEND_STUDY -> R.layout.list_home_recommend_study
            TYPE_HOME_RECENT_EVENT -> R.layout.list_home_recent_event
            TYPE_HOME_GUESS_LIKE -> R.layout.list_home_guess_like
            TYPE_HOME_COMING_SOON -> R.layout.list_home_coming_soon
            TYPE_HOME_RANK_LIST -> R.layout.list_home_rank_list
            TYPE_HOME_TOPIC -> R.layout.list_home_topic
            TYPE_HOME_COLUMN -> R.layout.list_home_column
            TYPE_HOME_FAMILY_STUDY -> R.layout.list_home_family_study
            TYPE_AD_POSITION1 -> R.layout.view_ad_position
            TYPE_AD_POSITION2 -> R.layout.view_ad_position
            TYPE_AD_POSITION3 -> R.layout.view_ad_position
            TYPE_AD_POSITION4 -> R.layout.view_ad_position
            TYPE_HOME_LIVE -> R.layout.list_home_live
            else -> R.layout.list_home_header
        }
    }
}
