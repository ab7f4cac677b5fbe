/*
 * Logs a user in either with WeChat account fields or with a phone number and code, then loads the
 * user's profile before reporting success. Both login overloads build a request body and send it
 * through the account repository. On success they store the returned user with UserCenter.logIn
 * and pass it to getUserInfo. getUserInfo fetches the current user's info, saves it in UserCenter,
 * and only then calls loginSuccess, so the view hears of success after both requests have
 * finished.
 */
package com.prilalin.aobama.ui.activity.presenter

import com.prilalin.aobama.backend.observer.OnRequestObserver
import com.prilalin.aobama.origin.center.UserCenter
import com.prilalin.aobama.origin.view.BasePresenter
import com.prilalin.aobama.ui.activity.LoginActivity
import com.pelvovel.repository.bean.base.NormalResponseB
import com.pelvovel.repository.bean.base.UserB
import com.pelvovel.repository.bean.response.UserInfoB
import com.pelvovel.repository.core.RepositoryFactory
import com.pelvovel.repository.net.core.RequestBodyHelper

import okhttp3.RequestBody

class LoginPresenter : BasePresenter<LoginActivity>() {
    /**
     * Sends the WeChat profile fields along with a fixed mobile_type of "2", and sends gender as
     * an Int.
     */
    fun login(openid: String, unionid: String, name: String, avatar: String, gender: Int) {
        val body = RequestBodyHelper()
            .addRaw("openid", openid)
            .addRaw("unionid", unionid)
            .addRaw("name", name)
            .addRaw("avatar", avatar)
            .addRaw("gender", gender)
            .addRaw("mobile_type", "2")
            .builder()
        RepositoryFactory.remote()
            .account()
            .loginByWechat(body)
            .subscribe(object : OnRequestObserver<UserB>(mView) {
                override fun onSucceed(result: UserB?): Boolean {
                    UserCenter.logIn(result)
                    getUserInfo(result!!)
                    return true
                }

                // Failure code "15" opens the bind-account dialog with the returned wxId, or with
                // an empty string when wxId is null, and never reaches super.onFailure. Every
                // other code falls through to the default handling.
                override fun onFailure(code: String, result: NormalResponseB<UserB>): Boolean {
                    if (code == "15") {
                        mView?.showBindAccountDialog(result.data!!.wxId ?: "")
                        return true
                    }
                    return super.onFailure(code, result)
                }

            })
    }

    fun login(phone: String, password: String, mobilePrefix: String) {
        val body = RequestBodyHelper()
            .addRaw("mobile", phone)
            .addRaw("code", password)
            .addRaw("mobilePrefix", mobilePrefix)
            .builder()
        RepositoryFactory.remote()
            .account()
            .loginByPhone(body)
            .subscribe(object : OnRequestObserver<UserB>(mView) {
                override fun onSucceed(result: UserB?): Boolean {
                    UserCenter.logIn(result)
                    getUserInfo(result!!)
                    return true
                }
            })
    }

    /**
     * userB is only carried through to loginSuccess. A null info result shows a failure toast
     * instead, and the view then gets no success call.
     */
    fun getUserInfo(userB: UserB) {
        RepositoryFactory.remote()
            .account()
            .getMineUserInfo()
            .subscribe(object : OnRequestObserver<UserInfoB>() {
                override fun onSucceed(result: UserInfoB?): Boolean {
                    if (null != result) {
                        UserCenter.setUserInfo(result)
                        mView?.loginSuccess(userB)
                    } else {
                        mView?.showToastFail("获取用户信息失败")
                    }
                    return true
                }
            })
    }
}
