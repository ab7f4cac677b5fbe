/*
 * Turns an order goods item into its full title text, empty when that is null.
 */
package com.prilalin.aobama.ui.order

import com.prilalin.library.data.SureOrderGoodsBean

internal object FullTitleText : (SureOrderGoodsBean) -> CharSequence {
    override fun invoke(item: SureOrderGoodsBean): CharSequence = item.fullTitle.orEmpty()
}
