/*
 * Shows short or long toasts from any thread. toast runs the call at once on the main thread and
 * otherwise posts it to the main looper. Every call except showLong goes through the context that
 * init keeps, so before init nothing shows, and that includes resource ids.
 */
package unnamed

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.widget.Toast

/** Shows toasts with the application context that init stores; empty texts show nothing. */
object ToastUtils {
    private var appContext: Context? = null

    @JvmStatic fun init(context: Context) {
        // Keeping the application context instead of the caller's lets this object outlive any
        // activity that was passed in.
        appContext = context.applicationContext
    }

    @JvmStatic fun show(text: CharSequence?) = toast(appContext, text, Toast.LENGTH_SHORT)
    @JvmStatic fun show(resId: Int) {
        appContext?.let { show(it.getString(resId)) }
    }
    @JvmStatic fun showToast(text: CharSequence?) = show(text)
    @JvmStatic fun showShort(text: CharSequence?) = show(text)
    @JvmStatic fun error(text: CharSequence?) = show(text)
    @JvmStatic fun showLong(context: Context, text: CharSequence?) = toast(context, text, Toast.LENGTH_LONG)

    private fun toast(context: Context?, text: CharSequence?, duration: Int) {
        if (context == null || text.isNullOrEmpty()) return
        val action = Runnable { Toast.makeText(context.applicationContext, text, duration).show() }
        // The looper comparison lets a main-thread call show at once instead of waiting for a turn
        // in the message queue.
        if (Looper.myLooper() == Looper.getMainLooper()) action.run()
        else Handler(Looper.getMainLooper()).post(action)
    }
}

typealias ToastHelper = ToastUtils
typealias AppToast = ToastUtils

fun showToast(text: CharSequence?) = ToastUtils.show(text)
fun CharSequence?.toast() = ToastUtils.show(this)
val CharSequence?.toast: Unit get() = ToastUtils.show(this)
@JvmName("showToastOf") fun CharSequence?.showToast() = ToastUtils.show(this)
