/*
 * Describes one rank entry by an integer type and a rankName string.
 */
package com.prilalin.library.data

data class RankDealerLiveBean(
        val type: Int,
        val rankName: String,
) : BaseB()
