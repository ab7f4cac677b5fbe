/*
 * Base fragment that finds its ViewModel and ViewBinding classes by reflection on the subclass's
 * generic type arguments. It inflates the binding in onCreateView and clears it in onDestroyView.
 * Each lifecycle override calls super and then forwards to an open hook, so subclasses override
 * hooks instead of lifecycle methods. On view creation the order is: binding inflated, optional
 * ViewModel loadData, root built, initView, then initArgs, insets and listeners. isFirstLoad is
 * shared between onResume, which runs lazyLoad once, and onDestroyView, which may reset it.
 */
package com.prilalin.library.base

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelLazy
import androidx.viewbinding.ViewBinding
import java.lang.reflect.Method
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import kotlin.reflect.KClass
import unnamed.Logger2

/**
 * BaseFragment
 *
 * - ViewModel：反射创建
 * - ViewBinding：反射创建 + 生命周期安全
 * - Lazy 加载：onResume 后执行
 * - 自动 loadData()
 */
abstract class BaseFragment<VM : BaseViewModel, VB : ViewBinding> : Fragment() {

    /** ViewModelLazy，统一管理 ViewModel */
    @JvmField
    val viewModelLazy: Lazy<BaseViewModel> = createViewModelLazy()

    /** ViewBinding，生命周期安全 */
    @JvmField
    var binding: VB? = null

    /** 是否第一次加载 */
    @JvmField
    var isFirstLoad = true

    // ---------------- Logger ----------------
    private fun logDebug(msg: String) {
        // Logs only when isDebugEnabled returns true; the companion's handleInsets reaches this
        // through the fragment instance it is given.
        if (isDebugEnabled()) Logger2.debug(msg)
    }

    // ---------------- Config ----------------
    /** 是否使用 WindowInsets 自动处理 */
    open fun useWindowInsets(): Boolean = false

    /** 是否开启日志 */
    open fun isDebugEnabled(): Boolean = false

    /** 是否自动加载 ViewModel 数据 */
    open fun autoCreateViewModel(): Boolean = true

    /** onDestroyView 是否重置 isFirstLoad */
    open fun resetFirstLoadOnDestroyView(): Boolean = false

    /** 是否启用懒加载 */
    open fun lazyLoadOnResume(): Boolean = true

    // ---------------- ViewModel ----------------

    /** 创建 ViewModelLazy，反射获取泛型类型 */
    fun createViewModelLazy(): Lazy<BaseViewModel> {
        // Takes the first type argument in the subclass's superclass chain that is assignable to
        // BaseViewModel. This runs during field initialization, so a declaration naming no such
        // type throws IllegalStateException when the fragment is constructed.
        val clazz = findGenericClass(BaseViewModel::class.java).kotlin as KClass<VM>
        // Creation is deferred until value is first read, and the store and factory lambdas are
        // evaluated at that moment, which is after the fragment is attached.
        return ViewModelLazy(
            viewModelClass = clazz,
            storeProducer = { viewModelStore },
            factoryProducer = { defaultViewModelProviderFactory }
        )
    }

    /**
     * The first call creates or fetches the ViewModel from this fragment's ViewModelStore, so the
     * fragment must be attached; later calls return the same instance.
     */
    fun getViewModel(): VM = viewModelLazy.value as VM

    // ---------------- Lifecycle ----------------

    override fun onAttach(context: Context) {
        super.onAttach(context)
        attachContext(context)
    }

    /** onAttach 回调，可重写 */
    open fun attachContext(context: Context) {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs once per fragment instance, before any view exists, so initData must not touch
        // binding.
        initData(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Binding must be assigned before createRootView, because its default reads
        // requireBinding().root and would throw on null.
        binding = createBinding(inflater, container)
        // With this option on, loadData is called on every view creation, including when a
        // fragment coming back from the back stack recreates its view.
        if (autoCreateViewModel()) {
            getViewModel().loadData()
        }
        // initView receives the returned root before onViewCreated fires initArgs and
        // initListeners.
        return createRootView(inflater, container, savedInstanceState).also {
            initView(it, savedInstanceState)
        }
    }

    /** 创建根 View，默认返回 binding.root */
    open fun createRootView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = requireBinding().root

    /** initData 可重写 */
    open fun initData(savedInstanceState: Bundle?) {}

    /** releaseData 可重写 */
    open fun releaseData() {}

    /** initView 可重写 */
    open fun initView(view: View, savedInstanceState: Bundle?) {}

    /** onViewDestroyed 可重写 */
    open fun onViewDestroyed() {}

    /** onFragmentDetached 可重写 */
    open fun onFragmentDetached() {}

    /** setupInsets, 自定义处理 */
    open fun setupInsets(view: View, savedInstanceState: Bundle?) {
        // adjustRootView selects which view receives the padding; the default pads the view passed
        // in.
        if (useWindowInsets()) {
            applyInsetsPadding(adjustRootView(view))
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // onDestroy follows onDestroyView, so binding is already null when releaseData runs.
        releaseData()
    }

    override fun onDestroyView() {
        // Clears the insets listener on the binding root while the binding still exists; this must
        // come before binding = null, or requireBinding would throw.
        ViewCompat.setOnApplyWindowInsetsListener(requireBinding().root, null)

        // With this option on, a recreated view runs lazyLoad again on its next resume; otherwise
        // lazyLoad runs once per fragment instance.
        if (resetFirstLoadOnDestroyView()) {
            isFirstLoad = true
        }
        // From here until the next onCreateView, requireBinding throws, while the fragment itself
        // may live on in the back stack.
        binding = null
        super.onDestroyView()
        // Called after super, with binding already null.
        onViewDestroyed()
    }

    override fun onDetach() {
        super.onDetach()
        onFragmentDetached()
    }

    // ---------------- View & Listeners ----------------

    /** 初始化参数，必须重写 */
    abstract fun initArgs(savedInstanceState: Bundle?)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs before setupInsets and initListeners, so listeners can rely on values read here.
        initArgs(savedInstanceState)     // 必须实现
        setupInsets(view, savedInstanceState)
        initListeners(view, savedInstanceState)
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        // savedInstanceState is null on a first creation with no saved state.
        restoreExtraState(savedInstanceState)
    }

    open fun restoreExtraState(savedInstanceState: Bundle?) {}

    /** 初始化监听，可重写 */
    open fun initListeners(view: View, savedInstanceState: Bundle?) {}

    // ---------------- Lazy Load ----------------

    /** onResume 懒加载 */
    override fun onResume() {
        super.onResume()
        // isFirstLoad restricts lazyLoad to the first qualifying resume; for example, resume,
        // pause, resume runs lazyLoad once.
        if (lazyLoadOnResume() && isFirstLoad) {
            // Both the fragment and its view lifecycle must be at least STARTED; reading
            // viewLifecycleOwner requires a created view.
            if (lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED) &&
                viewLifecycleOwner.lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
                lazyLoad()
                // The flag is cleared only after lazyLoad returns, so if lazyLoad throws, the next
                // resume tries again.
                isFirstLoad = false
            }
        }
        // Called on every resume, whether or not lazy loading ran.
        onFragmentResumed()
    }

    /** 懒加载回调，可重写 */
    open fun lazyLoad() {}

    /** Pause 回调，可重写 */
    open fun onFragmentPause() {}

    /** onFragmentResumed 回调，可重写 */
    open fun onFragmentResumed() {}

    /** 保存额外状态，可重写 */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Subclass entries go into the same bundle after the framework's own state.
        saveExtraState(outState)
    }

    /** 保存额外状态，可重写 */
    open fun saveExtraState(outState: Bundle) {}

    /** Start 回调，可重写 */
    override fun onStart() {
        super.onStart()
        onFragmentStart()
    }

    /** onFragmentStart 回调，可重写 */
    open fun onFragmentStart() {}

    /** Stop 回调，可重写 */
    override fun onStop() {
        super.onStop()
        onFragmentStop()
    }

    /** onFragmentStop 回调，可重写 */
    open fun onFragmentStop() {}

    /** onPause 回调，可重写 */
    override fun onPause() {
        super.onPause()
        onFragmentPause()
    }

    // ---------------- WindowInsets ----------------
    companion object {
        /**
         * 处理 Fragment 的 WindowInsets
         * - 只在 NavigationBar visible 时加 bottom padding
         */
        fun handleInsets(
            fragment: BaseFragment<*, *>,
            view: View,
            paddingLeft: Int,
            paddingTop: Int,
            paddingRight: Int,
            paddingBottom: Int,
            v: View,
            insets: WindowInsetsCompat
        ): WindowInsetsCompat {
            // Only the bottom edge of the combined system-bar insets is used below.
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())

            // Example: an initial bottom padding of 16 and a bar inset of 48 give 64 while the bar
            // is visible, and the padding reverts to 16 when it is hidden.
            if (insets.isVisible(WindowInsetsCompat.Type.navigationBars())) {
                fragment.logDebug("NavigationBar 导航栏可见，高度：${systemBars.bottom}")
                view.setPadding(
                    paddingLeft,
                    paddingTop,
                    paddingRight,
                    paddingBottom + systemBars.bottom
                )
            } else {
                fragment.logDebug("NavigationBar 导航栏隐藏")
                view.setPadding(
                    paddingLeft,
                    paddingTop,
                    paddingRight,
                    paddingBottom
                )
            }

            // The insets are returned unconsumed, so child views still receive them.
            return insets
        }
    }

    /** 调整根 View，可重写 */
    open fun adjustRootView(rootView: View): View = rootView
    fun applyInsetsPadding(view: View) {
        // Padding is captured once, when the listener is installed, and each dispatch builds on
        // these base values, so repeated insets never accumulate.
        val initialPaddingLeft = view.paddingLeft
        val initialPaddingTop = view.paddingTop
        val initialPaddingRight = view.paddingRight
        val initialPaddingBottom = view.paddingBottom

        // The listener replaces any earlier one on this view; handleInsets pads view, the same
        // view that v refers to.
        ViewCompat.setOnApplyWindowInsetsListener(view) { v, insets ->
            handleInsets(
                this@BaseFragment,
                view,
                initialPaddingLeft,
                initialPaddingTop,
                initialPaddingRight,
                initialPaddingBottom,
                v,
                insets
            )
        }
    }

    // ---------------- Binding Helper ----------------

    /** 获取 Binding，仅在 onCreateView 到 onDestroyView 之间可用 */
    fun requireBinding(): VB =
        binding ?: throw IllegalStateException("ViewBinding 只允许在 onCreateView 到 onDestroyView 之间访问")

    /** 默认创建 Binding，反射生成 */
    open fun createBinding(inflater: LayoutInflater, container: ViewGroup?): VB {
        // Subclasses can override this to build the binding without reflection.
        return inflateBinding(inflater, container)
    }

    /** 反射调用 VB inflate */
    @Suppress("UNCHECKED_CAST")
    fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): VB {
        // Takes the first type argument assignable to ViewBinding, by the same search used for the
        // ViewModel.
        val clazz = findGenericClass(ViewBinding::class.java)
        val bindingClazz: Class<VB> = clazz as Class<VB>
        // Prefers the three-argument inflate and falls back to the one-argument form; if neither
        // exists, NoSuchMethodException propagates.
        val method: Method = try {
            bindingClazz.getMethod(
                "inflate",
                LayoutInflater::class.java,
                ViewGroup::class.java,
                java.lang.Boolean.TYPE
            )
        } catch (e: NoSuchMethodException) {
            bindingClazz.getMethod("inflate", LayoutInflater::class.java)
        }
        // The method is chosen by parameter count. Passing false leaves the view detached from
        // container, because the fragment manager adds the returned root itself.
        return if (method.parameterTypes.size == 3) {
            method.invoke(null, inflater, container, false) as VB
        } else {
            method.invoke(null, inflater) as VB
        }
    }

    // ---------------- 通用反射泛型查找 ----------------
    /** 查找泛型类型 clazz，mExpectedType 表示期望类型 */
    private fun findGenericClass(mExpectedType: Class<*>): Class<*> {
        // Starts at the concrete subclass's direct generic superclass and walks upward.
        var type: Type? = javaClass.genericSuperclass
        while (type != null) {
            when (type) {
                is ParameterizedType -> {
                    // Arguments are scanned left to right and the first assignable one wins; for
                    // BaseFragment<MainVM, MainBinding>, this yields MainVM or MainBinding
                    // depending on the expected type. Parameterized arguments use their raw class,
                    // and type variables are skipped.
                    for (arg in type.actualTypeArguments) {
                        val clazz = when (arg) {
                            is Class<*> -> arg
                            is ParameterizedType -> arg.rawType as? Class<*>
                            else -> null
                        }
                        if (clazz != null && mExpectedType.isAssignableFrom(clazz)) return clazz
                    }
                    // Once this level's arguments are exhausted, the search continues with the raw
                    // class's own superclass.
                    type = (type.rawType as? Class<*>)?.genericSuperclass
                }

                is Class<*> -> type = type.genericSuperclass
                else -> type = null
            }
        }
        // Reached when the chain ends without any matching argument.
        throw IllegalStateException("未找到 ${mExpectedType.simpleName} 泛型类型，请重写 getViewBinding 或检查继承声明")
    }
}
