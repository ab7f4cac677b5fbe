/*
 * Handles the live-room parameter response. It copies the share code, collection id, live id and
 * sales-goods flag into the caller's Ref holders. It enters the live room through TencentManager
 * only when userUnlockStatus is 1 and hasViewLimit is true, and otherwise shows an unlock prompt;
 * request failures show the error text as a toast.
 */
package com.prilalin.aobama.utils

import unnamed.ToastUtils
import android.content.Context
import com.prilalin.aobama.tencentLive.TencentManager
import com.prilalin.library.data.IndexInfoTabListBean
import com.prilalin.library.data.LiveViewRoomParamGetBean
import com.prilalin.library.http.rtfCallback.call.RetrofitCallback
import kotlin.jvm.internal.Ref

class LiveRoomCallback(
    private val shareCodeRef: Ref.ObjectRef<String?>,
    private val liveCollectionIdRef: Ref.ObjectRef<String?>,
    private val liveIdRef: Ref.ObjectRef<String?>,
    private val salesGoodsRef: Ref.BooleanRef,
    private val context: Context,
    private val jumpBean: IndexInfoTabListBean
) :
    RetrofitCallback<LiveViewRoomParamGetBean> {
    override fun onSuccessful(any: LiveViewRoomParamGetBean?) {
        val bean = any as LiveViewRoomParamGetBean?
        enterLiveRoom(bean)
    }

    private fun enterLiveRoom(bean: LiveViewRoomParamGetBean?) {
        // A null bean leaves every Ref untouched and shows nothing.
        bean?.let {
            // Writing through Ref objects lets the caller that created them read these values
            // after the callback runs.
            shareCodeRef.element = it.shareCode
            liveCollectionIdRef.element = it.liveCollectionId
            liveIdRef.element = it.liveId
            salesGoodsRef.element = it.isSalesGoods
            if (bean.userUnlockStatus == 1 && bean.hasViewLimit == true) {
                TencentManager.toWatchLive(
                    context,
                    jumpBean.jumpValue ?: "",
                    liveIdRef.element ?: "",
                    liveCollectionIdRef.element ?: "",
                    salesGoodsRef.element,
                    shareCodeRef.element
                )
            } else {
                ToastUtils.show("请先解锁 才可观看直播")
            }
        }
    }

    override fun onFailure(st: String) {
        ToastUtils.show(st)
    }
}
