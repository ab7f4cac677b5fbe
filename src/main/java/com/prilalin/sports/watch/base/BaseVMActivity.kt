/*
 * Base activity that builds its ViewBinding and ViewModel by reflection from the two type
 * arguments a subclass supplies, then wires up shared screen behaviour. onCreate applies the
 * optional keep-screen-on flag and the status bar styling, sets the inflated binding as content,
 * calls the subclass's initView, pads the root above a visible navigation bar, and drives
 * StarChartPopupDialog from the app-wide progress LiveData. The ViewModel itself is created on the
 * first read of mViewModel. onPause dismisses the dialog, and onDestroy clears the screen flag.
 */
package com.prilalin.sports.watch.base

import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.WindowManager
import androidx.annotation.MainThread
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.ViewModelLazy
import androidx.viewbinding.ViewBinding
import com.prilalin.library.BaseApp
import com.prilalin.library.base.BaseViewModel
import com.prilalin.library.databinding.LayoutToolBarBinding
import com.prilalin.sports.watch.ui.dialog.StarChartPopupDialog
import com.gyf.immersionbar.ImmersionBar
import java.lang.reflect.ParameterizedType
import unnamed.DeviceInfo
import unnamed.Logger2

abstract class BaseVMActivity<VM : BaseViewModel, VB : ViewBinding> : AppCompatActivity() {

    /**
     * Built during construction, but the store and factory lambdas run only on the first read of
     * mViewModel, so that read must wait until the activity is attached.
     */
    private val viewModelLazy: Lazy<VM> = lazyViewModels()
    /**
     * Assigned in onCreate before initView, so subclasses may use it there but not earlier.
     */
    lateinit var binding: VB

    val mViewModel: VM
        get() = viewModelLazy.value

    /**
     * 是否保持屏幕常亮
     */
    open fun isScreenRemainsOn() = false

    abstract fun initView(savedInstanceState: Bundle?)

    /**
     * Records this activity's class name and manifest label in DeviceInfo, using fixed values if
     * the lookup throws.
     */
    private fun getPackageNamePath() {
        try {
            val name = this::class.java.name
            val label = packageManager.getActivityInfo(componentName, 0).loadLabel(
                packageManager
            ).toString()
            DeviceInfo.setPageClassName(name)
            DeviceInfo.setPageTitle(label)
        } catch (e: Exception) {
            // 获取失败时回退到首页
            DeviceInfo.setPageClassName("com.prilalin.aobama.ui.MainActivity")
            DeviceInfo.setPageTitle("示例应用首页")
        }
    }

    /**
     * 获取viewBinding的实例对象
     */
    @Suppress("UNCHECKED_CAST")
    private fun getViewBindingInstance(inflater: LayoutInflater): VB {
        // 获取父类的泛型参数
        val method = ((javaClass.genericSuperclass as ParameterizedType)
            .actualTypeArguments[1] as Class<VB>)
            .getMethod("inflate", LayoutInflater::class.java)

        // inflate is static on generated bindings, so it is invoked with a null receiver.
        return method.invoke(null, inflater) as VB
    }

    private fun initImmersionBar() {
        // 状态栏沉浸式配置
        with(ImmersionBar.with(this, false)) {
            transparentStatusBar()
            statusBarDarkFont(true)
            navigationBarDarkIcon(true)
            init()
        }
    }

    private fun keepScreenOn() {
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Read once, so overriding isScreenRemainsOn to return true must not depend on state set
        // later.
        if (isScreenRemainsOn())
            keepScreenOn()
        initImmersionBar()
        binding = getViewBindingInstance(layoutInflater)
        setContentView(binding.root)
        initView(savedInstanceState)


        // Only the bottom padding is replaced, with a navigation bar 126 px tall giving padding
        // (0, 0, 0, 126). The insets are returned unchanged, so child views still receive them.
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { view, insets ->
            val systemInsets = insets.getInsets(WindowInsetsCompat.Type.systemBars())

            // 判断是否可见
            val isImeVisible = insets.isVisible(WindowInsetsCompat.Type.ime())
            val isNavBarVisible = insets.isVisible(WindowInsetsCompat.Type.navigationBars())

            if (isNavBarVisible) {
                Logger2.log("NavigationBar 导航栏可见，高度：${systemInsets.bottom}")
                binding.root.setPadding(0, 0, 0, systemInsets.bottom)
            } else {
                Logger2.log("NavigationBar 导航栏隐藏")
                binding.root.setPadding(0, 0, 0, 0)
            }

            insets
        }


        BaseApp.appViewModel.progressLiveData().observe(this) {
            // Posting defers the dialog work until the root's message queue runs it.
            binding.root.post {
                if (!StarChartPopupDialog.isShown()) {
                    // The dialog opens only for device states 2 or 3 and only when it is not
                    // already shown. The progress update below runs either way.
                    if (BaseApp.appViewModel.deviceState() == 2 || BaseApp.appViewModel.deviceState() == 3) {
                        StarChartPopupDialog.show(this)
                    }
                }
                StarChartPopupDialog.updateProgress(it)
            }
        }



        getPackageNamePath()
    }

    override fun onDestroy() {
        super.onDestroy()
        window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    }

    override fun onPause() {
        super.onPause()
        // Because the dialog is dismissed here, a later progress emission can show it again if the
        // state still qualifies.
        StarChartPopupDialog.dismissCurrent()
    }


    override fun onResume() {
        super.onResume()
    }

    @MainThread
    @Suppress("UNCHECKED_CAST")
    fun lazyViewModels(): Lazy<VM> {// 反射获取ViewModel实例对象
        // Index 0 of the direct superclass's type arguments is VM.
        val type = (javaClass.genericSuperclass as ParameterizedType)
            .actualTypeArguments[0] as Class<VM>
        return ViewModelLazy(
            type.kotlin,//ViewModel的类对象
            { viewModelStore },
            { defaultViewModelProviderFactory }
        )
    }


    fun initToolBar(
        toolBar: LayoutToolBarBinding,
        centerTitle: String = "",
        backgroundColor: Int = Color.parseColor("#FFFFFF"),
        useCallback: Boolean = false,
        callBackView: () -> Unit = {}
    ) {
        // Passes the toolbar layout to ImmersionBar as the title bar.
        ImmersionBar.with(this).titleBar(toolBar.barRelativeLayout).init()

        toolBar.barRelativeLayout.setBackgroundColor(backgroundColor)

        // An empty title leaves the layout's own text and typeface untouched.
        if (centerTitle.isNotEmpty()) {
            toolBar.tvBarCenter.typeface = Typeface.DEFAULT_BOLD
            toolBar.tvBarCenter.text = centerTitle
        }

        toolBar.imaBack.setOnClickListener {
            // By default the back button finishes the activity. With useCallback set, only
            // callBackView runs.
            if (!useCallback) {
                finish()
            } else {
                callBackView.invoke()
            }
        }
    }


}
