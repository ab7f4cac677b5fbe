/*
 * Turns a discount item into its title text, empty when the title is null.
 */
package com.prilalin.aobama.ui.order

import com.prilalin.library.data.DiscountListBean

internal object CouponNameText : (DiscountListBean) -> CharSequence {
    override fun invoke(item: DiscountListBean): CharSequence = item.title.orEmpty()
}
