/*
 * Opens the next screen for the returned list, then finishes the activity, even for a null or
 * empty list.
 */
package com.prilalin.aobama.ui.order

import com.prilalin.aobama.utils.JumpUtils

internal class ReadyToSendJumpHandler(
    private val activity: GoodsConfirmationOrderActivity
) : (List<String>?) -> Unit {
    override fun invoke(list: List<String>?) {
        if (!list.isNullOrEmpty()) {
            // A single id opens that entry directly, while two or more open the order list.
            if (list.size == 1) {
                JumpUtils.goReadyBeSentAndReceived(activity, list[0])
            } else {
                JumpUtils.goMyOrder(activity, 1)
            }
        }
        activity.finish()
    }
}
