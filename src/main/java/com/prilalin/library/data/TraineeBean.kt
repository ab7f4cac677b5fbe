/*
 * Pairs an integer status with a mutable ArrayList of RelationListBean entries.
 */
package com.prilalin.library.data

import java.util.ArrayList

data class TraineeBean(
    val status: Int,
    val relationList: ArrayList<RelationListBean>
) : BaseB()
