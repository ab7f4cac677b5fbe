/*
 * Five star glyphs in a row, coloured by setStar; init starts with all of them grey.
 */
package com.prilalin.aobama.ui.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView

/**
 * 课程评分：五颗星，前 star 颗点亮（橙色），其余为灰色。
 */
class CourseStarView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    init {
        orientation = HORIZONTAL
        repeat(5) { addView(TextView(context).apply { text = "★" }) }
        setStar(0)
    }

    fun setStar(star: Int) {
        // Example: setStar(3) lights children 0, 1 and 2. A value of 0 or less lights none, and 5
        // or more lights all five.
        for (i in 0 until childCount) {
            (getChildAt(i) as TextView).setTextColor(if (i < star) Color.parseColor("#FFB400") else Color.parseColor("#DDDDDD"))
        }
    }
}
