/*
 * Adds a View click listener that tells single clicks from double clicks using a time window.
 */
package com.prilalin.sports.watch.kt

import android.util.Log
import android.view.View

fun View.doubleClick(
    interval: Long = 500L,
    doubleClickAction: () -> Unit = { },
    clickAction: () -> Unit = { }
) {

    var doubleClickListener: View.OnClickListener? = null

    //0 等待第一次点击 1 第一次点击过了，等待收第二次点击
    var state = 0

    doubleClickListener = View.OnClickListener {

        if (state == 0) {
            state = 1
            // The first click runs clickAction at once; every further click within interval ms
            // (500 by default) runs doubleClickAction as well.
            this.postDelayed({
                state = 0
            }, interval)

            clickAction.invoke()
            Log.d("sk","点击")
        } else {
            doubleClickAction.invoke()
            Log.d("sk","双击")
        }
    }
    setOnClickListener(doubleClickListener)
}
