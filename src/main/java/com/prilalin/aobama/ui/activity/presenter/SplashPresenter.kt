/*
 * Fetches the splash ad from the remote misc repository and hands it to the splash screen. On
 * failure the screen is told to continue with its normal jump.
 */
package com.prilalin.aobama.ui.activity.presenter

import com.prilalin.aobama.backend.observer.OnRequestObserver
import com.prilalin.aobama.origin.view.BasePresenter
import com.prilalin.aobama.ui.activity.SplashActivity
import com.pelvovel.repository.bean.base.NormalResponseB
import com.pelvovel.repository.bean.response.DialogAdB
import com.pelvovel.repository.core.RepositoryFactory
import com.pelvovel.repository.net.core.CombineDisposable

class SplashPresenter : BasePresenter<SplashActivity>() {

    private val combineDisposable = CombineDisposable()

    fun getAd() {
        RepositoryFactory.remote().misc().getSplashImage()
            .subscribe(object : OnRequestObserver<DialogAdB>() {
                override fun onSucceed(result: DialogAdB?): Boolean {
                    // The result is passed through as received and may be null.
                    mView?.loadAdInfo(result)
                    return true
                }

                override fun onFailure(code: String, result: NormalResponseB<DialogAdB>): Boolean {
                    // A failed request makes the splash screen move on without showing an ad.
                    mView?.normalJump()
                    return super.onFailure(code, result)
                }
            })

    }
}
