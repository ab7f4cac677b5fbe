/*
 * ZXing's QRCodeWriter encodes the text into a bit matrix of the requested size. Each set module
 * becomes a black pixel and each clear one white, and the pixels are filled into an ARGB_8888
 * bitmap. The two other names forward to createQrCode.
 */
package unnamed

import android.graphics.Bitmap
import android.graphics.Color
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.qrcode.QRCodeWriter

/** Draws text as a square black-on-white QR code bitmap of the given size in pixels. */
object QrCodeUtils {
    @JvmStatic
    fun createQrCode(text: String?, size: Int): Bitmap {
        // Null or empty text skips the encoder and gives an all-white square of size by size
        // pixels.
        if (text.isNullOrEmpty()) return Bitmap.createBitmap(IntArray(size * size) { Color.WHITE }, size, size, Bitmap.Config.ARGB_8888)
        // MARGIN 1 keeps a one-module quiet zone around the code.
        val matrix = QRCodeWriter().encode(text ?: "", BarcodeFormat.QR_CODE, size, size, mapOf(EncodeHintType.MARGIN to 1))
        // The array is filled row by row: index it is column it % size and row it / size. With
        // size 100, index 250 is column 50 of row 2.
        val pixels = IntArray(size * size) { if (matrix[it % size, it / size]) Color.BLACK else Color.WHITE }
        return Bitmap.createBitmap(pixels, size, size, Bitmap.Config.ARGB_8888)
    }

    @JvmStatic
    fun createQrCodeBitmap(text: String?, size: Int) = createQrCode(text, size)

    @JvmStatic
    fun createBitmap(text: String?, size: Int) = createQrCode(text, size)
}
