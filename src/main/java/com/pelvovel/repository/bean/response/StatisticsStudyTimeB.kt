/*
 * Carries a study-time log id and the last recorded time as a formatted string.
 */
package com.pelvovel.repository.bean.response

class StatisticsStudyTimeB {
    var logId = 0
    var lastTime = ""// 时间格式 => 2020-10-20 17:08:29
}
