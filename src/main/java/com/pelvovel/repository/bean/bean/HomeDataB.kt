/*
 * An open base for the home-page section types that adds nothing to BaseB.
 */
package com.pelvovel.repository.bean.bean

import com.prilalin.library.data.BaseB

open class HomeDataB : BaseB() {
}
