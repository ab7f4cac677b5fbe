package unnamed

import android.content.Intent
import androidx.fragment.app.Fragment

/** Opens the system file picker; the picked file comes back to the fragment's onActivityResult under requestCode. */
object UxFile {
    /** mimeType is what the picker shows; the two extra types narrow it. fileType (a Constants.FILE_ADD_TYPE_*) rides along in the intent as "fileType". */
    fun requestFilePermissionAndOpenPicker(
        fragment: Fragment, requestCode: Int, mimeType: String, extraType: String, extraType2: String, fileType: Int
    ) {
        val intent = Intent(Intent.ACTION_GET_CONTENT).addCategory(Intent.CATEGORY_OPENABLE).setType(mimeType)
            .putExtra(Intent.EXTRA_MIME_TYPES, arrayOf(extraType, extraType2)).putExtra("fileType", fileType)
        fragment.startActivityForResult(intent, requestCode)
    }
}
