/*
 * Persists app settings, login tokens, user data and live-stream data in the default MMKV store
 * under fixed string keys. Primitive values are stored directly. Objects are stored as Gson JSON
 * strings, and their getters return null when the key is missing or empty. String getters return
 * an empty string when unset, and clearLoginData removes the login-related keys together. Several
 * members are alias names that forward to isLogIn or clearLoginData.
 */
package com.prilalin.library.mmkv

import com.prilalin.library.data.BroadcastInformationBean
import com.prilalin.library.data.SearchHistory
import com.prilalin.library.data.UserInfoBean
import com.prilalin.library.data.UserLeverData
import com.prilalin.library.data.VersionUpdateBean
import com.google.gson.Gson
import com.tencent.mmkv.MMKV

/**
 * 本地存储
 */
object LocalStorageManager {

    /*----------------MMKV单例实例 ---------------------*/
    /**
     * MMKV 实例（懒加载 + 线程安全）
     */
    val mmkv: MMKV by lazy {
        // Shared by every accessor below, so all keys live in one default store.
        MMKV.defaultMMKV() //使用默认MMKV实例实现
    }

    /*######################----------------secret---------------------#*/

    /* 隐私政策 */
    fun setPrivacyPolicy(isPrivacyPolicy: Boolean) {
        mmkv.encode("privacy_policy", isPrivacyPolicy)
    }

    /**
     * Defaults to false, so the policy counts as not accepted until setPrivacyPolicy(true) has
     * been stored.
     */
    fun isPrivacyPolicy(): Boolean = mmkv.decodeBool("privacy_policy", false)


    /*######################----------------app 配置相关---------------------#*/

    //设置环境
    fun setDevelopmentEnvironment(variable: Int) {
        mmkv.encode("development_environment", variable)
    }

    //获取环境
    fun getDevelopmentEnvironment(): Int {
        // Returns 1 when no environment has been stored.
        return mmkv.decodeInt("development_environment", 1)
    }

    /*######################----------------首页相关---------------------#*/
    //天气同步时间
    fun setWeatherSynchronizationTime(time: Long) {
        mmkv.encode("weather_synchronization_time", time)
    }

    /*######################----------------搜索相关---------------------#*/
    /*添加搜索历史*/
    fun addSearchHistory(keyWord: String, cachedMax: Int = 30) {
        // Storage keeps history oldest-first, while getSearchHistory returns it newest-first, so
        // the else branch reverses it again before editing. Example: stored [a, b, c], add b with
        // cachedMax 2: the read gives [c, b, a], reversing gives [a, b, c], moving b to the end
        // gives [a, c, b], trimming keeps [c, b], and the next read returns [b, c].
        if (getSearchHistory() == null) { //空
            val history = SearchHistory()
            val keyWordList = arrayListOf<String>()
            keyWordList.add(keyWord)
            history.keyWord = keyWordList
            mmkv.encode("search_history", Gson().toJson(history))
        } else { //不为空
            val history = SearchHistory()
            // This reads and parses the stored history a second time; Gson builds a new list on
            // each parse, so reversing it in place leaves the stored string untouched.
            getSearchHistory()?.let {
                it.reverse()
                // A keyword that is already present moves to the newest end instead of appearing
                // twice.
                if (it.isNotEmpty() && it.contains(keyWord)) {  //包含关键词
                    val position = it.indexOf(keyWord)
                    if (position != -1) {
                        it.removeAt(position)
                        it.add(keyWord)
                    }
                } else {  //不包含
                    it.add(keyWord)
                }

                // A cachedMax of 0 keeps an empty list, since fromIndex then equals size.
                if (it.size > cachedMax) { // 只保留最新的 cachedMax 条
                    val latest = it.subList(fromIndex = it.size - cachedMax, toIndex = it.size)
                    history.keyWord = ArrayList(latest)
                } else {
                    history.keyWord = ArrayList(it)
                }
            }
            mmkv.encode("search_history", Gson().toJson(history))
        }
    }

    /*清除搜索历史*/
    fun clearSearchHistory() {
        mmkv.remove("search_history")
    }

    /*获取搜索历史*/
    fun getSearchHistory(): MutableList<String>? {
        // Reading flips the list to newest-first; keyWord!! throws if the stored JSON has no
        // keyWord value.
        val searchHistory = mmkv.decodeString("search_history")
        return if (searchHistory.isNullOrEmpty()) {
            null
        } else {
            val history = Gson().fromJson(searchHistory, SearchHistory::class.java)
            val keyWord = history.keyWord!!
            keyWord.reverse()
            keyWord
        }
    }

    /*######################----------------上次版本更新时间---------------------#*/
    // 版本更新时间
    fun setVersionUpdate(version: String, dateTime: Long) {
        val versionUpdateBean = VersionUpdateBean(version, dateTime)
        // Stored as the JSON of a VersionUpdateBean; clearLoginData also removes this key.
        mmkv.encode("version_update_time", Gson().toJson(versionUpdateBean))
    }

    // 获取版本更新时间
    fun getVersionUpdateBean(): VersionUpdateBean? {
        val string = mmkv.decodeString("version_update_time")
        return if (string.isNullOrEmpty()) {
            null
        } else {
            Gson().fromJson(string, VersionUpdateBean::class.java)
        }
    }

    /*######################----------------会员相关---------------------#*/
    // 会员等级 活力赠送
    fun setVitalityLevel(gradeClass: String = "") {
        mmkv.encode("vitality_level", gradeClass)
    }

    // 获取活力赠送
    fun getVitalityLevel(): String {
        // toString turns the nullable decodeString result into a String; an unset key yields the
        // empty default.
        return mmkv.decodeString("vitality_level", "").toString()
    }

    // 会员等级
    fun setMembershipStatus(leverCode: String = "") {
        mmkv.encode("membership_status", leverCode)
    }

    // 获取会员等级
    fun getMembershipStatus(): String {
        return mmkv.decodeString("membership_status", "").toString()
    }

    /*######################---------------- token 相关 ---------------------*/
    // acceal_Token
    fun setAccessToken(accessToken: String?) {
        mmkv.encode("accessToken", accessToken)
    }

    // 获取acceal_Token
    fun getAccessToken(): String {
        return mmkv.decodeString("accessToken", "").toString()
    }

    // 是否登录
    fun isLogIn() = getAccessToken().isNotEmpty()

    // The other names that callers use for isLogIn
    fun isLoggedIn() = isLogIn()

    /**
     * The JVM getter for this property would be isLoggedIn(), clashing with the function above, so
     * it is renamed isLoggedInNow for Java callers.
     */
    @get:JvmName("isLoggedInNow")
    val isLoggedIn get() = isLogIn()

    val isAuthenticated get() = isLogIn()

    // Refresh_Token
    fun setRefreshToken(refreshToken: String?) {
        mmkv.encode("refreshToken", refreshToken)
    }

    // 获取Refresh_Token
    fun getRefreshToken(): String {
        return mmkv.decodeString("refreshToken", "").toString()
    }

    // 上一次acceal_Token
    fun setOldAccessToken(oldToken: String) {
        // The previous tokens are stored apart from the current ones, and clearLoginData removes
        // them too.
        mmkv.encode("old_access_token", oldToken)
    }

    // 获取acceal_Token
    fun getOldAccessToken(): String {
        return mmkv.decodeString("old_access_token", "").toString()
    }

    // 上一次Refresh_Token
    fun setOldRefreshToken(oldRefreshToken: String?) {
        mmkv.encode("old_refresh_token", oldRefreshToken)
    }

    // 获取Refresh_Token
    fun getOldRefreshToken(): String {
        return mmkv.decodeString("old_refresh_token", "").toString()
    }

    /*######################----------------share user相关---------------------#*/
    // 当前共享用户
    fun setShareUser(user: UserInfoBean) {
        mmkv.encode("share_user", Gson().toJson(user))
    }

    // 获取当前共享用户
    fun getShareUser(): UserInfoBean? {
        val tem = mmkv.decodeString("share_user")
        // Returns null for a missing or empty key; a stored string that is not valid JSON makes
        // Gson throw.
        return if (tem.isNullOrEmpty()) null else Gson().fromJson(
            tem,
            UserInfoBean::class.java
        )
    }

    // The other names that callers use for clearLoginData
    fun clearLoginInfo() = clearLoginData()

    fun clearLoginState() = clearLoginData()

    fun clearUserData() = clearLoginData()

    // 清除登录相关数据
    fun clearLoginData() {
        mmkv.remove("accessToken")
        mmkv.remove("refreshToken")
        mmkv.remove("old_refresh_token")
        mmkv.remove("old_access_token")
        mmkv.remove("lever_code")
        mmkv.remove("share_user")
        mmkv.remove("novice_guide")
        mmkv.remove("version_update_time")
        mmkv.remove("vitality_level")
        mmkv.remove("membership_status")
        mmkv.remove("set_live_start_info")
        mmkv.remove("sports_account_id")
    }

    /*######################----------------新手引导---------------------#*/
    fun setNoviceGuide(mDate: String) {
        mmkv.encode("novice_guide", mDate)
    }

    // 获取新手引导
    fun getNoviceGuide(): String {
        return mmkv.decodeString("novice_guide", "").toString()
    }

    fun setWatchOnThatDay(value: Long) {
        mmkv.encode("watch_on_that_day", value)
    }


    /**
     * Returns 0 when nothing has been stored.
     */
    fun getWatchOnThatDay() = mmkv.decodeLong("watch_on_that_day", 0)

    /*######################----------------通知相关---------------------#*/
    // watch__notification_application_list
    fun setWatchNotificationApplicationList(notification: String) {
        mmkv.encode(
            "watch_notification_application_list",
            notification
        )
    }

    // 获取watch_notification_application_list
    fun getWatchNotificationApplicationList(): String {
        return mmkv.decodeString("watch_notification_application_list", "").toString()
    }

    /*######################----------------等级相关---------------------#*/
    // 用户等级
    fun setUserLever(
        leverCode: String = "",
        leverName: String = "",
        gradeClass: String = ""
    ) {
        val userLeverData =
            UserLeverData(
                leverCode,
                leverName,
                gradeClass
            )
        // The whole UserLeverData is stored as one JSON string under lever_code, which
        // clearLoginData removes.
        mmkv.encode("lever_code", Gson().toJson(userLeverData))
    }

    // 获取用户等级
    fun getUserLever(): UserLeverData? {
        val tem = mmkv.decodeString("lever_code")
        return if (tem.isNullOrEmpty()) null else Gson().fromJson(
            tem,
            UserLeverData::class.java
        )
    }

    /*######################----------------直播 相关---------------------#*/
    // 直播开始信息 保存
    fun setLiveStartInfo(data: BroadcastInformationBean) {
        mmkv.encode("set_live_start_info", Gson().toJson(data))
    }

    // 直播开始信息 获取
    fun getLiveStartInfo(): BroadcastInformationBean? {
        val tem = mmkv.decodeString("set_live_start_info")
        return if (tem.isNullOrEmpty()) null else Gson().fromJson(
            tem,
            BroadcastInformationBean::class.java
        )
    }

    // 直播同步时间
    fun setLiveSynchronizeTime(time: Long) {
        mmkv.encode("live_synchronize_time", time)
    }

    // 获取一个直播中同步时间
    fun getLiveSynchronizeTime(): Long {
        // Returns 0 when unset, so callers cannot tell an unset time from a stored 0.
        return mmkv.decodeLong("live_synchronize_time", 0)
    }

    // 直播游客ID
    fun setLiveTempUserId(userId: String = "") {
        mmkv.encode("live_temp_userId", userId)
    }

    // 获取直播游客ID
    fun getLiveTempUserId(): String {
        return mmkv.decodeString("live_temp_userId", "").toString()
    }

    // 游客账号
    fun setLiveTourist(touristName: String) {
        mmkv.encode("live_tourist", touristName)
    }

    // 获取游客账号
    fun getLiveTourist(): String {
        return mmkv.decodeString("live_tourist", "").toString()
    }

    // 用户直播会话
    fun setLiveBroadcastSession(live_broadcast_session: Int) {
        mmkv.encode("live_broadcast_session", live_broadcast_session)
    }

    // 获取用户直播会话
    fun getLiveBroadcastSession(): Int {
        return mmkv.decodeInt("live_broadcast_session", 0)
    }

    // 直播间显示侧滑引导
    fun setLiveSlidingGuidance(live_sliding_guidance: Boolean) {
        mmkv.encode("live_sliding_guidance", live_sliding_guidance)
    }

    // 是否显示侧滑引导
    fun getLiveSlidingGuidance(): Boolean {
        return mmkv.decodeBool("live_sliding_guidance", false)
    }

    /**
     * The property setter's JVM name would be setLiveSlidingGuidance(boolean), the same as the
     * function above, so it is renamed. The getter isLiveSlidingGuidance does not clash.
     */
    @set:JvmName("setIsLiveSlidingGuidance")
    var isLiveSlidingGuidance
        get() = getLiveSlidingGuidance()
        set(value) = setLiveSlidingGuidance(value)

    /*######################----------------web相关---------------------#*/
    /** 当前域名 */
    fun setDomainAddress(webDomain: String) {
        mmkv.encode("domain_address", webDomain)
    }

    /** 获取当前域名 */
    fun getDomainAddress(): String {
        // Returns an empty string when no domain has been stored.
        return mmkv.decodeString("domain_address", "").toString()
    }

    //体育账号ID
    fun setSportsAccountId(mData: String?) {
        mmkv.encode("sports_account_id", mData)
    }

    fun getSportsAccountId(): String {
        return mmkv.decodeString("sports_account_id", "").toString()
    }

    /*######################------------清除播放关闭时间--------------------#*/
    //播放定时关闭的结束时间
    fun setPlaybackTimedCloseEndTime(manager: Long) {
        mmkv.encode("playback_timed_close_end_time", manager)
    }

    fun getPlaybackTimedCloseEndTime(): Long {
        return mmkv.decodeLong("playback_timed_close_end_time", 0)
    }

    fun clearPlaybackTimedCloseEndTime() {
        // Removing the key makes getPlaybackTimedCloseEndTime return its default 0 again.
        mmkv.remove("playback_timed_close_end_time")
    }
}
