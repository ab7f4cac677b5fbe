/*
 * Hosts a web page in a com.tencent.smtt WebView and links it to native screens. The launch
 * intent's "type" extra picks the toolbar title and the URL to load. The page calls the MsJSBridge
 * object to open native activities, show share dialogs, start sign-up and payment, or close the
 * screen. File inputs on the page get a camera-or-gallery chooser, whose result travels from
 * onActivityResult into whichever upload callback is pending. Payment results arrive later as
 * EventBus events; each becomes a status map carrying the stored orderNo and is handed back to the
 * page through payMealSuccess or payCourseSuccess.
 */
package com.prilalin.aobama.ui.activity

import android.Manifest
import android.annotation.SuppressLint
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.text.TextUtils
import android.text.format.DateFormat
import android.util.Log
import android.view.View
import android.webkit.JavascriptInterface
import android.widget.Toast

import androidx.core.content.FileProvider
import androidx.fragment.app.FragmentActivity

import com.prilalin.aobama.R
import com.prilalin.aobama.backend.observer.OnRequestObserver
import com.prilalin.aobama.ktx.convertToWechatPayB
import com.prilalin.aobama.ktx.destroyWebView
import com.prilalin.aobama.ktx.initWebView
import com.prilalin.aobama.origin.center.UserCenter
import com.prilalin.aobama.origin.view.BaseViewActivity
import com.prilalin.aobama.ui.coupon.PreCouponActivity
import com.prilalin.aobama.ui.dialog.NormalShareDialog
import com.prilalin.aobama.utils.AppLinkHelper
import com.prilalin.aobama.utils.GsonUtils
import com.prilalin.aobama.utils.LogUtils
import com.prilalin.aobama.utils.UIHelper
import com.prilalin.aobama.utils.WebActionHelper
import com.prilalin.aobama.utils.WebStatics
import com.google.gson.JsonParser
import com.orhanobut.logger.Logger
import com.tbruyelle.rxpermissions2.RxPermissions
import com.tencent.smtt.sdk.ValueCallback
import com.tencent.smtt.sdk.WebChromeClient
import com.tencent.smtt.sdk.WebView
import com.tencent.smtt.sdk.WebViewClient
import com.pelvovel.payment.PayResultEventB
import com.pelvovel.payment.PayResultWebEventB
import com.pelvovel.payment.PaymentCenter
import com.pelvovel.repository.bean.base.NormalResponseB
import com.pelvovel.repository.bean.request.SignInOfflineRequestB
import com.pelvovel.repository.bean.response.CouponItemModel
import com.pelvovel.repository.bean.response.GenerateImageDataB
import com.pelvovel.repository.bean.response.PushPayRequestModel
import com.pelvovel.repository.bean.response.PushPayResultModel
import com.pelvovel.repository.core.RepositoryFactory
import com.pelvovel.universalib.ktx.toJson
import com.pelvovel.universalib.origin.ToolBarManager

import es.dmoral.toasty.Toasty

import io.reactivex.functions.Consumer

import java.io.File
import java.util.Calendar
import java.util.Locale
import java.util.Objects

import kotlinx.android.synthetic.main.activity_vip_intro.*

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONObject

class VipIntroActivity : BaseViewActivity() {
    companion object {
        /**
         * Values of the "type" intent extra. TYPE_VIP and TYPE_PARTNER load fixed WebStatics
         * pages. Every other value, including a missing extra (0), loads the "appLink" extra and
         * only changes the toolbar title.
         */
        const val TYPE_VIP = 1
        const val TYPE_PARTNER = 2
        const val TYPE_SPECIAL = 3
        const val TYPE_OFFLINE_ORDER = 4
        const val TYPE_COURSE_EXCHANGE = 5
        const val TYPE_OFFLINE_CLASS = 6

        private const val TAG = "VipIntroWeb"
    }

    /**
     * Created in initWebview around web_view; it is handed the user's tokens each time a page
     * finishes loading.
     */
    private var actionHelper: WebActionHelper? = null
    private lateinit var toolBar: ToolBarManager
    /**
     * Read from the intent in beforeViewAttach. 0 when the extra is absent, which falls into the
     * else branches: the toolbar reads "VIP专区" and the appLink extra is loaded.
     */
    private var type = 0
    /**
     * Filled by pay() from the sign-up response and sent back to the page by both payment-result
     * handlers. It keeps the last value seen, and stays "" until a response carries an orderNo.
     */
    private var orderNo = ""
    /**
     * Picks the page callback in the PayResultEventB handler: 1 means payMealSuccess, 2 means
     * payCourseSuccess. goPayMeal and goPayCourse assign it right after calling pay().
     */
    var payType =1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Needed for the two @Subscribe onMainEvent handlers to receive payment results; onDestroy
        // undoes it.
        EventBus.getDefault().register(this)
    }

    override fun getLayoutResID(): Int {
        return R.layout.activity_vip_intro
    }

    override fun beforeViewAttach(savedInstanceState: Bundle?) {
        // afterViewAttach and initWebview both branch on this value.
        type = intent.getIntExtra("type", 0)
        // Only offline-class pages take a fixed title from the intent here. A non-empty pageTitle
        // later stops onReceivedTitle from replacing the toolbar text.
        if (type == TYPE_OFFLINE_CLASS&&intent.hasExtra("title")) {
            pageTitle= intent.getStringExtra("title")
        }
    }

    override fun afterViewAttach(savedInstanceState: Bundle?) {
         // For TYPE_SPECIAL, a non-empty "title" extra becomes both the toolbar text and
         // pageTitle, so the page's own title is ignored. An empty or missing extra leaves the
         // toolbar blank until onReceivedTitle fills it in.
         toolBar = when (type) {
            TYPE_SPECIAL -> if (intent.hasExtra("title")) {
                if(TextUtils.isEmpty(intent.getStringExtra("title"))){
                     initSimpleToolBar("")
                }else{
                    pageTitle=intent.getStringExtra("title")
                     initSimpleToolBar(intent.getStringExtra("title"))
                }
            } else {
                 initSimpleToolBar("")
            }
            TYPE_OFFLINE_ORDER -> initSimpleToolBar("我的线下课程")
            TYPE_COURSE_EXCHANGE -> initSimpleToolBar("订单领取")
            // Uses the pageTitle taken in beforeViewAttach, which is "" when no title extra was
            // passed.
            TYPE_OFFLINE_CLASS -> initSimpleToolBar(pageTitle)
             else -> initSimpleToolBar("VIP专区")

         }
        // Called after toolBar is assigned, because the chrome client's onReceivedTitle writes to
        // toolBar.
        initWebview()
    }

    /**
     * Empty means the web page's title may fill the toolbar. Any other value keeps the toolbar
     * title fixed.
     */
    private var pageTitle=""

    @SuppressLint("GestureBackNavigation", "JavascriptInterface")
    private fun initWebview() {
        actionHelper = WebActionHelper(web_view)
        web_view.initWebView()
        web_view.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                val user = UserCenter.getUser()
                // Runs after every finished page. A missing user, or a missing token, is sent as
                // an empty string.
                actionHelper?.setToken(user?.access_token ?: "", user?.refresh_token ?: "")
                if (type == TYPE_PARTNER) {
                } else if (Objects.equals(type, TYPE_SPECIAL)) {
                }
            }

            // Returning true stops the WebView from following clicked links itself. Each such URL
            // goes to AppLinkHelper.receiveAppLink instead.
            override fun shouldOverrideUrlLoading(view: WebView?, url: String): Boolean {
                AppLinkHelper.getInstance().receiveAppLink(this@VipIntroActivity, url)
                return true
            }
        }
        // Page script reaches the AndroidNativeProxy methods under the name MsJSBridge.
        web_view.addJavascriptInterface(AndroidNativeProxy(), "MsJSBridge")
        when (type) {
            TYPE_VIP -> web_view.loadUrl(WebStatics.vipPage)
            TYPE_PARTNER -> web_view.loadUrl(WebStatics.partnerPage)
            else -> web_view.loadUrl(intent.getStringExtra("appLink"))
        }
        web_view.webChromeClient = object : WebChromeClient() {
            // Returning true commits this code to answering valueCallback. chooseAbove answers it,
            // or the permission-denied branch of takePhoto does.
            override fun onShowFileChooser(webView: WebView?, valueCallback: ValueCallback<Array<Uri>>?, fileChooserParams: FileChooserParams?): Boolean {
                Log.e(TAG, "运行方法 onShowFileChooser")
                mUploadCallbackAboveL = valueCallback
                takePhoto()
                return true
            }

            // The older file-chooser entry points all end in the one-argument version. It stores a
            // single-Uri callback instead of the array one.
            override fun openFileChooser(
                uploadMsg: ValueCallback<Uri?>,
                acceptType: String,
                capture: String
            ) {
                Log.e(TAG, "运行方法 openFileChooser-3 (acceptType: $acceptType; capture: $capture)")
                openFileChooser(uploadMsg)
            }

            fun openFileChooser(uploadMsg: ValueCallback<Uri?>, acceptType: String) {
                Log.e(TAG, "运行方法 openFileChooser-2 (acceptType: $acceptType)")
                openFileChooser(uploadMsg)
            }

            private fun openFileChooser(uploadMsg: ValueCallback<Uri?>) {
                Log.e(TAG, "运行方法 openFileChooser-1")
                // onActivityResult checks this callback before mUploadCallbackAboveL, so it wins
                // if both are pending.
                mUploadCallbackBelow = uploadMsg
                takePhoto()
            }

            override fun onReceivedTitle(view: WebView?, webTitle: String?) {
                super.onReceivedTitle(view, webTitle)
                LogUtils.i("title=$webTitle")
                // Example: pageTitle "" and page title "课程" puts "课程" in the toolbar. If pageTitle
                // came from an intent extra, the web title is only logged.
                if (TextUtils.isEmpty(pageTitle) && !TextUtils.isEmpty(webTitle)) {
                    toolBar.setTitle(webTitle!!)
                }
            }
            override fun onProgressChanged(view: WebView, newProgress: Int) {
                Logger.d("webView_progress  =  $newProgress")
                webProgress.progress = newProgress
                // The bar hides at 99 or 100 and shows again for any lower value, for example when
                // a new page starts.
                if (newProgress >= 99) {
                    webProgress.visibility = View.GONE
                } else {
                    webProgress.visibility = View.VISIBLE
                }
            }
        }
    }

    /**
     * Pending page callbacks for a file input. Each is cleared to null once answered, so the next
     * input can start fresh.
     */
    private var mUploadCallbackAboveL: ValueCallback<Array<Uri>>? = null
    private var mUploadCallbackBelow: ValueCallback<Uri?>? = null
    /**
     * Marks the chooser result that onActivityResult hands to chooseBelow or chooseAbove.
     */
    private val REQUEST_CODE = 1234
    /**
     * Target Uri for the camera picture, set in takePhoto before the chooser starts. It answers
     * the page when the result has no data Intent, and it is the file passed to the media scanner.
     */
    private var imageUri:Uri? = null

    /**
     * Asks for the camera permission, then opens one chooser that offers both gallery and camera.
     * If the permission is refused, both pending callbacks get null and are cleared, so the page
     * is not left waiting.
     */
    private fun takePhoto() {
        //获取权限（如果没有开启权限，会弹出对话框，询问是否开启权限）
        val rxPermissions = RxPermissions((currentActivity as FragmentActivity?)!!)
        rxPermissions.request(Manifest.permission.CAMERA)
            .subscribe(object : Consumer<Boolean?> {
                override fun accept(b: Boolean?) {
                    if (b!!) { //有调起相机拍照。
                        // The picture goes in the app's own Pictures directory, named IMG_ plus
                        // the formatted current time plus .jpg.
                        val APP_DIR =
                            getExternalFilesDir(Environment.DIRECTORY_PICTURES).toString() + File.separator
                        val DST_FILE_NAME =
                            "IMG_" + DateFormat.format(
                                "yyyyMMdd_hhmmss",
                                Calendar.getInstance(Locale.CHINA)
                            ) + ".jpg"
                        // The authority must match a FileProvider declared as the package name
                        // plus ".fileprovider", or getUriForFile throws.
                        imageUri = FileProvider.getUriForFile(this@VipIntroActivity, "$packageName.fileprovider", File(APP_DIR + DST_FILE_NAME))
                        val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                        intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri)
                        // Lets the camera app write into the content Uri given as EXTRA_OUTPUT.
                        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
                        val pickIntent = Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
                        // The gallery pick is the chooser's main intent, and the camera intent is
                        // added through EXTRA_INITIAL_INTENTS, so both appear in one list.
                        val chooser = Intent.createChooser(pickIntent, "Image Chooser")
                        //额外的选择项
                        chooser.putExtra(Intent.EXTRA_INITIAL_INTENTS, arrayOf(intent))
                        startActivityForResult(chooser, REQUEST_CODE)
                    } else { //权限没有打开
                        mUploadCallbackAboveL?.onReceiveValue(null)
                        mUploadCallbackAboveL = null
                        mUploadCallbackBelow?.onReceiveValue(null)
                        mUploadCallbackBelow = null
                        Toasty.normal(appDataContext, "请打开相机权限").show()
                    }
                }
            })
    }

    /**
     * With RESULT_OK, a data Intent supplies the picked Uri (or null if it has none). A null data
     * Intent is treated as a camera shot and answered with imageUri. Any other result code answers
     * null. The callback is always cleared afterwards.
     */
    private fun chooseBelow(resultCode: Int, data: Intent?) {
        Log.e(TAG, "返回调用方法--chooseBelow")
        if (RESULT_OK == resultCode) {
            updatePhotos()
            if (data != null) {
                val result = data.data
                if (result != null) {
                    Log.e(TAG, "系统返回URI：$result")
                    mUploadCallbackBelow!!.onReceiveValue(result)
                } else {
                    mUploadCallbackBelow!!.onReceiveValue(null)
                }
            } else {
                Log.e(TAG, "自定义结果：$imageUri")
                mUploadCallbackBelow!!.onReceiveValue(imageUri)
            }
        } else {
            mUploadCallbackBelow!!.onReceiveValue(null)
        }
        mUploadCallbackBelow = null
    }

    /**
     * Same decisions as chooseBelow, but each Uri is wrapped in a one-element array, since this
     * callback takes Array<Uri>. null still means nothing was chosen.
     */
    private fun chooseAbove(resultCode: Int, data: Intent?) {
        Log.e(TAG, "返回调用方法--chooseAbove")
        if (RESULT_OK == resultCode) {
            updatePhotos()
            if (data != null) {
                val result = data.data
                if (result != null) {
                    val results = arrayOf(result)
                    for (uri in results) {
                        Log.e(TAG, "系统返回URI：$uri")
                    }
                    mUploadCallbackAboveL!!.onReceiveValue(results)
                } else {
                    mUploadCallbackAboveL!!.onReceiveValue(null)
                }
            } else {
                Log.e(TAG, "自定义结果：$imageUri")
                // Relies on takePhoto having set imageUri before it started the chooser.
                val results = arrayOf(imageUri!!)
                mUploadCallbackAboveL!!.onReceiveValue(results)
            }
        } else {
            mUploadCallbackAboveL!!.onReceiveValue(null)
        }
        mUploadCallbackAboveL = null
    }

    private fun updatePhotos() { //该广播即使多发（即选取照片成功时也发送）也没有关系，只是唤醒系统刷新媒体文件
        val intent = Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE)
        intent.data = imageUri
        sendBroadcast(intent)
    }

    /**
     * Only REQUEST_CODE results are handled. The single-Uri callback is served first, and a toast
     * appears when no callback is pending.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_CODE) {
            if (null != mUploadCallbackBelow) {
                chooseBelow(resultCode, data)
            } else if (null != mUploadCallbackAboveL) {
                chooseAbove(resultCode, data)
            } else {
                Toast.makeText(this, "发生错误", Toast.LENGTH_SHORT).show()
            }
        }
    }

    override fun onBackPressed() {
        // Back first walks back through the web history. The activity closes only when the WebView
        // has no earlier page.
        if (web_view.canGoBack()) {
            web_view.goBack()
        } else {
            super.onBackPressed()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Matches the register call in onCreate. web_view is then torn down through
        // destroyWebView.
        EventBus.getDefault().unregister(this)
        if (web_view != null) {
            web_view.destroyWebView()
        }
    }


    /**
     * Methods called by page script. JSON arguments are parsed with Gson's JsonParser; a missing
     * key makes obj[...] null, so reading it with asInt or asString throws.
     */
    inner class AndroidNativeProxy {
        @JavascriptInterface
        fun goBuyVip(json: String) {
            val parser = JsonParser()
            val obj = parser.parse(json).asJsonObject//首先把json格式的字符串转码成Json对象
            val type = obj["type"].asInt
            val bsku = obj["bsku"].asInt
            val gift = obj["gift"].asInt
            UIHelper.gotoVIPConfirmOrderActivity(this@VipIntroActivity, type,bsku,gift)
        }

        @JavascriptInterface
        fun goVipShare(type: String) {
            // type must be a decimal integer string, or toInt throws NumberFormatException.
            UIHelper.gotoGenerateShareImageActivity(this@VipIntroActivity,type.toInt())
        }
        //点击h5分享链接，生成分享链接
        @JavascriptInterface
        fun goH5Share(id: String) {
            // Strips the first and last character, such as surrounding quotes: "\"42\"" (length 4)
            // becomes substring(1, 3) = "42". An argument shorter than two characters throws.
            getH5ShareData(id.substring(1, id.length - 1))
        }
        //点击直播课程中的分享按钮
        @JavascriptInterface
        fun goLiveShare(id: String) {
            // Same trimming as goH5Share: "\"7\"" becomes "7".
            getLiveShareData(id.substring(1, id.length - 1))
        }

        //直接获取h5分享数据进行分享
        @JavascriptInterface
        fun openShare(json: String) {
            // Needs string fields title, desc, link and imgUrl, and shows the dialog without
            // contacting the server.
            val parser = JsonParser()
            val obj = parser.parse(json).asJsonObject//首先把json格式的字符串转码成Json对象
            val title = obj["title"].asString
            val desc = obj["desc"].asString
            val link = obj["link"].asString
            val imgUrl = obj["imgUrl"].asString
            showShareDialog(link,title,desc,imgUrl)
        }

        @JavascriptInterface
        fun goCourse(json: String) {
            val parser = JsonParser()
            val obj = parser.parse(json).asJsonObject//首先把json格式的字符串转码成Json对象
            // Needs an integer "cid", which opens the course intro screen.
            val cid = obj.get("cid").asInt
            UIHelper.gotoCourseIntroActivity(this@VipIntroActivity, cid)
        }

        @JavascriptInterface
        fun goRealCourse(json: String){
            val parser = JsonParser()
            val obj = parser.parse(json).asJsonObject//首先把json格式的字符串转码成Json对象
            // Needs an integer "cid", which opens the offline course detail screen.
            val cid = obj.get("cid").asInt
            UIHelper.gotoOfflineCourseDetailActivity(this@VipIntroActivity,cid)

        }
        @JavascriptInterface
        fun goPayMeal(json: String) {
            // Empty JSON is ignored. Otherwise the sign-up request is sent, and a successful
            // response goes to pay() with type 1, marking the later result as a meal payment.
            if(!TextUtils.isEmpty(json)){
                val reqObj = GsonUtils.fromLocalJson(json,SignInOfflineRequestB::class.java) as SignInOfflineRequestB
                RepositoryFactory.remote().course().signUpOfflineCourse(reqObj)
                    .subscribe(object : OnRequestObserver<String>(this@VipIntroActivity) {
                        override fun onSucceedWithRep(result: NormalResponseB<String>): Boolean {
                            pay(result,1)
                            payType = 1
                            return true
                        }
                    })
            }
        }
        @JavascriptInterface
        fun goPayCourse(json: String) {
            // Same flow as goPayMeal, but with type 2, so results go to payCourseSuccess.
            if(!TextUtils.isEmpty(json)){
                val reqObj = GsonUtils.fromLocalJson(json,SignInOfflineRequestB::class.java) as SignInOfflineRequestB
                RepositoryFactory.remote().course().signUpOfflineCourse(reqObj)
                    .subscribe(object : OnRequestObserver<String>(this@VipIntroActivity) {
                        override fun onSucceedWithRep(result: NormalResponseB<String>): Boolean {
                            pay(result,2)
                            payType =2
                            return true
                        }
                    })
            }
        }
        @JavascriptInterface
        fun goBuyCoupon(json: String) {
            // The whole JSON is mapped onto a CouponItemModel and passed to PreCouponActivity as
            // is.
            if(!TextUtils.isEmpty(json)){
                //传递整个CouponItemModel实体类
                val reqObj = GsonUtils.fromLocalJson(json, CouponItemModel::class.java) as CouponItemModel
                PreCouponActivity.goToTHisActivity(currentActivity,reqObj)
            }
        }

        /**
         * 跳转收银台支付，请求成功后打开支付宝收款链接
         */
        @JavascriptInterface
        fun goCheckstandPay(json: String) {
            if(!TextUtils.isEmpty(json)){
                // The JSON becomes a PushPayRequestModel and is sent to getPayment. On success an
                // ACTION_VIEW intent opens the link below in whatever app handles it.
                val pushPayModel = GsonUtils.fromLocalJson(json, PushPayRequestModel::class.java) as PushPayRequestModel
                if(pushPayModel!=null){
                    RepositoryFactory.remote().index().getPayment(pushPayModel)
                        .subscribe(object : OnRequestObserver<PushPayResultModel>(){
                            override fun onSucceed(t:PushPayResultModel?): Boolean {
                                //跳转支付宝使用：
                                val uri = Uri.parse("https://qr.alipay.com/YOUR_QR_CODE")
                                val intent = Intent(Intent.ACTION_VIEW, uri)
                                startActivity(intent)
                                return true
                            }
                        })
                }
            }
        }

        @JavascriptInterface
        fun checkstandGoBack(){
            // Lets the page close this activity.
            finish()
        }

        @JavascriptInterface
        fun goHuijuAliPay(json: String) {
            // Opens the "url" field with ACTION_VIEW. An empty url does nothing. Any exception,
            // such as a missing key or no app able to view the Uri, is caught and logged.
            if(!TextUtils.isEmpty(json)){
                try {
                    val parser = JsonParser()
                    val obj = parser.parse(json).asJsonObject//首先把json格式的字符串转码成Json对象
                    val url = obj["url"].asString
                    if(!TextUtils.isEmpty(url)){
                        val uri=Uri.parse(url)
                        val intent = Intent(Intent.ACTION_VIEW, uri)
                        startActivity(intent)
                    }
                } catch (e: Exception) {
                    Logger.d("goHuijuAliPay 跳转失败: ${e.message}")
                }
            }
        }
    }


    //解析数据接口，并显示分享对话框
    private fun getH5ShareData(id: String) {
        // Only the title and intro come from the server. The share link is built by
        // WebStatics.getH5Share from the same id, and no image is passed.
        RepositoryFactory.remote().course().getH5ShareData(id)
            .subscribe(object : OnRequestObserver<GenerateImageDataB>(this) {
                override fun onSucceed(t: GenerateImageDataB?): Boolean {
                    val shareTitle = t!!.shareTitle
                    val shareIntor = t.shareIntor
                    showShareDialog(WebStatics.getH5Share(id), shareTitle, shareIntor, "")
                    return true
                }
            })
    }

    //解析数据接口，并显示分享对话框
    private fun getLiveShareData(id: String) {
        // Same as getH5ShareData, but uses the live-course endpoint and WebStatics.getLiveShare.
        RepositoryFactory.remote().course().getLiveShareData(id)
            .subscribe(object : OnRequestObserver<GenerateImageDataB>(this) {
                override fun onSucceed(t: GenerateImageDataB?): Boolean {
                    val shareTitle = t!!.shareTitle
                    val shareIntor = t.shareIntor
                    showShareDialog(WebStatics.getLiveShare(id), shareTitle, shareIntor, "")
                    return true
                }
            })
    }

    /**
     * 弹出分享对话框
     */
    fun showShareDialog(shareUrl:String,shareTitle:String,shareIntro:String,shareImageUrl:String) {
        // A new dialog is built and shown on every call.
        val mAlbumSelectDialog = NormalShareDialog(shareUrl, shareTitle, shareIntro, shareImageUrl)
        mAlbumSelectDialog.show(this)
    }

    /**
     * webview支付回调
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMainEvent(event: PayResultWebEventB) {
        // payResult 1, 2 and 3 map to status 1, 12 and 11. event.type 1 calls payMealSuccess, type
        // 2 calls payCourseSuccess, and other values do nothing. Example: payResult 2 with type 1
        // calls payMealSuccess with the JSON of status 12 and the stored orderNo, wrapped in
        // single quotes.
        when (event.payResult) {
            1 -> {
                val map = mapOf<String ,Any>(
                    "status" to 1,
                    "orderNo" to orderNo
                )
                LogUtils.i(map.toJson())
                if(event.type ==1){
                    web_view.evaluateJavascript("javascript:payMealSuccess('" + map.toJson() + "')") {

                    }
                }else if(event.type ==2){
                    web_view.evaluateJavascript("javascript:payCourseSuccess('" + map.toJson() + "')") {

                    }
                }
            }
            2 -> {
                val map = mapOf<String ,Any>(
                    "status" to 12,
                    "orderNo" to orderNo
                )
                LogUtils.i(map.toJson())
                if(event.type ==1){
                    web_view.evaluateJavascript("javascript:payMealSuccess('" + map.toJson() + "')") {

                    }
                }else if(event.type ==2){
                    web_view.evaluateJavascript("javascript:payCourseSuccess('" + map.toJson() + "')") {

                    }
                }
            }
            3 -> {
                val map = mapOf<String ,Any>(
                    "status" to 11,
                    "orderNo" to orderNo
                )
                LogUtils.i(map.toJson())
                if(event.type ==1){
                    web_view.evaluateJavascript("javascript:payMealSuccess('" + map.toJson() + "')") {

                    }
                }else if(event.type ==2){
                    web_view.evaluateJavascript("javascript:payCourseSuccess('" + map.toJson() + "')") {

                    }
                }
            }

        }
    }

    /**
     * 支付完成回调
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMainEvent(eventB: PayResultEventB) {
        // Same status mapping as the PayResultWebEventB handler (1→1, 2→12, 3→11). The page
        // function is chosen by the payType field, not by the event. Any other payResult is
        // ignored.
        when (eventB.payResult) {
            1 -> {
                val map = mapOf<String ,Any>(
                    "status" to 1,
                    "orderNo" to orderNo
                )
                LogUtils.i(map.toJson())
                if(payType ==1){
                    web_view.evaluateJavascript("javascript:payMealSuccess('" + map.toJson() + "')") {

                    }
                }else if(payType ==2){
                    web_view.evaluateJavascript("javascript:payCourseSuccess('" + map.toJson() + "')") {

                    }
                }
            }
            2 -> {
                val map = mapOf<String ,Any>(
                    "status" to 12,
                    "orderNo" to orderNo
                )
                LogUtils.i(map.toJson())
                if(payType ==1){
                    web_view.evaluateJavascript("javascript:payMealSuccess('" + map.toJson() + "')") {

                    }
                }else if(payType ==2){
                    web_view.evaluateJavascript("javascript:payCourseSuccess('" + map.toJson() + "')") {

                    }
                }
            }
            3 -> {
                val map = mapOf<String ,Any>(
                    "status" to 11,
                    "orderNo" to orderNo
                )
                LogUtils.i(map.toJson())
                if(payType ==1){
                    web_view.evaluateJavascript("javascript:payMealSuccess('" + map.toJson() + "')") {

                    }
                }else if(payType ==2){
                    web_view.evaluateJavascript("javascript:payCourseSuccess('" + map.toJson() + "')") {

                    }
                }
            }
        }
    }

    private fun pay(paymentResult: NormalResponseB<String>,type :Int) {
        // The response data must be a JSON object string; null data throws. orderNo is stored only
        // when present, so an older value can remain.
        val json = JSONObject(paymentResult.data!!)
        if(json.has("orderNo")){
            orderNo = json.getString("orderNo")
        }
        // Status "11" starts the requestPayForWechat path with the converted data. Status "16"
        // passes payInfo, orderNo and type to requestPayForAlipayForWebview, and throws if either
        // key is missing. Any other status only updates orderNo.
        when (paymentResult.status) {
            "11" -> {
                PaymentCenter.requestPayForWechat(paymentResult.data!!.convertToWechatPayB())
            }
            "16" -> {
                PaymentCenter.requestPayForAlipayForWebview(this,json.getString("payInfo"), json.getString("orderNo"),type)
            }
        }
    }
}
