/*
 * Stateless singleton that enqueues one offline-course-list request and routes its outcome through
 * OverClassBindCallback.
 */
package com.prilalin.aobama.ui.adapter

import com.prilalin.library.data.OverClassBean
import unnamed.ApiManager

/**
 * 离线课程请求函数
 */
internal object OverClassRequest : Function2<(OverClassBean) -> Unit, () -> Unit, Unit> {
    override fun invoke(
        successCallback: (OverClassBean) -> Unit,
        failureCallback: () -> Unit
    ) {
        // The three leading arguments here are Ints, not strings as in ColumnRequest, and the four
        // after them are null.
        ApiManager.api
            .getOfflineCourseList(1, 5, 3, null, null, null, null)
            .enqueue(OverClassBindCallback(successCallback, failureCallback))
    }
}
