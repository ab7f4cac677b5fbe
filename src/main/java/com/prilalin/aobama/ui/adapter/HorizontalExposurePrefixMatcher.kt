/*
 * Predicate that returns true only for keys starting with modulePrefix, compared case-sensitively.
 */
package com.prilalin.aobama.ui.adapter

/**
 * 横向曝光前缀匹配器
 * 用于匹配以指定前缀开头的 key
 */
internal class HorizontalExposurePrefixMatcher(
    private val modulePrefix: String
) : Function1<String, Boolean> {
    override fun invoke(key: String): Boolean = key.startsWith(modulePrefix)
}
