package com.prilalin.sports.watch.ui.qr

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.prilalin.sports.watch.R
import com.gyf.immersionbar.ImmersionBar
import com.king.zxing.CaptureActivity
import unnamed.AnalyzeCallback
import unnamed.DecodeHints
import unnamed.ScanConfig
import unnamed.ScanResult
import unnamed.onClick

class ScanCodeActivity : CaptureActivity() {

    //扫码结果回调的返回值
    var resultHandled = false

    override fun N(): Int {
        return R.layout.activity_scan_code
    }



    override fun Q() {
        super.Q()
        //定制化扫码参数设置
        val config = ScanConfig()
        // Only QR codes are decoded, within a centred area 0.8 of the frame, with a vertical
        // offset of -200.
        config.setHints(DecodeHints.QR_CODE_HINTS).setFullAreaScan(false).setAreaRatio(0.8f)
            .setVerticalOffset(-200).setHorizontalOffset(0)

        L().m(false).l(true).i(true).j(true).h(45f)
            .g(100f).c(c).f(AnalyzeCallback(config))

    }

    override fun R() {
        super.R()
        ImmersionBar.with(this).l0(true).O(true).k0(0f).q0().G()
        ImmersionBar.with(this).n0(findViewById<View>(R.id.qrImaBack)).G()
        val qrImaBack = findViewById<View>(R.id.qrImaBack)
        qrImaBack.onClick {
            finish()
        }
    }

    override fun j(result: ScanResult?): Boolean {
        //处理扫码结果
        val qrText = result?.getText()
        if (qrText != null) {

            val intent = Intent()
            val bundle = Bundle()
            bundle.putString("qrText", qrText)
            intent.putExtras(bundle)
            // The caller reads the scanned text from the "qrText" extra under result code 6688, so
            // both must match on that side.
            this.setResult(6688, intent)
            finish()

            // resultHandled is returned whether or not text was found, and this class never
            // changes it from false.
            return resultHandled
        }
        return resultHandled
    }
}
