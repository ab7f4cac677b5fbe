/*
 * Camera screen that scans QR codes and returns the decoded text to the activity that started it.
 * initCameraScan adds decoder and camera settings after the base setup. initUI styles the system
 * bars and wires the back view. onScanResultCallback packs any non-null text into the result and
 * closes the screen.
 */
package com.prilalin.sports.watch.ui.qr

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.prilalin.sports.watch.R
import com.gyf.immersionbar.ImmersionBar
import com.king.zxing.CaptureActivity
import com.google.zxing.Result as ScanResult
import com.king.zxing.DecodeConfig as ScanConfig
import com.king.zxing.DecodeFormatManager as DecodeHints
import com.king.zxing.analyze.MultiFormatAnalyzer as AnalyzeCallback
import unnamed.onClick

class ScanCodeActivity : CaptureActivity() {

    //扫码结果回调的返回值
    var resultHandled = false

    override fun getLayoutId(): Int {
        return R.layout.activity_scan_code
    }



    override fun initCameraScan() {
        super.initCameraScan()
        //定制化扫码参数设置
        val config = ScanConfig()
        // Decoding uses only QR hints and is limited to a region sized 0.8 of the preview and
        // shifted -200 vertically, not the full frame.
        config.setHints(DecodeHints.QR_CODE_HINTS).setFullAreaScan(false).setAreaRectRatio(0.8f)
            .setAreaRectVerticalOffset(-200).setAreaRectHorizontalOffset(0)

        // The config above takes effect only through the analyzer built from it here. The lux
        // values 45 and 100 are passed along with the bound flashlight view.
        cameraScan.setVibrate(false).setPlayBeep(true).setNeedAutoZoom(true).setNeedTouchZoom(true).setDarkLightLux(45f)
            .setBrightLightLux(100f).bindFlashlightView(ivFlashlight).setAnalyzer(AnalyzeCallback(config))

    }

    override fun initUI() {
        super.initUI()
        ImmersionBar.with(this).statusBarDarkFont(true).navigationBarDarkIcon(true).statusBarAlpha(0f).transparentStatusBar().init()
        // The status bar is transparent, so the back view is registered as the title bar to keep
        // it clear of the status bar.
        ImmersionBar.with(this).titleBar(findViewById<View>(R.id.qrImaBack)).init()
        val qrImaBack = findViewById<View>(R.id.qrImaBack)
        qrImaBack.onClick {
            finish()
        }
    }

    override fun onScanResultCallback(result: ScanResult?): Boolean {
        //处理扫码结果
        val qrText = result?.getText()
        if (qrText != null) {

            val intent = Intent()
            val bundle = Bundle()
            bundle.putString("qrText", qrText)
            intent.putExtras(bundle)
            // Callers read the string from the "qrText" extra under result code 6688. A null text
            // sets no result and leaves the screen open.
            this.setResult(6688, intent)
            finish()

            return resultHandled
        }
        return resultHandled
    }
}
