/*
 * Holds an article's content, title and time, plus an optional column info block, a banner list
 * and recommended items.
 */
package com.pelvovel.repository.bean.response

import com.pelvovel.repository.bean.bean.GuessYouLikeBean

import java.util.ArrayList

class RelatedArticleDetailB {
    var columnInfo: ColumnInfoBean? = null
    var documentId: Int = 0
    var content: String = ""
    var intro: String? = null
    /**
     * The banner and recommend lists are nullable, so a missing list can be told apart from an
     * empty one.
     */
    var bannerList: ArrayList<BannerB>? = null
    var time: Long = 0
    var title: String = ""
    var recommend: ArrayList<GuessYouLikeBean>? = null

    class ColumnInfoBean {
        var productId: Int = 0
        var picUrl: String? = null
        var title: String? = null
        var subscribeCnt: Int = 0
        var describe: String? = null
        var productType: Int = 0
        var updateChapter: Int = 0
        var totalChapter: Int = 0
        var price: String = ""
    }
}
