/*
 * Shows a typed code one character per box, while the typing itself goes into a single transparent
 * input laid over the boxes. The init block builds both from styled attributes. The text watcher
 * on that input is the only path that updates the boxes and calls the listener, so setText calls,
 * clear included, notify like keystrokes. setInputErrorBg and clear swap the boxes' backgrounds.
 */
package com.prilalin.library.widget.vcview

import android.content.Context
import android.graphics.Color
import android.text.InputFilter
import android.text.InputType
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.widget.doAfterTextChanged
import com.prilalin.library.R

/**
 * A row of boxes, one a character, over one hidden input: the listener hears each change, and
 * onComplete and onFinish once every box is filled.
 */
class VerificationCodeView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    private var listener: OnCodeFinishListener? = null
    private val boxes = ArrayList<TextView>()
    private var boxBg = 0

    /**
     * The input that takes the code; give it focus to bring up the keyboard.
     */
    val editText = EditText(context)

    init {
        val array = context.obtainStyledAttributes(attrs, R.styleable.vericationCodeView)
        // Box count, 4 unless set; it also caps the input's length below.
        val number = array.getInt(R.styleable.vericationCodeView_vcv_et_number, 4)
        val textColor = array.getColor(R.styleable.vericationCodeView_vcv_et_text_color, Color.BLACK)
        // 0 means no size was given, so the boxes keep their default text size.
        val textSize = array.getDimension(R.styleable.vericationCodeView_vcv_et_text_size, 0f)
        boxBg = array.getResourceId(R.styleable.vericationCodeView_vcv_et_bg, 0)
        array.recycle()
        val row = LinearLayout(context)
        repeat(number) {
            boxes += TextView(context).apply {
                gravity = Gravity.CENTER
                setTextColor(textColor)
                if (textSize > 0) setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)
                if (boxBg != 0) setBackgroundResource(boxBg)
                // Width 0 with weight 1 gives every box an equal share of the row.
                row.addView(this, LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
            }
        }
        editText.apply {
            inputType = InputType.TYPE_CLASS_NUMBER
            filters = arrayOf(InputFilter.LengthFilter(number))
            // Invisible but touchable: added last at full size, it lies over the row and takes the
            // taps.
            alpha = 0f
            isCursorVisible = false
        }
        addView(row)
        addView(editText, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        editText.doAfterTextChanged { text ->
            val code = text.toString()
            // Box i shows character i or nothing, so with 4 boxes "12" fills two boxes and blanks
            // two.
            boxes.forEachIndexed { i, box -> box.text = code.getOrNull(i)?.toString() ?: "" }
            listener?.onTextChange(this, code)
            // The length filter stops the code at number characters, so this is reached when the
            // last box fills.
            if (code.length == number) {
                listener?.onComplete(this, code)
                listener?.onFinish(this, code)
            }
        }
    }

    fun setOnCodeFinishListener(listener: OnCodeFinishListener) {
        this.listener = listener
    }

    fun clear() {
        editText.setText("")
        if (boxBg != 0) boxes.forEach { it.setBackgroundResource(boxBg) }
    }

    fun clearCode() = clear()

    /**
     * Shows every box on the given background, as after a wrong code.
     */
    fun setInputErrorBg(drawableRes: Int) {
        boxes.forEach { it.setBackgroundResource(drawableRes) }
    }

    interface OnCodeFinishListener {
        fun onTextChange(view: View?, content: String?) {}

        fun onComplete(view: View?, content: String?) {}

        fun onFinish(view: View?, content: String?) {}
    }
}
