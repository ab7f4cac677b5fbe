/*
 * Shows a remotely loaded image with a QR code for the share link painted into its bottom-left
 * corner, inside a scroll view, and can save that composed image as a PNG. onCreateView reads both
 * strings from the arguments, starts a Glide load and, when it completes, copies the bitmap,
 * paints the code onto the copy and sets the copy on the ImageView. saveImage later reads that
 * bitmap back from the ImageView, writes it to a file and asks a media scanner to index it. The
 * arguments are set by newInstance; without them onCreateView throws.
 */
package com.prilalin.aobama.ui.fragment

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.drawable.BitmapDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.MimeTypeMap
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ScrollView

import androidx.fragment.app.Fragment

import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.prilalin.aobama.AppData
import com.prilalin.aobama.Const
import com.prilalin.aobama.utils.QRUtils
import com.pelvovel.universalib.center.MediaScanner
import com.pelvovel.universalib.ktx.toastSuccess
import com.pelvovel.universalib.utils.FileUtils

class GenerateShareImageFragment : Fragment() {
    private lateinit var imageView: ImageView
    private var url = ""
    private var shareUrl = ""

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // Both arguments are required: a missing value throws here, before any view is built.
        url = arguments?.getString("url") ?: throw NullPointerException()
        shareUrl = arguments?.getString("shareUrl") ?: throw NullPointerException()
        imageView = ImageView(context).apply {
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            scaleType = ImageView.ScaleType.FIT_CENTER
            Glide.with(context)
                    .asBitmap()
                    .load(url)
                    .into(object : SimpleTarget<Bitmap>() {
                        // Runs once Glide has decoded the image. The QR code is painted into a
                        // mutable copy of the bitmap before it is shown, so the bitmap that is
                        // later saved already carries it.
                        override fun onResourceReady(
                            resource: Bitmap,
                            transition: Transition<in Bitmap>?
                        ) {
                            // The decoded bitmap may be immutable, and a Canvas can only draw into
                            // a mutable bitmap, so drawing goes into a mutable ARGB_8888 copy.
                            val cardBitmap = resource.copy(Bitmap.Config.ARGB_8888, true)
                            drawShareQrcode(cardBitmap)
                            setImageBitmap(cardBitmap)
                        }
                    })
        }

        // The ScrollView holds a single child, so the image sits inside this FrameLayout, which
        // grows with the image's height.
        val contentLayout = FrameLayout(context!!).apply {
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            addView(imageView)
        }
        return ScrollView(context!!).apply {
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            overScrollMode = View.OVER_SCROLL_NEVER
            // A bar size of 0 leaves no visible scrollbar.
            scrollBarSize = 0
            addView(contentLayout)
        }
    }

    /**
     * Draw share qrcode in the bottom-left corner of the bitmap.
     */
    fun drawShareQrcode(homeCardBitmap: Bitmap) {
        // The code encodes shareUrl, not the image url, and is requested at 210 by 210.
        val qrBitmap = QRUtils.getInstance().createQRCode(shareUrl, 210, 210)
        val canvas = Canvas(homeCardBitmap)
        // Top edge sits 220 pixels above the bottom; for a 1920-pixel-high bitmap the code is
        // drawn from y = 1700, 10 pixels in from the left.
        val top = homeCardBitmap.height - 220f
        canvas.drawBitmap(qrBitmap, 10f, top, Paint())
    }

    private fun saveImageToLocal(viewBitmap: Bitmap) {
        val dir = Const.FILE_SHARE_IMAGE
        // The name is the current time in milliseconds plus ".png", so saves made in different
        // milliseconds get different files.
        val filename = System.currentTimeMillis().toString() + ".png"
        val path = dir + filename
        if (FileUtils.isFileExist(path)) //判断图片是否已经存在
        {
            FileUtils.deleteFile(path) //在删除图片
        }

        FileUtils.saveBitmapFile(viewBitmap, path) //最后保存图片

        toastSuccess(context, "保存成功")

        //获取各参数
        val paths = arrayOf(dir + filename)
        // The MIME type is looked up from the "png" extension and passed together with the path so
        // the scanner knows how to index the file.
        val mimeTypeJpeg =
            MimeTypeMap.getSingleton().getMimeTypeFromExtension("png")
        val mimeTypes = arrayOf(mimeTypeJpeg)
        //扫描文件的客户端
        val mMediaScanner = MediaScanner(AppData.context)
        //传入图片路径和图片类型进行扫描，之后图片才会出现在图库
        mMediaScanner.scanFiles(paths, mimeTypes)
    }

    /**
     * The bitmap read back here is the copy with the QR code already painted in, since that copy
     * is what onResourceReady sets.
     */
    fun saveImage() {
        // Saves only once the Glide load has set a bitmap. Before that nothing is saved.
        (imageView.drawable as? BitmapDrawable)?.bitmap?.let { saveImageToLocal(it) }
    }

    companion object {
        /**
         * Stores both strings under the keys "url" and "shareUrl", which onCreateView reads back.
         */
        fun newInstance(url: String, shareUrl: String): GenerateShareImageFragment {
            return GenerateShareImageFragment().apply {
                arguments = Bundle().apply {
                    putSerializable("url", url)
                    putSerializable("shareUrl", shareUrl)
                }
            }
        }
    }
}
