/*
 * Routes a response by code and message instead of status and info. It first dismisses
 * ClassGroupDialogLauncher; then code 200 runs successBlock, and any other code toasts message,
 * runs errorBlock and, if that returns false, stores the response in model.pageSelect.
 */
package com.prilalin.library.ext

import com.prilalin.library.base.BaseViewModel
import com.prilalin.library.data.ApiResponse
import kotlinx.coroutines.CoroutineScope
import unnamed.ClassGroupDialogLauncher
import unnamed.ToastUtils

suspend fun CoroutineScope.HandleRequestNewCodeCoroutine(
    response: ApiResponse<Any>,
    successBlock: suspend CoroutineScope.(response: ApiResponse<Any>) -> Unit,
    errorBlock: suspend CoroutineScope.(response: ApiResponse<Any>) -> Boolean,
    model: BaseViewModel  //底层页面回调对象
) {
    ClassGroupDialogLauncher.dismiss()

    val code = response.code

    // Elvis binds tighter than ==, so a null code becomes -1 and fails, as does 201.
    if (code ?: -1== 200) {  //操作成功
        successBlock(response)
    } else {  //操作失败
        ToastUtils.show(response.message)
        // errorBlock 未处理时，交给页面处理
        if (!errorBlock(response)) {
            model.pageSelect.value = response
        }
    }
}
