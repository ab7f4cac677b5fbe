/*
 * Holds a goods item's star score, review count and offline flag; only the score is immutable.
 */
package com.prilalin.library.data

data class
GoodsCommentScoreBean(
        val score: Float,//评价分数，5星的评分
        var evaluationTotal:Int,//评价总数
        var isOffLine:Boolean//是否线下商品
) : BaseB()
