/*
 * Implements the remote account API by handing every call to a client-generated implementation of
 * the same RemoteAccountRepository interface and returning its Observable after applying
 * RxSchedulers.toMain(). No method adds logic: arguments pass through unchanged and in declared
 * order, results come back still wrapped in NormalResponseB, and nothing is cached or checked
 * here. Callers normally reach the class through the lazily built companion instance. The class
 * imposes no ordering between calls, so multi-step flows such as registration, password reset and
 * phone rebinding are sequenced only by callers and the server.
 */
package com.pelvovel.repository.repository.remote.impl

import com.pelvovel.repository.bean.base.NormalResponseB
import com.pelvovel.repository.bean.base.PageB
import com.pelvovel.repository.bean.base.UserB
import com.pelvovel.repository.bean.request.EditInterestTagRequestB
import com.pelvovel.repository.bean.response.AddressItemB
import com.pelvovel.repository.bean.response.AmountModel
import com.pelvovel.repository.bean.response.ApplyForcerDataB
import com.pelvovel.repository.bean.response.CheckPhoneIsRegisterB
import com.pelvovel.repository.bean.response.FamilyMemberItemB
import com.pelvovel.repository.bean.response.ForgetPwdModel
import com.pelvovel.repository.bean.response.ForgetResetPwdModel
import com.pelvovel.repository.bean.response.GiftDetailB
import com.pelvovel.repository.bean.response.GoodMessageItemB
import com.pelvovel.repository.bean.response.InterestTagB
import com.pelvovel.repository.bean.response.JoinUsApplyResultB
import com.pelvovel.repository.bean.response.LocalPhoneVerifyModel
import com.pelvovel.repository.bean.response.LoginUnBindModel
import com.prilalin.library.data.LoginWechatModel
import com.pelvovel.repository.bean.response.MineMessageItemB
import com.pelvovel.repository.bean.response.MobilePrefixB
import com.pelvovel.repository.bean.response.MyCouponItemB
import com.pelvovel.repository.bean.response.MyGiftItemB
import com.pelvovel.repository.bean.response.MyOfflineCourseB
import com.pelvovel.repository.bean.response.OrderDetailB
import com.pelvovel.repository.bean.response.OrderItemB
import com.pelvovel.repository.bean.response.ReviewMessageItemB
import com.pelvovel.repository.bean.response.StatisticsStudyTimeB
import com.pelvovel.repository.bean.response.StudyingItemB
import com.pelvovel.repository.bean.response.UnreadMessageCntB
import com.pelvovel.repository.bean.response.UserInfoB
import com.pelvovel.repository.net.RetrofitClient
import com.pelvovel.repository.repository.remote.RemoteAccountRepository
import com.pelvovel.universalib.rx.RxSchedulers

import io.reactivex.Observable

import java.util.ArrayList

import okhttp3.RequestBody

/**
 * Every override below follows one recipe: ask RetrofitClient.default to create a
 * RemoteAccountRepository, call the member of the same name with the same arguments, and compose
 * RxSchedulers.toMain(). Because this class and the created object share that interface, adding or
 * changing a member there means matching it here, and each forwarding line must call the member
 * with the same name.
 */
class RemoteAccountRepositoryImpl : RemoteAccountRepository {

    /**
     * Holds the one shared instance, so screens need not build their own.
     */
    companion object {
        /**
         * Kotlin's default lazy delegate is synchronized, so the first access from any thread
         * builds exactly one RemoteAccountRepositoryImpl and later accesses reuse it. The declared
         * type is the interface, which hides this class from callers.
         */
        val instance: RemoteAccountRepository by lazy { RemoteAccountRepositoryImpl() }
    }

    /**
     * RetrofitClient.default.create runs anew on every call, because it sits in the expression
     * body rather than in a field. Calling this method twice therefore yields two independent
     * Observables, each from its own create call. Errors from the returned stream reach
     * subscribers unchanged, since no operator other than the toMain transformer is applied.
     */
    override fun sendRegisterPhoneCode(body: RequestBody): Observable<NormalResponseB<String>> =
        RetrofitClient.default
            .create(RemoteAccountRepository::class.java)
            .sendRegisterPhoneCode(body)
            .compose(RxSchedulers.toMain())

    /**
     * Unlike the code-sending calls, which return a String payload, this one returns a UserB
     * inside NormalResponseB.
     */
    override fun register(body: RequestBody): Observable<NormalResponseB<UserB>> =
        RetrofitClient.default
            .create(RemoteAccountRepository::class.java)
            .register(body)
            .compose(RxSchedulers.toMain())

    /**
     * Nothing here checks that register has run first; if the server expects the steps in order,
     * the caller must keep that order.
     */
    override fun registerStep2(body: RequestBody): Observable<NormalResponseB<String>> =
        RetrofitClient.default
            .create(RemoteAccountRepository::class.java)
            .registerStep2(body)
            .compose(RxSchedulers.toMain())

    /**
     * Starts the forgotten-password flow; the prebuilt RequestBody is forwarded untouched, so its
     * content type and fields are set entirely by the caller.
     */
    override fun sendForgetPwdPhoneCode(body: RequestBody): Observable<NormalResponseB<String>> =
        RetrofitClient.default
            .create(RemoteAccountRepository::class.java)
            .sendForgetPwdPhoneCode(body)
            .compose(RxSchedulers.toMain())

    /**
     * Same pass-through as the other forgotten-password calls; none of them keeps any state
     * between steps, so any token or code from an earlier response must be carried forward by the
     * caller.
     */
    override fun forgetPwdStep1(body: RequestBody): Observable<NormalResponseB<String>> =
        RetrofitClient.default
            .create(RemoteAccountRepository::class.java)
            .forgetPwdStep1(body)
            .compose(RxSchedulers.toMain())

    /**
     * Same delegation as the lines above; only the indentation differs.
     */
    override fun forgetPwdStep2(body: RequestBody): Observable<NormalResponseB<String>> =
            RetrofitClient.default
                    .create(RemoteAccountRepository::class.java)
                    .forgetPwdStep2(body)
                    .compose(RxSchedulers.toMain())

    /**
     * One of several login calls that return UserB; the others are loginByWechat, getUserLogin,
     * getUserBind and getUserChooseBind, plus bindAccount and bindWechat.
     */
    override fun loginByPhone(body: RequestBody): Observable<NormalResponseB<UserB>> =
        RetrofitClient.default
            .create(RemoteAccountRepository::class.java)
            .loginByPhone(body)
            .compose(RxSchedulers.toMain())

    /**
     * The WeChat payload is a caller-built RequestBody; no WeChat-specific handling happens here.
     */
    override fun loginByWechat(body: RequestBody): Observable<NormalResponseB<UserB>> =
        RetrofitClient.default
            .create(RemoteAccountRepository::class.java)
            .loginByWechat(body)
            .compose(RxSchedulers.toMain())

    /**
     * Returns UserB like the login calls, so callers can treat a successful bind like a login
     * result.
     */
    override fun bindAccount(body: RequestBody): Observable<NormalResponseB<UserB>> =
            RetrofitClient.default
                    .create(RemoteAccountRepository::class.java)
                    .bindAccount(body)
                    .compose(RxSchedulers.toMain())

    /**
     * Takes no arguments, so which user's addresses come back depends on whatever the client sends
     * with each request.
     */
    override fun getAddressList(): Observable<NormalResponseB<ArrayList<AddressItemB>>> =
        RetrofitClient.default
            .create(RemoteAccountRepository::class.java)
            .getAddressList()
            .compose(RxSchedulers.toMain())

    /**
     * The list arrives as a java.util.ArrayList, matching the interface signature, rather than a
     * Kotlin read-only List.
     */
    override fun getMobilePrefix(): Observable<NormalResponseB<ArrayList<MobilePrefixB>>> =
        RetrofitClient.default
            .create(RemoteAccountRepository::class.java)
            .getMobilePrefix()
            .compose(RxSchedulers.toMain())

    /**
     * Returns a typed UserInfoB, whereas getUserInfo further down returns a raw String payload;
     * the two are not interchangeable.
     */
    override fun getMineUserInfo(): Observable<NormalResponseB<UserInfoB>> =
        RetrofitClient.default
            .create(RemoteAccountRepository::class.java)
            .getMineUserInfo()
            .compose(RxSchedulers.toMain())

    /**
     * Edits and additions both return only a String payload, so a caller needing the saved address
     * must fetch it again, for example through getAddressDetail.
     */
    override fun editAddress(body: RequestBody): Observable<NormalResponseB<String>> =
        RetrofitClient.default
            .create(RemoteAccountRepository::class.java)
            .editAddress(body)
            .compose(RxSchedulers.toMain())

    override fun addAddress(body: RequestBody): Observable<NormalResponseB<String>> =
        RetrofitClient.default
            .create(RemoteAccountRepository::class.java)
            .addAddress(body)
            .compose(RxSchedulers.toMain())

    /**
     * The uaId value is forwarded as given; no range or existence check is done here.
     */
    override fun getAddressDetail(uaId: Int): Observable<NormalResponseB<AddressItemB>> =
        RetrofitClient.default
            .create(RemoteAccountRepository::class.java)
            .getAddressDetail(uaId)
            .compose(RxSchedulers.toMain())

    /**
     * sortType and status may be null and are forwarded as null unchanged. The parameter order
     * here is pageSize before index, the reverse of getOrderList and the other paged calls; since
     * all of them are Int, swapping them compiles but sends wrong values. For example,
     * getStudyHistory(null, 1, 20, 2, 0) forwards sortType=null, status=1, pageSize=20, index=2,
     * pageType=0.
     */
    override fun getStudyHistory(sortType: Int?, status: Int?,
                                 pageSize: Int, index: Int,
                                 pageType: Int): Observable<NormalResponseB<PageB<StudyingItemB>>> =
            RetrofitClient.default
                    .create(RemoteAccountRepository::class.java)
                    .getStudyHistory(sortType, status, pageSize, index, pageType)
                    .compose(RxSchedulers.toMain())

    /**
     * Returns only a String payload; any change to stored credentials has to be made by the
     * caller.
     */
    override fun changePwd(body: RequestBody): Observable<NormalResponseB<String>> =
        RetrofitClient.default
            .create(RemoteAccountRepository::class.java)
            .changePwd(body)
            .compose(RxSchedulers.toMain())

    /**
     * Pairs with addFamilyMember and editFamilyMember, which also return only a String payload, so
     * the list must be fetched again to see changes.
     */
    override fun getFamilyMemberList(): Observable<NormalResponseB<ArrayList<FamilyMemberItemB>>> =
            RetrofitClient.default
                    .create(RemoteAccountRepository::class.java)
                    .getFamilyMemberList()
                    .compose(RxSchedulers.toMain())

    /**
     * The key string is forwarded unchanged, and the roles come back as a String payload rather
     * than a typed list.
     */
    override fun getFamilyRoleList(key: String): Observable<NormalResponseB<String>> =
            RetrofitClient.default
                    .create(RemoteAccountRepository::class.java)
                    .getFamilyRoleList(key)
                    .compose(RxSchedulers.toMain())

    override fun addFamilyMember(body: RequestBody): Observable<NormalResponseB<String>> =
            RetrofitClient.default
                    .create(RemoteAccountRepository::class.java)
                    .addFamilyMember(body)
                    .compose(RxSchedulers.toMain())

    override fun editFamilyMember(body: RequestBody): Observable<NormalResponseB<String>> =
            RetrofitClient.default
                    .create(RemoteAccountRepository::class.java)
                    .editFamilyMember(body)
                    .compose(RxSchedulers.toMain())

    /**
     * The tag list fetched here and the edit below use different shapes: ArrayList of InterestTagB
     * in, a typed request object out.
     */
    override fun getInterestTagList(): Observable<NormalResponseB<ArrayList<InterestTagB>>> =
            RetrofitClient.default
                    .create(RemoteAccountRepository::class.java)
                    .getInterestTagList()
                    .compose(RxSchedulers.toMain())

    /**
     * Unlike most writes in this class, the body is a typed EditInterestTagRequestB rather than a
     * prebuilt RequestBody; it is passed on unchanged.
     */
    override fun editInterestTag(body: EditInterestTagRequestB)
            : Observable<NormalResponseB<String>> =
            RetrofitClient.default
                    .create(RemoteAccountRepository::class.java)
                    .editInterestTag(body)
                    .compose(RxSchedulers.toMain())

    /**
     * The avatar upload is a caller-built RequestBody, so any multipart encoding is done before
     * this call.
     */
    override fun editUserAvatar(body: RequestBody): Observable<NormalResponseB<String>> =
            RetrofitClient.default
                    .create(RemoteAccountRepository::class.java)
                    .editUserAvatar(body)
                    .compose(RxSchedulers.toMain())

    /**
     * Parameters are forwarded positionally as index, pageSize, status. For example,
     * getOrderList(1, 20, 0) passes index=1, pageSize=20 and status=0, and the page arrives
     * wrapped as PageB of OrderItemB.
     */
    override fun getOrderList(index: Int, pageSize: Int, status: Int): Observable<NormalResponseB<PageB<OrderItemB>>> =
            RetrofitClient.default
                    .create(RemoteAccountRepository::class.java)
                    .getOrderList(index, pageSize, status)
                    .compose(RxSchedulers.toMain())

    /**
     * Same index, pageSize, status order as getOrderList; only the item type in PageB differs.
     */
    override fun getMyGiftList(index: Int, pageSize: Int, status: Int): Observable<NormalResponseB<PageB<MyGiftItemB>>> =
            RetrofitClient.default
                    .create(RemoteAccountRepository::class.java)
                    .getMyGiftList(index, pageSize, status)
                    .compose(RxSchedulers.toMain())

    /**
     * Same three-Int paging order as getOrderList and getMyGiftList.
     */
    override fun getMyOfflineCourse(index: Int, pageSize: Int, status: Int): Observable<NormalResponseB<PageB<MyOfflineCourseB>>> =
            RetrofitClient.default
                    .create(RemoteAccountRepository::class.java)
                    .getMyOfflineCourse(index, pageSize, status)
                    .compose(RxSchedulers.toMain())

    /**
     * Paged like the calls above but with no status argument, so only index and pageSize are sent.
     */
    override fun getMyCouponList(index: Int, pageSize: Int): Observable<NormalResponseB<PageB<MyCouponItemB>>> =
            RetrofitClient.default
                    .create(RemoteAccountRepository::class.java)
                    .getMyCouponList(index, pageSize)
                    .compose(RxSchedulers.toMain())

    /**
     * orderId is passed straight through; an unknown id surfaces only through the server's
     * NormalResponseB or a stream error.
     */
    override fun getOrderDetail(orderId: Int): Observable<NormalResponseB<OrderDetailB>> =
            RetrofitClient.default
                    .create(RemoteAccountRepository::class.java)
                    .getOrderDetail(orderId)
                    .compose(RxSchedulers.toMain())

    /**
     * Returns only a String payload, so a caller showing the order list must reload it after a
     * delete.
     */
    override fun deleteOrder(body: RequestBody): Observable<NormalResponseB<String>> =
            RetrofitClient.default
                    .create(RemoteAccountRepository::class.java)
                    .deleteOrder(body)
                    .compose(RxSchedulers.toMain())

    /**
     * type comes before inviteCodeId; both are Int, so their order must match the interface
     * exactly.
     */
    override fun getGiftDetail(type: Int, inviteCodeId: Int): Observable<NormalResponseB<GiftDetailB>> =
            RetrofitClient.default
                    .create(RemoteAccountRepository::class.java)
                    .getGiftDetail(type, inviteCodeId)
                    .compose(RxSchedulers.toMain())

    /**
     * Returns a String payload, not the UserInfoB returned by getMineUserInfo.
     */
    override fun getUserInfo(): Observable<NormalResponseB<String>> =
            RetrofitClient.default
                    .create(RemoteAccountRepository::class.java)
                    .getUserInfo()
                    .compose(RxSchedulers.toMain())

    override fun editUserInfo(body: RequestBody): Observable<NormalResponseB<String>> =
            RetrofitClient.default
                    .create(RemoteAccountRepository::class.java)
                    .editUserInfo(body)
                    .compose(RxSchedulers.toMain())

    /**
     * Returns a typed JoinUsApplyResultB, while the rights and process queries below return String
     * payloads.
     */
    override fun getJoinUsApplyResult(): Observable<NormalResponseB<JoinUsApplyResultB>> =
            RetrofitClient.default
                    .create(RemoteAccountRepository::class.java)
                    .getJoinUsApplyResult()
                    .compose(RxSchedulers.toMain())

    /**
     * Takes no arguments and returns a String payload, like getVicePresidentRights and
     * getApplyProcess.
     */
    override fun getSpecialistRights(): Observable<NormalResponseB<String>> =
            RetrofitClient.default
                    .create(RemoteAccountRepository::class.java)
                    .getSpecialistRights()
                    .compose(RxSchedulers.toMain())

    override fun getVicePresidentRights(): Observable<NormalResponseB<String>> =
            RetrofitClient.default
                    .create(RemoteAccountRepository::class.java)
                    .getVicePresidentRights()
                    .compose(RxSchedulers.toMain())

    override fun getApplyProcess(): Observable<NormalResponseB<String>> =
            RetrofitClient.default
                    .create(RemoteAccountRepository::class.java)
                    .getApplyProcess()
                    .compose(RxSchedulers.toMain())

    /**
     * type is the only input and is forwarded unchanged to select the ApplyForcerDataB that comes
     * back.
     */
    override fun getApplyForcerData(type: Int): Observable<NormalResponseB<ApplyForcerDataB>> =
            RetrofitClient.default
                    .create(RemoteAccountRepository::class.java)
                    .getApplyForcerData(type)
                    .compose(RxSchedulers.toMain())

    /**
     * Submit, cancel and edit of the join application all return only a String payload, so current
     * state must be fetched again through getJoinUsApplyResult.
     */
    override fun submitJoinUsApply(body: RequestBody): Observable<NormalResponseB<String>> =
            RetrofitClient.default
                    .create(RemoteAccountRepository::class.java)
                    .submitJoinUsApply(body)
                    .compose(RxSchedulers.toMain())

    override fun cancelJoinUsApply(body: RequestBody): Observable<NormalResponseB<String>> =
            RetrofitClient.default
                    .create(RemoteAccountRepository::class.java)
                    .cancelJoinUsApply(body)
                    .compose(RxSchedulers.toMain())

    override fun editJoinUsUserInfo(body: RequestBody): Observable<NormalResponseB<String>> =
            RetrofitClient.default
                    .create(RemoteAccountRepository::class.java)
                    .editJoinUsUserInfo(body)
                    .compose(RxSchedulers.toMain())

    /**
     * Counts are fetched separately from the paged message lists, so after a read-all call this
     * must be requested again to refresh them.
     */
    override fun getUnreadMsgCnt(): Observable<NormalResponseB<UnreadMessageCntB>> =
            RetrofitClient.default
                    .create(RemoteAccountRepository::class.java)
                    .getUnreadMsgCnt()
                    .compose(RxSchedulers.toMain())

    /**
     * Paged with index then pageSize, the same order as getMyGoodMessage and getMyReviewMessage.
     */
    override fun getMineMessage(index: Int, pageSize: Int): Observable<NormalResponseB<PageB<MineMessageItemB>>> =
            RetrofitClient.default
                    .create(RemoteAccountRepository::class.java)
                    .getMineMessage(index, pageSize)
                    .compose(RxSchedulers.toMain())

    /**
     * Takes no arguments; marking happens server-side and nothing local is updated here.
     */
    override fun readAllMessage(): Observable<NormalResponseB<String>> =
            RetrofitClient.default
                    .create(RemoteAccountRepository::class.java)
                    .readAllMessage()
                    .compose(RxSchedulers.toMain())

    /**
     * Same index, pageSize paging as getMineMessage, with GoodMessageItemB items.
     */
    override fun getMyGoodMessage(index: Int, pageSize: Int): Observable<NormalResponseB<PageB<GoodMessageItemB>>> =
            RetrofitClient.default
                    .create(RemoteAccountRepository::class.java)
                    .getMyGoodMessage(index, pageSize)
                    .compose(RxSchedulers.toMain())

    /**
     * Counterpart of readAllMessage for the good-message list; it also returns only a String
     * payload.
     */
    override fun readAllGoodMessage(): Observable<NormalResponseB<String>> =
            RetrofitClient.default
                    .create(RemoteAccountRepository::class.java)
                    .readAllGoodMessage()
                    .compose(RxSchedulers.toMain())

    override fun getMyReviewMessage(index: Int, pageSize: Int): Observable<NormalResponseB<PageB<ReviewMessageItemB>>> =
            RetrofitClient.default
                    .create(RemoteAccountRepository::class.java)
                    .getMyReviewMessage(index, pageSize)
                    .compose(RxSchedulers.toMain())

    /**
     * Counterpart of readAllMessage for review messages; no local counts are changed.
     */
    override fun readAllReviewMessage(): Observable<NormalResponseB<String>> =
            RetrofitClient.default
                    .create(RemoteAccountRepository::class.java)
                    .readAllReviewMessage()
                    .compose(RxSchedulers.toMain())

    /**
     * Returns only a String payload; any payment step that follows depends on the caller reading
     * that payload.
     */
    override fun payOrder(body: RequestBody): Observable<NormalResponseB<String>> =
            RetrofitClient.default
                    .create(RemoteAccountRepository::class.java)
                    .payOrder(body)
                    .compose(RxSchedulers.toMain())

    /**
     * The request is a caller-built RequestBody, and the reply is a typed StatisticsStudyTimeB.
     */
    override fun statisticsStudyTime(body: RequestBody)
        : Observable<NormalResponseB<StatisticsStudyTimeB>> =
            RetrofitClient.default
                    .create(RemoteAccountRepository::class.java)
                    .statisticsStudyTime(body)
                    .compose(RxSchedulers.toMain())

    /**
     * Returns a typed CheckPhoneIsRegisterB, so callers read the registration state from that
     * object, not from a String.
     */
    override fun checkPhoneIsRegister(body: RequestBody)
        : Observable<NormalResponseB<CheckPhoneIsRegisterB>> =
            RetrofitClient.default
                    .create(RemoteAccountRepository::class.java)
                    .checkPhoneIsRegister(body)
                    .compose(RxSchedulers.toMain())

    /**
     * First of four phone-rebinding calls (send old code, check old code, send new code, change
     * binding); this class keeps no state linking them, so their order rests with the caller.
     */
    override fun changeBindPhoneSendOldPhoneCode(body: RequestBody): Observable<NormalResponseB<String>> =
            RetrofitClient.default
                    .create(RemoteAccountRepository::class.java)
                    .changeBindPhoneSendOldPhoneCode(body)
                    .compose(RxSchedulers.toMain())

    /**
     * Nothing here stops a caller from skipping this check before sending a new-phone code.
     */
    override fun changeBindPhoneCheckOldPhoneCode(body: RequestBody): Observable<NormalResponseB<String>> =
            RetrofitClient.default
                    .create(RemoteAccountRepository::class.java)
                    .changeBindPhoneCheckOldPhoneCode(body)
                    .compose(RxSchedulers.toMain())

    override fun changeBindPhoneSendNewPhoneCode(body: RequestBody): Observable<NormalResponseB<String>> =
            RetrofitClient.default
                    .create(RemoteAccountRepository::class.java)
                    .changeBindPhoneSendNewPhoneCode(body)
                    .compose(RxSchedulers.toMain())

    /**
     * Final rebinding call; like the earlier steps it only forwards the caller's RequestBody.
     */
    override fun changeBindPhone(body: RequestBody): Observable<NormalResponseB<String>> =
            RetrofitClient.default
                    .create(RemoteAccountRepository::class.java)
                    .changeBindPhone(body)
                    .compose(RxSchedulers.toMain())

    /**
     * Sends no body, so the account to unbind is not named by the caller.
     */
    override fun unbindWechat(): Observable<NormalResponseB<String>> =
            RetrofitClient.default
                    .create(RemoteAccountRepository::class.java)
                    .unbindWechat()
                    .compose(RxSchedulers.toMain())

    /**
     * Unlike unbindWechat, this returns a UserB, so callers may refresh the stored user from the
     * result.
     */
    override fun bindWechat(body: RequestBody): Observable<NormalResponseB<UserB>> =
            RetrofitClient.default
                    .create(RemoteAccountRepository::class.java)
                    .bindWechat(body)
                    .compose(RxSchedulers.toMain())

    /**
     * Takes no arguments and returns a typed AmountModel.
     */
    override fun getUserAmount(): Observable<NormalResponseB<AmountModel>> =
        RetrofitClient.default
            .create(RemoteAccountRepository::class.java)
            .getUserAmount()
            .compose(RxSchedulers.toMain())

    /**
     * Another UserB-returning login call that forwards a caller-built body unchanged.
     */
    override fun getUserLogin(body: RequestBody): Observable<NormalResponseB<UserB>> =
        RetrofitClient.default
            .create(RemoteAccountRepository::class.java)
            .getUserLogin(body)
            .compose(RxSchedulers.toMain())

    /**
     * Returns LoginUnBindModel instead of UserB, so callers handle a different result shape than
     * the other login calls.
     */
    override fun getSmsUserLogin(body: RequestBody): Observable<NormalResponseB<LoginUnBindModel>> =
        RetrofitClient.default
            .create(RemoteAccountRepository::class.java)
            .getSmsUserLogin(body)
            .compose(RxSchedulers.toMain())

    /**
     * Takes no arguments and returns a raw String payload.
     */
    override fun getFuwuhaoState(): Observable<NormalResponseB<String>> =
        RetrofitClient.default
            .create(RemoteAccountRepository::class.java)
            .getFuwuhaoState()
            .compose(RxSchedulers.toMain())

    /**
     * state and code are forwarded in that order; both are String, so swapping them compiles but
     * sends wrong values. The result type LoginWechatModel comes from the
     * com.prilalin.library.data package, not the repository's own bean package.
     */
    override fun getUserWechatWxid(state: String, code: String): Observable<NormalResponseB<LoginWechatModel>> =
        RetrofitClient.default
            .create(RemoteAccountRepository::class.java)
            .getUserWechatWxid(state, code)
            .compose(RxSchedulers.toMain())

    /**
     * Returns UserB like getUserChooseBind below; both just forward the caller's body.
     */
    override fun getUserBind(body: RequestBody): Observable<NormalResponseB<UserB>> =
        RetrofitClient.default
            .create(RemoteAccountRepository::class.java)
            .getUserBind(body)
            .compose(RxSchedulers.toMain())

    override fun getUserChooseBind(body: RequestBody): Observable<NormalResponseB<UserB>> =
        RetrofitClient.default
            .create(RemoteAccountRepository::class.java)
            .getUserChooseBind(body)
            .compose(RxSchedulers.toMain())

    /**
     * Sends the caller's body and returns only a String payload.
     */
    override fun getPwdSms(body: RequestBody): Observable<NormalResponseB<String>> =
        RetrofitClient.default
            .create(RemoteAccountRepository::class.java)
            .getPwdSms(body)
            .compose(RxSchedulers.toMain())

    /**
     * Returns ForgetResetPwdModel, while getResetPwdVerify below returns ForgetPwdModel; the two
     * result types differ.
     */
    override fun getResetPwd(body: RequestBody): Observable<NormalResponseB<ForgetResetPwdModel>> =
        RetrofitClient.default
            .create(RemoteAccountRepository::class.java)
            .getResetPwd(body)
            .compose(RxSchedulers.toMain())

    override fun getResetPwdVerify(body: RequestBody): Observable<NormalResponseB<ForgetPwdModel>> =
        RetrofitClient.default
            .create(RemoteAccountRepository::class.java)
            .getResetPwdVerify(body)
            .compose(RxSchedulers.toMain())

    /**
     * Returns a typed LocalPhoneVerifyModel; like every method here, it adds no validation before
     * forwarding.
     */
    override fun getUserMobileVerify(body: RequestBody): Observable<NormalResponseB<LocalPhoneVerifyModel>> =
        RetrofitClient.default
            .create(RemoteAccountRepository::class.java)
            .getUserMobileVerify(body)
            .compose(RxSchedulers.toMain())

}
