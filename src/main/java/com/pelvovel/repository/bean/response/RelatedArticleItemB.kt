/*
 * Holds a list entry with an id, a title, a cover and two counters.
 */
package com.pelvovel.repository.bean.response

class RelatedArticleItemB {
    var documentId: Int = 0
    var title: String? = null
    var lookCnt: Int = 0
    var shareCnt: Int = 0
    var cover: String? = null
}
