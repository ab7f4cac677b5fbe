package com.prilalin.library.ext

import android.view.View
import unnamed.singleClick

/**
 * The app's debounced click.
 */
fun <T : View> T.clickFilter(block: (T) -> Unit) = singleClick(block = block)
