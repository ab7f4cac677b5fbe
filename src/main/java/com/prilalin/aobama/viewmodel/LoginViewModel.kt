/*
 * A login view model that sends phone-login, SMS-code, phone bind and unbind, and one-click-login
 * requests through ApiManager.api. Each server answer is published into its own MutableLiveData
 * for the screen to observe. Every request is enqueued asynchronously, and results arrive in
 * callbacks that set LiveData values. Only the two login calls write to errorCodeLiveData on
 * failure; the other failure callbacks change no state. handleLoginResult routes a login response
 * by code: on 200 it stores tokens, and fetchUserInfo then saves the shared user and chains
 * fetchBaseInfo, which stores level and grade data.
 */
package com.prilalin.aobama.viewmodel

import android.app.Activity
import android.content.Context
import android.content.Intent

import androidx.lifecycle.MutableLiveData

import cn.jpush.android.api.JPushInterface

import com.chuanglan.shanyan_sdk.OneKeyLoginManager
import com.prilalin.aobama.MyApp
import com.prilalin.aobama.enumeration.ErrorCodeEnum
import com.prilalin.aobama.shanyan.ShanYanManager
import com.prilalin.aobama.tencentLive.TencentManager
import com.prilalin.aobama.utils.JumpUtils
import com.prilalin.library.BaseApp
import com.prilalin.library.data.ApiResponse
import com.prilalin.library.data.ErrorBodyData
import com.prilalin.library.data.ExtraBean
import com.prilalin.library.data.LoginEntryBean
import com.prilalin.library.data.LoginResultBean
import com.prilalin.library.data.LoginUnBindModel
import com.prilalin.library.data.MobileBean
import com.prilalin.library.data.SliderCaptchaBean
import com.prilalin.library.data.SmsSendBean
import com.prilalin.library.data.UserInfoBean
import com.prilalin.library.http.rtfCallback.call.RetrofitCallback
import com.prilalin.library.http.rtfCallback.call.RetrofitCallbackCode
import com.prilalin.library.mmkv.LocalStorageManager

import org.json.JSONObject

import unnamed.ApiManager
import unnamed.ClassGroupDialogLauncher
import unnamed.EventTracker
import unnamed.FormBodyBuilder
import unnamed.Logger2
import unnamed.ToastUtils
import unnamed.UserTracker

class LoginViewModel: CommonalityViewModel() {
    /**
     * Filled by fetchMobileInfo with the country-code data, and only when the body is non-null.
     */
    val mobileLiveData: MutableLiveData<MobileBean> = MutableLiveData()
    /**
     * Holds the whole response envelope from sendSmsCode, so observers can read its code and
     * message as well as its data.
     */
    val smsResultLiveData: MutableLiveData<ApiResponse<LoginUnBindModel>> = MutableLiveData()
    /**
     * Set only by loginWithEntry with the full envelope. This includes non-200 codes, which
     * handleLoginResult tells apart.
     */
    val loginResultLiveData: MutableLiveData<ApiResponse<*>?> = MutableLiveData()
    /**
     * Set only by loginWithSmsCode, again with the full envelope rather than just the bean.
     */
    val loginByCodeResultLiveData: MutableLiveData<ApiResponse<*>?> = MutableLiveData()
    /**
     * The only LiveData written from a failure callback. Both login requests post the fixed value
     * 500 here when the call itself fails, not when the server returns an error code.
     */
    val errorCodeLiveData: MutableLiveData<Int?> = MutableLiveData()
    /**
     * Set by bindPhoneByAuth with the full envelope, so a clash or error code reaches observers
     * too.
     */
    val bindResultLiveData: MutableLiveData<ApiResponse<*>?> = MutableLiveData()
    /**
     * Set by unbindPhone, and only when the body is non-null.
     */
    val unbindResultLiveData: MutableLiveData<LoginUnBindModel> = MutableLiveData()
    /**
     * bindPhoneWithVerify posts a fixed success text here whenever the success callback runs, even
     * if the body is null.
     */
    val bindSuccessLiveData: MutableLiveData<String> = MutableLiveData()

    /**
     * 绑定手机号
     * @param loadingContext 加载提示用的 context，可传 null
     */
    fun bindPhoneByAuth(loadingContext: Context?, type: String, authCode: String, countryCode: String, phone: String, bindNo: String,) {
        // The loading dialog appears only when a context is given. Nothing in this class dismisses
        // it.
        loadingContext?.let { ClassGroupDialogLauncher.showLoading(it) }
        val requestBody = FormBodyBuilder()
            .add("type", type)
            .add("authCode", authCode)
            .add("countryCode", countryCode)
            .add("phone", phone)
            .add("bindNo", bindNo)
            .build()
        // Only a non-null envelope is published. The failure callback leaves every LiveData
        // unchanged.
        ApiManager.api.bindLogin(requestBody).enqueue(object :
            RetrofitCallbackCode<LoginResultBean> {
            override fun onSuccessful(data: ApiResponse<LoginResultBean>?) {
                data?.let { bindResultLiveData.setValue(it) }
            }
            override fun onFailure(st: String) {
            }
        })
    }

    /**
     * 绑定手机号（验证码场景）
     */
    fun bindPhoneWithVerify(countryCode: String, phone: String, code: String, bizNo: String, verifyNo: String) {
        val requestBody = FormBodyBuilder()
            .add("countryCode", countryCode)
            .add("phone", phone)
            .add("code", code)
            .add("bizNo", bizNo)
            .add("verifyNo", verifyNo)
            .build()
        ApiManager.api.bindPhoneWithVerify(requestBody).enqueue(object : RetrofitCallback<ErrorBodyData> {
            override fun onSuccessful(data: ErrorBodyData?) {
                // Success is judged from the callback alone; the ErrorBodyData contents are not
                // read.
                bindSuccessLiveData.setValue("绑定成功")
            }
            override fun onFailure(st: String) {
            }
        })
    }

    /**
     * 解绑手机号
     */
    fun unbindPhone(countryCode: String, phone: String, code: String, bizNo: String) {
        val requestBody = FormBodyBuilder()
            .add("countryCode", countryCode)
            .add("phone", phone)
            .add("code", code)
            .add("bizNo", bizNo)
            .build()
        // A null body is dropped, so unbindResultLiveData keeps its previous value.
        ApiManager.api.unbindPhone(requestBody).enqueue(object : RetrofitCallback<LoginUnBindModel> {
            override fun onSuccessful(data: LoginUnBindModel?) {
                data?.let { unbindResultLiveData.setValue(it) }
            }
            override fun onFailure(st: String) {
            }
        })
    }

    /**
     * This view model loads nothing up front. Every request starts from an explicit call.
     */
    override fun loadData() {
    }

    /**
     * 基于短信验证码登录
     * @param loadingContext 加载提示用的 context，可传 null
     */
    fun loginWithSmsCode(
        loadingContext: Context?,
        type: String,
        authCode: String,
        countryCode: String,
        phone: String,
        code: String,
        bizNo: String
    ) {
        if (loadingContext != null) {
            ClassGroupDialogLauncher.showLoading(loadingContext)
        }
        val requestBody = FormBodyBuilder()
            .add("type", type)
            .add("authCode", authCode).add("countryCode", countryCode)
            .add("phone", phone)
            .add("code", code)
            .add("bizNo", bizNo)
            .build()
        // Same form-field pattern as bindPhoneByAuth, plus the SMS code and bizNo, but this one
        // reports failure.
        ApiManager.api.loginWithSmsCode(requestBody).enqueue(object : RetrofitCallbackCode<LoginResultBean> {
            override fun onSuccessful(data: ApiResponse<LoginResultBean>?) {
                data?.let { loginByCodeResultLiveData.setValue(data) }
            }
            override fun onFailure(st: String) {
                // 500 is a local marker for a failed call, not a code returned by the server.
                errorCodeLiveData.setValue(500)
            }
        })
    }

    /**
     * 登录入口
     * @param loadingContext 加载提示用的 context，可传 null
     */
    fun loginWithEntry(
        loadingContext: Context? = null,
        type: String,
        authCode: String? = null,
        countryCode: String? = null,
        phone: String? = null,
        code: String? = null,
    ) {
        if (loadingContext != null) {
            ClassGroupDialogLauncher.showLoading(loadingContext)
        }
        // With no context, the app-wide context is used, so the push registration id is still
        // read. It travels inside ExtraBean in the LoginEntryBean body rather than as form fields
        // like the other calls.
        val registrationId = JPushInterface.getRegistrationID(loadingContext ?: BaseApp.appContext)
        val extra = ExtraBean(registrationId)
        val loginBody = LoginEntryBean(type, authCode, countryCode, phone, code, extra)
        ApiManager.api.loginByToken(loginBody)
            .enqueue(object : RetrofitCallbackCode<LoginResultBean> {

                override fun onSuccessful(data: ApiResponse<LoginResultBean>?) {
                    // The success flag is 1 only for code 200. For example, code 401 reports flag
                    // 0 with "401" and the server message. A null message is sent as the text
                    // "null".
                    data?.let {
                        loginResultLiveData.setValue(data)
                        // 统计登录结果
                        if (it.code == 200) {
                            EventTracker.reportLoginResult(type, 1, it.code.toString(), it.message.toString())
                        } else {
                            EventTracker.reportLoginResult(type, 0, it.code.toString(), it.message.toString())
                        }
                    }
                }

                // A failed call is reported as flag 0 with code "500" and the failure text st.
                override fun onFailure(st: String) {
                    errorCodeLiveData.setValue(500)
                    // 统计登录失败
                    EventTracker.reportLoginResult(type, 0, "500", st)
                }
            })
    }

    fun fetchMobileInfo(context: Context) {
        // The loading dialog is shown whatever the context, and a failure leaves mobileLiveData
        // unchanged.
        ClassGroupDialogLauncher.showLoading(context)
        ApiManager.api.getCountryCodes().enqueue(object : RetrofitCallback<MobileBean> {

            override fun onSuccessful(data: MobileBean?) {
                data?.let {
                    mobileLiveData.setValue(it)
                }
            }

            override fun onFailure(st: String) {

            }
        })
    }

    fun fetchBaseInfo() {
        // The response is read as a raw string and parsed by hand. Any parse error or missing key
        // drops into the catch, which stores defaults through the no-argument setUserLever.
        ApiManager.api.getRequest("/user/baseinfo/get")
            .enqueue(object : RetrofitCallback<String> {
                override fun onSuccessful(data: String?) {
                    try {
                        val baseinfoObj = JSONObject(data)
                        // A missing gradeClass defaults to "0".
                        val gradeClass = if (baseinfoObj.has("gradeClass")) {
                            baseinfoObj.get("gradeClass").toString()
                        } else {
                            "0"
                        }
                        val userLevelId: String
                        val userLevelName: String
                        // getJSONObject throws if userLevelRole is not an object, and get throws
                        // if code or name is missing. So a partial role also ends in the catch
                        // rather than mixing defaults with real values.
                        if (baseinfoObj.has("userLevelRole")) {
                            val userLevelRole =
                                baseinfoObj.getJSONObject("userLevelRole")
                            userLevelId = userLevelRole.get("code").toString()
                            userLevelName = userLevelRole.get("name").toString()
                        } else {
                            // An absent role means the general level, stored with id "GENERAL".
                            userLevelId = "GENERAL"
                            userLevelName = "普通用户"
                        }
                        LocalStorageManager.setUserLever(userLevelId, userLevelName, gradeClass)
                    } catch (exception: java.lang.Exception) {
                        LocalStorageManager.setUserLever()
                    }
                }

                override fun onFailure(st: String) {
                    LocalStorageManager.setUserLever()
                }
            })
    }

    /**
     * 发送登录获取验证码
     */
    fun sendSmsCode(context: Context, countryCode: String, phone: String, sliderTicket: String, sliderRandStr: String) {
        ClassGroupDialogLauncher.showLoading(context)
        // The slider captcha is attached only when both values are non-empty. For example, ticket
        // "" with rand string "x" sends the request without a captcha.
        val bean = if (sliderTicket.isNotEmpty() && sliderRandStr.isNotEmpty()) {
            SmsSendBean(countryCode, phone, SliderCaptchaBean(sliderTicket, sliderRandStr))
        } else {
            SmsSendBean(countryCode, phone)
        }
        ApiManager.api.sendSmsCaptcha(bean).enqueue(object : RetrofitCallbackCode<LoginUnBindModel> {
            override fun onSuccessful(data: ApiResponse<LoginUnBindModel>?) {
                data?.let { smsResultLiveData.setValue(it) }
            }

            override fun onFailure(st: String) {
                
            }
        })
    }

    fun fetchUserInfo(callback: (String) -> Unit) {
        ApiManager.api.getUserBaseInfo().enqueue(object : RetrofitCallback<UserInfoBean> {
            override fun onSuccessful(data: UserInfoBean?) {
                // The callback runs first, even with null data, in which case uid is "". Only
                // after it returns is the share user stored and fetchBaseInfo started.
                val uid = data?.uid ?: ""
                callback(uid)
                data?.let { shareUser ->
                    LocalStorageManager.setShareUser(shareUser)
                }
                fetchBaseInfo()
            }
            override fun onFailure(st: String) {
                // On failure, the callback gets "" and fetchBaseInfo is skipped.
                callback("")
            }
        })
    }

    fun handleLoginResult(activity: Activity, authCode: String = "", response: ApiResponse<*>? = null, showBindDialog: (String) -> Unit = {}) {
        // 关闭免密登录授权页
        OneKeyLoginManager.getInstance().finishAuthActivity()
        when (response?.code) {
            200 -> {
                val loginData = response?.data as LoginResultBean?
                if (loginData?.accessToken.isNullOrEmpty() || loginData?.refreshToken.isNullOrEmpty()) {
                    ToastUtils.show("获取token失败")
                    LocalStorageManager.clearLoginData()
                    MyApp.refreshAppState()
                    return
                } else {
                    ToastUtils.show("登录成功")
                    LocalStorageManager.setAccessToken(loginData?.accessToken)
                    LocalStorageManager.setRefreshToken(loginData?.refreshToken)
                    // Compat tokens are stored under separate keys, each only when non-empty.
                    loginData?.compat?.let { compat ->
                        if (!compat.accessToken.isNullOrEmpty()) {
                            LocalStorageManager.setOldAccessToken(compat.accessToken)
                        }
                        if (!compat.refreshToken.isNullOrEmpty()) {
                            LocalStorageManager.setOldRefreshToken(compat.refreshToken)
                        }
                    }
                    // This runs after the tokens are stored. fetchUserInfo calls back even when
                    // its request fails, with uid "", so the broadcast and the state refresh still
                    // happen.
                    fetchUserInfo { uid ->
                        // 登录成功，传递用户 id
                        UserTracker.setUserId(uid)
                        val intent = Intent("refresh_home_page")
                        activity.sendBroadcast(intent)
                        TencentManager.getLiverAndGradeClass()
                        MyApp.refreshAppState()
                    }
                }
            }
            ErrorCodeEnum.AOBAMA_NEED_PHONE.errorType -> {
                // authCode defaults to "", so the binding screen gets an empty code when none was
                // passed.
                JumpUtils.goMobilePhoneBinding(activity, authCode)
            }
            ErrorCodeEnum.AOBAMA_NEED_PHONE_CLASH.errorType -> {
                val loginResultBean = response?.data as LoginResultBean?
                var bindNo = loginResultBean?.bindNo?.takeIf { it.isNotBlank() }
                if (bindNo != null) {
                    showBindDialog(bindNo)
                    return
                }
                ToastUtils.show(response?.message ?: "绑定信息异常，请重试")
            }
            else -> {
                // A null response also lands here, since null matches none of the codes.
                response?.message.let { ToastUtils.show(it) }
            }
        }
    }

    fun sendPrivacyPolicyBroadcast(context: Context) {
        val intent = Intent("privacy_policy_agreement")
        // The isShanYan flag is set to true on every broadcast sent from this class.
        intent.putExtra("isShanYan", true)
        context.sendBroadcast(intent)
    }

    /**
     * 调起一键登录页面
     * @param context 上下文
     * @param mClickType 点击类型的回调
     * @param goLogin 获取到token后的回调
     * @param showShanYanFail 闪验唤起失败时的回调
     */
    fun startOneClickLogin(
        context: Context,
        mClickType: (Int) -> Unit,
        goLogin: (String) -> Unit,
        showShanYanFail: () -> Unit
    ) {
        // The SDK gets the application context, while the privacy broadcast below uses the
        // caller's context. Each click closes the auth page before the click type is forwarded.
        ShanYanManager.openOneClickLoginPage(
            context.applicationContext,
            { i ->
                OneKeyLoginManager.getInstance().finishAuthActivity()
                mClickType(i)
            },
            {
                // The flag reports whether the one-click page opened. Only false triggers
                // showShanYanFail.
                if (it) {
                    Logger2.log("ShanYan  唤起成功")
                } else {
                    // 闪验唤起失败
                    Logger2.log("ShanYan  唤起失败")
                    showShanYanFail()
                }
            },
            {
                Logger2.log("shanYanToken received")
                // The token goes to goLogin first. Then the auth page is closed, the SDK cache is
                // cleared, and the privacy broadcast is sent.
                goLogin(it)
                OneKeyLoginManager.getInstance().finishAuthActivity()
                OneKeyLoginManager.getInstance().clearScripCache(BaseApp.appContext)
                sendPrivacyPolicyBroadcast(context)
            }
        )
    }
}
