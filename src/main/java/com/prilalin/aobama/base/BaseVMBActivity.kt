/*
 * Provides a generic base activity that wires together a view model, a view binding, a media
 * session controller and app-wide overlays. onCreate builds the controller, creates the view model
 * from the subclass's first type argument, and wraps the subclass binding inside a shared root
 * layout before calling initView. While resumed, once the controller connects, it shows either a
 * now-playing dialog or a draggable floating player, and it checks the clipboard for share text
 * that it resolves over the network and opens. A floating ad is fetched for the current position
 * code and placed over the content; pausing dismisses the dialogs and the floating player.
 */
package com.prilalin.aobama.base

import android.annotation.SuppressLint
import android.content.ComponentName
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.media3.session.MediaController
import androidx.media3.session.SessionToken
import androidx.test.espresso.core.internal.deps.guava.util.concurrent.MoreExecutors
import androidx.viewbinding.ViewBinding
import com.prilalin.aobama.R
import com.prilalin.aobama.ext.createAdvListView
import com.prilalin.aobama.http.RetrofitManagement
import com.prilalin.aobama.playservice.PlaybackService
import com.prilalin.aobama.ui.dialog.PlayListeningDialog
import com.prilalin.aobama.utils.JumpUtils
import com.prilalin.aobama.widget.FloatingContainer
import com.prilalin.library.BaseApp
import com.prilalin.library.base.BaseViewModel
import com.prilalin.library.data.IndexInfoTabListBean
import com.prilalin.library.data.PopWindowData
import com.prilalin.library.data.StudyReport
import com.prilalin.library.databinding.LayoutBaseRootBinding
import com.prilalin.library.databinding.LayoutToolBarBinding
import com.prilalin.library.ext.copyToClipboard
import com.prilalin.library.ext.extractHashContent
import com.prilalin.library.ext.getCopyContent
import com.prilalin.library.mmkv.LocalStorageManager
import com.prilalin.sports.watch.ui.dialog.StarChartPopupDialog
import com.google.gson.Gson
import com.gyf.immersionbar.ImmersionBar
import com.imuxuan.floatingview.FloatingMagnetView
import com.imuxuan.floatingview.FloatingView
import com.imuxuan.floatingview.MagnetViewListener
import java.lang.reflect.ParameterizedType
import com.google.common.util.concurrent.ListenableFuture
import unnamed.DeviceInfo
import unnamed.DimensionUtils
import unnamed.ImageLoader
import unnamed.LogUtils
import unnamed.EventTracker
import unnamed.ScreenUtils

/**
 * Subclasses must directly extend this class with concrete VM and T types, because initViewModel
 * reads them reflectively.
 */
abstract class BaseVMBActivity<VM : BaseViewModel, T : ViewBinding> : AppCompatActivity() {
    lateinit var mViewModel: VM

    /**
     * Assigned in onCreate from inflateBinding; reading binding before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var _binding: T

    val binding: T
        get() = _binding
    /**
     * Called once in onCreate after the view model exists, so the binding code may use mViewModel.
     */
    abstract fun inflateBinding(): T
    /**
     * Runs after the binding has been placed in the root layout and the content view is set.
     */
    abstract fun initView(savedInstanceState: Bundle?)

    /**
     * Shared outer layout; its viewBaseRoot frame holds the subclass content as child 0 and at
     * most one floating ad above it.
     */
    private var rootBinding: LayoutBaseRootBinding? = null

    /**
     * Connects asynchronously in onCreate to PlaybackService and is released in onDestroy.
     */
    lateinit var mController: ListenableFuture<MediaController>

    var startTime: Long = 0L

    /**
     * Position code for the floating ad request; the empty default means showAdvFloatView fetches
     * nothing unless a code is passed in.
     */
    open fun defaultShowCode() = ""

    private fun applyBottomPadding(rootView: View) {
        // Half the status bar height becomes bottom padding, e.g. a 96 px status bar gives 48 px.
        val statusBarHeight = ScreenUtils.getStatusBarHeight(rootView)
        rootView.setPadding(0, 0, 0, statusBarHeight / 2)
    }

    private fun fetchPopWindows(onResult: (PopWindowData?) -> Unit) {
        // Ads are requested only for logged-in users; otherwise onResult is never called.
        val isPoPEnable = LocalStorageManager.isLoggedIn()
        if (!isPoPEnable) return
        val callback = PopWindowCallback(onResult)
        // Uses positionCode as it is at call time, so showAdvFloatView sets it before calling
        // this.
        RetrofitManagement.createService().getPopWindows(positionCode).enqueue(callback)
    }

    /**
     * Initialised from defaultShowCode while the object is constructed, and replaced when
     * showAdvFloatView receives a non-empty code.
     */
    private var positionCode = defaultShowCode()

    private fun addFloatingViewToContainer(container: FrameLayout, data: PopWindowData) {
        val floatingView = FloatingContainer(this).apply {
            layoutParams = FrameLayout.LayoutParams(
                DimensionUtils.dpToPx(80),
                DimensionUtils.dpToPx(140)
            ).apply {
                // Anchored to the bottom-right corner, 16dp from the end and 200dp above the
                // bottom.
                gravity = Gravity.BOTTOM or Gravity.END
                setMargins(0, 0, DimensionUtils.dpToPx(16), DimensionUtils.dpToPx(200))
            }

            // The close callback records the ad id as closed in the app-wide view model so later
            // showAdvFloatView calls filter it out; the container is removed only when enable is
            // false.
            val floatingAd = createAdvListView(this@BaseVMBActivity, data) {id, enable ->
                if (!enable)container.removeView(this)
                BaseApp.getAppViewModel().getClosedAdIds().add(id)

            }
            addView(floatingAd)
        }

        // Keeps child 0, the activity content, and drops earlier ads so that ads do not stack.
        if (container.childCount > 1) {
            for (i in 0 until container.childCount) {
                if (i != 0) {
                    container.removeView(container.getChildAt(i))
                }
            }
        }
        container.addView(floatingView)
        // Exposure is reported once the ad view has been added.
        reportFloatAdExposure(data)
    }

    fun initViewModel() {
        // Takes the first actual type argument of the direct superclass, so a subclass declared as
        // BaseVMBActivity<MyViewModel, MyBinding> yields MyViewModel; an indirect or raw subclass
        // makes the cast fail.
        var superClass = javaClass.genericSuperclass
        val parameterizedType = superClass as ParameterizedType
        val tClass =
            parameterizedType.actualTypeArguments[0] as Class<VM>
        mViewModel = ViewModelProvider(this).get(tClass)
        // loadData runs on every creation, including after configuration changes, when the
        // provider returns the retained instance.
        mViewModel.loadData()
    }

    /**
     * Subclass hooks: the clipboard share check on resume, the root bottom padding, the
     * now-playing dialog or floating player, and keeping the screen awake.
     */
    open fun shouldCheckClipboard() = true
    open fun shouldApplyTopPadding() = true

    open fun shouldShowPlayingDialog() = true

    open fun shouldKeepScreenOn() = false



    @SuppressLint("NewApi")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The flag is added before any content is set; failures are only printed.
        if (shouldKeepScreenOn()){
            try {
                window.apply {
                    addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
                }
            }catch (e:Exception){
                e.printStackTrace()
            }
        }
        val sessionToken = SessionToken(
            this,
            ComponentName(this, PlaybackService::class.java)
        )
        // buildAsync returns at once; onResume attaches a listener that runs after the controller
        // connects.
        mController = MediaController.Builder(this, sessionToken).buildAsync()
        initImmersionBar()
        // The view model is created before inflateBinding so that subclasses may use it while
        // inflating.
        initViewModel()
        _binding = inflateBinding()
        rootBinding = LayoutBaseRootBinding.inflate(layoutInflater)
        if (shouldApplyTopPadding()) {
            rootBinding?.root?.let { applyBottomPadding(it) }
        }
        setContentView(rootBinding?.root)

        rootBinding?.viewBaseRoot?.let { rootView ->
            if (rootView.childCount == 0) {
                rootView.addView(_binding.root)
                showAdvFloatView()
            }
        }
        // Resets the shared enter state to 0 on every activity creation.
        BaseApp.getAppViewModel().getEnterState().value = 0
        initView(savedInstanceState)

        BaseApp.getAppViewModel().getStarProgress().observe(this) {
            // Posting defers the star dialog until the root view has been laid out. The dialog
            // opens only for popup types 2 or 3 when it is not already shown, but progress is
            // updated on every emission.
            rootBinding?.root?.post {
                if (!StarChartPopupDialog.isShown()){
                    if (BaseApp.getAppViewModel().getStarPopupType() == 2 || BaseApp.getAppViewModel().getStarPopupType() == 3)StarChartPopupDialog.show(this)
                }
                StarChartPopupDialog.updateProgress(it!!) }
        }

        // Records this page's class name and label before any ad exposure reads them.
        getPackageNamePath()
    }

    override fun onPause() {
        super.onPause()
        // Dismisses both dialogs and removes the floating player so they do not remain over the
        // next screen; onResume may show them again.
        StarChartPopupDialog.dismissCurrent()
        hideKeyboard()
        PlayListeningDialog.dismissCurrent()
        FloatingView.get().remove()
    }

    override fun onResume() {
        // Metrics are replaced before super.onResume so that later layout uses the 360dp-wide
        // density.
        resources.displayMetrics.setTo(screenMetrics())
        super.onResume()
        // A new listener is added on every resume. It runs on the thread that completes the
        // future, or at once if the controller is already connected, and then chooses between the
        // dialog and the floating player.
        mController.addListener({ showPlayingDialog() }, MoreExecutors.directExecutor())
        if (shouldCheckClipboard() && LocalStorageManager.isPrivacyPolicy())
            // Posted to the decor view so the clipboard is read after the resume pass completes.
            window.decorView.post { takeCopyData() }

    }

    override fun onStart() {
        super.onStart()
        // The shared floating view follows this activity between onStart and onStop.
        FloatingView.get().attach(this)
    }

    override fun onStop() {
        super.onStop()
        FloatingView.get().detach(this)
    }

    override fun onDestroy() {
        // Releasing the future disconnects the controller even while it is still connecting.
        MediaController.releaseFuture(mController)
        super.onDestroy()
    }

    /**
     * Code passed to PlayListeningDialog; subclasses can override the default of 50.
     */
    open fun playingDialogCode() = 50
    private fun showPlayingDialog() {
        // Reached only after the controller future has completed, so get() returns without
        // waiting.
        with(mController.get() as MediaController) {
            // The dialog needs this screen's permission, active playback, the app-wide flag and a
            // current item; otherwise a playing session falls back to the floating player.
            if (shouldShowPlayingDialog()
                && isPlaying && BaseApp.getAppViewModel().isPlayDialogShowable() && currentMediaItem != null
            ) {
                PlayListeningDialog.show(
                    this@BaseVMBActivity, playingDialogCode(), isPlaying, currentMediaItem!!
                ) {
                    // Dialog actions: 0 closes the dialog, turns it off app-wide and switches to
                    // the floating player if media is still playing; 1 plays; 2 pauses; 3 opens
                    // the content of the current item.
                    when (it) {
                        0 -> {
                            BaseApp.getAppViewModel().setPlayDialogShowable(false)
                            if (shouldShowPlayingDialog() && isPlaying) {
                                showFloatingPlayer(this)
                            }
                        }

                        1 -> {
                            play()
                        }

                        2 -> {
                            pause()
                        }

                        3 -> {
                            try {
                                val gson = Gson()
                                // The media id holds a JSON StudyReport; type 2 opens the article
                                // details and any other type opens the chapter play page, both
                                // keyed by columnChapterId. Parsing errors are only logged.
                                val studyReport =
                                    gson.fromJson(currentMediaItem!!.mediaId, StudyReport::class.java)
                                if (studyReport.type == 2) {
                                    JumpUtils.goArticlesDetails(this@BaseVMBActivity, studyReport.columnChapterId)
                                } else {
                                    JumpUtils.goChapterPlayPage(this@BaseVMBActivity, studyReport.columnChapterId)
                                }
                            } catch (e: Exception) {
                                LogUtils.error("BaseVMBActivity ${e.message}")
                            }

                        }
                    }
                }
            } else {
                if (shouldShowPlayingDialog() && isPlaying) {
                    showFloatingPlayer(this)
                }
            }
        }
    }

    private fun takeCopyData() {
        var cData = getCopyContent()
        LogUtils.error("粘贴板 --> $cData")
        if (cData.isNotEmpty()) {
            // Only text containing the AIBMSHAREID marker is treated as a share, and the extracted
            // hash part is used as the share record code.
            if (cData.contains("AIBMSHAREID")) {
                val demoId = extractHashContent(cData)
                fetchIndexInfo("$demoId") { shareData ->
                    "".copyToClipboard(this, false)
                    // jumpValue comes from extraData when it has that key and is empty otherwise,
                    // e.g. extraData {jumpValue=42} gives "42".
                    val itemProperty = when {
                        shareData.extraData?.containsKey("jumpValue") == true ->
                            "${shareData.extraData!!["jumpValue"]}"

                        else -> ""
                    }
                    val gsonData = IndexInfoTabListBean(
                        id = shareData.id,
                        jumpCode = shareData.jumpCode,
                        jumpValue = itemProperty,
                        extraData = shareData.extraData,
                    )
                    JumpUtils.goConfigurationPage(this, gsonData)
                }
            }
        }
    }

    /**
     * Registers a click only when a controller is given; a click re-enables the dialog app-wide,
     * removes the floating view and shows the dialog again.
     */
    fun setFloatingClickListener(mController: MediaController?) {
        if (mController != null){
            FloatingView.get().listener(object : MagnetViewListener {
                override fun onClick(magnetView: FloatingMagnetView) {
                    LogUtils.info("小窗口点击事件")
                    try {
                        BaseApp.getAppViewModel().setPlayDialogShowable(true)
                        FloatingView.get().remove()
                        showPlayingDialog()
                    }catch (e:Exception){
                        LogUtils.error("BaseVMBActivity ${e.message}")
                    }
                }
            })
        }
    }

    /**
     * Adds the floating view, loads the current item's artwork into its icon and wires the click;
     * any failure, including a missing current item, is only logged.
     */
    fun showFloatingPlayer(mController: MediaController) {
        try {
            FloatingView.get().add()
            val iconView = FloatingView.get().getView()?.findViewById<ImageView>(R.id.icon)
            iconView?.apply {
                ImageLoader.loadImage(
                    this,
                    "${mController.currentMediaItem!!.mediaMetadata.artworkUri}"
                )
                setFloatingClickListener(mController)
            }
        } catch (e: Exception) {
            LogUtils.error("BaseActivity -> ${e.message}")
        }
    }

    /**
     * Stores this activity's class name and manifest label in DeviceInfo; if the lookup throws, a
     * fixed main page name and title are stored instead.
     */
    fun getPackageNamePath(){
        try {
            val channelCode = javaClass.name
            val name = packageManager.getActivityInfo(componentName, 0).loadLabel(packageManager).toString()
            DeviceInfo.setCurrentPage(channelCode)
            DeviceInfo.setCurrentPageTitle(name)
        }catch (e:Exception){
            DeviceInfo.setCurrentPage("com.prilalin.aobama.ui.MainActivity")
            DeviceInfo.setCurrentPageTitle("蓝杉乐园首页")
        }
    }


    /**
     * The callback invokes onResult only for non-null records and ignores failures.
     */
    private fun fetchIndexInfo(code: String, onResult: (IndexInfoTabListBean) -> Unit) {
        RetrofitManagement.createService().getShareRecord(code).enqueue(IndexInfoCallback(onResult))
    }

    private fun reportFloatAdExposure(data: PopWindowData) {
        // Reports one exposure per ad item with a 1-based position, e.g. the third item is sent as
        // "3", together with the page recorded by getPackageNamePath.
        data.list?.forEachIndexed { index, item ->
            EventTracker.reportPlacementExposure(
                "${item.id}",
                item.imgUrl,
                item.jumpCode,
                item.jumpValue,
                "${item.id}",
                "${index + 1}",
                DeviceInfo.getCurrentPage(),
                DeviceInfo.getCurrentPageTitle(),
                "FLOATAD",
                "悬浮广告",
                item.typeCode,
                item.name,
                0
            )
            LogUtils.info("devx 悬浮广告曝光上报: id=${item.id}, name=${item.name}, position=$index")
        }
    }

    /**
     * Clears any previous ad first, so an empty position code just removes the ad without making a
     * request.
     */
    fun showAdvFloatView(showCode:String = "") {
        if (showCode.isNotEmpty())this.positionCode = showCode
        rootBinding?.viewBaseRoot?.let { rootView ->
            if (rootView.childCount > 1) {
                for (i in 0 until rootView.childCount) {
                    if (i != 0) {
                        rootView.removeView(rootView.getChildAt(i))
                    }
                }
            }
        }
        if (this.positionCode.isEmpty())return
        rootBinding?.viewBaseRoot?.let { frameLayout ->
            fetchPopWindows { data ->
                if (data != null) {
                    // With no closed ids the data is used as is; otherwise closed ads are filtered
                    // out, e.g. ids [1,2,3] with 2 closed leaves [1,3], and nothing is shown if
                    // every ad is closed.
                    if (BaseApp.getAppViewModel().getClosedAdIds().isEmpty()) {
                        addFloatingViewToContainer(frameLayout, data)
                    } else {
                        val filteredData = data.list?.filter { item ->
                            !BaseApp.getAppViewModel().getClosedAdIds().contains(item.id)
                        }
                        if (!filteredData.isNullOrEmpty()) {
                            val newData = PopWindowData(ArrayList(filteredData))
                            addFloatingViewToContainer(frameLayout, newData)
                        }
                    }
                }
            }
        }
    }

    /**
     * Transparent status bar with dark icons; subclasses may override this.
     */
    open fun initImmersionBar() {
        ImmersionBar.with(this).statusBarDarkFont(true)
            .navigationBarDarkIcon(true)
            .statusBarAlpha(0f)
            .transparentStatusBar()
            .init()
    }

    // Scales the density so that the screen width always maps to 360dp
    fun screenMetrics(): DisplayMetrics {
        val displayMetrics = DisplayMetrics()
        val wm = getSystemService(Context.WINDOW_SERVICE) as WindowManager
        // On API 30 and later the window bounds supply the size; earlier versions use the real
        // display size, which includes the system bars.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            val bounds = wm.currentWindowMetrics.bounds
            displayMetrics.widthPixels = bounds.width()
            displayMetrics.heightPixels = bounds.height()
        } else {
            wm.defaultDisplay.getRealMetrics(displayMetrics)
        }
        // E.g. a 1080 px width gives density 3.0 and densityDpi 480, and 720 px gives 2.0 and 320;
        // scaledDensity gets the same value, so the user's font scale is not applied.
        val density = displayMetrics.widthPixels / 360f
        displayMetrics.density = density
        displayMetrics.scaledDensity = density
        displayMetrics.densityDpi = (density * 160).toInt()

        return displayMetrics
    }

    /**
     * Sets the title bar inset, an optional background color resource and the titles; the back
     * button finishes this activity and the right title runs rightTitleClick.
     */
    fun initToolBar(
        toolBar: LayoutToolBarBinding,
        centerTitle: String = "",
        rightTitle: String = "",
        integer: Int? = null,
        rightTitleClick: () -> Unit = {}
    ) {
        with(toolBar) {
            ImmersionBar.with(this@BaseVMBActivity)
                .titleBar(barRelativeLayout)
                .init()

            integer?.let { barRelativeLayout.setBackgroundColor(resources.getColor(it)) }

            if (centerTitle.isNotEmpty()) {
                tvBarCenter.text = centerTitle
            }
            if (rightTitle.isNotEmpty()) {
                tvBarRight.text = rightTitle
            }
            imaBack.setOnClickListener {
                finish()
            }
            tvBarRight.setOnClickListener {
                rightTitleClick()
            }
        }
    }


    /**
     * Variant with a white background that sets no click listeners on the back button or the right
     * title.
     */
    fun initToolBar(
        toolBar: LayoutToolBarBinding,
        centerTitle: String = "",
        rightTitle: String = "",
    ) {
        with(toolBar) {
            ImmersionBar.with(this@BaseVMBActivity)
                .titleBar(barRelativeLayout)
                .init()
            barRelativeLayout.setBackgroundColor(resources.getColor(R.color.color_FFFFFF))
            if (centerTitle.isNotEmpty()) {
                tvBarCenter.text = centerTitle
            }
            if (rightTitle.isNotEmpty()) {
                tvBarRight.text = rightTitle
            }
        }
    }

    /**
     * 隐藏软键
     */
    private fun hideKeyboard() {
        val inputMethodManager =
            getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // Hides the keyboard only while the input method is active, using the decor view's window
        // token.
        if (inputMethodManager.isActive) {
            inputMethodManager.hideSoftInputFromWindow(window.decorView.windowToken, 0)
        }
    }
}
