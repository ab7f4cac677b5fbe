/*
 * Carries one page of MarketCoupon records in a mutable java.util.ArrayList, together with the
 * counts pageNum, pageSize, totalSize and totalPage.
 */
package com.prilalin.library.data

import java.util.ArrayList

data class MarketCouponBean(val list:ArrayList<MarketCoupon>,
                            val pageNum:Int,
                            val pageSize:Int,
                            val totalSize:Int,
                            val totalPage:Int
):BaseB()
