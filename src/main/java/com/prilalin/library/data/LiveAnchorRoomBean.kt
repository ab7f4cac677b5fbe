/*
 * Wraps a non-null list of AnchorRoomBean entries that can be replaced.
 */
package com.prilalin.library.data

data class LiveAnchorRoomBean(
    var list:ArrayList<AnchorRoomBean>
):BaseB()
