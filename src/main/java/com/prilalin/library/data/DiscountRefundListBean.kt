/*
 * Carries an amount, title and method, all three kept as strings.
 */
package com.prilalin.library.data

data class DiscountRefundListBean(val amount: String, val title: String, val method: String) : BaseB()
