package com.prilalin.library

import unnamed.LogFormat
import unnamed.LogcatAdapter

/**
 * Returns false for every priority and tag, so this adapter declines all messages.
 */
class AppLogFilter(format: LogFormat) : LogcatAdapter(format) {
    override fun isLoggable(priority: Int, tag: String?): Boolean {
        return false
    }
}
