/*
 * Logs a watch permission-request success message first, then runs the caller's success block.
 */
package com.prilalin.sports.watch.kt

import unnamed.Logger2

internal class StorePermissionOk(
    private val blockOk: () -> Unit
) : Function0<Unit> {
    override fun invoke() {
        Logger2.log("watch 权限申请成功")
        blockOk()
    }
}
