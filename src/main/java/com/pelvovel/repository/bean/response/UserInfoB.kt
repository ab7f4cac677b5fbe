/*
 * Holds a user's profile data as a response bean extending BaseB. Nullable string fields start as
 * null, and the other fields start as empty strings or zero.
 */
package com.pelvovel.repository.bean.response

import com.prilalin.library.data.BaseB

class UserInfoB : BaseB() {
    var nickname: String? = null
    var wxNickname: String? = null
    var photoUrl: String? = null
    var grade = 0
    var uid = 0
    var uidStr: String? = null
    /**
     * Expiry values default to 0 until the response sets them.
     */
    var xxwyExpire: Long = 0
    var dealerLevel = 0
    var vipExpire: Long = 0
    var dealerStatus = 0
    var authStatus = 0
    var bankStatus = 0
    var promCode: String = ""
    var studyProductCnt: String = ""
    var studyTime: String = "" // 分钟
    var totalPoint: String = ""
    /**
     * This is a nullable Int, so a missing value stays distinguishable from 0.
     */
    var volunteerJoinType: Int? = null
    var mobile: String = ""
    var dealerReach = 0 // 是否达到1浪潮渠道，1是，0不是
    var userLevel = 0// 0免费用户，1vip用户，2vip+（公益）
}
