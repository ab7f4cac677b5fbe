package com.pelvovel.universalib.center

import android.content.Context
import android.media.MediaScannerConnection

/**
 * Has the media store index saved files, so the gallery shows them.
 */
class MediaScanner(private val context: Context) {
    fun scanFiles(paths: Array<String>, mimeTypes: Array<String?>) {
        MediaScannerConnection.scanFile(context, paths, mimeTypes, null)
    }
}
