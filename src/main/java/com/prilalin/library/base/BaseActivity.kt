/*
 * Base activity that finds its ViewModel and ViewBinding classes by walking the subclass's generic
 * type arguments with reflection, inflates the binding through its static inflate method, and gets
 * the ViewModel from the activity's own store. onCreate runs a fixed sequence: optional
 * keep-screen-on, binding, optional data load, content view, then initView, setupViews and
 * afterInit. Every other lifecycle override calls super first and then a matching empty hook,
 * except onDestroy, which clears the screen-on flag before super. By default the root view gets
 * extra bottom padding while a navigation bar is visible.
 */
package com.prilalin.library.base

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.PersistableBundle
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.ViewModelLazy
import androidx.viewbinding.ViewBinding
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import kotlin.reflect.KClass
import unnamed.Logger2

/**
 * 基础 Activity 抽象类，适用于使用 ViewBinding 的页面结构。
 * 支持 ViewModel 懒加载、WindowInsets 自动适配（含导航栏）、状态保存与恢复等功能。
 *
 * @param VM ViewModel 类型
 * @param VB ViewBinding 类型
 */
abstract class BaseActivity<VM : BaseViewModel, VB : ViewBinding> : AppCompatActivity() {

    /** ViewBinding 实例 */
    lateinit var binding: VB

    /**
     * 初始化页面视图组件。
     * @param savedInstanceState 页面恢复状态
     */
    abstract fun initView(savedInstanceState: Bundle?)

    /** 页面逻辑初始化完成后的后续操作 */
    open fun afterInit(savedInstanceState: Bundle?) {}

    /** 页面销毁后的清理操作 */
    open fun afterDestroy() {}

    /** 页面视图初始化后执行的操作 */
    open fun setupViews(savedInstanceState: Bundle?) {
        // Runs after the content view is set; a subclass that overrides setupViews without calling
        // super loses the insets padding.
        if (shouldApplyInsets()) {
            applyWindowInsets(rootView)
        }
    }

    /** onPause 生命周期后回调 */
    open fun afterPause() {}

    /** onRestart 生命周期后回调 */
    open fun afterRestart() {}

    /** 恢复视图状态后的处理逻辑 */
    open fun afterRestoreState(it: Bundle) {}

    /** onResume 生命周期后回调 */
    open fun afterResume() {}

    /** 保存基础视图状态 */
    open fun onSaveState(it: Bundle) {}

    /** onStart 生命周期后回调 */
    open fun afterStart() {}

    /** onStop 生命周期后回调 */
    open fun afterStop() {}

    /** 保存持久/额外状态数据 */
    open fun onSaveStateExtra(savedInstanceState: Bundle, it: PersistableBundle) {}

    /** 获取绑定布局的根视图 */
    open val rootView: View
        get() = binding.root

    /** 是否启用 WindowInsets 适配（含导航栏） */
    open fun shouldApplyInsets(): Boolean = true

    /** 是否在创建时加载 ViewModel 数据 */
    open fun shouldInitViewModel(): Boolean = true

    /** 是否启用调试输出 */
    open fun isDebugLogEnabled(): Boolean = false
    /**
     * Prints only when a subclass overrides isDebugLogEnabled to return true.
     */
    fun logDebug(message: String) {
        if (isDebugLogEnabled()) {
            Logger2.log(message)
        }
    }


    /**
     * 应用 WindowInsets，自动处理 Padding，适配系统窗口内容区域。
     */
    @SuppressLint("NewApi")
    fun applyWindowInsets(targetView: View) {

        // 记录原始 Padding，避免多次动态 Insets 导致累加错误
        val initialPadding = targetView.run {
            listOf(paddingLeft, paddingTop, paddingRight, paddingBottom)
        }
        ViewCompat.setOnApplyWindowInsetsListener(targetView) { _, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())

            // Only the bottom of the system-bars inset is used; left, top and right insets are
            // never added to the padding.
            if (insets.isVisible(WindowInsetsCompat.Type.navigationBars())) {
                logDebug("NavigationBar 导航栏可见，高度：${systemBars.bottom}")
                // Example: an original bottom padding of 16 with a 48 px bar gives 64; when the
                // bar later hides, the padding goes back to 16 rather than staying at 64.
                targetView.setPadding(
                    initialPadding[0],
                    initialPadding[1],
                    initialPadding[2],
                    initialPadding[3] + systemBars.bottom
                )
            } else {
                logDebug("NavigationBar 导航栏隐藏")
                targetView.setPadding(
                    initialPadding[0],
                    initialPadding[1],
                    initialPadding[2],
                    initialPadding[3]
                )
            }
            // The insets are returned unconsumed, so they keep dispatching to the view's children.
            insets
        }
    }

    /**
     * 解析 Activity 中的泛型类型
     */
    fun resolveGenericClass(targetClass: Class<*>): Class<*> {
        // Starts at the runtime subclass's direct generic superclass and climbs; at each level the
        // first type argument assignable to targetClass wins. For BaseActivity<MainVM,
        // ActivityMainBinding> with target ViewBinding, MainVM is skipped and ActivityMainBinding
        // is returned.
        var current: Type? = javaClass.genericSuperclass
        while (current != null) {
            when (current) {
                is ParameterizedType -> {
                    // A parameterized argument is reduced to its raw class; type variables, such
                    // as a VB left open by an intermediate generic subclass, give null and are
                    // skipped so the search moves up.
                    current.actualTypeArguments.forEach { arg ->
                        val argClass = when (arg) {
                            is Class<*> -> arg
                            is ParameterizedType -> arg.rawType as? Class<*>
                            else -> null
                        }
                        if (argClass != null && targetClass.isAssignableFrom(argClass)) {
                            return argClass
                        }
                    }
                    // 向上查父类
                    current = (current.rawType as? Class<*>)?.genericSuperclass
                }

                is Class<*> -> {
                    // A non-generic intermediate superclass has no arguments to check, so the walk
                    // just continues upward.
                    current = current.genericSuperclass
                }

                else -> {
                    current = null
                }
            }
        }

        // Reached once no superclass remains without a match; error throws IllegalStateException.
        error("未找到 ${targetClass.simpleName} 泛型类型，请重写 getViewBinding 或检查继承声明")
    }
    /**
     * 默认通过反射创建指定 ViewBinding 实例。
     * @param inflater 布局填充器
     * @return 绑定实例
     */
    open fun inflateBinding(inflater: LayoutInflater): VB {
        return getViewBindingInstance(inflater)
    }

    /**
     * 默认使用绑定的根视图设置内容。
     */
    open fun setContentFromBinding(savedInstanceState: Bundle?) {
        setContentView(binding.root)
    }

    /** 当前页面支持的 ViewModel 实例 */
    val mViewModel: VM by lazyViewModels()

    /**
     * 获取绑定实例（通过反射）。
     * @param inflater 布局填充器
     * @return 绑定实例
     */
    fun getViewBindingInstance(inflater: LayoutInflater): VB {
        // The resolved class must declare a static inflate(LayoutInflater) method, as generated
        // ViewBinding classes do; invoke gets null as its receiver because the method is static.
        val bindingClass = resolveGenericClass(ViewBinding::class.java)
        @Suppress("UNCHECKED_CAST")
        return bindingClass
            .getMethod("inflate", LayoutInflater::class.java)
            .invoke(null, inflater) as VB
    }

    /** 保持屏幕常亮 */
    fun keepScreenOn() {
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    }

    /**
     * 懒加载 ViewModel 属性委托，通过反射实例化。
     */
    fun lazyViewModels(): Lazy<VM> {
        // Called from mViewModel's delegate when the activity object is constructed, so a subclass
        // without a concrete BaseViewModel type argument fails at construction, not on first
        // access.
        val viewModelClasses = resolveGenericClass(BaseViewModel::class.java)
        // The store and factory lambdas are only evaluated on first access to mViewModel, not when
        // the delegate is built.
        @Suppress("UNCHECKED_CAST")
        return ViewModelLazy(
            viewModelClass = viewModelClasses.kotlin as KClass<VM>,
            storeProducer = { viewModelStore },
            factoryProducer = { defaultViewModelProviderFactory }
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // 如果启用保持屏幕常亮
        if (isScreenRemainsOn()) {
            keepScreenOn()
        }

        // 创建 ViewBinding
        binding = inflateBinding(layoutInflater)
        // When true, this first access to mViewModel creates or fetches the ViewModel before the
        // content view is set; when false, it is created on its first use elsewhere.
        if(shouldInitViewModel()){
            // 初始化页面数据
            mViewModel.loadData()
        }

        // 设置内容视图与初始化视图
        setContentFromBinding(savedInstanceState)
        initView(savedInstanceState)
        setupViews(savedInstanceState)
        afterInit(savedInstanceState)
    }

    /** 是否保持屏幕常亮 */
    open fun isScreenRemainsOn(): Boolean {
        return false // 可覆盖为其他逻辑
    }

    override fun onDestroy() {
        // Cleared whether or not keepScreenOn ran.
        window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        super.onDestroy()
        // afterDestroy runs only after super.onDestroy has finished.
        afterDestroy()
    }

    override fun onPause() {
        super.onPause()
        afterPause()
    }

    override fun onRestart() {
        super.onRestart()
        afterRestart()
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        // The framework only calls this when restoring from saved state, so the hook always
        // receives a bundle.
        afterRestoreState(savedInstanceState)
    }

    override fun onResume() {
        super.onResume()
        afterResume()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // The hook runs after super has written the view hierarchy state into outState.
        onSaveState(outState)
    }

    override fun onStart() {
        super.onStart()
        afterStart()
    }

    override fun onStop() {
        super.onStop()
        afterStop()
    }

    override fun onSaveInstanceState(outState: Bundle, outPersistentState: PersistableBundle) {
        super.onSaveInstanceState(outState, outPersistentState)
        // The framework calls this two-argument form only for activities declared to persist
        // across reboots.
        onSaveStateExtra(outState, outPersistentState)
    }
}
