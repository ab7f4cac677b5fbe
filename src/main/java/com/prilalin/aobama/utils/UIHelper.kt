/*
 * Turns navigation requests into explicit Android intents. Most helpers build an Intent aimed at
 * one activity class, pack their arguments as extras under fixed string keys and send it;
 * getWebViewActivityIntent returns its intent for the caller to start. Helpers that call
 * startActivityForResult make the calling Activity the receiver of a result, tagged with a request
 * code from Const, a literal or a caller-supplied value. Helpers that take a plain Context only
 * start the screen. The object keeps no state of its own, so calls may come in any order; the
 * extra keys and request codes are the contract that target activities and the callers'
 * onActivityResult must match exactly.
 */
package com.prilalin.aobama.utils

import android.app.Activity
import android.content.Context
import android.content.Intent

import com.prilalin.aobama.AppData
import com.prilalin.aobama.Const
import com.prilalin.aobama.R
import com.prilalin.aobama.ui.activity.AccountSettingActivity
import com.prilalin.aobama.ui.activity.AddAddressActivity
import com.prilalin.aobama.ui.activity.AddFamilyMemberActivity
import com.prilalin.aobama.ui.activity.AddInterestTagActivity
import com.prilalin.aobama.ui.activity.AddressManagerActivity
import com.prilalin.aobama.ui.activity.AllCourseActivity
import com.prilalin.aobama.ui.activity.BindAccountActivity
import com.prilalin.aobama.ui.activity.ChangeBindPhoneFirstActivity
import com.prilalin.aobama.ui.activity.ChangeBindPhoneNextActivity
import com.prilalin.aobama.ui.activity.ChangePwdActivity
import com.prilalin.aobama.ui.activity.ChooseOfflineFormDateActivity
import com.prilalin.aobama.ui.activity.ChooseOfflineFromDateNewActivity
import com.prilalin.aobama.ui.activity.CourseDetailActivity
import com.prilalin.aobama.ui.activity.CourseDraftActivity
import com.prilalin.aobama.ui.activity.CourseIntroActivity
import com.prilalin.aobama.ui.activity.DailyShareActivity
import com.prilalin.aobama.ui.activity.EditAvatarActivity
import com.prilalin.aobama.ui.activity.EditJoinUsUserInfoActivity
import com.prilalin.aobama.ui.activity.EditOfflineFormActivity
import com.prilalin.aobama.ui.activity.EditUserInfoActivity
import com.prilalin.aobama.ui.activity.FamilyMemberActivity
import com.prilalin.aobama.ui.activity.FillOfflineCourseFormActivity
import com.prilalin.aobama.ui.activity.FreeCourseListActivity
import com.prilalin.aobama.ui.activity.GenerateShareImageActivity
import com.prilalin.aobama.ui.activity.GiftDetailActivity
import com.prilalin.aobama.ui.activity.GiftPaySuccessActivity
import com.prilalin.aobama.ui.activity.HandInHomeworkActivity
import com.prilalin.aobama.ui.activity.ImagePreviewActivity
import com.prilalin.aobama.ui.activity.ImproveUserDetailActivity
import com.prilalin.aobama.ui.activity.InterestTagActivity
import com.prilalin.aobama.ui.activity.JoinUsFailActivity
import com.prilalin.aobama.ui.activity.JoinUsPage1Activity
import com.prilalin.aobama.ui.activity.JoinUsPage2Activity
import com.prilalin.aobama.ui.activity.JoinUsPage3Activity
import com.prilalin.aobama.ui.activity.JoinUsSuccessActivity
import com.prilalin.aobama.ui.activity.LoginActivity
import com.prilalin.aobama.ui.activity.MainActivity
import com.prilalin.aobama.ui.activity.MineMessageActivity
import com.prilalin.aobama.ui.coupon.MyCouponActivity
import com.prilalin.aobama.ui.activity.MyGiftActivity
import com.prilalin.aobama.ui.activity.MyGoodMessageActivity
import com.prilalin.aobama.ui.activity.MyOfflineCourseActivity
import com.prilalin.aobama.ui.activity.MyOrderListActivity
import com.prilalin.aobama.ui.activity.MyReviewMessageActivity
import com.prilalin.aobama.ui.activity.MyServiceActivity
import com.prilalin.aobama.ui.activity.NineDotNineActivity
import com.prilalin.aobama.ui.activity.OfflineCourseActivity
import com.prilalin.aobama.ui.activity.OfflineCourseDetailActivity
import com.prilalin.aobama.ui.activity.OfflineCoursePaySuccessActivity
import com.prilalin.aobama.ui.activity.OrderConfirmActivity
import com.prilalin.aobama.ui.activity.OrderDetailActivity
import com.prilalin.aobama.ui.activity.PartnerBuySuccessActivity
import com.prilalin.aobama.ui.activity.PaySuccessActivity
import com.prilalin.aobama.ui.activity.PublishTopicCommentActivity
import com.prilalin.aobama.ui.activity.RegisterActivity
import com.prilalin.aobama.ui.activity.RegisterNextActivity
import com.prilalin.aobama.ui.activity.RegisterTypeActivity
import com.prilalin.aobama.ui.activity.RelatedArticleActivity
import com.prilalin.aobama.ui.activity.RelatedArticleDetailActivity
import com.prilalin.aobama.ui.activity.SearchActivity
import com.prilalin.aobama.ui.activity.SpecialSaleDetailActivity
import com.prilalin.aobama.ui.activity.SpecialSaleListActivity
import com.prilalin.aobama.ui.activity.StudyHistoryActivity
import com.prilalin.aobama.ui.activity.TopicDetailActivity
import com.prilalin.aobama.ui.activity.TopicListActivity
import com.prilalin.aobama.ui.activity.UnbindWechatActivity
import com.prilalin.aobama.ui.activity.VipConfirmOrderActivity
import com.prilalin.aobama.ui.activity.VipIntroActivity
import com.prilalin.aobama.ui.activity.VipPaySuccessActivity
import com.prilalin.aobama.ui.activity.WebViewActivity
import com.pelvovel.repository.bean.request.SignInOfflineRequestB
import com.pelvovel.repository.bean.response.ConfirmOrderDetailB
import com.pelvovel.repository.bean.response.FamilyMemberItemB
import com.pelvovel.repository.bean.response.InterestTagB
import com.pelvovel.repository.bean.response.MyGiftItemB
import com.pelvovel.repository.bean.response.OfflineDateB

/**
 * @Description: page jump tool (start Activity)
 */

object UIHelper {

    /**
     * Jump to MainActivity
     */
    fun gotoMainActivity(context: Context) {
        // No "toFragment" extra is sent here, so the receiver sees the key as absent, unlike the
        // three helpers below that always set it.
        context.startActivity(Intent(context, MainActivity::class.java))
    }

    /**
     * Jump to MainActivity home page
     */
    fun gotoMainActivityForHome(context: Context) {
        val intent = Intent(context, MainActivity::class.java)
        // The page choice travels as an Int under "toFragment"; the helpers in this file send 0, 2
        // or 3, and none sends 1.
        intent.putExtra("toFragment", 0)
        context.startActivity(intent)
    }

    /**
     * Jump to MainActivity event page
     */
    fun gotoMainActivityForEvent(context: Context) {
        val intent = Intent(context, MainActivity::class.java)
        intent.putExtra("toFragment", 2)
        context.startActivity(intent)
    }

    /**
     * Jump to MainActivity me page
     */
    fun gotoMainActivityForMe(context: Context) {
        val intent = Intent(context, MainActivity::class.java)
        intent.putExtra("toFragment", 3)
        context.startActivity(intent)
    }

    /**
     * Jump to LoginActivity
     */
    fun gotoLoginActivity(context: Context) {
        // This overload sends no extras, so "intent_extra_object" is absent rather than false.
        context.startActivity(Intent(context, LoginActivity::class.java))
    }

    /**
     * Jump to LoginActivity
     */
    fun gotoLoginActivity(context: Context, isAgree: Boolean) {
        val intent = Intent(context, LoginActivity::class.java)
        // The Boolean goes under the generic key "intent_extra_object", which LoginActivity must
        // read with that exact key to see the agreement flag.
        intent.putExtra("intent_extra_object", isAgree)
        context.startActivity(intent)
    }

    /**
     * Jump to RegisterTypeActivity
     */
    fun gotoRegisterTypeActivity(context: Activity) {
        // The result comes back to the calling Activity with Const.INTENT_TO_REGISTER, the same
        // code gotoRegisterActivity uses for type 1, so onActivityResult cannot tell the two
        // screens apart by code alone.
        context.startActivityForResult(Intent(context, RegisterTypeActivity::class.java), Const.INTENT_TO_REGISTER)
    }

    /**
     * Jump to RegisterActivity
     */
    fun gotoRegisterActivity(context: Activity, type: Int, wxId: String? = null) {
        val intent = Intent(context, RegisterActivity::class.java)
        intent.putExtra("type", type) // 1 means register phone number 2 means forgot password
        // wxId may be null; a null String is still stored, so the key exists with a null value.
        intent.putExtra("wxId", wxId)
        // Only type == 1 maps to the register request code; 2 and any other value, such as 0, fall
        // through to INTENT_TO_FORGET_PWD.
        if (type == 1) {
            context.startActivityForResult(intent, Const.INTENT_TO_REGISTER)
        } else {
            context.startActivityForResult(intent, Const.INTENT_TO_FORGET_PWD)
        }
    }

    /**
     * Jump to RegisterNextActivity
     */
    fun gotoRegisterNextActivity(context: Activity, type: Int, phone: String, code: String? = null, mobilePrefix: String) {
        val intent = Intent(context, RegisterNextActivity::class.java)
        intent.putExtra("type", type) // 1 means register phone number 2 means forgot password
        intent.putExtra("phone", phone)
        // code defaults to null, so it is stored as a null extra whenever the caller omits it.
        intent.putExtra("code", code)
        intent.putExtra("mobilePrefix", mobilePrefix)
        // This uses the same type-to-request-code rule as gotoRegisterActivity, so the whole
        // register or forgot-password chain reports back under one code per flow.
        if (type == 1) {
            context.startActivityForResult(intent, Const.INTENT_TO_REGISTER)
        } else {
            context.startActivityForResult(intent, Const.INTENT_TO_FORGET_PWD)
        }
    }

    /**
     * Jump to BindAccountActivity
     */
    fun gotoBindAccountActivity(context: Activity, wxId: String) {
        val intent = Intent(context, BindAccountActivity::class.java)
        intent.putExtra("wxId", wxId)
        // The result is tagged with Const.INTENT_TO_BIND_ACCOUNT so the caller can react once
        // binding finishes.
        context.startActivityForResult(intent, Const.INTENT_TO_BIND_ACCOUNT)
    }

    /**
     * Jump to ImproveUserDetailActivity
     */
    fun gotoImproveUserDetailActivity(context: Activity) {
        context.startActivity(Intent(context, ImproveUserDetailActivity::class.java))
    }

    /**
     * Jump to ImagePreviewActivity
     */
    fun gotoImagePreviewActivity(context: Activity, imageList: ArrayList<String>, position: Int = 0) {
        val intent = Intent(context, ImagePreviewActivity::class.java)
        // An ArrayList has no dedicated putExtra overload, so the list goes through the
        // Serializable overload and every element must serialize when the intent is sent.
        intent.putExtra("image_list", imageList)
        // position defaults to 0, the first image; a value outside the list is passed on
        // unchecked.
        intent.putExtra("image_index", position)
        context.startActivity(intent)
        // overridePendingTransition only affects the transition just requested, so it has to come
        // immediately after startActivity.
        context.overridePendingTransition(R.anim.fade_in, -1)
    }

    /**
     * Jump to ImagePreviewActivity
     */
    fun gotoImagePreviewActivityWithSmall(context: Activity, imageList: ArrayList<String>, smallList: ArrayList<String>, position: Int = 0) {
        val intent = Intent(context, ImagePreviewActivity::class.java)
        intent.putExtra("image_list", imageList)
        // The second list is stored under "image_index_small", next to the index key rather than
        // the list key; the receiver must use that exact name.
        intent.putExtra("image_index_small", smallList)
        intent.putExtra("image_index", position)
        context.startActivity(intent)
        context.overridePendingTransition(R.anim.fade_in, -1)
    }

    /**
     * Jump to CourseDetailActivity
     */
    fun gotoCourseDetailActivity(context: Context, columnDetailId: Int) {
        // Both AppData calls run before the new intent is sent, so whatever they close is finished
        // before CourseDetailActivity starts.
        AppData.closeExistCourseDetailActivity()
        // Jump to the lesson details page, to close the daily lesson-sharing page
        AppData.closeExistDailyShareActivity()
        val intent = Intent(context, CourseDetailActivity::class.java)
        intent.putExtra("columnDetailId", columnDetailId)
        context.startActivity(intent)
    }

    /**
     * Jump to CourseIntroActivity
     */
    fun gotoCourseIntroActivity(
        context: Context,
        productId: Int,
        marketId: Int = -1,
        applyId: Int = -1
    ) {
        val intent = Intent(context, CourseIntroActivity::class.java)
        intent.putExtra("productId", productId)
        // marketId and applyId are non-null Ints with default -1, so the primitive overload is
        // used and -1 is always present when the caller omits them.
        intent.putExtra("marketId", marketId)
        intent.putExtra("applyId", applyId)
        context.startActivity(intent)
    }

    /**
     * Jump to CourseDraftActivity
     */
    fun gotoCourseDraftActivity(context: Context, columnDetailId: Int, isSubscribe: Boolean) {
        val intent = Intent(context, CourseDraftActivity::class.java)
        intent.putExtra("columnDetailId", columnDetailId)
        // isSubscribe is passed as given; this helper does no checking of its own.
        intent.putExtra("isSubscribe", isSubscribe)
        context.startActivity(intent)
    }

    /**
     * Jump to FreeCourseListActivity
     */
    fun gotoFreeCourseListActivity(context: Context) {
        context.startActivity(Intent(context, FreeCourseListActivity::class.java))
    }

    /**
     * Jump to OfflineCourseActivity
     */
    fun gotoOfflineCourseActivity(context: Context) {
        context.startActivity(Intent(context, OfflineCourseActivity::class.java))
    }

    /**
     * Jump to OfflineCourseDetailActivity
     */
    fun gotoOfflineCourseDetailActivity(
        context: Context,
        productId: Int,
        marketId: Int = -1,
        applyId: Int = -1
    ) {
        val intent = Intent(context, OfflineCourseDetailActivity::class.java)
        // This packs the same three keys with the same -1 defaults as gotoCourseIntroActivity, so
        // both pages receive an identical argument shape.
        intent.putExtra("productId", productId)
        intent.putExtra("marketId", marketId)
        intent.putExtra("applyId", applyId)
        context.startActivity(intent)
    }

    /**
     * Jump to HandInHomeworkActivity
     */
    fun gotoHandInHomeworkActivity(context: Activity, detailId: Int, pid: Int) {
        val intent = Intent(context, HandInHomeworkActivity::class.java)
        intent.putExtra("detailId", detailId)
        intent.putExtra("pid", pid)
        // The homework screen reports back with Const.INTENT_TO_HAND_IN_HOMEWORK, keyed by
        // detailId and pid.
        context.startActivityForResult(intent, Const.INTENT_TO_HAND_IN_HOMEWORK)
    }

    /**
     * Jump to FillOfflineCourseFormActivity
     */
    fun gotoFillOfflineCourseFormActivity(
        context: Activity,
        productId: Int,
        marketId: Int?,
        applyId: Int?,
        discountType: Int?
    ) {
        val intent = Intent(context, FillOfflineCourseFormActivity::class.java)
        intent.putExtra("productId", productId)
        // The nullable Int? arguments cannot use the primitive putExtra(String, Int), so they are
        // stored through the Serializable overload; a null is kept as a null extra instead of
        // becoming a default number.
        intent.putExtra("marketId", marketId)
        intent.putExtra("applyId", applyId)
        intent.putExtra("discountType", discountType)
        // The literal request code 1 is also used by gotoEditJoinUsUserInfoActivity, so a caller
        // that starts both must tell their results apart another way.
        context.startActivityForResult(intent, 1)
    }

    /**
     * Jump to the offline course order confirmation page OrderConfirmActivity
     */
    fun gotoOfflineOrderConfirmActivity(
        context: Activity,
        productId: Int,
        discountType: Int?,
        marketId: Int?,
        applyId: Int?,
        isEnroll: Int?,
        courseDetail: OfflineDateB?,
        adult: ArrayList<FamilyMemberItemB>?,
        childs: ArrayList<FamilyMemberItemB>?,
        foodCnt: String?,
        kidsFoodCnt: String?,
        roomCnt: String?
    ) {
        val intent = Intent(context, OrderConfirmActivity::class.java)
        intent.putExtra("productId", productId)
        intent.putExtra("discountType", discountType)
        intent.putExtra("marketId", marketId)
        intent.putExtra("applyId", applyId)
        intent.putExtra("isEnroll", isEnroll)
        intent.putExtra("courseDetail", courseDetail)
        // adult and childs are nullable ArrayLists sent through the Serializable overload, so
        // their elements must serialize when startActivity marshals the intent.
        intent.putExtra("adult", adult)
        intent.putExtra("childs", childs)
        // The three counts are passed as Strings exactly as the caller holds them; no parsing
        // happens here.
        intent.putExtra("foodCnt", foodCnt)
        intent.putExtra("kidsFoodCnt", kidsFoodCnt)
        intent.putExtra("roomCnt", roomCnt)
        // orderType selects the flow inside OrderConfirmActivity. In this file 1 is the special
        // sale, 2 a course, 3 an offline course and 4 an offline edit.
        intent.putExtra("orderType", 3)
        // All four OrderConfirmActivity helpers share Const.INTENT_TO_PAYMENT, so the caller's
        // onActivityResult gets the same code whichever order flow ran.
        context.startActivityForResult(intent, Const.INTENT_TO_PAYMENT)
    }

    /**
     * Jump to the offline course modification information page OrderConfirm
     */
    fun gotoOfflineEditConfirmOrderActivity(context: Activity, confirmOrderDetail: ConfirmOrderDetailB, happiness: String, request: SignInOfflineRequestB) {
        val intent = Intent(context, OrderConfirmActivity::class.java)
        // The edit flow sends none of the productId, market or apply keys; OrderConfirmActivity
        // has to depend on orderType 4 to read confirmOrderDetail, happiness and request instead.
        intent.putExtra("confirmOrderDetail", confirmOrderDetail)
        intent.putExtra("happiness", happiness)
        intent.putExtra("request", request)
        intent.putExtra("orderType", 4)
        context.startActivityForResult(intent, Const.INTENT_TO_PAYMENT)
    }

    /**
     * Jump to DailyShareActivity
     */
    fun gotoDailyShareActivity(context: Context) {
        context.startActivity(Intent(context, DailyShareActivity::class.java))
    }

    /**
     * Jump to NineDotNineActivity
     */
    fun gotoNineDotNineActivity(context: Context) {
        context.startActivity(Intent(context, NineDotNineActivity::class.java))
    }

    /**
     * Jump to SpecialSaleListActivity
     */
    fun gotoSpecialSaleListActivity(context: Context) {
        context.startActivity(Intent(context, SpecialSaleListActivity::class.java))
    }

    /**
     * Jump to SpecialSaleDetailActivity
     */
    fun gotoSpecialSaleDetailActivity(context: Context, fdId: Int) {
        val intent = Intent(context, SpecialSaleDetailActivity::class.java)
        // fdId is the only argument; the same key is reused by
        // gotoSpecialSaleConfirmOrderActivity, so both pages read the sale by the same name.
        intent.putExtra("fdId", fdId)
        context.startActivity(intent)
    }

    /**
     * Jump to AddressManagerActivity
     */
    fun gotoAddressManagerActivity(context: Activity, isChoose: Boolean = false) {
        val intent = Intent(context, AddressManagerActivity::class.java)
        // isChoose defaults to false; the result still comes back under
        // Const.INTENT_TO_ADDRESS_MANAGER either way.
        intent.putExtra("isChoose", isChoose)
        context.startActivityForResult(intent, Const.INTENT_TO_ADDRESS_MANAGER)
    }

    /**
     * Jump to AddAddressActivity
     */
    fun gotoAddAddressActivity(context: Activity, addressId: Int?) {
        val intent = Intent(context, AddAddressActivity::class.java)
        // A null addressId is stored as a null Serializable extra, which the receiver can use to
        // tell a new address from an edit.
        intent.putExtra("addressId", addressId)
        context.startActivityForResult(intent, Const.INTENT_TO_ADD_ADDRESS)
    }

    /**
     * Jump to StudyHistoryActivity
     */
    fun gotoStudyHistoryActivity(context: Context) {
        context.startActivity(Intent(context, StudyHistoryActivity::class.java))
    }

    /**
     * Jump to AccountSettingActivity
     */
    fun gotoAccountSettingActivity(context: Context) {
        context.startActivity(Intent(context, AccountSettingActivity::class.java))
    }

    /**
     * Jump to ChangePwdActivity
     */
    fun gotoChangePwdActivity(context: Context) {
        context.startActivity(Intent(context, ChangePwdActivity::class.java))
    }

    /**
     * Jump to FamilyMemberActivity
     */
    fun gotoFamilyMemberActivity(context: Activity, requestCode: Int = 0) {
        val intent = Intent(context, FamilyMemberActivity::class.java)
        // isChoose is derived from the request code. For example, requestCode 0 gives isChoose
        // false and chooseType 0, while requestCode 5 gives isChoose true and chooseType 5.
        intent.putExtra("isChoose", requestCode != 0)
        intent.putExtra("chooseType", requestCode)
        // The same requestCode is used for the launch, so a result is delivered with it even when
        // it is 0; only a negative code would suppress the result.
        context.startActivityForResult(intent, requestCode)
    }

    /**
     * Jump to AddFamilyMemberActivity
     */
    fun gotoAddFamilyMemberActivity(context: Activity, familyMember: FamilyMemberItemB? = null, needIdCard: Boolean = false) {
        val intent = Intent(context, AddFamilyMemberActivity::class.java)
        // familyMember defaults to null, which leaves the extra null for the receiver to handle.
        intent.putExtra("familyMember", familyMember)
        // needIdCard defaults to false and is always sent.
        intent.putExtra("needIdCard", needIdCard)
        context.startActivityForResult(intent, Const.INTENT_TO_ADD_FAMILY_MEMBER)
    }

    /**
     * Jump to InterestTagActivity
     */
    fun gotoInterestTagActivity(context: Context) {
        context.startActivity(Intent(context, InterestTagActivity::class.java))
    }

    /**
     * Jump to AddInterestTagActivity
     */
    fun gotoAddInterestTagActivity(context: Activity, data: ArrayList<InterestTagB>) {
        val intent = Intent(context, AddInterestTagActivity::class.java)
        // The tag list goes through the Serializable overload like the other ArrayLists here, and
        // the edited result returns under Const.INTENT_TO_EDIT_INTEREST_TAG.
        intent.putExtra("data", data)
        context.startActivityForResult(intent, Const.INTENT_TO_EDIT_INTEREST_TAG)
    }

    /**
     * Jump to EditAvatarActivity
     */
    fun gotoEditAvatarActivity(context: Context) {
        context.startActivity(Intent(context, EditAvatarActivity::class.java))
    }

    /**
     * Jump to MyOrderListActivity
     */
    fun gotoMyOrderListActivity(context: Context) {
        context.startActivity(Intent(context, MyOrderListActivity::class.java))
    }

    /**
     * Jump to OrderDetailActivity
     */
    fun gotoOrderDetailActivity(context: Context, orderId: Int) {
        val intent = Intent(context, OrderDetailActivity::class.java)
        intent.putExtra("orderId", orderId)
        context.startActivity(intent)
    }

    /**
     * Jump to VipIntroActivity
     */
    fun gotoVipIntroActivity(context: Context, type: Int, appLink: String = "") {
        // appLink defaults to an empty String, so the key is always present and never null.
        val intent = Intent(context, VipIntroActivity::class.java)
        intent.putExtra("type", type)
        intent.putExtra("appLink", appLink)
        context.startActivity(intent)
    }

    /**
     * Jump to VipIntroActivity
     */
    fun gotoVipIntroActivity(context: Context, type: Int, appLink: String = "", title: String = "") {
        val intent = Intent(context, VipIntroActivity::class.java)
        // Starting an activity from a Context that is not an Activity, such as the application
        // context, needs FLAG_ACTIVITY_NEW_TASK, so the flag is added only in that case.
        if (context !is Activity){
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        intent.putExtra("type", type)
        intent.putExtra("appLink", appLink)
        // When a caller passes two or three arguments, Kotlin chooses the overload above because
        // it leaves fewer defaults unfilled; this overload runs only when title is given, so only
        // calls that pass a title get the non-Activity flag handling.
        intent.putExtra("title", title)
        context.startActivity(intent)
    }

    /**
     * Jump to the special sale order confirmation page OrderConfirmActivity
     */
    fun gotoSpecialSaleConfirmOrderActivity(context: Activity, fdId: Int) {
        val intent = Intent(context, OrderConfirmActivity::class.java)
        intent.putExtra("fdId", fdId)
        // orderType 1 with only fdId marks the special-sale flow; none of the course keys are
        // sent.
        intent.putExtra("orderType", 1)
        context.startActivityForResult(intent, Const.INTENT_TO_PAYMENT)
    }

    /**
     * Jump to VipConfirmOrderActivity
     */
    fun gotoVIPConfirmOrderActivity(context: Context, type: Int, bskuId: Int, isGift: Int) {
        val intent = Intent(context, VipConfirmOrderActivity::class.java)
        intent.putExtra("type", type)
        intent.putExtra("bskuId", bskuId)
        intent.putExtra("isGift", isGift)
        // The result is not requested here, so payment outcomes from this screen do not come back
        // through the caller's onActivityResult.
        context.startActivity(intent)
    }

    /**
     * Jump to the course order confirmation page OrderConfirmActivity
     */
    fun gotoCourseConfirmOrderActivity(
        context: Activity,
        productId: Int,
        isGive: Boolean,
        discountType: Int?,
        marketId: Int?,
        applyId: Int?
    ) {
        val intent = Intent(context, OrderConfirmActivity::class.java)
        intent.putExtra("productId", productId)
        // isGive is a plain Boolean and always present, while the three nullable Ints go through
        // the Serializable overload as in the offline helpers.
        intent.putExtra("isGive", isGive)
        intent.putExtra("discountType", discountType)
        intent.putExtra("marketId", marketId)
        intent.putExtra("applyId", applyId)
        // orderType 2 marks the course flow, which differs from the offline flow (3) by carrying
        // isGive instead of the form data.
        intent.putExtra("orderType", 2)
        context.startActivityForResult(intent, Const.INTENT_TO_PAYMENT)
    }

    /**
     * Get WebViewActivity intent
     */
    fun getWebViewActivityIntent(context: Context, url: String, title: String? = null): Intent {
        val intent = Intent(context, WebViewActivity::class.java)
        // The URL and title use keys from Const rather than literals, so WebViewActivity must read
        // the same constants.
        intent.putExtra(Const.TARGET_URL, url)
        intent.putExtra(Const.TARGET_TITLE, title)
        // Assigning flags replaces any flags set earlier, leaving NEW_TASK as the only one. With
        // it, the intent can be started from any Context, including a non-Activity one.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        // The intent is returned unsent; the caller decides when and how to start it.
        return intent
    }

    /**
     * Jump to GenerateShareImageActivity
     */
    fun gotoGenerateShareImageActivity(context: Context, type: Int, productId: Int = 0, marketId: Int? = null) {
        val intent = Intent(context, GenerateShareImageActivity::class.java)
        intent.putExtra("type", type)
        // productId defaults to 0 and goes through the primitive overload, while marketId is
        // nullable, so it is stored through the Serializable overload with null as its default.
        intent.putExtra("productId", productId)
        intent.putExtra("marketId", marketId)
        context.startActivity(intent)
    }

    /**
     * Jump to VipPaySuccessActivity
     */
    fun gotoVipPaySuccessActivity(context: Context, orderNo: String, isGift: Int) {
        val intent = Intent(context, VipPaySuccessActivity::class.java)
        intent.putExtra("orderNo", orderNo)
        // isGift is an Int rather than a Boolean, matching the value gotoVIPConfirmOrderActivity
        // sends to the confirm screen.
        intent.putExtra("isGift", isGift)
        context.startActivity(intent)
    }

    /**
     * Jump to PartnerBuySuccessActivity
     */
    fun gotoPartnerBuySuccessActivity(context: Context, orderNo: String) {
        val intent = Intent(context, PartnerBuySuccessActivity::class.java)
        intent.putExtra("orderNo", orderNo)
        context.startActivity(intent)
    }

    /**
     * Jump to TopicListActivity
     */
    fun gotoTopicListActivity(context: Context) {
        context.startActivity(Intent(context, TopicListActivity::class.java))
    }

    /**
     * Jump to select offline course form date page ChooseOfflineFormDateActivity
     */
    fun gotoChooseOfflineFormDateActivity(context: Activity, productId: Int, requestCode: Int) {
        val intent = Intent(context, ChooseOfflineFormDateActivity::class.java)
        intent.putExtra("productId", productId)
        // The caller picks the request code, so this helper only forwards it; productId is the
        // only extra.
        context.startActivityForResult(intent, requestCode)
    }

    /**
     * Jump to select offline course form date page ChooseOfflineFromDateNewActivity
     */
    fun gotoChooseOfflineFromDateNewActivity(
        context: Activity,
        productId: Int,
        discountType: Int?,
        marketId: Int?,
        applyId: Int?,
        requestCode: Int
    ) {
        val intent = Intent(context, ChooseOfflineFromDateNewActivity::class.java)
        intent.putExtra("productId", productId)
        intent.putExtra("discountType", discountType)
        intent.putExtra("marketId", marketId)
        intent.putExtra("applyId", applyId)
        // This overload always sets canSkip true and forwards the discount and market values. The
        // three-argument overload below sends canSkip false and none of them.
        intent.putExtra("canSkip", true)
        context.startActivityForResult(intent, requestCode)
    }

    /**
     * Jump to select offline course form date page ChooseOfflineFromDateNewActivity
     */
    fun gotoChooseOfflineFromDateNewActivity(
        context: Activity,
        productId: Int,
        requestCode: Int
    ) {
        val intent = Intent(context, ChooseOfflineFromDateNewActivity::class.java)
        intent.putExtra("productId", productId)
        // The two overloads differ in parameter count (six versus three), so overload resolution
        // never confuses them.
        intent.putExtra("canSkip", false)
        context.startActivityForResult(intent, requestCode)
    }

    /**
     * Jump to offline lesson payment success page OfflineCoursePaySuccessActivity
     */
    fun gotoOfflineCoursePaySuccessActivity(context: Activity, orderNo: String) {
        val intent = Intent(context, OfflineCoursePaySuccessActivity::class.java)
        intent.putExtra("orderNo", orderNo)
        // Although an Activity is required, no result is requested; the success page is simply
        // started.
        context.startActivity(intent)
    }

    /**
     * Jump to TopicDetailActivity
     */
    fun gotoTopicDetailActivity(context: Context, topicId: Int) {
        val intent = Intent(context, TopicDetailActivity::class.java)
        intent.putExtra("topicId", topicId)
        context.startActivity(intent)
    }

    /**
     * Jump to PublishTopicCommentActivity
     */
    fun gotoPublishTopicCommentActivity(context: Activity, topicId: Int) {
        val intent = Intent(context, PublishTopicCommentActivity::class.java)
        intent.putExtra("topicId", topicId)
        // The topic and course helpers open the same PublishTopicCommentActivity and share
        // Const.INTENT_TO_PUBLISH_COMMENT. Only the key sent differs, topicId or detailId, so the
        // receiver must check which one is present.
        context.startActivityForResult(intent, Const.INTENT_TO_PUBLISH_COMMENT)
    }

    /**
     * Jump to PublishTopicCommentActivity
     */
    fun gotoPublishCourseCommentActivity(context: Activity, detailId: Int) {
        val intent = Intent(context, PublishTopicCommentActivity::class.java)
        intent.putExtra("detailId", detailId)
        // The topicId key is absent on this path, so the receiver cannot treat it as always set.
        context.startActivityForResult(intent, Const.INTENT_TO_PUBLISH_COMMENT)
    }

    /**
     * Jump to PaySuccessActivity
     */
    fun gotoPaySuccessActivity(context: Context, orderNo: String, orderId: String, isCourse: Boolean) {
        val intent = Intent(context, PaySuccessActivity::class.java)
        intent.putExtra("orderNo", orderNo)
        // orderId is passed as a String here, while gotoOrderDetailActivity takes an Int under the
        // same key.
        intent.putExtra("orderId", orderId)
        intent.putExtra("isCourse", isCourse)
        context.startActivity(intent)
    }

    /**
     * Jump to JoinUsPage1Activity
     */
    fun gotoJoinUsPage1Activity(context: Context) {
        context.startActivity(Intent(context, JoinUsPage1Activity::class.java))
    }

    /**
     * Jump to JoinUsPage2Activity
     */
    fun gotoJoinUsPage2Activity(context: Context, type: Int) {
        val intent = Intent(context, JoinUsPage2Activity::class.java)
        // type is the only extra the second join page receives; the first and third pages get
        // none.
        intent.putExtra("type", type)
        context.startActivity(intent)
    }

    /**
     * Jump to JoinUsPage3Activity
     */
    fun gotoJoinUsPage3Activity(context: Context) {
        context.startActivity(Intent(context, JoinUsPage3Activity::class.java))
    }

    /**
     * Jump to MyServiceActivity
     */
    fun gotoMyServiceActivity(context: Context) {
        context.startActivity(Intent(context, MyServiceActivity::class.java))
    }

    /**
     * Jump to MyGiftActivity
     */
    fun gotoMyGiftActivity(context: Context) {
        context.startActivity(Intent(context, MyGiftActivity::class.java))
    }

    /**
     * Jump to GiftPaySuccessActivity
     */
    fun gotoGiftPaySuccessActivity(context: Context, orderNo: String) {
        val intent = Intent(context, GiftPaySuccessActivity::class.java)
        intent.putExtra("orderNo", orderNo)
        context.startActivity(intent)
    }

    /**
     * Jump to GiftDetailActivity
     */
    fun gotoGiftDetailActivity(context: Context, item: MyGiftItemB, isUse: Boolean) {
        val intent = Intent(context, GiftDetailActivity::class.java)
        intent.putExtra("item", item)
        // The gift item and the isUse flag travel together, so the detail page always gets both.
        intent.putExtra("isUse", isUse)
        context.startActivity(intent)
    }

    /**
     * Jump to MyOfflineCourseActivity
     */
    fun gotoMyOfflineCourseActivity(context: Context) {
        context.startActivity(Intent(context, MyOfflineCourseActivity::class.java))
    }

    /**
     * Jump to MyCouponActivity
     */
    fun gotoMyCouponActivity(context: Context) {
        context.startActivity(Intent(context, MyCouponActivity::class.java))
    }

    /**
     * Jump to AllCourseActivity
     */
    fun gotoAllCourseActivity(context: Context) {
        context.startActivity(Intent(context, AllCourseActivity::class.java))
    }

    /**
     * Jump to SearchActivity
     */
    fun gotoSearchActivity(context: Context) {
        context.startActivity(Intent(context, SearchActivity::class.java))
    }

    /**
     * Jump to EditOfflineFormActivity
     */
    fun gotoEditOfflineFormActivity(context: Context, productId: Int, orderId: Int) {
        val intent = Intent(context, EditOfflineFormActivity::class.java)
        intent.putExtra("productId", productId)
        // productId and orderId are both required Ints, so each is always sent.
        intent.putExtra("orderId", orderId)
        context.startActivity(intent)
    }

    /**
     * Jump to EditUserInfoActivity
     */
    fun gotoEditUserInfoActivity(context: Context) {
        context.startActivity(Intent(context, EditUserInfoActivity::class.java))
    }

    /**
     * Jump to EditJoinUsUserInfoActivity
     */
    fun gotoEditJoinUsUserInfoActivity(context: Activity, applyId: Int) {
        val intent = Intent(context, EditJoinUsUserInfoActivity::class.java)
        intent.putExtra("applyId", applyId)
        // This shares the literal request code 1 with gotoFillOfflineCourseFormActivity, so the
        // result is matched by that value alone.
        context.startActivityForResult(intent, 1)
    }

    /**
     * Jump to JoinUsSuccessActivity
     */
    fun gotoJoinUsSuccessActivity(context: Activity) {
        context.startActivity(Intent(context, JoinUsSuccessActivity::class.java))
    }

    /**
     * Jump to JoinUsFailActivity
     */
    fun gotoJoinUsFailActivity(context: Activity, applyId: Int) {
        val intent = Intent(context, JoinUsFailActivity::class.java)
        intent.putExtra("applyId", applyId)
        // applyId is forwarded to the fail page; the success page above receives no extras.
        context.startActivity(intent)
    }

    /**
     * Jump to MineMessageActivity
     */
    fun gotoMineMessageActivity(context: Context) {
        context.startActivity(Intent(context, MineMessageActivity::class.java))
    }

    /**
     * Jump to MyGoodMessageActivity
     */
    fun gotoMyGoodMessageActivity(context: Context) {
        context.startActivity(Intent(context, MyGoodMessageActivity::class.java))
    }

    /**
     * Jump to MyReviewMessageActivity
     */
    fun gotoMyReviewMessageActivity(context: Context) {
        context.startActivity(Intent(context, MyReviewMessageActivity::class.java))
    }

    /**
     * Jump to RelatedArticleActivity
     */
    fun gotoRelatedArticleActivity(context: Context, productId: Int) {
        val intent = Intent(context, RelatedArticleActivity::class.java)
        intent.putExtra("productId", productId)
        context.startActivity(intent)
    }

    /**
     * Jump to RelatedArticleDetailActivity
     */
    fun gotoRelatedArticleDetailActivity(context: Context, productId: Int, documentId: Int) {
        val intent = Intent(context, RelatedArticleDetailActivity::class.java)
        intent.putExtra("productId", productId)
        // documentId is sent next to productId, so the article detail page has both identifiers.
        intent.putExtra("documentId", documentId)
        context.startActivity(intent)
    }

    /**
     * Jump to ChangeBindPhoneFirstActivity
     */
    fun gotoChangeBindPhoneFirstActivity(context: Context) {
        context.startActivity(Intent(context, ChangeBindPhoneFirstActivity::class.java))
    }

    /**
     * Jump to ChangeBindPhoneNextActivity
     */
    fun gotoChangeBindPhoneNextActivity(context: Context, oldCode: String) {
        val intent = Intent(context, ChangeBindPhoneNextActivity::class.java)
        // oldCode from the first step is handed to the next step of the phone change.
        intent.putExtra("oldCode", oldCode)
        context.startActivity(intent)
    }

    /**
     * Jump to UnbindWechatActivity
     */
    fun gotoUnbindWechatActivity(context: Activity) {
        // The result returns under Const.INTENT_TO_UNBIND_WECHAT, so the caller can react once
        // unbinding finishes.
        context.startActivityForResult(Intent(context, UnbindWechatActivity::class.java), Const.INTENT_TO_UNBIND_WECHAT)
    }
}
