/*
 * Base MVVM fragment: onCreateView inflates the subclass's view binding, then onViewCreated styles
 * the status bar, builds the view model from the subclass's first generic argument, calls its
 * loadData and runs initData. onResume calls lazyLoad once for each created view, tracked by
 * firstLoad, and onPause hides the keyboard. The binding exists only between onCreateView and
 * onDestroyView, so subclasses must use it inside that window.
 */
package com.prilalin.aobama.base

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.annotation.CallSuper
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import com.prilalin.library.base.BaseViewModel
import com.gyf.immersionbar.ImmersionBar
import java.lang.reflect.ParameterizedType

/**
 * 所有MVVM的Fragment基类
 */
abstract class BaseVMFragment<VM : BaseViewModel, T : ViewBinding> :
    Fragment() {

    private var _binding: T? = null

    /**
     * Throws a NullPointerException if read before onCreateView or after onDestroyView, because
     * _binding is null then.
     */
    val binding: T get() = _binding!!

    /**
     * Set true in onViewCreated and cleared after the first lazyLoad, so a recreated view loads
     * again.
     */
    @JvmField
    var firstLoad = true

    var targetId: Long = 0

    /**
     * 收起键盘
     */
    private fun hideSoftInput() {
        val inputManager =
            requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // Hides only when the input method is active; flag 0 asks for no special hide behaviour.
        if (inputManager.isActive) {
            inputManager.hideSoftInputFromWindow(
                requireActivity().window.decorView.windowToken,
                0
            )
        }
    }


    lateinit var mViewModel: VM
    val viewModel: VM get() = mViewModel

    /**
     * 根据当前的泛型创建ViewModel
     */
    private fun initViewModel() {
        // The cast needs the direct superclass to be BaseVMFragment with concrete type arguments;
        // an intermediate generic subclass would make this throw ClassCastException. Index 0 is VM
        // by declaration order.
        val type = javaClass.genericSuperclass as ParameterizedType
        val tClass = type.actualTypeArguments[0] as Class<VM>
        // ViewModelProvider(this) scopes the model to this fragment, so a recreated view gets the
        // same instance, yet loadData runs again each time.
        mViewModel = ViewModelProvider(this).get(tClass)
        mViewModel.loadData()
    }

    /**
     * 创建binding
     *
     * ```
     * override fun createViewBinding(inflater: LayoutInflater, container: ViewGroup?): ActivityMainBinding {
     *     return ActivityMainBinding.inflate(inflater, container, false)
     * }
     * ```
     *
     */
    abstract fun createViewBinding(inflater: LayoutInflater, container: ViewGroup?): T

    /**
     * 将binding的根View作为 Fragment 布局。
     *
     * @param container 如果非null，则为将附加到视图的父视图。
     * @param savedInstanceState 如果非null，则为该Fragment先前保存的状态。
     * @return 返回此Fragment的UI视图。
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = createViewBinding(inflater, container)
        return binding.root
    }

    /**
     * 配置沉浸式通知栏
     */
    open fun initImmersionBar() {
        ImmersionBar.with(this)
            .statusBarDarkFont(true)
            .navigationBarDarkIcon(true)
            .statusBarAlpha(0f)
            .transparentStatusBar()
            .init()
    }

    fun setStatusBarView(view: View) {
        ImmersionBar.with(this)
            .titleBar(view)
            .init()
    }

    /**
     * 当View已经构造好之后调用。
     *
     * @param view
     * @param savedInstanceState 如果非null，则为此Fragment先前保存的状态
     */
    @CallSuper
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Setup runs only while attached to an activity.
        if (activity != null && !isDetached && isAdded) {
            firstLoad = true

            initImmersionBar() // 初始化沉浸式
            initViewModel()
            initData()
        }
    }

    /** Subclasses override either this or initView, the same hook under its other name. */
    open fun initData() = initView()

    open fun initView() {}


    open fun lazyLoad() {}

    override fun onResume() {
        super.onResume()
        // During onResume the lifecycle still reports STARTED, because the resume event is
        // dispatched after this callback; together with firstLoad this makes lazyLoad run once per
        // view.
        if (lifecycle.currentState == Lifecycle.State.STARTED && firstLoad) {
            lazyLoad()
            firstLoad = false
        }
    }

    override fun onPause() {
        super.onPause()
        hideSoftInput()
    }

    /**
     * 销毁时释放binding
     */
    @CallSuper
    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding stops the fragment holding destroyed views; reads of binding after
        // this throw.
        _binding = null
    }


}
