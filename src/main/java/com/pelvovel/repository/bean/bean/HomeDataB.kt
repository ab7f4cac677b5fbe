package com.pelvovel.repository.bean.bean

import com.pelvovel.universalib.standard.BaseB

/**
 * Open common supertype shared by every home section type.
 */
open class HomeDataB : BaseB() {
}
