/*
 * Wraps a list of DeviceInfoBean entries in one BaseB-derived object.
 */
package com.prilalin.sports.watch.bean

import com.prilalin.library.data.BaseB

import java.util.ArrayList

data class BindHistoryDeviceBean(val list: ArrayList<DeviceInfoBean>) : BaseB()
