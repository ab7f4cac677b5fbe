/*
 * Entry screen that, when started as a new task or with link data, makes the bars transparent,
 * binds a countdown to the skip label and checks whether the privacy protocol has been accepted.
 * Once the protocol is accepted, either from the stored preference or through the policy dialogs,
 * it posts to AppData.notificationInit and asks the presenter for an ad. loadAdInfo then either
 * shows that ad under a countdown or moves on at once. Each way forward ends in the same routing:
 * logged-in users go to the main screen, others go to login with isAgree, and this screen
 * finishes.
 */
package com.prilalin.aobama.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import com.prilalin.aobama.AppData
import com.prilalin.aobama.R
import com.prilalin.aobama.origin.center.UserCenter
import com.prilalin.aobama.origin.view.MVPBaseActivity
import com.prilalin.aobama.ui.activity.presenter.SplashPresenter
import com.prilalin.aobama.ui.dialog.TwoBtnDialog
import com.prilalin.aobama.ui.dialog.UserPrivacyPolicyDialog
import com.prilalin.aobama.ui.preference.DefaultValuePreference
import com.prilalin.aobama.utils.AppLinkHelper
import com.prilalin.aobama.utils.DisyplayUtils
import com.prilalin.aobama.utils.LogUtils
import com.prilalin.aobama.utils.UIHelper
import com.prilalin.aobama.utils.WebStatics
import com.gyf.immersionbar.ImmersionBar
import com.tbruyelle.rxpermissions2.RxPermissions
import com.pelvovel.repository.bean.response.DialogAdB
import com.pelvovel.universalib.gadget.SplashCountDownTimer
import com.pelvovel.universalib.ktx.loadUrlByGlide
import com.pelvovel.universalib.ktx.visible

class SplashActivity : MVPBaseActivity<SplashActivity, SplashPresenter>() {

    /**
     * Read from the "intent_extra_object" extra, so it is false when the extra is absent, and
     * passed on to the login screen.
     */
    private var isAgree = false
    private var isClickLink = false
    /**
     * Assigned only when the guard in afterViewAttach passes, so loadAdInfo must not run before
     * that setup.
     */
    private lateinit var smsCounter: SplashCountDownTimer

    override fun beforeViewAttach(savedInstanceState: Bundle?) {
        super.beforeViewAttach(savedInstanceState)
        // Runs before afterViewAttach, so isAgree is already set before any jump can read it.
        isAgree = intent.getBooleanExtra("intent_extra_object", false)
    }

    override fun afterViewAttach(savedInstanceState: Bundle?) {
        //防止反复点击Icon导致多个Splash界面，带有APP Link数据时仍继续处理
        if (isOnTaskRoot() || intent.data != null) {
            // When neither condition holds, nothing further happens here, because isOnTaskRoot has
            // already finished the screen.
            ImmersionBar.with(this).transparentBar().init()
            // The countdown drives tv_jump_out, the same label loadAdInfo makes visible as the
            // skip button.
            smsCounter = SplashCountDownTimer(findViewById(R.id.tv_jump_out))
            // Proceeds to the ad request at once or waits for the user's choice in a dialog.
            checkProtocol()
            LogUtils.i(
                "width=" + DisyplayUtils.getScreenWidth(appDataContext) +
                        "height=" + DisyplayUtils.getScreenHeight(appDataContext) +
                        "density =" + DisyplayUtils.getScreenDensity(appDataContext) +
                        "dpi =" + DisyplayUtils.getDensityDpi(appDataContext)
            )
        }
    }

    override fun needShowFloatPlayer(): Boolean = false

    override fun getLayoutResID(): Int = R.layout.activity_splash

    private fun checkPermission() {
        val read = android.Manifest.permission.READ_EXTERNAL_STORAGE
        val phoneStatus = android.Manifest.permission.READ_PHONE_STATE
        val write = android.Manifest.permission.WRITE_EXTERNAL_STORAGE
        val camera = android.Manifest.permission.CAMERA
        val rxPermissions = RxPermissions(this)
        rxPermissions.request(read, phoneStatus, write,camera).subscribe { granted ->
            if (granted) {

            } else {
            }
        }
    }

    /**
     * A null result or a null adInfo jumps at once. Otherwise the ad is shown (picUrl falls back
     * to an empty string) and there are three ways out: tapping the ad, the timer running out, or
     * tapping skip.
     */
    fun loadAdInfo(result: DialogAdB?) {
        if (result?.adInfo != null) {
            findViewById<TextView>(R.id.tv_jump_out).visible()
            findViewById<ImageView>(R.id.iv_ad).visible()
            findViewById<ImageView>(R.id.iv_ad).loadUrlByGlide(result.adInfo!!.picUrl ?: "")
            // Tapping the ad ends the countdown before leaving. A logged-in user opens the main
            // screen and the ad link is then handed to AppLinkHelper, while a logged-out user goes
            // to login and the link is not used.
            findViewById<ImageView>(R.id.iv_ad).setOnClickListener {
                isClickLink = true
                smsCounter.endCountTime()
                if (UserCenter.isLogin()) {
                    UIHelper.gotoMainActivity(context)
                    AppLinkHelper.getInstance().receiveAppLink(context, result.adInfo!!.link ?: "")
                } else {
                    UIHelper.gotoLoginActivity(context, isAgree)
                }
                finish()
            }
            smsCounter.startCountTime()
            // When the countdown reaches its end, the same routing as the skip button is used.
            smsCounter.setOnTimeIsUpListener {
                normalJump()
            }
            // Skip ends the countdown first and then jumps.
            findViewById<TextView>(R.id.tv_jump_out).setOnClickListener {
                smsCounter.endCountTime()
                normalJump()
            }
        } else {
            normalJump()
        }
    }

    /**
     * Routes by login state, and the bottom slide-in animation is applied only on the login path.
     * The screen is finished either way.
     */
    fun normalJump() {
        if (UserCenter.isLogin()) {
            UIHelper.gotoMainActivity(context)
        } else {
            UIHelper.gotoLoginActivity(context, isAgree)
            overridePendingTransition(R.anim.slide_in_from_bottom, R.anim.noting)
        }
        finish()
    }

    /**
     * 若本界面是被带到前台（而非新建任务启动）的，直接关闭并返回false
     */
    private fun isOnTaskRoot(): Boolean {
        // Tests a single bit. When the system reorders an existing instance to the front,
        // FLAG_ACTIVITY_BROUGHT_TO_FRONT is set, the AND gives a nonzero value, and the screen
        // closes.
        if (intent.flags and Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT != 0) {
            finish()
            return false
        }
        return true
    }

    private fun checkProtocol() {
        val defaultValuePreference = DefaultValuePreference.getInstance(context)
        // The flag is persisted, so once it is true, later launches skip the dialog entirely.
        if (defaultValuePreference.protocol) {
            AppData.notificationInit.postValue(666)
            mPresenter.getAd()
        } else {
            val dialog = UserPrivacyPolicyDialog()
            dialog.show(this)
            dialog.setONPolicyListener(object : UserPrivacyPolicyDialog.OnPrivacyPolicyListener {
                override fun btnAgree() {
                    // The agreement is stored before proceeding, so the next launch takes the
                    // direct branch.
                    DefaultValuePreference.getInstance(context).protocol = true
                    dialog.dismiss()
                    AppData.notificationInit.postValue(666)
                    mPresenter.getAd()
                }

                // Opens a confirmation dialog on top of the still-open policy dialog. Confirm
                // behaves like agreeing and closes both dialogs. Cancel closes both, stores false
                // and finishes without opening any other screen.
                override fun btnDisagree() {
                    val twoDialog = TwoBtnDialog()
                    twoDialog.transmit("提示", "您需要同意【隐私政策】，才能继续使用我们的服务")
                    twoDialog.positiveBtn("同意授权")
                    twoDialog.negativeBtn("狠心离去")
                    twoDialog.show(this@SplashActivity)
                    twoDialog.setOnTwoDialogListener(object : TwoBtnDialog.TwoBtnDialogListener {
                        override fun btConfirm() {
                            DefaultValuePreference.getInstance(context).protocol = true
                            twoDialog.dismiss()
                            dialog.dismiss()
                            AppData.notificationInit.postValue(666)
                            mPresenter.getAd()
                        }

                        override fun btCancel() {
                            twoDialog.dismiss()
                            dialog.dismiss()
                            DefaultValuePreference.getInstance(context).protocol = false
                            finish()
                        }
                    })
                }

                // Each of the four link buttons opens one agreement page through AppLinkHelper
                // with the same title, and the policy dialog stays open underneath.
                override fun btnRegister() {
                    AppLinkHelper.getInstance().receiveAppLink(
                        this@SplashActivity,
                        WebStatics.registerAgreement, "用户协议"
                    )
                }

                override fun btnPrivacy() {
                    AppLinkHelper.getInstance().receiveAppLink(
                        this@SplashActivity,
                        WebStatics.privacyAgreement, "用户协议"
                    )
                }

                override fun btnSubsidiary() {
                    AppLinkHelper.getInstance().receiveAppLink(
                        this@SplashActivity,
                        WebStatics.permissionDetails, "用户协议"
                    )
                }

                override fun btnInformation() {
                    AppLinkHelper.getInstance().receiveAppLink(
                        this@SplashActivity,
                        WebStatics.informationList, "用户协议"
                    )
                }
            })
        }
    }

    companion object {
        /**
         * Builds an explicit intent that carries isAgree under the key read in beforeViewAttach.
         */
        fun goToThisActivity(context: Context, isAgree: Boolean) {
            val intent = Intent()
            intent.putExtra("intent_extra_object", isAgree)
            intent.setClass(context, SplashActivity::class.java)
            context.startActivity(intent)
        }
    }

}
