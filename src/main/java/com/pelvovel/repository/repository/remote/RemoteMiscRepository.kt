/*
 * Declares Retrofit calls for region lists, hot and listed topics, dialog and floating ads, splash
 * images and version checks, each parsed into NormalResponseB. Two of the paths carry fixed query
 * strings, which Retrofit sends as part of the URL.
 */
package com.pelvovel.repository.repository.remote

import com.pelvovel.repository.bean.base.NormalResponseB
import com.pelvovel.repository.bean.base.PageB
import com.pelvovel.repository.bean.response.CheckVersionB
import com.pelvovel.repository.bean.response.DialogAdB
import com.pelvovel.repository.bean.response.TopicItemB

import io.reactivex.Observable

import retrofit2.http.GET
import retrofit2.http.Query

interface RemoteMiscRepository {

    /**
     * level and upid are sent on every call, and the regions come back as a raw String that the
     * caller must parse.
     */
    @GET("/api/region/list")
    fun getCityData(@Query("level") level: Int, @Query("upid") upid: Int): Observable<NormalResponseB<String>>

    @GET("/api/topic/hot/get")
    fun getHotTopic(): Observable<NormalResponseB<TopicItemB>>

    @GET("/api/ad/info/get")
    fun getIndexDialogAd(): Observable<NormalResponseB<DialogAdB>>

    @GET("/api/app/splashlist?type=S")
    fun getSplashImage(): Observable<NormalResponseB<DialogAdB>>

    /**
     * 获取检查（更新）信息
     */
    @GET("/api/app/lastestversion?type=2&appnm=fy")
    fun checkVersion(): Observable<NormalResponseB<CheckVersionB>>

    /**
     * 获取悬浮窗信息
     */
    @GET("/api/widget/info/get")
    fun getIndexFloatAd():Observable<NormalResponseB<DialogAdB>>

    /**
     * 查询帮帮贴列表
     */
    @GET("/api/topic/list")
    fun getTopicList(
            @Query("index") index: Int,
            @Query("pageSize") pageSize: Int,
            @Query("type") type: Int
    ): Observable<NormalResponseB<PageB<TopicItemB>>>

}
