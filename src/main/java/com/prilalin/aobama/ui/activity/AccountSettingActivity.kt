/*
 * Builds the account settings screen, with rows for password, profile, phone rebinding, logout,
 * account cancellation, version check and About, and fills the WeChat, phone and version labels
 * from UserCenter. initView runs from afterViewAttach, again on every onResume and again after a
 * successful WeChat bind. Each run re-reads the cached user, re-attaches the click handlers and
 * requests user info from the server again. That response stores the mobile in mobileString, which
 * decides whether the cancel-account row is visible and is saved as the logout sign when
 * cancellation is confirmed. Version checks and WeChat binding go through the remote repository
 * and report back by dialog or toast.
 */
package com.prilalin.aobama.ui.activity

import android.Manifest
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import com.prilalin.aobama.R
import com.prilalin.aobama.backend.observer.OnRequestObserver
import com.prilalin.aobama.origin.center.StatusBarCenter
import com.prilalin.aobama.origin.center.UserCenter
import com.prilalin.aobama.origin.view.BaseViewActivity
import com.prilalin.aobama.ui.dialog.TwoBtnDialog
import com.prilalin.aobama.ui.dialog.UpdateHintDialog
import com.prilalin.aobama.ui.preference.DefaultValuePreference
import com.prilalin.aobama.utils.MiscUtil
import com.prilalin.aobama.utils.UIHelper
import com.jakewharton.rxbinding3.view.clicks
import com.orhanobut.logger.Logger
import com.tbruyelle.rxpermissions2.RxPermissions
import com.umeng.socialize.UMAuthListener
import com.umeng.socialize.UMShareAPI
import com.umeng.socialize.bean.SHARE_MEDIA
import com.pelvovel.repository.bean.base.UserB
import com.pelvovel.repository.bean.response.CheckVersionB
import com.pelvovel.repository.core.RepositoryFactory
import com.pelvovel.repository.net.core.RequestBodyHelper
import com.pelvovel.universalib.ktx.toastSuccess
import com.pelvovel.universalib.origin.ToolBarManager
import com.pelvovel.universalib.origin.view.dialog.BaseDialog
import com.pelvovel.universalib.utils.update.SilentUpdate
import es.dmoral.toasty.Toasty
import java.util.concurrent.TimeUnit
import org.json.JSONObject

class AccountSettingActivity : BaseViewActivity() {

    /**
     * Holds the mobile from the last getUserInfo response. It is an empty string before any
     * response arrives, or when the field is absent, because optString without a default returns
     * "".
     */
    var mobileString = ""

    /**
     * The toolbar is set up before the rows. initView runs here and again from onResume.
     */
    override fun afterViewAttach(savedInstanceState: Bundle?) {
        initToolBar()
        initView()
    }

    /**
     * setOnClickListener keeps one listener per view, so each repeated call replaces the earlier
     * handlers rather than stacking new ones.
     */
    private fun initView() {

        findViewById<TextView>(R.id.tv_change_pwd).setOnClickListener {
            UIHelper.gotoChangePwdActivity(this)
        }

        findViewById<TextView>(R.id.tv_user_profile).setOnClickListener {
            UIHelper.gotoEditUserInfoActivity(this)
        }

        findViewById<TextView>(R.id.tv_log_out).setOnClickListener {
            UserCenter.logOut()
        }

        // The request is asynchronous, so the cancel-account row keeps its layout visibility until
        // the response sets it.
        getUserInfo()
        findViewById<TextView>(R.id.tv_cancel_account).setOnClickListener {
            val dialog = TwoBtnDialog().transmit("提示", "确认注销账号？")
            dialog.negativeBtn("稍后再说")
            dialog.positiveBtn("确认注销")
            dialog.show(this)
            dialog.setOnTwoDialogListener(object : TwoBtnDialog.TwoBtnDialogListener {
                override fun btConfirm() {
                   dialog.dismiss()
                    // The logout sign takes whatever mobile the last user-info response gave, and
                    // it is saved before UserCenter.logOut runs.
                    val personality = DefaultValuePreference.getInstance(this@AccountSettingActivity)
                    personality.logoutSign = mobileString
                    UserCenter.logOut()
                }

                override fun btCancel() {
                    dialog.dismiss()
                }
            })
        }

        findViewById<FrameLayout>(R.id.fl_version).setOnClickListener {
            checkUpdate()
        }

        findViewById<LinearLayout>(R.id.fl_phone).setOnClickListener {
            UIHelper.gotoChangeBindPhoneFirstActivity(this)
        }

        // throttleFirst lets the first click through and drops any others within the next second,
        // so a double tap opens AboutActivity once.
        findViewById<FrameLayout>(R.id.fl_about).clicks()
            .throttleFirst(1, TimeUnit.SECONDS)
            .subscribe {
                AboutActivity.goToThisActivity(currentActivity)
            }

        val user = UserCenter.getUser()
        // The bound state is judged by a non-empty wxId on the user object, but the nickname shown
        // comes from the separate user info object.
        if (!user?.wxId.isNullOrEmpty()) {
            findViewById<TextView>(R.id.tv_wechat).setTextColor(0xFF999999.toInt())
            findViewById<TextView>(R.id.tv_wechat).text = UserCenter.getUserInfo()?.wxNickname
            findViewById<FrameLayout>(R.id.fl_wechat).setOnClickListener {
                UIHelper.gotoUnbindWechatActivity(this)
            }
        } else {
            findViewById<TextView>(R.id.tv_wechat).setTextColor(0xFF7584B4.toInt())
            findViewById<TextView>(R.id.tv_wechat).text = ""
            // This empty handler replaces any unbind handler left by an earlier run, so an unbound
            // row does nothing when tapped.
            findViewById<FrameLayout>(R.id.fl_wechat).setOnClickListener {
            }
        }

        // If the user info is null, setText receives null and the label shows empty.
        findViewById<TextView>(R.id.tv_phone).text = UserCenter.getUserInfo()?.mobile

        findViewById<TextView>(R.id.tv_version).text = "V 1.4.1"
    }

    private fun initToolBar() {
        StatusBarCenter.setColor(currentActivity, R.color.white)

        with(ToolBarManager.with(this, contentView)) {
            setBackgroundColor(R.color.colorPrimary)
                .setNavigationIcon(R.drawable.toolbar_arrow_back_black)
                .setTitle("账号管理")
        }
    }

    /**
     * The raw response is parsed as JSON. A missing mobile field yields an empty string, which
     * falls into the GONE branch.
     */
    private fun getUserInfo() {
        RepositoryFactory.remote().account()
            .getUserInfo()
            .subscribe(object : OnRequestObserver<String>(this@AccountSettingActivity) {
                override fun onSucceed(result: String?): Boolean {

                    val json = JSONObject(result)
                    mobileString = json.optString("mobile")

                    // 仅该手机号显示注销账号入口
                    if (mobileString == "13000000000" ) {
                        findViewById<TextView>(R.id.tv_cancel_account).visibility = View.VISIBLE
                    }else {
                        findViewById<TextView>(R.id.tv_cancel_account).visibility = View.GONE
                    }
                    return true
                }
            })
    }

    /**
     * MiscUtil.checkNeedUpdate decides, from the server version alone, whether the whole response
     * is handed to UpdateHintDialog or a toast reports the app is current.
     */
    fun checkUpdate() {
        RepositoryFactory.remote()
            .misc()
            .checkVersion()
            .subscribe(object : OnRequestObserver<CheckVersionB>(this@AccountSettingActivity) {
                override fun onSucceed(result: CheckVersionB?): Boolean {
                    if (MiscUtil.checkNeedUpdate(result!!.version)) {
                        UpdateHintDialog(result).show(currentActivity)
                    } else Toasty.normal(appDataContext, "已是最新版本").show()
                    return true
                }
            })
    }

    /**
     * The interval is set to zero days before calling update. SilentUpdate passes confirm and
     * cancel callbacks to the lambda, and the dialog maps its two buttons onto them.
     */
    fun hintUpdate(result: CheckVersionB) {
        SilentUpdate.setIntervalDay(0)
        SilentUpdate.update(result.url, result.version, true) { confirm, cancel ->
                val dialog = TwoBtnDialog()

                dialog.transmit("发现新版本", "发现新版本，是否进行升级？")
                dialog.negativeBtn("取消")
                dialog.positiveBtn("确认")

                dialog.setOnDialogButtonListener_2(object : BaseDialog.OnDialogButtonListener {
                    override fun onNegative(dialog: BaseDialog) {
                        cancel()
                    }

                    override fun onPositive(dialog: BaseDialog) {
                        // RxPermissions emits one boolean that is true only when both storage
                        // permissions are granted. Only then does confirm() run, one second later.
                        // The dialog is dismissed either way.
                        RxPermissions(this@AccountSettingActivity).request(
                            Manifest.permission.READ_EXTERNAL_STORAGE,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE
                        ).subscribe {
                            if (it) {
                                Handler().postDelayed({
                                    confirm()
                                }, 1000)
                            }
                            dialog.dismiss()
                        }
                    }
                })

                dialog.show(this@AccountSettingActivity)
            }
    }

    /**
     * Fetches the WeChat profile through the share SDK. Start, error and cancel only log or toast.
     * Completion maps the profile map into a bind request.
     */
    private fun bindWechat() {
        UMShareAPI.get(this).getPlatformInfo(this, SHARE_MEDIA.WEIXIN, object : UMAuthListener {
            override fun onStart(platform: SHARE_MEDIA) {
                Logger.d("onStart ${platform.name}")
            }

            override fun onError(platform: SHARE_MEDIA, action: Int, t: Throwable) {
                showToastFail("失败：${t.message}")
            }

            override fun onCancel(platform: SHARE_MEDIA, action: Int) {
                showToastFail("取消登录")
            }

            override fun onComplete(
                platform: SHARE_MEDIA,
                action: Int,
                data: MutableMap<String, String>
            ) {

                Log.e("pelvovel", data.keys.toString())

                val openid = data["openid"]
                val uid = data["uid"]
                val name = data["name"] ?: ""
                val iconurl = data["iconurl"] ?: ""
                val gender = data["gender"] ?: "male"
                // "female" is tested before "male" because it contains "male". For example,
                // "female" gives 0, "男" gives 1, "0" gives 0, and "unknown" fails toIntOrNull and
                // falls back to 1.
                val sex = when {
                    gender.contains("女") || gender.contains("female") -> 0
                    gender.contains("男") || gender.contains("male") -> 1
                    else -> gender.toIntOrNull() ?: 1 // 1是男，0是女
                }

                Logger.d("uid=$uid \nname=$name \nsex=$sex \niconurl=$iconurl \nopenid=$openid\n")

                // The profile's uid is passed as the unionid parameter of the bind request.
                requestBindWechat(openid!!, uid!!, name, iconurl, sex)
            }
        })
    }

    private fun requestBindWechat(
        openid: String,
        unionid: String,
        name: String,
        avatar: String,
        sex: Int
    ) {
        // gender is added as an Int, while the other fields are strings.
        val body = RequestBodyHelper()
            .addRaw("openid", openid)
            .addRaw("unionid", unionid)
            .addRaw("name", name)
            .addRaw("avatar", avatar)
            .addRaw("gender", sex)
            .builder()

        RepositoryFactory.remote().account()
            .bindWechat(body)
            .subscribe(object : OnRequestObserver<UserB>(this@AccountSettingActivity) {
                override fun onSucceed(result: UserB?): Boolean {
                    toastSuccess(this@AccountSettingActivity, "绑定微信成功")
                    // The returned user is stored before initView runs again, so the WeChat row
                    // re-reads the user that UserCenter now holds.
                    UserCenter.logIn(result)
                    UserCenter.saveVariable {
                        nickname = result?.nickname
                    }
                    initView()
                    return true
                }
            })
    }

    /**
     * Each return to the foreground re-runs initView. Labels then re-read UserCenter after any
     * screen opened from here closes.
     */
    override fun onResume() {
        super.onResume()
        initView()
    }

    override fun getLayoutResID(): Int {
        return R.layout.activity_account_setting
    }
}
