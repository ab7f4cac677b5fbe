/*
 * Wraps a single liveAddress string as a BaseB data class.
 */
package com.prilalin.library.data

data class EnterLiveBean(val liveAddress: String) : BaseB()
