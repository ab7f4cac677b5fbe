/*
 * Stateless singleton that enqueues one column-list request and sends its outcome through
 * ColumnBindCallback to the caller's lambdas.
 */
package com.prilalin.aobama.ui.adapter

import com.prilalin.library.data.ColumnBean
import unnamed.ApiManager

/**
 * 专栏请求函数
 */
internal object ColumnRequest : Function2<(ColumnBean) -> Unit, () -> Unit, Unit> {
    override fun invoke(
        successCallback: (ColumnBean) -> Unit,
        failureCallback: () -> Unit
    ) {
        // Three fixed string arguments come first, and all seven arguments after them are null.
        ApiManager.api
            .getColumnList("1", "5", "3", null, null, null, null, null, null, null)
            .enqueue(ColumnBindCallback(successCallback, failureCallback))
    }
}
