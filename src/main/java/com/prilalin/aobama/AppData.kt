/*
 * Sets up the app once a start signal arrives and keeps static helpers over the stack of open
 * activities. onCreate stores the application in context and watches notificationInit, and only
 * the value INIT_CONTENT starts the setup chain: silent update, WebView data path, activity
 * tracking, folder creation, weekly cache clearing, payment, sharing, X5, player, logging and
 * toast settings. Activities enter the stack only after initActivityCallback has registered its
 * callbacks. The companion helpers read that stack to find the top activity or to finish groups of
 * activities.
 */
package com.prilalin.aobama

import android.app.Activity
import android.app.ActivityManager
import android.app.Application
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.os.Process
import android.util.Log
import android.webkit.WebView
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.multidex.MultiDex
import com.prilalin.aobama.origin.center.SharePreferenceCenter
import com.prilalin.aobama.ui.activity.CourseDetailActivity
import com.prilalin.aobama.ui.activity.DailyShareActivity
import com.prilalin.aobama.ui.activity.LoginActivity
import com.prilalin.aobama.ui.activity.MainActivity
import com.prilalin.aobama.utils.QiNiuPlayerCenter
import com.prilalin.aobama.utils.WebStatics
import com.orhanobut.logger.AndroidLogAdapter
import com.orhanobut.logger.Logger
import com.tencent.smtt.sdk.QbSdk
import com.pelvovel.payment.PaymentCenter
import com.pelvovel.repository.core.RepositoryFactory
import com.pelvovel.sharesdk.ShareCenter
import com.pelvovel.universalib.OriginAppData
import com.pelvovel.universalib.interfaces.MyActivityLifeCycleCallbacks
import com.pelvovel.universalib.ktx.moreThanAWeek
import com.pelvovel.universalib.utils.FileUtils
import com.pelvovel.universalib.utils.update.SilentUpdate
import es.dmoral.toasty.Toasty
import java.util.Calendar
import java.util.Stack
import kotlin.properties.Delegates

class AppData : OriginAppData() {

    companion object {
        /**
         * Only this value starts setup. Any other value posted to notificationInit, or null, is
         * ignored.
         */
        const val INIT_CONTENT = 666
        /**
         * The running application: BaseApp sets it in its onCreate. Reading it earlier throws
         * IllegalStateException.
         */
        var context: Context by Delegates.notNull()
        /** The running app's activities, as MyApp tracks them (this class is not the app's Application). */
        private val activityList get() = MyApp.stack
        /**
         * It is watched with observeForever, so each time INIT_CONTENT is posted the whole setup
         * chain runs again.
         */
        var notificationInit: MutableLiveData<Int> = MutableLiveData()


        /**
         * The stack's top is the activity added most recently, which is the newest one created and
         * not yet destroyed.
         */
        fun getCurrentActivity(): Activity? {
            return if (!activityList.empty())
                activityList.peek()
            else
                null
        }

        /**
         * filter builds a separate list. The stack can change while finish() runs without breaking
         * the loop.
         */
        fun closeActivityExceptMain() {
            activityList.filter {
                it !is MainActivity
            }.forEach {
                it.finish()
            }
        }

        fun closeActivityExceptLogin() {
            activityList.filter { it !is LoginActivity }.forEach {
                it.finish()
            }
        }

        fun closeExistCourseDetailActivity() {
            activityList.filter {
                it is CourseDetailActivity
            }.forEach {
                it.finish()
            }
        }

        fun closeExistDailyShareActivity() {
            activityList.filter {
                it is DailyShareActivity
            }.forEach {
                it.finish()
            }
        }

        /**
         * It looks at the whole stack, not just the top, so a MainActivity hidden behind other
         * screens still counts.
         */
        fun isMainActivityOpen(): Boolean {
            activityList.forEach {
                if (it is MainActivity) {
                    return true
                }
            }
            return false
        }

        /**
         * finish() only schedules the end of each activity. They leave the stack later, through
         * onActivityDestroyed.
         */
        fun exitApp() {
            activityList.forEach {
                it.finish()
            }
        }

    }


    override fun onCreate() {
        super.onCreate()
        // This is set before any setup step runs, because Const's paths and several init calls
        // read AppData.context.
        context = this
        notificationInit.observeForever {
            if (it != null && INIT_CONTENT == it) {
                Log.e("AppData--> ", "收到初始化通知")
                initSileUpdate()
                webviewSetPath(this)
                initActivityCallback()
                // Const is first used here, after context is set, so its path values can be
                // computed. createDirs runs before writeRecord.
                createDirs()
                writeRecord()
                PaymentCenter.init(context)
                initUmeng()
                initX5()
                initShareUrl()
                QiNiuPlayerCenter.init(this)
                onInitHead()
                onInitToastConfig()
            }
        }
    }

    private fun initShareUrl() {
        // The share URL starts from the copy in the local cache, so WebStatics has a value as soon
        // as setup ends.
        WebStatics.shareUrlBean = RepositoryFactory.local().localMiscRepository().getShareUrlCache()
    }

    private fun initX5() {
        QbSdk.initX5Environment(this, object : QbSdk.PreInitCallback {
            override fun onCoreInitFinished() {
                Log.d("webview", "core init complete!!!!!!")
            }

            override fun onViewInitFinished(isX5: Boolean) {
                Log.d("webview", "view init complete!!!!!!")
            }

        })
    }

    fun webviewSetPath(context: Context) {
        // From Android P, WebView processes cannot share one data folder. Any process whose name
        // is not the package name gets its own suffix. For example, a process named "pkg:remote"
        // differs from "pkg" and gets a suffix.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            val procName = getProcessName(context)
            val pkgName = getApplicationContext().getPackageName()
            if (pkgName != procName) {
                WebView.setDataDirectorySuffix(procName)
            }
        }
    }

    fun getProcessName(context: Context?): String? {
        if (context == null) return null
        val manager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        // It finds the entry whose pid equals this process's pid. It returns null if the context
        // is null or no entry matches.
        for (process in manager.runningAppProcesses) {
            if (process.pid == Process.myPid()) {
                return process.processName
            }
        }
        return null
    }

    private fun initUmeng() {
        ShareCenter.init(context, "prilalin")
    }

    /**
     * 1、记录清楚文件时间
     * 2、超过一周清除文件
     */
    private fun writeRecord() {
        // clearCacheTime is written while it is zero and again after each clear, so the folder is
        // deleted at most once a week.
        SharePreferenceCenter.getAppShare().let {
            // A stamp of zero means no clear has been recorded. The first run only records the
            // current time and deletes nothing.
            if (it.clearCacheTime == 0L) {
                SharePreferenceCenter.saveShareStuff { appShare ->
                    appShare.clearCacheTime = Calendar.getInstance().time.time
                }
            } else if (moreThanAWeek(it.clearCacheTime)) {
                try {
                    // FILE_PDF is the same folder as FILE_DOWNLOADED and FILE_AUDIO, so this
                    // clears all of them. If the delete fails, the error is only printed and the
                    // stamp is still reset.
                    FileUtils.deleteFile(Const.FILE_PDF)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                SharePreferenceCenter.saveShareStuff { appShare ->
                    appShare.clearCacheTime = Calendar.getInstance().time.time
                }
            }
        }
    }

    private fun createDirs() {
        try {
            //初始化文件路径
            FileUtils.makeDirs(Const.FILE_SHARE_IMAGE)
            FileUtils.makeDirs(Const.FILE_PDF)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun initActivityCallback() {
        // Created activities are pushed onto the shared stack and destroyed ones are removed. The
        // companion helpers depend on this.
        registerActivityLifecycleCallbacks(object : MyActivityLifeCycleCallbacks() {
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
                activityList.add(activity)
            }

            override fun onActivityDestroyed(activity: Activity) {
                super.onActivityDestroyed(activity)
                activityList.remove(activity)
            }
        })
    }

    override fun attachBaseContext(base: Context?) {
        super.attachBaseContext(base)
        // Runs after the base context is attached so that classes from extra dex files can be
        // loaded before onCreate.
        MultiDex.install(this)
    }

    private fun onInitHead() {
        Logger.addLogAdapter(object : AndroidLogAdapter() {
            // It returns false for every priority, so nothing logged through Logger is printed by
            // this adapter.
            override fun isLoggable(priority: Int, tag: String?): Boolean {
                return false
            }
        })
    }

    private fun onInitToastConfig() {
        Toasty.Config.getInstance()
            .allowQueue(false) // optional (prevents several Toastys from queuing)
            .apply()
    }

    private fun initSileUpdate() {
        SilentUpdate.init(this)
    }

}
