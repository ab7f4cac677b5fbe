package com.pelvovel.repository.bean.response

import com.pelvovel.universalib.standard.BaseB

class CouponModel : BaseB(){
    /**
     * Null until filled, not an empty list.
     */
    var list: ArrayList<CouponItemModel>? = null
}
