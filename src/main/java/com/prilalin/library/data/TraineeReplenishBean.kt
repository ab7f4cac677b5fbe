/*
 * Wraps a mutable ArrayList of TraineeReplenishItemBean entries as one data object.
 */
package com.prilalin.library.data

import java.util.ArrayList

data class TraineeReplenishBean(
    val list:ArrayList<TraineeReplenishItemBean>
):BaseB()
