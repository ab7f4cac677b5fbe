package com.prilalin.aobama

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.prilalin.library.BaseApp
import com.pelvovel.universalib.interfaces.MyActivityLifeCycleCallbacks
import java.util.Stack

/**
 * The app's activity stack and foreground state. BaseApp registers it for the activity
 * lifecycle, so every activity created after start is in [stack] until it is destroyed.
 */
object MyApp : MyActivityLifeCycleCallbacks() {

    @JvmStatic
    val stack = Stack<Activity>()
    private var startedCount = 0

    @JvmStatic
    fun getInstance(): MyApp = this

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        stack.add(activity)
    }

    override fun onActivityStarted(activity: Activity) {
        startedCount++
    }

    override fun onActivityStopped(activity: Activity) {
        startedCount--
    }

    override fun onActivityDestroyed(activity: Activity) {
        stack.remove(activity)
    }

    @JvmStatic
    fun isAppInForeground(): Boolean = startedCount > 0

    /** Finishes every open activity of the given class. */
    @JvmStatic
    fun finishActivity(cls: Class<out Activity>) {
        stack.filter { it.javaClass == cls }.forEach { it.finish() }
    }

    /** Finishes every tracked activity. */
    @JvmStatic
    fun exitApp() {
        stack.toList().forEach { it.finish() }
    }

    /** Starts the app again from its splash screen in a new task. */
    @JvmStatic
    fun restartApp() {
        exitApp()
        startNewTask("com.prilalin.aobama.ui.SplashActivity")
    }

    /** After the login state changes, the main page is opened afresh over a cleared task. */
    @JvmStatic
    fun refreshAppState() {
        startNewTask("com.prilalin.aobama.ui.MainActivity")
    }

    /** By class name: BaseApp registers this object, so it does not depend on the screens. */
    private fun startNewTask(className: String) {
        val context = BaseApp.getContext()
        context.startActivity(Intent().setClassName(context, className).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK))
    }
}
