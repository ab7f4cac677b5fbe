/*
 * Response bean with an integer flag and a nested DeanInfoBean that holds a user's ids, status,
 * contact and level data.
 */
package com.pelvovel.repository.bean.response

class ApplyForcerDataB {

   var isCompany: Int = 0
    var deanInfo: DeanInfoBean? = null

    class DeanInfoBean {
        var uid: Int = 0
        var dealerId: Int = 0
        var status: Int = 0
        var nickname: String = ""
        var mobile: String = ""
        var levelId: Int = 0
        var levelCode: Int = 0
        /**
         * levelName and photoUrl may be null, while nickname and mobile default to empty strings.
         */
        var levelName: String? = null
        var level: Int = 0
        var photoUrl: String? = null
        var allowBuy: Int = 0
    }
}
