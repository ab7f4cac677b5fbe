/*
 * Predicate that returns true only for keys starting with modulePrefix, compared case-sensitively.
 */
package com.prilalin.aobama.ui.adapter

/**
 * 清除模块曝光匹配器 1
 * 用于匹配以指定前缀开头的 key
 */
internal class ClearModuleExposureFirstMatcher(
    private val modulePrefix: String
) : Function1<String, Boolean> {
    override fun invoke(key: String): Boolean = key.startsWith(modulePrefix)
}
