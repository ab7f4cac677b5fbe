package com.pelvovel.repository.net.core

import io.reactivex.disposables.Disposable

/**
 * A presenter's requests, each under its key, so that one key runs once at a time and dispose
 * stops them all.
 */
class CombineDisposable {
    private val disposables = HashMap<String, Disposable>()

    fun addDisposable(key: String, disposable: Disposable) {
        disposables[key] = disposable
    }

    /**
     * True when no request under key is still running.
     */
    fun isDisposable(key: String): Boolean = disposables[key]?.isDisposed ?: true

    fun dispose() {
        disposables.values.forEach { it.dispose() }
        disposables.clear()
    }
}
