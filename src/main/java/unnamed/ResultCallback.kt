package unnamed

/** Receives the outcome of a request: the decoded value, or an error code and message. */
interface ResultCallback<in T> {
    fun onSuccess(result: T)
    fun onError(code: Int, msg: String?)
}

/** A ResultCallback that only acts on success; errors are logged. */
abstract class NumberSuccessCallback<in T> : ResultCallback<T> {
    override fun onError(code: Int, msg: String?) = Logger2.error("watch $code $msg")
}

typealias MsgCallback = ResultCallback<Any?>
