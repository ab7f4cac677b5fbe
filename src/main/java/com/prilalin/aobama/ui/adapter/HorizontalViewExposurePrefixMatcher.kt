/*
 * Case-sensitive prefix test on keys, with the same logic as HorizontalExposurePrefixMatcher.
 */
package com.prilalin.aobama.ui.adapter

/**
 * 横向曝光前缀匹配器（用于横向滑动）
 * 用于匹配以指定前缀开头的 key
 */
internal class HorizontalViewExposurePrefixMatcher(
    private val modulePrefix: String
) : Function1<String, Boolean> {
    override fun invoke(key: String): Boolean = key.startsWith(modulePrefix)
}
