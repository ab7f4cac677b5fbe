/*
 * Sends report records to an upload gateway in the background. report puts each record on a small
 * thread pool; a worker turns it into a JSON body with device, app, network and optional user
 * details, gzips it, signs the compressed bytes with the app key and secret, and POSTs it. A full
 * queue, a build or compression failure, a connection error or a non-200 reply each set success to
 * false and complete the returned task with the record, so callers learn the outcome from the task
 * rather than from an exception.
 */
package com.aliyun.emas.apm

import android.content.Context
import android.os.Build
import android.text.TextUtils
import com.aliyun.emas.apm.logger.Logger
import com.aliyun.emas.apm.report.AppInfo
import com.aliyun.emas.apm.report.ReportData
import com.aliyun.emas.apm.report.Reporter
import com.aliyun.emas.apm.util.AppUtils
import com.aliyun.emas.apm.util.DeviceUtils
import com.aliyun.emas.apm.util.HmacUtils
import com.aliyun.emas.apm.util.NetworkUtils
import com.aliyun.emas.apm.util.UUIDUtils
import java.io.BufferedReader
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.io.InputStreamReader
import java.net.HttpURLConnection
import java.net.URL
import java.util.concurrent.ArrayBlockingQueue
import java.util.concurrent.BlockingQueue
import java.util.concurrent.ThreadFactory
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicInteger
import java.util.zip.GZIPOutputStream
import org.json.JSONObject
import unnamed.Task
import unnamed.TaskCompletionSource
import unnamed.UtdidProvider

class ApmReporter (private val context: Context,
                   private val apmOptions: ApmOptions,
                   private val apmSession: ApmSession,
                   private val logger: Logger)  : Reporter{

    companion object {
        private const val ONLINE_UPLOAD_URL: String = "https://apm-gateway.aliyuncs.com/log/upload"
        private const val PRE_UPLOAD_URL: String = "https://pre-apm-gateway.aliyuncs.com/log/upload"
        /**
         * Both timeouts are in milliseconds, so a stalled server can hold a worker for 10 s while
         * connecting and 10 s per read.
         */
        private const val HTTP_READ_TIMEOUT: Int = 10000
        private const val HTTP_CONNECT_TIMEOUT: Int = 10000
    }

    /**
     * Gives worker threads the names reporter-1, reporter-2 and so on.
     */
    private val threadCounter: AtomicInteger = AtomicInteger(1)
    /**
     * The capacity of 100 must stay equal to the limit in isQueueNotFull, or that check stops
     * matching the real queue.
     */
    private val taskQueue: BlockingQueue<Runnable?> = ArrayBlockingQueue<Runnable?>(100)
    /**
     * Because report keeps the queue below capacity before each execute, offers to the queue
     * succeed and the pool runs on its two core threads; it only grows toward five when an offer
     * fails.
     */
    private val executor: ThreadPoolExecutor = ThreadPoolExecutor(
        2, 5, 60, TimeUnit.SECONDS, taskQueue,
        ThreadFactory { r -> Thread(r, "reporter-" + threadCounter.getAndIncrement()) }
    )

    /**
     * Locking on taskQueue keeps the size check and the execute call of one report from
     * interleaving with another report; workers only remove tasks, so the checked size can only
     * shrink before execute.
     */
    override fun report(data: ReportData): Task {
        synchronized(this.taskQueue) {
            val tcs = TaskCompletionSource()

            // Example: with 99 tasks waiting, this call queues the 100th; the next call sees size
            // 100 and abandons its record.
            if (isQueueNotFull()) {
                // 如果queue未满，则添加到任务队列
                executor.execute(ReportTask(data, tcs))
            } else {
                // 如果queue满了，则标记失败并设置结果
                logger.d("report task queue is full. this report will be abandoned.")
                // A full queue is reported as a completed task with success false, not as an
                // exception.
                data.success = false
                tcs.setResult(data)
            }
            // Returns at once; for a queued record the task completes later on a worker thread.
            return tcs.task
        }
    }

    private fun isQueueNotFull(): Boolean {
        return taskQueue.size < 100
    }

    inner class ReportTask(private val reportData: ReportData, private val completion: TaskCompletionSource) : Runnable {
        /**
         * The pause runs after every upload, whatever the outcome, so each worker starts a new
         * upload at most once per 6 s plus upload time.
         */
        override fun run() {
            uploadReport(reportData, completion)
            sleepBriefly()
        }
    }

    /**
     * Headers must be set here, before writeBody opens the output stream, because
     * HttpURLConnection rejects request properties once it is connected.
     */
    private fun configureConnection(connection: HttpURLConnection, bs: ByteArray) {
        connection.apply {
            readTimeout = HTTP_READ_TIMEOUT
            connectTimeout = HTTP_CONNECT_TIMEOUT
            requestMethod = "POST"
            doOutput = true
            setRequestProperty("Content-Type", "application/octet-stream")
            setRequestProperty("x-apm-app-key", apmOptions.appKey)
            setRequestProperty("x-apm-signature-algorithm", "EMAS-HMAC-V1")
            // The signature covers the same compressed bytes that writeBody sends, so the two must
            // receive the same array.
            setRequestProperty("x-apm-signature", signPayload(bs))
            setRequestProperty("x-apm-compression", "gzip")
        }
    }

    private fun uploadReport(data: ReportData, tcs: TaskCompletionSource) {
        // json 报文
        val json = buildJson(data)
        // bs is null when either JSON building or compression failed; both failures are logged
        // inside those methods.
        val bs = json?.let { gzipCompress(it) }
        if (bs == null) {
            logger.e("report data has error when transform to json. eventId=${data.eventId}, sessionId=${data.sessionId}").also {
                data.success = false
                tcs.setResult(data)
            }
            return
        }

        // The system property "emas.apm.upload.url" points uploads elsewhere, e.g. at a local server.
        val url = System.getProperty("emas.apm.upload.url") ?: if (apmOptions.isOnline) ONLINE_UPLOAD_URL else PRE_UPLOAD_URL

        // 上报逻辑
        val connectionResult = runCatching {
            // A malformed URL or open failure is caught here and handled by the exceptionOrNull
            // branch below; exactly one of the two branches runs.
            URL(url).openConnection() as HttpURLConnection
        }
        connectionResult.getOrNull()?.let { connection ->
            try {
                configureConnection(connection, bs)
                writeBody(connection, bs)
                handleResponse(connection, data, tcs)
            } catch (e: IOException) {
                logger.e("report data fail.", e).also {
                    data.success = false
                    tcs.setResult(data)
                }
            } finally {
                // Runs on success and failure, releasing the connection after the result is set.
                connection.disconnect()
            }
        }
        connectionResult.exceptionOrNull()?.let { e ->
            logger.e("report data error. errorMsg：${e.message}", e).also {
                data.success = false
                data.errorMsg = e.message
                tcs.setResult(data)
            }
        }
    }

    /**
     * Swallows interruption, so the 6 s pause ends early but the worker carries on.
     */
    private fun sleepBriefly() {
        try {
            Thread.sleep(6000)
        } catch (e: InterruptedException) {
        }
    }

    private fun writeBody(connection: HttpURLConnection, bs: ByteArray) {
        connection.outputStream.use { output ->
            output.write(bs)
            output.flush()
        }
    }

    private fun handleResponse(connection: HttpURLConnection, data: ReportData, tcs: TaskCompletionSource) {
        // Reading the response code sends the request and waits for the reply, so it must come
        // after writeBody.
        val responseCode = connection.responseCode
        val responseText = if (responseCode == HttpURLConnection.HTTP_OK) {
            ""
        } else {
            // errorStream can be null, for example with no error body; the text is then empty.
            // Lines are joined without separators.
            connection.errorStream?.use { errorStream ->
                BufferedReader(InputStreamReader(errorStream, "UTF-8")).use { reader ->
                    reader.readLines().joinToString("")
                }
            } ?: ""
        }

        if (responseCode == HttpURLConnection.HTTP_OK) {
            logger.d("report data success. eventId=${data.eventId}, sessionId=${data.sessionId}")
        } else {
            logger.e("report data error. eventId=${data.eventId}, sessionId=${data.sessionId}, responseCode=$responseCode, errorMsg=$responseText")
        }

        // Only 200 counts as success; other 2xx codes such as 204 are recorded as failures.
        data.success = responseCode == HttpURLConnection.HTTP_OK
        data.errorMsg = responseText
        tcs.setResult(data)
    }

    /**
     * Any exception while building, including from the utility lookups, is logged and turns into
     * null.
     */
    private fun buildJson(data: ReportData): String? {
        return runCatching {
            val body = JSONObject()
            body.put("eventId", data.eventId)
            body.put("eventTime", data.eventTime)
            body.put("payload", data.payload)
            body.put("sdk", data.sdk.toJson())
            body.put("sampleRate", data.sampleRate)
            // TextUtils.isEmpty treats null as empty, so a record without its own session id takes
            // the current session's id.
            if (TextUtils.isEmpty(data.sessionId)) {
                body.put("sessionId", apmSession.sessionId)
            } else {
                body.put("sessionId", data.sessionId)
            }
            body.put("protocolVersion", "1.0")
            body.put("platform", "android")
            body.put("utdid", UtdidProvider.getUtdid(context))
            body.put("uuid", UUIDUtils.getUUID())

            // A record's own appInfo wins; otherwise app details come from the package and the
            // configured channel.
            val appInfo = data.appInfo?.toJson() ?: AppInfo(
                context.packageName,
                AppUtils.getVersionName(context),
                AppUtils.getVersionCode(context),
                apmOptions.channel
            ).toJson()
            body.put("app", appInfo)

            val deviceInfo = JSONObject().apply {
                put("brand", Build.BRAND)
                put("model", Build.MODEL)
                put("os", "Android")
                put("version", Build.VERSION.RELEASE)
                put("language", DeviceUtils.getLanguage())
                put("resolution", DeviceUtils.getResolution(context))
                put("arch", DeviceUtils.getDeviceArchitecture())
                put("cores", DeviceUtils.getDeviceCores())
                put("ram", DeviceUtils.calculateTotalRamInBytes(context))
                put("diskSpace", DeviceUtils.getDiskSpace())
                put("simulator", DeviceUtils.isEmulator)
                put("state", DeviceUtils.getDeviceState())
                put("manufacturer", Build.MANUFACTURER)
                put("modelClass", Build.PRODUCT)
                put("jailbroken", DeviceUtils.isRooted)
            }
            body.put("device", deviceInfo)

            val networkInfo = JSONObject().apply {
                put("carrier", NetworkUtils.getCarrier(context))
                put("access", NetworkUtils.getNetworkType(context))
            }
            body.put("network", networkInfo)

            // user 不为空才写
            if (!TextUtils.isEmpty(UserInfoStore.getUserId()) || !TextUtils.isEmpty(UserInfoStore.getUserNick())) {
                // 构造 JSONObject user
                val userInfo = JSONObject().apply {
                    // The user object is written when either value is non-empty; a missing one
                    // becomes an empty string.
                    put("id", UserInfoStore.getUserId() ?: "") // 用户id
                    put("nick", UserInfoStore.getUserNick() ?: "")       // 用户昵称
                }
                body.put("user", userInfo)
            }

            // clientTime 时间
            body.put("clientTime", System.currentTimeMillis())
            // clientTime is the time the body was built, which can be well after eventTime when
            // the queue was long.
            body.toString()
        }.onFailure {
            logger.e("report body build error. eventId=${data.eventId}, sessionId=${data.sessionId}, errorMsg=${it.message}")
        }.getOrNull()
    }

    /**
     * Returns null after logging if compression throws.
     */
    private fun gzipCompress(s: String): ByteArray? {
        return runCatching {
            ByteArrayOutputStream().use { byteArrayOutputStream ->
                GZIPOutputStream(byteArrayOutputStream).use { gzipOutputStream ->
                    gzipOutputStream.write(s.toByteArray(charset("UTF-8")))
                    // finish writes the gzip trailer; without it the bytes read below would be an
                    // incomplete stream.
                    gzipOutputStream.finish()
                }
                // Reading after the inner use block has closed the stream still works, since
                // closing a ByteArrayOutputStream keeps its bytes.
                byteArrayOutputStream.toByteArray()
            }
        }.onFailure {
            logger.e("report body zip error. errorMsg：${it.message}")
        }.getOrNull()
    }

    /**
     * Takes the digest from HmacUtils.getMD5String of the compressed body, appends it to the app
     * key and passes that string with the app secret to getHmac.
     */
    private fun signPayload(bs: ByteArray): String {
        val md5 = HmacUtils.getMD5String(bs)
        val sign =  HmacUtils.getHmac("${apmOptions.appKey}$md5", apmOptions.appSecret)
        return sign
    }
}
