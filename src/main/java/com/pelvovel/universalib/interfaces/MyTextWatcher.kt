package com.pelvovel.universalib.interfaces

import android.text.Editable
import android.text.TextWatcher

/**
 * A text watcher that needs only the callbacks it overrides.
 */
abstract class MyTextWatcher : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {}
}
