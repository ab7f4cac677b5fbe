/*
 * Shows the result of a paid offline course order and the contacts the buyer needs next. Three
 * remote requests run strictly one after another: order details, then the buyer's service contact,
 * then platform contact data. Each request is started from the previous one's success handler, so
 * the progress bar shown before the first stays up until the chain ends. A failure in either of
 * the first two requests hides the bar and stops the chain, and the last request hides it when it
 * finishes. Tapping the platform QR area saves the displayed QR image to storage and registers it
 * with the media scanner.
 */
package com.prilalin.aobama.ui.activity

import android.Manifest
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.os.Bundle
import android.webkit.MimeTypeMap
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.fragment.app.FragmentActivity

import com.prilalin.aobama.AppData
import com.prilalin.aobama.Const
import com.prilalin.aobama.R
import com.prilalin.aobama.backend.observer.OnRequestObserver
import com.prilalin.aobama.origin.view.BaseViewActivity
import com.prilalin.aobama.utils.UIHelper
import com.tbruyelle.rxpermissions2.RxPermissions
import com.pelvovel.repository.bean.response.MyServiceInfoB
import com.pelvovel.repository.bean.response.OrderSuccessInfoB
import com.pelvovel.repository.bean.response.PlatformInfoB
import com.pelvovel.repository.core.RepositoryFactory
import com.pelvovel.universalib.center.MediaScanner
import com.pelvovel.universalib.ktx.loadUrlAsBitmap
import com.pelvovel.universalib.ktx.toastSuccess
import com.pelvovel.universalib.rx.RxSchedulers
import com.pelvovel.universalib.utils.FileUtils
import com.pelvovel.universalib.view.widget.PrimaryButtonView

import io.reactivex.functions.Consumer

class OfflineCoursePaySuccessActivity : BaseViewActivity() {
    /**
     * Filled from the launching intent in beforeViewAttach; getSuccessInfo sends it as the key for
     * the order lookup.
     */
    private var orderNo = ""

    override fun beforeViewAttach(savedInstanceState: Bundle?) {
        // The launcher must supply an orderNo string extra; without it the !! throws and the
        // screen cannot open.
        orderNo = intent.getStringExtra("orderNo")!!
    }

    override fun afterViewAttach(savedInstanceState: Bundle?) {
        initSimpleToolBar("支付成功")
        // Starts the request chain; the remaining two requests are triggered from success
        // callbacks rather than from here.
        getSuccessInfo()
        findViewById<PrimaryButtonView>(R.id.tv_submit).setOnClickListener {
            // Same exit path as onBackPressed, so the bottom button and the system back key behave
            // alike.
            UIHelper.gotoMyOrderListActivity(getCurrentActivity())
            AppData.closeActivityExceptMain()
        }
    }

    private fun getSuccessInfo() {
        // Hidden only by the failure handlers here and in getMyService, or by getPlatform's
        // onFinish. A new step that fails without hiding the bar would leave it showing.
        showProgressBar()
        RepositoryFactory.remote().course().getOrderSuccessInfo(orderNo).subscribe(
            object : OnRequestObserver<OrderSuccessInfoB>() {
                override fun onSucceed(result: OrderSuccessInfoB?): Boolean {
                    findViewById<TextView>(R.id.tv_order_no).text = "订单号：${result!!.orderNo}"
                    findViewById<TextView>(R.id.tv_course_title).text = result.productTitle
                    findViewById<TextView>(R.id.tv_course_teacher).text = result.teacherName
                    //下面是详情
                    findViewById<TextView>(R.id.tv_course_date).text = result.courseDetail
                    // Chaining from here means the service request runs only after the order
                    // details have succeeded.
                    getMyService()
                    return true
                }

                override fun onFail(message: String?) {
                    // super keeps the observer's default failure handling; hideProgressBar is
                    // needed because no later step will run to hide the bar.
                    super.onFail(message)
                    hideProgressBar()
                }
            }
        )
    }

    private fun getMyService() {
        RepositoryFactory.remote().course().getMyService().subscribe(
            object : OnRequestObserver<MyServiceInfoB>() {
                override fun onSucceed(result: MyServiceInfoB?): Boolean {
                    // The QR URL is read inside the click listener, so it comes from this result
                    // each time the label is tapped.
                    findViewById<TextView>(R.id.tv_leader_wechat_code).setOnClickListener {
                        //查看领导微信的二维码
                        UIHelper.gotoImagePreviewActivity(
                            this@OfflineCoursePaySuccessActivity,
                            arrayListOf(result?.bz?.wxQrCode ?: "")
                        )
                    }
                    findViewById<TextView>(R.id.tv_leader_phone).text = "手机号：${result!!.bz!!.mobile}"
                    // Third and last step of the chain.
                    getPlatform()
                    return true
                }

                override fun onFail(message: String?) {
                    super.onFail(message)
                    hideProgressBar()
                }
            }
        )
    }

    fun getPlatform() {
        RepositoryFactory.remote().course().getPlatform().subscribe(
            object : OnRequestObserver<PlatformInfoB>() {
                override fun onSucceed(result: PlatformInfoB?): Boolean {
                    findViewById<TextView>(R.id.tv_service_home).text = "客服电话：${result!!.siteTel}"
                    findViewById<TextView>(R.id.tv_service_wechat_code).text =
                        "微信公众号：${result.siteWeixinId}"
                    findViewById<TextView>(R.id.tv_other_platform).text =
                        "客服微信号：${result.customWxId}"
                    // saveImage later takes the bitmap from this ImageView's drawable, so saving
                    // only works once this load has put a bitmap in place.
                    findViewById<ImageView>(R.id.iv_service_qrcode).loadUrlAsBitmap(result.wxQrcodeUrl)
                    findViewById<LinearLayout>(R.id.ll_service_qrcode).setOnClickListener {
                        saveImage()
                    }
                    return true
                }

                // Unlike the earlier steps, which hide the bar only on failure, this one hides it
                // on finish, because no request follows it.
                override fun onFinish() {
                    super.onFinish()
                    hideProgressBar()
                }
            }
        )
    }
    fun saveImage() {
        // The cast assumes getCurrentActivity returns a FragmentActivity. The request emits true
        // only when both storage permissions are granted.
        RxPermissions(getCurrentActivity() as FragmentActivity)
            .request(
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            )
            .compose(RxSchedulers.toMain())
            .subscribe(object : Consumer<Boolean> {
                override fun accept(b: Boolean) {
                    if (b) {
                        val view = findViewById<ImageView>(R.id.iv_service_qrcode)
                        // Saves whatever the QR view currently shows. If loadUrlAsBitmap has not
                        // put a BitmapDrawable there yet, nothing is saved.
                        val bitmap = (view.drawable as? BitmapDrawable)?.bitmap
                        if (bitmap != null) {
                            saveImageToLocal(bitmap)
                        } else {
                            showToastFail("图片保存失败")
                        }
                    } else {
                        showToastFail("缺少必要权限，图片保存失败")
                    }
                }
            })
    }

    /**
     * super is not called, so back never simply finishes this screen; it always routes to the
     * order list, like the bottom button.
     */
    override fun onBackPressed() {
        UIHelper.gotoMyOrderListActivity(getCurrentActivity())
        AppData.closeActivityExceptMain()
    }


    //保存图片在本地
    private fun saveImageToLocal(viewBitmap: Bitmap) {
        val saveDir = Const.FILE_SHARE_IMAGE
        // The millisecond timestamp gives each save a new file name, so the delete below matters
        // only when two saves fall in the same millisecond.
        val imgName = "${System.currentTimeMillis()}.png"
        val path = saveDir + imgName
        if (FileUtils.isFileExist(path)) {
            FileUtils.deleteFile(path)
        }
        FileUtils.saveBitmapFile(viewBitmap, path)
        toastSuccess(this, "保存成功")
        //扫描到相册
        val filePaths = arrayOf(saveDir + imgName)
        // The png extension resolves to image/png, and scanning the file with that type makes the
        // saved image show up in the device gallery.
        val mimeTypes = arrayOf(MimeTypeMap.getSingleton().getMimeTypeFromExtension("png"))
        MediaScanner(this).scanFiles(filePaths, mimeTypes)
    }


    override fun getLayoutResID() = R.layout.activity_offline_course_pay_success
}
