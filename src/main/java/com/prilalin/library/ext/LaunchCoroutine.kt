/*
 * Runs tryBlock with shared failure handling. CancellationException is rethrown untouched so
 * coroutine cancellation still propagates. Any other Exception is stored in model.pageIndex, shown
 * as a toast, dismisses ClassGroupDialogLauncher and then runs catchBlock. finallyBlock runs in
 * every case, including after cancellation or a throwing catchBlock.
 */
package com.prilalin.library.ext

import com.prilalin.library.base.BaseViewModel
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import unnamed.ClassGroupDialogLauncher
import unnamed.ToastUtils

suspend fun CoroutineScope.LaunchCoroutine(
    model: BaseViewModel,  //底层页面回调对象，用于通知页面异常状态回调
    tryBlock: suspend CoroutineScope.() -> Unit,
    catchBlock: suspend CoroutineScope.() -> Unit,
    finallyBlock: suspend CoroutineScope.() -> Unit
) {
    try {
        tryBlock()
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        model.pageIndex.value = e   //传递请求过程中引起异常对象用于页面后续异常逻辑处理
        ToastUtils.show(e.toString())

        ClassGroupDialogLauncher.dismiss()

        //失败回调
        catchBlock()
    } finally {
        finallyBlock()
    }
}
