package com.prilalin.aobama.utils

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.widget.Toast

/** A toast that stays for the given number of milliseconds. */
object CustomToast {
    fun showToast(context: Context, text: String, duration: Int) {
        val toast = Toast.makeText(context, text, Toast.LENGTH_LONG)
        toast.show()
        Handler(Looper.getMainLooper()).postDelayed({ toast.cancel() }, duration.toLong())
    }
}
