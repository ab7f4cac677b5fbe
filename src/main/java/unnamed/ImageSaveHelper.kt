/*
 * ImageLoadUtils captures the view into a bitmap, and MediaStore inserts that bitmap into the
 * shared image store. The Boolean result matches the toast. save, saveImage and saveView are plain
 * forwards to saveViewToAlbum.
 */
package unnamed

import android.content.Context
import android.provider.MediaStore
import android.view.View

/** Saves what a view shows to the photo album and says by toast whether it worked. */
object ImageSaveHelper {
    @Suppress("DEPRECATION")
    @JvmStatic fun saveViewToAlbum(context: Context, view: View): Boolean {
        val bitmap = ImageLoadUtils.captureViewBitmap(view)
        // The title is "IMG_" plus the current epoch milliseconds. insertImage returns null on
        // failure, and that null decides both the toast text and the result.
        val uri = MediaStore.Images.Media.insertImage(
            context.contentResolver, bitmap, "IMG_" + System.currentTimeMillis(), null
        )
        ToastUtils.show(if (uri != null) "已保存到相册" else "保存失败")
        return uri != null
    }

    @JvmStatic fun save(context: Context, view: View) = saveViewToAlbum(context, view)
    @JvmStatic fun saveImage(context: Context, view: View) = saveViewToAlbum(context, view)
    @JvmStatic fun saveView(context: Context, view: View) = saveViewToAlbum(context, view)
}
