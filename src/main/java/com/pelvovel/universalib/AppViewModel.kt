/*
 * Holds an observable integer in a ViewModel, surviving configuration changes.
 */
package com.pelvovel.universalib

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class AppViewModel : ViewModel() {
    /**
     * Starts without a value, so observers receive nothing until one is set.
     */
    val appInitContent: MutableLiveData<Int> = MutableLiveData()
}
