/*
 * Delegates miscellaneous lookups to a Retrofit proxy of RemoteMiscRepository, the interface this
 * class implements, and applies RxSchedulers.toMain() to each returned observable. Every method
 * rebuilds the proxy from RetrofitClient.default and forwards its arguments unchanged. The lazily
 * created singleton is the only shared state.
 */
package com.pelvovel.repository.repository.remote.impl

import com.pelvovel.repository.bean.base.NormalResponseB
import com.pelvovel.repository.bean.base.PageB
import com.pelvovel.repository.bean.response.CheckVersionB
import com.pelvovel.repository.bean.response.DialogAdB
import com.pelvovel.repository.bean.response.TopicItemB
import com.pelvovel.repository.net.RetrofitClient
import com.pelvovel.repository.repository.remote.RemoteMiscRepository
import com.pelvovel.universalib.rx.RxSchedulers

import io.reactivex.Observable

class RemoteMiscRepositoryImpl private constructor(): RemoteMiscRepository {

    /**
     * level and upid are forwarded as given. The result stays a raw String rather than a parsed
     * model, so any parsing happens outside this method.
     */
    override fun getCityData(
        level: Int,
        upid: Int
    ): Observable<NormalResponseB<String>> {
        return RetrofitClient.default.create(RemoteMiscRepository::class.java)
            .getCityData(level, upid)
            .compose(RxSchedulers.toMain())
    }

    override fun getHotTopic(): Observable<NormalResponseB<TopicItemB>> {
        return RetrofitClient.default.create(RemoteMiscRepository::class.java)
            .getHotTopic()
            .compose(RxSchedulers.toMain())
    }

    /**
     * Paging and type arguments pass through without validation, so zero or negative values reach
     * the proxy unchanged.
     */
    override fun getTopicList(
        index: Int,
        pageSize: Int,
        type: Int
    ): Observable<NormalResponseB<PageB<TopicItemB>>> {
        return RetrofitClient.default.create(RemoteMiscRepository::class.java)
            .getTopicList(index, pageSize, type)
            .compose(RxSchedulers.toMain())
    }

    override fun checkVersion(): Observable<NormalResponseB<CheckVersionB>> {
        return RetrofitClient.default.create(RemoteMiscRepository::class.java)
            .checkVersion()
            .compose(RxSchedulers.toMain())
    }

    override fun getIndexDialogAd(): Observable<NormalResponseB<DialogAdB>> {
        return RetrofitClient.default.create(RemoteMiscRepository::class.java)
            .getIndexDialogAd()
            .compose(RxSchedulers.toMain())
    }

    /**
     * Shares the DialogAdB result type with getIndexDialogAd and getSplashImage; only the proxy
     * method called differs.
     */
    override fun getIndexFloatAd(): Observable<NormalResponseB<DialogAdB>> {
        return RetrofitClient.default.create(RemoteMiscRepository::class.java)
            .getIndexFloatAd()
            .compose(RxSchedulers.toMain())
    }

    override fun getSplashImage(): Observable<NormalResponseB<DialogAdB>> {
        return RetrofitClient.default.create(RemoteMiscRepository::class.java)
            .getSplashImage()
            .compose(RxSchedulers.toMain())
    }

    /**
     * Exposed as the interface type, so callers cannot reach implementation-only members. The lazy
     * delegate creates it once, on first access.
     */
    companion object{
        val instance: RemoteMiscRepository by lazy {
            RemoteMiscRepositoryImpl()
        }
    }
}
