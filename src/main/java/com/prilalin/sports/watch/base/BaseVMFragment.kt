/*
 * Base fragment that inflates its ViewBinding and resolves its ViewModel by reflection from its
 * two type arguments. onCreateView returns the binding root, onViewCreated calls initView while
 * the fragment is attached, and onResume fires lazyLoad once.
 */
package com.prilalin.sports.watch.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelLazy
import androidx.viewbinding.ViewBinding
import com.prilalin.library.base.BaseViewModel
import java.lang.reflect.ParameterizedType

abstract class BaseVMFragment<VM : BaseViewModel, VB : ViewBinding> : Fragment() {
    
    /**
     * The ViewModel is resolved from viewModelStore only on the first read of viewModel.
     */
    private val viewModelLazy: Lazy<VM> = createViewModelLazy()
    lateinit var binding: VB
    /**
     * Cleared after the first lazyLoad. Setting it back to true makes the next qualifying onResume
     * load again.
     */
    var firstLoad: Boolean = true

    val viewModel: VM
        get() = viewModelLazy.value

    /**
     * 通过反射获取ViewBinding实例对象的方法
     */
    @Suppress("UNCHECKED_CAST")
    private fun inflateBinding(inflater: LayoutInflater): VB {

        // Index 1 is VB. The cast needs the direct superclass to be parameterized with concrete
        // classes.
        val type = (javaClass.genericSuperclass as ParameterizedType)
            .actualTypeArguments[1] as Class<VB>

        return type.getMethod("inflate", LayoutInflater::class.java).invoke(null, inflater) as VB
    }

    @Suppress("UNCHECKED_CAST")
    fun createViewModelLazy(): Lazy<VM> {
        val type = (javaClass.genericSuperclass as ParameterizedType)
            .actualTypeArguments[0] as Class<VM>

        return ViewModelLazy(
            type.kotlin,
            { viewModelStore },
            { defaultViewModelProviderFactory }
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = inflateBinding(layoutInflater) // 使用反射获取 ViewBinding
        return binding.root
    }

    open fun lazyLoad() {}


    override fun onResume() {
        super.onResume()
        // lazyLoad runs only when the lifecycle reports STARTED at this point, and only while
        // firstLoad is true, so later resumes skip it.
        if (lifecycle.currentState == Lifecycle.State.STARTED) {
            if (firstLoad) {
                lazyLoad()
                firstLoad = false
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initView is skipped unless the fragment is added, not detached and has an activity.
        if (activity != null && !isDetached && isAdded) {
            initView(savedInstanceState)
        }
    }

    abstract fun initView(savedInstanceState: Bundle?)

}
