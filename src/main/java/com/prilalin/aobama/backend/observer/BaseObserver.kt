/*
 * Wraps an RxJava Observer so each request drives a progress indicator and sends its result to
 * hooks that subclasses override. onSubscribe stores the Disposable and shows progress on
 * whichever of view or primaryButton the constructor set. onNext and onError dispose it, hide
 * progress through onFinish, and then call onSuccess or onFail. The lifecycle methods are final,
 * so subclasses change behaviour only through onStart, onSuccess, onFinish and onFail.
 */
package com.prilalin.aobama.backend.observer

import com.prilalin.aobama.AppData
import com.prilalin.aobama.origin.view.BaseViewActivity
import com.pelvovel.repository.net.core.ErrorHandler
import com.pelvovel.universalib.ktx.toast
import com.pelvovel.universalib.origin.mvp.BaseView
import com.prilalin.library.data.BaseB
import com.pelvovel.universalib.view.widget.PrimaryButtonView

import io.reactivex.Observer
import io.reactivex.disposables.Disposable

/**
 *@Description: BaseObserver
 */
abstract class BaseObserver<T : BaseB> : Observer<T> {
    /**
     * This is set only in onSubscribe, so the Rx rule that onSubscribe comes first is what keeps
     * the later dispose calls from reading it uninitialized.
     */
    protected lateinit var d: Disposable
    protected var view: BaseView? = null
    protected var primaryButton: PrimaryButtonView? = null

    constructor()

    constructor(mView: BaseView?) {
        this.view = mView
    }

    constructor(mView: PrimaryButtonView) {
        this.primaryButton = mView
    }

    // 统一的请求开始
    final override fun onSubscribe(d: Disposable) {
        this.d = d
        view?.showProgressBar()
        primaryButton?.showProgress()
        onStart(d)
    }

    // 完成时候统一
    final override fun onNext(value: T) {
        d.dispose()
        onFinish()
        onSuccess(value)
    }

    // 统一的请求完成
    final override fun onComplete() {
        d.dispose()
    }

    // 统一的错误处理
    final override fun onError(e: Throwable) {
        d.dispose()
        // ErrorHandler turns the throwable into the text that is passed to onFail.
        val message = ErrorHandler(e).getErrorMessage()
        onFinish()
        onFail(message)
    }

    //  统一的请求完成
    protected open fun onFinish() {
        view?.hideProgressBar()
        primaryButton?.hideProgress()
    }

    open fun onFail(message: String?) {
        val currentActivity = AppData.getCurrentActivity()
        // The fail message goes to the first target that applies: the presenter's view, then the
        // current activity if it is a BaseViewActivity, then a plain toast.
        when {
            view != null -> {  // 从presenter中传的view
                view?.showToastFail(message!!)
            }
            currentActivity is BaseViewActivity -> {   // activity中
                currentActivity.showToastFail(message!!)
            }
            else -> {  // 其他情况直接toast
                toast(message!!)
            }
        }
    }

    protected open fun onStart(d: Disposable) {}

    protected open fun onSuccess(result: T) {}
}
