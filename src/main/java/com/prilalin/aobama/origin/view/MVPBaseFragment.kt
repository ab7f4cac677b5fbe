/*
 * Fragment counterpart of the activity base. The presenter is built by reflection from type
 * argument index 1 of the fragment's superclass, is created lazily on first use of mPresenter, and
 * is bound to this fragment as its view.
 */
package com.prilalin.aobama.origin.view

import android.os.Bundle
import com.pelvovel.universalib.view.base.BaseViewFragment
import java.lang.reflect.ParameterizedType

/**
 * 基类M v P
 *
 * 通过反射来构建 [T]
 */
abstract class MVPBaseFragment<Self : MVPBaseFragment<Self, T>, T : BasePresenter<Self>> : BaseViewFragment() {

    private fun newInstance(): T {
        val superClass = this::class.java.genericSuperclass as ParameterizedType
        return superClass
                .actualTypeArguments[1]
                .let {
                    (it as Class<*>).newInstance() as T
                }
    }

    /**
     * 获取T的实例, 并做操作的绑定
     */
    val mPresenter: T by lazy {
        newInstance().apply {
            mView = this@MVPBaseFragment as Self
        }
    }

    override fun beforeViewAttach(savedInstanceState: Bundle?) {
        // Unlike the activity version, the superclass step runs first and the presenter is bound
        // afterwards.
        super.beforeViewAttach(savedInstanceState)
        mPresenter.mView = this@MVPBaseFragment as Self?
    }

}
