/*
 * Delivers each setValue to at most one observer added through observeForever: setValue raises a
 * pending flag, and the first wrapper to clear it passes the value on while the rest skip it.
 */
package com.prilalin.library.widget

import androidx.annotation.MainThread
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import java.util.concurrent.atomic.AtomicBoolean

class SingleLiveEvent<T> : MutableLiveData<T>() {

    private val pending = AtomicBoolean(false)

    private val wrappers = HashMap<Observer<in T>, Observer<T>>()

    override fun observeForever(observer: Observer<in T>) {
        val dispatch: (T) -> Unit = {
            if (pending.compareAndSet(true, false)) { // 只有pending为true时，才会通知观察者
                observer.onChanged(it)
            }
        }
        val wrapper = Observer<T> { dispatch(it) }
        // LiveData only holds the wrapper, so it is stored under the caller's observer for
        // removeObserver to find.
        wrappers[observer] = wrapper
        super.observeForever(wrapper)
    }

    override fun removeObserver(observer: Observer<in T>) {
        val wrapper = wrappers.remove(observer)
        if (wrapper != null) {
            super.removeObserver(wrapper)
        } else {
            // Observers that were never wrapped, such as ones added with observe, are removed as
            // given.
            super.removeObserver(observer)
        }
    }

    @MainThread
    override fun setValue(t: T?) {
        pending.set(true)
        super.setValue(t)
    }
}
