/*
 * Default successBlock that does nothing, for callers needing no success handling.
 */
package com.prilalin.library.ext

import com.prilalin.library.data.ApiResponse
import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.HandleRequestDefaultSuccess(response: ApiResponse<Any>) {

}
