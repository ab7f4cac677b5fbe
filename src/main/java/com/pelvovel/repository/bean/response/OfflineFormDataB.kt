/*
 * Holds an offline order's form data: order and product ids, status integers, course details,
 * attendee count limits, meal and room text, string prices, an address, adult and kid member lists
 * and purchased items.
 */
package com.pelvovel.repository.bean.response

class OfflineFormDataB {

    var orderId: Int = 0
    var productId: Int = 0
    var isEnroll: Int = 0
    var logisticsStatus: Int = 0
    var courseObject: Int = 0
    var courseInfo: CourseInfoBean? = null
    var minAdultCnt: Int = 0
    var maxAdultCnt: Int = 0
    var minKidsCnt: Int = 0
    var maxKidsCnt: Int = 0
    var foodDesc: String? = null
    var kidsFoodDesc: String? = null
    var roomDesc: String? = null

    /**
     * Prices are strings defaulting to empty.
     */
    var roomPrice : String =""
    var foodPrice : String = ""
    var happiness : String = ""
    var kidsFoodPrice : String = ""

    var addressInfo: AddressInfoBean? = null
    var adult: List<FamilyMemberItemB>? = null
    var kids: List<FamilyMemberItemB>? = null
    /**
     * Unlike adult and kids, which may be null, this list starts empty, so it can be iterated
     * without a null check.
     */
    var purchased: List<PurchasedBean> = ArrayList()

    class CourseInfoBean {

        var courseDetailId: Int = 0
        var courseAddress: String? = null
        var courseDetailName: String? = null
        var startTime: Long = 0
        var arrangeId: Int = 0
    }

    class AddressInfoBean {
        var uaId: Int = 0
        var address: String = ""
        var city: String = ""
        var cityName: String = ""
        var country: String = ""
        var countryName: String = ""
        var name: String = ""
        var phone: String = ""
        var province: String = ""
        var provinceName: String = ""
        var uid: String = ""
        var status: String = ""
        var allAddressStr: String = ""
    }

    /**
     * One purchased row with a price, a count and a total kept as its own string, not computed
     * here.
     */
    class PurchasedBean {
        var title: String? = null
        var price: String = ""
        var cnt: Int = 0
        var totalPrice: String = ""
    }
}
