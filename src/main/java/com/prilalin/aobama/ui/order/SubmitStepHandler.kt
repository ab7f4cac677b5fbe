/*
 * Calls the activity's submit action, but only when the reported step equals 2.
 */
package com.prilalin.aobama.ui.order

internal class SubmitStepHandler(private val activity: GoodsConfirmationOrderActivity) : (Int) -> Unit {
    override fun invoke(step: Int) {
        if (step == 2) {
            activity.onSubmitClick()
        }
    }
}
