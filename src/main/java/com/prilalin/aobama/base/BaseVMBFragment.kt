/*
 * Base fragment that inflates a view binding through the subclass's inflateBinding, creates the
 * view model from the first type argument by reflection, and then lets the subclass set up its
 * views. On each onViewCreated it applies immersive status-bar styling, obtains the view model,
 * calls its loadData and calls initView, in that order. The binding is cleared in onDestroyView.
 * lazyLoadData runs once after each view creation, on the next onResume. The soft keyboard is
 * hidden on every pause.
 */
package com.prilalin.aobama.base

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import com.prilalin.library.base.BaseViewModel
import com.gyf.immersionbar.ImmersionBar
import java.lang.reflect.ParameterizedType

/**
 * 带ViewBinding和ViewModel的基类
 */
abstract class BaseVMBFragment<VM : BaseViewModel, T : ViewBinding> : Fragment() {

    /**
     * 第一次加载
     */
    private var isFirstLoading = true

    /**
     * viewBinding
     */
    private var _binding: T? = null

    /**
     * Throws NullPointerException before onCreateView and after onDestroyView, so read it only between
     * those two callbacks.
     */
    val binding: T
        get() = _binding!!

    /**
     * 获取泛型 VM 的实例
     */
    lateinit var mViewModel: VM

    abstract fun initView()

    abstract fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): T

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
     * 通过反射创建泛型 VM 的实例
     */
    @Suppress("UNCHECKED_CAST")
    private fun initViewModel() {
        // This works only when the concrete class directly extends this one with concrete type
        // arguments; otherwise the cast to ParameterizedType or to Class fails at runtime.
        val type = javaClass.genericSuperclass
        mViewModel =
            ViewModelProvider(this).get(((type as ParameterizedType).actualTypeArguments[0] as Class<VM>))
        // The view model is scoped to this fragment and can outlive its view, so loadData() runs
        // again on the same instance at each onViewCreated.
        mViewModel.loadData()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = inflateBinding(inflater, container)
        return binding.root
    }

    open fun lazyLoadData() {
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onPause() {
        super.onPause()
        hideKeyboard()
    }

    /**
     * 隐藏软键盘
     */
    private fun hideKeyboard() {
        val imm =
            requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        if (imm.isActive) {
            imm.hideSoftInputFromWindow(requireActivity().window.decorView.windowToken, 0)
        }
    }

    override fun onResume() {
        super.onResume()
        // Inside onResume the fragment lifecycle has not yet moved to RESUMED, so the state reads
        // STARTED here. The flag limits the call to once per created view.
        if (lifecycle.currentState == Lifecycle.State.STARTED && isFirstLoading) {
            lazyLoadData()
            isFirstLoading = false
        }
    }

    var lastClickTime: Long = 0

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (activity != null && !isDetached && isAdded) {
            // Resetting the flag here makes lazyLoadData run again after the view is recreated on
            // the same fragment instance.
            isFirstLoading = true
            initImmersionBar()
            initViewModel()
            initView()
        }
    }
}
