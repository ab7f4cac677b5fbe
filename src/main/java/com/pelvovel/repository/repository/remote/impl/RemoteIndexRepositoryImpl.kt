/*
 * Serves the index-screen data calls as RxJava observables by delegating every method to a
 * Retrofit proxy of RemoteIndexRepository, the same interface this class implements. Each method
 * builds that proxy from RetrofitClient.default, calls the method of the same name with its
 * arguments unchanged, and applies RxSchedulers.toMain() before returning, so callers get the
 * result already passed through that shared transformer. No state is kept between calls apart from
 * the lazily created singleton. The constructor is private, so that singleton is the only way to
 * get an instance.
 */
package com.pelvovel.repository.repository.remote.impl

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
import com.pelvovel.repository.net.RetrofitClient
import com.pelvovel.repository.repository.remote.RemoteIndexRepository
import com.pelvovel.universalib.rx.RxSchedulers

import io.reactivex.Observable

import java.util.ArrayList

import okhttp3.RequestBody

import retrofit2.http.Body

class RemoteIndexRepositoryImpl private constructor(): RemoteIndexRepository {

    /**
     * The proxy is created afresh on each call rather than cached. The request itself is defined
     * by the interface's declarations, so this override adds only the scheduler composition.
     */
    override fun getIndexData(): Observable<NormalResponseB<IndexDataB>> {
        return RetrofitClient.default
            .create(RemoteIndexRepository::class.java)
            .getIndexData()
            .compose(RxSchedulers.toMain())
    }

    /**
     * The banner type is forwarded untouched; no range check is made here, so any Int, including
     * zero or negatives, reaches the proxy.
     */
    override fun getBanner(type: Int): Observable<NormalResponseB<ArrayList<BannerB>>> {
        return RetrofitClient.default.create(RemoteIndexRepository::class.java)
            .getBanner(type)
        .compose(RxSchedulers.toMain())
    }

    override fun getHomeIntro(): Observable<NormalResponseB<HomeIntroB>> {
        return RetrofitClient.default
            .create(RemoteIndexRepository::class.java)
            .getHomeIntro()
            .compose(RxSchedulers.toMain())
    }

    override fun switchGuessLike(): Observable<NormalResponseB<ArrayList<GuessYouLikeBean>>> {
        return RetrofitClient.default
            .create(RemoteIndexRepository::class.java)
            .switchGuessLike()
            .compose(RxSchedulers.toMain())
    }

    /**
     * The caller must build the RequestBody, including its content type; this layer passes it on
     * without inspecting it.
     */
    override fun voteTopic(body: RequestBody): Observable<NormalResponseB<String>> {
        return RetrofitClient.default.create(RemoteIndexRepository::class.java)
            .voteTopic(body)
            .compose(RxSchedulers.toMain())
    }

    /**
     * Uses lazy with its default synchronized mode, so the first access from any thread creates
     * the single instance and later accesses return that same object. It is typed as the
     * implementation class, unlike the other remote repositories, whose instance is typed as their
     * interface.
     */
    companion object{
        val instance: RemoteIndexRepositoryImpl by lazy {
            RemoteIndexRepositoryImpl()
        }
    }

    override fun getAdPosition(): Observable<NormalResponseB<AdListModel>> {
        return RetrofitClient.default.create(RemoteIndexRepository::class.java)
            .getAdPosition()
            .compose(RxSchedulers.toMain())
    }

    override fun getPopupList(): Observable<NormalResponseB<List<PopupModel>>> {
        return RetrofitClient.default.create(RemoteIndexRepository::class.java)
            .getPopupList()
            .compose(RxSchedulers.toMain())
    }

    override fun getPopupOpen(@Body body: RequestBody): Observable<NormalResponseB<String>> {
        return RetrofitClient.default.create(RemoteIndexRepository::class.java)
            .getPopupOpen(body)
            .compose(RxSchedulers.toMain())
    }

    /**
     * index and pageSize pass straight through with no defaults or bounds, so this code does not
     * decide which value means the first page.
     */
    override fun getPopupMessageList(index: Int, pageSize: Int): Observable<NormalResponseB<PageB<MessageModel>>> {
        return RetrofitClient.default.create(RemoteIndexRepository::class.java)
            .getPopupMessageList(index, pageSize)
            .compose(RxSchedulers.toMain())
    }

    override fun getOffLineClass(): Observable<NormalResponseB<ArrayList<OfflineClassModel>>> {
        return RetrofitClient.default.create(RemoteIndexRepository::class.java)
            .getOffLineClass()
            .compose(RxSchedulers.toMain())
    }

    /**
     * useType is nullable and is forwarded as null when absent; pid is not checked before it is
     * passed on.
     */
    override fun getCouponSaleList(
        useType: Int?,
        pid: String,
        index: Int,
        pageSize: Int
    ): Observable<NormalResponseB<CouponModel>> {
        return RetrofitClient.default.create(RemoteIndexRepository::class.java)
            .getCouponSaleList(useType, pid, index, pageSize)
            .compose(RxSchedulers.toMain())
    }

    override fun getCouponSaleOrderCreate(body: RequestBody): Observable<NormalResponseB<String>> {
        return RetrofitClient.default.create(RemoteIndexRepository::class.java)
            .getCouponSaleOrderCreate(body)
            .compose(RxSchedulers.toMain())
    }

    override fun getCouponOrderStatus(orderNo: String): Observable<NormalResponseB<String>> {
        return RetrofitClient.default.create(RemoteIndexRepository::class.java)
            .getCouponOrderStatus(orderNo)
            .compose(RxSchedulers.toMain())
    }

    override fun getDouble11Info(): Observable<NormalResponseB<Double11Model>> {
        return RetrofitClient.default.create(RemoteIndexRepository::class.java)
            .getDouble11Info()
            .compose(RxSchedulers.toMain())
    }

    override fun getLiveInfo(): Observable<NormalResponseB<ArrayList<LiveModel>>> {
        return RetrofitClient.default.create(RemoteIndexRepository::class.java)
            .getLiveInfo()
            .compose(RxSchedulers.toMain())
    }

    override fun getVipUnfreeze(): Observable<NormalResponseB<FreeModel>> {
        return RetrofitClient.default.create(RemoteIndexRepository::class.java)
            .getVipUnfreeze()
            .compose(RxSchedulers.toMain())
    }

    /**
     * Unlike the other write calls, this takes a typed PushPayRequestModel instead of a raw
     * RequestBody and returns a typed PushPayResultModel.
     */
    override fun getPayment(body: PushPayRequestModel): Observable<NormalResponseB<PushPayResultModel>> {
        return RetrofitClient.default.create(RemoteIndexRepository::class.java)
            .getPayment(body)
            .compose(RxSchedulers.toMain())
    }
}
