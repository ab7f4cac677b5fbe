/*
 * Routes a finished request by its status: success runs successBlock, while failure shows
 * response.info as a toast, runs errorBlock and, unless errorBlock returns true, stores the
 * response in model.pageSelect.
 */
package com.prilalin.library.ext

import com.prilalin.library.base.BaseViewModel
import com.prilalin.library.data.ApiResponse
import kotlinx.coroutines.CoroutineScope
import unnamed.ToastUtils

suspend fun CoroutineScope.HandleRequestCoroutine(
    response: ApiResponse<Any>,
    successBlock: suspend CoroutineScope.(response: ApiResponse<Any>) -> Unit,
    errorBlock: suspend CoroutineScope.(response: ApiResponse<Any>) -> Boolean,
    model: BaseViewModel  //底层页面回调对象
) {
    val status:Int = (response.status.toInt())
    // Only status 1 and 2 succeed, so 0, 3 or -1 all take the failure path.
    if (status == 1 || status == 2) {  //操作成功
        successBlock(response)
    } else {  //操作失败
        ToastUtils.show(response.info)
        // errorBlock 未处理时，交给页面处理
        if (!errorBlock(response)) {
            model.pageSelect.value = response
        }
    }
}
