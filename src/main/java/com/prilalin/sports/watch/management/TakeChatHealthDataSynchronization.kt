/*
 * Runs a short health-card sync in a fixed order (targets, health data with arguments 1 and 5,
 * then training), logs start and end, then emits 200.
 */
package com.prilalin.sports.watch.management

import kotlinx.coroutines.flow.FlowCollector
import unnamed.Logger2

suspend fun FlowCollector<Int>.takeChatHealthDataSynchronizationBlock() {
    Logger2.log("watch [sync] AI聊天健康卡 小同步 开始")

    SynchronousDataManager.syncTargetData()

    SynchronousDataManager.syncHealthData(1)

    SynchronousDataManager.syncHealthData(5)

    SynchronousDataManager.syncTraining()
    Logger2.log("watch [sync] AI聊天健康卡 小同步 完成")
    // 结束
    emit(200)
}
