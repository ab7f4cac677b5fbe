package com.prilalin.aobama.ui.scancode

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.prilalin.aobama.R
import com.gyf.immersionbar.ImmersionBar
import com.king.zxing.CaptureActivity
import com.google.zxing.Result
import com.king.zxing.DecodeConfig
import com.king.zxing.DecodeFormatManager
import com.king.zxing.analyze.MultiFormatAnalyzer
import unnamed.onClickWithDelay

/**
 * 描述：扫描二维码
 */
class QRCodeActivity : CaptureActivity() {

    /**
     * j returns this value on both paths, so set it before a result arrives.
     */
    @JvmField
    var handled = false

    override fun N(): Int = R.layout.activity_scan_qr_code

    override fun Q() {
        super.Q()
        val hints = DecodeConfig()
        hints.setHints(DecodeFormatManager.ONE_DIMENSIONAL_HINTS).setFullAreaScan(false).setAreaRectRatio(0.8f).setAreaRectVerticalOffset(-200).setAreaRectHorizontalOffset(0)

        L()
            .m(false)
            .l(true)
            .i(true)
            .j(true)
            .h(45F)
            .g(100F)
            .c(cameraConfig)
            .f(MultiFormatAnalyzer(hints))
    }

    override fun R() {
        super.R()
        ImmersionBar.u0(this)
            .l0(true)
            .O(true).k0(0F).q0()
            .G()

        ImmersionBar.u0(this)
            .n0(findViewById<View>(R.id.qrImaBack))
            .G()
        //点击返回
        findViewById<View>(R.id.qrImaBack).onClickWithDelay { finish() }
    }

    override fun j(result: Result?): Boolean {
        // A null result or null text returns early, so the activity stays open and no result is
        // set.
        val code = result?.text ?: return handled
        // The caller must read the text under "qrText" and check result code 6677.
        Intent().apply {
            Bundle().apply {
                putString("qrText", code)
            }.let { putExtras(it) }
        }.let { setResult(6677, it) }
        finish()
        return handled
    }

}
