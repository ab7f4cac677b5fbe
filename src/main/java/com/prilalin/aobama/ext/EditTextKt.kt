/*
 * Adds EditText and String helpers for hiding the soft keyboard, checking digit and mobile-number
 * strings, and attaching text watchers that pass each finished edit to a callback. Two of the
 * watchers also strip non-digits by rewriting the field.
 */
package com.prilalin.aobama.ext

import android.app.Activity
import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import java.util.regex.Matcher
import java.util.regex.Pattern

fun  EditText.hideKeyboard(activity: Activity){
    val inputMethodManager = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    // Uses the field's own window token, so the field must be attached to a window for the hide to
    // take effect.
    inputMethodManager.hideSoftInputFromWindow(windowToken, 0)
}

/**
 * Accepts only ASCII 0-9, at least one of them, so an empty string returns false.
 */
fun String.isNumeric(): Boolean = Regex("^[0-9]+$").matches(this)



fun String.isMobilePhoneNumber(): Boolean {
    // Matches exactly 11 digits: a 1, then 3-9, then nine more. For example, 13812345678 passes
    // and 12812345678 fails.
    val pattern: Pattern = Pattern.compile("^1[3-9]\\d{9}$")
    val matcher: Matcher = pattern.matcher(this)
    return matcher.matches()
}

/** Returns the watcher that it adds, so that a caller can remove it again. */
fun EditText.addAfterTextChangedListener(afterTextChanged: (Editable) -> Unit): TextWatcher {
    val watcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

        }

        override fun afterTextChanged(editable: Editable?) {
            if (editable == null) {
                return
            }
            afterTextChanged(editable)
        }

    }
    addTextChangedListener(watcher)
    return watcher
}

/**
 * 只能输入数字
 */
fun EditText.takeMobilePhoneNumber(
    afterTextChanged:(Editable)->Unit={},
){

    addTextChangedListener(object : TextWatcher{
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            val currentText = s.toString()
            // isDigit also keeps non-ASCII Unicode digits. setText re-enters this watcher; the
            // nested pass finds nothing to strip and stops, but the callback can run more than
            // once for one edit.
            val filteredText = currentText.filter { it.isDigit() }
            if (filteredText != currentText) {
                setText(filteredText)
                setSelection(filteredText.length)
            }
        }

        override fun afterTextChanged(editable: Editable?) {
            if (editable == null) {
                return
            }
            afterTextChanged(editable)

        }


    })
}

/** Keeps only the digits of what is typed or pasted, with the cursor at the end. */
fun EditText.addDigitsOnlyWatcherWithDefaults() = addAfterTextChangedListener { s ->
    val digits = s.filter { it.isDigit() }
    // Comparing lengths is enough, since digits is a subsequence of s. After setText, the nested
    // call sees equal lengths and ends.
    if (digits.length != s.length) {
        setText(digits)
        setSelection(digits.length)
    }
}
