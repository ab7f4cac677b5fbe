/*
 * Request bean extending BaseB that gathers order fields: ids, counts kept as strings, per-person
 * integer lists and integer flags.
 */
package com.pelvovel.repository.bean.request

import com.prilalin.library.data.BaseB

class SignInOfflineRequestB : BaseB() {

    var productId: String? = null
    var discountType: Int? = null


    /**
     * The non-null Int fields here, along with isGive, isEnroll and from, default to 0, while the
     * id fields default to null.
     */
    var useHappiness: Int = 0
    var addressId: Int? = null
    var foodCnt: String? = null
    var kidsFoodCnt: String? = null
    var roomCnt: String? = null
    var orderId: String? = null
    var applyId: Int? = null
    var couponId: Int? = null
    var isGive: Int = 0
    var isEnroll: Int = 0

    var courseDetailId: Int? = null
    var marketId: Int? = null
    /**
     * The four person lists start as null, not as empty lists.
     */
    var adult: ArrayList<Int>? = null
    var adultFood: ArrayList<Int>? = null
    var kids: ArrayList<Int>? = null
    var kidsFood: ArrayList<Int>? = null

    var from: Int = 0



}
