/*
 * Holds intent extra keys, request and result codes, and storage paths used across the app. The
 * path values read AppData.context when this object first loads. Any use of a non-const member
 * before AppData.onCreate has set context makes Delegates.notNull throw IllegalStateException.
 * const val members are inlined where they are used and do not load the object.
 */
package com.prilalin.aobama

import android.os.Environment

object Const {
    const val APP_ID = "YOUR_WECHAT_APP_ID"
    const val SHANYAN_APPID = "YOUR_SHANYAN_APP_ID"

    var TARGET_TITLE = "target_title"
    var TARGET_URL = "target_url"
    const val INTENT_EXTRA_PHONE = "intent_extra_phone"
    const val INTENT_EXTRA_URL = "intent_extra_url"
    const val INTENT_EXTRA_POSITION = "intent_extra_position"
    const val INTENT_EXTRA_OBJECT = "intent_extra_object"


    /**
     * Each code in this group is different, from 1 to 12. They are vars, so any code can change
     * them at runtime.
     */
    var INTENT_TO_REGISTER = 1
    var INTENT_TO_FORGET_PWD = 2
    var INTENT_TO_BIND_ACCOUNT = 3
    var INTENT_TO_HAND_IN_HOMEWORK = 4
    var INTENT_TO_ADDRESS_MANAGER = 5
    var INTENT_TO_ADD_ADDRESS = 6
    var INTENT_TO_ADD_FAMILY_MEMBER = 7
    var INTENT_TO_EDIT_INTEREST_TAG = 8
    var INTENT_TO_PUBLISH_COMMENT = 9
    var INTENT_TO_PAYMENT = 10
    var INTENT_TO_CHOOSE_OFFLINE_DATE = 11
    var INTENT_TO_UNBIND_WECHAT = 12


    var INTENT_TO_ADD_CHILD = 1
    var INTENT_TO_ADD_PARENT = 2

    var RESULT_BIND_PHONE_SUCCESS = 1
    var RESULT_DELETE_IMAGE = 2
    var RESULT_WECHAT_LOGIN = 3
    var REQUEST_PICK_FILE = 1

    const val REQUEST_CODE_AVATAR = 1000

    /**
     * It is based on the shared external storage root. If the root is /sdcard, FILE_SHARE_IMAGE
     * becomes /sdcard/prilalin/share/.
     */
    val FILE_APP_HOME: String = Environment.getExternalStorageDirectory().toString() + "/prilalin/"
    val FILE_SHARE_IMAGE = FILE_APP_HOME + "share/"
    /**
     * These use the app's own external files folders, named "file", "temp" and "font", each ending
     * with a slash.
     */
    val FILE_DOWNLOADED = AppData.context.getExternalFilesDir("file").toString() + "/"
    val BOOK_DOWNLOADED = AppData.context.getExternalFilesDir("temp").toString() + "/"
    val FONT_DOWNLOADED = AppData.context.getExternalFilesDir("font").toString() + "/"
    /**
     * FILE_PDF and FILE_AUDIO are the same string as FILE_DOWNLOADED, so PDFs, audio and downloads
     * all share one folder.
     */
    val FILE_PDF = FILE_DOWNLOADED
    val FILE_AUDIO = FILE_PDF
    var COURSE_LOCK_AUDIO_URL = "https://public.media-host.example/common/lock.mp3"

    var QIMO_ACCESSID = "YOUR_QIMO_ACCESS_ID"


}
