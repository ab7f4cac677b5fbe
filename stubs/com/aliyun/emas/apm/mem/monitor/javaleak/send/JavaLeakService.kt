// Stand-in for the Aliyun EMAS APM SDK: sends the leak reports that HeapAnalysisService wrote, through MonitorContext's reporter.
package com.aliyun.emas.apm.mem.monitor.javaleak.send

import android.content.Context
import android.content.Intent
import androidx.core.app.JobIntentService
import com.aliyun.emas.apm.mem.monitor.FileStore
import com.aliyun.emas.apm.mem.monitor.MonitorContext
import com.aliyun.emas.apm.report.ReportData
import com.aliyun.emas.apm.report.SdkInfo
import org.json.JSONObject

class JavaLeakService : JobIntentService() {

    override fun onHandleWork(intent: Intent) {
        val reporter = MonitorContext.getInstance().reporter ?: return
        FileStore(applicationContext).reportDir.listFiles()?.forEach { file ->
            val json = runCatching { JSONObject(file.readText()) }.getOrNull()
            if (json == null) {
                file.delete()
                return@forEach
            }
            val sdk = json.optJSONObject("sdk")
            val data = ReportData(
                file.extension, json.optLong("eventTime"), json.getJSONObject("payload"),
                SdkInfo(sdk?.optString("name") ?: "emas-apm", sdk?.optString("version") ?: ""),
                json.optDouble("sampleRate", 1.0), file.nameWithoutExtension
            )
            reporter.report(data).await()
            // A report that the server refused stays for the next run.
            if (data.success) file.delete()
        }
    }

    companion object {
        fun enqueue(context: Context) {
            enqueueWork(context, JavaLeakService::class.java, 6091127, Intent(context, JavaLeakService::class.java))
        }
    }
}
