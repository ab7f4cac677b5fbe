/*
 * Wraps a payload of type T; status starts as "-1" until set.
 */
package com.prilalin.library.data

data class ApiResponse<T>(
    var data: T? = null,var status: String = "-1",var info: String? = null,
    var code: Int? = null,var message: String? = null,
) : BaseB()
