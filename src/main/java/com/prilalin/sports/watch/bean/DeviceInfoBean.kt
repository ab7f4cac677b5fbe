/*
 * Immutable device record with name, version, address, mic and mid, plus upgrade fields, where
 * needUpgrade is an Int rather than a Boolean.
 */
package com.prilalin.sports.watch.bean

import com.prilalin.library.data.BaseB

data class DeviceInfoBean(
    val name: String,
    val version: String,
    val address: String,
    val mic: String,
    val mid: String,
    val newVersion: String,
    val newVersionInfo: String,
    val upgradeUrl: String,
    val needUpgrade: Int,
) : BaseB()
