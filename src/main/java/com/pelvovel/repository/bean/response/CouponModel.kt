/*
 * Response bean wrapping a nullable list of CouponItemModel entries.
 */
package com.pelvovel.repository.bean.response

import com.prilalin.library.data.BaseB

class CouponModel : BaseB(){
    var list: ArrayList<CouponItemModel>? = null
}
