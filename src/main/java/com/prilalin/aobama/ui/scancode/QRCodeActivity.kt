package com.prilalin.aobama.ui.scancode

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.prilalin.aobama.R
import com.gyf.immersionbar.ImmersionBar
import com.king.zxing.CaptureActivity
import unnamed.a84
import unnamed.et0
import unnamed.ft0
import unnamed.i53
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
        val hints = et0()
        hints.p(ft0.ONE_DIMENSIONAL_HINTS).o(false).m(0.8f).n(-200).l(0)

        L()
            .m(false)
            .l(true)
            .i(true)
            .j(true)
            .h(45F)
            .g(100F)
            .c(cameraConfig)
            .f(i53(hints))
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

    override fun j(result: a84?): Boolean {
        // A null result or null text returns early, so the activity stays open and no result is
        // set.
        val code = result?.f() ?: return handled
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
