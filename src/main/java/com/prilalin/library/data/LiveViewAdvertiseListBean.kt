/*
 * Wraps an advertisement list that may be null, unlike the other list beans, so callers must check
 * it.
 */
package com.prilalin.library.data

import java.util.ArrayList

data class LiveViewAdvertiseListBean(
    val list:ArrayList<LiveViewAdvertiseBean>?
):BaseB()
