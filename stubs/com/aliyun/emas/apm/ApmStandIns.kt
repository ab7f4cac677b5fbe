// Stand-in for the Aliyun EMAS APM SDK: the options, session and user store that ApmReporter reads.
package com.aliyun.emas.apm

import android.app.Activity
import android.app.Application
import android.os.Bundle
import com.aliyun.emas.apm.lifecycle.AppLifecycleSubject
import java.util.UUID

class ApmOptions(val appKey: String, val appSecret: String, val channel: String, val isOnline: Boolean = true)

class ApmSession(val sessionId: String = UUID.randomUUID().toString())

object UserInfoStore {
    private var id: String? = null
    private var nick: String? = null

    @JvmStatic fun setUser(userId: String?, userNick: String?) { id = userId; nick = userNick }
    @JvmStatic fun getUserId(): String? = id
    @JvmStatic fun getUserNick(): String? = nick
}

/** Forwards the app's activity events to AppLifecycleSubject and tells it when the app goes to the foreground or background. */
class AppLifecycleCallbacks : Application.ActivityLifecycleCallbacks {
    private val subject get() = AppLifecycleSubject.getInstance()

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) = subject.onActivityCreated(activity, savedInstanceState)
    override fun onActivityStarted(activity: Activity) {
        subject.onActivityStarted(activity)
        if (subject.activeActivityCount == 1) subject.onForeground(activity)
    }
    override fun onActivityResumed(activity: Activity) = subject.onActivityResumed(activity)
    override fun onActivityPaused(activity: Activity) = subject.onActivityPaused(activity)
    override fun onActivityStopped(activity: Activity) {
        subject.onActivityStopped(activity)
        if (subject.activeActivityCount == 0) subject.onBackground(activity)
    }
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) = subject.onActivitySaveInstanceState(activity, outState)
    override fun onActivityDestroyed(activity: Activity) = subject.onActivityDestroyed(activity)
}
