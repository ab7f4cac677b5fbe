/*
 * Opens the shopping cart only when the dialog reports true; a false result does nothing.
 */
package com.prilalin.aobama.ui.home

import android.content.Context
import com.prilalin.aobama.utils.JumpUtils

// 购物车已满弹窗的回调：确认后跳转购物车
class ShoppingCartFullCallback(private val currentContext: Context) : (Boolean) -> Unit {
    override fun invoke(result: Boolean) {
        if (result) {
            JumpUtils.goShoppingCart(currentContext)
        }
    }
}
