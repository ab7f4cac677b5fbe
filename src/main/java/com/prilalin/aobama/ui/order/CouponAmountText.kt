/*
 * Turns a discount item into its amount text, empty when the amount is null.
 */
package com.prilalin.aobama.ui.order

import com.prilalin.library.data.DiscountListBean

internal object CouponAmountText : (DiscountListBean) -> CharSequence {
    override fun invoke(item: DiscountListBean): CharSequence = item.amount.orEmpty()
}
