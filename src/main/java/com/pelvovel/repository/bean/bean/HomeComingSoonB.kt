package com.pelvovel.repository.bean.bean

class HomeComingSoonB : HomeDataB() {

    /**
     * describe : 测试
     * endTime : 1540173940
     * marketId : 6
     * marketNum : 1
     * marketPrice : 0
     * marketSubType : 0
     * marketType : 2
     * productId : 3
     * productTitle : 测试
     * sellPrice : 0.00
     * startTime : 1527783180
     * subscribeCnt : 1
     * totalCnt : 17
     * updateCnt : 17
     */

    var describe: String? = null
    /**
     * The times are Int, like 1540173940 in the sample; Int holds at most 2147483647.
     */
    var endTime: Int = 0
    var marketId: Int = 0
    var marketNum: Int = 0
    /**
     * marketPrice and sellPrice default to empty strings, never null.
     */
    var marketPrice: String = ""
    var marketSubType: Int = 0
    var marketType: Int = 0
    var picUrl: String? = null
    var productId: Int = 0
    var productTitle: String? = null
    var sellPrice: String = ""
    var startTime: Int = 0
    var subscribeCnt: Int = 0
    var totalCnt: Int = 0
    var updateCnt: Int = 0
}
