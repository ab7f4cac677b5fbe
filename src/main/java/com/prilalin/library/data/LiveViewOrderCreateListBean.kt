/*
 * Wraps LiveViewOrderCreateBean entries in a mutable ArrayList under the list field.
 */
package com.prilalin.library.data

import java.util.ArrayList

data class LiveViewOrderCreateListBean(
    val list: ArrayList<LiveViewOrderCreateBean>
) : BaseB()
