/*
 * Starts Tencent live rooms for an anchor and opens them for a viewer, whether logged in or a
 * guest. The public entry points toCreateLive and toWatchLive first check the live state in
 * LiveStatusManager and store broadcast info in LocalStorageManager. They then run a chain of
 * nested async steps: fetch a user signature from the backend, log in with TUILogin, set the IM
 * self profile, and finally pass the room id to LiveListListener. Each step starts only from the
 * success callback of the one before it. When any step of the login chain fails, it shows a toast
 * and dismisses the loading dialog from ClassGroupDialogLauncher.
 */
package com.prilalin.aobama.tencentLive

import android.Manifest
import android.app.Activity
import android.content.Context
import android.text.TextUtils
import com.prilalin.library.data.BroadcastInformationBean
import com.prilalin.library.data.LiveAnchorRoomBean
import com.prilalin.library.data.LiveKitBean
import com.prilalin.library.data.LiveLiveIdBean
import com.prilalin.library.data.TempUserIdBean
import com.prilalin.library.data.UserCenterMyInfoBean
import com.prilalin.library.data.UserRoleListBean
import com.prilalin.library.ext.XXPermissionsKT
import com.prilalin.library.http.rtfCallback.call.RetrofitCallback
import com.prilalin.library.mmkv.LocalStorageManager
import com.tencent.imsdk.v2.V2TIMCallback
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMUserFullInfo
import com.tencent.qcloud.tuicore.TUICore
import com.tencent.qcloud.tuicore.TUILogin
import com.tencent.qcloud.tuicore.interfaces.TUICallback
import unnamed.ApiManager
import unnamed.ClassGroupDialogLauncher
import unnamed.FormBodyBuilder
import unnamed.HtmlUtils
import unnamed.LiveListListener
import unnamed.LiveRoomBridge
import unnamed.LiveStatusManager
import unnamed.Logger2
import com.hjq.permissions.XXPermissions
import unnamed.TencentLoginConfig
import unnamed.ToastHelper
import unnamed.ToastUtils

/**
 * 腾讯直播
 * */
object TencentManager {

    /**
     * 执行登录
     * */
    private fun setLiveKitLogin(context: Context, userID: String, call: () -> Unit = {}) {
        // The TUILogin login starts only once fetchUserSig has produced a non-empty signature. On
        // a login error, call is never invoked, so the chain stops and the loading dialog is
        // closed here. On success the dialog stays open until setImSelfInfo finishes.
        fetchUserSig(userID) { appSig ->
            //腾讯云登录
            TUILogin.login(
                context,
                TencentLoginConfig.getSDKAppID(),
                userID,
                appSig,
                object : TUICallback() {
                    override fun onSuccess() {
                        Logger2.info("腾讯 登录成功")
                        call()
                    }

                    override fun onError(errorCode: Int, errorMessage: String?) {
                        ToastUtils.show("腾讯直播登录失败")
                        ClassGroupDialogLauncher.dismiss()
                    }
                },
            )
        }
    }

    /**
     * 获取可用房间列表
     * */
    fun fetchAvailableRoomList(callRoomList: (LiveAnchorRoomBean) -> Unit) {
        // callRoomList is invoked only when the response holds a non-empty list. A request failure
        // only shows a toast and never invokes the callback.
        ApiManager.api.getAnchorRoom().enqueue(object : RetrofitCallback<LiveAnchorRoomBean> {
            override fun onSuccessful(body: LiveAnchorRoomBean?) {
                handleRoomList(body)
            }

            override fun onFailure(st: String) {
                ToastUtils.show("可用直播间查询失败")
            }

            fun handleRoomList(data: LiveAnchorRoomBean?) {
                // data?.list is null when the body itself is null, so this one check also covers a
                // missing body. The else branch therefore always sees a non-null data.
                if (data?.list.isNullOrEmpty()) {
                    ToastUtils.show("无可用房间")
                } else {
                    data?.let { callRoomList(it) }
                }
            }
        })
    }

    /**
     * 获取userSig
     * */
    private fun fetchUserSig(userId: String, callback: (String) -> Unit) {
        // callback receives the signature only when the body is non-null and userSig is non-empty.
        // A missing signature and a request failure give the same toast and also dismiss the
        // loading dialog.
        ApiManager.api.getUserSig(userId).enqueue(object : RetrofitCallback<LiveKitBean> {
            override fun onSuccessful(data: LiveKitBean?) {
                if (data == null || data.userSig.isNullOrEmpty()) {
                    ToastUtils.show("appSig  获取失败")
                    ClassGroupDialogLauncher.dismiss()
                    return
                }
                callback(data.userSig)
            }

            override fun onFailure(st: String) {
                ToastUtils.show("appSig  获取失败")
                ClassGroupDialogLauncher.dismiss()
            }
        })
    }

    /**
     * 未登录获取临时身份id
     * */
    private fun fetchTempUserId(callback: () -> Unit) {
        // On success the temp id is saved before callback runs. On an empty id or a failed
        // request, the no-argument setter is called instead and the dialog is dismissed, so
        // callback never runs.
        ApiManager.api.getTempUserId().enqueue(object : RetrofitCallback<TempUserIdBean> {
            override fun onSuccessful(body: TempUserIdBean?) {
                handleTempUserId(body)
            }

            override fun onFailure(st: String) {
                // 清除用户身份id
                LocalStorageManager.run {
                    setLiveTempUserId()
                }
                ToastUtils.show("未登录临时身份id获取失败")
                ClassGroupDialogLauncher.dismiss()
            }

            private fun handleTempUserId(body: TempUserIdBean?) {
                val tempUserId = body?.tempUserId
                if (!tempUserId.isNullOrEmpty()) {
                    LocalStorageManager.run {
                        // callback is run after the id is saved because toWatchLive's continuation
                        // reads the id back from LocalStorageManager rather than taking it as an
                        // argument.
                        setLiveTempUserId(tempUserId)
                        callback()
                    }
                } else {
                    // 清除用户身份id
                    LocalStorageManager.run {
                        setLiveTempUserId()
                    }
                    ToastUtils.show("未登录临时身份id获取失败")
                    ClassGroupDialogLauncher.dismiss()
                }
            }
        })
    }

    /**
     * 兼容未登录 获取用户的会员角色列表和 用户个人信息接口
     * 获取用户会员角色数据  判断是否会员和个人信息中的班级
     */
    fun getLiverAndGradeClass(call: () -> Unit = {}) {
        // Fetches roles first and user info second, then runs call. Every branch of both steps,
        // success, empty data or failure, invokes its continuation. So call always fires once both
        // steps have finished.
        getUserRoleList {
            refreshUserInfo {
                call()
            }
        }
    }

    /**
     * 兼容未登录 获取用户个人信息 获取当前班级用户个人信息数据
     * */
    private fun refreshUserInfo(callback: () -> Unit) {
        // For a guest, the no-argument setter is applied and the method continues without any
        // network request.
        if (!LocalStorageManager.isLoggedIn) {
            LocalStorageManager.run {
                setVitalityLevel()
            }
            callback()
            return
        }
        ApiManager.api.getMyUserCenterInfo().enqueue(object : RetrofitCallback<UserCenterMyInfoBean> {
            override fun onSuccessful(body: UserCenterMyInfoBean?) {
                handleGradeClass(body)
            }

            override fun onFailure(st: String) {
                LocalStorageManager.run {
                    setVitalityLevel()
                }
                callback()
            }

            fun handleGradeClass(data: UserCenterMyInfoBean?) {
                // gradeClass is stored as its toString() value. A null gradeClass falls back to
                // the no-argument setter, the same as a failed request.
                if (data?.gradeClass != null) {
                    LocalStorageManager.run {
                        setVitalityLevel(data.gradeClass.toString())
                    }
                } else {
                    LocalStorageManager.run {
                        setVitalityLevel()
                    }
                }
                callback()
            }
        })

    }

    /**
     * 网络获取用户会员角色数据  判断是否会员
     * */
    private fun getUserRoleList(call: () -> Unit) {
        // Mirrors refreshUserInfo: a guest skips the request and continues at once.
        if (!LocalStorageManager.isLoggedIn) {
            // 未登录 清除会员状态
            LocalStorageManager.run {
                setMembershipStatus()
            }
            call()
            return
        }
        ApiManager.api.getUserRoleList().enqueue(object : RetrofitCallback<UserRoleListBean> {
            override fun onSuccessful(body: UserRoleListBean?) {
                handleUserRoles(body)
            }

            override fun onFailure(st: String) {
                LocalStorageManager.run {
                    setMembershipStatus()
                }
                call()
            }

            private fun handleUserRoles(data: UserRoleListBean?) {
                val roleList = data?.list
                if (roleList != null) {
                    val userRole =
                        roleList.find { it.code == "ROLE_VIP" }
                    if (userRole != null) {
                        LocalStorageManager.run {
                            setMembershipStatus(userRole.code)
                        }
                    } else {
                        LocalStorageManager.run {
                            setMembershipStatus()
                        }
                    }
                } else {
                    LocalStorageManager.run {
                        setMembershipStatus()
                    }
                }
                call()
            }
        })
    }


    /**
     * 退出直播间
     * */
    fun exitLiveRoom() {
        // Makes no network call. It sends the destroy-audience-container event to TUICore, then
        // notifies LiveRoomBridge.
        Logger2.debug("腾讯直播 -->触发登录 收到退出直播间消息")
        TUICore.notifyEvent(
            "EVENT_KEY_LIVE_KIT",
            "EVENT_SUB_KEY_DESTROY_AUDIENCE_CONTAINER",
            null
        )
        LiveRoomBridge.notifyCompactExitRoomClosed()
    }

    /**
     * 提交临时直播计划数据
     * */
    fun submitTempLiveData(
        roomId: String,
        title: String,
        coverImage: String,
        callLiveId: (LiveLiveIdBean) -> Unit
    ) {
        // Posts roomId, title and coverImage as form fields. A request failure only shows a toast
        // and does not invoke callLiveId.
        val body = FormBodyBuilder().apply {
            add("roomId", roomId)
            add("title", title)
            add("coverImage", coverImage)
        }.build()
        ApiManager.api.createTempLive(body).enqueue(object : RetrofitCallback<LiveLiveIdBean> {
            override fun onSuccessful(body: LiveLiveIdBean?) {
                handleLiveId(body)
            }

            override fun onFailure(st: String) {
                ToastUtils.show("提交临时直播数据失败")
            }

            private fun handleLiveId(data: LiveLiveIdBean?) {
                // The "== true" comparison treats a null body or a null liveId the same as an
                // empty one.
                if (data?.liveId?.isNotEmpty() == true) {
                    callLiveId(data)
                } else {
                    ToastUtils.show("临时直播计划id返回为空")
                }
            }
        })
    }

    /**
     * im 登录
     * */
    private fun setImSelfInfo(avatar: String, nickname: String, call: () -> Unit) {
        // faceUrl is the avatar string with LiveRoomBridge.buildRoomKey() appended.
        // customInfo["extra"] carries the UTF-8 bytes of the JSON built by buildIMSendJson. This
        // method is only reached from inside a successful TUILogin login.
        val profile = V2TIMUserFullInfo().apply {
            setNickname(nickname)
            this.faceUrl = "$avatar${LiveRoomBridge.buildRoomKey()}"
            this.customInfo = hashMapOf<String, ByteArray>().apply {
                put(
                    "extra",
                    LiveRoomBridge.buildIMSendJson(
                        "",
                        "1"
                    ).toByteArray(Charsets.UTF_8)
                )
            }
        }
        // The dialog is dismissed on both outcomes, but call runs only on success. An error ends
        // the chain with a toast.
        V2TIMManager.getInstance().setSelfInfo(profile, object : V2TIMCallback {
            override fun onSuccess() {
                Logger2.info("腾讯 注册个人信息成功")
                ClassGroupDialogLauncher.dismiss()
                call()
            }

            override fun onError(code: Int, message: String) {
                ClassGroupDialogLauncher.dismiss()
                Logger2.error("注册个人信息失败 $code  $message")
                ToastUtils.show("注册个人信息失败")
            }
        })
    }

    /**
     * 创建直播间
     * */
    private fun createLive(
        context: Context,
        liveId: String,
        liveLiveId: String,
        shareRoomId: String,
        privacy: String?,
        coverUrl: String?,
        title: String?
    ) {
        // An empty liveId returns silently, before any dialog is shown or any state is stored.
        if (liveId.isEmpty()) return
        //正在直播
        if (LiveStatusManager.get().state().isLiving) {
            //相同直播间
            if (LiveStatusManager.get().state().currentRoomId.value == liveId) {
                // While already living, the same room is reopened through onWarning without
                // logging in again. A different room only shows a toast. Both cases return here.
                LiveListListener.create(context).onWarning(liveId)
            } else {
                ToastHelper.show("正在直播中，请稍后再试。")
            }
            return
        }
        // A stored room id that differs from the new one causes the old audience container to be
        // destroyed before the new login starts.
        val oldRoomId = LiveStatusManager.get().state().currentRoomId.value
        //不是相同直播间 之前有值退出旧直播间
        if (!TextUtils.isEmpty(oldRoomId) && oldRoomId != liveId) {
            TUICore.notifyEvent(
                "EVENT_KEY_LIVE_KIT",
                "EVENT_SUB_KEY_DESTROY_AUDIENCE_CONTAINER",
                null
            )
        }
        // This dialog is closed later by setImSelfInfo or by whichever step of the login chain
        // fails.
        ClassGroupDialogLauncher.show(context, "请稍后...")
        LiveRoomBridge.liveId = liveLiveId
        LiveRoomBridge.shareRoomId = shareRoomId
        // The anchor identity is the uid prefixed with "ZB_", so uid 123 becomes "ZB_123". Viewer
        // logins in toWatchLive use the bare uid instead.
        val userId =
            "ZB_" + LocalStorageManager.getShareUser()?.uid
        val name = LocalStorageManager.getShareUser()?.nickname
        val avatar = LocalStorageManager.getShareUser()?.avatarUrl
        // Stored before the login chain starts. The final argument is fixed to false here, while
        // toWatchLive passes its isReplay value in that position.
        val broadcastInfo = BroadcastInformationBean(
            liveId,
            title ?: "",
            "55",
            coverUrl ?: "",
            "",
            false
        )
        // 设置直播的相关信息
        LocalStorageManager.setLiveStartInfo(broadcastInfo)
        //开始直播注册IM
        toStartLive(context, liveId, userId.toString(), avatar.orEmpty(), name.orEmpty())
    }


    fun toCreateLive(
        context: Context,
        roomId: String,
        livePlanId: String,
        liveCollectionId: String,
        shareCode: String?,
        coverImage: String?,
        liveTitle: String?
    ) {
        // An empty denied list means camera and microphone are both already granted, so the live
        // is created at once. Otherwise createLive is passed as the lambda to requestPermissions.
        if (XXPermissions.getDenied(
                context,
                listOf(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)
            ).isEmpty()
        ) {
            // Arguments map by position: roomId becomes liveId, livePlanId becomes liveLiveId,
            // liveCollectionId becomes shareRoomId, and shareCode becomes privacy.
            createLive(context, roomId, livePlanId, liveCollectionId, shareCode, coverImage, liveTitle)
        } else {
            XXPermissionsKT.requestPermissions(
                context,
                arrayOf(
                    Manifest.permission.CAMERA,
                    Manifest.permission.RECORD_AUDIO
                ),
                {
                    createLive(context, roomId, livePlanId, liveCollectionId, shareCode, coverImage, liveTitle)
                }
            )
        }
    }

    /**
     * 观看直播
     * */
    private fun toLookLive(
        context: Context,
        roomId: String,
        userId: String,
        avatar: String,
        nickname: String
    ) {
        // Runs the same login and profile chain as toStartLive. The only difference is the last
        // step, which calls onError(roomId) instead of onWarning.
        setLiveKitLogin(context, userId) {
            setImSelfInfo(avatar, nickname) {
                LiveListListener.create(context).onError(roomId)
            }
        }
    }

    /**
     * 开始直播
     * */
    private fun toStartLive(
        context: Context,
        roomId: String,
        userId: String,
        avatar: String,
        nickname: String
    ) {
        setLiveKitLogin(context, userId) {
            setImSelfInfo(avatar, nickname) {
                LiveListListener.create(context).onWarning(roomId)
            }
        }
    }

    /**
     * 观看直播
     * @param roomId String 房间id
     * */
    fun toWatchLive(
        context: Context,
        roomId: String,
        livePlanId: String,
        liveCollectionId: String,
        isReplay: Boolean,
        liveReplayId: String?
    ) {
        // Uses the same empty-id, already-living and old-room checks as createLive, applied to
        // roomId.
        if (roomId.isEmpty()) return
        //正在直播
        if (LiveStatusManager.get().state().isLiving) {
            //相同直播间
            if (LiveStatusManager.get().state().currentRoomId.value == roomId) {
                LiveListListener.create(context).onWarning(roomId)
            } else {
                ToastHelper.show("正在直播中，请稍后再试。")
            }
            return
        }
        val oldRoomId = LiveStatusManager.get().state().currentRoomId.value
        //不是相同直播间 之前有值退出旧直播间
        if (!TextUtils.isEmpty(oldRoomId) && oldRoomId != roomId) {
            TUICore.notifyEvent(
                "EVENT_KEY_LIVE_KIT",
                "EVENT_SUB_KEY_DESTROY_AUDIENCE_CONTAINER",
                null
            )
        }
        // The loading dialog is shown only for an Activity context. The dismiss calls later in the
        // chain still run either way.
        if (context is Activity) {
            ClassGroupDialogLauncher.show(context, "请稍后...")
        }
        // A logged-in viewer uses the bare uid. The nickname falls back to "游客" when missing, and
        // the avatar falls back to a fixed default image.
        var userID = LocalStorageManager.getShareUser()?.uid.orEmpty()
        // 优先使用用户昵称，没有则为游客
        var nickname = LocalStorageManager.getShareUser()?.nickname ?: "游客"
        val avatar = LocalStorageManager.getShareUser()?.avatarUrl
            ?: "https://static.example/default_avatar.png"
        // The two bridge fields are assigned as in createLive: the collection id goes to
        // shareRoomId and the plan id goes to liveId.
        LiveRoomBridge.shareRoomId = liveCollectionId
        LiveRoomBridge.liveId = livePlanId
        // Stores roomId, the replay id (empty when null) and the isReplay flag, with the other
        // text fields left empty.
        val broadcastInfo = BroadcastInformationBean(
            roomId,
            "",
            "",
            "",
            liveReplayId ?: "",
            isReplay
        )
        // 设置直播的相关信息
        LocalStorageManager.setLiveStartInfo(broadcastInfo)
        // Membership and grade data are refreshed first only when no membership status is stored.
        // Otherwise the viewer joins directly.
        if (LocalStorageManager.isLoggedIn) {
            // 先校验用户是否是会员
            if (LocalStorageManager.getMembershipStatus().isEmpty()) {
                // 用户会员数据为空，需要重新拉取数据
                getLiverAndGradeClass {
                    toLookLive(context, roomId, userID, avatar, nickname)
                }
            } else {
                toLookLive(context, roomId, userID, avatar, nickname)
            }
        } else {
            // A guest nickname of "游客" plus a random string is generated once and saved. Every
            // later visit reuses it, so a guest keeps the same name.
            if (LocalStorageManager.getLiveTourist().isEmpty()) {
                // 先保存这个昵称
                LocalStorageManager.setLiveTourist("游客" + HtmlUtils.randomString())
                nickname = LocalStorageManager.getLiveTourist()
            } else {
                nickname = LocalStorageManager.getLiveTourist()
            }
            // 游客只需拿id即可
            if (LocalStorageManager.getLiveTempUserId().isEmpty()) {
                // A temp id is requested only when none is stored yet. userID is then re-read from
                // storage, because fetchTempUserId saves the id rather than passing it to its
                // callback.
                fetchTempUserId {
                    userID = LocalStorageManager.getLiveTempUserId()
                    toLookLive(context, roomId, userID, avatar, nickname)
                }
            } else {
                // A stored temp id is reused without a request, so a guest keeps the same identity
                // across rooms.
                userID = LocalStorageManager.getLiveTempUserId()
                toLookLive(context, roomId, userID, avatar, nickname)
            }
        }
    }


}
