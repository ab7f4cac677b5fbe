/*
 * Builds a bottom menu in code rather than from a layout. Callers fill it with transmitMenu and
 * set the listeners before it is shown, because onCreateView reads the title, the entries and the
 * listeners when the view is made. Each entry row then fires both listeners and closes the dialog.
 */
package com.prilalin.aobama.ui.dialog

import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.pelvovel.universalib.origin.view.dialog.BottomUpDialog

/**
 * A bottom menu: a title, one row per entry and a cancel row. A tap on an entry hands its index
 * and its text to the listeners, then closes the menu.
 */
class MenuDialog : BottomUpDialog() {

    private var title = ""
    private val menus = ArrayList<String>()
    private var onMenuClick: ((Int) -> Unit)? = null
    private var onMenuClickV2: ((String) -> Unit)? = null

    /**
     * Copies the entries into its own list and clears it first, so a second call replaces the
     * entries instead of adding to them. Returns this for chaining.
     */
    fun transmitMenu(title: String, menus: List<String>): MenuDialog {
        this.title = title
        this.menus.clear()
        this.menus.addAll(menus)
        return this
    }

    fun setOnMenuClick(listener: (Int) -> Unit) {
        onMenuClick = listener
    }

    fun setOnMenuClickV2(listener: (String) -> Unit) {
        onMenuClickV2 = listener
    }

    override fun getTagName(): String = "MenuDialog"

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = inflater.context
        // This is 16 dp in pixels: at density 2.0, each row gets 32 px on every side.
        val padding = (16 * context.resources.displayMetrics.density).toInt()
        fun row(text: String, color: Int) = TextView(context).apply {
            this.text = text
            gravity = Gravity.CENTER
            setTextColor(color)
            setPadding(padding, padding, padding, padding)
        }
        return LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            setBackgroundColor(Color.WHITE)
            addView(row(title, Color.GRAY))
            menus.forEachIndexed { index, menu ->
                addView(row(menu, Color.BLACK).apply {
                    setOnClickListener {
                        // The index listener runs first, then the text listener; either one may be
                        // unset.
                        onMenuClick?.invoke(index)
                        onMenuClickV2?.invoke(menu)
                        // dismissAllowingStateLoss closes the menu even after the host has saved
                        // its state, where dismiss would throw.
                        dismissAllowingStateLoss()
                    }
                })
            }
            addView(row("取消", Color.GRAY).apply { setOnClickListener { dismissAllowingStateLoss() } })
        }
    }
}
