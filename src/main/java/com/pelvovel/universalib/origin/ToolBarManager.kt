/*
 * Searches a screen's view tree depth-first for its first Toolbar, then lets callers style it
 * through chained setters that each return the same manager. When no Toolbar is found, every
 * setter does nothing but still returns the manager, so a chain never breaks.
 */
package com.pelvovel.universalib.origin

import android.view.View
import android.view.ViewGroup
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat

/**
 * Sets up the first Toolbar found in a screen's content view; its navigation icon goes back.
 */
class ToolBarManager private constructor(private val activity: AppCompatActivity, private val toolbar: Toolbar?) {

    fun setBackgroundColor(@ColorRes color: Int): ToolBarManager {
        toolbar?.setBackgroundColor(ContextCompat.getColor(activity, color))
        return this
    }

    fun setNavigationIcon(@DrawableRes icon: Int): ToolBarManager {
        toolbar?.setNavigationIcon(icon)
        // The icon alone does nothing on a tap, so the listener sends the tap to the activity's
        // back handling.
        toolbar?.setNavigationOnClickListener { activity.onBackPressed() }
        return this
    }

    fun setTitle(title: String): ToolBarManager {
        toolbar?.title = title
        return this
    }

    companion object {
        @JvmStatic
        fun with(activity: AppCompatActivity, contentView: View?): ToolBarManager =
            ToolBarManager(activity, findToolbar(contentView))

        /**
         * Each child's whole subtree is searched before the next child, so a Toolbar nested in an
         * earlier child wins over a later sibling.
         */
        private fun findToolbar(view: View?): Toolbar? = when (view) {
            is Toolbar -> view
            is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { findToolbar(view.getChildAt(it)) }
            else -> null
        }
    }
}
