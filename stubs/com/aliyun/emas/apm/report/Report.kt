// Stand-in for the Aliyun EMAS APM SDK: the report model that ApmReporter turns into JSON and uploads.
package com.aliyun.emas.apm.report

import org.json.JSONObject
import unnamed.Task

interface Reporter {
    fun report(data: ReportData): Task
}

class SdkInfo(val name: String, val version: String) {
    fun toJson(): JSONObject = JSONObject().put("name", name).put("version", version)
}

class AppInfo(val packageName: String, val versionName: String, val versionCode: Long, val channel: String) {
    fun toJson(): JSONObject = JSONObject().put("packageName", packageName).put("version", versionName)
        .put("versionCode", versionCode).put("channel", channel)
}

class ReportData(
    val eventId: String,
    val eventTime: Long,
    val payload: JSONObject,
    val sdk: SdkInfo,
    val sampleRate: Double = 1.0,
    val sessionId: String? = null,
    val appInfo: AppInfo? = null,
) {
    var success = false
    var errorMsg: String? = null
}
