/*
 * Flat mutable home-data bean. The price strings and describe default to empty strings, while
 * picUrl and productTitle can be null.
 */
package com.pelvovel.repository.bean.bean

class HomeRecommendStudyB : HomeDataB() {
    var endTime = 0
    var marketId = 0
    var marketNum = 0
    var marketPrice: String = ""
    var marketSubType = 0
    var marketType = 0
    var picUrl: String? = null
    var productId = 0
    var productTitle: String? = null
    var sellPrice: String = ""
    var startTime = 0
    var subscribeCnt = 0
    var totalCnt = 0
    var updateCnt = 0
    var describe= ""
}
