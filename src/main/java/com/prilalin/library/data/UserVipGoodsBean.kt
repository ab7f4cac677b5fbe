/*
 * Wraps a list of VipGoodsBean entries; the reference is val but the ArrayList itself can still be
 * changed.
 */
package com.prilalin.library.data

import java.util.ArrayList

data class UserVipGoodsBean(
    val list: ArrayList<VipGoodsBean>,
) : BaseB()
