/*
 * Groups listing details with a required priceInfo; activityPrice alone is nullable and defaults
 * to null, so callers may omit it.
 */
package com.prilalin.library.data

data class RecordsBean(
    val id: Int,
    val title: String,
    val picPath: String,
    val intro: String,
    val totalChapterCnt: Int,
    val subscribeCnt: String,
    val studyCnt: Int,
    val teacherName: String,
    val open: Int,
    val isAuth: Int,
    val priceInfo: PriceInfoBean,
    val activityPrice:ActivityPriceBean? = null
):BaseB()
