/*
 * Case-sensitive prefix test on keys, with the same logic as ClearModuleExposureFirstMatcher.
 */
package com.prilalin.aobama.ui.adapter

/**
 * 清除模块曝光匹配器 2
 * 用于匹配以指定前缀开头的 key
 */
internal class ClearModuleExposureSecondMatcher(
    private val modulePrefix: String
) : Function1<String, Boolean> {
    override fun invoke(key: String): Boolean = key.startsWith(modulePrefix)
}
