/*
 * getInstance returns one shared instance, which renders content into a bitmap of exactly the
 * requested size.
 */
package com.prilalin.aobama.utils

import android.graphics.Bitmap
import android.graphics.Color
import com.google.zxing.BarcodeFormat
import com.google.zxing.qrcode.QRCodeWriter

/** Draws QR codes with ZXing, black modules on white. */
class QRUtils private constructor() {

    fun createQRCode(content: String, width: Int, height: Int): Bitmap {
        // The writer scales the code and its margin to fill width by height, so matrix indices
        // match bitmap pixels one to one.
        val matrix = QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, width, height)
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        for (x in 0 until width) for (y in 0 until height) bitmap.setPixel(x, y, if (matrix[x, y]) Color.BLACK else Color.WHITE)
        return bitmap
    }

    companion object {
        private val instance = QRUtils()

        fun getInstance() = instance
    }
}
