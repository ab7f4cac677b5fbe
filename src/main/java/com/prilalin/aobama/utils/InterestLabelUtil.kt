package com.prilalin.aobama.utils

import kotlin.random.Random

object InterestLabelUtil {

    val LABEL_LIST = arrayListOf(
        Pair("情绪管理", 0xfffd7171.toInt()),
        Pair("英语", 0xff76d8ad.toInt()),
        Pair("科普", 0xff7db0fd.toInt()),
        Pair("语文", 0xffff9fb8.toInt()),
        Pair("数学", 0xfffeb577.toInt()),
        Pair("能力提升", 0xffbb9ff3.toInt()),
        Pair("会员", 0xfff98f75.toInt())
    )

    fun getLabelColor(labelStr: String): Int {
        // labelStr is ignored. nextInt(7) yields 0..6, so entries added past seven are never
        // picked.
        return LABEL_LIST[Random.nextInt(7)].second
    }
}
