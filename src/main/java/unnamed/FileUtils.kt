package unnamed

import com.prilalin.library.BaseApp
import java.io.File

/** Folders the watch module keeps under the app's files directory (ephemeris, map shots, recordings). */
object FileUtils {
    /** Creates filesDir/[name] when it is missing, and returns it. */
    @JvmStatic
    fun createDir(name: String): File = File(BaseApp.getInstance().filesDir, name).apply { mkdirs() }

    @JvmStatic
    fun prepareDir(name: String) = createDir(name)

    /** Deletes what filesDir/[name] holds and keeps the folder. */
    @JvmStatic
    fun clearAllCache(name: String) {
        File(BaseApp.getInstance().filesDir, name).listFiles()?.forEach { it.deleteRecursively() }
    }
}
