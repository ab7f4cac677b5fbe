/*
 * Declares the Retrofit calls for home screen content, popups, coupon sales and their orders,
 * payment, vip unfreeze info, live and offline class summaries, the icon menu and topic voting.
 * Each method becomes one HTTP request, and its reply is parsed into a NormalResponseB envelope.
 * The interface keeps no state. Several paths start without a slash, and Retrofit resolves those
 * against the base URL's path rather than the host root.
 */
package com.pelvovel.repository.repository.remote

import com.pelvovel.repository.bean.base.NormalResponseB
import com.pelvovel.repository.bean.base.PageB
import com.pelvovel.repository.bean.bean.FreeModel
import com.pelvovel.repository.bean.bean.GuessYouLikeBean
import com.pelvovel.repository.bean.response.AdListModel
import com.pelvovel.repository.bean.response.BannerB
import com.pelvovel.repository.bean.response.CouponModel
import com.pelvovel.repository.bean.response.Double11Model
import com.pelvovel.repository.bean.response.HomeIntroB
import com.pelvovel.repository.bean.response.IndexDataB
import com.pelvovel.repository.bean.response.LiveModel
import com.pelvovel.repository.bean.response.MessageModel
import com.pelvovel.repository.bean.response.OfflineClassModel
import com.pelvovel.repository.bean.response.PopupModel
import com.pelvovel.repository.bean.response.PushPayRequestModel
import com.pelvovel.repository.bean.response.PushPayResultModel

import io.reactivex.Observable

import java.util.ArrayList

import okhttp3.RequestBody

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface RemoteIndexRepository {
    /**
     * type picks which banner set is returned, and the banners come back as an ArrayList rather
     * than a PageB.
     */
    @GET("/api/banner/list")
    fun getBanner(@Query("type") type: Int): Observable<NormalResponseB<ArrayList<BannerB>>>

    @GET("/api/index/info/get")
    fun getIndexData(): Observable<NormalResponseB<IndexDataB>>

    @GET("/api/ad/list")
    fun getAdPosition(): Observable<NormalResponseB<AdListModel>>

    /**
     * No leading slash, so the path is resolved relative to the base URL; index and pageSize page
     * the messages.
     */
    @GET("api/popup/message/list")
    fun getPopupMessageList(@Query("index") index: Int, @Query("pageSize") pageSize: Int):
            Observable<NormalResponseB<PageB<MessageModel>>>

    /**
     * The body is a typed PushPayRequestModel that the Retrofit converter serializes, unlike the
     * caller-built RequestBody posts elsewhere.
     */
    @POST("api/pay/payment")
    fun getPayment(@Body body: PushPayRequestModel): Observable<NormalResponseB<PushPayResultModel>>

    /**
     * 弹窗列表
     */
    @GET("/api/popup/list")
    fun getPopupList(): Observable<NormalResponseB<List<PopupModel>>>

    /**
     * 打开弹窗
     */
    @POST("/api/popup/open")
    fun getPopupOpen(@Body body: RequestBody): Observable<NormalResponseB<String>>

    /**
     * 优惠券售卖列表
     */
    @GET("api/coupon/sale/list")
    fun getCouponSaleList(
            @Query("useType") useType: Int? = null,
            @Query("pid") pid: String,
            @Query("index") index: Int,
            @Query("pageSize") pageSize: Int
    ): Observable<NormalResponseB<CouponModel>>

    /**
     * 创建优惠券订单
     */
    @POST("api/coupon/sale/order/create")
    fun getCouponSaleOrderCreate(@Body body: RequestBody): Observable<NormalResponseB<String>>

    /**
     * 查询优惠券订单状态
     */
    @GET("api/coupon/sale/order/status")
    fun getCouponOrderStatus(@Query("orderNo") orderNo: String): Observable<NormalResponseB<String>>

    /**
     * 会员解冻信息
     */
    @GET("api/vip/unfreeze/info")
    fun getVipUnfreeze(): Observable<NormalResponseB<FreeModel>>

    @GET("api/live/main/info")
    fun getLiveInfo(): Observable<NormalResponseB<ArrayList<LiveModel>>>

    /**
     * Uses the same route as getIndexFloatAd in RemoteMiscRepository, but reads the reply here as
     * Double11Model instead of DialogAdB.
     */
    @GET("api/widget/info/get")
    fun getDouble11Info(): Observable<NormalResponseB<Double11Model>>

    /**
     * Sends no arguments and gets the classes as an ArrayList, with no paging.
     */
    @GET("api/offline/recent")
    fun getOffLineClass(): Observable<NormalResponseB<ArrayList<OfflineClassModel>>>

    /**
     * Sends no arguments, so nothing in the request itself differs from one call to the next.
     */
    @GET("/api/index/you/like/list")
    fun switchGuessLike(): Observable<NormalResponseB<ArrayList<GuessYouLikeBean>>>

    @GET("/api/icon/menu/list")
    fun getHomeIntro(): Observable<NormalResponseB<HomeIntroB>>

    /**
     * 投票功能
     */
    @POST("/api/topic/vote/do")
    fun voteTopic(@Body body: RequestBody): Observable<NormalResponseB<String>>




}
