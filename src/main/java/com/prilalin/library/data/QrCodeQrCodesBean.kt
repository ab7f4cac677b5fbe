/*
 * Pairs a qrcode string with a className string in a BaseB data class.
 */
package com.prilalin.library.data

data class QrCodeQrCodesBean(
        val qrcode: String,
        val className: String
) : BaseB()
