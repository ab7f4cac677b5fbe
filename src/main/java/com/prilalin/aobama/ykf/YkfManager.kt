/*
 * Opens a customer-service chat through the KfStartHelper and IMChatManager SDK for a logged-in
 * user. startCustomerService first checks login, then may attach a URL-encoded contact card and
 * sends the user's mapped service group as extra parameters. It then builds a display name from
 * locally stored profile and level data. When level data is missing, loadUserInfo fetches it and
 * LevelInfoCallback stores the parsed result in LocalStorageManager. The chat is then opened
 * whether that request succeeds or fails.
 */
package com.prilalin.aobama.ykf

import android.content.Context
import com.prilalin.aobama.utils.JumpUtils
import com.prilalin.library.http.rtfCallback.call.RetrofitCallback
import com.prilalin.library.mmkv.LocalStorageManager
import com.m7.imkfsdk.KfStartHelper
import com.moor.imkf.IMChatManager
import com.moor.imkf.model.entity.CardInfo
import com.moor.imkf.requesturl.RequestUrl
import org.json.JSONObject
import unnamed.ApiManager
import unnamed.MoorGlideImageLoader
import unnamed.ToastUtils
import java.net.URLEncoder

object YkfManager {

    /**
     * If this is null, startCustomerService returns after the login check without opening a chat.
     */
    private var kfHelper: KfStartHelper? = KfStartHelper.getInstance()

    /**
     * This runs once, on first access to the object, so the SDK is configured before any chat is
     * started.
     */
    init {
        RequestUrl.setRequestBasic(2)
        kfHelper?.setImageLoader(MoorGlideImageLoader())
    }

    fun startCustomerService(
        context: Context,
        cardName: String? = null,
        cardPhone: String? = null,
        cardExtra: String? = null
    ) {
        if (!LocalStorageManager.isLoggedIn()) {
            JumpUtils.goLogin(context)
            return
        }
        val helper = kfHelper ?: return
        try {
            // A card is attached only when both name and phone are given, and the last two card
            // slots are always encoded empty strings.
            if (cardName != null && cardPhone != null) {
                // A null cardExtra is sent as an empty string.
                val cardInfo = CardInfo(
                    URLEncoder.encode(cardName, "utf-8"),
                    URLEncoder.encode(cardPhone, "utf-8"),
                    URLEncoder.encode(cardExtra ?: "", "utf-8"),
                    URLEncoder.encode("", "utf-8"),
                    URLEncoder.encode("", "utf-8")
                )
                IMChatManager.getInstance().setCardInfo(cardInfo)
            }
            // A missing or empty level code falls back to "GENERAL", which mapGroupLevel routes to
            // "GENERAL_GROUP".
            val groupLevelRole = LocalStorageManager.getUserLever()?.takeIf { !it.leverCode.isNullOrEmpty() }?.leverCode ?: "GENERAL"
            val otherParams = JSONObject()
            otherParams.put("group_level_code", mapGroupLevel(groupLevelRole.toString()))
            IMChatManager.getInstance().setUserOtherParams("", JSONObject(), true, otherParams)
        } catch (e: Exception) {
            // Errors while setting the card or extra parameters are only printed, so the chat
            // still opens.
            e.printStackTrace()
        }
        IMChatManager.setUSE_ForegroundService(true)
        val userNickname = LocalStorageManager.getShareUser()?.nickname
        val userPhone = LocalStorageManager.getShareUser()?.phone
        val userLeverName = LocalStorageManager.getUserLever()?.leverName
        val gradeClass = LocalStorageManager.getUserLever()?.gradeClass
        // Null parts appear as the text "null" in the template. For example, a missing grade gives
        // "... Lv.null " with a trailing space.
        var userName = "$userNickname $userPhone $userLeverName Lv.$gradeClass "

        // Level info missing locally: fetch it first, then open the chat either way
        if (userLeverName.isNullOrEmpty() || gradeClass.isNullOrEmpty()) {
            // The success branch rereads storage because LevelInfoCallback saves the new level
            // before it calls onSuccess. The failure branch keeps the name built above.
            loadUserInfo({
                val userLeverNameCallback = LocalStorageManager.getUserLever()?.leverName
                val gradeClassCallback = LocalStorageManager.getUserLever()?.gradeClass
                userName = "$userNickname $userPhone $userLeverNameCallback Lv.$gradeClassCallback "
                initKfChat(helper, userName)
            }, {
                ToastUtils.show("Ykf 用户等级信息获取失败！")
                initKfChat(helper, userName)
            })
        } else {
            initKfChat(helper, userName)
        }
    }

    fun loadUserInfo(onSuccess: () -> Unit, onFailure: () -> Unit) {
        ApiManager.api.getRequest("/user/baseinfo/get").enqueue(LevelInfoCallback(onSuccess, onFailure))
    }

    /**
     * The user id comes from the shared user and is null when no user is stored.
     */
    private fun initKfChat(helper: KfStartHelper, userName: String?) {
        val http = "YOUR_KF_ACCESS_ID"
        val shareUser = LocalStorageManager.getShareUser()
        helper.initSdkChat(http, userName, shareUser?.uid)
    }

    // Maps a user level code to the customer service group it is routed to
    fun mapGroupLevel(levelCode: String): String {
        // Matching is exact and case-sensitive. For example, "PRESIDENT_3" gives
        // "PRESIDENT_GROUP", while "GENERAL" or any unlisted code gives "GENERAL_GROUP".
        return when (levelCode) {
            "ASSOCIATE_PRESIDENT",
            "REACH_PRESIDENT",
            "PRESIDENT",
            "PRESIDENT_1",
            "PRESIDENT_2",
            "PRESIDENT_3",
            "PRESIDENT_4",
            "PRESIDENT_5" -> "PRESIDENT_GROUP"

            "PREPARE_PRESIDENT",
            "REACH_VICE_PRESIDENT",
            "ORGANIZATION_JOIN",
            "VICE_PRESIDENT",
            "REACH_ORGANIZATION_JOIN" -> "VICE_PRESIDENT_GROUP"

            "REACH_COMMISSIONER", "COMMISSIONER" -> "COMMISSIONER_GROUP"

            "REACH_VOLUNTEER", "VOLUNTEER" -> "VOLUNTEER_GROUP"

            else -> "GENERAL_GROUP"
        }
    }

    /**
     * This bridges the profile request to the caller's blocks, and the stored level is always
     * updated or reset before either block runs.
     */
    class LevelInfoCallback(
        private val onSuccessBlock: () -> Unit,
        private val onFailureBlock: () -> Unit
    ) : RetrofitCallback<String> {

        override fun onSuccessful(response: String?) {
            handleUserInfo(response as String)
        }

        override fun onFailure(st: String) {
            // A request failure clears the stored level with the no-argument setUserLever, the
            // same reset used on parse errors.
            LocalStorageManager.setUserLever()
            onFailureBlock()
        }

        // Stores the user's level info from the response, resetting it on parse errors
        fun handleUserInfo(response: String) {
            try {
                val jsonObject = JSONObject(response)
                val gradeClass: String
                var leverCode: String
                var leverName: String

                if (jsonObject.has("gradeClass")) {
                    // The value is stringified, so a numeric 3 is stored as "3". When the key is
                    // absent, the grade defaults to "0".
                    gradeClass = jsonObject.get("gradeClass").toString()
                } else {
                    gradeClass = "0"
                }

                if (jsonObject.has("userLevelRole")) {
                    // userLevelRole must be an object with code and name. A missing key throws,
                    // and the catch below resets the level and reports failure.
                    val levelRoleObject = jsonObject.getJSONObject("userLevelRole")
                    leverCode = levelRoleObject.get("code").toString()
                    leverName = levelRoleObject.get("name").toString()
                } else {
                    leverCode = "GENERAL"
                    leverName = "普通用户"
                }

                // The level is saved before onSuccessBlock so that the callback reads the fresh
                // values.
                LocalStorageManager.setUserLever(leverCode, leverName, gradeClass)
                onSuccessBlock()

            } catch (e: Exception) {
                LocalStorageManager.setUserLever()
                onFailureBlock()
            }
        }
    }
}
