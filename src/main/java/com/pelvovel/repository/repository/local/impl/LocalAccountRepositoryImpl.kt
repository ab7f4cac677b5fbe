/*
 * Stores the account session on the device in one private SharedPreferences file, through a lazily
 * created singleton. Setters turn beans into JSON with their own toJson and write with apply,
 * which updates the in-memory preferences at once and writes to disk in the background. Getters
 * read the string back and rebuild the bean with Gson. An absent or empty string gives null. Login
 * state is not stored separately: it is true exactly when a user record is present.
 */
package com.pelvovel.repository.repository.local.impl

import android.content.Context
import android.text.TextUtils

import com.google.gson.Gson
import com.pelvovel.repository.bean.base.UserB
import com.pelvovel.repository.bean.response.UserInfoB
import com.pelvovel.repository.repository.local.LocalAccountRepository
import com.pelvovel.universalib.OriginAppData

class LocalAccountRepositoryImpl private constructor() : LocalAccountRepository {
    private val SHARE_USER = "share_user"
    private val SHARE_USER_INFO = "share_user_info"
    private val USER_LAST_NOTICE_TIME = "user_last_notice_time"


    companion object {
        /**
         * by lazy is synchronized by default, so concurrent first callers all get the same
         * instance.
         */
        val instance: LocalAccountRepositoryImpl by lazy { LocalAccountRepositoryImpl() }
    }

    override fun getUser(): UserB? {
        val strUser =
            OriginAppData.context.getSharedPreferences("aobama", Context.MODE_PRIVATE).getString(
                SHARE_USER, ""
            )
        // A missing key falls back to the empty default, so both cases return null; malformed JSON
        // is not caught, and Gson throws.
        return if (TextUtils.isEmpty(strUser)) null else Gson().fromJson(
            strUser,
            UserB::class.java
        )
    }

    /**
     * Each check re-reads and re-parses the stored JSON, so it reflects the latest setUser or
     * clearUser.
     */
    override fun isLogin(): Boolean = getUser() != null

    /**
     * Passing null writes a null string, which SharedPreferences treats as removing the key, so
     * setUser(null) acts like clearUser.
     */
    override fun setUser(user: UserB?) {
        OriginAppData.context.getSharedPreferences("aobama", Context.MODE_PRIVATE).edit()
            .putString(
                SHARE_USER, user?.toJson()
            ).apply()
    }

    /**
     * Removes only the user record; the user-info record and notice time remain until cleared
     * separately.
     */
    override fun clearUser() {
        OriginAppData.context.getSharedPreferences("aobama", Context.MODE_PRIVATE).edit()
            .remove(
                SHARE_USER
            ).apply()
    }

    override fun clearUserInfo() {
        OriginAppData.context.getSharedPreferences("aobama", Context.MODE_PRIVATE).edit()
            .remove(
                SHARE_USER_INFO
            ).apply()
    }

    override fun setUserInfo(user: UserInfoB) {
        OriginAppData.context.getSharedPreferences("aobama", Context.MODE_PRIVATE).edit()
            .putString(
                SHARE_USER_INFO, user.toJson()
            ).apply()
    }

    override fun getUserInfo(): UserInfoB? {
        val userInfoStr =
            OriginAppData.context.getSharedPreferences("aobama", Context.MODE_PRIVATE).getString(
                SHARE_USER_INFO,
                ""
            )
        return if (TextUtils.isEmpty(userInfoStr)) null else Gson().fromJson(
            userInfoStr,
            UserInfoB::class.java
        )
    }

    /**
     * Returns 0 until saveLastNoticeTime has been called.
     */
    override fun getLastNoticeTime(): Long = OriginAppData.context.getSharedPreferences(
        "aobama",
        Context.MODE_PRIVATE
    ).getLong(USER_LAST_NOTICE_TIME, 0L)

    override fun saveLastNoticeTime(lastTime: Long) {
        OriginAppData.context.getSharedPreferences("aobama", Context.MODE_PRIVATE).edit().putLong(
            USER_LAST_NOTICE_TIME, lastTime).apply()
    }
}
