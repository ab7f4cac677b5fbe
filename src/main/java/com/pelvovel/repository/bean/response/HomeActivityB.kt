/*
 * Groups activity items into three nullable lists, groupon, cutPrice and timeLimitDiscount, which
 * all share the nested ActivityItemB shape.
 */
package com.pelvovel.repository.bean.response

import com.prilalin.library.data.BaseB

import java.util.List

class HomeActivityB : BaseB() {
    var groupon: List<ActivityItemB>? = null
    var cutPrice: List<ActivityItemB>? = null
    var timeLimitDiscount: List<ActivityItemB>? = null

    class ActivityItemB {
        var marketId = 0
        var marketType = 0
        var marketSubType = 0
        var describe: String? = null
        var productId = 0
        var productTitle: String? = null
        var totalCnt = 0
        var updateCnt = 0

        var subscribeCnt = 0
        var marketStatus = 0
        // 0=实体商品，1=虚拟商品，2=地面服务，3=直播
        var productType = 0
        /**
         * Prices are held as strings that start empty, not as numbers.
         */
        var marketPrice = ""
        var sellPrice = ""
        var picUrl: String? = null
        var marketNum = 0
        /**
         * startTime and endTime are Int values starting at 0.
         */
        var startTime = 0
        var endTime = 0
    }
}
