/*
 * Pairs two CartListData lists; the list references are fixed, but each ArrayList can still be
 * changed.
 */
package com.prilalin.library.data

data class ShoppingCartBean(
    val cartList:ArrayList<CartListData>,
    val invalidCartList:ArrayList<CartListData>
):BaseB()
