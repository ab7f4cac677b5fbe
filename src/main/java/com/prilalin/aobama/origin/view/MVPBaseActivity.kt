/*
 * Activity base that builds its presenter by reflection and binds itself as the presenter's view.
 * The presenter is created lazily on first use, and beforeViewAttach binds it before the
 * superclass step runs.
 */
package com.prilalin.aobama.origin.view

import android.os.Bundle
import java.lang.reflect.ParameterizedType

/**
 * 基类M v P
 *
 *
 * 通过反射来构建 [T]
 */
abstract class MVPBaseActivity<Self : MVPBaseActivity<Self, T>, T : BasePresenter<Self>> : BaseViewActivity() {

    /**
     * ParameterizedType
     * parameterized type，即泛型。例如：List＜String＞
     */
    @Suppress("UNCHECKED_CAST")
    private fun newInstance(): T {
        // Takes type argument index 1 of the direct generic superclass, so class A :
        // MVPBaseActivity<A, P> yields P. P needs a no-arg constructor, and a type variable in
        // that position throws ClassCastException.
        val superClass = this::class.java.genericSuperclass as ParameterizedType
        return superClass.actualTypeArguments[1].let {
            (it as Class<*>).newInstance() as T
        }
    }


    /**
     * 获取T的实例, 并做操作的绑定
     */
    @get:JvmName("presenterValue")
    val mPresenter: T by lazy {
        newInstance().apply {
            mView = this@MVPBaseActivity as Self
        }
    }


    /**
     * The property getter is renamed presenterValue on the JVM so it does not clash with this
     * method.
     */
    fun getMPresenter(): T = mPresenter

    override fun beforeViewAttach(savedInstanceState: Bundle?) {
        mPresenter.mView = this@MVPBaseActivity as Self?
        super.beforeViewAttach(savedInstanceState)
    }

}
