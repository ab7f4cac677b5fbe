package unnamed

import android.app.Activity
import android.app.ProgressDialog
import android.content.Context

/**
 * The app's one loading dialog: show replaces any dialog still open, and dismiss closes it. A
 * finishing activity gets none.
 */
@Suppress("DEPRECATION")
object ClassGroupDialogLauncher {
    private var dialog: ProgressDialog? = null

    @JvmStatic @JvmOverloads fun show(context: Context, message: String? = null) {
        dismiss()
        if (context is Activity && (context.isFinishing || context.isDestroyed)) return
        dialog = ProgressDialog(context).apply {
            setMessage(message)
            setCancelable(false)
            show()
        }
    }

    @JvmStatic @JvmOverloads fun showLoading(context: Context, message: String? = null) = show(context, message)
    @JvmStatic fun launch(context: Context) = show(context)

    @JvmStatic fun dismiss() {
        dialog?.takeIf { it.isShowing }?.dismiss()
        dialog = null
    }

    @JvmStatic fun hideLoading() = dismiss()
    @JvmStatic fun dismissLoading() = dismiss()

    @JvmStatic @JvmOverloads fun showLoadingDialog(context: Context, message: String? = null) = show(context, message)
    @JvmStatic fun hideLoadingDialog() = dismiss()
}

typealias LoadingDialogUtils = ClassGroupDialogLauncher
typealias LoadingUtils = ClassGroupDialogLauncher
typealias LoadingDialogHelper = ClassGroupDialogLauncher
typealias LoadingDialogManager = ClassGroupDialogLauncher
