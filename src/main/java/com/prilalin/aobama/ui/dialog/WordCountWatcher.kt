/*
 * Text watcher for the edit popup that keeps its content at 100 characters or fewer and mirrors
 * the length into the counter, as in "37/100".
 */
package com.prilalin.aobama.ui.dialog

import android.text.Editable
import android.text.TextWatcher
import com.prilalin.aobama.databinding.CustomEdittextBottomPopupBinding
import unnamed.ToastUtils

/** 字符数量观察者 */
class WordCountWatcher(private val binding: CustomEdittextBottomPopupBinding) : TextWatcher {

    override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {

        val c = charSequence?.length ?: 0

        // Over the limit, the text is cut to its first 100 characters and set again. That setText
        // fires this watcher once more with length 100, which updates the counter.
        if (c > 100) {
            val s = charSequence.toString().substring(0, 100)
            binding.tvContent.setText(s)
            binding.tvContent.setSelection(s.length) //设置光标在最后
            ToastUtils.showShort("最多只能输入 100 个字")
        } else {
            //字符数量显示
            binding.tvNumberWords.text = c.toString() + "/100"
        }

    }

    override fun afterTextChanged(editable: Editable?) {

    }

    override fun beforeTextChanged(charSequence: CharSequence?, start: Int, count: Int, after: Int) {

    }


}
