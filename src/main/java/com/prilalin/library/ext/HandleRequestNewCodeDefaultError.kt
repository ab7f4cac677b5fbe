/*
 * Default errorBlock for the code-based handler; returning false sends every failure to
 * model.pageSelect.
 */
package com.prilalin.library.ext

import com.prilalin.library.data.ApiResponse
import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.HandleRequestNewCodeDefaultError(response: ApiResponse<Any>):Boolean{
    return false
}
