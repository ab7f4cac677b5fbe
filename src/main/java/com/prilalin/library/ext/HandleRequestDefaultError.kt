/*
 * Default errorBlock that always returns false, so every failure reaches model.pageSelect.
 */
package com.prilalin.library.ext

import com.prilalin.library.data.ApiResponse
import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.HandleRequestDefaultError(response: ApiResponse<Any>): Boolean {
    return false
}
