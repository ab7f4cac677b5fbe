package unnamed

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import android.widget.TextView

/**
 * Keeps editText at most max characters, cutting longer text and moving the cursor to its end,
 * and shows "count/max" in counter.
 */
class LimitTextWatcher(private val max: Int, private val editText: EditText, private val counter: TextView) : TextWatcher {

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        val length = s?.length ?: 0
        if (length > max) {
            val cut = s.toString().substring(0, max)
            editText.setText(cut)
            editText.setSelection(cut.length)
            ToastUtils.showShort("最多只能输入 $max 个字")
        } else {
            counter.text = "$length/$max"
        }
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun afterTextChanged(s: Editable?) {}
}

typealias WordLimitTextWatcher = LimitTextWatcher
