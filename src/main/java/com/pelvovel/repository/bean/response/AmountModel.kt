/*
 * Response bean of four nullable Double amounts, each null until assigned.
 */
package com.pelvovel.repository.bean.response

import com.prilalin.library.data.BaseB

class AmountModel : BaseB(){
    var expectedAmount: Double? = null
    var useableAmount: Double? = null
    var walletAmount: Double? = null

    var totalAmount: Double? = null
}
