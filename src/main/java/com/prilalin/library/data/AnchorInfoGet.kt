/*
 * Groups id, type, uid, broadPermission and liveSession as non-null Int values.
 */
package com.prilalin.library.data

data class AnchorInfoGet(
    val id: Int,
    val type: Int,
    val uid: Int,
    val broadPermission:Int,
    val liveSession: Int
): BaseB()
