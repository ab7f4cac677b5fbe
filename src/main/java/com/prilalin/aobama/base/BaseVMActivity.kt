/*
 * Base activity that wires every screen to a shared ViewModel, a view binding, a media session
 * controller and a floating ad overlay. In onCreate it builds the controller future, resolves the
 * ViewModel by reflection, then wraps the subclass binding inside a common root layout whose child
 * 0 is always the page content. Index 1 and above are reserved for the floating ad container,
 * which showAdvFloatView fills from a network request filtered by ad ids the app ViewModel has
 * recorded as closed. On each resume it rescales display density to a 360-wide baseline, shows a
 * playing-now dialog once the controller connects, and checks the clipboard for a share marker
 * that opens a configured page.
 */
package com.prilalin.aobama.base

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
import androidx.annotation.ColorRes
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.media3.session.MediaController
import androidx.media3.session.SessionToken
import androidx.viewbinding.ViewBinding
import com.prilalin.aobama.R
import com.prilalin.aobama.ext.createAdvListView
import com.prilalin.aobama.playservice.PlaybackService
import com.prilalin.aobama.ui.dialog.PlayListeningDialog
import com.prilalin.aobama.utils.JumpUtils
import com.prilalin.aobama.widget.FloatingContainer
import com.prilalin.library.BaseApp
import com.prilalin.library.base.BaseViewModel
import com.prilalin.library.data.IndexInfoTabListBean
import com.prilalin.library.data.PopWindowBean
import com.prilalin.library.data.PopWindowData
import com.prilalin.library.data.StudyReport
import com.prilalin.library.databinding.LayoutBaseRootBinding
import com.prilalin.library.databinding.LayoutToolBarBinding
import com.prilalin.library.ext.copyToClipboard
import com.prilalin.library.ext.extractHashContent
import com.prilalin.library.ext.getCopyContent
import com.prilalin.library.http.rtfCallback.call.RetrofitCallback
import com.prilalin.library.mmkv.LocalStorageManager
import com.prilalin.sports.watch.ui.dialog.StarChartPopupDialog
import com.google.common.util.concurrent.ListenableFuture
import com.google.common.util.concurrent.MoreExecutors
import com.google.gson.Gson
import com.gyf.immersionbar.ImmersionBar
import java.lang.reflect.ParameterizedType
import unnamed.ForegroundTracker
import unnamed.ApiManager
import unnamed.DensityUtils
import unnamed.DeviceInfo
import unnamed.EventTracker
import unnamed.Logger2
import unnamed.ViewVisibility

/**
 * Subclasses must name a concrete VM as the first type argument of this class directly, because
 * initViewModel reads it from the generic superclass by reflection.
 */
abstract class BaseVMActivity<VM : BaseViewModel, T : ViewBinding> : AppCompatActivity() {

    lateinit var mViewModel: VM
    /**
     * Set in onCreate by inflateBinding; reading binding before then throws because the property
     * is lateinit.
     */
    private lateinit var _binding: T
    val binding: T
        /**
         * The JvmName keeps the property getter from clashing with the explicit getBinding
         * function at the JVM level.
         */
        @JvmName("binding") get() = _binding
    fun getBinding(): T = _binding
    private var baseRootBinding: LayoutBaseRootBinding? = null
    /**
     * Built asynchronously in onCreate and released in onDestroy; showPlayingDialog reads it only
     * from a listener, after the future has completed.
     */
    private lateinit var mController: ListenableFuture<MediaController>
    private var elapsedTime = 0L
    /**
     * Taken from getPageCode when the instance is constructed; showAdvFloatView replaces it when
     * given a non-empty code, and an empty code means no ad request is made.
     */
    private var pageCode = getPageCode()

    fun getMediaControllerFuture(): ListenableFuture<MediaController> {
        return mController
    }

    fun getElapsedTime(): Long {
        return elapsedTime
    }

    fun setElapsedTime(time: Long) {
        elapsedTime = time
    }

    open fun getPageCode(): String {
        return "";
    }

    /**
     * 是否启用根布局的底部内边距，默认为 true
     * 子类可以重写此方法返回 false 来禁用
     */
    open fun isRootPaddingEnabled(): Boolean = true

    open fun getPlayerDialogHeight(): Int {
        return 50
    }

    open fun isPlayingDialogEnabled(): Boolean {
        return true
    }

    open fun isClipboardEnabled(): Boolean {
        return true
    }

    open fun isKeepScreenOn(): Boolean {
        return false
    }

    abstract fun initView(savedInstanceState: Bundle?)

    abstract fun inflateBinding(): T

    open fun initStatusBar() {
        ImmersionBar.with(this).statusBarDarkFont(true).navigationBarDarkIcon(true).statusBarAlpha(0f).transparentStatusBar().init()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // 处理屏幕常亮
        if (isKeepScreenOn()) {
            try {
                window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        // The token points at PlaybackService, so the controller future completes only once that
        // session service is reachable.
        val sessionToken = SessionToken(this, ComponentName(this, PlaybackService::class.java))
        // 创建控制器
        mController = MediaController.Builder(this, sessionToken).buildAsync()
        initStatusBar()
        // The ViewModel is created before the binding is inflated, so mViewModel is ready by the
        // time initView runs.
        initViewModel()
        _binding = inflateBinding()
        baseRootBinding = LayoutBaseRootBinding.inflate(layoutInflater)
        if (isRootPaddingEnabled()) {
            baseRootBinding?.root?.let { applyBottomPadding(it) }
        }
        // The shared root becomes the content view, and the subclass layout is nested inside
        // viewBaseRoot below.
        setContentView(baseRootBinding?.root)
        // 只在容器为空时才添加根视图
        if (baseRootBinding?.viewBaseRoot?.childCount == 0) {

            // Adding the page content while the container is still empty makes it child 0, which
            // the ad cleanup loops rely on to keep it.
            baseRootBinding!!.viewBaseRoot.addView(binding.root)
            showAdvFloatView()
        }

        val appViewModel = BaseApp.getAppViewModel()
        // Resets the app-wide enter state to 0 every time any screen is created.
        appViewModel.getEnterState().value = 0
        initView(savedInstanceState)

        appViewModel.getStarProgress().observe(this) { progress ->

            baseRootBinding?.root?.post {
                if (!StarChartPopupDialog.isShown()) {
                    if (appViewModel.getStarPopupType() == 2 || appViewModel.getStarPopupType() == 3) {
                        StarChartPopupDialog.show(this)
                    }
                }

                StarChartPopupDialog.updateProgress(progress)
            }
        }


        // Records this screen as the current page for later event reports, such as the one made by
        // reportPopWindowExposure.
        getPackageNamePath()
    }


    override fun onDestroy() {
        // The check is needed because the lateinit field would throw if onCreate failed before
        // assigning it.
        if (::mController.isInitialized) {
            MediaController.releaseFuture(mController)
        }
        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        // 隐藏星图弹窗
        StarChartPopupDialog.dismissCurrent()
        // 隐藏键盘
        hideKeyboard()
        // 隐藏播放详情弹窗
        PlayListeningDialog.dismissCurrent()

        ForegroundTracker.getInstance().onActivityPaused(this)
    }

    override fun onResume() {
        // 按屏幕宽度重新计算 density
        resources.displayMetrics.setTo(getScreenMetrics())
        super.onResume()
        // A listener is added on every resume. With the direct executor it runs at once on the
        // calling thread if the controller is already connected, or on completion otherwise.
        mController.addListener({ showPlayingDialog() }, MoreExecutors.directExecutor())

        if (isClipboardEnabled() && LocalStorageManager.isPrivacyPolicy()) {
            //处理分享页跳转
            window.decorView.post {
                checkClipboardShare()
            }
        }

    }

    override fun onStart() {
        super.onStart()

        ForegroundTracker.getInstance().onActivityStarted(this)

    }

    override fun onStop() {
        super.onStop()
        ForegroundTracker.getInstance().onActivityStopped(this)
    }

    /**
     * 设置底部内边距
     *
     * @param view 需要设置内边距的根视图
     */
    fun applyBottomPadding(view: View) {
        // The root gets half the navigation bar height as bottom padding; for example, a 96 px bar
        // gives 48 px.
        val bottomPadding = ViewVisibility.getNavigationBarHeight(this) / 2
        view.setPadding(0, 0, 0, bottomPadding)
    }

    /**
     * 隐藏软键盘
     */
    fun hideKeyboard() {
        val inputMethodManager =
            getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager

        // 检查软键盘是否打开
        if (inputMethodManager.isActive) {
            inputMethodManager.hideSoftInputFromWindow(window.decorView.windowToken, 0)
        }
    }

    fun getScreenMetrics(): DisplayMetrics {
        val displayMetrics = DisplayMetrics()
        val windowManager = getSystemService(WINDOW_SERVICE) as WindowManager
        // On API 30+ the size comes from the current window bounds; older versions use the real
        // display size, which includes system bars.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.R) {
            val windowMetrics = windowManager.currentWindowMetrics
            displayMetrics.widthPixels = windowMetrics.bounds.width()
            displayMetrics.heightPixels = windowMetrics.bounds.height()
        } else {
            windowManager.defaultDisplay.getRealMetrics(displayMetrics)
        }
        // Density is scaled so the screen is 360 dp wide. For a width of 1080 px, density and
        // scaledDensity become 3.0 and densityDpi becomes 480; for 720 px they become 2.0 and 320.
        val density = displayMetrics.widthPixels / 360f
        displayMetrics.density = density
        displayMetrics.scaledDensity = density
        displayMetrics.densityDpi = (160 * density).toInt()
        return displayMetrics
    }

    /**
     * 简单的设置 ToolBar
     */
    fun initToolBar(
        toolBar: LayoutToolBarBinding,
        centerTitle: String = "",
        rightTitle: String = ""
    ) {
        // This overload always paints the bar white and sets no click listeners; an empty title
        // leaves the existing text in place.
        ImmersionBar.with(this)
            .titleBar(toolBar.barRelativeLayout)
            .init()
        toolBar.barRelativeLayout.setBackgroundColor(resources.getColor(R.color.color_FFFFFF))
        if (centerTitle.isNotEmpty()) {
            toolBar.tvBarCenter.text = centerTitle
        }
        if (rightTitle.isNotEmpty()) {
            toolBar.tvBarRight.text = rightTitle
        }
    }

    /**
     * 简单的设置 ToolBar
     */
    fun initToolBar(
        toolBar: LayoutToolBarBinding,
        centerTitle: String = "",
        rightTitle: String = "",
        @ColorRes
        backgroundColor: Int? = null,
        rightTitleClick: () -> Unit = {},
    ) {
        // Unlike the overload above, this one changes the background only when a color resource is
        // given, finishes the activity on back, and runs rightTitleClick on each tap of the right
        // title.
        ImmersionBar.with(this)
            .titleBar(toolBar.barRelativeLayout)
            .init()
        backgroundColor?.let {
            toolBar.barRelativeLayout.setBackgroundColor(resources.getColor(it))
        }
        if (centerTitle.isNotEmpty()) {
            toolBar.tvBarCenter.text = centerTitle
        }
        if (rightTitle.isNotEmpty()) {
            toolBar.tvBarRight.text = rightTitle
        }
        toolBar.imaBack.setOnClickListener { finish() }

        toolBar.tvBarRight.setOnClickListener { rightTitleClick() }
    }

    fun getPackageNamePath() {
        try {
            val name: String = javaClass.name
            // The screen label comes from the manifest activity label. If the lookup throws, the
            // fixed main-page name and title are recorded instead.
            val info = packageManager.getActivityInfo(componentName, 0)
            val cls = info.loadLabel(packageManager).toString()
            DeviceInfo.setCurrentPage(name)
            DeviceInfo.setCurrentPageTitle(cls)
        } catch (e: Exception) {
            DeviceInfo.setCurrentPage("com.prilalin.aobama.ui.MainActivity")
            DeviceInfo.setCurrentPageTitle("示例应用首页")
        }
    }

    fun initViewModel() {
        // 获取父类的 ParameterizedType
        val type: ParameterizedType = javaClass.genericSuperclass as ParameterizedType
        // 获取第一个泛型参数，即 VM 的类
        val viewModelClass = type.actualTypeArguments[0] as Class<VM>
        // The provider is scoped to this activity, so the same ViewModel instance survives
        // configuration changes. loadData then runs on each onCreate, recreation included.
        mViewModel = ViewModelProvider(this).get(viewModelClass)
        // 在初始化 ViewModel 后调用 loadData
        mViewModel.loadData()
    }

    fun showPlayingDialog() {

        // Because this runs from the future's listener, get() returns the connected controller
        // without blocking.
        val controller = mController.get()

        var mediaItem = controller.currentMediaItem

        if (!isPlayingDialogEnabled()) return

        // The dialog opens only while playback is active, the app ViewModel still allows it and an
        // item is loaded.
        if (controller.isPlaying && BaseApp.getAppViewModel().isPlayDialogShowable() && mediaItem != null) {
            PlayListeningDialog.show(
                this,
                getPlayerDialogHeight(),
                controller.isPlaying,
                mediaItem,
                { index ->
                    when (index) {
                        0 -> {
                            // Index 0 turns the dialog off app-wide through the shared ViewModel,
                            // so later resumes on any screen skip it.
                            BaseApp.getAppViewModel().setPlayDialogShowable(false)
                        }

                        1 -> {
                            controller.play()
                        }

                        2 -> {
                            controller.pause()
                        }

                        3 -> {
                            try {
                                // Index 3 expects the media id to be a JSON StudyReport. Type 2
                                // opens an article page and any other type opens the chapter play
                                // page; a parse error is only logged.
                                val report =
                                    Gson().fromJson(mediaItem.mediaId, StudyReport::class.java)
                                if (report.type == 2) {
                                    JumpUtils.goArticlesDetails(this, report.columnChapterId)
                                } else {
                                    JumpUtils.goChapterPlayPage(this, report.columnChapterId)
                                }
                            } catch (e: Exception) {
                                Logger2.d("BaseVMBActivity ${e.message}", )
                            }
                        }
                    }
                })
        }
    }

    fun checkClipboardShare() {
        // 获取剪贴板内容
        val clipboardContent = getCopyContent()
        Logger2.d("粘贴板 --> $clipboardContent")

        // 检查 clipboardContent 是否包含分享标识
        if (clipboardContent.isNotEmpty() && clipboardContent.contains("AIBMSHAREID")) {
            requestShareInfo(extractHashContent(clipboardContent).toString()) { shareData ->
                "".copyToClipboard(this, false)
                var jumpValue = ""
                // jumpValue comes from the extraData key of that name when present; otherwise it
                // stays empty, including when extraData is null.
                shareData.extraData?.let {
                    if (it.containsKey("jumpValue")) {
                        jumpValue = it["jumpValue"].toString()
                    }
                }
                var jump = IndexInfoTabListBean(
                    id = shareData.id,
                    jumpCode = shareData.jumpCode,
                    jumpValue = jumpValue,
                    extraData = shareData.extraData
                )
                JumpUtils.goConfigurationPage(this, jump)
            }
        }
    }

    fun requestShareInfo(id: String, callback: (IndexInfoTabListBean) -> Unit) {
        // The request is asynchronous. On failure or a null body the callback never runs, so no
        // page is opened.
        ApiManager.api.getShareRecord(id)
            .enqueue(ShareInfoCallback(callback))
    }

    class ShareInfoCallback(private val callback: (IndexInfoTabListBean) -> Unit) :
        RetrofitCallback<IndexInfoTabListBean> {

        /**
         * The lambda is invoked only with non-null data, via handleShareInfo.
         */
        override fun onSuccessful(data: IndexInfoTabListBean?) {
            handleShareInfo(data)
        }

        override fun onFailure(msg: String) {
        }

        fun handleShareInfo(data: IndexInfoTabListBean?) {
            if (data != null) {
                callback(data)
            }
        }
    }


    fun requestAdvData(callback: (PopWindowData?) -> Unit) {
        // Logged-out users get no request, and the callback is never invoked.
        if (!LocalStorageManager.isLoggedIn()) {
            return
        }

        val call = ApiManager.api.getPopWindows(pageCode)
        call.enqueue(PopWindowCallback(callback))
    }

    class PopWindowCallback(private val callback: (PopWindowData?) -> Unit) :
        RetrofitCallback<PopWindowData> {

        override fun onSuccessful(data: PopWindowData?) {
            handlePopWindowData(data)
        }

        override fun onFailure(msg: String) {
        }

        fun handlePopWindowData(data: PopWindowData?) {
            // The callback sees only data with a non-empty list, so callers never receive null or
            // an empty list despite the nullable type.
            if (data != null && !data.list.isNullOrEmpty()) {
                callback(data)
            }
        }
    }

    fun showAdvFloatView(showCode: String = "") {
        if (showCode.isNotEmpty()) {
            pageCode = showCode
        }


        baseRootBinding?.viewBaseRoot?.let { viewBaseRoot ->
            // 清理所有浮动视图（从索引1开始，保留主视图）
            val childCount = viewBaseRoot.childCount
            // Removing from the highest index down to 1 keeps the indices of the remaining views
            // stable and leaves the page content at index 0.
            for (i in childCount - 1 downTo 1) {
                viewBaseRoot.removeViewAt(i)
            }
        }

        // 请求并显示新的浮动视图
        if (pageCode.isNotEmpty()) {
            baseRootBinding?.viewBaseRoot?.let { rootRelativeLayout ->
                requestAdvData { data ->
                    if (data != null) {

                        val appViewModel = BaseApp.getAppViewModel()
                        // When no ids are closed, the response is attached unchanged. Otherwise
                        // the closed ones are filtered out: with ids 5 and 7 returned and 7
                        // closed, only 5 is shown, and if every id is closed nothing is attached.
                        if (appViewModel.getClosedAdIds().isNotEmpty()) {
                            // 过滤掉已关闭的广告
                            val list = data.list
                            val filteredList = if (list != null) {
                                val result = ArrayList<PopWindowBean>()
                                for (item in list) {
                                    // Each list entry is cast to PopWindowBean; an entry of
                                    // another type would throw here.
                                    val popWindowBean = item as PopWindowBean
                                    if (!appViewModel.getClosedAdIds().contains(popWindowBean.id)) {
                                        result.add(popWindowBean)
                                    }
                                }
                                result
                            } else {
                                null
                            }

                            if (filteredList != null && filteredList.isNotEmpty()) {
                                val newPopWindowData = PopWindowData(
                                    list = ArrayList(filteredList)
                                )
                                attachFloatingView(rootRelativeLayout, newPopWindowData)
                            }
                        } else {
                            attachFloatingView(rootRelativeLayout, data)
                        }


                    }
                }
            }
        }
    }


    fun attachFloatingView(
        rootRelativeLayout: FrameLayout,
        data: PopWindowData
    ) {
        // 1. 创建自定义容器
        val floatingContainer = FloatingContainer(this).apply {
            // The container is 80 by 140 dp, anchored bottom-end with 16 dp of right margin and
            // 200 dp of bottom margin.
            layoutParams = FrameLayout.LayoutParams(
                DensityUtils.dp2px(80),
                DensityUtils.dp2px(140)
            ).apply {
                gravity = Gravity.BOTTOM or Gravity.END  // 右下角对齐
                setMargins(0, 0, DensityUtils.dp2px(16), DensityUtils.dp2px(200))  // 添加边距
            }
        }

        // 2. 创建 createAdvListView
        val advListView = createAdvListView(this, data) { id, isLastItem ->
            if (!isLastItem) {
                rootRelativeLayout.removeView(floatingContainer)
            }
            BaseApp.getAppViewModel().getClosedAdIds().add(id)
        }

        // 3. 将 createAdvListView 添加到容器中
        floatingContainer.addView(advListView)

        // 清理 rootRelativeLayout 中除主视图外的所有子视图
        if (rootRelativeLayout.childCount > 1) {
            val childCount = rootRelativeLayout.childCount
            for (i in childCount - 1 downTo 1) {
                rootRelativeLayout.removeViewAt(i)
            }
        }

        // 4. 将自定义容器添加到 rootRelativeLayout
        rootRelativeLayout.addView(floatingContainer)

        // Exposure is reported once per attach, for every item in the shown list, including ones
        // the user later closes.
        reportPopWindowExposure(data)
    }


    /**
     * 上报悬浮广告的曝光事件
     *
     * @param data 包含弹出窗口数据的对象，其中包含广告列表
     *
     * 遍历广告列表，对每个广告项上报曝光事件，位置从1开始计数
     */
    fun reportPopWindowExposure(data: PopWindowData) {
        // A null list reports nothing. The reported position counts from 1, while the log line
        // below prints the zero-based index, so item 0 is reported as position 1.
        data.list?.forEachIndexed { index, item ->
            val popWindowBean = item as PopWindowBean
            EventTracker.reportPlacementExposure(
                // 广告ID
                popWindowBean.id.toString(),
                popWindowBean.imgUrl,
                popWindowBean.jumpCode,
                popWindowBean.jumpValue,
                popWindowBean.id.toString(),
                // 广告位置（从1开始计数）
                (index + 1).toString(),
                DeviceInfo.getCurrentPage(),
                DeviceInfo.getCurrentPageTitle(),
                "FLOATAD",
                "悬浮广告",
                popWindowBean.typeCode,
                popWindowBean.name,
                0
            )
            Logger2.log("dev 悬浮广告曝光上报: id=${popWindowBean.id}, name=${popWindowBean.name}, position=$index")
        }
    }

}
