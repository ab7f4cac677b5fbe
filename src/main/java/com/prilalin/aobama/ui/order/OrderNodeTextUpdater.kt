/*
 * Writes each string it receives into the activity's order node text view.
 */
package com.prilalin.aobama.ui.order

internal class OrderNodeTextUpdater(private val activity: GoodsConfirmationOrderActivity) : (String) -> Unit {
    override fun invoke(it: String) {
        activity.binding.tvOrderNode.text = it
    }
}
