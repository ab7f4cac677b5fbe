/*
 * Carries a list of RankDealerLiveBean entries together with an integer isDealer value.
 */
package com.prilalin.library.data

import java.util.ArrayList

data class RankDealerGetBean(
        val rankList: ArrayList<RankDealerLiveBean>,
        val isDealer: Int,
) : BaseB()
