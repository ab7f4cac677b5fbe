// Stand-in for the Aliyun EMAS APM SDK: its logger, writing to logcat.
package com.aliyun.emas.apm.logger

import android.util.Log

open class Logger(private val tag: String = "EMAS-APM") {
    fun d(msg: String) { Log.d(tag, msg) }
    fun i(msg: String) { Log.i(tag, msg) }
    fun w(msg: String, e: Throwable? = null) { Log.w(tag, msg, e) }
    fun e(msg: String, e: Throwable? = null) { Log.e(tag, msg, e) }
}
