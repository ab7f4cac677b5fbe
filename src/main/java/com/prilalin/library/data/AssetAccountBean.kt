/*
 * Wraps one mutable list of account entries; only the list reference is fixed.
 */
package com.prilalin.library.data

import java.util.ArrayList

data class AssetAccountBean(val list:ArrayList<AssetAccountListBean>) : BaseB()
