/*
 * Forwards file uploads, upload-token requests and display-URL requests to a Retrofit proxy of
 * RemoteUploadRepository, the interface this class implements, and applies RxSchedulers.toMain()
 * to each result. The proxy is rebuilt from RetrofitClient.default on every call, and no state is
 * shared except the lazy singleton.
 */
package com.pelvovel.repository.repository.remote.impl

import com.pelvovel.repository.bean.base.NormalResponseB
import com.pelvovel.repository.bean.response.UploadImageResultB
import com.pelvovel.repository.bean.response.UploadTokenB
import com.pelvovel.repository.net.RetrofitClient
import com.pelvovel.repository.repository.remote.RemoteUploadRepository
import com.pelvovel.universalib.rx.RxSchedulers

import io.reactivex.Observable

import okhttp3.MultipartBody

class RemoteUploadRepositoryImpl private constructor():
    RemoteUploadRepository {

    /**
     * The caller supplies a ready MultipartBody.Part, so the part name, filename and media type
     * are set before this call. uploadPrivateV2 takes the same kind of part but returns a typed
     * UploadImageResultB instead of a String.
     */
    override fun uploadPublic(file: MultipartBody.Part): Observable<NormalResponseB<String>> {
        return RetrofitClient.default.create(RemoteUploadRepository::class.java)
            .uploadPublic(file)
            .compose(RxSchedulers.toMain())
    }

    override fun uploadPrivateV2(file: MultipartBody.Part): Observable<NormalResponseB<UploadImageResultB>> {
        return RetrofitClient.default.create(RemoteUploadRepository::class.java)
            .uploadPrivateV2(file)
            .compose(RxSchedulers.toMain())
    }

    override fun getUploadToken(bucket: String): Observable<NormalResponseB<UploadTokenB>> {
        return RetrofitClient.default.create(RemoteUploadRepository::class.java)
            .getUploadToken(bucket)
            .compose(RxSchedulers.toMain())
    }

    override fun getUploadShowUrl(url: String): Observable<NormalResponseB<String>> {
        return RetrofitClient.default.create(RemoteUploadRepository::class.java)
            .getUploadShowUrl(url)
            .compose(RxSchedulers.toMain())
    }

    companion object{
        val instance: RemoteUploadRepository by lazy {
            RemoteUploadRepositoryImpl()
        }
    }
}
