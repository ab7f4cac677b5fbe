/*
 * A flow collector for Int values that throws every value away: emit forwards to emitHealthValue,
 * whose body is empty.
 */
package com.prilalin.sports.watch.ui.aiChat

import kotlinx.coroutines.flow.FlowCollector as FilterSource

/**
 * AiChatActivity.refreshHealthSummary 中 collect 的收集器：收到的值不做处理。
 */
object HealthSummaryCollector : FilterSource<Int> {

    suspend fun emitHealthValue(value: Int) {
    }

    override suspend fun emit(value: Int) {
        emitHealthValue(value)
    }
}
