/*
 * Two routes lead into PictureSelector. selectPictures opens an images-only gallery with a
 * selection cap and a Glide-backed ImageEngine, and takePhoto opens the camera. Both wrap the
 * caller's function with listener, which adapts it to the library's result callback. Every other
 * name in the object, and both top-level functions, forward to one of these two. The chosen list
 * is handed on as the library returns it.
 */
package unnamed

import android.content.Context
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.engine.ImageEngine
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener

/**
 * Picks pictures from the album (at most maxCount) or takes one with the camera, and hands the
 * chosen media to block; a cancelled pick calls nothing.
 */
object PictureSelectorHelper {
    /**
     * With the default maxCount of 1 only one picture can be chosen. forResult starts the picker,
     * and its result comes back later through the listener.
     */
    @JvmStatic fun selectPictures(context: Context, maxCount: Int = 1, block: (ArrayList<LocalMedia>) -> Unit) =
        PictureSelector.create(context).openGallery(SelectMimeType.ofImage()).setMaxSelectNum(maxCount)
            .setImageEngine(GlideImageEngine).forResult(listener(block))

    /**
     * The camera route sets neither an image engine nor a selection cap.
     */
    @JvmStatic fun takePhoto(context: Context, block: (ArrayList<LocalMedia>) -> Unit) =
        PictureSelector.create(context).openCamera(SelectMimeType.ofImage()).forResult(listener(block))

    /**
     * Each of these gallery names keeps the default cap of 1 and forwards to selectPictures
     * unchanged.
     */
    @JvmStatic fun openAlbum(context: Context, maxCount: Int = 1, block: (ArrayList<LocalMedia>) -> Unit) = selectPictures(context, maxCount, block)
    @JvmStatic fun openGallery(context: Context, maxCount: Int = 1, block: (ArrayList<LocalMedia>) -> Unit) = selectPictures(context, maxCount, block)
    @JvmStatic fun selectAlbum(context: Context, maxCount: Int = 1, block: (ArrayList<LocalMedia>) -> Unit) = selectPictures(context, maxCount, block)
    @JvmStatic fun selectPicture(context: Context, maxCount: Int = 1, block: (ArrayList<LocalMedia>) -> Unit) = selectPictures(context, maxCount, block)
    @JvmStatic fun pickPicture(context: Context, maxCount: Int = 1, block: (ArrayList<LocalMedia>) -> Unit) = selectPictures(context, maxCount, block)
    @JvmStatic fun pickPictures(context: Context, maxCount: Int = 1, block: (ArrayList<LocalMedia>) -> Unit) = selectPictures(context, maxCount, block)
    @JvmStatic fun pickImages(context: Context, maxCount: Int = 1, block: (ArrayList<LocalMedia>) -> Unit) = selectPictures(context, maxCount, block)
    @JvmStatic fun picImage(context: Context, maxCount: Int = 1, block: (ArrayList<LocalMedia>) -> Unit) = selectPictures(context, maxCount, block)
    /**
     * Both camera names forward to takePhoto.
     */
    @JvmStatic fun openCamera(context: Context, block: (ArrayList<LocalMedia>) -> Unit) = takePhoto(context, block)
    @JvmStatic fun takeCamera(context: Context, block: (ArrayList<LocalMedia>) -> Unit) = takePhoto(context, block)

    /**
     * Each call builds a new listener around its own block.
     */
    private fun listener(block: (ArrayList<LocalMedia>) -> Unit) = object : OnResultCallbackListener<LocalMedia> {
        // The library's ArrayList goes to block as it is, with no copy or filter.
        override fun onResult(result: ArrayList<LocalMedia>) = block(result)
        override fun onCancel() {}
    }

    /** The album's thumbnails, loaded with Glide. */
    private object GlideImageEngine : ImageEngine {
        /**
         * With no size override, Glide sizes the request from the target view.
         */
        override fun loadImage(context: Context, url: String, imageView: ImageView) {
            Glide.with(context).load(url).into(imageView)
        }
        override fun loadImage(context: Context, imageView: ImageView, url: String, maxWidth: Int, maxHeight: Int) {
            // Asks Glide for the image at maxWidth by maxHeight pixels instead of the view's size.
            Glide.with(context).load(url).override(maxWidth, maxHeight).into(imageView)
        }
        /**
         * Album covers and grid cells use the same plain load as the single image.
         */
        override fun loadAlbumCover(context: Context, url: String, imageView: ImageView) = loadImage(context, url, imageView)
        override fun loadGridImage(context: Context, url: String, imageView: ImageView) = loadImage(context, url, imageView)
        /**
         * These pause or resume all Glide requests tied to that context's lifecycle.
         */
        override fun pauseRequests(context: Context) = Glide.with(context).pauseRequests()
        override fun resumeRequests(context: Context) = Glide.with(context).resumeRequests()
    }
}

/**
 * A top-level name, so Kotlin callers need no object prefix. It keeps the same default cap of 1.
 */
fun choosePictures(context: Context, maxCount: Int = 1, block: (ArrayList<LocalMedia>) -> Unit) =
    PictureSelectorHelper.selectPictures(context, maxCount, block)
/**
 * Shares its name with the object's method and simply forwards to it.
 */
fun takePhoto(context: Context, block: (ArrayList<LocalMedia>) -> Unit) = PictureSelectorHelper.takePhoto(context, block)
