/*
 * Every add and put variant hands key and value unchanged to helper.addRaw and returns this
 * builder, so calls chain. The typed variants only widen the value to Any?. build returns
 * helper.builder() for the fields added so far.
 */
package unnamed

import com.pelvovel.repository.net.core.RequestBodyHelper
import okhttp3.RequestBody

/** Collects request fields under the names the callers use and builds RequestBodyHelper's JSON body. */
class FormBodyBuilder {
    private val helper = RequestBodyHelper()

    fun add(key: String, value: Any?) = apply { helper.addRaw(key, value) }
    fun put(key: String, value: Any?) = add(key, value)
    fun addInt(key: String, value: Int) = add(key, value)
    fun putInt(key: String, value: Int) = add(key, value)
    fun addLong(key: String, value: Long) = add(key, value)
    fun putLong(key: String, value: Long) = add(key, value)
    fun addString(key: String, value: String?) = add(key, value)
    fun putString(key: String, value: String?) = add(key, value)
    fun build(): RequestBody = helper.builder()
}
