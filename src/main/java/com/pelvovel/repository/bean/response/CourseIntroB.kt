/*
 * Pairs CourseDetailB product info with CourseMarketInfoB marketing info; either may be null.
 */
package com.pelvovel.repository.bean.response

import com.prilalin.library.data.BaseB

class CourseIntroB : BaseB() {

    var productInfo: CourseDetailB? = null
    var marketInfo: CourseMarketInfoB? = null

}
