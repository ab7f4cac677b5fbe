/*
 * Logs a watch permission-request failure message first, then runs the caller's error block.
 */
package com.prilalin.sports.watch.kt

import unnamed.Logger2

internal class StorePermissionError(
    private val blockError: () -> Unit
) : Function0<Unit> {
    override fun invoke() {
        Logger2.log("watch 权限申请失败")
        blockError()
    }
}
