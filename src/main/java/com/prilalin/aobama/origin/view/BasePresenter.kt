/*
 * Presenter base holding a nullable view, set by the owning screen and cleared by onDestroy.
 */
package com.prilalin.aobama.origin.view

/**
 * 基类P
 */
abstract class BasePresenter<T> {

    @JvmField
    var mView: T? = null

    fun getMView(): T? = mView

    fun setView(v: T?) {
        mView = v
    }

    /**
     * 销毁的时候要把 View 置为 null
     */
    fun onDestroy() {
        mView = null
    }

}
