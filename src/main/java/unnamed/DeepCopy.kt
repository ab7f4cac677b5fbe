package unnamed

import com.google.gson.Gson

/** A new list holding a copy of each item, made by a Gson round trip, so edits leave the source alone. */
fun <T : Any> ArrayList<T>.deepCopy(): ArrayList<T> = Gson().let { gson -> mapTo(ArrayList()) { gson.fromJson(gson.toJson(it), it.javaClass) } }
