/*
 * Decides whether a dotted version string is newer than the hard-coded current version "1.4.1".
 */
package com.prilalin.aobama.utils

import com.orhanobut.logger.Logger

object MiscUtil {

    fun checkNeedUpdate(targetVersion: String?): Boolean {
        if (targetVersion == null) return false
        try {
            val tv = targetVersion.split(".")
            val current = "1.4.1".split(".")
            // Compares part by part and returns at the first difference, so "1.5.0" gives true,
            // while an equal version, null, non-numeric parts or more than three parts give false.
            tv.forEachIndexed { index, s ->
                if (s.toInt() > current[index].toInt()) return true
                if (s.toInt() < current[index].toInt()) return false
            }
        } catch (e: Exception) {
            Logger.e("check update error!!")
        }
        return false
    }
}
