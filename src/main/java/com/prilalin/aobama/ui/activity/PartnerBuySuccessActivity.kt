/*
 * Confirms a partner purchase by loading the order's pay-success data and showing the dealer's
 * contact details, and lets the buyer upload their own QR code. The upload runs in stages. A
 * picker dialog starts the camera or the gallery, and onActivityResult takes the first returned
 * path. UploadHelper uploads that file, and the uploaded URL is sent to the server before the
 * image is shown on screen. The confirm button only finishes the screen.
 */
package com.prilalin.aobama.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView

import com.prilalin.aobama.R
import com.prilalin.aobama.backend.observer.OnRequestObserver
import com.prilalin.aobama.origin.view.BaseViewActivity
import com.prilalin.aobama.ui.dialog.PickPictureTypeDialog
import com.prilalin.aobama.utils.UIHelper
import com.prilalin.aobama.utils.UploadHelper
import com.pelvovel.library.ImagePicker
import com.pelvovel.repository.bean.response.VipPaySuccessB
import com.pelvovel.repository.core.RepositoryFactory
import com.pelvovel.repository.net.core.RequestBodyHelper
import com.pelvovel.universalib.ktx.loadUrl
import com.pelvovel.universalib.ktx.toastSuccess
import com.pelvovel.universalib.ktx.visible
import com.pelvovel.universalib.view.widget.PrimaryButtonView

class PartnerBuySuccessActivity : BaseViewActivity() {
    private var orderNo = ""
    /**
     * Holds the last successful response; initView reads it, and the leader QR click reads it
     * again when tapped.
     */
    private var successDataB: VipPaySuccessB? = null

    override fun beforeViewAttach(savedInstanceState: Bundle?) {
        // Requires an orderNo string extra; the !! throws if it is absent.
        orderNo = intent.getStringExtra("orderNo")!!
    }

    override fun afterViewAttach(savedInstanceState: Bundle?) {
        // The request is started before the toolbar is set up; initView runs only after the
        // request succeeds.
        getPaySuccessData();
        initSimpleToolBar("支付成功")
    }

    private fun getPaySuccessData() {
        RepositoryFactory.remote().course().vipPaySuccess(orderNo)
            .subscribe(object : OnRequestObserver<VipPaySuccessB>(this) {
                override fun onSucceed(result: VipPaySuccessB?): Boolean {
                    successDataB = result;
                    // Views and click handlers are set up only here, so none of them work until
                    // the response arrives.
                    initView()
                    return true;
                }
            })
    }

    private fun initView() {
        // Safe calls keep the view setup from throwing when the response itself is null.
        findViewById<TextView>(R.id.tv_order_no).text = "订单号：${successDataB?.orderNo}"
        findViewById<ImageView>(R.id.iv_leader_avatar).loadUrl(successDataB?.dealerPhotoUrl)
        findViewById<TextView>(R.id.tv_leader_name).text = successDataB?.dealerName
        findViewById<TextView>(R.id.tv_leader_qrcode).setOnClickListener {
//            查看领导二维码
            UIHelper.gotoImagePreviewActivity(
                this@PartnerBuySuccessActivity,
                arrayListOf(successDataB?.dealerWeixinBarcode ?: "")
            )
        }
        findViewById<TextView>(R.id.tv_leader_phone_num).text = "手机号：${successDataB?.dealerMobile}"
        findViewById<TextView>(R.id.tv_leader_wechat_account).text =
            "微信号：${successDataB?.dealerWeixinId}"
        findViewById<TextView>(R.id.tv_upload_qrcode).setOnClickListener {
            //            上传我的二维码,上传完毕调用接口更新
            showSelectImageDialog()
        }
        // Unlike the offline course screen, confirm only finishes this activity and does not open
        // the order list.
        findViewById<PrimaryButtonView>(R.id.tv_confirm).setOnClickListener {
            this@PartnerBuySuccessActivity.finish()
        }

    }

    /**
     * Both picker paths report back through onActivityResult, where only request code 66 is
     * handled.
     */
    private fun showSelectImageDialog() {
        //选择图片
        PickPictureTypeDialog.showDialog(this, takeCamera = {
            ImagePicker.getInstance().takePhoto(this@PartnerBuySuccessActivity)
        }, picImage = {
            ImagePicker.getInstance().pickImage(this@PartnerBuySuccessActivity, 1)
        })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results with any other request code, or that are not RESULT_OK, are ignored.
        if (resultCode == Activity.RESULT_OK && requestCode == 66) {
            // The picker returns file paths in the outputList extra; only the first path is
            // uploaded, even if more are returned.
            val files = data?.getSerializableExtra("outputList") as ArrayList<String>
            val singleFile = files[0]
            uploadImage(singleFile)
        }

    }

    private fun uploadImage(filePath: String) {
        UploadHelper(mView = this).uploadPublicImage(
            arrayListOf(filePath),
            object : UploadHelper.UploadListener() {
                override fun singleUploadSuccess(
                    url: String, showUrl: String, filePath: String
                ) {
                    // Sends url, not showUrl, to the server; the same url is later loaded into the
                    // on-screen preview.
                    submitMineQrcode(url)
                }
            }
        )
    }

    private fun submitMineQrcode(url: String) {
        // The request body carries the uploaded URL under the key url.
        val body = RequestBodyHelper().addRaw("url", url).builder()
        RepositoryFactory.remote().course().uploadMinePartnerQrcode(body)
            .subscribe(object : OnRequestObserver<String>(this) {

                override fun onSucceed(result: String?): Boolean {
                    toastSuccess(this@PartnerBuySuccessActivity, "上传成功")
                    // The buyer's QR image is made visible and loaded only after the server
                    // accepts the URL.
                    findViewById<ImageView>(R.id.iv_mine_qrcode).visible()
                    findViewById<ImageView>(R.id.iv_mine_qrcode).loadUrl(url)
                    return true
                }
            })

    }

    override fun getLayoutResID() = R.layout.activity_partner_buy_success
}
