/*
 * Runs when a permission request is denied and only logs it.
 */
package com.prilalin.sports.watch.ui.home

import unnamed.Logger2

/**
 * 权限申请失败的处理
 *
 */
object PermissionDeniedAction : () -> Unit {
    override fun invoke() {
        Logger2.info("watch 权限申请失败")
    }
}
