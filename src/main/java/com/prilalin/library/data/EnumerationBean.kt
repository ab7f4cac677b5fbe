/*
 * Wraps a list of EnumerationItemBean entries, each with code, value and remark.
 */
package com.prilalin.library.data

data class EnumerationBean(val list: ArrayList<EnumerationItemBean>) : BaseB()
