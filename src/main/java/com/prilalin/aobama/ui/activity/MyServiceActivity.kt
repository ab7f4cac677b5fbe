/*
 * Builds a "my service" screen from three remote requests and lets the user save a platform QR
 * image to local storage. After the view is attached, the service-info and inviter requests start
 * independently, so their results can arrive in either order. The service-info result is held and
 * passed on to the platform request, and initView runs only once both are in hand. The progress
 * bar is shown when the service request starts and is hidden either when that request fails or
 * when the platform request finishes. Tapping the QR block asks for storage permissions, writes
 * the bitmap to a timestamped PNG, and then hands the file to a media scanner.
 */
package com.prilalin.aobama.ui.activity

import android.Manifest
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.webkit.MimeTypeMap
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentActivity

import com.prilalin.aobama.Const
import com.prilalin.aobama.R
import com.prilalin.aobama.backend.observer.OnRequestObserver
import com.prilalin.aobama.origin.center.UserCenter
import com.prilalin.aobama.origin.view.BaseViewActivity
import com.prilalin.aobama.utils.UIHelper
import com.prilalin.aobama.utils.ViewUtil
import com.m7.imkfsdk.KfStartHelper
import com.m7.imkfsdk.utils.permission.PermissionXUtil
import com.m7.imkfsdk.utils.permission.callback.OnRequestCallback
import com.moor.imkf.requesturl.RequestUrl
import com.tbruyelle.rxpermissions2.RxPermissions
import com.pelvovel.repository.bean.response.MyServiceInfoB
import com.pelvovel.repository.bean.response.PlatformInfoB
import com.pelvovel.repository.core.RepositoryFactory
import com.pelvovel.universalib.center.MediaScanner
import com.pelvovel.universalib.ktx.hideAllViews
import com.pelvovel.universalib.ktx.loadUrl
import com.pelvovel.universalib.ktx.loadUrlAsBitmap
import com.pelvovel.universalib.ktx.loadUrlByCircle
import com.pelvovel.universalib.ktx.showAllViews
import com.pelvovel.universalib.ktx.toastSuccess
import com.pelvovel.universalib.rx.RxSchedulers
import com.pelvovel.universalib.utils.FileUtils

import io.reactivex.disposables.Disposable

class MyServiceActivity : BaseViewActivity() {

    override fun afterViewAttach(savedInstanceState: Bundle?) {
        initSimpleToolBar("我的服务")

        // Tapping the service row first asks for storage and phone-state permissions.
        // ViewUtil.initSdk is called with the current activity only from the success callback, so
        // nothing happens when a permission is refused.
        findViewById<LinearLayout>(R.id.ll_service).setOnClickListener {
            PermissionXUtil.checkPermission(this, object : OnRequestCallback{
                override fun requestSuccess() {
                    ViewUtil.initSdk(currentActivity,null)
                }
            }, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE)
        }

        getMyService()
        doInviter()
    }

    /**
     * Sets the request base to the Tencent endpoint before starting the chat, so that initSdkChat
     * uses it. Both getUser() calls are asserted non-null, so calling this with no logged-in user
     * throws.
     */
    private fun initSdk(){
        val helper = KfStartHelper(this)
        RequestUrl.setRequestBasic(RequestUrl.Tencent_REQUEST)
        helper.initSdkChat(Const.QIMO_ACCESSID, UserCenter.getUser()!!.mobile, UserCenter.getUser()!!.id)
    }

    /**
     * 我的服务
     */
    private fun getMyService() {
        // A successful result is forced non-null and passed straight to getPlatform, so the
        // spinner stays visible across both requests. Only the failure path hides it here; on
        // success, getPlatform's onFinish hides it.
        RepositoryFactory.remote().course().getMyService()
            .subscribe(object : OnRequestObserver<MyServiceInfoB>() {
                override fun onStart(d: Disposable) {
                    showProgressBar()
                }

                override fun onSucceed(result: MyServiceInfoB?): Boolean {
                    getPlatform(result!!)
                    return true
                }

                override fun onFail(message: String?) {
                    super.onFail(message)
                    hideProgressBar()
                }
            })
    }

    /**
     * 我的邀请人
     */
    private fun doInviter() {
        // Runs in parallel with getMyService, and the inviter card is filled independently of
        // initView.
        RepositoryFactory.remote().course().getMyInviter()
            .subscribe(object : OnRequestObserver<MyServiceInfoB.BzBean>() {
                override fun onSucceed(result: MyServiceInfoB.BzBean?): Boolean {
                    // Each text or avatar is set only when it is non-empty, so empty fields keep
                    // whatever the layout shows. The QR listeners and image load are attached even
                    // when wxQrCode is null, in which case the preview receives a one-item list
                    // holding "".
                    result?.run {
                        if (!TextUtils.isEmpty(avatar)) {
                            findViewById<ImageView>(R.id.iv_inviter_avatar).loadUrlByCircle(avatar)
                        }
                        if (!TextUtils.isEmpty(realname)) {
                            findViewById<TextView>(R.id.tv_inviter_name).text = realname
                        }
                        if (!TextUtils.isEmpty(mobile)) {
                            findViewById<TextView>(R.id.tv_inviter_phone).text = "手机号：${mobile}"
                        }
                        if (!TextUtils.isEmpty(nickname)) {
                            findViewById<TextView>(R.id.tv_inviter_wechat).text = "微信号：${nickname}"
                        }
                        findViewById<TextView>(R.id.tv_inviter_qrcode).setOnClickListener {
                            UIHelper.gotoImagePreviewActivity(
                                this@MyServiceActivity, arrayListOf(wxQrCode ?: "")
                            )
                        }
                        findViewById<ImageView>(R.id.iv_inviter_qrcode).loadUrl(wxQrCode)
                        findViewById<ImageView>(R.id.iv_inviter_qrcode).setOnClickListener {
                            UIHelper.gotoImagePreviewActivity(
                                this@MyServiceActivity, arrayListOf(wxQrCode ?: "")
                            )
                        }
                    }
                    return true
                }
            })
    }

    /**
     * serviceData is captured by the observer so that initView gets both responses together. A
     * null platform result throws at the non-null assertion.
     */
    private fun getPlatform(serviceData: MyServiceInfoB) {
        RepositoryFactory.remote().course().getPlatform()
            .subscribe(object : OnRequestObserver<PlatformInfoB>() {
                override fun onSucceed(result: PlatformInfoB?): Boolean {
                    initView(serviceData, result!!)
                    return true
                }

                // Hides the spinner that getMyService showed, and does so whether this request
                // succeeded or failed.
                override fun onFinish() {
                    super.onFinish()
                    hideProgressBar()
                }
            })
    }

    private fun initView(serviceData: MyServiceInfoB, platformData: PlatformInfoB) {
        // The leader card is shown only when bz exists and its avatar is not exactly "". A null
        // avatar also passes this check, because null != "" is true. Otherwise the divider, the
        // title and the card are all hidden together.
        if (serviceData.bz != null && serviceData.bz!!.avatar != "") {
            findViewById<ImageView>(R.id.iv_squad_leader_avatar).loadUrlByCircle(serviceData.bz!!.avatar)
            findViewById<TextView>(R.id.tv_squad_leader_name).text = serviceData.bz!!.realname
            findViewById<TextView>(R.id.tv_squad_leader_phone).text = "手机号：${serviceData.bz!!.mobile}"
            findViewById<TextView>(R.id.tv_squad_leader_wechat).text =
                "微信号：${serviceData.bz!!.nickname}"
            // Both the text label and the QR image open the same preview, and a null URL is
            // replaced with "" so the list never holds null.
            findViewById<TextView>(R.id.tv_squad_leader_qrcode).setOnClickListener {
                UIHelper.gotoImagePreviewActivity(this, arrayListOf(serviceData.bz!!.wxQrCode ?: ""))
            }
            findViewById<ImageView>(R.id.iv_squad_leader_qrcode).loadUrl(serviceData.bz!!.wxQrCode)
            findViewById<ImageView>(R.id.iv_squad_leader_qrcode).setOnClickListener {
                UIHelper.gotoImagePreviewActivity(this, arrayListOf(serviceData.bz!!.wxQrCode ?: ""))
            }
            showAllViews(
                findViewById<View>(R.id.view_squad_leader_line),
                findViewById<TextView>(R.id.tv_squad_leader_title),
                findViewById<ConstraintLayout>(R.id.cl_squad_leader)
            )
        } else {
            hideAllViews(
                findViewById<View>(R.id.view_squad_leader_line),
                findViewById<TextView>(R.id.tv_squad_leader_title),
                findViewById<ConstraintLayout>(R.id.cl_squad_leader)
            )
        }

        // Same show/hide rule as the bz card, applied to xw: non-null and an avatar other than ""
        // show the card, and anything else hides the line, the title and the card.
        if (serviceData.xw != null && serviceData.xw!!.avatar != "") {
            findViewById<ImageView>(R.id.iv_commissary_avatar).loadUrlByCircle(serviceData.xw!!.avatar)
            findViewById<TextView>(R.id.tv_commissary_name).text = serviceData.xw!!.realname
            findViewById<TextView>(R.id.tv_commissary_phone).text = "手机号：${serviceData.xw!!.mobile}"
            findViewById<TextView>(R.id.tv_commissary_wechat).text =
                "微信号：${serviceData.xw!!.nickname}"
            findViewById<TextView>(R.id.tv_commissary_qrcode).setOnClickListener {
                UIHelper.gotoImagePreviewActivity(this, arrayListOf(serviceData.xw!!.wxQrCode ?: ""))
            }
            findViewById<ImageView>(R.id.iv_commissary_qrcode).loadUrl(serviceData.xw!!.wxQrCode)
            findViewById<ImageView>(R.id.iv_commissary_qrcode).setOnClickListener {
                UIHelper.gotoImagePreviewActivity(this, arrayListOf(serviceData.xw!!.wxQrCode ?: ""))
            }
            showAllViews(
                findViewById<View>(R.id.view_commissary_line),
                findViewById<TextView>(R.id.tv_commissary_title),
                findViewById<ConstraintLayout>(R.id.cl_commissary)
            )
        } else {
            hideAllViews(
                findViewById<View>(R.id.view_commissary_line),
                findViewById<TextView>(R.id.tv_commissary_title),
                findViewById<ConstraintLayout>(R.id.cl_commissary)
            )
        }

        // Platform fields are inserted into fixed labels without checks, unlike the inviter
        // fields, which are skipped when empty.
        findViewById<TextView>(R.id.tv_service_home).text = "客服电话：${platformData.siteTel}"
        findViewById<TextView>(R.id.tv_service_wechat_code).text =
            "微信公众号：${platformData.siteWeixinId}"
        findViewById<TextView>(R.id.tv_other_platform).text =
            "客服微信号：${platformData.customWxId}"

        // saveImage later reads this ImageView's drawable as a BitmapDrawable. If the image has
        // not loaded yet, or is not a BitmapDrawable, the save does nothing and shows no message.
        findViewById<ImageView>(R.id.iv_service_qrcode).loadUrlAsBitmap(platformData.wxQrcodeUrl)
        findViewById<LinearLayout>(R.id.ll_service_qrcode).setOnClickListener {
            saveImage()
        }
    }

    private fun saveImage(){
        // currentActivity must be a FragmentActivity or this cast throws. The result is moved to
        // the main thread before the subscriber touches views.
        RxPermissions(currentActivity as FragmentActivity)
            .request(
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            )
            .compose(RxSchedulers.toMain())
            .subscribe{
                // RxPermissions emits true only when every requested permission is granted, so
                // refusing either one leads to the failure toast.
                if (it!!){
                    (findViewById<ImageView>(R.id.iv_service_qrcode).drawable as? BitmapDrawable)?.bitmap?.let { saveImageToLocal(it) }
                }else{
                    showToastFail("缺少必要权限，图片保存失败")
                }

            }
    }


    /**
     *
     * 保存图片到本地
     */
    private fun saveImageToLocal(viewBitmap: Bitmap) {
        // The name comes from the current time in milliseconds. For example, a time of 123456789
        // gives FILE_SHARE_IMAGE + "123456789.png". Deleting any file already at that path means a
        // save in the same millisecond replaces it.
        var currentTime = System.currentTimeMillis().toString()
        var strfile = Const.FILE_SHARE_IMAGE + currentTime + ".png"
        if (FileUtils.isFileExist(strfile)) {
            //已存在删除
            FileUtils.deleteFile(strfile)
        }
        FileUtils.saveBitmapFile(viewBitmap, strfile)
        //保存到相册展示
        toastSuccess(this, "保存成功")
        // The path is rebuilt from the same currentTime, so it matches strfile exactly.
        var files = arrayOf<String>(Const.FILE_SHARE_IMAGE + currentTime + ".png")
        // The MIME type is looked up for the "png" extension so that the scanner registers the
        // file as a PNG image.
        var mimeTypes = arrayOf(
            MimeTypeMap.getSingleton().getMimeTypeFromExtension("png")
        )
        var mediaScanner = MediaScanner(this)
        mediaScanner.scanFiles(files, mimeTypes)
    }


    /**
     * Layout inflated by the base class; every findViewById call above depends on the ids in this
     * layout.
     */
    override fun getLayoutResID(): Int {
        return R.layout.activity_my_service
    }
}
