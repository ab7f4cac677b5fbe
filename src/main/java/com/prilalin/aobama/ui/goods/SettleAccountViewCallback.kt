/*
 * Runs cart settlement on the shopping cart screen, but only when the received code is 100 or 200.
 */
package com.prilalin.aobama.ui.goods

/**
 * 收到 100 或 200 时执行结算
 */
internal class SettleAccountViewCallback(private val activity: ShoppingCartActivity) : Function1<Int, Unit> {
    override fun invoke(code: Int) {
        if (code == 100 || code == 200) {
            activity.settleAccount()
        }
    }
}
