/*
 * Base fragment that builds its view binding and view model by reflection over the subclass's type
 * arguments. Index 1 names the binding class, whose static inflate(LayoutInflater) is invoked.
 * Index 0 names the view model class, which is resolved lazily against this fragment's view model
 * store. After the view is created, the subclass's initView runs. lazyLoadData runs only on the
 * first onResume of the fragment instance.
 */
package com.prilalin.sports.watch.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.MainThread
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelLazy
import androidx.viewbinding.ViewBinding
import com.prilalin.library.base.BaseViewModel
import java.lang.reflect.ParameterizedType

/**
 * 带viewModel和ViewBinding的基类
 */
abstract class BaseFragment<VM : BaseViewModel, VB : ViewBinding> : Fragment() {

    lateinit var binding: VB
    /**
     * The delegate is set up at construction, but the view model itself is created only on the
     * first read of mViewModel.
     */
    private val mViewModelLazy by lazyViewModels()
    val mViewModel: VM
        get() = mViewModelLazy

    abstract fun initView(savedInstanceState: Bundle?)
    private var mIsFirstLoading: Boolean = true

    /**
     * 使用ViewBinding初始化
     */
    @Suppress("UNCHECKED_CAST")
    private fun getViewBindingInstance(inflater: LayoutInflater): VB {
        try {
            val type = javaClass.genericSuperclass
            return (type as ParameterizedType).actualTypeArguments[1].let { viewBinding ->
                (viewBinding as Class<VB>).run {
                    // A null receiver works because generated binding classes declare inflate as
                    // static.
                    getMethod("inflate", LayoutInflater::class.java).invoke(null, inflater) as VB
                }
            }
        } catch (e: NoSuchMethodException) {
            throw e
        }
    }

    /**
     * 利用反射自动构建ViewModel。尽可能的放到构造函数调用：viewModels = lazyViewModels()
     */
    @Suppress("UNCHECKED_CAST")
    @MainThread
    fun lazyViewModels(): Lazy<VM> {
        val type = javaClass.genericSuperclass
        val viewModelClass = (type as ParameterizedType).actualTypeArguments[0] as Class<VM>
        return ViewModelLazy(
            viewModelClass.kotlin,
            { viewModelStore },
            { defaultViewModelProviderFactory }
        )
    }



    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = getViewBindingInstance(layoutInflater).also { binding = it }.root

    /**
     * 懒加载
     */
    open fun lazyLoadData() {
    }

    override fun onResume() {
        super.onResume()
        // The flag is never reset, so a recreated view does not trigger lazyLoadData again.
        if (lifecycle.currentState == Lifecycle.State.STARTED && mIsFirstLoading) {
            lazyLoadData()
            mIsFirstLoading = false
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (activity == null || isDetached || !isAdded) return
        initView(savedInstanceState)
    }
}
