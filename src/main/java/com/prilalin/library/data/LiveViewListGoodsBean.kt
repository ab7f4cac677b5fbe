/*
 * Wraps a non-null list of LiveStreamGoodsBean entries in one BaseB data class.
 */
package com.prilalin.library.data

import java.util.ArrayList

data class LiveViewListGoodsBean(
    val list:ArrayList<LiveStreamGoodsBean>
):BaseB()
