package com.pelvovel.repository.bean.base

import com.prilalin.library.data.BaseB

/**
 * App-wide values kept in the shared preferences; clearCacheTime is when the file cache was last
 * recorded, in milliseconds.
 */
class AppSharePreB : BaseB() {
    var clearCacheTime: Long = 0L
}
