package unnamed

import androidx.core.util.Consumer
import java.lang.ref.WeakReference

/** Runs a task on its target only while the target is still there; a null target runs nothing. */
class WeakTaskRunner<T : Any> private constructor(target: T?) {
    private val target = WeakReference(target)

    fun execute(task: Consumer<T>) {
        target.get()?.let { task.accept(it) }
    }

    companion object {
        @JvmStatic fun <T : Any> of(target: T?) = WeakTaskRunner(target)
    }
}
