/*
 * Retrofit declares the upload endpoints: two multipart POSTs that each send one file part, and
 * two GETs for an upload token and a show URL. Each call returns a cold Observable of
 * NormalResponseB, so nothing is sent until it is subscribed.
 */
package com.pelvovel.repository.repository.remote

import com.pelvovel.repository.bean.base.NormalResponseB
import com.pelvovel.repository.bean.response.UploadImageResultB
import com.pelvovel.repository.bean.response.UploadTokenB

import io.reactivex.Observable

import okhttp3.MultipartBody

import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Query

interface RemoteUploadRepository {

    @Multipart
    @POST("/api/upload/public")
    fun uploadPublic(@Part file: MultipartBody.Part): Observable<NormalResponseB<String>>

    @Multipart
    @POST("/api/upload/private/v2")
    fun uploadPrivateV2(@Part file: MultipartBody.Part): Observable<NormalResponseB<UploadImageResultB>>

    /**
     * bucket is "public" or "private".
     */
    @GET("/api/upload/token")
    fun getUploadToken(@Query("bucket") bucket: String): Observable<NormalResponseB<UploadTokenB>>

    /**
     * url goes into the query string, where Retrofit encodes it.
     */
    @GET("/api/upload/showurl")
    fun getUploadShowUrl(@Query("url") url: String): Observable<NormalResponseB<String>>
}
