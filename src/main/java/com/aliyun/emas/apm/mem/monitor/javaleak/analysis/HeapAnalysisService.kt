// AndroidNativeSizeMapper is public in the jar but marked internal in shark's Kotlin metadata.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.aliyun.emas.apm.mem.monitor.javaleak.analysis

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import androidx.core.app.JobIntentService
import com.aliyun.emas.apm.mem.monitor.FileStore
import com.aliyun.emas.apm.mem.monitor.JavaLeak
import com.aliyun.emas.apm.mem.monitor.LargeObjectFinder
import com.aliyun.emas.apm.mem.monitor.MonitorContext
import com.aliyun.emas.apm.mem.monitor.Payload
import com.aliyun.emas.apm.mem.monitor.ReferencePath
import com.aliyun.emas.apm.mem.monitor.ThresholdConfig
import com.aliyun.emas.apm.mem.monitor.javaleak.send.JavaLeakService
import com.aliyun.emas.apm.util.FileUtils
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import shark.AndroidObjectInspectors
import shark.AndroidReferenceMatchers
import shark.ConstantMemoryMetricsDualSourceProvider
import shark.FilteringLeakingObjectFinder
import shark.FileSourceProvider
import shark.HeapAnalysis
import shark.HeapAnalysisFailure
import shark.HeapAnalysisSuccess
import shark.HeapAnalyzer
import shark.HprofHeapGraph.Companion.openHeapGraph
import shark.OnAnalysisProgressListener
import shark.internal.AndroidNativeSizeMapper
import java.io.File

/**
 * Runs heap-dump analysis in the background on the JobIntentService work queue. enqueue packs a
 * session ID, a flag and an optional large-object threshold into an intent, and onHandleWork then
 * analyzes either that one session or every other session directory under the java-leak folder.
 * For each session it finds the hprof file, opens a shark heap graph and runs HeapAnalyzer with
 * the app leak filters plus a LargeObjectFinder. Leaks become JavaLeak records split into a leak
 * payload and a large-object payload, and each non-empty payload is written as a JSON report built
 * from files in the session directory. The session directory is then deleted, and the send service
 * is enqueued when the report directory has any file.
 */
class HeapAnalysisService : JobIntentService() {

    override fun onHandleWork(intent: Intent) {
        val sessionId = intent.getStringExtra(EXTRA_SESSION_ID)
        // A missing threshold extra reads as -1, and that value is handed to LargeObjectFinder
        // unchanged.
        val analyzeOldHprof = intent.getBooleanExtra(EXTRA_ANALYZE_OLD_HPROF, false)
        val largeObjCount = intent.getIntExtra(
            EXTRA_LARGE_OBJECT_THRESHOLD,
            -1
        )
        val store = FileStore(
            applicationContext
        )
        // In old-hprof mode the filter drops the directory named after sessionId, so the current
        // session is skipped. If sessionId is null, no directory matches it and all are analyzed.
        // If the java-leak directory cannot be listed, listFiles returns null and nothing runs.
        if (analyzeOldHprof) {
            val sessionDirs: List<File>? = store.javaLeakDir.listFiles()
                ?.filter { it.isDirectory }
                ?.filter {
                    it.nameWithoutExtension != sessionId
                }
            sessionDirs?.forEach { dir ->
                analyzeSession(dir.nameWithoutExtension, store, largeObjCount)
            }
        } else {
            // Outside old-hprof mode only the named session is analyzed, and a missing session ID
            // makes the whole job a no-op.
            if (sessionId != null) {
                analyzeSession(
                    sessionId,
                    store,
                    largeObjCount
                )
            }
        }
    }

    /**
     * Logs, finds the dump and analyzes it. Any Throwable, including an OutOfMemoryError from
     * opening a large dump, is caught here, and the whole session directory is deleted, so later
     * old-hprof passes will not see that session again.
     */
    private fun analyzeSession(sessionId: String, store: FileStore, largeObjCount: Int) {
        MonitorContext.getInstance().logger?.d("analyzeSessionHeap for session=$sessionId")
        val sessionDir = store.getJavaLeakSessionDir(sessionId)
        // findFileNamed matches by extension only, so the first file ending in .hprof anywhere
        // under the session directory is taken.
        val hprof = findFileNamed(sessionDir, "hprof")
        if (hprof != null) {
            try {
                analyzeHprof(sessionId, hprof, store, largeObjCount)
            } catch (e: Throwable) {
                MonitorContext.getInstance().logger?.w("failed to analyze for session=$sessionId", e)
                FileUtils.delete(sessionDir)
            }
        } else {
            // Without a dump there is nothing to analyze, so the session directory and any
            // metadata files left in it are removed.
            val giveUp =
                Runnable {
                    MonitorContext.getInstance().logger?.d(
                        "give up analysis as can not find hprof for session=$sessionId"
                    )
                    FileUtils.delete(sessionDir)
                }
            giveUp.run()
        }
    }

    private fun analyzeHprof(
        sessionId: String,
        file: File,
        store: FileStore,
        largeObjCount: Int
    ) {
        // The graph is opened inside use, so it is closed when the block ends, including when the
        // analysis throws.
        ConstantMemoryMetricsDualSourceProvider(
            FileSourceProvider(
                file
            )
        ).openHeapGraph().use { graph ->
            val listener = OnAnalysisProgressListener { step: OnAnalysisProgressListener.Step ->
                MonitorContext.getInstance().logger?.i("heap analyze step: ${step.humanReadableName}")
            }
            // Native sizes mapped from this same graph are given to LargeObjectFinder together
            // with the threshold from the intent.
            val largeObjectFinder = LargeObjectFinder(
                AndroidNativeSizeMapper.mapNativeSizes(graph), largeObjCount
            )
            // LargeObjectFinder is added both as a leaking-object filter and as an object
            // inspector. The true argument asks shark to compute retained sizes, which fill the
            // total and per-node retained byte and object counts read below.
            val result = HeapAnalyzer(listener)
                .analyze(
                    file,
                    graph,
                    FilteringLeakingObjectFinder(
                        AndroidObjectInspectors.appLeakingObjectFilters + largeObjectFinder
                    ),
                    AndroidReferenceMatchers.appDefaults,
                    true,
                    AndroidObjectInspectors.appDefaults + largeObjectFinder
                )
            // Both payloads take the dump's last-modified time as their time. Their event types
            // later become the report file extensions.
            if (result is HeapAnalysisSuccess) {
                val leakPayload =
                    Payload(
                        "mem_leak",
                        file.lastModified(),
                        ArrayList(),
                        EVENT_TYPE_LEAK
                    )
                val allocPayload =
                    Payload(
                        "mem_alloc",
                        file.lastModified(),
                        ArrayList(),
                        EVENT_TYPE_ALLOC
                    )
                // Only the first leak trace of each leak group is converted. The destructuring
                // yields the GC root type, the reference path and the leaking object, which is
                // bVar.
                result.applicationLeaks.forEach { leak ->
                    val leakTrace = leak.leakTraces[0]
                    val (gcRootType, path, bVar) = leakTrace
                    // skip empty or overly long reference paths
                    if (path.isEmpty() || path.size > 1000) {
                        return@forEach
                    }
                    // Gives "OriginClass.reference" from the first suspect reference; for example,
                    // a suspect step out of com.example.Foo through mListener gives
                    // "com.example.Foo.mListener". With no suspect step, it falls back to the
                    // leaking object's class name.
                    val leakPath =
                        leak.leakTraces[0].suspectReferenceSubpath
                            .elementAtOrNull(0)
                            ?.let { firstlySuspectReq ->
                                val referenceName =
                                    firstlySuspectReq.referenceGenericName
                                "${firstlySuspectReq.originObject.className}.$referenceName"
                            } ?: leak.leakTraces[0].leakingObject.className
                    val label = JavaLeak(
                        gcRootType.description,
                        leakPath,
                        bVar.leakingStatusReason,
                        bVar.className,
                        leak.totalRetainedHeapByteSize,
                        leak.totalRetainedObjectCount,
                        leak.signature,
                        ArrayList(),
                    )
                    // Each path step is copied in shark's order, starting at the GC root and
                    // moving toward the leaking object, together with its origin object's status
                    // and retained sizes.
                    path.forEach {
                        label.referencePath.add(
                            ReferencePath(
                                it.owningClassName,
                                it.referenceDisplayName,
                                it.referenceType.toString(),
                                it.originObject.leakingStatus,
                                it.originObject.leakingStatusReason,
                                it.originObject.typeName,
                                it.originObject.retainedHeapByteSize,
                                it.originObject.retainedObjectCount
                            )
                        )
                    }
                    // Findings whose leaking-status reason contains "Large object used" go to the
                    // alloc payload, and all others go to the leak payload. Each payload keeps at
                    // most 100 entries, and any further entries are dropped.
                    if (bVar.leakingStatusReason.contains("Large object used")) {
                        if (allocPayload.leaks.size < 100) allocPayload.leaks.add(label)
                    } else {
                        if (leakPayload.leaks.size < 100) leakPayload.leaks.add(label)
                    }
                }
                // Library leaks get the same conversion and fill the same two capped payloads.
                // Because application leaks are added first, they take the slots when a cap is
                // reached.
                result.libraryLeaks.forEach { leak ->
                    val leakTrace = leak.leakTraces[0]
                    val (gcRootType, path, bVar) = leakTrace
                    // skip empty or overly long reference paths
                    if (path.isEmpty() || path.size > 1000) {
                        return@forEach
                    }
                    val leakPath =
                        leak.leakTraces[0].suspectReferenceSubpath
                            .elementAtOrNull(0)
                            ?.let { firstlySuspectReq ->
                                val referenceName =
                                    firstlySuspectReq.referenceGenericName
                                "${firstlySuspectReq.originObject.className}.$referenceName"
                            } ?: leak.leakTraces[0].leakingObject.className
                    val label = JavaLeak(
                        gcRootType.description,
                        leakPath,
                        bVar.leakingStatusReason,
                        bVar.className,
                        leak.totalRetainedHeapByteSize,
                        leak.totalRetainedObjectCount,
                        leak.signature,
                        ArrayList(),
                    )
                    path.forEach {
                        label.referencePath.add(
                            ReferencePath(
                                it.owningClassName,
                                it.referenceDisplayName,
                                it.referenceType.toString(),
                                it.originObject.leakingStatus,
                                it.originObject.leakingStatusReason,
                                it.originObject.typeName,
                                it.originObject.retainedHeapByteSize,
                                it.originObject.retainedObjectCount
                            )
                        )
                    }
                    if (bVar.leakingStatusReason.contains("Large object used")) {
                        if (allocPayload.leaks.size < 100) allocPayload.leaks.add(label)
                    } else {
                        if (leakPayload.leaks.size < 100) leakPayload.leaks.add(label)
                    }
                }

                // Reports are written before the session directory is deleted, because writeReport
                // reads internal-keys, sdk, app and the other metadata files from it.
                result.let {
                    MonitorContext.getInstance().logger?.d("find ${leakPayload.leaks.size} leaks")
                    writeReport(
                        store,
                        leakPayload,
                        file,
                        result,
                        sessionId
                    )
                    MonitorContext.getInstance().logger?.d("find ${allocPayload.leaks.size} large objects")
                    writeReport(
                        store,
                        allocPayload,
                        file,
                        result,
                        sessionId
                    )
                    FileUtils.delete(FileStore(applicationContext).getJavaLeakSessionDir(sessionId))
                    val reports = store.reportDir.listFiles()
                    // listFiles returns null when the report directory is missing. any() is true
                    // for any file at all, including reports left from earlier sessions, so those
                    // also trigger sending.
                    if (reports != null && reports.any()) {
                        JavaLeakService.enqueue(applicationContext)
                    }
                }
            } else if (result is HeapAnalysisFailure) {
                // A failed analysis writes no report and discards the session's dump and metadata.
                MonitorContext.getInstance().logger?.d("analyze failed for session=$sessionId")
                FileUtils.delete(FileStore(applicationContext).getJavaLeakSessionDir(sessionId))
            }
        }
    }

    companion object Launcher {
        private const val EXTRA_SESSION_ID = "extra_sessionId"
        private const val EXTRA_ANALYZE_OLD_HPROF = "extra_analysis_old_hprof"
        private const val EXTRA_LARGE_OBJECT_THRESHOLD = "extra_large_object_threshold"

        private const val EVENT_TYPE_LEAK = "java_leak"
        private const val EVENT_TYPE_ALLOC = "java_alloc"

        fun enqueue(
            context: Context,
            largeObjectThreshold: ThresholdConfig?,
            sessionId: String,
            analysisOldHprof: Boolean
        ) {
            val work = Intent(context, HeapAnalysisService::class.java)
            work.putExtra(EXTRA_SESSION_ID, sessionId)
            work.putExtra(EXTRA_ANALYZE_OLD_HPROF, analysisOldHprof)
            // With no ThresholdConfig the extra is not set, and onHandleWork falls back to -1.
            largeObjectThreshold?.let {
                work.putExtra(EXTRA_LARGE_OBJECT_THRESHOLD, it.largeObjectThreshold)
            }
            // JobIntentService requires every piece of work enqueued for one service class to use
            // the same job ID.
            JobIntentService.enqueueWork(
                context,
                HeapAnalysisService::class.java,
                6091126,
                work
            )
        }
    }

    /**
     * Scans internal-keys entries shaped {"key":…, "value":…} and returns the value of the first
     * javaMemSampleRate entry. An entry that is not an object or has no "key" makes getJSONObject
     * or getString throw JSONException, which reaches analyzeSession's catch and deletes the
     * session.
     */
    private fun getSampleRate(keys: JSONArray): Double? {
        for (i in 0 until keys.length()) {
            val key = keys.getJSONObject(i)
            if (key.getString("key") == "javaMemSampleRate") {
                return key.getDouble("value")
            }
        }
        return null // not found
    }

    /**
     * Same scan as getSampleRate, but for startedTime, with the value read as a Long.
     */
    private fun getStartedTime(keys: JSONArray): Long? {
        for (i in 0 until keys.length()) {
            val key = keys.getJSONObject(i)
            if (key.getString("key") == "startedTime") {
                return key.getLong("value")
            }
        }
        return null // not found
    }

    private fun writeReport(
        store: FileStore,
        payload: Payload,
        file: File,
        result: HeapAnalysis,
        sessionId: String
    ) {
        // An empty payload writes no file, so a session with only ordinary leaks yields just one
        // report.
        if (payload.leaks.isEmpty()) return
        // The file name is the session ID plus the event type; for example, session abc with the
        // alloc payload writes abc.java_alloc in the report directory.
        val reportFile = File(
            store.reportDir,
            sessionId + "." + payload.eventType
        )
        val json = Payload.Companion.toJson(payload)
        // A null JSON from Payload.toJson means nothing is written for this payload.
        if (json != null) {
            val sessionDir = store.getJavaLeakSessionDir(sessionId)
            val internalKeysFile = findFileNamed(sessionDir, "internal-keys")
            // An empty internal-keys file yields an empty array. Malformed content throws
            // JSONException from the constructor, and unlike the optional files below, this is not
            // caught here.
            val internalKeys = if (internalKeysFile != null) {
                val content = internalKeysFile.readText()
                if (!TextUtils.isEmpty(content)) {
                    JSONArray(content)
                } else {
                    JSONArray()
                }
            } else {
                JSONArray()
            }
            // The dump size in bytes and the analysis time are appended after the entries read
            // from disk. Because they are appended, javaMemSampleRate and startedTime can only
            // come from the internal-keys file.
            internalKeys.put(
                JSONObject().apply {
                    put("key", "hprofSize")
                    put("value", file.length())
                }
            )
            internalKeys.put(
                JSONObject().apply {
                    put("key", "analysisDurationMillis")
                    put("value", result.analysisDurationMillis)
                }
            )
            json.put("internalKeys", internalKeys)
            attachMetadata(json, store, sessionId)
            val report = JSONObject()
            report.put("payload", json)
            // put returns the report object, so the run block fires only when the lookup returns
            // null, and its return leaves writeReport without writing. A missing startedTime drops
            // the report the same way.
            getSampleRate(internalKeys)?.let {
                report.put("sampleRate", it)
            } ?: run {
                // no sample rate, no report
                return
            }
            getStartedTime(internalKeys)?.let {
                report.put("eventTime", it)
            } ?: run {
                // no started time, no report
                return
            }
            // The sdk and app files are optional, and an empty or malformed file is skipped
            // without stopping the report.
            val sdkDir = store.getJavaLeakSessionDir(sessionId)
            findFileNamed(sdkDir, "sdk")?.let {
                val sdkStr = it.readText()
                if (!TextUtils.isEmpty(sdkStr)) {
                    try {
                        report.put(
                            "sdk",
                            JSONObject(sdkStr)
                        )
                    } catch (ignored: JSONException) {
                        // ignored
                    }
                }
            }
            val appMetadataDir = store.getJavaLeakSessionDir(sessionId)
            findFileNamed(appMetadataDir, "app")?.let {
                val appStr = it.readText()
                if (!TextUtils.isEmpty(appStr)) {
                    try {
                        report.put(
                            "app",
                            JSONObject(appStr)
                        )
                    } catch (ignored: JSONException) {
                        // ignored
                    }
                }
            }
            // writeText replaces any earlier report with the same name, for example when the same
            // session is analyzed again.
            reportFile.writeText(report.toString())
        }
    }

    /**
     * Adds optional device, customAttributes, user, memory and network sections to the payload
     * JSON from files in the session directory. Missing files, empty files and malformed JSON are
     * each skipped on their own. The same object is mutated and returned, and the caller ignores
     * the return value.
     */
    private fun attachMetadata(json: JSONObject, store: FileStore, sessionId: String): JSONObject {
        val sessionDir = store.getJavaLeakSessionDir(sessionId)
        findFileNamed(sessionDir, "device")?.let {
            val deviceStr = it.readText()
            if (!TextUtils.isEmpty(deviceStr)) {
                try {
                    json.put(
                        "device",
                        JSONObject(deviceStr)
                    )
                } catch (ignored: JSONException) {
                    // ignored
                }
            }
        }
        findFileNamed(sessionDir, "custom-keys")?.let {
            val attributionStr = it.readText()
            if (!TextUtils.isEmpty(attributionStr)) {
                try {
                    val attributionArr = JSONArray(attributionStr)
                    // An empty custom-keys array adds no customAttributes field.
                    if (attributionArr.length() > 0) {
                        json.put(
                            "customAttributes",
                            attributionArr
                        )
                    }
                } catch (ignored: JSONException) {
                    // ignored
                }
            }
        }
        findFileNamed(sessionDir, "user")?.let {
            val userStr = it.readText()
            if (!TextUtils.isEmpty(userStr)) {
                try {
                    json.put(
                        "user",
                        JSONObject(userStr)
                    )
                } catch (ignored: JSONException) {
                    // ignored
                }
            }
        }
        findFileNamed(sessionDir, "mem")?.let {
            val memoryStr = it.readText()
            if (!TextUtils.isEmpty(memoryStr)) {
                try {
                    json.put(
                        "memory",
                        JSONObject(memoryStr)
                    )
                } catch (ignored: JSONException) {
                    // ignored
                }
            }
        }
        findFileNamed(sessionDir, "network")?.let {
            val networkStr = it.readText()
            if (!TextUtils.isEmpty(networkStr)) {
                try {
                    json.put(
                        "network",
                        JSONObject(networkStr)
                    )
                } catch (ignored: JSONException) {
                    // ignored
                }
            }
        }
        return json
    }

    // first regular file under the directory whose extension matches
    private fun findFileNamed(dir: File, name: String): File? {
        // walk goes through subdirectories too, and every match is collected before the first is
        // taken. The order within a directory follows the file system listing.
        val files = dir.walk()
            .filter { it.isFile }
            .filter { it.extension == name }
            .toList()
        return if (files.isNotEmpty()) files[0] else null
    }
}
