/*
 * Log adapter that keeps the pretty format but rejects every priority and tag, so nothing passed
 * to it prints.
 */
package com.prilalin.library

import com.orhanobut.logger.PrettyFormatStrategy
import com.orhanobut.logger.AndroidLogAdapter

class AppLogFilter(format: PrettyFormatStrategy) : AndroidLogAdapter(format) {
    override fun isLoggable(priority: Int, tag: String?): Boolean {
        return false
    }
}
