/*
 * Turns an order goods item's quantity into its string form for display.
 */
package com.prilalin.aobama.ui.order

import com.prilalin.library.data.SureOrderGoodsBean

internal object QuantityText : (SureOrderGoodsBean) -> CharSequence {
    override fun invoke(item: SureOrderGoodsBean): CharSequence = item.quantity.toString()
}
