/*
 * Pairs a mic seat count and average duration text with a LiveMicSeatBean list.
 */
package com.prilalin.library.data

import java.util.ArrayList

data class AnchorMicSeatBean(
    val micSeatNum:Int,//麦位数
    val averageMicDuration:String,//单个平均打麦时长
    val liveMicSeatVOList:ArrayList<LiveMicSeatBean>
): BaseB()
