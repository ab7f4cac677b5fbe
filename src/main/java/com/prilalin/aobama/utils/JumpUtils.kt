/*
 * Builds and fires navigation intents for the app's screens. Each go function creates an explicit
 * Intent for one activity, packs its arguments into a Bundle stored under the extra key "bundle",
 * sometimes adds FLAG_ACTIVITY_NEW_TASK, and starts it; goWebView is the only launcher that puts
 * its values directly on the intent. goConfigurationPage sits on top of these launchers: it reads
 * the jumpCode of a server-supplied IndexInfoTabListBean and routes it to a launcher, a relative
 * web path, a pair of broadcasts or an asynchronous API call. Shared state flows through
 * LocalStorageManager.isLoggedIn, which gates several routes, BaseApp.appViewModel, which receives
 * channel data, and DeviceInfo's last-page slots, which some detail launchers overwrite before
 * starting. goLogin clears session state and calls finishUserPages before showing the login
 * screen.
 */
package com.prilalin.aobama.utils

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.os.Bundle
import android.webkit.WebView

import androidx.activity.result.ActivityResultLauncher

import com.prilalin.aobama.MyApp
import com.prilalin.aobama.enumeration.JumpCodeEnum
import com.prilalin.aobama.tencentLive.TencentManager
import com.prilalin.aobama.ui.MainActivity
import com.prilalin.aobama.ui.amap.AmapPoiInfoActivity
import com.prilalin.aobama.ui.articles.ArticlesDetailsActivity
import com.prilalin.aobama.ui.articles.SelectedWorksActivity
import com.prilalin.aobama.ui.award.AwardCollectionRankingActivity
import com.prilalin.aobama.ui.award.EventClaimActivity
import com.prilalin.aobama.ui.award.EventDetailsActivity
import com.prilalin.aobama.ui.award.InvitationParticipationRecordActivity
import com.prilalin.aobama.ui.award.LearningParticipationRecordActivity
import com.prilalin.aobama.ui.award.ParticipationRecordActivity
import com.prilalin.aobama.ui.award.SpecifiedGoodsActivity
import com.prilalin.aobama.ui.column.ChapterPlayPageActivity
import com.prilalin.aobama.ui.column.ColumnDetailsActivity
import com.prilalin.aobama.ui.column.ColumnDetailsPermissionActivity
import com.prilalin.aobama.ui.column.ColumnFullPageActivity
import com.prilalin.aobama.ui.column.ColumnTopicActivity
import com.prilalin.aobama.ui.column.LecturerDetailsActivity
import com.prilalin.aobama.ui.column.ListLecturersActivity
import com.prilalin.aobama.ui.column.MindfulnessColumnActivity
import com.prilalin.aobama.ui.coupon.MyCouponActivity
import com.prilalin.aobama.ui.coupon.SpecifiedAvailableActivity
import com.prilalin.aobama.ui.goods.CommodityEvaluationActivity
import com.prilalin.aobama.ui.goods.GoodsDetailsActivity
import com.prilalin.aobama.ui.goods.GoodsDetailsLoseActivity
import com.prilalin.aobama.ui.goods.ListOfThreeCategoriesGoodsActivity
import com.prilalin.aobama.ui.goods.ListRankingActivity
import com.prilalin.aobama.ui.goods.ShoppingCartActivity
import com.prilalin.aobama.ui.goods.StudySalonActivity
import com.prilalin.aobama.ui.live.AnchorCenterActivity
import com.prilalin.aobama.ui.live.LiveBroadcastHomeActivity
import com.prilalin.aobama.ui.live.LiveBroadcastReplayActivity
import com.prilalin.aobama.ui.live.LiveDetailsActivity
import com.prilalin.aobama.ui.live.LiveDetailsPlanActivity
import com.prilalin.aobama.ui.live.PlaybackListActivity
import com.prilalin.aobama.ui.login.LoginActivity
import com.prilalin.aobama.ui.login.MobilePhoneBindingActivity
import com.prilalin.aobama.ui.login.VerificationCodeInputActivity
import com.prilalin.aobama.ui.login.VerificationCodeLoginActivity
import com.prilalin.aobama.ui.message.MessageCenterActivity
import com.prilalin.aobama.ui.message.MessageDetailsActivity
import com.prilalin.aobama.ui.message.SystemBulletinActivity
import com.prilalin.aobama.ui.order.GoodsConfirmationOrderActivity
import com.prilalin.aobama.ui.order.LogisticsDetailsActivity
import com.prilalin.aobama.ui.order.MyAssessmentActivity
import com.prilalin.aobama.ui.order.MyOrderActivity
import com.prilalin.aobama.ui.order.OrderSearchPageActivity
import com.prilalin.aobama.ui.order.ReadyBeSentAndReceivedActivity
import com.prilalin.aobama.ui.order.afterSale.AfterSalesHistoryActivity
import com.prilalin.aobama.ui.order.afterSale.AfterSalesRecordActivity
import com.prilalin.aobama.ui.order.afterSale.ApplyAfterSalesServiceActivity
import com.prilalin.aobama.ui.order.afterSale.CourseRefundFromActivity
import com.prilalin.aobama.ui.order.afterSale.DoorDoorPickupActivity
import com.prilalin.aobama.ui.order.afterSale.RefundDetailsActivity
import com.prilalin.aobama.ui.order.afterSale.RefundMethodActivity
import com.prilalin.aobama.ui.order.afterSale.TicketRefundActivity
import com.prilalin.aobama.ui.payment.AliPayWebActivity
import com.prilalin.aobama.ui.payment.AlipayPaymentActivity
import com.prilalin.aobama.ui.payment.CheckStandActivity
import com.prilalin.aobama.ui.publicpage.FragmentLoaderActivity
import com.prilalin.aobama.ui.rainingcamp.AdditionalAccompanyingParentsActivity
import com.prilalin.aobama.ui.rainingcamp.BuyMealActivity
import com.prilalin.aobama.ui.rainingcamp.ClassConfirmationActivity
import com.prilalin.aobama.ui.rainingcamp.ClassFinalConfirmationActivity
import com.prilalin.aobama.ui.rainingcamp.ClassPageRescheduledActivity
import com.prilalin.aobama.ui.rainingcamp.CourseDetailsActivity
import com.prilalin.aobama.ui.rainingcamp.CourseServiceDetailsActivity
import com.prilalin.aobama.ui.rainingcamp.IndividualServiceDetailsActivity
import com.prilalin.aobama.ui.rainingcamp.OptionPageActivity
import com.prilalin.aobama.ui.rainingcamp.OverClassCampActivity
import com.prilalin.aobama.ui.rainingcamp.PostponementActivity
import com.prilalin.aobama.ui.rainingcamp.ReClassConfirmationActivity
import com.prilalin.aobama.ui.rainingcamp.RescheduledSuccessActivity
import com.prilalin.aobama.ui.rainingcamp.SelectDataResultActivity
import com.prilalin.aobama.ui.rainingcamp.SiteInformationActivity
import com.prilalin.aobama.ui.rainingcamp.StudentSelectionActivity
import com.prilalin.aobama.ui.rainingcamp.TrafficInformationActivity
import com.prilalin.aobama.ui.rainingcamp.TrainingCampServiceDetails
import com.prilalin.aobama.ui.rainingcamp.UploadPhotoPageActivity
import com.prilalin.aobama.ui.scancode.QRCodeActivity
import com.prilalin.aobama.ui.search.SearchGloballyActivity
import com.prilalin.aobama.ui.search.SearchResultsPageActivity
import com.prilalin.aobama.ui.setting.AboutUsActivity
import com.prilalin.aobama.ui.setting.AccountManagementActivity
import com.prilalin.aobama.ui.setting.ChangePhoneNumberActivity
import com.prilalin.aobama.ui.setting.FeedbackHistoryActivity
import com.prilalin.aobama.ui.setting.FunctionIntroductionActivity
import com.prilalin.aobama.ui.setting.MessageNotificationSwitchActivity
import com.prilalin.aobama.ui.setting.MyMonitorServesActivity
import com.prilalin.aobama.ui.setting.PersonalDataActivity
import com.prilalin.aobama.ui.setting.SettingActivity
import com.prilalin.aobama.ui.setting.SuggestionFeedbackActivity
import com.prilalin.aobama.ui.trainee.AddNewMemberActivity
import com.prilalin.aobama.ui.trainee.ClaimStudentActivity
import com.prilalin.aobama.ui.trainee.FamilyMemberActivity
import com.prilalin.aobama.ui.trainee.PageUnderReviewActivity
import com.prilalin.aobama.ui.trainee.SelectiveTraineeRelationshipActivity
import com.prilalin.aobama.ui.trainee.StudentCertificationResultsActivity
import com.prilalin.aobama.ui.trainee.StudentInformationModificationActivity
import com.prilalin.aobama.ui.user.AddShippingAddressActivity
import com.prilalin.aobama.ui.user.DeliveryAddressActivity
import com.prilalin.aobama.ui.user.FavoritesActivity
import com.prilalin.aobama.ui.user.LimitedTimeSpecialActivity
import com.prilalin.aobama.ui.user.NoviceGuideActivity
import com.prilalin.aobama.ui.user.childbadge.BadgeGalleryActivity
import com.prilalin.aobama.ui.user.childbadge.ChildBadgeActivity
import com.prilalin.aobama.ui.user.childbadge.LevelChangeActivity
import com.prilalin.aobama.ui.user.childbadge.PointsRecordActivity
import com.prilalin.aobama.ui.web.WebViewActivity
import com.prilalin.aobama.ykf.YkfManager
import com.prilalin.library.BaseApp
import com.prilalin.library.data.AddressBeanData
import com.prilalin.library.data.ChildHonorBadgeItemBean
import com.prilalin.library.data.IndexInfoTabListBean
import com.prilalin.library.data.OfflineTraineeRefund
import com.prilalin.library.data.ReClassBean
import com.prilalin.library.data.RelationChildListBean
import com.prilalin.library.data.RescheduledSubmissionReturnBean
import com.prilalin.library.ext.XXPermissionsKT
import com.prilalin.library.mmkv.LocalStorageManager
import com.prilalin.sports.watch.management.HsAgentManager
import com.prilalin.sports.watch.ui.aiChat.AiChatActivity

import kotlin.jvm.internal.Ref

import unnamed.AppVersion
import unnamed.ApiDomain
import unnamed.ApiProvider
import unnamed.ApiManager
import unnamed.ClassGroupDialogLauncher
import unnamed.DeviceInfo
import unnamed.Logger
import unnamed.SessionCleaner
import unnamed.ToastUtils
import unnamed.isAbsoluteWebUrl
import unnamed.validIdOrNull
import unnamed.validOrNull

/**
 * 页面跳转工具
 */
object JumpUtils {

    /**
     * 地图POI详情
     *
     * @param context
     */
    fun goAmapPoiInfo(
        context: Context,
        parkingLotId: String?,
        longitude: String?,
        latitude: String?,
        address: String?
    ) {
        // All four strings are stored exactly as given; Bundle.putString accepts null, so the map
        // screen may read null for any key. The parking lot id travels under the key poiId, not
        // under its own name.
        var intent = Intent(context, AmapPoiInfoActivity::class.java)
        var bundle = Bundle()
        bundle.putString("poiId", parkingLotId)
        bundle.putString("gcj02Longitude", longitude)
        bundle.putString("gcj02Latitude", latitude)
        bundle.putString("address", address)
        intent.putExtra("bundle", bundle)
        context.startActivity(intent)
    }

    /**
     * 关于我们
     *
     * @param context
     */
    fun goAboutUs(context: Context) {
        // No extras and no flags, so the context passed in should be an Activity; Android requires
        // FLAG_ACTIVITY_NEW_TASK when startActivity is called from any other kind of context.
        context.startActivity(Intent(context, AboutUsActivity::class.java))
    }

    /**
     * 账号管理
     *
     * @param context
     */
    fun goAccountManagement(context: Context) {
        context.startActivity(Intent(context, AccountManagementActivity::class.java))
    }

    /**
     * 添加新成员
     *
     * @param context
     */
    fun goAddNewMember(context: Context, isSelf: Boolean, authId: String? = null) {
        // Both values always go into the bundle; when authId is left at its default the key is
        // still present but holds null.
        val intent = Intent(context, AddNewMemberActivity::class.java)
        val bundle = Bundle()
        bundle.putBoolean("isSelf", isSelf)
        bundle.putString("authId", authId)
        intent.putExtra("bundle", bundle)
        context.startActivity(intent)
    }

    /**
     * 添加收货地址
     *
     * @param context
     */
    fun goAddShippingAddress(context: Context, data: AddressBeanData? = null) {
        // The bundle is attached only when an address is supplied, so calling with no data opens
        // the screen with no "bundle" extra at all rather than an empty one.
        val intent = Intent(context, AddShippingAddressActivity::class.java)
        data?.let {
            val bundle = Bundle()
            bundle.putSerializable("data", it)
            intent.putExtra("bundle", bundle)
        }
        context.startActivity(intent)
    }

    /**
     * 支付宝支付webview
     *
     * @param context
     */
    fun goAliPayWeb(context: Context, payUrl: String, voucherNo: String) {
        // setWebContentsDebuggingEnabled is a static, process-wide WebView switch, so this affects
        // every WebView in the app, not only the payment page. The flag test yields true only when
        // the application is built debuggable; in a release build FLAG_DEBUGGABLE is clear, the
        // AND gives 0 and debugging is switched off.
        WebView.setWebContentsDebuggingEnabled(
            (context.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0
        )
        // Unlike goWebView, the payment URL is passed through unchanged, with no base domain
        // prepended, so callers must supply a complete address.
        val intent = Intent(context, AliPayWebActivity::class.java)
        val bundle = Bundle()
        bundle.putString("url", payUrl)
        bundle.putString("voucherNo", voucherNo)
        intent.putExtra("bundle", bundle)
        context.startActivity(intent)
    }

    /**
     * 个人服务详情
     *
     * @param context
     */
    fun goIndividualServiceDetails(context: Context, courseTraineeId: Int) {
        // Also reached from goConfigurationPage for OFFLINECOURSEUNSELECTED_TYPE, which passes the
        // numeric jumpValue or 0 when that value is null.
        val intent = Intent(context, IndividualServiceDetailsActivity::class.java)
        val bundle = Bundle()
        bundle.putInt("courseTraineeId", courseTraineeId)
        intent.putExtra("bundle", bundle)
        context.startActivity(intent)
    }

    /**
     * 邀请活动参与记录
     * activityId=活动id
     */
    fun goInvitationParticipationRecord(context: Context, id: Int) {
        // The id argument is stored under the key activityId; goLearningParticipationRecord and
        // goParticipationRecord use the same key layout and differ only in the target activity.
        val intent = Intent(context, InvitationParticipationRecordActivity::class.java)
        val bundle = Bundle()
        bundle.putInt("activityId", id)
        intent.putExtra("bundle", bundle)
        context.startActivity(intent)
    }

    /**
     * 学习活动参与记录
     * activityId=活动id
     */
    fun goLearningParticipationRecord(context: Context, id: Int) {
        val intent = Intent(context, LearningParticipationRecordActivity::class.java)
        val bundle = Bundle()
        bundle.putInt("activityId", id)
        intent.putExtra("bundle", bundle)
        context.startActivity(intent)
    }

    /**
     * The signal argument is stored under the key scheduleId, so the receiving screen must read it
     * by that name.
     */
    fun goSelectDataResult(context: Context, courseId: Int, signal: Int, classId: Int) {
        val intent = Intent(context, SelectDataResultActivity::class.java)
        val bundle = Bundle()
        bundle.putInt("courseId", courseId)
        bundle.putInt("scheduleId", signal)
        bundle.putInt("classId", classId)
        intent.putExtra("bundle", bundle)
        context.startActivity(intent)
    }

    /**
     * 课程/训练营列表
     */
    fun goOverClassCamp(context: Context, type: Int) {
        // goConfigurationPage passes 0 for COURSE_TYPE and COURSETOPIC_TYPE and 1 for
        // TRAININGCAMP_TYPE and TRAININGCAMPTOPIC_TYPE. Assigning flags replaces any earlier
        // value, which is harmless on a freshly built intent and lets the call work from a
        // non-Activity context.
        val intent = Intent(context, OverClassCampActivity::class.java)
        val bundle = Bundle()
        bundle.putInt("type", type)
        intent.putExtra("bundle", bundle)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        context.startActivity(intent)
    }

    /**
     * fragment container
     *
     */
    fun goFragmentLoader(context: Context, type: Int, richText: String = "", universalId: String? = null) {
        // goConfigurationPage reaches this launcher with types 0, 1, 3, 4, 5, 7, 11 and 16; the
        // type is always stored while the two optional strings are stored only under the
        // conditions below.
        val intent = Intent(context, FragmentLoaderActivity::class.java)
        var bundle = Bundle()
        bundle.putInt("type", type)
        // An empty richText is left out entirely, so the receiving screen sees a missing key
        // rather than an empty string.
        if (richText.isNotEmpty())
            bundle.putString("richText", richText)
        // The key is spelled in lower case as universalid, and it is written only for type 7; any
        // universalId passed with another type is dropped. A null universalId with type 7 still
        // creates the key with a null value.
        if (type == 7) bundle.putString("universalid", universalId)
        intent.putExtra("bundle", bundle)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        context.startActivity(intent)
    }

    /**
     * 专栏全屏页
     *
     */
    fun goColumnFullPage(context: Context) {
        // Both column launchers carry no arguments and set FLAG_ACTIVITY_NEW_TASK so they can be
        // started from a non-Activity context.
        val intent = Intent(context, ColumnFullPageActivity::class.java)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        context.startActivity(intent)
    }

    /**
     * 专栏专题页
     *
     */
    fun goColumnTopic(context: Context) {
        val intent = Intent(context, ColumnTopicActivity::class.java)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        context.startActivity(intent)
    }

    /**
     * 章节播放页
     */
    fun goChapterPlayPage(context: Context, chapterId: String, source: Int = 0) {
        // source defaults to 0; goConfigurationPage fills it from the "source" entry of the bean's
        // extraData when that entry parses as an integer.
        var intent = Intent(context, ChapterPlayPageActivity::class.java)
        var bundle = Bundle()
        bundle.putString("chapterId", chapterId)
        bundle.putInt("source", source)
        intent.putExtra("bundle", bundle)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        context.startActivity(intent)
    }

    /**
     * 章节详情页
     */
    fun goArticlesDetails(context: Context, chapterId: String, source: Int = 0) {
        // The current page and its name are copied into DeviceInfo's last-page slots before the
        // new activity starts, so the values describe the screen being left.
        val intent = Intent(context, ArticlesDetailsActivity::class.java)
        DeviceInfo.setLastPage(DeviceInfo.currentPage())
        DeviceInfo.setLastPageName(DeviceInfo.currentPageName())
        var bundle = Bundle()
        bundle.putString("chapterId", chapterId)
        bundle.putInt("source", source)
        intent.putExtra("bundle", bundle)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        context.startActivity(intent)
    }

    /**
     * 奖项领取
     *
     */
    fun goEventClaim(context: Context, giftId: Int) {
        // giftId is the only extra; the screen is started without NEW_TASK, so the context should
        // be an Activity.
        var intent = Intent(context, EventClaimActivity::class.java)
        var bundle = Bundle()
        bundle.putInt("giftId", giftId)
        intent.putExtra("bundle", bundle)
        context.startActivity(intent)
    }

    /**
     * 活动参与记录
     * activityId=活动id
     */
    fun goParticipationRecord(context: Context, id: Int) {
        val intent = Intent(context, ParticipationRecordActivity::class.java)
        val bundle = Bundle()
        bundle.putInt("activityId", id)
        intent.putExtra("bundle", bundle)
        context.startActivity(intent)
    }

    /**
     * 交通信息
     *
     */
    fun goTrafficInformation(context: Context, groupId: Int) {
        // groupId is stored as an Int, unlike goPostponement, which stores its groupId as a
        // String.
        val intent = Intent(context, TrafficInformationActivity::class.java)
        val bundle = Bundle()
        bundle.putInt("groupId", groupId)
        intent.putExtra("bundle", bundle)
        context.startActivity(intent)
    }

    /**
     *路由跳转
     *
     */
    fun goConfigurationPage(context: Context, data: IndexInfoTabListBean) {
        // The whole dispatch runs inside one try block, so an exception from any branch, for
        // example toInt on a non-numeric jumpValue, is caught at the bottom and shown as a toast
        // carrying the exception message instead of crashing the caller.
        try {
            // Each branch compares the bean's jumpCode with an enum entry's getJumpCode(); the
            // first matching branch runs, and a code that matches none only reaches the logging
            // else branch.
            when (data.jumpCode) {
                //跳转商品详情
                JumpCodeEnum.GOODSDETAIL_TYPE.getJumpCode() -> {
                    // The same rule recurs in the goods, column, course, training-camp and live
                    // detail branches: only when channel equals NATIVE_SELECTDCOLUMN are the
                    // channel and channelId pushed into BaseApp.appViewModel before navigating;
                    // any other channel leaves the view model untouched.
                    if (data.channel == "NATIVE_SELECTDCOLUMN") {
                        BaseApp.appViewModel.updateChannel(data.channel)
                        BaseApp.appViewModel.updateChannelId(data.channelId)
                    }
                    // requireJumpValueId has already logged and shown a toast when it returns
                    // null, so the elvis return simply leaves goConfigurationPage without
                    // navigating.
                    goGoodsDetails(context, requireJumpValueId(data, "GOODSDETAIL_TYPE") ?: return)
                }
                //跳转到app内置浏览器
                JumpCodeEnum.OUTDOORSLINK_TYPE.getJumpCode() -> {
                    // A null or empty jumpValue shows a toast and stops; otherwise the value goes
                    // to goWebView, which prepends the API base URL when the value is not an
                    // absolute web URL.
                    if (data.jumpValue.isNullOrEmpty()) {
                        ToastUtils.showToast("缺少必要参数")
                    } else {
                        goWebView(context, data.jumpValue ?: "")
                    }
                }
                JumpCodeEnum.COLUMNDETAIL_TYPE.getJumpCode() -> {
                    if (data.channel == "NATIVE_SELECTDCOLUMN") {
                        BaseApp.appViewModel.updateChannel(data.channel)
                        BaseApp.appViewModel.updateChannelId(data.channelId)
                    }
                    // The column id is passed as a String, with no numeric parsing, so any
                    // non-empty jumpValue is accepted here.
                    if (data.jumpValue.isNullOrEmpty()) {
                        ToastUtils.showToast("缺少必要参数")
                    } else {
                        goColumnDetails(context, data.jumpValue ?: "")
                    }
                }
                JumpCodeEnum.COLUMNLIVETOPIC_TYPE.getJumpCode() -> {
                    //从哪个页面进入
                    var source = 0
                    // The source index is read from the extraData map only when the key exists; a
                    // missing key, a null value or text that does not parse all leave it at 0. For
                    // example "2" gives 2, while "abc" gives 0.
                    data.extraData?.run {
                        if (containsKey("source")) {
                            source = get("source")?.toIntOrNull() ?: 0
                        }
                    }
                    // When validOrNull yields null the branch logs, shows a toast and returns from
                    // goConfigurationPage, so goChapterPlayPage is never called with an unusable
                    // chapter id.
                    var chapterId = data.jumpValue.validOrNull() ?: run {
                        Logger.d("JumpUtils COLUMNLIVETOPIC_TYPE missing jumpValue")
                        ToastUtils.showToast("缺少必要参数")
                        return
                    }
                    goChapterPlayPage(context, chapterId, source ?: 0)
                }
                //全部专栏
                JumpCodeEnum.ALLCOLUMN_TYPE.getJumpCode(),
                JumpCodeEnum.COLUMN_TYPE.getJumpCode() -> {
                    goColumnFullPage(context)
                }
                //专栏专题
                JumpCodeEnum.COLUMNTOPIC_TYPE.getJumpCode() -> {
                    goColumnTopic(context)
                }
                //推送
                JumpCodeEnum.MESSAGE_TYPE.getJumpCode() -> {
                    // The two lambdas are handed to XXPermissionsKT.requestPermissions for the
                    // POST_NOTIFICATIONS permission: goMessageCenter is passed as the granted
                    // action and goMessageNotificationSwitch as the denied action.
                    var grantedAction: () -> Unit = { goMessageCenter(context) }
                    var deniedAction: () -> Unit = { goMessageNotificationSwitch(context) }
                    XXPermissionsKT.requestPermissions(
                        context,
                        arrayOf(android.Manifest.permission.POST_NOTIFICATIONS),
                        grantedAction,
                        deniedAction
                    )
                }
                //优惠券
                JumpCodeEnum.COUPON_TYPE.getJumpCode() -> {
                    goMyCoupon(context)
                }
                //服务
                JumpCodeEnum.SERVICE_TYPE.getJumpCode() -> {
                    goMyMonitorServes(context)
                }
                //课程收藏
                JumpCodeEnum.MYFAVORITE_TYPE.getJumpCode() -> {
                    goFavorites(context)
                }
                //收货地址
                JumpCodeEnum.DELIVERYADDRESS_TYPE.getJumpCode() -> {
                    goDeliveryAddress(context)
                }
                //家庭成员
                JumpCodeEnum.FAMILYMEMBER_TYPE.getJumpCode() -> {
                    goFamilyMember(context)
                }
                //设置
                JumpCodeEnum.SETTING_TYPE.getJumpCode() -> {
                    goSetting(context)
                }
                //课程
                JumpCodeEnum.COURSE_TYPE.getJumpCode(),
                JumpCodeEnum.COURSETOPIC_TYPE.getJumpCode() -> {
                    goOverClassCamp(context, 0)
                }
                //课程详情
                JumpCodeEnum.COURSEDETAIL_TYPE.getJumpCode() -> {
                    if (data.channel == "NATIVE_SELECTDCOLUMN") {
                        BaseApp.appViewModel.updateChannel(data.channel)
                        BaseApp.appViewModel.updateChannelId(data.channelId)
                    }
                    // run executes only when jumpValue is non-null, so a null value does nothing
                    // and shows no message. A non-numeric value such as "abc" makes toInt throw
                    // NumberFormatException, which the outer catch turns into a toast; the
                    // training-camp detail branch below behaves the same way and opens the same
                    // course details screen.
                    data.jumpValue?.run {
                        goCourseDetails(context, data.jumpValue?.toInt() ?: return)
                    }
                }
                //训练营
                JumpCodeEnum.TRAININGCAMP_TYPE.getJumpCode(),
                JumpCodeEnum.TRAININGCAMPTOPIC_TYPE.getJumpCode() -> {
                    goOverClassCamp(context, 1)
                }
                //训练营详情
                JumpCodeEnum.TRAININGCAMPDETAIL_TYPE.getJumpCode() -> {
                    if (data.channel == "NATIVE_SELECTDCOLUMN") {
                        BaseApp.appViewModel.updateChannel(data.channel)
                        BaseApp.appViewModel.updateChannelId(data.channelId)
                    }
                    data.jumpValue?.run {
                        goCourseDetails(context, data.jumpValue?.toInt() ?: return)
                    }
                }
                //学习日志
                JumpCodeEnum.STUDYLOG_TYPE.getJumpCode() -> {
                    // Logged-in users open fragment loader type 3; everyone else goes through
                    // goLogin, which also clears any stored login data before showing the login
                    // screen.
                    if (LocalStorageManager.isLoggedIn) {
                        goFragmentLoader(context, 3)
                    } else {
                        goLogin(context)
                    }

                }
                //直播详情
                JumpCodeEnum.LIVEDETAIL_TYPE.getJumpCode() -> {
                    if (data.channel == "NATIVE_SELECTDCOLUMN") {
                        BaseApp.appViewModel.updateChannel(data.channel)
                        BaseApp.appViewModel.updateChannelId(data.channelId)
                    }
                    goLiveDetails(context, requireJumpValueId(data, "LIVEDETAIL_TYPE") ?: return)
                }
                //订单详情
                JumpCodeEnum.ORDERDETAIL_TYPE.getJumpCode() -> {
                    // The jumpValue is checked only after the login test passes, so a logged-out
                    // user is sent to login even when the order number is missing.
                    if (LocalStorageManager.isLoggedIn) {
                        var jumpValue = data.jumpValue.validOrNull() ?: run {
                            Logger.d("JumpUtils ORDERDETAIL_TYPE missing jumpValue")
                            ToastUtils.showToast("缺少必要参数")
                            return
                        }
                        goReadyBeSentAndReceived(context, jumpValue)
                    } else {
                        goLogin(context)
                    }
                }
                JumpCodeEnum.GOODS_TYPE.getJumpCode() -> {
                    // This code does not navigate; it only shows a toast.
                    ToastUtils.showToast("商品列表")
                }
                //图片活动
                JumpCodeEnum.PICTUREACTIVITY_TYPE.getJumpCode() -> {
                    // type 7 is the one type for which goFragmentLoader stores universalId, so
                    // jumpValue reaches the screen under the universalid key, even when it is
                    // null.
                    goFragmentLoader(context, type = 7, universalId = data.jumpValue)
                }
                //免费专栏
                JumpCodeEnum.FREECOLUMN_TYPE.getJumpCode() -> {
                    goFragmentLoader(context, 4)
                }
                //专栏讲师详情页
                JumpCodeEnum.COLUMNZONE_TYPE.getJumpCode() -> {
                    // toIntOrNull returns null for both null and non-numeric input, so this branch
                    // shows its own toast and never reaches the outer catch.
                    var jumpValue = data.jumpValue?.toIntOrNull()
                    if (jumpValue == null) {
                        ToastUtils.showToast("入参错误")
                    } else
                        goLecturerDetails(
                            context,
                            jumpValue
                        )
                }
                //热门推荐
                JumpCodeEnum.HOTRECOMMEND_TYPE.getJumpCode() -> {
                    goFragmentLoader(context, 5)
                }
                //我的评估
                JumpCodeEnum.REFLECTIVEEVALUATION_TYPE.getJumpCode() -> {
                    goMyAssessment(context)
                }
                //官方客服
                JumpCodeEnum.OFFICIALSERVICE_TYPE.getJumpCode() -> {
                    // Customer service is opened through YkfManager rather than through an intent
                    // built in this object.
                    YkfManager.startCustomerService(context)
                }
                //赠送
                JumpCodeEnum.ORDERGIFT_TYPE.getJumpCode() -> {
                    // Logged-in users get the relative web path, which goWebView prefixes with the
                    // API base URL; others are sent to goLogin.
                    if (LocalStorageManager.isLoggedIn) {
                        goWebView(context, "/new/sharereceivegiftlist", "赠送")
                    } else {
                        goLogin(context)
                    }
                }

                //海博士玩偶
                JumpCodeEnum.DOLLGIFT_TYPE.getJumpCode() -> {
                    // The web branches that follow pass relative paths, query strings included;
                    // goWebView turns "/fxy/orders?hideTabs=1", for example, into
                    // ApiDomain.baseUrl() followed by that path, and the title argument is shown
                    // by WebViewActivity through its title extra.
                    goWebView(context, "/giftdoll", "海博士玩偶")
                }
                //订单领取
                JumpCodeEnum.ORDERRECEIVE_TYPE.getJumpCode() -> {
                    goWebView(context, "/order-externel-search", "订单领取")
                }
                //兴趣标签
                JumpCodeEnum.INTERESTLABEL_TYPE.getJumpCode() -> {
                    goWebView(context, "/interest-tag", "兴趣标签")
                }
                //分享领好礼
                JumpCodeEnum.SHARERECEIVEGIFT_TYPE.getJumpCode() -> {
                    goWebView(context, "/volunteerKn", "分享领好礼")
                }
                //订单列表
                JumpCodeEnum.FXYORDER_TYPE.getJumpCode() -> {
                    // As with the gift branch, the order web page is gated on the login flag, and
                    // logged-out users go through goLogin.
                    if (LocalStorageManager.isLoggedIn) {
                        goWebView(context, "/fxy/orders?hideTabs=1", "启航订单")
                    } else {
                        goLogin(context)
                    }
                }
                //班长学习
                JumpCodeEnum.MONITORSTUDIES_TYPE.getJumpCode() -> {
                    goWebView(context, "/partnertrain", "班长学习")
                }
                //英语测评
                JumpCodeEnum.FXYENGLISHTEST_TYPE.getJumpCode() -> {
                    goWebView(context, "/pn/fxy/invite-test", "启航英语评测")
                }
                //课程卡送好友
                JumpCodeEnum.COURSEGIFTFRIENDS_TYPE.getJumpCode() -> {
                    goWebView(context, "/stockcoupon", "课程卡送好友")
                }
                //会员卡送好友
                JumpCodeEnum.VIPGIFTFRIENDS_TYPE.getJumpCode() -> {
                    goWebView(context, "/partner/card", "会员卡送好友")
                }
                //合伙人零售分享
                JumpCodeEnum.DEALERSRETAILSHARE_TYPE.getJumpCode() -> {
                    goWebView(context, "/pn/fxy/share", "合伙人零售分享")
                }
                //研修沙龙主题页面
                JumpCodeEnum.SALONDTOPIC_TYPE.getJumpCode() -> {
                    goWebView(context, "/new/yanxiusalon", "研修沙龙主题页")
                }
                //研修沙龙详情页
                JumpCodeEnum.SALONDETAIL_TYPE.getJumpCode() -> {
                    goWebView(
                        context,
                        "/new/yanxiusalon/classlist?type=1",
                        "研修沙龙详情页"
                    )
                }
                //我的课程训练营已结营
                JumpCodeEnum.MYLINEISOVER_TYPE.getJumpCode() -> {
                    // MYLINEISOVER_TYPE and MYTRAININGCAMP_TYPE map to fragment loader types 0 and
                    // 1 with no extra arguments.
                    goFragmentLoader(context, 0)
                }
                //我的训练营
                JumpCodeEnum.MYTRAININGCAMP_TYPE.getJumpCode() -> {
                    goFragmentLoader(context, 1)
                }
                //进步故事
                JumpCodeEnum.PROGRESSSTOTY_TYPE.getJumpCode() -> {
                    goWebView(context, "/growing_story_list?gohome=1", "进步故事")
                }
                // FXYTOPIC_TYPE and FUXIAOYINGSHOUYE_TYPE both open fragment loader type 11.
                JumpCodeEnum.FXYTOPIC_TYPE.getJumpCode() -> {
                    goFragmentLoader(context, 11)
                }
                //会员主题页
                JumpCodeEnum.VIPTOPIC_TYPE.getJumpCode() -> {
                    goWebView(context, "/new/vipcenter", "会员主题页")
                }

                //退款详情
                JumpCodeEnum.REFUNDDETAILS_TYPE.getJumpCode() -> {
                    // jumpValue fills the first optional parameter, subOrderNo, positionally;
                    // afterSalesNo stays null.
                    goRefundDetails(context, data.jumpValue)
                }
                JumpCodeEnum.FUXIAOYINGSHOUYE_TYPE.getJumpCode() -> {
                    goFragmentLoader(context, 11)
                }
                //限时特惠
                JumpCodeEnum.LIMITEDTIMEOFFER_TYPE.getJumpCode() -> {
                    // A missing or non-numeric jumpValue becomes null, and goLimitedTimeSpecial
                    // then leaves specialOfferId out of the bundle; the login check happens inside
                    // that launcher.
                    goLimitedTimeSpecial(context, data.jumpValue?.toIntOrNull())
                }
                //直播间
                JumpCodeEnum.LIVEROOM_TYPE.getJumpCode() -> {
                    // A null jumpValue opens live id 0, while a non-numeric value throws inside
                    // toInt and ends in the outer catch's toast. The role is always 0 from this
                    // route.
                    goLiveDetailsPlan(context, data.jumpValue?.toInt() ?: 0, 0)
                }
                //选品专栏页
                JumpCodeEnum.SELECTEDCOLUMN_TYPE.getJumpCode() -> {
                    goSelectedWorks(context)
                }
                JumpCodeEnum.SECTIONCHAPTER_TYPE.getJumpCode() -> {
                    // Only null is rejected here; an empty string is passed on to
                    // goArticlesDetails unchanged.
                    val chapterId = data.jumpValue ?: run {
                        ToastUtils.showToast("缺少必要参数")
                        return
                    }
                    goArticlesDetails(context, chapterId)
                }
                //腾讯直播
                JumpCodeEnum.TENCENTLIVE_TYPE.getJumpCode() -> {
                    // The inner try catches exceptions raised while the request is built and
                    // enqueued, logging their message without a toast. A null or empty jumpValue
                    // does nothing at all, silently.
                    try {
                        // 回调中写入的直播间信息
                        val userId = Ref.ObjectRef<String?>()
                        userId.element = ""
                        val roomId = Ref.ObjectRef<String?>()
                        roomId.element = ""
                        val userSig = Ref.ObjectRef<String?>()
                        userSig.element = ""
                        val isFollowed = Ref.BooleanRef()
                        if (!data.jumpValue.isNullOrEmpty()) {
                            // The room request is asynchronous; everything after it, including any
                            // navigation, is left to LiveRoomCallback, which receives the holders,
                            // the context and the original bean.
                            ApiManager.api.getRoomParams(data.jumpValue.toString())
                                .enqueue(
                                    LiveRoomCallback(userId, roomId, userSig, isFollowed, context, data)
                                )
                        }
                    } catch (e: Exception) {
                        Logger.d(e.message.toString())
                    }
                }
                JumpCodeEnum.LIVEFEED_TYPE.getJumpCode() -> {
                    // Two broadcasts are sent before the main page is started: main_page_select
                    // with index 1, then home_fragment_swich with isLiveFeed set to true. They
                    // reach only receivers registered for those actions at the time of sending.
                    var intent = Intent("main_page_select")
                    intent.putExtra("index", 1)
                    context.sendBroadcast(intent)
                    var intent2 = Intent("home_fragment_swich")
                    intent2.putExtra("isLiveFeed", true)
                    context.sendBroadcast(intent2)
                    // goMainPage is called with its default pageIndex of 1, the same index the
                    // main_page_select broadcast carries.
                    goMainPage(context)
                }
                //奖品中心奖励详情
                JumpCodeEnum.AWARDCENTERDETAIL_TYPE.getJumpCode() -> {
                    // The inner try shows the error toast itself, so a non-numeric jumpValue is
                    // reported here instead of at the outer catch; a null jumpValue skips
                    // navigation silently.
                    try {
                        data.jumpValue?.toInt()?.let {
                            goEventDetails(context, it)
                        }
                    } catch (e: Exception) {
                        ToastUtils.showToast("数据异常" + e.message)
                    }
                }
                //奖品中心
                JumpCodeEnum.AWARDCENTER_TYPE.getJumpCode() -> {
                    goAwardCenter(context)
                }
                //添加手表
                JumpCodeEnum.ADDWATCH_TYPE.getJumpCode() -> {
                    // The account information request is sent with a null argument and handled
                    // asynchronously by AccountInfoCallback, which receives only the context.
                    ApiProvider.api().getAccountInfo(null)
                        .enqueue(AccountInfoCallback(context))
                }
                //线下课程（刚报名）
                JumpCodeEnum.OFFLINECOURSESOON_TYPE.getJumpCode() -> {
                    // This branch and the two after it default a null jumpValue to 0, while a
                    // non-numeric one throws inside toInt and is reported by the outer catch.
                    goCourseServiceDetails(context, data.jumpValue?.toInt() ?: 0)
                }
                //线下课程（未选择）
                JumpCodeEnum.OFFLINECOURSEUNSELECTED_TYPE.getJumpCode() -> {
                    goIndividualServiceDetails(context, data.jumpValue?.toInt() ?: 0)
                }
                //训练营服务详情
                JumpCodeEnum.TRAININGCAMPSOON_TYPE.getJumpCode() -> {
                    goTrainingCampServiceDetails(context, data.jumpValue?.toInt() ?: 0)
                }
                //最近学习
                JumpCodeEnum.RECENTLYLEARNING_TYPE.getJumpCode() -> {
                    goFragmentLoader(context, 16)
                }

                //畅听VIP礼包
                JumpCodeEnum.MINDFULNESSVIP_TYPE.getJumpCode() -> {
                    goMindfulnessColumn(context)
                }

                //意见反馈
                JumpCodeEnum.FEEDBACK_TYPE.getJumpCode() -> {
                    goSuggestionFeedback(context)
                }

                else -> {
                    // Unknown codes are only logged; the user sees no message.
                    Logger.d("未知路径")
                }
            }
        } catch (e: Exception) {
            // The toast text concatenates the exception's message, which appears as "null" when
            // the exception carries none.
            ToastUtils.showToast("数据异常" + e.message)
        }
    }

    /**
     * 退出登录并跳转登录页
     *
     */
    fun goLogin(context: Context) {
        // The steps run in a fixed order: the token and stored login data are cleared, the agent
        // connection is dropped, user pages are closed and live-room and session state are
        // cleared, all before the login screen starts.
        BaseApp.appViewModel.updateToken("")
        LocalStorageManager.clearLoginData()
        HsAgentManager.disconnect2()
        // finishUserPages runs while the caller's context is still valid and before LoginActivity
        // is launched, so the listed pages are closed behind the login screen.
        finishUserPages(context)
        //退出直播间相关数据
        TencentManager.exitLiveRoom()
        SessionCleaner.clear()
        var intent = Intent(context, LoginActivity::class.java)
        // FLAG_ACTIVITY_NEW_TASK lets goLogin be called from non-Activity contexts, such as the
        // permission and network callbacks that route through this object.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }

    /**
     * 关闭订单、购物车等页面，首页切换到第二个tab
     * @param context
     */
    fun finishUserPages(context: Context) {
        // Every activity in MyApp.stack is checked against the listed classes; matching order,
        // cart, confirmation, order detail and AI chat pages are finished. A MainActivity is kept
        // open and instead receives the main_page_select broadcast with index 1, once for each
        // MainActivity instance in the stack.
        MyApp.getInstance()
        for (activity: Activity in MyApp.stack) {
            when (activity) {
                is MyOrderActivity -> {
                    activity.finish()
                }

                is ShoppingCartActivity -> {
                    activity.finish()
                }
                is GoodsConfirmationOrderActivity -> {
                    activity.finish()

                }
                is ReadyBeSentAndReceivedActivity -> {
                    activity.finish()
                }

                is AiChatActivity -> {
                    activity.finish()
                }
                is AiChatActivity -> {
                    activity.finish()

                }

                is MainActivity -> {
                    var intent = Intent("main_page_select")
                    intent.putExtra("index", 1)
                    context.sendBroadcast(intent)
                }
            }
        }
    }

    /**
     * 回到首页
     * @param context
     */
    fun goMainPage(context: Context, pageIndex: Int = 1) {
        // pageIndex travels in the bundle and defaults to 1; no NEW_TASK flag is set, so the
        // context should be an Activity.
        var itn = Intent(context, MainActivity::class.java)
        var b = Bundle()
        b.putInt("pageIndex", pageIndex)
        itn.putExtra("bundle", b)
        context.startActivity(itn)
    }

    /**
     * 选品专栏页
     * @param context
     */
    fun goSelectedWorks(context: Context) {
        var intent = Intent(context, SelectedWorksActivity::class.java)
        context.startActivity(intent)
    }

    /**
     * 二维码
     * @param context
     */
    fun goQRCode(context: Context, launcher: ActivityResultLauncher<Intent>?) {
        var intent = Intent(context, QRCodeActivity::class.java)
        // ActivityResultLauncher.launch returns Unit, which is never null, so the elvis branch
        // runs only when no launcher was given; with a launcher the caller receives the scan
        // result, without one the screen is simply started.
        launcher?.launch(intent) ?: run { context.startActivity(intent) }
    }

    /**
     * 搜索
     * @param context
     */
    fun goSearchGlobally(context: Context) {
        var itn = Intent(context, SearchGloballyActivity::class.java)
        context.startActivity(itn)
    }

    /**
     * 搜索结果
     * @param context
     */
    fun goSearchResultsPage(context: Context, keyword: String) {
        var itn = Intent(context, SearchResultsPageActivity::class.java)
        var b = Bundle()
        b.putString("keyword", keyword)
        itn.putExtra("bundle", b)
        context.startActivity(itn)
    }

    /**
     * 选择线下课程
     *@param context
     */
    fun goOptionPage(
        context: Context,
        courseId: Int,
        isAgainChoose: Boolean = false,
        isShowButton:Boolean = true,
        launcher: ActivityResultLauncher<Intent>? = null
    ) {
        // isAgainChoose is stored under the key isReselect; the other two values keep their names.
        // The same launcher-or-startActivity rule as goQRCode decides whether a result comes back.
        var itn = Intent(context, OptionPageActivity::class.java)
        var b = Bundle()
        b.putInt("courseId", courseId)
        b.putBoolean("isReselect",isAgainChoose)
        b.putBoolean("isShowButton",isShowButton)
        itn.putExtra("bundle", b)
        launcher?.launch(itn) ?: run { context.startActivity(itn) }
    }

    /**
     * 重新选课确认
     *
     */
    fun goReClassConfirmation(context: Context, data: ReClassBean) {
        // ReClassBean is passed with putSerializable, so it and every object it holds must be
        // Serializable for the intent to be delivered.
        var itn = Intent(context, ReClassConfirmationActivity::class.java)
        var b = Bundle()
        b.putSerializable("data", data)
        itn.putExtra("bundle", b)
        context.startActivity(itn)
    }



    /**
     * 场地信息
     *@param context
     * @param scheduleId
     */
    fun goSiteInformation(context: Context, scheduleId: Int,  type: Int, classId: Int?, launcher:ActivityResultLauncher<Intent>?) {
        // classId is written only when non-null, under the key siteId; scheduleId and type are
        // always present. A supplied launcher is used for a result, otherwise the screen is just
        // started.
        var itn = Intent(context, SiteInformationActivity::class.java)
        var b = Bundle()
        b.putInt("scheduleId", scheduleId)
        b.putInt("type", type)
        classId?.let {
            b.putInt("siteId", classId)
        }
        itn.putExtra("bundle", b)
        launcher?.launch(itn) ?: run { context.startActivity(itn) }
    }


    /**
     * 更换手机号
     * @param context
     */
    fun goChangePhoneNumber(
        context: Context,
        mobilePrefix: String = "",
        phone: String = "",
        bizNo: String = "",
        verifyCode: String = "",
        type: Int = 0
    ) {
        // Every key is always written, with empty strings and type 0 as defaults, so the receiving
        // screen cannot tell an omitted value from an empty one.
        val itn = Intent(context, ChangePhoneNumberActivity::class.java)
        val b = Bundle()
        b.putString("mobilePrefix", mobilePrefix)
        b.putString("phone", phone)
        b.putString("bizNo", bizNo)
        b.putString("verifyCode", verifyCode)
        b.putInt("type", type)
        itn.putExtra("bundle", b)
        context.startActivity(itn)
    }

    /**
     * 消息中心
     * @param context
     */
    fun goMessageCenter(context: Context) {
        // NEW_TASK allows this to run from the permission-granted action that goConfigurationPage
        // registers, whatever context that action holds.
        var itn = Intent(context, MessageCenterActivity::class.java)
        itn.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(itn)
    }

    /**
     * 消息详情
     * @param msgId
     */
    fun goMessageDetails(context: Context, msgId: Int) {
        // msgId is the only extra and the screen starts without NEW_TASK.
        var itn = Intent(context, MessageDetailsActivity::class.java)
        var b = Bundle()
        b.putInt("msgId", msgId)
        itn.putExtra("bundle", b)
        context.startActivity(itn)
    }

    /**
     * 消息通知开关
     * @param context
     */
    fun goMessageNotificationSwitch(context: Context) {
        var itn = Intent(context, MessageNotificationSwitchActivity::class.java)
        context.startActivity(itn)
    }

    /**
     * 内置网页
     * 非完整网址时拼接域名
     *
     *@param context
     * @param appLink
     * @param title
     */
    fun goWebView(context: Context, appLink: String = "", title: String = "") {
        // A value that isAbsoluteWebUrl accepts is used unchanged; any other non-empty value is
        // appended to ApiDomain.baseUrl(), so "/giftdoll" becomes the base URL followed by
        // "/giftdoll". An empty value stays empty, and WebViewActivity receives an empty appLink.
        var link = appLink
        if (!link.isAbsoluteWebUrl()) {
            link = if (link.isNotEmpty()) ApiDomain.baseUrl() + link else ""
        }
        val itn = Intent(context, WebViewActivity::class.java)
        // The link and title are put straight on the intent, not inside a "bundle" extra, so
        // WebViewActivity must read them as top-level extras.
        itn.putExtra("appLink", link)
        itn.putExtra("title", title)
        itn.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        context.startActivity(itn)
    }

    /**
     *训练营延期页面
     * @param context
     * @param groupId
     */
    fun goPostponement(context: Context, groupId: Int) {
        // groupId is converted to its decimal text and stored as a String, so the receiver must
        // read it with getString; 42 arrives as "42".
        val itn = Intent(context, PostponementActivity::class.java)
        val b = Bundle()
        b.putString("groupId", groupId.toString())
        itn.putExtra("bundle", b)
        context.startActivity(itn)
    }

    /**
     *改期页面
     * @param context
     */
    fun goClassPageRescheduled(
        context: Context,
        id: Int? = null,
        groupId: Int? = null,
        title: String = "改期"
    ) {

        // title is always stored, defaulting to the string given in the signature; each id is
        // written only when non-null, as its String form.
        val itn = Intent(context, ClassPageRescheduledActivity::class.java)
        val b = Bundle()
        id?.let {
            b.putString("groupId", id.toString())
        }
        b.putString("title", title)
        groupId?.let {
            b.putString("courseTraineeId", it.toString())
        }
        itn.putExtra("bundle", b)
        context.startActivity(itn)
    }

    /**
     *改期提交成功
     * @param context
     */
    fun goRescheduledSuccess(context: Context, data: RescheduledSubmissionReturnBean) {
        // The result bean is stored under the key submit and must be Serializable, like every
        // other bean passed with putSerializable here.
        var itn = Intent(context, RescheduledSuccessActivity::class.java)
        var b = Bundle()
        b.putSerializable("submit", data)
        itn.putExtra("bundle", b)
        context.startActivity(itn)
    }

    /**
     *  训练营确认页面
     *  @param groupId 训练营id
     */
    fun goClassConfirmation(context: Context, groupId: Int) {
        // Both training camp confirmation launchers store groupId as an Int under the same key and
        // start without NEW_TASK.
        var itn = Intent(context, ClassConfirmationActivity::class.java)
        var b = Bundle()
        b.putInt("groupId", groupId)
        itn.putExtra("bundle", b)
        context.startActivity(itn)
    }

    /**
     *  训练营最终确认页面
     *  @param context
     *  @param groupId 训练营id
     */
    fun goClassFinalConfirmation(context: Context, groupId: Int) {
        var itn = Intent(context, ClassFinalConfirmationActivity::class.java)
        var b = Bundle()
        b.putInt("groupId", groupId)
        itn.putExtra("bundle", b)
        context.startActivity(itn)
    }

    /**
     *  课程详情
     *  @param context
     *  @param courseId 课程Id
     */
    fun goCourseDetails(context: Context, courseId: Int) {
        // MyApp.finishActivity is called with the target class before the new course page starts,
        // and the last-page slots are filled before startActivity so they describe the page being
        // left.
        MyApp.finishActivity(CourseDetailsActivity::class.java)
        DeviceInfo.setLastPage(DeviceInfo.currentPage())
        DeviceInfo.setLastPageName(DeviceInfo.currentPageName())
        var itn = Intent(context, CourseDetailsActivity::class.java)
        var b = Bundle()
        b.putInt("courseId", courseId)
        itn.putExtra("bundle", b)
        itn.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        context.startActivity(itn)
    }

    /**
     * 添加陪同家长
     */
    fun goAdditionalAccompanyingParents(context: Context, groupId: Int) {
        var itn = Intent(context, AdditionalAccompanyingParentsActivity::class.java)
        var b = Bundle()
        b.putInt("groupId", groupId)
        itn.putExtra("bundle", b)
        context.startActivity(itn)
    }

    /**
     *  直播详情
     *  @param context
     *  @param LiveId 直播id
     */
    fun goLiveDetailsPlan(context: Context, LiveId: Int, role: Int, allowLiveFlag: Boolean = false) {
        // The LiveId parameter is stored under the lower-case key liveId; allowLiveFlag defaults
        // to false and goConfigurationPage always passes role 0.
        var itn = Intent(context, LiveDetailsPlanActivity::class.java)
        var b = Bundle()
        b.putInt("liveId", LiveId)
        b.putInt("role", role)
        b.putBoolean("allowLiveFlag", allowLiveFlag)
        itn.putExtra("bundle", b)
        itn.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        context.startActivity(itn)
    }


    fun goStudySalon(context: Context) {
        val intent = Intent(context, StudySalonActivity::class.java)
        context.startActivity(intent)
    }


    /**
     *  认领学员
     *  @param context
     */
    fun goClaimStudent(context: Context, item: RelationChildListBean) {
        // The child record is passed whole under the key infoData through Java serialization.
        var itn = Intent(context, ClaimStudentActivity::class.java)
        var b = Bundle()
        b.putSerializable("infoData", item)
        itn.putExtra("bundle", b)
        context.startActivity(itn)
    }

    /**
     *  专栏详情（权限）
     *  @param context
     */
    fun goColumnDetailsPermission(context: Context, columnId: String) {
        // columnId stays a String here, matching goColumnDetails.
        var itn = Intent(context, ColumnDetailsPermissionActivity::class.java)
        var b = Bundle()
        b.putString("columnId", columnId)
        itn.putExtra("bundle", b)
        context.startActivity(itn)
    }

    /**
     * 课程服务详情
     *  @param context
     */
    fun goCourseServiceDetails(context: Context, type: Int) {
        // goConfigurationPage passes the parsed jumpValue for OFFLINECOURSESOON_TYPE, or 0 when it
        // is null, and the value is stored under the key groupId.
        var itn = Intent(context, CourseServiceDetailsActivity::class.java)
        var b = Bundle()
        b.putInt("groupId", type)
        itn.putExtra("bundle", b)
        context.startActivity(itn)
    }

    /**
     * 商品详情
     *  @param context
     */
    fun goGoodsDetails(context: Context, goodsId: Int) {
        // The id is checked before anything else happens; when validIdOrNull rejects it the method
        // logs, shows a toast and returns, so an already open goods page is left untouched.
        val validGoodsId = goodsId.validIdOrNull() ?: run {
            Logger.d("JumpUtils goGoodsDetailsActivity invalid goodsId=$goodsId")
            ToastUtils.showToast("缺少商品参数")
            return
        }
        // MyApp.finishActivity is called with GoodsDetailsActivity before the new instance starts,
        // and only the validated id is written to the bundle.
        MyApp.finishActivity(GoodsDetailsActivity::class.java)
        DeviceInfo.setLastPage(DeviceInfo.currentPage())
        DeviceInfo.setLastPageName(DeviceInfo.currentPageName())
        var itn = Intent(context, GoodsDetailsActivity::class.java)
        var b = Bundle()
        b.putInt("goodsId", validGoodsId)
        itn.putExtra("bundle", b)
        itn.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        context.startActivity(itn)
    }

    /**
     * 限时特惠
     *  @param context
     */
    fun goLimitedTimeSpecial(context: Context, specialOfferId: Int?) {
        // Logged-out users are sent through goLogin, which clears stored login data; logged-in
        // users open the page with specialOfferId only when one was given.
        if (LocalStorageManager.isLoggedIn) {
            var itn = Intent(context, LimitedTimeSpecialActivity::class.java)
            var b = Bundle()
            specialOfferId?.let {
                b.putInt("specialOfferId", specialOfferId)
            }
            itn.putExtra("bundle", b)
            itn.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            context.startActivity(itn)
        } else {
            goLogin(context)
        }

    }

    /**
     * 奖品中心详情
     *  @param context
     *  @param itemId 奖品ID
     */
    fun goEventDetails(context: Context, itemId: Int) {
        // The prize item id is stored under the plain key id; NEW_TASK lets goConfigurationPage
        // reach it from any context.
        var itn = Intent(context, EventDetailsActivity::class.java)
        var b = Bundle()
        b.putInt("id", itemId)
        itn.putExtra("bundle", b)
        itn.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        context.startActivity(itn)
    }

    /**
     * 奖品中心领取列表
     *  @param context
     *  @param activityId 活动ID
     */
    fun goAwardCollectionRanking(context: Context, activityId: Int) {
        // activityId is the only extra and the screen starts without NEW_TASK.
        var itn = Intent(context, AwardCollectionRankingActivity::class.java)
        var b = Bundle()
        b.putInt("activityId", activityId)
        itn.putExtra("bundle", b)
        context.startActivity(itn)
    }

    /**
     * 专栏详情页
     *  @param context
     *  @param columnId 专栏ID
     */
    fun goColumnDetails(context: Context, columnId: String) {
        // As with courses and goods, MyApp.finishActivity is called with the target class first,
        // then the last-page slots are filled before the new column page starts.
        MyApp.finishActivity(ColumnDetailsActivity::class.java)
        var itn = Intent(context, ColumnDetailsActivity::class.java)
        DeviceInfo.setLastPage(DeviceInfo.currentPage())
        DeviceInfo.setLastPageName(DeviceInfo.currentPageName())
        var b = Bundle()
        b.putString("columnId", columnId)
        itn.putExtra("bundle", b)
        itn.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        context.startActivity(itn)
    }


    /**
     * 讲师列表页面
     *  @param context
     */
    fun goListLecturers(context: Context) {
        var itn = Intent(context, ListLecturersActivity::class.java)
        context.startActivity(itn)
    }


    /**
     * 讲师详情页
     *  @param context
     *  @param lecturerId 讲师ID
     */
    fun goLecturerDetails(context: Context, lecturerId: Int) {
        // lecturerId arrives from goConfigurationPage only after toIntOrNull succeeded, so that
        // route never passes a parse failure here.
        var itn = Intent(context, LecturerDetailsActivity::class.java)
        var b = Bundle()
        b.putInt("lecturerId", lecturerId)
        itn.putExtra("bundle", b)
        itn.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        context.startActivity(itn)
    }

    /**
     *  训练营服务详情
     *  @param context
     */
    fun goTrainingCampServiceDetails(context: Context, type: Int) {
        // The type parameter is stored under the key courseTraineeId; goConfigurationPage passes
        // the parsed jumpValue, or 0 when it is null.
        var itn = Intent(context, TrainingCampServiceDetails::class.java)
        var b = Bundle()
        b.putInt("courseTraineeId", type)
        itn.putExtra("bundle", b)
        context.startActivity(itn)
    }

    /**
     *  奖品中心
     *  @param context
     */
    fun goAwardCenter(context: Context) {
        // The dialog is shown before the network request is enqueued, and AwardCenterCallback
        // receives the context to act on the asynchronous result.
        ClassGroupDialogLauncher.show(context)
        ApiManager.api.checkStudyGoal().enqueue(AwardCenterCallback(context))

    }

    /**
     * 上门取件
     *  @param context
     */
    fun goDoorDoorPickup(context: Context, afterSalesNo: String?) {
        // afterSalesNo may be null, in which case the key is present with a null value.
        var itn = Intent(context, DoorDoorPickupActivity::class.java)
        var b = Bundle()
        b.putString("afterSalesNo", afterSalesNo)
        itn.putExtra("bundle", b)
        context.startActivity(itn)
    }

    /**
     * 收货地址
     *  @param context
     */
    fun goDeliveryAddress(
        context: Context, isSelect: Boolean = false, requestToken: String? = null
    ) {
        // The selection flag and request token are always written, the token possibly as null;
        // NEW_TASK lets goConfigurationPage open this page from any context.
        var itn = Intent(context, DeliveryAddressActivity::class.java)
        var b = Bundle()
        b.putBoolean("isSelect", isSelect)
        b.putString("address_select_request_token", requestToken)
        itn.putExtra("bundle", b)
        itn.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        context.startActivity(itn)
    }

    /**
     * 支付宝支付
     * @param context
     * @param orderNo  订单号
     */
    fun goAlipayPayment(context: Context, orderNo: String) {
        // orderNo is passed as given; the payment screen starts without NEW_TASK, so an Activity
        // context is expected.
        var itn = Intent(context, AlipayPaymentActivity::class.java)
        var b = Bundle()
        b.putString("orderNo", orderNo)
        itn.putExtra("bundle", b)
        context.startActivity(itn)
    }

    /**
     * 收银台
     * @param context
     * @param orderNo  订单号
     */
    fun goCheckStand(context: Context, orderNo: String) {
        // Same layout as goAlipayPayment: only orderNo, under the same key.
        var itn = Intent(context, CheckStandActivity::class.java)
        var b = Bundle()
        b.putString("orderNo", orderNo)
        itn.putExtra("bundle", b)
        context.startActivity(itn)
    }

    /**
     * 我的主播中心
     *  @param context
     */
    fun goAnchorCenter(context: Context) {
        // No arguments; NEW_TASK allows a non-Activity context.
        var itn = Intent(context, AnchorCenterActivity::class.java)
        itn.flags =
            Intent.FLAG_ACTIVITY_NEW_TASK
        context.startActivity(itn)
    }

    /**
     * 课程退款
     *  @param context
     *  @param subOrderNo 子订单号
     *  @param afterSalesNo 售后单号
     */
    fun goCourseRefund(context: Context, subOrderNo: String?, afterSalesNo: String?) {
        // Course and ticket refunds share one layout: both order numbers are always written,
        // either possibly null.
        var itn = Intent(context, CourseRefundFromActivity::class.java)
        var b = Bundle()
        b.putString("subOrderNo", subOrderNo)
        b.putString("afterSalesNo", afterSalesNo)
        itn.putExtra("bundle", b)
        context.startActivity(itn)
    }

    /**
     * 票券退款
     *  @param context
     *  @param subOrderNo 子订单号
     *  @param afterSalesNo 售后单号
     */
    fun goTicketRefund(context: Context, subOrderNo: String?, afterSalesNo: String?) {
        var itn = Intent(context, TicketRefundActivity::class.java)
        var b = Bundle()
        b.putString("subOrderNo", subOrderNo)
        b.putString("afterSalesNo", afterSalesNo)
        itn.putExtra("bundle", b)
        context.startActivity(itn)
    }


    /**
     * 申请售后服务
     *
     *  @param context
     *  @param subOrderNo 子订单号
     *  @param afterSalesNo 售后单号
     */
    fun goApplyAfterSalesService(context: Context, subOrderNo: String? = null, afterSalesNo: String? = null) {
        // Both numbers default to null, and the keys are written even when empty.
        var itn = Intent(context, ApplyAfterSalesServiceActivity::class.java)
        var b = Bundle()
        b.putString("subOrderNo", subOrderNo)
        b.putString("afterSalesNo", afterSalesNo)
        itn.putExtra("bundle", b)
        context.startActivity(itn)
    }

    /**
     * 售后记录
     *
     *  @param context
     *  @param subOrderNo 子订单号
     */
    fun goAfterSalesRecord(context: Context, subOrderNo: String?) {
        // Only the sub-order number is passed, possibly null.
        var itn = Intent(context, AfterSalesRecordActivity::class.java)
        var b = Bundle()
        b.putString("subOrderNo", subOrderNo)
        itn.putExtra("bundle", b)
        context.startActivity(itn)
    }

    /**
     * 售后服务进度（退款/付款详情）
     * @param context
     * @param afterSalesNo 售后单号
     */
    fun goRefundDetails(context: Context, subOrderNo: String? = null, afterSalesNo: String? = null) {
        // NEW_TASK is set here, unlike the other after-sales launchers, which lets
        // goConfigurationPage route REFUNDDETAILS_TYPE to it from any context.
        var itn = Intent(context, RefundDetailsActivity::class.java)
        var b = Bundle()
        b.putString("subOrderNo", subOrderNo)
        b.putString("afterSalesNo", afterSalesNo)
        itn.putExtra("bundle", b)
        itn.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        context.startActivity(itn)
    }

    /**
     * 手机号绑定
     * @param context
     * @param authCode
     */
    fun goMobilePhoneBinding(context: Context, authCode: String) {
        // authCode is the only extra.
        var itn = Intent(context, MobilePhoneBindingActivity::class.java)
        var b = Bundle()
        b.putString("authCode", authCode)
        itn.putExtra("bundle", b)
        context.startActivity(itn)
    }

    /**
     * 上传照片
     * @param context
     * @param traineeIds 学员id
     */
    fun goUploadPhotoPage(context: Context, traineeIds: String) {
        // traineeIds is a single String, so callers pass several ids already joined into one
        // value.
        var itn = Intent(context, UploadPhotoPageActivity::class.java)
        var b = Bundle()
        b.putString("traineeIds", traineeIds)
        itn.putExtra("bundle", b)
        context.startActivity(itn)
    }


    /**
     * 孩子徽章
     */
    fun goChildBadge(
        context: Context,
        traineeId: Int?,
    ) {
        // The bundle is always attached, but traineeId is written only when non-null.
        var itn = Intent(context, ChildBadgeActivity::class.java)
        var b = Bundle()
        traineeId?.let {
            b.putInt("traineeId", it)
        }
        itn.putExtra("bundle", b)
        context.startActivity(itn)
    }

    /**
     * 功能介绍
     */
    fun goFunctionIntroduction(
        context: Context
    ) {
        var itn = Intent(context, FunctionIntroductionActivity::class.java)
        context.startActivity(itn)
    }

    /**
     * 意见反馈
     * type为2时必须有suggestId
     */
    fun goSuggestionFeedback(
        context: Context, type: Int = 1,
        suggestId: Int? = null,
    ) {
        // A type of 2 needs an id that validIdOrNull accepts; without one the method shows a toast
        // and returns before building the intent. For example, type 2 with a null suggestId stops
        // here, while type 1 with suggestId 5 opens the screen with only type 1 in the bundle,
        // because the id is stored only for type 2.
        val validSuggestId = suggestId.validIdOrNull()
        if (type == 2 && validSuggestId == null) {
            ToastUtils.showToast("缺少必要参数")
            return
        }
        val itn = Intent(context, SuggestionFeedbackActivity::class.java)
        itn.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        val b = Bundle()
        b.putInt("type", type)
        if (type == 2 && validSuggestId != null) {
            b.putInt("suggestId", validSuggestId)
        }
        itn.putExtra("bundle", b)
        context.startActivity(itn)
    }

    /**
     *我的监护服务
     *
     *  @param context
     */
    fun goMyMonitorServes(context: Context) {
        // No arguments; NEW_TASK allows goConfigurationPage to route SERVICE_TYPE here from any
        // context.
        var itn = Intent(context, MyMonitorServesActivity::class.java)
        itn.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        context.startActivity(itn)
    }

    /**
     *学员信息修改
     *
     *  @param context
     *  @param traineeId 学员id
     */
    fun goStudentInformationModification(context: Context, isSelf: Boolean, traineeId: String) {
        // This launcher and goStudentCertificationResults write the same two keys, isSelf and
        // traineeId, but take their parameters in opposite order.
        var itn = Intent(context, StudentInformationModificationActivity::class.java)
        var b = Bundle()
        b.putBoolean("isSelf", isSelf)
        b.putString("traineeId", traineeId)
        itn.putExtra("bundle", b)
        context.startActivity(itn)
    }

    /**
     *学员认证结果
     *
     *  @param context
     *  @param traineeId 学员id
     */
    fun goStudentCertificationResults(context: Context, traineeId: String, isSelf: Boolean) {
        var itn = Intent(context, StudentCertificationResultsActivity::class.java)
        var b = Bundle()
        b.putBoolean("isSelf", isSelf)
        b.putString("traineeId", traineeId)
        itn.putExtra("bundle", b)
        context.startActivity(itn)
    }

    /**
     *认证审核中
     *
     *  @param context
     *  @param authId  认证id
     */
    fun goPageUnderReview(context: Context, authId: String) {
        // authId is passed as a String and is the only extra.
        var itn = Intent(context, PageUnderReviewActivity::class.java)
        var b = Bundle()
        b.putString("authId", authId)
        itn.putExtra("bundle", b)
        context.startActivity(itn)
    }

    /**
     *活动指定商品
     *
     *  @param context
     *  @param activityId 活动id
     */
    fun goSpecifiedGoods(context: Context, activityId: Int) {
        // activityId is the only extra and the screen starts without NEW_TASK.
        var itn = Intent(context, SpecifiedGoodsActivity::class.java)
        var b = Bundle()
        b.putInt("activityId", activityId)
        itn.putExtra("bundle", b)
        context.startActivity(itn)
    }

    /**
     *  指定可用页
     *  @param context
     *  @param couponId 优惠券id
     */
    fun goSpecifiedAvailable(context: Context, couponId: Int) {
        // couponId is stored as an Int; NEW_TASK lets this start from a non-Activity context.
        var itn = Intent(context, SpecifiedAvailableActivity::class.java)
        var b = Bundle()
        b.putInt("couponId", couponId)
        itn.putExtra("bundle", b)
        itn.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        context.startActivity(itn)
    }

    /**
     *我的优惠券
     * @param context
     */
    fun goMyCoupon(context: Context) {
        // No arguments; NEW_TASK allows goConfigurationPage to route COUPON_TYPE here from any
        // context.
        var itn = Intent(context, MyCouponActivity::class.java)
        itn.flags =
            Intent.FLAG_ACTIVITY_NEW_TASK
        context.startActivity(itn)
    }

    /**
     *直播详情
     * @param context
     */
    fun goLiveDetails(context: Context, liveCollectionId: Int, isLocationLiveArrange: Boolean = false) {
        // MyApp.finishActivity is called with LiveDetailsActivity and the last-page slots are
        // filled before the new page starts; the id is stored under the key collectionId.
        MyApp.finishActivity(LiveDetailsActivity::class.java)
        DeviceInfo.setLastPage(DeviceInfo.currentPage())
        DeviceInfo.setLastPageName(DeviceInfo.currentPageName())
        var itn = Intent(context, LiveDetailsActivity::class.java)
        var b = Bundle()
        b.putInt("collectionId", liveCollectionId)
        b.putBoolean("isLocationLiveArrange", isLocationLiveArrange)
        itn.putExtra("bundle", b)
        itn.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        context.startActivity(itn)
    }


    /**
     *直播回放
     * @param context
     */
    fun goLiveBroadcastReplay(context: Context, liveCollectionId: String, liveId: String) {
        // Both ids are passed as Strings, unlike goPlaybackList, which takes liveCollectionId as
        // an Int.
        var itn = Intent(context, LiveBroadcastReplayActivity::class.java)
        var b = Bundle()
        b.putString("liveCollectionId", liveCollectionId)
        b.putString("liveId", liveId)
        itn.putExtra("bundle", b)
        context.startActivity(itn)
    }

    /**
     *直播首页
     * @param context
     */
    fun goLiveBroadcastHome(context: Context) {
        // No extras; the context should be an Activity because no NEW_TASK flag is set.
        var itn = Intent(context, LiveBroadcastHomeActivity::class.java)
        context.startActivity(itn)
    }

    /**
     *学员选择
     *@param context
     * @param courseId
     * @param scheduleId
     * @param serviceId
     */
    fun goStudentSelection(
        context: Context,
        type: Int,
        source: Int,
        courseId: Int,
        scheduleId: Int? = null,
        courseTraineeId: Int? = null,
        serviceId: Int? = null,
        classId: Int? = null,
        ifLiveRoom: Boolean = false,
        launcher: ActivityResultLauncher<Intent>? = null,
    ) {
        // type, source, courseId and isSingle are always written; each optional id is written only
        // when non-null and under a different key from its parameter: serviceId as
        // courseServiceId, courseTraineeId unchanged, scheduleId as courseScheduleId and classId
        // as scheduleClassId. ifLiveRoom is stored as isSingle.
        var itn = Intent(context, StudentSelectionActivity::class.java)
        var b = Bundle()
        b.putInt("type", type)
        b.putInt("source", source)
        b.putInt("courseId", courseId)
        serviceId?.let {
            b.putInt("courseServiceId", it)
        }
        courseTraineeId?.let {
            b.putInt("courseTraineeId", it)
        }
        scheduleId?.let {
            b.putInt("courseScheduleId", it)
        }
        classId?.let {
            b.putInt("scheduleClassId", it)
        }
        b.putBoolean("isSingle", ifLiveRoom)
        itn.putExtra("bundle", b)
        // As in goQRCode, launch returns Unit, so startActivity runs only when the launcher is
        // null.
        launcher?.launch(itn) ?: run { context.startActivity(itn) }
    }

    /**
     *设置界面
     *@param context
     */
    fun goSetting(context: Context) {
        // No arguments; NEW_TASK allows goConfigurationPage to route SETTING_TYPE here from any
        // context.
        var itn = Intent(context, SettingActivity::class.java)
        itn.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        context.startActivity(itn)
    }

    /**
     *读取跳转参数中的id，无效时提示并返回null
     */
    fun requireJumpValueId(bean: IndexInfoTabListBean, type: String): Int? {
        // jumpValue is parsed with toIntOrNull and then passed through validIdOrNull; when the
        // chain ends in null the method logs the type label and raw value, shows a toast and
        // returns null. A non-numeric value such as "abc" already becomes null at toIntOrNull. The
        // type string is used only in the log line.
        var valueId = bean.jumpValue?.toIntOrNull().validIdOrNull() ?: run {
            Logger.d("JumpUtils $type missing or invalid jumpValue=${bean.jumpValue}")
            ToastUtils.showToast("缺少必要参数")
            null
        }
        return valueId
    }

    /**
     *专注训练
     *@param context
     */
    fun goMindfulnessColumn(context: Context) {
        // No arguments; reached from goConfigurationPage for MINDFULNESSVIP_TYPE, so NEW_TASK is
        // set.
        var itn = Intent(context, MindfulnessColumnActivity::class.java)
        itn.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        context.startActivity(itn)
    }

    /**
     *购买套餐
     *@param context
     */
    fun goBuyMeal(context: Context, groupId: Int) {
        // groupId is the only extra.
        var itn = Intent(context, BuyMealActivity::class.java)
        var b = Bundle()
        b.putInt("groupId", groupId)
        itn.putExtra("bundle", b)
        context.startActivity(itn)
    }


    /**
     *选择学员关系
     *@param context
     */

    fun goSelectiveTraineeRelationship(context: Context, traineeId: String, authId: String) {
        // Both ids are Strings and are always written.
        var itn = Intent(context, SelectiveTraineeRelationshipActivity::class.java)
        var b = Bundle()
        b.putString("traineeId", traineeId)
        b.putString("authId", authId)
        itn.putExtra("bundle", b)
        context.startActivity(itn)
    }

    /**
     * 购物车
     */
    fun goShoppingCart(context: Context) {
        // No extras; ShoppingCartActivity is one of the pages finishUserPages closes during
        // logout.
        val itn = Intent(context, ShoppingCartActivity::class.java)
        context.startActivity(itn)
    }

    /**
     * 商品评价
     *@param context
     */
    fun goCommodityEvaluation(
        context: Context,
        subOrderNo: String,
        goodsId: Int,
        goodsTitle: String,
        goodsSpecId: Int
    ) {
        // goodsSpecId is stored under the key skuId; the other three values keep their parameter
        // names.
        val itn = Intent(context, CommodityEvaluationActivity::class.java)
        val b = Bundle()
        b.putString("subOrderNo", subOrderNo)
        b.putInt("goodsId", goodsId)
        b.putString("goodsTitle", goodsTitle)
        b.putInt("skuId", goodsSpecId)
        itn.putExtra("bundle", b)
        context.startActivity(itn)
    }

    /**
     * 排行榜
     */
    fun goListRanking(context: Context) {
        // No extras and no flags, so an Activity context is expected.
        val itn = Intent(context, ListRankingActivity::class.java)
        context.startActivity(itn)
    }

    /**
     * 订单搜索
     * @param context
     */
    fun goOrderSearchPage(context: Context) {
        // No extras; the search screen starts without NEW_TASK.
        var itn = Intent(context, OrderSearchPageActivity::class.java)
        context.startActivity(itn)
    }

    /**
     * 退款方式
     * @param context
     */
    fun goRefundMethod(
        context: Context,
        chooseAfterSales: Int = 1,
        subOrderNo: String? = null,
        afterSalesNo: String? = null,
        selectionQuantity: String? = null,
        refundData: OfflineTraineeRefund? = null
    ) {
        // Both order numbers and chooseAfterSales are always written; selectionQuantity and
        // refundData are added only when supplied, so the receiver sees missing keys for omitted
        // values.
        var itn = Intent(context, RefundMethodActivity::class.java)
        var b = Bundle()
        b.putString("subOrderNo", subOrderNo)
        b.putString("afterSalesNo", afterSalesNo)
        b.putInt("chooseAfterSales", chooseAfterSales)
        selectionQuantity?.let {
            b.putString("selectionQuantity", selectionQuantity)
        }
        refundData?.let {
            b.putSerializable("refundData", it)
        }
        itn.putExtra("bundle", b)
        context.startActivity(itn)
    }

    /**
     * 三级分类商品列表
     * @param context
     * @param categoryId  分类id
     */
    fun goListOfThreeCategoriesGoods(context: Context, mTitle: String, categoryId: Int) {
        // mTitle is stored under title and categoryId as an Int.
        var itn = Intent(context, ListOfThreeCategoriesGoodsActivity::class.java)
        var b = Bundle()
        b.putInt("categoryId", categoryId)
        b.putString("title", mTitle)
        itn.putExtra("bundle", b)
        context.startActivity(itn)
    }

    /**
     * 新手引导，每个版本只显示一次
     * @param context
     */
    fun goNoviceGuide(context: Context) {
        // The guide opens only when the stored version differs from AppVersion.current(), and the
        // current version is saved before the activity starts. For example, a first call on a new
        // version opens the guide and records that version, so any further call on the same
        // version does nothing.
        if (LocalStorageManager.getNoviceGuide() != AppVersion.current()) {
            var itn = Intent(context, NoviceGuideActivity::class.java)
            LocalStorageManager.setNoviceGuide(AppVersion.current())
            context.startActivity(itn)
        }
    }

    /**
     * 系统公告
     * @param context
     */
    fun goSystemBulletin(
        context: Context,
        itemType: Int,
        groupId: Int
    ) {
        // Both values are stored as Ints under their own names.
        var itn = Intent(context, SystemBulletinActivity::class.java)
        var b = Bundle()
        b.putInt("itemType", itemType)
        b.putInt("groupId", groupId)
        itn.putExtra("bundle", b)
        context.startActivity(itn)
    }

    /**
     * 物流详情
     * @param context
     * @param orderNo  订单号
     */
    fun goLogisticsDetails(
        context: Context,
        orderNo: String = "",
        parcelCode: String = "",
        whetherAfterSales: Boolean = false,
        afterSalesNo: String = ""
    ) {
        // orderNo and parcelCode are always written, the latter under parcelId; isAfterSale and
        // afterSalesNo are added only when whetherAfterSales is true, so a normal logistics view
        // carries neither key.
        var itn = Intent(context, LogisticsDetailsActivity::class.java)
        var b = Bundle()
        b.putString("orderNo", orderNo)
        b.putString("parcelId", parcelCode)
        if (whetherAfterSales) {
            b.putBoolean("isAfterSale", whetherAfterSales)
            b.putString("afterSalesNo", afterSalesNo)
        }
        itn.putExtra("bundle", b)
        context.startActivity(itn)
    }


    /**
     * 反馈历史
     */
    fun goFeedbackHistory(context: Context) {
        // No extras; the context should be an Activity.
        var itn = Intent(context, FeedbackHistoryActivity::class.java)
        context.startActivity(itn)
    }

    /**
     * 订单详情
     */
    fun goReadyBeSentAndReceived(context: Context, orderNo: String) {
        // NEW_TASK lets goConfigurationPage open the order for ORDERDETAIL_TYPE from any context;
        // ReadyBeSentAndReceivedActivity is also among the pages finishUserPages closes.
        var itn = Intent(context, ReadyBeSentAndReceivedActivity::class.java)
        var b = Bundle()
        b.putString("orderNo", orderNo)
        itn.putExtra("bundle", b)
        itn.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        context.startActivity(itn)
    }

    /**
     * 验证码登录
     * @param context
     */
    fun goVerificationCodeLogin(context: Context) {
        // No extras; the login screens start without NEW_TASK.
        var itn = Intent(context, VerificationCodeLoginActivity::class.java)
        context.startActivity(itn)
    }

    /**
     * 订单确认页
     * @param context
     */
    fun goGoodsConfirmationOrder(
        context: Context,
        mSkuList: ArrayList<*>,
        isGifts: Boolean = false,
        channel: String? = null
    ) {
        // The last-page slots are filled before the confirmation page starts. The list is passed
        // with putSerializable, so every element in it must itself be Serializable, and channel is
        // stored only when non-empty.
        DeviceInfo.setLastPage(DeviceInfo.currentPage())
        DeviceInfo.setLastPageName(DeviceInfo.currentPageName())
        var itn = Intent(context, GoodsConfirmationOrderActivity::class.java)
        var b = Bundle()
        b.putSerializable("skuList", mSkuList)
        b.putBoolean("isGifts", isGifts)
        if (!channel.isNullOrEmpty())
            b.putString("channel", channel)
        itn.putExtra("bundle", b)
        context.startActivity(itn)
    }

    /**
     * 个人信息页
     * @param context
     */
    fun goPersonalData(context: Context) {
        // No extras and no flags.
        var itn = Intent(context, PersonalDataActivity::class.java)
        context.startActivity(itn)
    }

    /**
     * 我的评估
     * @param context
     */
    fun goMyAssessment(context: Context) {
        // NEW_TASK allows goConfigurationPage to route REFLECTIVEEVALUATION_TYPE here from any
        // context.
        var itn = Intent(context, MyAssessmentActivity::class.java)
        itn.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        context.startActivity(itn)
    }

    /**
     * 验证码输入
     * @param context
     */
    fun goVerificationCodeInput(
        context: Context,
        type: Int,
        mobilePrefix: String = "",
        phone: String = "",
        bizNo: String = "",
        ticket: String = "",
        randstr: String = "",
        authCode: String = "",
        verifyCode: String = ""
    ) {
        // Every key is always written, with empty strings as defaults, so the receiving screen
        // cannot distinguish an omitted value from an empty one.
        val itn = Intent(context, VerificationCodeInputActivity::class.java)
        val b = Bundle()
        b.putInt("type", type)
        b.putString("mobilePrefix", mobilePrefix)
        b.putString("phone", phone)
        b.putString("bizNo", bizNo)
        b.putString("ticket", ticket)
        b.putString("randstr", randstr)
        b.putString("authCode", authCode)
        b.putString("verifyCode", verifyCode)
        itn.putExtra("bundle", b)
        context.startActivity(itn)
    }

    /**
     * 我的订单
     * @param context
     */
    fun goMyOrder(context: Context, type: Int = 0) {
        // type defaults to 0 and is always stored; MyOrderActivity is also one of the pages
        // finishUserPages closes during logout.
        val itn = Intent(context, MyOrderActivity::class.java)
        val b = Bundle()
        b.putInt("type", type)
        itn.putExtra("bundle", b)
        context.startActivity(itn)
    }

    /**
     * 家庭成员
     * @param context
     */
    fun goFamilyMember(context: Context) {
        // No arguments; NEW_TASK allows goConfigurationPage to route FAMILYMEMBER_TYPE here from
        // any context.
        val itn = Intent(context, FamilyMemberActivity::class.java)
        itn.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        context.startActivity(itn)
    }

    /**
     * 回放列表
     * @param context
     */
    fun goPlaybackList(context: Context, liveCollectionId: Int, liveId: String) {
        // liveCollectionId is stored as an Int here, while goLiveBroadcastReplay stores the same
        // key as a String.
        val itn = Intent(context, PlaybackListActivity::class.java)
        val b = Bundle()
        b.putInt("liveCollectionId", liveCollectionId)
        b.putString("liveId", liveId)
        itn.putExtra("bundle", b)
        context.startActivity(itn)
    }

    /**
     * 收藏
     * @param context
     */
    fun goFavorites(context: Context) {
        // No arguments; NEW_TASK allows goConfigurationPage to route MYFAVORITE_TYPE here from any
        // context.
        val itn = Intent(context, FavoritesActivity::class.java)
        itn.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        context.startActivity(itn)
    }

    /**
     * 积分记录
     * @param context
     */
    fun goPointsRecord(context: Context, traineeId: Int) {
        // traineeId is the only extra; goLevelChange uses the same single-key layout.
        val itn = Intent(context, PointsRecordActivity::class.java)
        val b = Bundle()
        b.putInt("traineeId", traineeId)
        itn.putExtra("bundle", b)
        context.startActivity(itn)
    }

    /**
     * 商品失效页
     * @param context
     */
    fun goGoodsDetailsLose(context: Context) {
        // No extras and no flags.
        context.startActivity(Intent(context, GoodsDetailsLoseActivity::class.java))
    }

    /**
     * 售后历史
     * @param context
     * @param afterSalesNo 售后单号
     */
    fun goAfterSalesHistory(context: Context, afterSalesNo: String?) {
        // afterSalesNo may be null and is still written.
        val itn = Intent(context, AfterSalesHistoryActivity::class.java)
        val b = Bundle()
        b.putString("afterSalesNo", afterSalesNo)
        itn.putExtra("bundle", b)
        context.startActivity(itn)
    }

    /**
     * 等级变化
     * @param context
     */
    fun goLevelChange(context: Context, traineeId: Int) {
        val itn = Intent(context, LevelChangeActivity::class.java)
        val b = Bundle()
        b.putInt("traineeId", traineeId)
        itn.putExtra("bundle", b)
        context.startActivity(itn)
    }

    /**
     * 徽章展示
     * @param context
     */
    fun goBadgeGallery(context: Context, traineeId: Int, badge: ChildHonorBadgeItemBean, isOwned: Boolean) {
        // badgeConfigId is converted with toInt and written only when non-null; the text fields
        // are copied as given, possibly null, unlockStatus falls back to 0 when null, and the
        // caller's ownership flag is always stored.
        val itn = Intent(context, BadgeGalleryActivity::class.java)
        val b = Bundle()
        b.putInt("traineeId", traineeId)
        badge.badgeConfigId?.let {
            b.putInt("badgeId", it.toInt())
        }
        b.putString("badgeName", badge.name)
        b.putString("badgeCondition", badge.unlockCondition)
        b.putString("badgeMeaning", badge.growthMeaning)
        b.putString("badgeIcon", badge.icon)
        b.putString("badgeLockIcon", badge.lockIcon)
        b.putString("badgeUnlockIcon", badge.unlockIcon)
        b.putInt("badgeUnlockStatus", badge.unlockStatus ?: 0)
        b.putBoolean("badgeOwned", isOwned)
        itn.putExtra("bundle", b)
        context.startActivity(itn)
    }


}
