/*
 * Empty block that fits LaunchCoroutine's tryBlock or finallyBlock parameter as a no-op default.
 */
package com.prilalin.library.ext

import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.LaunchDefaultBlock() {
}
