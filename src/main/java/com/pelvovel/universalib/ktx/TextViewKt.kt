/*
 * Reads a text view's current text as a plain String, without its styling spans.
 */
package com.pelvovel.universalib.ktx

import android.widget.TextView

val TextView.textStr: String
    get() = text.toString()
