// Stand-in for the Aliyun EMAS APM SDK: the memory monitor's file layout, shared context and thresholds.
package com.aliyun.emas.apm.mem.monitor

import android.content.Context
import com.aliyun.emas.apm.logger.Logger
import com.aliyun.emas.apm.report.Reporter
import java.io.File

/** files/emas_apm/javaleak/<sessionId>/ holds a session's hprof and metadata; files/emas_apm/report/ the reports to send. */
class FileStore(context: Context) {
    private val root = File(context.filesDir, "emas_apm")
    val javaLeakDir: File = File(root, "javaleak").apply { mkdirs() }
    val reportDir: File = File(root, "report").apply { mkdirs() }

    fun getJavaLeakSessionDir(sessionId: String): File = File(javaLeakDir, sessionId)
}

class MonitorContext private constructor() {
    var logger: Logger? = Logger()
    var reporter: Reporter? = null

    companion object {
        private val instance = MonitorContext()
        @JvmStatic fun getInstance(): MonitorContext = instance
    }
}

class ThresholdConfig(val largeObjectThreshold: Int)

interface TriggerRule {
    fun getDescription(): String
    fun matches(eventRule: ThresholdConfig): Boolean
}
