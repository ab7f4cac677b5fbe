/*
 * Groups a chapter's playback data: access, chapter info, price, watch progress and comment
 * permission.
 */
package com.prilalin.library.data

data class ColumnPlayInfoBean(
    val authority: Int,
    val columnChapterInfo: ColumnChapterInfoBean,
    val priceInfo: PriceInfoBean,
    val userChapterStudyVO: UserChapterStudyVOBean, //观看的时间
    val canComment: Int, //可以进行评论。1：可以评论，0：不可以评论，2：禁止进行评论
) : BaseB()
