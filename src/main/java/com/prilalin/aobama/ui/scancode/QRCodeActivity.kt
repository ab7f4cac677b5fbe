/*
 * Scans one-dimensional barcodes with the camera and hands the decoded text back to the activity
 * that launched it. initCameraScan sets up what is decoded and where, initUI styles the system
 * bars and wires the back view, and onScanResultCallback returns the text and closes the screen.
 */
package com.prilalin.aobama.ui.scancode

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.prilalin.aobama.R
import com.gyf.immersionbar.ImmersionBar
import com.king.zxing.CaptureActivity
import com.google.zxing.Result
import com.king.zxing.DecodeConfig
import com.king.zxing.config.CameraConfig
import com.king.zxing.DecodeFormatManager
import com.king.zxing.analyze.MultiFormatAnalyzer
import unnamed.onClickWithDelay

/**
 * 描述：扫描二维码
 */
class QRCodeActivity : CaptureActivity() {

    /**
     * onScanResultCallback returns this value when a result has no text.
     */
    @JvmField
    var handled = false

    override fun getLayoutId(): Int = R.layout.activity_scan_qr_code

    override fun initCameraScan() {
        super.initCameraScan()
        val hints = DecodeConfig()
        // Only one-dimensional formats are decoded, inside a rectangle scaled by 0.8 and shifted
        // by -200 vertically.
        hints.setHints(DecodeFormatManager.ONE_DIMENSIONAL_HINTS).setFullAreaScan(false).setAreaRectRatio(0.8f).setAreaRectVerticalOffset(-200).setAreaRectHorizontalOffset(0)

        // Touch zoom is on and auto zoom is off; 45 and 100 are the dark and bright light
        // thresholds in lux.
        cameraScan
            .setNeedAutoZoom(false)
            .setNeedTouchZoom(true)
            .setPlayBeep(true)
            .setVibrate(true)
            .setDarkLightLux(45F)
            .setBrightLightLux(100F)
            .setCameraConfig(CameraConfig())
            .setAnalyzer(MultiFormatAnalyzer(hints))
    }

    override fun initUI() {
        super.initUI()
        ImmersionBar.with(this)
            .statusBarDarkFont(true)
            .navigationBarDarkIcon(true).statusBarAlpha(0F).transparentStatusBar()
            .init()

        // Pads the back view by the status bar height so the transparent status bar does not cover
        // it.
        ImmersionBar.with(this)
            .titleBar(findViewById<View>(R.id.qrImaBack))
            .init()
        //点击返回
        findViewById<View>(R.id.qrImaBack).onClickWithDelay { finish() }
    }

    override fun onScanResultCallback(result: Result?): Boolean {
        // A null result or null text returns handled, so the screen stays open.
        val code = result?.text ?: return handled
        // The caller receives result code 6677 and reads the text from the "qrText" extra.
        Intent().apply {
            Bundle().apply {
                putString("qrText", code)
            }.let { putExtras(it) }
        }.let { setResult(6677, it) }
        finish()
        // Handled: false would let the scanner set its own result (RESULT_OK) over 6677.
        return true
    }

}
