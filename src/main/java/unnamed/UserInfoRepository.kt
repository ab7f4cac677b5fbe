package unnamed

import com.tencent.cloud.tuikit.engine.room.TUIRoomDefine
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMUserFullInfo
import com.tencent.imsdk.v2.V2TIMValueCallback
import java.util.concurrent.CopyOnWriteArrayList

/** Profiles (name, avatar) of a room's users, read from the IM service; the latest of each user is kept. */
object UserInfoRepository {
    private val userInfoList = CopyOnWriteArrayList<TUIRoomDefine.UserInfo>()

    fun getUserInfoList(): List<TUIRoomDefine.UserInfo> = userInfoList

    /** Hands back the users with their profiles filled in; on an IM error, the users as given. */
    fun fetchUserInfo(users: List<TUIRoomDefine.UserInfo>, callback: (ArrayList<TUIRoomDefine.UserInfo>) -> Unit) {
        V2TIMManager.getInstance().getUsersInfo(users.map { it.userId }, object : V2TIMValueCallback<List<V2TIMUserFullInfo>> {
            override fun onSuccess(profiles: List<V2TIMUserFullInfo>?) {
                val byId = profiles.orEmpty().associateBy { it.userID }
                val result = ArrayList(users.map { user ->
                    val profile = byId[user.userId] ?: return@map user
                    TUIRoomDefine.UserInfo().apply {
                        userId = user.userId
                        userName = profile.nickName ?: ""
                        avatarUrl = profile.faceUrl ?: ""
                        userRole = user.userRole
                    }
                })
                userInfoList.removeAll { kept -> result.any { it.userId == kept.userId } }
                userInfoList.addAll(result)
                callback(result)
            }

            override fun onError(code: Int, desc: String?) {
                callback(ArrayList(users))
            }
        })
    }
}
