/*
 * Child 0 is always the title view added in init, and every setData rebuilds only the rows after
 * it, so setTitle and setData can be called in any order.
 */
package com.prilalin.aobama.ui.view

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView
import com.pelvovel.repository.bean.bean.GuessYouLikeBean
import com.prilalin.aobama.utils.UIHelper

/**
 * A title over one row per recommended course (its title and price); a row opens that course.
 */
class GuessLikeView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    private val titleView = TextView(context)

    init {
        orientation = VERTICAL
        addView(titleView)
    }

    fun setTitle(title: String) {
        titleView.text = title
    }

    fun setData(list: ArrayList<GuessYouLikeBean>) {
        // Drops every row after the title so repeated calls don't stack rows; the title keeps
        // childCount at least 1.
        removeViews(1, childCount - 1)
        list.forEach { item ->
            addView(TextView(context).apply {
                // A null title or price shows as empty text rather than "null".
                text = "${item.title.orEmpty()}  ${item.price.orEmpty()}"
                setOnClickListener { UIHelper.gotoCourseIntroActivity(context, item.productId) }
            })
        }
    }
}
