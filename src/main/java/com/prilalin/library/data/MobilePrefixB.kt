/*
 * Pairs one string key with the list of KeyListBean entries under it.
 */
package com.prilalin.library.data

data class MobilePrefixB(
    val key: String,
    val list: ArrayList<KeyListBean>
) : BaseB()
