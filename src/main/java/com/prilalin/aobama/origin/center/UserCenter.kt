/*
 * Wraps the local account repository and holds login state, the stored UserB and the stored
 * UserInfoB. saveUser and saveVariable read the stored object, run the lambda on it and write it
 * back. logOut stops global audio, clears the user, signs off the analytics profile, resets the
 * last notice time to 0 and clears the user info. When needJump is set, it then opens the login
 * page and closes the other activities after a short delay.
 */
package com.prilalin.aobama.origin.center

import android.app.Activity
import android.content.Context

import com.prilalin.aobama.AppData
import com.prilalin.aobama.R
import com.prilalin.aobama.utils.UIHelper
import com.jh.qiniuplayer.util.GlobalAudioPlayer
import com.umeng.analytics.MobclickAgent
import com.pelvovel.repository.bean.base.UserB
import com.pelvovel.repository.bean.response.UserInfoB
import com.pelvovel.repository.core.RepositoryFactory
import com.pelvovel.repository.repository.local.LocalAccountRepository

import io.reactivex.Observable

import java.util.concurrent.TimeUnit

/**
 * desc:
 * 后台数据管理中心
 */
object UserCenter {

    /**
     * The repository is fetched on first use, not when the object is created.
     */
    private val accountRepository: LocalAccountRepository by lazy {
        RepositoryFactory.local().accountRepository()
    }

    fun getUser(): UserB? {
        return accountRepository.getUser()
    }

    fun saveUser(fn: UserB.() -> Unit) {
        val user = getUser()
        // If no user is stored, fn is skipped and null is passed to setUser.
        user?.let(fn)
        accountRepository.setUser(user)
    }

    fun logIn(user: UserB?) {
        accountRepository.setUser(user)
    }

    /**
     * 登出,清空APP里所有跟用户和状态相关的数据
     *
     * @param needJump 是否需要跳转到登录页
     */
    fun logOut(needJump: Boolean = true) {
        GlobalAudioPlayer.mInstance.clearVoice()
        accountRepository.clearUser()
        MobclickAgent.onProfileSignOff()
        RepositoryFactory.local().accountRepository().saveLastNoticeTime(0L)
        // 退出登录时清除用户信息
        clearUserInfo()
        if (needJump) {
            jumpToLoginPage()
            // Other activities are closed 300 ms after the login page is requested, so the login
            // page starts first. The returned subscription is not kept.
            Observable.timer(300, TimeUnit.MILLISECONDS)
                .subscribe {
                    AppData.closeActivityExceptLogin()
                }
        }
    }

    fun isLogin(): Boolean {
        return accountRepository.isLogin()
    }


    fun clearUserInfo() {
        accountRepository.clearUserInfo()
    }

    fun setUserInfo(user: UserInfoB) {
        accountRepository.setUserInfo(user)
    }

    fun getUserInfo(): UserInfoB? {
        return accountRepository.getUserInfo()
    }

    fun saveVariable(fn: UserInfoB.() -> Unit) {
        val user = getUserInfo()
        user?.let(fn)
        // If no UserInfoB is stored, fn is skipped and this throws NullPointerException instead of
        // saving.
        setUserInfo(user ?: throw NullPointerException())
    }

    fun jumpToLoginPage() {
        val currentActivity: Activity? = AppData.getCurrentActivity();
        currentActivity?.apply {
            UIHelper.gotoLoginActivity(this)
        }
        // The transition is set on the activity that was current. With no current activity,
        // neither step happens.
        currentActivity?.overridePendingTransition(
            com.prilalin.aobama.R.anim.slide_in_from_bottom,
            R.anim.noting
        )
    }

    /**
     * onLogin runs only when logged in. Otherwise the login page is opened from context and
     * onLogin is never called.
     */
    fun checkLogin(context: Context, onLogin: () -> Unit) {
        if (isLogin())
            onLogin()
        else
            UIHelper.gotoLoginActivity(context)
    }

}
