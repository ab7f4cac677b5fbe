package unnamed

import android.util.Log
import com.orhanobut.logger.LogAdapter
import com.orhanobut.logger.Logger

/**
 * The app's logging facade over the logger library: each level joins its arguments with spaces
 * and hands them on with the first Throwable among them. What reaches logcat is decided by the
 * adapters added through addLogAdapter.
 */
object Logger2 {
    @JvmStatic fun addLogAdapter(adapter: LogAdapter) = Logger.addLogAdapter(adapter)

    @JvmStatic fun log(vararg msg: Any?) = write(Log.DEBUG, msg)
    @JvmStatic fun d(vararg msg: Any?) = write(Log.DEBUG, msg)
    @JvmStatic fun debug(vararg msg: Any?) = write(Log.DEBUG, msg)
    @JvmStatic fun c(vararg msg: Any?) = write(Log.DEBUG, msg)
    @JvmStatic fun logc(vararg msg: Any?) = write(Log.DEBUG, msg)
    @JvmStatic fun print(vararg msg: Any?) = write(Log.INFO, msg)
    @JvmStatic fun i(vararg msg: Any?) = write(Log.INFO, msg)
    @JvmStatic fun info(vararg msg: Any?) = write(Log.INFO, msg)
    @JvmStatic fun warn(vararg msg: Any?) = write(Log.WARN, msg)
    @JvmStatic fun e(vararg msg: Any?) = write(Log.ERROR, msg)
    @JvmStatic fun error(vararg msg: Any?) = write(Log.ERROR, msg)
    @JvmStatic fun logError(vararg msg: Any?) = write(Log.ERROR, msg)

    private fun write(priority: Int, msg: Array<out Any?>) {
        val text = msg.filter { it !is Throwable }.joinToString(" ")
        Logger.log(priority, null, text, msg.firstOrNull { it is Throwable } as Throwable?)
    }
}

/** The same facade under the names that other files use. */
typealias Logger = Logger2
typealias LogUtils = Logger2
typealias L = Logger2

fun log(msg: Any?) = Logger2.log(msg)
fun logD(msg: Any?) = Logger2.d(msg)
fun logDebug(msg: Any?) = Logger2.debug(msg)
fun logInfo(msg: Any?) = Logger2.info(msg)
fun logError(msg: Any?) = Logger2.error(msg)
@JvmName("logSelf") fun Any?.log() = Logger2.log(this)
@JvmName("logErrorSelf") fun Any?.logError() = Logger2.error(this)
val Any?.logE: Unit get() = Logger2.error(this)
val Any?.logI: Unit get() = Logger2.info(this)

/** A logger that puts its tag in front of each message. */
class LiveLogger private constructor(private val tag: String) {
    fun info(msg: Any?) = Logger2.info(tag, msg)
    fun warn(msg: Any?) = Logger2.warn(tag, msg)
    fun error(msg: Any?) = Logger2.error(tag, msg)
    fun e(msg: Any?) = error(msg)

    companion object {
        @JvmStatic fun getLogger(tag: String) = LiveLogger(tag)
    }
}
val Any?.logD: Unit get() = Logger2.d(this)
