/*
 * Runs when a permission request is granted: shows a toast and writes a log entry.
 */
package com.prilalin.sports.watch.ui.home

import unnamed.Logger2
import unnamed.ToastUtils

/**
 * 权限申请成功的处理
 *
 */
object PermissionGrantedAction : () -> Unit {
    override fun invoke() {
        ToastUtils.show("已获取权限")
        Logger2.info("watch 权限申请成功")
    }
}
