/*
 * Runs the caller's error block first and then shows a toast asking the user to enable location
 * and Bluetooth permissions.
 */
package com.prilalin.sports.watch.kt

import unnamed.ToastUtils

internal class PermissionError(
    private val blockError: () -> Unit
) : Function0<Unit> {
    override fun invoke() {
        blockError()
        ToastUtils.show("请打开定位权限和蓝牙权限")
    }
}
