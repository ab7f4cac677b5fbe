/*
 * Wraps a mutable list of DailyRecommendsBean entries as one HomeItemBean.
 */
package com.prilalin.library.data

data class DailyRecommendsListBean(
    val list: ArrayList<DailyRecommendsBean>
) : HomeItemBean()
