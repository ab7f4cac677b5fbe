/*
 * Each public method builds its request arguments, enqueues an asynchronous call on ApiManager.api
 * and, in the callback, writes the outcome into one of the MutableLiveData fields declared at the
 * top for observers to read. Single-shot calls use inline RetrofitCallback objects, which receive
 * just the data, or RetrofitCallbackCode objects, which receive the whole ApiResponse. Paged lists
 * instead hand the optional refresh layout and this view model to a named callback class. The
 * LiveData fields are the only state, and every write goes through setValue, so the callbacks must
 * arrive on the main thread. Calls do not depend on each other, except that advertisingProcessing
 * walks its pop-up list one dialog at a time.
 */
package com.prilalin.aobama.viewmodel

import android.content.Context
import android.content.Intent

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.MutableLiveData

import com.prilalin.aobama.ui.dialog.FollowPublicAccountDialog
import com.prilalin.library.data.ActivityRewardCenterGetGoodsListByActivityIdBean
import com.prilalin.library.data.SuggestMySuggestBean
import com.prilalin.library.data.ThirdWechatBindBean
import com.prilalin.library.data.LoginUnBindModel
import com.prilalin.library.data.OrderCreatePostCallData
import com.prilalin.library.data.UserVipGoodsBean
import com.prilalin.library.data.RewardCenterRecordBean
import com.prilalin.library.data.ActivityRewardCenterRecordInvitePageBean
import com.prilalin.library.data.ActivityRewardCenterRecordBuyPageBean
import com.prilalin.library.data.ActivityRewardCenterRecordStudyPageBean
import com.prilalin.library.data.FavoritesPageBean
import com.prilalin.library.data.TraineeBean
import com.prilalin.library.data.MarketCouponBean
import com.prilalin.library.data.ColumnBean
import com.prilalin.library.data.ActivityRewardBody
import com.prilalin.library.data.ActivityRewardCenterDetailBean
import com.prilalin.library.data.ActivityRewardCenterGetRewardGoodsInfoBean
import com.prilalin.library.data.LiveIngFeedBean
import com.prilalin.library.data.ActivityRewardCenterGetTypeCodeListByActivityIdBean
import com.prilalin.library.data.ActivityRewardCenterRankBean
import com.prilalin.library.data.ActivityRewardCenterRankMyBean
import com.prilalin.library.data.ActivityRewardCenterPageBean
import com.prilalin.library.data.ActivityRewardCenterRecordDetailBean
import com.prilalin.library.data.ActivitySpecialOfferListBean
import com.prilalin.library.data.ActivityTabSpecialBean
import com.prilalin.library.data.AddressBeanData
import com.prilalin.library.data.ApiResponse
import com.prilalin.library.data.AuthApplyBackBean
import com.prilalin.library.data.AuthApplyPostBean
import com.prilalin.library.data.CategoryDataBean
import com.prilalin.library.data.ColumnVipSubscribeListData
import com.prilalin.library.data.ColumnSubscribeListData
import com.prilalin.library.data.GoodsBean
import com.prilalin.library.data.HotArticleBean
import com.prilalin.library.data.OverClassBean
import com.prilalin.library.data.DeliveryAddressBean
import com.prilalin.library.data.DetailsAdvertisingBean
import com.prilalin.library.data.ErrorBodyData
import com.prilalin.library.data.GetSuggestSubmitBean
import com.prilalin.library.data.ImageTextBean
import com.prilalin.library.data.IndexListBannerData
import com.prilalin.library.data.MessageDetailsBean
import com.prilalin.library.data.MobileBean
import com.prilalin.library.data.ModifyInfoBean
import com.prilalin.library.data.MsgGroupBean
import com.prilalin.library.data.OrderCountNumber
import com.prilalin.library.data.PersonCenterIcon
import com.prilalin.library.data.PopWindowBean
import com.prilalin.library.data.PopWindowData
import com.prilalin.library.data.RegisterPrizePopBean
import com.prilalin.library.data.RelationBindBean
import com.prilalin.library.data.RewardCenterInfoBean
import com.prilalin.library.data.SignInStatusBean
import com.prilalin.library.data.SliderCaptchaBean
import com.prilalin.library.data.SmsSendBean
import com.prilalin.library.data.SuggestSubmitBean
import com.prilalin.library.data.TraineeBaseinfoBean
import com.prilalin.library.data.TraineeClaimBean
import com.prilalin.library.data.TraineeOpenListBean
import com.prilalin.library.data.UnreadCountBean
import com.prilalin.library.data.UserCenterAccountBean
import com.prilalin.library.data.UserCenterMyInfoBean
import com.prilalin.library.data.UserVipInfoBean
import com.prilalin.library.data.UserVipUnfreeze
import com.prilalin.library.data.VersionRecordsData
import com.prilalin.library.data.VipColumnBean
import com.prilalin.library.http.rtfCallback.call.RetrofitCallback
import com.prilalin.library.http.rtfCallback.call.RetrofitCallbackCode
import com.prilalin.library.mmkv.LocalStorageManager
import com.prilalin.library.widget.MultiplyStateView
import com.scwang.smart.refresh.layout.SmartRefreshLayout

import java.util.ArrayList

import unnamed.ApiManager
import unnamed.ClassGroupDialogLauncher
import unnamed.FormBodyBuilder
import unnamed.EventTracker
import unnamed.Logger2
import unnamed.PageInfo
import unnamed.ToastUtils

/**
 * 首页vm
 */
class HomeViewModel : CommonalityViewModel() {
    private var pageLive = MutableLiveData<Any>()
    /**
     * rankLive and jumpLive are vars with a public setter, so a caller can swap the LiveData
     * object itself, and observers still attached to the old object then stop getting updates.
     */
    var rankLive = MutableLiveData<ActivityRewardCenterRankBean>()
    val vipUnfreezeLive = MutableLiveData<UserVipGoodsBean>()
    val vipSubscribeLive = MutableLiveData<RewardCenterRecordBean>()
    val typeCodeListData = MutableLiveData<ActivityRewardCenterRecordInvitePageBean>()
    val rewardRecordLive = MutableLiveData<ActivityRewardCenterRecordBuyPageBean>()
    val goodsListLive = MutableLiveData<ActivityRewardCenterRecordStudyPageBean>()
    val imageTextList = MutableLiveData<FavoritesPageBean>()
    val rewardCenterRecord = MutableLiveData<FavoritesPageBean>()
    val categoryList = MutableLiveData<TraineeBean>()
    val jump = MutableLiveData<MarketCouponBean>()
    val columnLiveData = MutableLiveData<ColumnBean>()
    val rewardGoodsLive = MutableLiveData<SuggestMySuggestBean>()
    val rewardGoodsInfoLive = MutableLiveData<ActivityRewardCenterGetGoodsListByActivityIdBean>()
    /**
     * A var with a private setter lets anyone post values into the MutableLiveData but lets only
     * this class replace the object. saveAddress posts the String 保存成功 here.
     */
    var saveAddressResult = MutableLiveData<Any>()
        private set
    /**
     * deleteItem posts the String 删除成功 here on success; a failure posts nothing.
     */
    var deleteAddressResult = MutableLiveData<Any>()
        private set
    /**
     * Filled by loadDeliveryAddress, only with a non-null bean.
     */
    var deliveryAddress = MutableLiveData<DeliveryAddressBean>()
        private set
    /**
     * Typed Any, but loadAddress writes only an AddressBeanData here.
     */
    var addressDetail = MutableLiveData<Any>()
        private set
    var homeInfo = MutableLiveData<Any>()
        private set
    var userInfo = MutableLiveData<Any>()
        private set
    /**
     * loadSignIn writes the String 请求成功 here after clearInvalidFavorites succeeds.
     */
    var signInResult = MutableLiveData<Any>()
        private set
    /**
     * clearInvalid writes 请求成功 here after clearInvalidCollects succeeds.
     */
    var clearInvalidResult = MutableLiveData<Any>()
        private set
    var mySuggestList = MutableLiveData<Any>()
        private set
    var jumpLive = MutableLiveData<ActivityRewardCenterPageBean>()
    var messagePageList = MutableLiveData<com.prilalin.library.data.MessagePageQueryBean>()
        private set
    var imageTextDetail = MutableLiveData<ImageTextBean>()
        private set
    var personCenterIcon = MutableLiveData<PersonCenterIcon>()
        private set
    var orderCount = MutableLiveData<OrderCountNumber>()
        private set
    var userCenterAccount = MutableLiveData<UserCenterAccountBean>()
        private set

    val mobile = MutableLiveData<MobileBean>()
    /**
     * Holds the whole ApiResponse rather than only its data, because sendSmsCode uses
     * RetrofitCallbackCode.
     */
    val sendSmsResult = MutableLiveData<ApiResponse<LoginUnBindModel>>()
    /**
     * loadWechatBind posts the Int 200 on success and 400 on failure, so observers compare Int
     * values, not beans.
     */
    val wechatUnbindResult = MutableLiveData<Any>()
    /**
     * loadPersonalStatus posts 200 or 400 here after the deleteAccount call, the same convention
     * as wechatUnbindResult.
     */
    val personalStatusResult = MutableLiveData<Any>()
    /**
     * Gets the ApiResponse<ThirdWechatBindBean> from bindWechat, so observers must cast this Any
     * back.
     */
    val wechatBindResult = MutableLiveData<Any>()
    val favoritesList = MutableLiveData<Any>()
    /**
     * modifyInfo posts the Int 200 on success; a failure shows a toast and leaves this value
     * unchanged.
     */
    val modifyResult = MutableLiveData<Any>()
    val traineeOpenList = MutableLiveData<TraineeOpenListBean>()
    /**
     * unbindTraineeRelation posts the String 0 here on success.
     */
    val traineeInfoList = MutableLiveData<Any>()
    val authApplyBack = MutableLiveData<AuthApplyBackBean>()
    val traineeBaseInfo = MutableLiveData<TraineeBaseinfoBean>()
    val relationBind = MutableLiveData<RelationBindBean>()
    val traineeClaim = MutableLiveData<TraineeClaimBean>()
    val unbindTraineeResult = MutableLiveData<Any>()
    val authTraineeInfo = MutableLiveData<TraineeBaseinfoBean>()
    val msgGroup = MutableLiveData<MsgGroupBean>()
    val unreadCount = MutableLiveData<UnreadCountBean>()
    val couponList = MutableLiveData<GoodsBean>()
    /**
     * Typed Any, but loadMessageDetail stores a MessageDetailsBean here.
     */
    val messageDetail = MutableLiveData<Any>()
    /**
     * followPublicWechat posts 200 here on success only.
     */
    val followWechatResult = MutableLiveData<Any>()
    /**
     * submitSuggestion posts 200 here on success only.
     */
    val suggestSubmitResult = MutableLiveData<Any>()
    val suggestDetail = MutableLiveData<GetSuggestSubmitBean>()
    val offlineCourseList = MutableLiveData<OverClassBean>()
    /**
     * Nullable on purpose: loadAdvertising posts null whenever there is nothing to show or the
     * call fails, so observers must treat null as an ordinary value.
     */
    val advertising = MutableLiveData<DetailsAdvertisingBean?>()
    val userVipInfo = MutableLiveData<UserVipInfoBean>()
    val userMyInfo = MutableLiveData<UserCenterMyInfoBean>()
    val signInStatus = MutableLiveData<SignInStatusBean>()
    val versionRecords = MutableLiveData<VersionRecordsData>()
    /**
     * loadUserUnread posts 200 here after markAllRead succeeds.
     */
    val userUnreadResult = MutableLiveData<Int>()
    val categoryData = MutableLiveData<CategoryDataBean>()
    val livingList = MutableLiveData<LiveIngFeedBean?>()
    val vipGoodsList = MutableLiveData<Any>()
    val userVipGoodsList = MutableLiveData<Any>()
    val columnCouponList = MutableLiveData<Any>()
    /**
     * loadVipUnfreeze posts the callback bean without a null check, so observers can receive null
     * despite the non-null type argument.
     */
    val vipUnfreeze = MutableLiveData<UserVipUnfreeze>()
    val columnVipSubscribeList = MutableLiveData<ColumnVipSubscribeListData>()

    /**
     * Set by loadVipColumn with non-null beans only.
     */
    var vipColumn = MutableLiveData<VipColumnBean>()
        private set
    /**
     * loadPopWindows posts the bean on success and null on failure, so a failed call and a null
     * success body look the same to observers.
     */
    var popWindowData = MutableLiveData<PopWindowData?>()
        private set
    /**
     * Gets IndexListBannerData, or null on failure, from loadIndexListBanner.
     */
    var indexBanner = MutableLiveData<Any>()
        private set
    /**
     * Gets ActivityTabSpecialBean, or null on failure, from loadTabSpecial.
     */
    var tabSpecial = MutableLiveData<Any>()
        private set
    /**
     * Kotlin code still uses the name specialOffer, but Java callers must call
     * getHomeSpecialOffer(). loadActivitySpecialOffer writes an ActivitySpecialOfferListBean or
     * null here.
     */
    @get:JvmName("getHomeSpecialOffer") // CommonalityViewModel's getSpecialOffer() is another LiveData
    var specialOffer = MutableLiveData<Any>()
        private set
    /**
     * loadCategoryList does not set this itself; it hands the object to LiveDataPageCallback as
     * the target.
     */
    var courseCollectList = MutableLiveData<HotArticleBean>()
        private set
    var rewardGoodsList = MutableLiveData<Any>()
        private set
    var planList = MutableLiveData<Any>()
        private set
    /**
     * loadRegisterPrize posts the bean even when it is null; a failure keeps the previous value.
     */
    var registerPrize = MutableLiveData<RegisterPrizePopBean?>()
        private set
    /**
     * loadRewardCenterInfo posts without a null check, so null can arrive here.
     */
    var rewardCenterInfo = MutableLiveData<RewardCenterInfoBean>()
        private set
    var rewardBuyList = MutableLiveData<Any>()
        private set
    var categoryGoodsList = MutableLiveData<GoodsBean>()
        private set
    /**
     * loadRewardCenterDetail stores an ActivityRewardCenterDetailBean here, which observers cast
     * back from Any.
     */
    var rewardCenterDetail = MutableLiveData<Any>()
        private set
    var rewardRecordDetail = MutableLiveData<ActivityRewardCenterRecordDetailBean>()
        private set
    var subscribeList = MutableLiveData<ColumnSubscribeListData>()
        private set
    var rankMy = MutableLiveData<ActivityRewardCenterRankMyBean>()
        private set
    var inviteList = MutableLiveData<Any>()
        private set
    var typeCodeList = MutableLiveData<ActivityRewardCenterGetTypeCodeListByActivityIdBean>()
        private set
    var studyRecordList = MutableLiveData<Any>()
        private set
    var rewardGoodsInfo = MutableLiveData<ActivityRewardCenterGetRewardGoodsInfoBean>()
        private set
    /**
     * Holds the full ApiResponse from the reward claim in loadRewardStatus(body), set only when
     * that response is non-null.
     */
    var rewardReceiveResult = MutableLiveData<ApiResponse<OrderCreatePostCallData>>()
        private set
    var rewardRankList = MutableLiveData<Any>()
        private set
    var rewardRecordList = MutableLiveData<Any>()
        private set


    /**
     * Empty, so nothing loads when the view model is created; every request starts from an
     * explicit call to one of the methods below.
     */
    override fun loadData() {}

    /**
     * Shows the loading dialog for context, then enqueues clearInvalidCollects. Only success is
     * reported, as 请求成功 on clearInvalidResult; a failure is silent.
     */
    fun clearInvalid(context: Context) {
        ClassGroupDialogLauncher.showLoading(context)
        ApiManager.api.clearInvalidCollects()
                .enqueue(object : RetrofitCallback<ErrorBodyData> {
                    override fun onSuccessful(ok: ErrorBodyData?) {
                        clearInvalidResult.value = "请求成功"
                    }

                    override fun onFailure(st: String) {

                    }
                })
    }


    /**
     * Sends wechatCode as the form field code. The full ApiResponse is stored only when non-null;
     * a failed call shows a toast and stores nothing.
     */
    fun bindWechat(wechatCode: String) {
        val params = FormBodyBuilder()
                .add("code", wechatCode)
                .build()
        ApiManager.api.bindWechat(params)
                .enqueue(object : RetrofitCallbackCode<ThirdWechatBindBean> {

                    override fun onSuccessful(ok: ApiResponse<ThirdWechatBindBean>?) {
                        if (ok !== null) {
                            wechatBindResult.value = ok
                        }
                    }

                    override fun onFailure(st: String) {
                        ToastUtils.show("绑定失败，请联系客服！")
                    }
                })
    }

    /**
     * The pattern used by most loaders here: a null body or a failed call leaves the LiveData
     * untouched, so observers are not notified and keep the last value.
     */
    fun loadUnreadCount() {
        ApiManager.api.getUnreadCount().enqueue(object : RetrofitCallback<UnreadCountBean> {
            override fun onSuccessful(bean: UnreadCountBean?) {
                if (bean != null) {
                    unreadCount.setValue(bean)
                }
            }

            override fun onFailure(st: String) {

            }
        })
    }


    /**
     * Follows the same pattern: non-null groups go to msgGroup, and failures are dropped.
     */
    fun loadMsgGroup() {
        ApiManager.api.getMsgGroups().enqueue(object : RetrofitCallback<MsgGroupBean> {
            override fun onSuccessful(bean: MsgGroupBean?) {
                if (bean != null) {
                    msgGroup.setValue(bean)
                }
            }

            override fun onFailure(st: String) {

            }
        })
    }


    /**
     * On success, posts the marker String 0 to traineeInfoList, whatever the response body holds,
     * even null.
     */
    fun unbindTraineeRelation(traineeId: String) {

        val params = FormBodyBuilder()
            .add("traineeId", traineeId).build()
        ApiManager.api.unbindTraineeRelation(params)
            .enqueue(object : RetrofitCallback<ErrorBodyData> {

                override fun onSuccessful(bean: ErrorBodyData?) {
                    traineeInfoList.setValue("0")
                }

                override fun onFailure(st: String) {

                }
            })
    }

    /**
     * Posts the Int 200 on success; a failure is silent.
     */
    fun followPublicWechat() {
        ApiManager.api.followPublicWechat().enqueue(object : RetrofitCallback<ErrorBodyData> {
            override fun onSuccessful(bean: ErrorBodyData?) {
                followWechatResult.setValue(200)
            }

            override fun onFailure(st: String) {

            }
        })

    }

    /**
     * Stores only a non-null detail bean for activity id.
     */
    fun loadRewardCenterDetail(id: Int) {  // 活动详情

        ApiManager.api.getRewardCenterDetail(id)
            .enqueue(object : RetrofitCallback<ActivityRewardCenterDetailBean> {
                override fun onSuccessful(bean: ActivityRewardCenterDetailBean?) {
                    if (bean != null) {
                        rewardCenterDetail.setValue(bean)
                    }
                }
                override fun onFailure(st: String) {
                }
            })
    }

   

    /**
     * Sends traineeId and birthday as form fields exactly as given, with no format check here. A
     * non-null TraineeClaimBean goes to traineeClaim.
     */
    fun claimTrainee (traineeId:String,birthday:String ) {
        val params = FormBodyBuilder()
            .add("traineeId", traineeId)
            .add("birthday", birthday)
            .build()

        ApiManager.api.claimTrainee(params)
            .enqueue(object : RetrofitCallback<TraineeClaimBean> {
                override fun onSuccessful(bean: TraineeClaimBean?) {
                    if (bean != null) {
                        traineeClaim.setValue(bean)
                    }
                }
                override fun onFailure(st: String) {

                }
            })
    }

    /**
     * Builds the form one field at a time instead of in one chain, so optional fields can be
     * skipped. Example: bindTraineeRelation("7", "1", phone = "138") submits traineeId,
     * relationType, phone and an empty livePhotos, and leaves out authId, contactPerson and
     * contactPhone.
     */
    fun bindTraineeRelation(
        traineeId: String,
        relationType: String,
        authId: String = "",
        phone: String = "",
        contactPerson: String = "",
        contactPhone: String = "",
        livePhotos: String = ""
    ) {
        val params = FormBodyBuilder()
        params.add("traineeId", traineeId)
        params.add("relationType", relationType)
        // 可选字段为空时不提交
        if (phone.isNotEmpty()) {
            params.add("phone", phone)
        }
        if (authId.isNotEmpty()) {
            params.add("authId", authId)
        }
        if (contactPerson.isNotEmpty()) {
            params.add("contactPerson", contactPerson)
        }
        if (contactPhone.isNotEmpty()) {
            params.add("contactPhone", contactPhone)
        }
        // Unlike the four optional fields above, livePhotos is always added, even when it is an
        // empty string.
        params.add("livePhotos", livePhotos)
        ApiManager.api.bindTraineeRelation(params.build())
            .enqueue(object : RetrofitCallback<RelationBindBean> {
                override fun onSuccessful(bean: RelationBindBean?) {
                    if (bean != null) {
                        relationBind.setValue(bean)
                    }
                }

                override fun onFailure(st: String) {

                }
            })
    }


    /**
     * Both arguments may be null and go into ModifyInfoBean as they are, so a call with only
     * nickName sends a null avatarUrl.
     */
    fun modifyInfo(image: String? = null, nickName: String? = null) {
        val params = ModifyInfoBean(nickname = nickName, avatarUrl = image)
        ApiManager.api.modifyUserInfo(params)
                .enqueue(object : RetrofitCallback<ErrorBodyData> {
                    override fun onSuccessful(ok: ErrorBodyData?) {
                        modifyResult.setValue(200)
                    }

                    override fun onFailure(st: String) {
                        ToastUtils.show( "修改失败!")
                    }
                })
    }


    /**
     * Shows the loading dialog, then fetches country codes into mobile when the result is
     * non-null; a failure is silent.
     */
    fun loadMobile(context: Context) {
        ClassGroupDialogLauncher.showLoading(context)
        ApiManager.api.getCountryCodes().enqueue(object : RetrofitCallback<MobileBean> {
            override fun onSuccessful(bean: MobileBean?) {
                if (bean != null) {
                    mobile.setValue(bean)
                }
            }

            override fun onFailure(st: String) {

            }
        })
    }

    /**
     * Logs one pop-up behaviour against a config id; advertisingProcessing calls it with OPEN and
     * CLOSE. b may be null and is handed to the builder unchanged.
     */
    fun reportBehavior(id: Int, b: String?) {
        val params = FormBodyBuilder()
                .put("configId", id)
                .add("behavior", b)
                .build()
        ApiManager.api.addPopBehaviorLog(params)
                .enqueue(AdPopupReportCallback())
    }

    /**
     * 依次弹出广告弹窗，关闭一个后显示下一个，全部处理完回调 [endDisplay]
     */
    fun advertisingProcessing(
        context: Context,
        index: Int = 0,
        list: ArrayList<PopWindowBean>?,
        endDisplay: () -> Unit = {}
    ) {
        // A null or empty list ends the chain at once with endDisplay. Otherwise list[index] is
        // shown, and index must lie inside the list or the lookup throws. The close callback
        // removes the shown item from the caller's own list and recurses with the default index 0.
        // Example: a list [A, B, C] at index 0 shows A, then B, then C, and after C closes the
        // list is empty and endDisplay runs.
        if (!list.isNullOrEmpty()) {
            // Three callbacks follow the bean: an empty one, one that reports OPEN and a placement
            // click for the item, and one for close.
            FollowPublicAccountDialog.show(context, list[index], {}, { cId ->
                reportBehavior(cId.id, "OPEN")
                EventTracker.reportPlacementClick(
                    cId.imgUrl,
                    cId.jumpCode,
                    cId.jumpValue,
                    cId.id.toString(), null, null, null,
                    cId.typeCode,
                    cId.name, null, null
                )
            }, { cId ->
                Logger2.d("dialogg---> 弹窗关闭$cId")
                // The item must be removed before the recursive call; otherwise index 0 would show
                // the same ad again and again.
                reportBehavior(cId.id, "CLOSE")
                list.removeAt(index)
                advertisingProcessing(context, list = list, endDisplay = endDisplay)
                // The exposure for the closed ad is reported after the next dialog has been
                // requested, with the page read from PageInfo at that moment.
                EventTracker.reportPlacementExposure(
                    cId.id.toString(),
                    cId.imgUrl,
                    cId.jumpCode,
                    cId.jumpValue,
                    cId.id.toString(),
                    "1",
                    PageInfo.getCurrentPage(),
                    PageInfo.getCurrentPageTitle(),
                    "POPUPAD",
                    "弹窗广告",
                    cId.typeCode, null, null
                )
            })
            // Returning here makes endDisplay run once, from the innermost call that finds the
            // list empty.
            return
        }
        endDisplay()
    }

    /**
     * A non-null count goes to orderCount, and failures are ignored.
     */
    fun loadOrderCount() {
        ApiManager.api.getOrderCount().enqueue(object : RetrofitCallback<OrderCountNumber> {
            override fun onSuccessful(bean: OrderCountNumber?) {
                if (bean != null) {
                    orderCount.setValue(bean)
                }
            }

            override fun onFailure(st: String) {

            }
        })
    }

    /**
     * Fetches through getOldIndexInfo and stores a non-null result in signInStatus.
     */
    fun loadSignInStatus() {
        ApiManager.api.getOldIndexInfo().enqueue(object : RetrofitCallback<SignInStatusBean> {
            override fun onSuccessful(bean: SignInStatusBean?) {
                if (bean != null) {
                    signInStatus.setValue(bean)
                }
            }

            override fun onFailure(st: String) {
            }
        })
    }

    /**
     * On failure, the activity is finished only when LocalStorageManager reports no login. A
     * failure while logged in is silent, and deliveryAddress keeps its last value.
     */
    fun loadDeliveryAddress(activity: AppCompatActivity) {
        ApiManager.api.getAddressList()
                .enqueue(object : RetrofitCallback<DeliveryAddressBean> {
                    override fun onSuccessful(bean: DeliveryAddressBean?) {
                        if (bean !== null) {
                            deliveryAddress.value = bean
                        }
                    }

                    override fun onFailure(st: String) {
                        if (!LocalStorageManager.isLoggedIn()) {
                            activity.finish()
                        }
                    }
                })
    }

    /**
     * Uses the same failure rule as loadDeliveryAddress: the activity is finished only when there
     * is no login.
     */
    fun loadUserCenterAccount(activity: AppCompatActivity) {
        ApiManager.api.getAccountManage()
                .enqueue(object : RetrofitCallback<UserCenterAccountBean> {
                    override fun onSuccessful(bean: UserCenterAccountBean?) {
                        if (bean !== null) {
                            userCenterAccount.value = bean
                        }
                    }

                    override fun onFailure(st: String) {
                        if (!LocalStorageManager.isLoggedIn()) {
                            activity.finish()
                        }
                    }
                })
    }

    /**
     * The slider captcha is attached only when both the ticket and the rand string are non-empty.
     * With ticket "t" and an empty rand string, the request goes without a captcha. Observers get
     * the whole ApiResponse wrapper, not just its data.
     */
    fun sendSmsCode(
        context: Context,
        countryCode: String,
        phone: String,
        sliderTicket: String,
        sliderRandStr: String
    ) {
        ClassGroupDialogLauncher.showLoading(context)
        val params: SmsSendBean = if (sliderTicket.isNotEmpty() && sliderRandStr.isNotEmpty()) {
            SmsSendBean(
                countryCode,
                phone,
                SliderCaptchaBean(
                    sliderTicket,
                    sliderRandStr
                )
            )
        } else {
            SmsSendBean(
                countryCode,
                phone,
            )
        }
        ApiManager.api.sendSmsCaptcha(params).enqueue(object : RetrofitCallbackCode<LoginUnBindModel> {
            override fun onSuccessful(ok: ApiResponse<LoginUnBindModel>?) {
                if (ok !== null) {
                    sendSmsResult.value = ok
                }
            }

            override fun onFailure(st: String) {

            }
        })
    }

    /**
     * Sends the AuthApplyPostBean as the caller built it; a non-null AuthApplyBackBean goes to
     * authApplyBack.
     */
    fun addAuth(data: AuthApplyPostBean) {
        ApiManager.api.applyTraineeAuth(data)
            .enqueue(object : RetrofitCallback<AuthApplyBackBean> {
                override fun onSuccessful(bean: AuthApplyBackBean?) {
                    if (bean != null) {
                        authApplyBack.setValue(bean)
                    }
                }

                override fun onFailure(st: String) {

                }
            })
    }

    /**
     * A non-null user centre bean goes to userMyInfo; failures are dropped.
     */
    fun loadUserMyInfo() {
        ApiManager.api.getMyUserCenterInfo()
            .enqueue(object : RetrofitCallback<UserCenterMyInfoBean> {
                override fun onSuccessful(bean: UserCenterMyInfoBean?) {
                    if (bean != null) {
                        userMyInfo.setValue(bean)
                    }
                }

                override fun onFailure(st: String) {

                }
            })
    }


    /**
     * A non-null open trainee list goes to traineeOpenList.
     */
    fun loadTraineeOpenList() {
        ApiManager.api.getOpenTraineeList().enqueue(object : RetrofitCallback<TraineeOpenListBean> {
            override fun onSuccessful(bean: TraineeOpenListBean?) {
                if (bean != null) {
                    traineeOpenList.setValue(bean)
                }
            }

            override fun onFailure(st: String) {
            }
        })
    }

    /**
     * Stores a non-null TraineeBaseinfoBean for traineeId in traineeBaseInfo. loadAuthInfo fills a
     * separate LiveData of the same type.
     */
    fun loadTraineeBaseInfo(traineeId: String) { // 详情

        ApiManager.api.getTraineeBaseInfo(traineeId)
            .enqueue(object : RetrofitCallback<TraineeBaseinfoBean> {
                override fun onSuccessful(bean: TraineeBaseinfoBean?) {
                    if (bean != null) {
                        traineeBaseInfo.setValue(bean)
                    }
                }

                override fun onFailure(st: String) {
                }
            })
    }


    /**
     * All three arguments are optional. They are passed, together with this view model, to
     * UserInfoCallback, where the response is handled.
     */
    fun loadUserInfo(context: Context?=null,activity: AppCompatActivity?=null,jobSmartRefresh: SmartRefreshLayout?=null) {
        ApiManager.api.getUserBaseInfo()
            .enqueue(UserInfoCallback(jobSmartRefresh, this, context, activity))
    }

    /**
     * Calls unbindWechat and posts 200 on success or 400 on failure to wechatUnbindResult, so each
     * completed call produces one value.
     */
    fun loadWechatBind() {
        ApiManager.api.unbindWechat().enqueue(object : RetrofitCallback<ErrorBodyData> {
            override fun onSuccessful(bean: ErrorBodyData?) {
                wechatUnbindResult.setValue(200)
            }

            override fun onFailure(st: String) {
                wechatUnbindResult.setValue(400)
            }
        })
    }

    /**
     * Calls deleteAccount and uses the same 200/400 convention on personalStatusResult.
     */
    fun loadPersonalStatus() {
        ApiManager.api.deleteAccount().enqueue(object : RetrofitCallback<ErrorBodyData> {
            override fun onSuccessful(bean: ErrorBodyData?) {
                personalStatusResult.setValue(200)
            }

            override fun onFailure(st: String) {
                personalStatusResult.setValue(400)

            }
        })
    }

    /**
     * getValidFavoritesPage takes the page number first and the type second, while
     * getInvalidFavoritesPage in loadTraineeList takes the type first; keep each order when
     * editing. The page size comes from RecyclerDelegate.pageSize.
     */
    fun loadTraineeListByPage(jobPageNum: Int, jobType: Int = 1, jobSmartRefresh: SmartRefreshLayout?) {

        ApiManager.api.getValidFavoritesPage(jobPageNum, jobType, RecyclerDelegate.pageSize)
                .enqueue(FavoritesCallback(jobSmartRefresh,this))
    }

    /** The invalid favourites, in pages of the same size; InvalidFavoritesCallback posts them to rewardCenterRecord. */
    fun loadTraineeList(jobType: Int, jobPageNum: Int, jobSmartRefresh: SmartRefreshLayout?) {
        ApiManager.api.getInvalidFavoritesPage(jobType, jobPageNum, RecyclerDelegate.pageSize)
                .enqueue(InvalidFavoritesCallback(jobSmartRefresh, this))
    }

    /**
     * Defaults to an empty uid and page 0, unlike the page-1 defaults elsewhere. TraineeCallback
     * gets the optional refresh layout and this view model.
     */
    fun refreshTrainees(jobSmartRefresh: SmartRefreshLayout? = null, uid: String = "",jobPageNum:Int=0) {

        ApiManager.api.getTraineeInfo(uid,jobPageNum)
            .enqueue(TraineeCallback(jobSmartRefresh,this))
    }
    /**
     * Takes the page before the type but passes the type before the page to getMessagePage.
     */
    fun loadPersonalList(jobPageNum: Int, jobType: Int, jobSmartRefresh: SmartRefreshLayout?) {

        ApiManager.api.getMessagePage(jobType, jobPageNum, RecyclerDelegate.pageSize)
            .enqueue(MessagePageCallback(jobSmartRefresh,this))
    }

    /**
     * Writes to authTraineeInfo, so this result and loadTraineeBaseInfo's never overwrite each
     * other.
     */
    fun loadAuthInfo(authId: String) {
        ApiManager.api.getAuthInfo(authId)
            .enqueue(object : RetrofitCallback<TraineeBaseinfoBean> {
                override fun onSuccessful(bean: TraineeBaseinfoBean?) {
                    if (bean != null) {
                        authTraineeInfo.setValue(bean)
                    }
                }

                override fun onFailure(st: String) {

                }
            })
    }


    /**
     * Requests a study-record page of 10 for jobTraineeId, which defaults to 1.
     */
    fun loadTraineeOpenPage(jobPageNum: Int,jobTraineeId:Int=1, jobSmartRefresh: SmartRefreshLayout? = null) {

        ApiManager.api.getRewardCenterRecordStudyPage(jobPageNum, jobTraineeId, 10)
            .enqueue(StudyPageCallback(jobSmartRefresh,this))
    }

    /**
     * Requests a page of 10 reward records for activity id through getRewardRecordPage.
     */
    fun loadOrderList(jobSmartRefresh: SmartRefreshLayout?, id:Int, page: Int) {
          ApiManager.api.getRewardRecordPage(id, page, 10).enqueue(RewardRecordCallback(jobSmartRefresh,this))
      }




    /**
     * Calls getRewardRank for activity id with page size 10; page defaults to 1.
     */
    fun loadRewardCenterList(id: Int, page: Int = 1, jobSmartRefresh: SmartRefreshLayout? = null) {

            ApiManager.api.getRewardRank(id, page, 10).enqueue(RewardCenterRankCallback(jobSmartRefresh,this))
        }

    /**
     * An empty typeCode is sent as null rather than as an empty string, while "A" is sent as A.
     * goodsName is passed as given, even when empty.
     */
    fun loadRewardCenterRecord(id: Int, goodsName: String, typeCode: String, jobSmartRefresh: SmartRefreshLayout? = null) {


        ApiManager.api.getGoodsListByActivity(id, goodsName, if (typeCode.isEmpty()) null else typeCode)
            .enqueue(GoodsListCallback(jobSmartRefresh,this))
    }

    /**
     * A non-null goods info bean for id goes to rewardGoodsInfo.
     */
    fun loadRewardGoodsInfo(id: Int) {
        ApiManager.api.getRewardGoodsInfo(id)
                .enqueue(object : RetrofitCallback<ActivityRewardCenterGetRewardGoodsInfoBean> {
                    override fun onSuccessful(bean: ActivityRewardCenterGetRewardGoodsInfoBean?) {
                        if (bean != null) {
                            rewardGoodsInfo.setValue(bean)
                        }
                    }

                    override fun onFailure(st: String) {
                    }
                })
    }

    /**
     * Posts the bean only when it and its detailList are non-null and the list has items. A null
     * bean, a null or empty detailList and a failed call all post null, so each completed call
     * posts exactly one value.
     */
    fun loadAdvertising(showCode: String, type: String?=null) { // 广告列表
            ApiManager.api.getAdvertising(showCode, type)
                .enqueue(object : RetrofitCallback<DetailsAdvertisingBean> {
                    override fun onSuccessful(bean: DetailsAdvertisingBean?) {
                        if (bean != null&&bean.detailList!=null&&!bean.detailList.isNullOrEmpty()) {
                            advertising.setValue(bean)
                        }else{
                            advertising.setValue(null)
                        }
                    }

                    override fun onFailure(st: String) {
                        advertising.setValue(null)
                    }
                })
    }
    /**
     * Asks for the same VIP info as loadUserVipInfo but writes to vipInfo. It posts the bean even
     * when it is null, and posts null on failure.
     */
    fun loadVipInfo() {
        ApiManager.api.getUserVipInfo("VIP")
            .enqueue(object : RetrofitCallback<UserVipInfoBean> {
                override fun onSuccessful(bean: UserVipInfoBean?) {
                    vipInfo.setValue(bean)
                }

                override fun onFailure(st: String) {
                    vipInfo.setValue(null)
                }
            })
    }

    /**
     * The location code defaults to ACTIVITY_HALL. The response goes to IgnoreResultCallback, and
     * no LiveData here is touched.
     */
    fun reportLocation(code: String = "ACTIVITY_HALL") {

       val  params = FormBodyBuilder()
            .add("locationCode", code)
            .build()
            ApiManager.api.logRewardPop(params)
            .enqueue(IgnoreResultCallback())
    }

    /**
     * Sends an Intent with only the action status_refresh and no target package, so only receivers
     * registered for that action see it.
     */
    fun sendRefreshBroadcast(context: Context) {
        context.sendBroadcast(Intent("status_refresh"))
    }


    /**
     * Calls getRewardBuyPage for activity id with page size 10 through RecordBuyPageCallback.
     */
    fun loadRecordList(id: Int, page: Int, jobSmartRefresh: SmartRefreshLayout?) {

            ApiManager.api.getRewardBuyPage(id, page, 10)
                .enqueue(RecordBuyPageCallback(jobSmartRefresh, this))
        }

    /**
     * Posts without a null check, so observers may get null; a failure posts nothing.
     */
    fun loadRewardCenterInfo() {
        ApiManager.api.getRewardCenterInfo()
                .enqueue(object :RetrofitCallback<RewardCenterInfoBean> {
                    override fun onSuccessful(bean: RewardCenterInfoBean?) {

                        rewardCenterInfo.setValue(bean)

                    }
                    override fun onFailure(st: String) {

                    }
                })

    }


    /**
     * Shows the loading dialog only when a context is passed, then calls clearInvalidFavorites.
     * Success posts 请求成功 to signInResult, and a failure is silent.
     */
    fun loadSignIn(context: Context?=null) {

        if (context!=null){
            ClassGroupDialogLauncher.showLoading(context)
        }
        ApiManager.api.clearInvalidFavorites()
                .enqueue(object : RetrofitCallback<ErrorBodyData> {
                    override fun onSuccessful(ok: ErrorBodyData?) {
                        signInResult.value ="请求成功"
                    }

                    override fun onFailure(st: String) {
                    }
                })
    }


    /**
     * Non-null icons go to personCenterIcon.
     */
    fun loadPersonCenterIcon() {
        ApiManager.api.getPersonCenterIcons().enqueue(object : RetrofitCallback<PersonCenterIcon> {
            override fun onSuccessful(bean: PersonCenterIcon?) {
                if (bean != null) {
                    personCenterIcon.setValue(bean)
                }
            }

            override fun onFailure(st: String) {

            }
        })
    }

    /**
     * Posts the AddressBeanData for id into addressDetail; a failure keeps the previous address.
     */
    fun loadAddress(id: String) {
        ApiManager.api.getAddressById(id).enqueue(object : RetrofitCallback<AddressBeanData> {
            override fun onSuccessful(bean: AddressBeanData?) {
                if (bean != null) {
                    addressDetail.value = bean
                }
            }
            override fun onFailure(st: String) {

            }
        })
    }

    /**
     * Sends every address field as a form field, with isDefault added through put instead of add.
     * Success, whatever the body holds, posts 保存成功; a failure posts nothing, so observers hear
     * only about success.
     */
    fun saveAddress(data: AddressBeanData) {

        val params = FormBodyBuilder()
                .add("id", data.id)
                .add("name", data.name)
                .add("phone", data.phone)
                .add("provinceCode", data.provinceCode)
                .add("provinceName", data.provinceName)
                .add("cityCode", data.cityCode)
                .add("cityName", data.cityName)
                .add("districtCode", data.districtCode)
                .add("districtName", data.districtName)
                .add("streetCode", data.streetCode)
                .add("streetName", data.streetName)
                .add("detailAddress", data.detailAddress)
                .put("isDefault", data.isDefault)
                .build()

        ApiManager.api.saveAddress( params).enqueue(object : RetrofitCallback<ErrorBodyData> {
            override fun onSuccessful(ok: ErrorBodyData?) {
                saveAddressResult.value="保存成功"
            }
            override fun onFailure(st: String) {

            }
        })
    }


    /**
     * Deletes the address with id and posts 删除成功 on success.
     */
    fun deleteItem(id: String) {
        ApiManager.api.deleteAddress(id).enqueue(object : RetrofitCallback<ErrorBodyData> {
            override fun onSuccessful(ok: ErrorBodyData?) {
                deleteAddressResult.value ="删除成功"
            }
            override fun onFailure(st: String) {

            }
        })
    }

    /**
     * A non-null record detail for id goes to rewardRecordDetail.
     */
    fun loadRewardRecordDetail(id: Int) {
        ApiManager.api.getRewardRecordDetail(id).enqueue(object : RetrofitCallback<ActivityRewardCenterRecordDetailBean> {
            override fun onSuccessful(bean: ActivityRewardCenterRecordDetailBean?) {
                if (bean != null) {
                    rewardRecordDetail.setValue(bean)
                }
            }

            override fun onFailure(st: String) {

            }
        })
    }

    /**
     * The getRewardMyRank result for activity id goes to rankMy, separate from the paged rank
     * list.
     */
    fun loadRankMy(id: Int) {
        ApiManager.api.getRewardMyRank(id).enqueue(object : RetrofitCallback<ActivityRewardCenterRankMyBean> {
            override fun onSuccessful(bean: ActivityRewardCenterRankMyBean?) {
                if (bean != null) {
                    rankMy.setValue(bean)
                }
            }

            override fun onFailure(st: String) {

            }
        })
    }

    /**
     * Passes page, size 10 and status to getPlanPage in that order; LiveViewPlanCallback gets the
     * refresh layout and this view model.
     */
    fun loadRankPage(jobSmartRefresh: SmartRefreshLayout?, page: Int, status: Int) {

        ApiManager.api.getPlanPage(page, 10, status).enqueue(LiveViewPlanCallback(jobSmartRefresh, this))
    }

    /**
     * Keeps only non-null data from getVipColumnCategory for id.
     */
    fun loadVipSubscribe(id: Int) {
        ApiManager.api.getVipColumnCategory(id).enqueue(object : RetrofitCallback<ColumnVipSubscribeListData> {
            override fun onSuccessful(bean: ColumnVipSubscribeListData?) {
                if (bean != null) {
                    columnVipSubscribeList.setValue(bean)

                }

            }

            override fun onFailure(st: String) {

            }
        })
    }


    /**
     * Non-null type codes for activity id go to typeCodeList.
     */
    fun loadTypeCodeList(id: Int) {

        ApiManager.api.getRewardTypeCodeListByActivity(id).enqueue(object : RetrofitCallback<ActivityRewardCenterGetTypeCodeListByActivityIdBean> {
            override fun onSuccessful(bean: ActivityRewardCenterGetTypeCodeListByActivityIdBean?) {
                if (bean != null) {
                    typeCodeList.setValue(bean)
                }
            }

            override fun onFailure(st: String) {

            }
        })
    }

    /**
     * Calls getColumnListForCoupon with id, nameCode and page, handled by ColumnCallback.
     */
    fun loadRewardRecord(jobSmartRefresh: SmartRefreshLayout?, id: Int, nameCode: String, page: Int) {
        ApiManager.api.getColumnListForCoupon(id, nameCode, page).enqueue(ColumnCallback(jobSmartRefresh,this))
    }

    /**
     * Takes the same arguments as loadRewardRecord but calls getGoodsListByCoupon, handled by
     * CouponListCallback.
     */
    fun loadCouponList(jobSmartRefresh: SmartRefreshLayout?, id: Int, nameCode: String, page: Int) {
        ApiManager.api.getGoodsListByCoupon(id, nameCode, page).enqueue(CouponListCallback(jobSmartRefresh,this))
    }

    /**
     * No paging arguments: getLivingList is called bare, and LiveFeedCallback gets the refresh
     * layout.
     */
    fun loadRewardList(jobSmartRefresh: SmartRefreshLayout?) {
        ApiManager.api.getLivingList().enqueue(LiveFeedCallback(jobSmartRefresh,this))
    }

    /**
     * Passes the page number, then nameCode, to getVipGoodsByCoupon.
     */
    fun loadUserVipGoods(jobSmartRefresh: SmartRefreshLayout?, jobPageNum: Int, nameCode: String) {
        ApiManager.api.getVipGoodsByCoupon(jobPageNum, nameCode).enqueue(UserVipGoodsCallback(jobSmartRefresh,this))
    }

    /**
     * Always asks for the PLUS_VIP goods list.
     */
    fun loadVipGoods(jobSmartRefresh: SmartRefreshLayout?) {
        ApiManager.api.getUserVipGoodsGet("PLUS_VIP").enqueue(VipGoodsCallback(jobSmartRefresh,this))
    }

    /**
     * Posts only a non-null bean to userVipInfo and ignores failure.
     */
    fun loadUserVipInfo() {
        ApiManager.api.getUserVipInfo("VIP").enqueue(object : RetrofitCallback<UserVipInfoBean> {
            override fun onSuccessful(bean: UserVipInfoBean?) {
                if (bean != null) {
                    userVipInfo.setValue(bean)
                }
            }

            override fun onFailure(st: String) {

            }
        })

    }

    /**
     * Posts the unfreeze bean unchecked, so null can reach vipUnfreeze.
     */
    fun loadVipUnfreeze() {
        ApiManager.api.getUnfreezeInfo().enqueue(object : RetrofitCallback<UserVipUnfreeze> {
            override fun onSuccessful(bean: UserVipUnfreeze?) {
                vipUnfreeze.setValue(bean)
            }

            override fun onFailure(st: String) {

            }
        })

    }

    /**
     * mSmartRefresh is required here, unlike the nullable refresh layouts elsewhere. The page
     * defaults to 1 and the size to 10, and the loading dialog shows only when a context is given.
     */
    fun loadGoodsList(context: Context?=null,mSmartRefresh: SmartRefreshLayout, categoryId: Int, pageNum: Int = 1, pageSize: Int = 10) {

        if (context!=null){
            ClassGroupDialogLauncher.showLoading(context)
        }
        ApiManager.api.getMarketCouponList(categoryId, pageNum, pageSize).enqueue(MarketCouponCallback(mSmartRefresh,this))
    }

    /**
     * Claims a reward with the caller's body and stores the whole non-null ApiResponse in
     * rewardReceiveResult. Only its parameter sets this overload apart from the no-argument
     * loadRewardStatus.
     */
    fun loadRewardStatus(body: ActivityRewardBody) {
        ApiManager.api.receiveReward(body).enqueue(object : RetrofitCallbackCode<OrderCreatePostCallData> {
            override fun onSuccessful(ok: ApiResponse<OrderCreatePostCallData>?) {
                if (ok !== null) {
                    rewardReceiveResult.value = ok
                }
            }

            override fun onFailure(st: String) {

            }
        })
    }

    /** The activity hall's pages; RewardCenterPageCallback posts each to jumpLive. */
    fun loadRewardRank(pageNum: Int, pageSize: Int = 10, mSmartRefresh: SmartRefreshLayout? = null) {
        ApiManager.api.getRewardCenterPage(pageNum, pageSize).enqueue(RewardCenterPageCallback(mSmartRefresh, this))
    }

    /**
     * Written only by the no-argument loadRewardStatus, with the value 200.
     */
    val submitResultLive = MutableLiveData<Int>()

    /** Logs out on the server (the settings page's call); posts 200 to submitResultLive on success. */
    fun loadRewardStatus() {
        ApiManager.api.logout().enqueue(object : RetrofitCallback<ErrorBodyData> {
            override fun onSuccessful(bean: ErrorBodyData?) {
                submitResultLive.setValue(200)
            }

            override fun onFailure(st: String) {

            }
        })
    }

    /**
     * Calls markAllRead and posts 200 to userUnreadResult; a failure is silent.
     */
    fun loadUserUnread() {
        ApiManager.api.markAllRead().enqueue(object : RetrofitCallback<ErrorBodyData> {
            override fun onSuccessful(bean: ErrorBodyData?) {
                userUnreadResult.setValue(200)
            }

            override fun onFailure(st: String) {

            }
        })
    }

    /**
     * Shows the loading dialog when a context is given. Posts the bean, possibly null, on success
     * and null on failure.
     */
    fun loadTabSpecial(context: Context?=null) {
        if (context!=null){
            ClassGroupDialogLauncher.showLoading(context)

        }
        ApiManager.api.getSpecialOfferCategories()
            .enqueue(object : RetrofitCallback<ActivityTabSpecialBean> {
                override fun onSuccessful(bean: ActivityTabSpecialBean?) {
                    tabSpecial.setValue(bean)
                }
                override fun onFailure(st: String) {
                    tabSpecial.setValue(null)
                }
            })
    }

    /**
     * page may be null and is passed on unchanged; offerType defaults to 1 and the size is fixed
     * at 10. Both success and failure update specialOffer, failure with null.
     */
    fun loadActivitySpecialOffer(context: Context?=null,page: Int? = null, offerType: Int = 1) {
        if (context!=null){
            ClassGroupDialogLauncher.showLoading(context)

        }
        ApiManager.api.getActivitySpecialOfferList(page, offerType, 10)
                .enqueue(object : RetrofitCallback<ActivitySpecialOfferListBean> {
                    override fun onSuccessful(bean: ActivitySpecialOfferListBean?) {
                        specialOffer.setValue(bean)
                    }

                    override fun onFailure(st: String) {
                        specialOffer.setValue(null)
                    }
                })
    }

    /**
     * Posts the bean even when it is null; a failure leaves registerPrize as it was.
     */
    fun loadRegisterPrize() {
        ApiManager.api.getRegisterPrizePop()
                .enqueue(object : RetrofitCallback<RegisterPrizePopBean> {
                    override fun onSuccessful(bean: RegisterPrizePopBean?) {
                        registerPrize.setValue(bean)
                    }

                    override fun onFailure(st: String) {

                    }
                })
    }

    /** Set to true once the home pop windows are all closed, or when there were none. */
    val popWindowsFinished = MutableLiveData<Boolean>()

    /**
     * Uses setValue, so it must run on the main thread. LiveData does not skip equal values, so
     * each call notifies observers again.
     */
    fun onPopWindowsFinished() {
        popWindowsFinished.value = true
    }

    /**
     * Posts the PopWindowData, possibly null, on success and null on failure, so every completed
     * call ends in one update.
     */
    fun loadPopWindows(showCode: String) {
        ApiManager.api.getPopWindows(showCode).enqueue(object : RetrofitCallback<PopWindowData> {
            override fun onSuccessful(bean: PopWindowData?) {
                popWindowData.setValue(bean)
            }

            override fun onFailure(st: String) {
                popWindowData.setValue(null)

            }
        })
    }

    /**
     * Sends the suggestion body and posts 200 to suggestSubmitResult on success only.
     */
    fun submitSuggestion( body: SuggestSubmitBean) {
        ApiManager.api.submitSuggest(body).enqueue(object : RetrofitCallback<ErrorBodyData> {
            override fun onSuccessful(ok: ErrorBodyData?) {
                suggestSubmitResult.value = 200
            }

            override fun onFailure(st: String) {

            }
        })
    }

    /**
     * Shows the loading dialog when a context is given. HomeCallback gets the optional
     * MultiplyStateView and this view model.
     */
    fun loadHomeInfo(context: Context?=null,multiplyStateView: MultiplyStateView?=null) {
        if (context!=null){
            ClassGroupDialogLauncher.showLoading(context)
        }
        ApiManager.api.getHomeInfo()

            .enqueue(HomeCallback(multiplyStateView,this))
        }

    /**
     * The arguments are reordered for the API as tag, nameCode, id, then pageNum.
     * LiveDataPageCallback gets offlineCourseList itself, not this view model.
     */
    fun loadPageList(refreshLayout: SmartRefreshLayout? = null, id: Int, tag: Int, nameCode: String, pageNum: Int = 1) {
        ApiManager.api.getOfflineCourseListForCoupon(tag, nameCode, id, pageNum)
                .enqueue(LiveDataPageCallback(refreshLayout, offlineCourseList))
    }

    /**
     * Calls getCourseCollectPage with size 10 and hands courseCollectList to LiveDataPageCallback,
     * along with an extra true that loadPageList does not pass.
     */
    fun loadCategoryList(pageNum: Int, refreshLayout: SmartRefreshLayout?) {
        ApiManager.api.getCourseCollectPage(pageNum, 10).enqueue(LiveDataPageCallback(refreshLayout, courseCollectList, true))
    }

    /**
     * Always loads page 1 with size 10 and null as the last argument, so only the first page of
     * the category is fetched.
     */
    fun loadCategoryGoods(categoryId: Int, jobSmartRefresh: SmartRefreshLayout?) {
        ApiManager.api.getGoodsList(categoryId, 1, 10, null).enqueue(CategoryGoodsCallback(jobSmartRefresh,this))
    }

    /**
     * The argument order for getSubscribeList is page, size 10, then id.
     */
    fun loadSubscribeList(jobSmartRefresh: SmartRefreshLayout? = null, id: Int, page: Int = 1) {
        ApiManager.api.getSubscribeList(page, 10, id).enqueue(SubscribePageCallback(jobSmartRefresh,this))
    }

    /**
     * Requests banners for PERSONAL_CENTER and posts the bean, or null on failure.
     */
    fun loadIndexListBanner() {
        ApiManager.api.getIndexListBanner("PERSONAL_CENTER").enqueue(object : RetrofitCallback<IndexListBannerData> {
            override fun onSuccessful(bean: IndexListBannerData?) {
                indexBanner.setValue(bean)
            }

            override fun onFailure(st: String) {
                indexBanner.setValue(null)
            }
        })
    }

    /**
     * Non-null categories for type go to categoryData.
     */
    fun loadCategoryData(type: Int) {
        ApiManager.api.getCouponCategories(type).enqueue(object : RetrofitCallback<CategoryDataBean> {
            override fun onSuccessful(bean: CategoryDataBean?) {
                if (bean != null) {
                    categoryData.setValue(bean)
                }
            }

            override fun onFailure(st: String) {

            }
        })
    }

    /**
     * No paging arguments; MySuggestCallback gets the refresh layout and this view model.
     */
    fun loadMySuggestions(refreshLayout: SmartRefreshLayout?) {
        ApiManager.api.getMySuggestions().enqueue(MySuggestCallback(refreshLayout,this))
    }

    /**
     * A non-null suggestion detail for id goes to suggestDetail.
     */
    fun loadSuggestDetail(id: Int) {
        ApiManager.api.getSuggestDetail(id).enqueue(object : RetrofitCallback<GetSuggestSubmitBean> {

            override fun onSuccessful(bean: GetSuggestSubmitBean?) {
                if (bean != null) {
                    suggestDetail.setValue(bean)

                }
            }

            override fun onFailure(st: String) {

            }
        })
    }

    /**
     * Passes the fixed arguments FYZJ and 0 to getSystemAppVersionRecords and stores a non-null
     * result in versionRecords.
     */
    fun loadAppVersion() {
        ApiManager.api.getSystemAppVersionRecords("FYZJ", 0).enqueue(object : RetrofitCallback<VersionRecordsData> {
            override fun onSuccessful(bean: VersionRecordsData?) {
                if (bean != null) {
                    versionRecords.setValue(bean)
                }
            }

            override fun onFailure(st: String) {

            }
        })
    }

    /**
     * Both ids may be null and go to getColumnVipList unchanged; the loading dialog shows only
     * when a context is given.
     */
    fun loadVipColumn(context: Context?, categoryId: String?, code: String?) {

        if (context!=null){
            ClassGroupDialogLauncher.showLoading(context)
        }
        ApiManager.api.getColumnVipList(categoryId, code)
            .enqueue(object : RetrofitCallback<VipColumnBean> {
                override fun onSuccessful(bean: VipColumnBean?) {
                    if (bean != null) {
                        vipColumn.setValue(bean)
                    }
                }

                override fun onFailure(st: String) {
                }
            })
    }

    /**
     * A non-null image-text detail for universalId goes to imageTextDetail.
     */
    fun loadImageText(universalId: String) {
        ApiManager.api.getImageTextActivity(universalId)
                .enqueue(object : RetrofitCallback<ImageTextBean> {
                    override fun onSuccessful(bean: ImageTextBean?) {
                        if (bean != null) {
                            imageTextDetail.setValue(bean)
                        }
                    }

                    override fun onFailure(st: String) {

                    }
                })
    }

    /**
     * A non-null detail for id goes to messageDetail; a failure leaves the previous value.
     */
    fun loadMessageDetail(id: Int) {
        ApiManager.api.getMessageDetail(id)
            .enqueue(object : RetrofitCallback<MessageDetailsBean> {
                override fun onSuccessful(bean: MessageDetailsBean?) {
                    if (bean != null) {
                        messageDetail.setValue(bean)
                    }
                }

                override fun onFailure(st: String) {

                }
            })
    }


    /**
     * Requests invite records for jobActivitId with page size 10 through InvitePageCallback.
     */
    fun  loadActivityList(jobActivitId: Int,jobPageNum:Int, jobSmartRefresh: SmartRefreshLayout?=null) {

        ApiManager.api.getRewardInvitePage(jobActivitId,jobPageNum, 10).enqueue(InvitePageCallback(jobSmartRefresh,this))
    }
}
