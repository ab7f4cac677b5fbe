/*
 * Unwraps a NormalResponseB by its status string after BaseObserver delivers it. Statuses 1, 2, 11
 * and 16 count as success: the response goes first to onSucceedWithRep and then, with its payload,
 * to onSucceed. Status 5 or 6 shows a fixed toast, and 9 sends the user to the login page. Any
 * other status goes to onFailure and, unless that handles it, to onFail.
 */
package com.prilalin.aobama.backend.observer

import com.prilalin.aobama.origin.center.UserCenter
import com.pelvovel.repository.bean.base.NormalResponseB
import com.pelvovel.universalib.ktx.toast
import com.pelvovel.universalib.origin.mvp.BaseView
import com.pelvovel.universalib.view.widget.PrimaryButtonView

/**
 *@Description: OnRequestObserver
 */
abstract class OnRequestObserver<T> : BaseObserver<NormalResponseB<T>> {
    constructor() : super()

    constructor(mView: BaseView?) : super(mView)

    constructor(mView: PrimaryButtonView) : super(mView)

    final override fun onSuccess(result: NormalResponseB<T>) {
        when (result.status) {
            "1", "2", "11", "16" -> {  // 成功
                // A true return means the subclass has handled the whole response, so the payload
                // handling and the success toast are skipped.
                if (onSucceedWithRep(result)) return
                val data = result.data
                if (!onSucceed(data)) {
                    // The server's info text is shown as a success toast only when onSucceed
                    // returns false.
                    view?.showToastSuccess(result.info!!)
                }
            }
            "5" -> {
                toast("\u57fa\u4e8e\u6cd5\u89c4\u8981\u6c42\uff0c\u8fdb\u884c\u4e0b\u4e00\u6b65\u64cd\u4f5c\u524d\uff0c\u8bf7\u5148\u7ed1\u5b9a\u624b\u673a\u53f7\u3002")
            }
            "6" -> {
                toast("\u6839\u636e\u6700\u65b0\u6cd5\u89c4\u8981\u6c42\uff0c\u4e3a\u4e86\u4fdd\u969c\u60a8\u7684\u8d26\u53f7\u8d44\u91d1\u5b89\u5168\uff0c\u8bf7\u5148\u5b8c\u6210\u5b9e\u540d\u8ba4\u8bc1\u3002")
            }
            "9" -> {  // 跳转到登录
                UserCenter.jumpToLoginPage()
            }
            else -> {
                if (!onFailure(result.status, result)) {
                    onFail(result.info)
                }
            }
        }
    }

    /**
     * 成功的回调 [NormalResponseB]
     */
    protected open fun onSucceedWithRep(result: NormalResponseB<T>): Boolean {
        return false
    }

    /**
     * 成功的回调 [T]
     */
    protected open fun onSucceed(result: T?): Boolean {
        return false
    }

    /**
     * 处理以上状态码以外的情况
     */
    protected open fun onFailure(code: String, result: NormalResponseB<T>): Boolean = false
}
