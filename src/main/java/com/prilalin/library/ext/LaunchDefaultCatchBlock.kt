/*
 * Empty default catchBlock, leaving failures with only LaunchCoroutine's built-in handling.
 */
package com.prilalin.library.ext

import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.LaunchDefaultCatchBlock() {
}
