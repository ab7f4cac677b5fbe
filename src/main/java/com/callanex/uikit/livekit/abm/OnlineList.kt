/*
 * Fetches full user info for a list of users in batches and hands the combined list to a callback.
 * getOnlineList launches an IO coroutine that suspends on suspendCoroutine. While it waits, a
 * plain background thread splits the input into chunks and calls UserInfoRepository.fetchUserInfo
 * for each chunk, appending every result to one shared list. The continuation is resumed with that
 * list from the callback of the last-indexed chunk, and only then does callEnd run.
 */
package com.callanex.uikit.livekit.abm

import com.tencent.cloud.tuikit.engine.room.TUIRoomDefine
import java.util.concurrent.CopyOnWriteArrayList
import kotlin.concurrent.thread
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import unnamed.Logger2
import unnamed.UserInfoRepository

object TuilLiveKit {

    fun getOnlineList(callEnd: (newList:List<TUIRoomDefine.UserInfo> ) -> Unit,
                      userInfoList : CopyOnWriteArrayList<TUIRoomDefine.UserInfo>?){
        CoroutineScope(Dispatchers.IO).launch {
            // The suspension turns the callback-based repository into a single awaited result;
            // callEnd below runs only after the continuation is resumed.
            val result =   suspendCoroutine<List<TUIRoomDefine.UserInfo>> { continuation ->
                thread {
                    try {
                        Logger2.info("腾讯直播 --> 开启携程 ¥" + Thread.currentThread().name)

                        val newPeple = ArrayList<TUIRoomDefine.UserInfo>()
                        // Users are fetched in batches of 100, so 250 users make 3 batches. With a
                        // null or empty list there are no batches, and the continuation
                        // is resumed at once with an empty list.
                        val batches = userInfoList?.chunked(100)
                        if (batches.isNullOrEmpty()) {
                            continuation.resume(newPeple)
                            return@thread
                        }

                        // 分批查询用户信息，最后一批返回后恢复协程
                        batches?.forEachIndexed { index, batch ->
                            UserInfoRepository.fetchUserInfo(batch) { data ->
                                newPeple.addAll(data as ArrayList<TUIRoomDefine.UserInfo>)
                                // Resuming is keyed on the batch's index, not on how many
                                // callbacks have arrived: with 3 batches, the callback for index 2
                                // resumes the coroutine.
                                if (index == batches.size-1) {
                                    CoroutineScope(Dispatchers.IO).launch {
                                        Logger2.debug("腾讯直播在线观众总数 结束计算 抛出结果2---> ${UserInfoRepository.getUserInfoList().size}")
                                        continuation.resume(newPeple)
                                    }
                                }
                            }
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }

            }

            // callEnd is invoked on an IO dispatcher thread, not the main thread.
            callEnd(result)
        }
    }
}
