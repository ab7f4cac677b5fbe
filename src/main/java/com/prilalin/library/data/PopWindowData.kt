/*
 * Wraps a nullable list of PopWindowBean, so callers must handle both a null list and an empty
 * one.
 */
package com.prilalin.library.data

data class PopWindowData(val list: ArrayList<PopWindowBean>?) : BaseB()
