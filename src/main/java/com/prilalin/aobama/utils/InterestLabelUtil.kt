package com.prilalin.aobama.utils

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
        // A known label gets its own color; any other label always maps to the same list entry.
        return LABEL_LIST.firstOrNull { it.first == labelStr }?.second
            ?: LABEL_LIST[(labelStr.hashCode() and Int.MAX_VALUE) % LABEL_LIST.size].second
    }
}
