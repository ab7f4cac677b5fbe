/*
 * Account entry that keeps amount and rate as strings rather than numeric types.
 */
package com.prilalin.library.data

data class AssetAccountListBean(val id: Int, val type: String, val amount: String, val rate: String) : BaseB()
