/*
 * Shows a fixed toast on every call and ignores the result string.
 */
package com.prilalin.aobama.ui.home

import unnamed.ToastUtils

// 清除成功后的提示回调
object ClearCartSuccessObserver : (String?) -> Unit {
    override fun invoke(result: String?) {
        ToastUtils.showToast("清除成功")
    }
}
