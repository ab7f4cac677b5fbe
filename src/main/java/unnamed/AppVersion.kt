/*
 * Asks the package manager for the version name on each call, and returns an empty string when the
 * name is null.
 */
package unnamed

import com.prilalin.library.BaseApp

/** The installed app's version name. */
object AppVersion {
    @JvmStatic
    fun current(): String {
        val context = BaseApp.getContext()
        return context.packageManager.getPackageInfo(context.packageName, 0).versionName ?: ""
    }
}
