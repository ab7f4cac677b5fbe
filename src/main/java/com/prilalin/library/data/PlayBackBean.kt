/*
 * Wraps a mutable ArrayList of PlayBackItemBean entries in a BaseB subclass.
 */
package com.prilalin.library.data

import java.util.ArrayList

data class PlayBackBean(
        val list: ArrayList<PlayBackItemBean>
):BaseB()
