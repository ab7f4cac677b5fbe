/*
 * Flat mutable record for one family member. Numbers start at 0 and isHasVerify at false, the card
 * URLs and relation start empty, and the other text fields start null.
 */
package com.pelvovel.repository.bean.response

import com.prilalin.library.data.BaseB

class FamilyMemberItemB : BaseB() {
    var fmId = 0
    var fid = 0
    var name: String? = null
    var idcard: String? = null
    var age = 0
    var phone: String? = null
    var isHasVerify = false
    var status = 0
    var cardFrontUrl = ""
    var cardBackUrl = ""
    var relationName: String? = null
    var relation = ""
}
