/*
 * Default successBlock for the code-based handler; it does nothing at all.
 */
package com.prilalin.library.ext

import com.prilalin.library.data.ApiResponse
import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.HandleRequestNewCodeDefaultSuccess(response: ApiResponse<Any>) {
}
