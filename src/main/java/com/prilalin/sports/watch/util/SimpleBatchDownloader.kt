/*
 * Downloads a batch of files into a fixed subfolder of the app's files directory. downloadAll
 * submits one task per bean to a fixed thread pool, waits for every task and returns the saved
 * paths, failed URLs and elapsed time. downloadAllAsync runs the same call on a new thread and
 * hands the result to a callback. Each task goes through downloadFile, which replaces any old file
 * and streams the body through a shared OkHttp client. That client's concurrency, timeouts and
 * retries come from DownloadConfig. The pool and the client are built on first use and share one
 * concurrency limit.
 */
package com.prilalin.sports.watch.util

import unnamed.FileUtils
import unnamed.Logger2
import com.prilalin.library.BaseApp
import com.prilalin.sports.watch.bean.StarCalendarDataBean
import okhttp3.ConnectionPool
import okhttp3.Dispatcher
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import java.io.File
import java.io.IOException
import java.util.Collections
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit
import kotlin.concurrent.thread

/**
 * 简化版批量下载工具类
 */
class SimpleBatchDownloader private constructor(private val config: DownloadConfig) {
    companion object {
        fun createDefault(): SimpleBatchDownloader {
            return SimpleBatchDownloader(DownloadConfig())
        }


    }

    /**
     * Folder name under filesDir where downloadTask saves each file.
     */
    private val subDir = "FyEph"

    // HTTP客户端 - 懒加载
    private val httpClient: OkHttpClient by lazy {
        val timeout = config.timeoutSeconds
        // Total requests and requests per host share the pool size as their limit, so with the
        // default of 3 at most three calls run at once.
        val dispatcher = Dispatcher().apply {
            maxRequests = config.maxConcurrentRequests
            maxRequestsPerHost = config.maxConcurrentRequests
        }
        OkHttpClient.Builder()
            .connectTimeout(timeout.toLong(), TimeUnit.SECONDS)
            .readTimeout(config.timeoutSeconds.toLong(), TimeUnit.SECONDS)
            .writeTimeout(30, TimeUnit.SECONDS)
            .followRedirects(config.followRedirects)
            .connectionPool(ConnectionPool(config.maxConcurrentRequests,5,TimeUnit.MINUTES))
            .dispatcher(dispatcher)
            .addInterceptor(RetryInterceptor(config.retryCount))
            .build()
    }

    // 线程池 - 懒加载
    private val executor: ExecutorService by lazy {
        // Workers block inside downloadFile's synchronous call, so this size caps how many files
        // download at the same time.
        Executors.newFixedThreadPool(config.maxConcurrentRequests)
    }

    /**
     * 简化的下载配置类
     */
    class DownloadConfig {
        var maxConcurrentRequests: Int = 3
        var timeoutSeconds: Int = 60
        /**
         * Used by RetryInterceptor as the total number of attempts, not as extra tries after the
         * first.
         */
        var retryCount: Int = 2
        /**
         * Size of the read buffer in downloadFile, 8 KiB by default.
         */
        var bufferSize: Int = 8 * 1024
        var followRedirects: Boolean = true
    }

    /**
     * 下载结果数据类
     */
    data class DownloadResult(
        val successFiles: List<String>,
        val failedUrls: List<String>,
        val totalTime: Long
    )


    /**
     * 重试拦截器 - 简化版重试机制
     */
    class RetryInterceptor(private val maxRetries: Int) : Interceptor {
        override fun intercept(chain: Interceptor.Chain): Response {
            var lastException: IOException? = null

            // With 2 attempts, a first IOException sleeps 100 ms and a second is rethrown with no
            // sleep; with 0 or less the loop is skipped and the generic IOException is thrown
            // without any request.
            for (i in 1..maxRetries) {
                try {
                    return chain.proceed(chain.request())
                } catch (e: IOException) {
                    lastException = e
                    if (i < maxRetries) {
                        // Waits i*100 ms, capped at 1000 ms from the tenth attempt on.
                        Thread.sleep((i * 100L).coerceAtMost(1000L)) // 线性退避，最多1秒
                    }
                }
            }

            throw lastException ?: IOException("重试失败")
        }
    }

    /**
     * 下载单个任务 - 内部使用优化的单个下载
     */
    private fun downloadTask(
        fileName:String,
        url: String,
        successFiles: MutableList<String>,
        failedUrls: MutableList<String>
    ) {
        try {
            // The bean's file name becomes the last part of the path under subDir.
            val filePath = BaseApp.getInstance().filesDir.path + "/$subDir/$fileName"
            downloadFile(url = url, path = filePath)
            successFiles.add(filePath)
            println("✓ 下载成功: $url -> $filePath")
        } catch (e: Exception) {
            failedUrls.add(url)
            println("✗ 下载失败: $url - ${e.message}")
        }
    }

    /**
     * 批量下载 - 主要功能
     *
     * @param dataList 下载的数据源
     * @return 下载结果，包含成功和失败的统计
     */
    fun downloadAll(dataList: List<StarCalendarDataBean>): DownloadResult {
        val startTime = System.currentTimeMillis()
        // Synchronized because pool threads add to these lists at the same time.
        val successFiles = Collections.synchronizedList(mutableListOf<String>())
        val failedUrls = Collections.synchronizedList(mutableListOf<String>())

        if (dataList.isEmpty()) {
            // Empty input returns at once with zero time, without creating the folder or starting
            // the pool.
            return DownloadResult(emptyList(), emptyList(), 0)
        }

        try {
            FileUtils.createDir(subDir) // 创建文件夹
            // Destructuring takes each bean's first two components as the file name and the URL.
            val futures = dataList.map { (fileName, url) ->
                executor.submit {
                    downloadTask(fileName, url, successFiles, failedUrls)
                }
            }

            // 等待所有下载完成
            futures.forEach { it.get() }
        } catch (e: Exception) {
            // Reached if creating the folder or waiting on a task throws; paths and URLs gathered
            // so far are still returned.
            println("批量下载异常: ${e.message}")
        }

        val totalTime = System.currentTimeMillis() - startTime
        // toList copies the synchronized lists, so the result holds a fixed snapshot.
        return DownloadResult(successFiles.toList(), failedUrls.toList(), totalTime)
    }

    /**
     * 异步批量下载 - 结果通过回调返回
     */
    fun downloadAllAsync(
        dataList: List<StarCalendarDataBean>,
        callback: (DownloadResult) -> Unit
    ) {
        // Runs on a thread of its own, not on the pool whose downloads it waits for, so the
        // callback is not invoked on the caller's thread.
        thread {
            // downloadAll catches its own exceptions, so the callback gets a result even when
            // every download fails.
            val result = downloadAll(dataList)
            callback(result)
        }
    }

    //region 其他方法
    /**
     * 下载文件
     */
    @Throws(IOException::class)
    fun downloadFile(url: String, path: String) {
        val file = File(path)
        // Creates any missing parent folders so the output stream can open.
        file.parentFile?.mkdirs()
        if (file.exists()){
            Logger2.info("发现同名文件，正在删除: ${file.absolutePath}")
            val delete = file.delete()
            if (!delete){
                Logger2.error("旧文件删除失败")
                // If the old file cannot be deleted, returns without downloading or throwing, and
                // the old file stays in place.
                return
            }
            Logger2.info("旧文件删除成功")
        }

        val request = Request.Builder()
            .url(url)
            .header("User-Agent", "SimpleDownloader/1.0")
            .build()

        // execute() blocks the calling thread until the response arrives; use closes the response
        // on every path, including the throw below.
        httpClient.newCall(request).execute().use { response ->
            if (!response.isSuccessful) {
                Logger2.error("文件下载失败 ${response.code} : ${response.message}")
                throw IOException("文件下载失败 ${response.code}")
            }

            // With a null body nothing is written and no new file is created.
            response.body?.let { body ->
                file.outputStream().use { output ->
                    body.byteStream().use { input ->
                        val buffer = ByteArray(config.bufferSize)
                        var bytesRead: Int
                        // Copies until read returns -1; write uses bytesRead so a short last read
                        // adds no leftover bytes.
                        while (input.read(buffer).also { bytesRead = it } != -1) {
                            output.write(buffer, 0, bytesRead)
                        }
                    }
                }
            }
        }
    }
    //endregion
}
