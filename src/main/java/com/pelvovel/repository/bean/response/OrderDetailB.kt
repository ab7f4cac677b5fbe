/*
 * Holds order detail data in nested mutable holders. The outer class extends BaseB and wraps one
 * nullable order info, which in turn refers to an optional address and to optional product and
 * gift lists.
 */
package com.pelvovel.repository.bean.response

import com.pelvovel.repository.bean.bean.OrderGiftItemB
import com.pelvovel.repository.bean.bean.OrderProductItemB
import com.prilalin.library.data.BaseB

class OrderDetailB : BaseB() {
    /**
     * Null until assigned, so callers must check it before reading any order field.
     */
    var orderInfo: OrderInfoBean? = null

    class OrderInfoBean {
        var orderId: Int = 0
        var logisticsStatus: Int = 0
        var orderStatus: Int = 0
        var orderNo: String = ""
        var groupQrCode: String? = null
        var createTime: Long = 0
        var payTime: Long = 0
        var payLimitTime: Long = 0
        var originalAmount: String = ""
        var discountType: Int = 0
        var discountTypeStr: String? = null
        var discountAmount: String = ""
        var usedHappiness: String = ""
        var payAmount: String = ""
        var addressInfo: AddressInfoBean? = null
        /**
         * Both lists may be null rather than empty, unlike the string fields, which default to
         * empty.
         */
        var productList: List<OrderProductItemB>? = null
        var giftList: List<OrderGiftItemB>? = null
        var grouponStatus: Int = 0
        var joinGroupContent: String = ""
    }

    /**
     * Every field here is non-null and defaults to zero or an empty string.
     */
    class AddressInfoBean {
        var uaId: Int = 0
        var uid: String = ""
        var name: String = ""
        var address: String = ""
        var phone: String = ""

        var country: String = ""
        var countryName: String = ""
        var province: String = ""
        var provinceName: String = ""
        var city: String = ""
        var cityName: String = ""
        var status: String = ""

        var allAddressStr: String = ""
    }
}
