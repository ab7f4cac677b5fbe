/*
 * Contract for locally stored account data: a user and a user-info record, each settable, readable
 * and clearable, login state, and one saved timestamp.
 */
package com.pelvovel.repository.repository.local

import com.pelvovel.repository.bean.base.UserB
import com.pelvovel.repository.bean.response.UserInfoB

interface LocalAccountRepository {
    fun setUser(user: UserB?)
    fun getUser():UserB?
    fun isLogin():Boolean
    fun clearUser()
    fun setUserInfo(user: UserInfoB)
    fun getUserInfo():UserInfoB?
    fun clearUserInfo()
    fun getLastNoticeTime():Long
    fun saveLastNoticeTime(lastTime:Long)
}
