/*
 * Turns an order goods item into its goods id text, empty when that is null.
 */
package com.prilalin.aobama.ui.order

import com.prilalin.library.data.SureOrderGoodsBean

internal object GoodsIdText : (SureOrderGoodsBean) -> CharSequence {
    override fun invoke(item: SureOrderGoodsBean): CharSequence = item.goodsId.orEmpty()
}
