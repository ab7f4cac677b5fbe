/*
 * Application subclass that, when the process starts, publishes itself and its context through
 * companion fields and keeps an app-wide ViewModelStore from which one AppViewModel is resolved.
 * It also brings up storage, logging, toasts, the two watch SDKs and the audio player. The
 * companion getters only work after onCreate has assigned them, and the store must be created
 * before any provider is built on this owner. It also holds process-wide flags and the signed-in
 * user's token and id as plain fields that this class never persists.
 */
package com.prilalin.library

import android.annotation.SuppressLint
import android.app.Application
import android.content.Context
import android.os.Handler
import android.os.Looper
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import com.prilalin.library.vm.AppViewModel
import com.tencent.mmkv.MMKV
import com.dalmeto.blesdk.hssdk.HsAgentSdk
import com.dalmeto.blesdk.hssdk.HsFileAgentSdk
import com.dalmeto.blesdk.hssdk.file.filecallback.IBtReceiverCallback
import kotlin.jvm.internal.Ref
import kotlin.properties.Delegates
import com.orhanobut.logger.PrettyFormatStrategy
import unnamed.Logger2
import unnamed.ToastUtils
import unnamed.UserAgentUtils

@SuppressLint("StaticFieldLeak")
class BaseApp : Application(),  ViewModelStoreOwner {

    companion object {
        /**
         * Assigned in onCreate; reading this or instance earlier throws
         * UninitializedPropertyAccessException.
         */
        lateinit var application: Application
        /**
         * Delegates.notNull throws IllegalStateException if this is read before onCreate sets it
         * to the application context.
         */
        var appContext by Delegates.notNull<Context>()
        @get:JvmName("appViewModel")
        lateinit var appViewModel : AppViewModel
        @get:JvmName("instance")
        lateinit var instance: BaseApp

        @JvmStatic
        fun getAppViewModel(): AppViewModel = appViewModel

        @JvmStatic
        fun getInstance(): BaseApp = instance

        @JvmStatic
        fun getContext(): Context = appContext
    }
    private lateinit var mAppViewModelStore: ViewModelStore
    private var viewModelFactory: ViewModelProvider.Factory? = null
    /**
     * Created on the first call and reused afterwards, so the same AndroidViewModelFactory backs
     * every provider from createViewModelProvider.
     */
    fun getViewModelFactory(): ViewModelProvider.Factory {
        if (viewModelFactory == null) {
            viewModelFactory = ViewModelProvider.AndroidViewModelFactory.getInstance(this)
        }
        return viewModelFactory!!
    }
    fun createViewModelProvider(): ViewModelProvider {
        return ViewModelProvider(this, getViewModelFactory())
    }
    /**
     * Reads a lateinit field, so building a ViewModelProvider on this owner before onCreate
     * creates the store throws.
     */
    override val viewModelStore: ViewModelStore
        get() = mAppViewModelStore


    override fun onCreate() {
        super.onCreate()
        application = this
        instance = this
        appContext = applicationContext
        com.prilalin.aobama.AppData.context = this
        // Must come before appViewModel is created, because that lookup resolves through this
        // owner's store.
        mAppViewModelStore = ViewModelStore()
        registerActivityLifecycleCallbacks(com.prilalin.aobama.MyApp)
        appViewModel = createViewModelProvider()[AppViewModel::class.java]
        // roomId is set on a later main-loop pass, so code that runs during the rest of onCreate
        // still sees its previous value.
        Handler(Looper.getMainLooper()).post {
            appViewModel.roomId = UserAgentUtils.getUserAgent(this) + " ABM/3.5.3"
        }
        MMKV.initialize(this)
        initLogger()
        ToastUtils.init(this)
        initBleSdk()
        // the app-wide audio player, which the course and daily-share screens read
        com.prilalin.aobama.utils.QiNiuPlayerCenter.init(this)
    }

    /** The watch module's sync state: 1 while the calendar syncs, 2 when the watch asks for ephemeris, 3 once the GPS file is updated. */
    var syncStatus = 0
    /**
     * Stores any int without checking it against the states listed above.
     */
    fun setGpsFileState(state: Int) { syncStatus = state }

    /** Set while ephemeris (star calendar) files are fetched or sent to the watch. */
    private var fileDownloading = false
    fun isFileDownloading() = fileDownloading
    /**
     * setSending and setStarCalendarSyncing write the same flag, so the last call wins and
     * clearing one clears the other.
     */
    fun setSending(sending: Boolean) { fileDownloading = sending }
    fun setStarCalendarSyncing(syncing: Boolean) { fileDownloading = syncing }

    fun getUserAgent(): String = UserAgentUtils.getUserAgent(this)

    /** The signed-in user's token and id held for this process. */
    private var userToken = ""
    private var userId = ""
    fun setUserToken(token: String) { userToken = token }
    fun setUserId(id: String) { userId = id }

    fun initLogger() {
        val bx = PrettyFormatStrategy.newBuilder()
            .showThreadInfo(true)
            .methodCount(2)
            .tag("aobama")
            .build()
        // AppLogFilter rejects every message, so this adapter prints nothing.
        Logger2.addLogAdapter(AppLogFilter(bx))
    }

    fun initBleSdk() {
        Logger2.log("watch 运动手表初始化成功")
        // Both SDKs are initialized before their api objects receive the callbacks set below.
        HsAgentSdk.getInstance().init(this, true, false)
        HsFileAgentSdk.getInstance().init(this, true, false)
        // Shared between the file channel and the BLE channel callbacks
        val ref = Ref.ObjectRef<IBtReceiverCallback>()
        // The file SDK hands its receiver to BtMsgBridge, which stores it in ref; BleControlBridge
        // forwards incoming E7 data to it and drops that data while no receiver is set.
        HsFileAgentSdk.getInstance().api.setBtMsgCallback(BtMsgBridge(ref))
        HsAgentSdk.getInstance().api.setBleCallBack(BleControlBridge(ref))
    }

}
