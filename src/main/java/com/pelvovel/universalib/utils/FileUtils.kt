package com.pelvovel.universalib.utils

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.provider.OpenableColumns
import android.text.format.Formatter
import java.io.File
import java.io.FileOutputStream

object FileUtils {

    fun isFileExist(path: String): Boolean = File(path).exists()

    /**
     * Deletes the file, or the folder with everything in it.
     */
    fun deleteFile(path: String): Boolean = File(path).deleteRecursively()

    fun makeDirs(path: String): Boolean = File(path).let { it.exists() || it.mkdirs() }

    fun saveBitmapFile(bitmap: Bitmap, path: String) {
        File(path).parentFile?.mkdirs()
        FileOutputStream(path).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }

    fun getFileFormatSize(context: Context, file: File): String = Formatter.formatFileSize(context, file.length())

    /**
     * A readable path for a picked document: the file itself for a file uri, otherwise a copy in
     * the cache folder under the document's name.
     */
    fun getFilePath(context: Context, uri: Uri): String? {
        if (uri.scheme == "file") return uri.path
        val name = context.contentResolver.query(uri, arrayOf(OpenableColumns.DISPLAY_NAME), null, null, null)?.use {
            if (it.moveToFirst()) it.getString(0) else null
        } ?: return null
        val safeName = File(name).name.takeIf { it.isNotEmpty() && it != "." && it != ".." } ?: return null
        val target = File(context.cacheDir, safeName)
        context.contentResolver.openInputStream(uri)?.use { input -> target.outputStream().use { input.copyTo(it) } } ?: return null
        return target.path
    }
}
