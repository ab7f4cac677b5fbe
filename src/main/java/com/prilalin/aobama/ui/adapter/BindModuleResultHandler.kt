/*
 * Routes a result and failure flag to one callback: failures go to bindFailure if given, otherwise
 * to bindData.
 */
package com.prilalin.aobama.ui.adapter

/**
 * 绑定模块结果处理器
 */
internal class BindModuleResultHandler(
    private val bindFailure: (() -> Unit)?,
    private val bindData: (Any?) -> Unit
) : Function2<Any?, Boolean, Unit> {
    override fun invoke(response: Any?, isFailure: Boolean) {
        if (isFailure) {
            if (bindFailure != null) {
                bindFailure.invoke()
            } else {
                // 没有 bindFailure 回调时传入 null
                bindData(null)
            }
        } else {
            // On success the response is passed as is, even if null, so bindData must accept null
            // on both paths.
            bindData(response)
        }
    }
}
