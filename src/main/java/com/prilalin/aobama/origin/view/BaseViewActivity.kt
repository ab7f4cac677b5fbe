/*
 * Activity base that hooks into BaseActivity's view-attach steps and the lifecycle. After the
 * content view attaches, it locks portrait orientation and paints the background color. onResume
 * and onPause pair analytics session calls with resuming and pausing Glide requests. onStart
 * attaches the floating views and onStop detaches them, so they follow whichever activity is
 * visible.
 */
package com.prilalin.aobama.origin.view

import android.app.Activity
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.Gravity
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import com.bumptech.glide.Glide
import com.prilalin.aobama.R
import com.prilalin.aobama.origin.center.StatusBarCenter
import com.prilalin.aobama.ui.view.floatview.Double11FloatingView
import com.prilalin.aobama.utils.LogUtils
import com.imuxuan.floatingview.FloatingView
import com.jh.qiniuplayer.util.GlobalAudioPlayer
import com.umeng.analytics.MobclickAgent
import com.pelvovel.universalib.origin.ToolBarManager
import com.pelvovel.universalib.origin.mvp.BaseView
import com.pelvovel.universalib.origin.view.BaseActivity

/**
 * 基类v
 */
abstract class BaseViewActivity : BaseActivity(), BaseView {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Logs the concrete subclass name on every creation.
        LogUtils.e("activity:${this.javaClass.simpleName}")

    }

    /**
     * 在BaseActivity的[onActivityCreatedViewAction]之前做的事情
     *
     * 逻辑部分在[beforeViewAttach]里
     */
    final override fun beforeViewAttachBaseViewAction(savedInstanceState: Bundle?) {
        val displayMetrics = resources.displayMetrics
        displayMetrics.scaledDensity *= 1.0f

    }

    /**
     * 在BaseActivity的[onActivityCreatedViewAction]之后做的事情
     * [afterViewAttach]的父类重写
     *
     * 逻辑部分在[afterViewAttach]里
     */
    final override fun afterViewAttachBaseViewAction(savedInstanceState: Bundle?) {
        try {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            contentView.setBackgroundColor(resources.getColor(R.color.colorBackground))

        } catch (e: Exception) {
        }
    }

    /**
     * Colors the status bar white, then builds a toolbar over contentView with the primary color,
     * a back arrow and the given title. The manager is returned so callers can configure it
     * further.
     */
    protected fun initSimpleToolBar(title: String): ToolBarManager {
        StatusBarCenter.setColor(getCurrentActivity() as Activity, R.color.white)
        val mToolBarManager = ToolBarManager
                .with(this as AppCompatActivity, contentView)
                .setBackgroundColor(R.color.colorPrimary)
                .setNavigationIcon(R.drawable.toolbar_arrow_back_black)
                .setTitle(title)
        return mToolBarManager
    }


    override fun onResume() {
        super.onResume()
        // Matched by the onPause calls below, so analytics sessions and Glide loading stay in step
        // with visibility.
        MobclickAgent.onResume(this)
        Glide.with(this).resumeRequests() // 处理图片加载多张显示问题
    }

    override fun onPause() {
        super.onPause()
        MobclickAgent.onPause(this)
        Glide.with(this).pauseRequests() // 处理图片加载多张显示问题
    }

    override fun onStart() {
        super.onStart()

        //悬浮球
        Double11FloatingView.get().attach(this)

        //播放器浮窗
        if (needShowFloatPlayer() && GlobalAudioPlayer.isInit) {
            // isInit is checked first, so mInstance is read only after the player is set up. The
            // player window attaches only when the player is connected and has a non-empty title.
            if (GlobalAudioPlayer.mInstance.isConnect && GlobalAudioPlayer.mInstance.getTitle() != ("")) {
                FloatingView.get().attach(this)
            }
        }
    }

    /**
     * 新增广告view
     */
    private fun addAdFloatView(adUrl: String) {
        // Places a black ImageView on the content FrameLayout, anchored to the bottom-right
        // corner.
        val window = window
        val decorView = window.decorView
        val androidContent = decorView.findViewById<FrameLayout>(android.R.id.content)

        val adView = android.widget.ImageView(this)
        // Size and margins are raw pixels, not dp, so the view's physical size varies with screen
        // density.
        val layoutParams = FrameLayout.LayoutParams(100, 100)
        layoutParams.gravity = Gravity.BOTTOM or Gravity.RIGHT
        layoutParams.rightMargin = 30
        layoutParams.bottomMargin = 300
        adView.layoutParams = layoutParams
        adView.setBackgroundColor(0xFF000000.toInt())
        androidContent.addView(adView)
    }

    override fun onStop() {
        super.onStop()
        // Both floating views are detached unconditionally, even when the player window was not
        // attached in onStart.
        Double11FloatingView.get().detach(this)
        FloatingView.get().detach(this)
    }

    /**
     * 是否显示全局播放器
     */
    override fun needShowFloatPlayer(): Boolean = true
}
