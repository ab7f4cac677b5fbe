/*
 * Drives the phone-number screens of RegisterActivity: sending SMS codes, checking whether a
 * number is taken, registering, and the first step of a password reset. checkPhoneIsRegister runs
 * before sendPhoneCode and requests a code only when the number is not both registered and bound.
 * register logs the user in and fetches their profile before telling the view it succeeded.
 * Requests that must not overlap store their Disposable in combineDisposable under a string key
 * from onStart, and their entry points check that key first. The presenter is a lifecycle
 * observer, so ON_DESTROY disposes whatever is still held.
 */
package com.prilalin.aobama.ui.activity.presenter

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent
import com.prilalin.aobama.backend.observer.OnRequestObserver
import com.prilalin.aobama.origin.center.UserCenter
import com.prilalin.aobama.origin.view.BasePresenter
import com.prilalin.aobama.ui.activity.RegisterActivity
import com.pelvovel.repository.bean.base.NormalResponseB
import com.pelvovel.repository.bean.base.UserB
import com.pelvovel.repository.bean.response.CheckPhoneIsRegisterB
import com.pelvovel.repository.bean.response.UserInfoB
import com.pelvovel.repository.core.RepositoryFactory
import com.pelvovel.repository.net.core.CombineDisposable
import com.pelvovel.repository.net.core.RequestBodyHelper
import com.pelvovel.universalib.ktx.toastFail
import io.reactivex.Observable
import io.reactivex.disposables.Disposable

class RegisterPresenter : BasePresenter<RegisterActivity>(), LifecycleObserver {

    /**
     * Keyed holder of subscriptions; the keys used here are "sendPhoneCode" and "submit".
     */
    private val combineDisposable = CombineDisposable()

    fun sendPhoneCode(mobile: String, imageCode: String, type: Int, prefix: String) {
        // Returns without sending any request when isDisposable reports false for this key, the
        // same key that onStart stores below.
        if (!combineDisposable.isDisposable("sendPhoneCode")) return
        getSendPhoneCodeObserver(mobile, imageCode, type, prefix)
            .subscribe(object : OnRequestObserver<String>(getMView()) {
                override fun onStart(d: Disposable) {
                    combineDisposable.addDisposable("sendPhoneCode", d)
                }

                override fun onSucceed(result: String?): Boolean {
                    getMView()?.startCountDown()
                    // Passes on the base observer's return value after starting the countdown,
                    // unlike the other handlers here, which return true.
                    return super.onSucceed(result)
                }
            })
    }

    /**
     * wxId goes into the check request, while imageCode and type are only carried through to
     * sendPhoneCode.
     */
    fun checkPhoneIsRegister(mobile: String, prefix: String,wxId: String, imageCode: String, type: Int) {
        val params = RequestBodyHelper()
            .addRaw("mobile", mobile)
            .addRaw("wxId", wxId)
            .addRaw("mobilePrefix", prefix)
            .builder()

        RepositoryFactory.remote().account().checkPhoneIsRegister(params)
            .subscribe(object : OnRequestObserver<CheckPhoneIsRegisterB>(getMView()) {
                override fun onSucceed(result: CheckPhoneIsRegisterB?): Boolean {
                    // Both flags must equal 1 to block, so a number that is registered but not
                    // bound, or bound but not registered, still gets a code.
                    if (result!!.registered == 1 && result.isBound == 1) {
                        toastFail(getMView(), "该手机号已被使用")
                    } else {
                        sendPhoneCode(mobile, imageCode, type, prefix)
                    }

                    return true
                }
            })
    }

    private fun getSendPhoneCodeObserver(
        mobile: String,
        imageCode: String,
        type: Int,
        prefix: String
    ): Observable<NormalResponseB<String>> {
        val params = RequestBodyHelper()
            .addRaw("mobile", mobile)
            .addRaw("code", imageCode)
            .addRaw("mobilePrefix", prefix)
            .builder()

        // type 1 picks the registration-code endpoint; any other value, for example 2, picks the
        // forgot-password endpoint with the same body.
        return if (type == 1) {
            RepositoryFactory.remote().account().sendRegisterPhoneCode(params)
        } else {
            RepositoryFactory.remote().account().sendForgetPwdPhoneCode(params)
        }
    }

    fun submit(mobile: String, phoneCode: String, mobilePrefix: String) {
        if (!combineDisposable.isDisposable("submit")) return
        val params = RequestBodyHelper()
            .addRaw("mobile", mobile)
            .addRaw("code", phoneCode)
            .addRaw("mobilePrefix", mobilePrefix)
            .builder()
        RepositoryFactory.remote().account().forgetPwdStep1(params)
            .subscribe(object : OnRequestObserver<String>(getMView()) {
                override fun onStart(d: Disposable) {
                    combineDisposable.addDisposable("submit", d)
                }

                override fun onSucceed(result: String?): Boolean {
                    getMView()?.forgetPwdSuccess()
                    return true
                }
            })
    }

    fun register(mobile: String, phoneCode: String,wxId:String?, mobilePrefix: String) {
        // Uses the same "submit" key as submit, so one guard covers both registering and the reset
        // step.
        if (!combineDisposable.isDisposable("submit")) return

        val br = RequestBodyHelper()
            .addRaw("mobile", mobile)
            .addRaw("code", phoneCode)
            .addRaw("mobilePrefix", mobilePrefix)
        // wxId is added only when present, so a plain phone registration sends just three fields.
        if (wxId != null) {
            br.addRaw("wxId", wxId)
        }
        val params = br.builder()
        RepositoryFactory.remote().account().register(params)
            .subscribe(object : OnRequestObserver<UserB>(getMView()) {
                override fun onStart(d: Disposable) {
                    combineDisposable.addDisposable("submit", d)
                }

                override fun onSucceed(result: UserB?): Boolean {
                    // UserCenter is updated with the returned user before getUserInfo, so the
                    // login comes before the profile request.
                    UserCenter.logIn(result)
                    getUserInfo(result!!)

                    return true
                }
            })
    }

    fun getUserInfo(userB: UserB) {
            RepositoryFactory.remote().account().getMineUserInfo()
                .subscribe(object : OnRequestObserver<UserInfoB>() {
                    override fun onSucceed(result: UserInfoB?): Boolean {
                        if (result != null) {
                            UserCenter.setUserInfo(result)
                            // registerSuccess fires only after the profile is stored in
                            // UserCenter; a null profile shows a failure toast instead.
                            getMView()?.registerSuccess(userB)
                        } else {
                            getMView()?.showToastFail("获取用户信息失败")
                        }


                        return true
                    }
                })

    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy(owner: LifecycleOwner) {
        // Releases every held subscription when the owning lifecycle is destroyed.
        combineDisposable.dispose()
    }
}
