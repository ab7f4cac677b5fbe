package com.pelvovel.library

import android.app.Activity
import android.content.Intent

/**
 * Takes a photo or picks images for a screen. The screen gets them in onActivityResult, with
 * request code 66 and the image files' paths as the ArrayList<String> extra "outputList".
 */
class ImagePicker private constructor() {

    fun takePhoto(activity: Activity) = start(activity, 0)

    fun pickImage(activity: Activity, maxCount: Int) = start(activity, maxCount)

    private fun start(activity: Activity, maxCount: Int) {
        val intent = Intent(activity, ImagePickerActivity::class.java).putExtra(ImagePickerActivity.EXTRA_MAX_COUNT, maxCount)
        activity.startActivityForResult(intent, REQUEST_CODE)
    }

    companion object {
        const val REQUEST_CODE = 66
        const val OUTPUT_LIST = "outputList"
        private val instance = ImagePicker()

        @JvmStatic
        fun getInstance() = instance
    }
}
