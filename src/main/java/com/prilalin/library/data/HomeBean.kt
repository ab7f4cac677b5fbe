/*
 * Holds the home screen data: three optional lists of one shared item type, a required list of
 * entries and a time value.
 */
package com.prilalin.library.data

data class HomeBean(
    val indexInfoTabList:ArrayList<IndexInfoTabListBean>?,
    val indexInfoBannerList:ArrayList<IndexInfoTabListBean>?,
    val indexInfoIconList:ArrayList<IndexInfoTabListBean>?,
    val list:ArrayList<HomeListBean>,
    val nowTime:Long
)
