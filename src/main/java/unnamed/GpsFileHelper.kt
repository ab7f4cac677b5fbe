package unnamed

import com.prilalin.library.BaseApp

/** Starts the update of the watch's expired GPS (ephemeris) file that a sport needs. */
object GpsFileHelper {
    /**
     * Sets the progress popup to its wait-only state (3), in which the pages open it and the user
     * can't close it, then runs callback, which starts the download and transfer.
     */
    fun updateGpsFile(callback: () -> Unit) {
        BaseApp.appViewModel.starPopupType = 3
        callback()
    }
}
