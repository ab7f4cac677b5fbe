/*
 * Wraps a ShareLayersListBean with a status code and message, all nullable.
 */
package com.prilalin.library.data

data class TestShar(
    var data: ShareLayersListBean? = null,
    var code: Int? = null,
    var message: String? = null
):BaseB()
