/*
 * Runs one streaming request at a time: start cancels any call in flight, posts the body as JSON
 * through the shared RetrofitManager client and reads the reply line by line on OkHttp's
 * background thread. Every callback therefore runs off the main thread, so a caller touching views
 * has to switch threads itself.
 */
package unnamed

import com.google.gson.Gson
import com.prilalin.library.http.RetrofitManager
import okhttp3.Call
import okhttp3.Callback
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import java.io.IOException

/**
 * Posts a body as JSON and reads the server-sent event stream of the answer: data lines of an
 * "event: thinking" block go to onThinking, other data lines to onDelta, until "[DONE]" or the end.
 */
class StreamingHttpClient {
    private var call: Call? = null

    fun start(
        url: String, body: Any,
        onThinking: (String) -> Unit, onDelta: (String) -> Unit,
        onComplete: () -> Unit, onError: (String) -> Unit,
    ) {
        cancel()
        val request = Request.Builder().url(url).header("Accept", "text/event-stream")
            .post(Gson().toJson(body).toRequestBody("application/json".toMediaType())).build()
        call = RetrofitManager.client.newCall(request).apply {
            enqueue(object : Callback {
                override fun onFailure(call: Call, e: IOException) {
                    // A failure caused by cancel() is not reported.
                    if (!call.isCanceled()) onError(e.message ?: e.toString())
                }

                override fun onResponse(call: Call, response: Response): Unit = response.use {
                    // onError returns Unit, which becomes the result; use still closes the
                    // response on this path.
                    if (!it.isSuccessful) return onError("HTTP ${it.code}")
                    val source = it.body?.source() ?: return onError("empty body")
                    var event = ""
                    try {
                        while (true) {
                            val line = source.readUtf8Line() ?: break
                            when {
                                // A blank line ends an event, so the name resets and later data
                                // lines go to onDelta.
                                line.isEmpty() -> event = ""
                                line.startsWith("event:") -> event = line.substring(6).trim()
                                line.startsWith("data:") -> {
                                    // Drops one space after "data:": "data: hi" gives "hi", "data:
                                    // hi" gives " hi".
                                    val data = line.substring(5).removePrefix(" ")
                                    if (data == "[DONE]") break
                                    if (event == "thinking") onThinking(data) else onDelta(data)
                                }
                            }
                        }
                        // Reached both after "[DONE]" and when the stream simply ends.
                        onComplete()
                    } catch (e: IOException) {
                        // A read error after cancel() is dropped the same way.
                        if (!call.isCanceled()) onError(e.message ?: e.toString())
                    }
                }
            })
        }
    }

    fun cancel() {
        call?.cancel()
        call = null
    }
}
