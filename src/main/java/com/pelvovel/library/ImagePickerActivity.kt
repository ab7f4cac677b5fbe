/*
 * Runs as a short-lived window between its caller and either the camera or the system image
 * chooser. onCreate reads the max count and starts one of the two, and onActivityResult writes
 * each returned image into a new file in cacheDir, answers with those paths and finishes. maxCount
 * is the only state, and it decides both which request starts and how the answer is read.
 */
package com.pelvovel.library

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import java.io.File

/**
 * The window of ImagePicker: opens the camera (max count 0) or the system's image chooser, copies
 * what comes back into the cache folder and returns those files' paths as "outputList".
 */
class ImagePickerActivity : Activity() {
    private var maxCount = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Read before the saved-state check, so a window that is recreated after a rotation still
        // knows which kind of answer it waits for.
        maxCount = intent.getIntExtra(EXTRA_MAX_COUNT, 0)
        // A recreated window stops here, so the camera or chooser it already started is not opened
        // a second time.
        if (savedInstanceState != null) return
        // EXTRA_ALLOW_MULTIPLE is true only when more than one image is asked for; for example,
        // maxCount 1 gives a single pick.
        val request = if (maxCount == 0) Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        else Intent(Intent.ACTION_GET_CONTENT).setType("image/*").putExtra(Intent.EXTRA_ALLOW_MULTIPLE, maxCount > 1)
        try {
            startActivityForResult(request, 1)
        } catch (e: Exception) {
            // With no app to take the request, the window closes at once with no result set, so
            // the caller gets RESULT_CANCELED.
            finish()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val paths = ArrayList<String>()
        if (resultCode == RESULT_OK && data != null) {
            // Without EXTRA_OUTPUT the camera returns only a small Bitmap in the "data" extra, and
            // that Bitmap is what gets saved here.
            if (maxCount == 0) {
                (data.extras?.get("data") as? Bitmap)?.let { photo ->
                    val file = newFile()
                    file.outputStream().use { photo.compress(Bitmap.CompressFormat.JPEG, 90, it) }
                    paths.add(file.absolutePath)
                }
            } else {
                val uris = ArrayList<Uri>()
                // Several picks arrive in clipData, while a single pick may arrive only as
                // data.data, which is used just when clipData gave nothing.
                data.clipData?.let { clip -> for (i in 0 until clip.itemCount) uris.add(clip.getItemAt(i).uri) }
                if (uris.isEmpty()) data.data?.let { uris.add(it) }
                // Picks beyond maxCount are dropped; with maxCount 3 and five images chosen, only
                // the first three are copied.
                uris.take(maxCount).forEach { uri ->
                    val file = newFile()
                    contentResolver.openInputStream(uri)?.use { input -> file.outputStream().use { input.copyTo(it) } }
                    paths.add(file.absolutePath)
                }
            }
        }
        // When nothing came back, no result is set and the caller gets RESULT_CANCELED.
        if (paths.isNotEmpty()) setResult(RESULT_OK, Intent().putExtra(ImagePicker.OUTPUT_LIST, paths))
        finish()
    }

    /**
     * createTempFile gives each copy a unique name, so several images in one answer never
     * overwrite each other.
     */
    private fun newFile() = File.createTempFile("image", ".jpg", cacheDir)

    companion object {
        const val EXTRA_MAX_COUNT = "maxCount"
    }
}
