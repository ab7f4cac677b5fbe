/*
 * Turns a sku entry's id into its string form.
 */
package com.prilalin.aobama.ui.order

import com.prilalin.library.data.SkuBeanList

internal object SkuIdText : (SkuBeanList) -> CharSequence {
    override fun invoke(item: SkuBeanList): CharSequence = item.skuId.toString()
}
