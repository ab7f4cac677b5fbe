/*
 * Wraps a mutable ArrayList of TraineeOpenItemBean entries as one data object.
 */
package com.prilalin.library.data

import java.util.ArrayList

data class TraineeOpenListBean (
    val list:ArrayList<TraineeOpenItemBean>

):BaseB()
