/*
 * Wraps the OneKeyLoginManager singleton to initialise the SDK, prefetch the phone number and open
 * the one-click login authorisation page. Each SDK status code is turned into a Boolean or a token
 * and passed to lambdas from the caller. The nested adapter classes implement the SDK listener
 * interfaces and keep those lambdas. openState can fire twice in one login flow: once when the
 * page opens, and again with false if the login result code is not 1000.
 */
package com.prilalin.aobama.shanyan

import android.content.Context
import com.chuanglan.shanyan_sdk.OneKeyLoginManager
import com.chuanglan.shanyan_sdk.listener.InitListener
import com.chuanglan.shanyan_sdk.listener.OneKeyLoginListener
import com.chuanglan.shanyan_sdk.listener.OpenLoginAuthListener
import org.json.JSONObject
import unnamed.Logger2

object ShanYanManager {


    fun shanYanInit(context: Context, initBoolean: (Boolean) -> Unit) {
        OneKeyLoginManager.getInstance().init(
            context,
            "YOUR_SHANYAN_APP_ID",
            InitListenerAdapter(initBoolean)
        )
    }

    /**
     * The theme config is set before openLoginAuth so the page opens with that style. Ints from
     * the config's click handler are forwarded to mClickSort. The checkbox action listener is
     * registered only after the page has been asked to open.
     */
    fun openOneClickLoginPage(
        context: Context,
        mClickSort: (Int) -> Unit,
        openState: (Boolean) -> Unit,
        getShanYanToken: (String) -> Unit
    ) {
        // 设置授权页样式
        OneKeyLoginManager.getInstance().setAuthThemeConfig(
            ShanYanConfigUtils.getAConfig(
                context
            ) { mClickSort(it) })
        // 拉起授权页
        OneKeyLoginManager.getInstance().openLoginAuth(
            false,
            OpenLoginAuthAdapter(openState),
            OneKeyLoginAdapter(getShanYanToken, openState)
        )
        //设置授权页勾选框回调监听
        OneKeyLoginManager.getInstance().setActionListener { action, code, response ->
            logCheckboxClick(
                action,
                code,
                response
            )
        }
    }

    /**
     * Only action 2 is logged, together with its code, and response is ignored.
     */
    private fun logCheckboxClick(action: Int, code: Int, response: String?) {
        if (action == 2) {
            Logger2.d("一键登录checkbox点击  $code")
        }
    }

    fun checkPhoneInfo(getPhoneInfo: (Boolean) -> Unit) {
        OneKeyLoginManager.getInstance().getPhoneInfo { code, result ->
            onPhoneInfoResult(getPhoneInfo, code, result)
        }
    }

    /**
     * Only code 1022 gives true; any other code gives false, and the result text is dropped.
     */
    private fun onPhoneInfoResult(
        getPhoneInfo: (Boolean) -> Unit,
        code: Int,
        result: String?
    ) {
        // 1022 表示预取号成功
        if (code == 1022) {
            getPhoneInfo(true)
        } else {
            getPhoneInfo(false)
        }
    }


    /**
     * initCallback receives a single Boolean for each status the SDK reports, with code 1022 as
     * the only true case.
     */
    class InitListenerAdapter(private val initCallback: (Boolean) -> Unit) : InitListener {
        override fun getInitStatus(code: Int, result: String?) {
            // 1022 表示初始化成功
            if (code == 1022) {
                Logger2.info("shanyan -> 初始化成功")
                initCallback(true)
            } else {
                Logger2.d("shanyan -> 初始化失败")
                initCallback(false)
            }
        }
    }


    /**
     * Any page-open code other than 1000 reports false, so the caller can tell that the page did
     * not appear.
     */
    class OpenLoginAuthAdapter(private val openState: (Boolean) -> Unit) :
        OpenLoginAuthListener {
        override fun getOpenLoginAuthStatus(code: Int, result: String?) {
            // 1000 表示授权页拉起成功
            if (code == 1000) {
                openState(true)
            } else {
                openState(false)
            }
        }
    }


    /**
     * On success openState is not called. Only tokenCallback can fire, and only when the JSON
     * result has a "token" key; otherwise nothing is reported.
     */
    class OneKeyLoginAdapter(
        private val tokenCallback: (String) -> Unit,
        private val openState: (Boolean) -> Unit
    ) : OneKeyLoginListener {
        override fun getOneKeyLoginStatus(code: Int, result: String?) {
            // 1000 表示一键登录成功
            if (code == 1000) {
                Logger2.info("ShanYan  $code")
                // On code 1000 result must be JSON text, because JSONObject throws JSONException
                // for null or malformed input.
                val `object` = JSONObject(result)
                if (`object`.has("token")) {
                    val token = `object`.getString("token")
                    tokenCallback(token)
                }
            } else {
                openState(false)
            }
        }
    }


}
