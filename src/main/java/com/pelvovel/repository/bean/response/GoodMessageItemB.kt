/*
 * One message entry with its writer's profile nested in userInfo; productId, columnDetailId and
 * topicId are plain Ints that read as 0 when absent.
 */
package com.pelvovel.repository.bean.response

import com.prilalin.library.data.BaseB

class GoodMessageItemB : BaseB() {
    var type: Int = 0
    var productId: Int = 0
    var columnDetailId: Int = 0
    var topicId: Int = 0
    var content: String? = null
    var time: Int = 0
    var userInfo: UserInfoBean? = null

    class UserInfoBean : BaseB() {
        var photoUrl: String? = null
        var nickname: String? = null
        var level: Int = 0
    }
}
