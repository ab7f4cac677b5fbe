/*
 * Declares the account-side HTTP API as a Retrofit service: login, registration and SMS codes,
 * password and phone changes, profile, family members, addresses, messages, orders, gifts, coupons
 * and join applications. Retrofit generates the implementation; each method returns an RxJava
 * Observable wrapping the reply in NormalResponseB, with paged lists nested in PageB. Most POSTs
 * take a caller-built OkHttp RequestBody sent unchanged, so field names and media type are chosen
 * at the call site; GET arguments become query parameters, and a few methods add fixed headers
 * through @Headers.
 */
package com.pelvovel.repository.repository.remote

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

import io.reactivex.Observable

import okhttp3.RequestBody

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Paths beginning with a slash resolve from the host root of the base URL, while paths without one
 * resolve against the base URL's own path; both forms appear below, and they reach the same place
 * only when the base URL has no path segment.
 */
interface RemoteAccountRepository {
    /**
     * The body is forwarded as-is, so the caller serializes the profile fields and sets the
     * content type; reply data is declared as a plain String.
     */
    @POST("/api/user/info/save")
    fun editUserInfo(@Body body: RequestBody): Observable<NormalResponseB<String>>   //修改个人信息

    @POST("/api/user/headImg/modify")
    fun editUserAvatar(@Body body: RequestBody): Observable<NormalResponseB<String>>   //修改头像

    /**
     * Relative path with no leading slash; it resolves against the base URL path as described
     * above.
     */
    @POST("api/user/mobile/verify/sign")
    fun getUserMobileVerify(@Body body: RequestBody): Observable<NormalResponseB<LocalPhoneVerifyModel>>   //获取本机手机号码验证签名key

    /**
     * The data field is declared as String, so callers get the profile as text to decode
     * themselves; getMineUserInfo returns a parsed UserInfoB instead.
     */
    @GET("/api/user/info/get")
    fun getUserInfo(): Observable<NormalResponseB<String>>   //获取个人信息

    /**
     * Both arguments are appended as the state and code query parameters; Retrofit URL-encodes
     * their values.
     */
    @GET("/api/user/weixin/wxid")
    fun getUserWechatWxid(@Query("state") state: String, @Query("code") code: String): Observable<NormalResponseB<LoginWechatModel>>   //获取用户wxid

    /**
     * Yields a UserB, the same type LocalAccountRepository keeps as the session user; getUserBind,
     * getUserChooseBind, loginByPhone, loginByWechat, register and bindAccount return it too.
     */
    @POST("api/user/login")
    fun getUserLogin(@Body body: RequestBody): Observable<NormalResponseB<UserB>>   //账号密码登录

    @POST("/api/user/bind")
    fun getUserBind(@Body body: RequestBody): Observable<NormalResponseB<UserB>>   //微信登录之验证码登录

    @POST("/api/user/choose")
    fun getUserChooseBind(@Body body: RequestBody): Observable<NormalResponseB<UserB>>   //微信登录的解决方案

    /**
     * Unlike the other login calls, this one returns a LoginUnBindModel rather than a UserB.
     */
    @POST("api/sms/user/login")
    fun getSmsUserLogin(@Body body: RequestBody): Observable<NormalResponseB<LoginUnBindModel>>   //微信登录之是否需要绑定手机号码

    @POST("api/sms/reset/pwd")
    fun getPwdSms(@Body body: RequestBody): Observable<NormalResponseB<String>>   //重置密码验证短信

    /**
     * Returns a ForgetPwdModel. Nothing in the interface orders getPwdSms, this call and
     * getResetPwd; any sequencing between them is left to callers and the server.
     */
    @POST("api/user/reset/pwd/verify")
    fun getResetPwdVerify(@Body body: RequestBody): Observable<NormalResponseB<ForgetPwdModel>>

    /**
     * Returns a ForgetResetPwdModel; like the two calls above, it uses a relative path.
     */
    @POST("api/user/reset/pwd")
    fun getResetPwd(@Body body: RequestBody): Observable<NormalResponseB<ForgetResetPwdModel>>

    @GET("/api/user/baseinfo/get")
    fun getMineUserInfo(): Observable<NormalResponseB<UserInfoB>>  //我的页面-获取用户基本信息

    /**
     * Paged list: index and pageSize pick the page and status filters it. All three are non-null
     * Int, so every request carries each parameter.
     */
    @GET("/api/invite/code/list")
    fun getMyGiftList(
        @Query("index") index: Int,
        @Query("pageSize") pageSize: Int,
        @Query("status") status: Int
    ): Observable<NormalResponseB<PageB<MyGiftItemB>>>  //我的页面-我的礼物列表

    /**
     * Paged by index and pageSize only, with no status filter.
     */
    @GET("/api/user/comment/like/msg/list")
    fun getMyGoodMessage(
        @Query("index") index: Int,
        @Query("pageSize") pageSize: Int
    ): Observable<NormalResponseB<PageB<GoodMessageItemB>>>  //我的页面-我的好评消息列表

    @GET("/api/user/product/task/msg/list")
    fun getMyReviewMessage(
        @Query("index") index: Int,
        @Query("pageSize") pageSize: Int
    ): Observable<NormalResponseB<PageB<ReviewMessageItemB>>>  //我的页面-我的作业点评列表

    /**
     * Same paging and status filter shape as getMyGiftList.
     */
    @GET("/api/user/product/course/list")
    fun getMyOfflineCourse(
        @Query("index") index: Int,
        @Query("pageSize") pageSize: Int,
        @Query("status") status: Int
    ): Observable<NormalResponseB<PageB<MyOfflineCourseB>>>   //我的页面-我的线下课

    @GET("/api/user/market/coupon/list")
    fun getMyCouponList(
        @Query("index") index: Int,
        @Query("pageSize") pageSize: Int
    ): Observable<NormalResponseB<PageB<MyCouponItemB>>>  //我的页面-我的优惠券列表

    @GET("/api/user/msg/cnt")
    fun getUnreadMsgCnt(): Observable<NormalResponseB<UnreadMessageCntB>> //获取消息未读数量

    /**
     * Returns the whole list in one ArrayList, not a PageB, so there is no paging.
     */
    @GET("/api/family/member/list")
    fun getFamilyMemberList(): Observable<NormalResponseB<ArrayList<FamilyMemberItemB>>> //获取家庭成员列表

    /**
     * key goes out as a query parameter and selects which code list comes back; the list itself
     * arrives as a String payload.
     */
    @GET("/api/master/codelist/get")
    fun getFamilyRoleList(@Query("key") key: String): Observable<NormalResponseB<String>> //获取家庭角色列表

    /**
     * This and addFamilyMember both take an opaque RequestBody, so the fields that tell an update
     * from an add are set by the caller.
     */
    @POST("/api/family/member/update")
    fun editFamilyMember(@Body body: RequestBody): Observable<NormalResponseB<String>>  //修改家庭成员

    @POST("/api/family/member/add")
    fun addFamilyMember(@Body body: RequestBody): Observable<NormalResponseB<String>>  //添加家庭成员

    @GET("/api/notice/msg/list")
    fun getMineMessage(
        @Query("index") index: Int,
        @Query("pageSize") pageSize: Int
    ): Observable<NormalResponseB<PageB<MineMessageItemB>>>   //我的页面-红点消息列表

    @POST("/api/notice/msg/read/all")
    fun readAllMessage(): Observable<NormalResponseB<String>>  //将红点消息全部读取

    @POST("/api/user/product/task/msg/read/all")
    fun readAllReviewMessage(): Observable<NormalResponseB<String>>  //将作业点评消息全部读取

    @POST("/api/user/comment/like/msg/read/all")
    fun readAllGoodMessage(): Observable<NormalResponseB<String>>   //将好评消息全部读取

    /**
     * sortType and status are nullable, and Retrofit omits a query parameter whose value is null,
     * so passing null drops that filter from the URL. pageSize, index and pageType are always
     * sent. The argument order differs from the other paged calls.
     */
    @GET("/api/user/study/product/list")
    fun getStudyHistory(
        @Query("sortType") sortType: Int?,
        @Query("status") status: Int?,
        @Query("pageSize") pageSize: Int,
        @Query("index") index: Int,
        @Query("pageType") pageType: Int
    ): Observable<NormalResponseB<PageB<StudyingItemB>>>  //学习记录

    /**
     * Returns every address at once as an ArrayList; there is no paging parameter.
     */
    @GET("/api/user/address/list")
    fun getAddressList(): Observable<NormalResponseB<ArrayList<AddressItemB>>>  //获取收货地址列表

    @POST("/api/user/address/update")
    fun editAddress(@Body body: RequestBody): Observable<NormalResponseB<String>>  //修改收货地址

    @POST("/api/user/address/add")
    fun addAddress(@Body body: RequestBody): Observable<NormalResponseB<String>>  //新增收货地址

    /**
     * uaId is sent as a query parameter and selects one address record.
     */
    @GET("/api/user/address/one")
    fun getAddressDetail(@Query("uaId") uaId: Int): Observable<NormalResponseB<AddressItemB>>  //收货地址详情

    @POST("/api/mobile/login")
    fun loginByPhone(@Body body: RequestBody): Observable<NormalResponseB<UserB>>  //手机号登录

    @POST("/api/weixin/login")
    fun loginByWechat(@Body body: RequestBody): Observable<NormalResponseB<UserB>>  //微信登录

    //注册：获取验证码
    @POST("/api/sms/register")
    fun sendRegisterPhoneCode(@Body body: RequestBody): Observable<NormalResponseB<String>>

    //注册：输入手机和验证码注册
    @POST("/api/mobile/reg")
    fun register(@Body body: RequestBody): Observable<NormalResponseB<UserB>>

    //注册：设置密码
    @POST("/api/user/pwd/set")
    fun registerStep2(@Body body: RequestBody): Observable<NormalResponseB<String>>

    /**
     * Per the comments on these calls, forgot-password runs as: send code here, then
     * forgetPwdStep1 to check it, then forgetPwdStep2 to set the new password. The interface does
     * not enforce that order, so callers must keep it.
     */
    @POST("/api/sms/pwd/forget")
    fun sendForgetPwdPhoneCode(@Body body: RequestBody): Observable<NormalResponseB<String>>  //忘记密码：发送手机验证码

    //忘记密码第二步，通过手机号 + 验证码，修改密码
    @POST("/api/user/forget/pwd/modify")
    fun forgetPwdStep2(@Body body: RequestBody): Observable<NormalResponseB<String>>

    //忘记密码的第一步，验证手机验证码
    @POST("/api/sms/pwd/forget/check")
    fun forgetPwdStep1(@Body body: RequestBody): Observable<NormalResponseB<String>>

    //更换绑定手机：验证老手机号验证码
    @POST("/api/sms/mobile/modify/old/check")
    fun changeBindPhoneCheckOldPhoneCode(@Body body: RequestBody): Observable<NormalResponseB<String>>

    //更换绑定手机：发送老手机号验证码
    @POST("/api/sms/mobile/modify/old")
    fun changeBindPhoneSendOldPhoneCode(@Body body: RequestBody): Observable<NormalResponseB<String>>

    //更换绑定手机：发送新手机号短信验证码
    @POST("/api/sms/mobile/modify/new")
    fun changeBindPhoneSendNewPhoneCode(@Body body: RequestBody): Observable<NormalResponseB<String>>

    //更换绑定手机：保存绑定手机号
    @POST("/api/user/mobile/modify")
    fun changeBindPhone(@Body body: RequestBody): Observable<NormalResponseB<String>>

    //判断手机是否存在
    @POST("/api/mobile/registered/check")
    fun checkPhoneIsRegister(@Body body: RequestBody): Observable<NormalResponseB<CheckPhoneIsRegisterB>>

    //获取对应手机的国际编号
    @GET("/api/mobile/prefix/list")
    fun getMobilePrefix(): Observable<NormalResponseB<ArrayList<MobilePrefixB>>>

    //统计学习时长
    @POST("/api/user/study/log/add")
    fun statisticsStudyTime(@Body body: RequestBody): Observable<NormalResponseB<StatisticsStudyTimeB>>

    //修改密码
    @POST("/api/user/pwd/modify")
    fun changePwd(@Body body: RequestBody): Observable<NormalResponseB<String>>

    /**
     * Takes no arguments and returns the account amounts as an AmountModel.
     */
    @GET("/api/user/account/amount")
    fun getUserAmount(): Observable<NormalResponseB<AmountModel>>

    //获取学习卡礼券的详情
    @GET("/api/invite/code/detail")
    fun getGiftDetail(
        @Query("type") type: Int,
        @Query("inviteCodeId") inviteCodeId: Int
    ): Observable<NormalResponseB<GiftDetailB>>

    //获取我的订单列表
    @GET("/api/order/list")
    fun getOrderList(
        @Query("index") index: Int,
        @Query("pageSize") pageSize: Int,
        @Query("status") status: Int
    ): Observable<NormalResponseB<PageB<OrderItemB>>>


    //获取我的订单列表的详情
    @GET("/api/order/detail/get")
    fun getOrderDetail(@Query("orderId") orderId: Int): Observable<NormalResponseB<OrderDetailB>>

    //删除我的订单详情
    @POST("/api/order/del")
    fun deleteOrder(@Body body: RequestBody): Observable<NormalResponseB<String>>


    //全部订单点击立即支付
    @POST("/api/order/payment")
    fun payOrder(@Body body: RequestBody): Observable<NormalResponseB<String>>

    //获取申请专属导师的成为专属导师进行的步骤
    @GET("/api/zy/apply/desc")
    fun getApplyProcess(): Observable<NormalResponseB<String>>

    //绑定微信号
    @Headers("api-version2:ignore")
    @POST("/api/account/weixin/bind/app")
    fun bindWechat(@Body body: RequestBody): Observable<NormalResponseB<UserB>>

    //绑定账号
    @Headers("apiVersion:2")
    @POST("/api/account/bind")
    fun bindAccount(@Body body: RequestBody): Observable<NormalResponseB<UserB>>


    //解绑微信号
    @POST("/api/user/weixin/unbundle")
    fun unbindWechat(): Observable<NormalResponseB<String>>


    //请求当前是否有服务号
    @GET("api/fuwuhao/state")
    fun getFuwuhaoState(): Observable<NormalResponseB<String>>

    //获取专属导师权益
    @GET("/api/zy/intro/get")
    fun getSpecialistRights(): Observable<NormalResponseB<String>>

    //获取副院长权益
    @GET("/api/fyz/intro/get")
    fun getVicePresidentRights(): Observable<NormalResponseB<String>>

    //获取兴趣标签列表
    @GET("/api/product/interest/list")
    fun getInterestTagList(): Observable<NormalResponseB<ArrayList<InterestTagB>>>

    //修改兴趣标签
    @POST("/api/user/interest/set")
    fun editInterestTag(@Body body: EditInterestTagRequestB): Observable<NormalResponseB<String>>

    //获取申请副院长/专属导师的数据
    @GET("/api/apply/forcer/info/get")
    fun getApplyForcerData(@Query("type") type: Int): Observable<NormalResponseB<ApplyForcerDataB>>

    //获取申请成为副院长的结果
    @GET("/api/user/join/fxy/apply/result")
    fun getJoinUsApplyResult(): Observable<NormalResponseB<JoinUsApplyResultB>>

    //提交入驻信息
    @POST("/api/join/fxy/user/info/commit")
    fun editJoinUsUserInfo(@Body body: RequestBody):Observable<NormalResponseB<String>>

    //提交入驻申请
    @POST("/api/user/join/fxy/apply")
    fun submitJoinUsApply(@Body body: RequestBody):Observable<NormalResponseB<String>>

    /**
     * Withdraws a join application; like submitJoinUsApply, it takes a caller-built RequestBody,
     * and getJoinUsApplyResult reads the outcome.
     */
    @POST("/api/user/join/fxy/apply/cancel")
    fun cancelJoinUsApply(@Body body: RequestBody):Observable<NormalResponseB<String>>
}
