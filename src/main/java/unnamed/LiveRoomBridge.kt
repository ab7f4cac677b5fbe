/*
 * Routes live-room events from callers to whichever components registered as listeners, and keeps
 * the room state they share. Each notify or open call goes to one of three weakly held listeners:
 * room flow, compact exit view, or group system messages. When that listener is unset or already
 * collected, the call does nothing. The object also holds the live id, share room id, compact-mode
 * flag and purchased goods ids, reads login and membership data from local storage, and builds
 * request maps and message JSON. Opening an ad or a room checks picture-in-picture support and
 * permission before forwarding.
 */
package unnamed

import android.app.Activity
import android.app.AppOpsManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.provider.Settings
import android.view.View
import android.widget.ImageView
import com.prilalin.library.BaseApp
import com.prilalin.library.R
import com.prilalin.library.data.GoodsSuspendedBean
import com.prilalin.library.data.IMGroupSystemBean
import com.prilalin.library.data.IMSendBean
import com.prilalin.library.data.LiveViewAdvertiseBean
import com.prilalin.library.data.LiveViewAdvertiseListBean
import com.prilalin.library.data.PrivateUsersBean
import com.prilalin.library.data.RankDealerGetBean
import com.prilalin.library.data.RankDealerLiveBean
import com.prilalin.library.data.SignUserStatusBean
import com.prilalin.library.data.ViewCountBean
import com.prilalin.library.mmkv.LocalStorageManager
import com.google.gson.Gson
import java.lang.ref.WeakReference

/**
 * 腾讯直播模块 - 跨组件桥梁
 */
object LiveRoomBridge {

    /**
     * Receives compact exit view events: the three lifecycle callbacks (requested, finished,
     * cleared) plus pushed room data; only the most recently registered implementation is called.
     */
    interface CompactExitRoomListener {
        fun onCompactExitRequested()            // 请求进入精简退出房间
        fun onCompactExitFinished()             // 精简退出
        fun onCompactExitCleared()              // 精简退出房间清理完成

        /**
         * Room data pushed to the compact view by the notify methods below.
         */
        fun onViewCountChanged(data: ViewCountBean)
        fun onGoodsSuspended(data: GoodsSuspendedBean)
        fun onRankDealerUpdated(data: RankDealerGetBean)
        fun onAdvertiseListUpdated(data: LiveViewAdvertiseListBean?)
        fun onSignStatusChanged(data: SignUserStatusBean)
    }

    /**
     * Receives group chat system and send messages forwarded by notifyGroupSystemMessage and
     * notifyGroupSendMessage.
     */
    interface GroupSystemListener {
        fun onGroupSystemMessage(data: IMGroupSystemBean)
        fun onGroupSendMessage(data: IMSendBean)
    }

    // 通知 直播房间分享参数
    var liveId: String = ""
    /**
     * Both ids are passed as they stand into onLiveTakeShare; liveId also feeds buildLiveIdParams,
     * where an empty value yields null.
     */
    var shareRoomId: String = ""

    /**
     * Public as well as exposed via isGoodsCleared; resetGoodsState sets it together with emptying
     * the purchased ids.
     */
    var goodsCleared = false
    /**
     * Insertion-ordered; filled only on the picture-in-picture path of openLiveRoomWithPip, so a
     * repeated goods id is stored once.
     */
    private var purchasedGoodsIds = linkedSetOf<String>()

    // 直播流程 监听
    private var liveTakeListener: WeakReference<LiveTakeListener>? = null
    /**
     * Wrapped in a WeakReference, so the bridge does not keep the listener alive; the caller must
     * hold its own strong reference or later notifications are dropped. A new call replaces the
     * previous listener.
     */
    fun setOnLiveTakeListener(listener: LiveTakeListener) {
        liveTakeListener = WeakReference(listener)
    }

    // 群聊系统消息 监听
    private var groupSystemListener: WeakReference<GroupSystemListener>? = null
    /**
     * Same weak single-slot rule as the room flow listener.
     */
    fun setOnGroupSystemNotificationListener(listener: GroupSystemListener) {
        groupSystemListener = WeakReference(listener)
    }

    // 精简退出房间界面 监听
    private var compactExitListener: WeakReference<CompactExitRoomListener>? = null
    /**
     * Despite the name this registers, not reads, the compact exit listener; it replaces any
     * earlier one and is held weakly.
     */
    fun takeCompactExitRoomListener(listener: CompactExitRoomListener) {
        compactExitListener = WeakReference(listener)
    }

    /**
     * Room flow callbacks; every method is reached only through the bridge's notify or open
     * methods.
     */
    interface LiveTakeListener {
        fun onLiveTakeRoomOpen(context: Context, roomNumber: String)
        fun onLiveTakeRoomOpenUrl(context: Context, roomNumber: String)
        fun onLiveTakeRoomStart(roomNumber: String)
        fun onLiveTakeRoomClosed(roomNumber: String)
        fun onLiveTakeUserAction(type: Int, roomNumber: String, userId: String)
        fun onLiveTakeRankDealer(context: Context, roomNumber: String, list: ArrayList<*>?, rankDealerLiveBean: RankDealerLiveBean, userName: String, userCover: String)
        fun onLiveTakeAdvertise(context: Context, roomNumber: String, item: LiveViewAdvertiseBean)
        fun onLiveTakeMessage(context: Context, roomNumber: String, type: Int)
        fun onLiveTakeSignIn(context: Context, roomNumber: String, item: SignUserStatusBean)
        fun onLiveTakeShare(
            context: Context,
            shareCode: String,
            roomNumber: String,
            liveId: String,
            shareRoomId: String,
            isSalesGoods: Boolean,
            coverUrl: String,
            title: String,
            content: String,
        )
        fun onLiveTakeRoomPlay(context: Context, leBroadcastData: String, goodsId: String)
        fun onLiveTakeRoomPip(context: Context, leBroadcastData: String?, chapterId: String?)
        fun onLiveTakeRoomLeave(roomNumber: String)
        fun onLiveTakeRoomExit(roomNumber: String)
        fun onLiveTakeBack(context: Context)
        fun onLiveTakeRoomJoin(context: Context, roomId: String)
    }




    /**
     * Only stored and read back through setCompactMode and isCompactMode; nothing else here
     * consults it.
     */
    private var isCompactMode = false
    /**
     * Called after a forward on the picture-in-picture path, so the compact view opens once the
     * room flow listener has been told.
     */
    fun requestCompactExit() {
        compactExitListener?.get()?.onCompactExitRequested()
    }


    /**
     * The three terms reduce to !signStatus && signSwitch, so this is true only when the user has
     * not signed and the switch is on; signStatus=false, signSwitch=true gives true, any other
     * pair gives false.
     */
    fun isSignAvailable(data: SignUserStatusBean): Boolean {
        return (!data.signStatus || !data.signSwitch)
            && (!data.signStatus || data.signSwitch)
            && !data.signStatus && data.signSwitch
    }
    fun isNotLoggedIn(): Boolean {
        return !LocalStorageManager.isLoggedIn()
    }
    fun shareLiveRoom(context: Context, shareIcon: String, title: String, subTitle: String){
        // With no stored start info the share code and room id fall back to empty strings and
        // isSalesGoods to false, so the share callback still fires.
        val liveStartInfo = LocalStorageManager.getLiveStartInfo()
        liveTakeListener?.get()?.onLiveTakeShare(
            context,
            liveStartInfo?.shareCode?:"",
            liveStartInfo?.roomId?:"",
            liveId,
            shareRoomId,
            liveStartInfo?.isSalesGoods ?: false,
            shareIcon,
            title,
            subTitle
        )
    }
    fun notifyLiveTakeRoomOpen(context: Context, roomId: String){
        liveTakeListener?.get()?.onLiveTakeRoomOpen(context, roomId)
    }
    fun notifyLiveTakeRoomStart(roomId: String){
        liveTakeListener?.get()?.onLiveTakeRoomStart(roomId)
    }
    fun notifyLiveTakeRoomClosed(roomId: String){
        liveTakeListener?.get()?.onLiveTakeRoomClosed(roomId)
    }
    fun notifyLiveTakeUserAction(type: Int, roomId: String, userId: String){
        liveTakeListener?.get()?.onLiveTakeUserAction(type, roomId, userId)
    }
    fun notifyLiveTakeRankDealer(context: Context, roomId: String, list: ArrayList<*>?, item: RankDealerLiveBean, userName: String, userCover: String){
        liveTakeListener?.get()?.onLiveTakeRankDealer(context, roomId, list, item, userName, userCover)
    }
    fun notifyLiveTakeSignIn(context: Context, roomId: String, isSignIn: SignUserStatusBean){
        liveTakeListener?.get()?.onLiveTakeSignIn(context, roomId, isSignIn)
    }
    fun notifyLiveTakeMessage(context: Context, roomId: String, type: Int){
        liveTakeListener?.get()?.onLiveTakeMessage(context, roomId, type)
    }
    /**
     * Unsupported device: clears the compact view and forwards the ad. Supported but no
     * permission: opens the settings screen and the ad is not forwarded. Otherwise it forwards the
     * ad and then requests compact exit.
     */
    fun openLiveViewAdvertise(activity: Activity, roomId: String, item: LiveViewAdvertiseBean) {
        if(!isPipSupported(activity)){
            notifyCompactExitRoomClosed()
            liveTakeListener?.get()?.onLiveTakeAdvertise(activity, roomId, item)
            return
        }
        if(!hasPipPermission(activity)){
            openPipSettings(activity)
            return
        }
        liveTakeListener?.get()?.onLiveTakeAdvertise(activity, roomId, item)
        requestCompactExit()
    }

    fun openLiveRoom(context: Context, goodsId: String?, roomId: String, leBroadcastData: String?, chapterId: String?) {
        // All three values must be non-empty; one null or empty value shows the error toast and
        // neither callback runs.
        val isData = chapterId.isNullOrEmpty() || goodsId.isNullOrEmpty() || leBroadcastData.isNullOrEmpty()
        if (isData) {
            ToastUtils.error("数据有缺失、请检查")
            return
        }
        // The play callback fires before the picture-in-picture step, so it is sent even if that
        // step later stops for missing permission.
        liveTakeListener?.get()?.onLiveTakeRoomPlay(context, leBroadcastData ?: "", goodsId?:"")
        openLiveRoomWithPip(context, goodsId?:"", leBroadcastData, chapterId)


    }
    fun notifyLiveTakeRoomExit(roomId: String){
        liveTakeListener?.get()?.onLiveTakeRoomExit(roomId)
    }
    fun notifyLiveTakeRoomLeave(roomNumber: String) {
        liveTakeListener?.get()?.onLiveTakeRoomLeave(roomNumber)
    }
    fun notifyLiveTakeBack(context: Context){
        liveTakeListener?.get()?.onLiveTakeBack(context)
    }
    fun notifyLiveTakeRoomOpenUrl(context: Context, roomId: String) {
        liveTakeListener?.get()?.onLiveTakeRoomOpenUrl(context, roomId)
    }
    fun notifyLiveTakeRoomJoin(context: Context, roomId: String){
        liveTakeListener?.get()?.onLiveTakeRoomJoin(context, roomId)
    }


    /**
     * 是否在 权益名单
     */
    fun isUserInPrivateList(userId: String): Boolean {
        // Any exception from the view model lookup leaves this false, so failure reads as "not in
        // the list".
        var user = false
        try {
            user = BaseApp.getAppViewModel().getPrivateUsers().contains(userId)
        }catch (exception: Exception){
        }
        return user
    }
    fun refreshPrivateUsers(usersList: ArrayList<PrivateUsersBean>?) {
        // A null or empty list leaves the current set untouched rather than clearing it; otherwise
        // the set's contents are replaced by the users' account values.
        if (!usersList.isNullOrEmpty()) {
            BaseApp.getAppViewModel().getPrivateUsers().clear()
            BaseApp.getAppViewModel().getPrivateUsers().addAll(usersList.map { it.userAccount })
        }
    }
    fun notifyGoodsSuspended(data: GoodsSuspendedBean){
        compactExitListener?.get()?.onGoodsSuspended(data)
    }
    fun notifyCompactExitRoomClosed(){
        compactExitListener?.get()?.onCompactExitCleared()
    }
    fun notifyViewCount(data: ViewCountBean){
        compactExitListener?.get()?.onViewCountChanged(data)
    }
    fun notifyAdvertiseList(data: LiveViewAdvertiseListBean?){
        compactExitListener?.get()?.onAdvertiseListUpdated(data)
    }
    fun notifyCompactExitSignStatus(isSignIn: SignUserStatusBean){
        compactExitListener?.get()?.onSignStatusChanged(isSignIn)
    }
    fun notifyCompactExitEnded(){
        compactExitListener?.get()?.onCompactExitFinished()
    }
    fun notifyRankDealer(data: RankDealerGetBean){
        compactExitListener?.get()?.onRankDealerUpdated(data)
    }
    fun notifyGroupSystemMessage(data: IMGroupSystemBean){
        groupSystemListener?.get()?.onGroupSystemMessage(data)
    }
    fun notifyGroupSendMessage(imSendBean: IMSendBean){
        groupSystemListener?.get()?.onGroupSendMessage(imSendBean)
    }
    fun hasShareCode(): Boolean {
        // A null start info or a null or empty code both give false.
        val code = LocalStorageManager.getLiveStartInfo()?.shareCode
        return !code.isNullOrEmpty()
    }


    fun parseInteger(text: String): Int? {
        // Returns null instead of throwing: "12" gives 12, "1.5" or "" gives null.
        return text.toIntOrNull()
    }
    fun clearOnLiveTakeListener() {
        Logger2.log("腾讯直播  清楚弱引用 clearOnLiveTakeListener")
        // Clearing the reference before dropping it means any copy of the WeakReference also stops
        // delivering.
        liveTakeListener?.clear()
        liveTakeListener = null
    }
    fun clearCompactExitListener() {
        Logger2.log("腾讯直播  清楚弱引用 clearCompactExitRoomListener")
        compactExitListener?.clear()
        compactExitListener = null
    }

    /**
     * Defaults to false when no start info is stored.
     */
    fun isSalesGoods(): Boolean{
        val isSalesGoods = LocalStorageManager.getLiveStartInfo()?.isSalesGoods ?: false
        return isSalesGoods
    }
    fun isCompactMode(): Boolean = isCompactMode

    fun setCompactMode(enabled: Boolean) {
        isCompactMode = enabled
    }

    fun parseShareParams(url: String): Triple<String, String, String> {
        try {
            val uri = Uri.parse(url)
            // Only the URI fragment is used, split on "&": a fragment "a&b&c" yields Triple("a",
            // "b", "c").
            val path = uri.fragment?.split("&")
            if (!path.isNullOrEmpty()) {
                // A fragment with fewer than three parts throws on the index, and the catch below
                // turns that into three empty strings.
                return Triple(path[0], path[1], path[2])
            } else {
                Logger2.d("腾讯直播 无自定义数据")
                return Triple("", "", "")
            }
        } catch (myException: Exception) {
            Logger2.d("腾讯直播 自定义数据解析失败")
        }
        return Triple("", "", "")
    }
    fun resetGoodsState(cleared: Boolean) {
        // Emptying the ids and setting the flag happen together so the two stay consistent for
        // readers of both.
        purchasedGoodsIds.clear()
        goodsCleared = cleared
    }
    fun isGoodsCleared(): Boolean = goodsCleared

    /**
     * Returns the set itself, not a copy, so changes by callers affect the bridge's state.
     */
    fun getPurchasedGoodsIds(): LinkedHashSet<String> = purchasedGoodsIds

    fun buildLiveIdParams(): HashMap<String, String>? {
        // An empty liveId yields null rather than an empty map, so callers must handle null.
        if(liveId.isNullOrEmpty()) return null
        val paramsMap = HashMap<String, String>()
        paramsMap["liveId"] = liveId
        return paramsMap
    }

    fun buildChapterParams(): HashMap<String, String>? {
        // The chapter id is read twice; the null check comes first, so the "" fallback below is
        // reached only if the second read differs.
        if(BaseApp.getAppViewModel().getChapterId().isNullOrEmpty()) return null
        val paramsMap = HashMap<String, String>()
        paramsMap["chapterid"] = BaseApp.getAppViewModel().getChapterId() ?: ""
        return paramsMap
    }

    /**
     * Membership, vitality and session come from local storage at call time; the session value is
     * turned into text with toString.
     */
    fun buildIMSendJson(content: String, type: String): String {
        val imSendBean = IMSendBean().apply {
            this.content = content
            this.type = type
            leverCode = LocalStorageManager.getMembershipStatus()
            gradeClass = LocalStorageManager.getVitalityLevel()
            liveSession = LocalStorageManager.getLiveBroadcastSession().toString()
        }
        return Gson().toJson(imSendBean)
    }

    /**
     * Takes membership and vitality from the caller and does not set liveSession, unlike
     * buildIMSendJson.
     */
    fun buildIMSendJsonWith(content: String, type: String, leverCode: String, gradeClass: String): String {
        val imSendBean = IMSendBean().apply {
            this.content = content
            this.type = type
            this.leverCode = leverCode
            this.gradeClass = gradeClass
        }
        return Gson().toJson(imSendBean)
    }

    fun buildRoomKey(): String {
        val memberLevel = LocalStorageManager.getMembershipStatus()
        val vitalityLevel = LocalStorageManager.getVitalityLevel()
        val liveSession = LocalStorageManager.getLiveBroadcastSession().toString()
        // Joins the three stored values after a leading "#": membership "2", vitality "5" and
        // session 3 give "#2&5&3".
        return "#" + memberLevel + "&" + vitalityLevel + "&" + liveSession
    }


    fun setVipIdentityIcon(imageView: ImageView, role: String?) {
        // Only the exact text "ROLE_VIP" shows the icon; null, empty or any other role hides it
        // with GONE, so it takes no layout space.
        if (role.isNullOrEmpty() || role != "ROLE_VIP") {
            imageView.visibility = View.GONE
        } else {
            imageView.visibility = View.VISIBLE
            imageView.setImageResource(R.drawable.ic_live_user_identity_vip)
        }
    }
    fun getIdentityBackgroundRes(level: Int?): Int {
        // Level 0 maps to the first background, then 1–3, 4–6, 7–9 and 10–15 step through the next
        // ones; null, negative or above 15 (for example 16) falls to the sixth.
        return when {
            level == 0 -> R.drawable.img_bg_live_user_identity_one
            level in 1..3 -> R.drawable.img_bg_live_user_identity_two
            level in 4..6 -> R.drawable.img_bg_live_user_identity_three
            level in 7..9 -> R.drawable.img_bg_live_user_identity_four
            level in 10..15 -> R.drawable.img_bg_live_user_identity_five
            else -> R.drawable.img_bg_live_user_identity_six
        }
    }

    fun hasPipPermission(activity: Activity?): Boolean {
        // Reads the picture-in-picture app-op for this process's uid and package without throwing.
        val appOps = activity?.getSystemService(Context.APP_OPS_SERVICE) as AppOpsManager
        val mode = appOps.checkOpNoThrow(
            AppOpsManager.OPSTR_PICTURE_IN_PICTURE,
            android.os.Process.myUid(),
            activity!!.packageName
        )
        return mode == AppOpsManager.MODE_ALLOWED
    }

    fun openPipSettings(activity: Activity?) {
        activity ?: return
        // The package URI opens the picture-in-picture settings page for this app.
        val intent = Intent(Settings.ACTION_PICTURE_IN_PICTURE_SETTINGS, Uri.parse("package:" + activity.packageName))
        activity.startActivity(intent)
    }

    // 设备是否支持画中画
    fun isPipSupported(activity: Activity?): Boolean {
        // Picture-in-picture needs API 26 or higher and the device feature; a null activity gives
        // false.
        val atLeast26 = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
        return atLeast26 && activity?.packageManager?.hasSystemFeature(PackageManager.FEATURE_PICTURE_IN_PICTURE) == true
    }
    fun openLiveRoomWithPip(context: Context, goodsId: String, leBroadcastData: String?, chapterId: String?) {
        // The context must be an Activity, because the support, permission and settings steps all
        // take one.
        val currentActivity = context as Activity
        if(!isPipSupported(currentActivity)){
            // On an unsupported device the listener is called even with null data, the goods id is
            // not recorded, and compact exit is not requested.
            notifyCompactExitRoomClosed()
            liveTakeListener?.get()?.onLiveTakeRoomPip(context, leBroadcastData, chapterId)
        }else{
            if(!hasPipPermission(currentActivity)){
                openPipSettings(currentActivity)
                return
            }
            // The null check only happens on the supported path, after permission is granted.
            if(leBroadcastData == null || chapterId == null){
                ToastUtils.error("数据有缺失、请检查")
                return
            }
            // Recorded before the forward and compact exit request, so the id is present when the
            // compact view starts.
            purchasedGoodsIds.add(goodsId)
            liveTakeListener?.get()?.onLiveTakeRoomPip(context, leBroadcastData, chapterId)
            requestCompactExit()
        }

    }
}
