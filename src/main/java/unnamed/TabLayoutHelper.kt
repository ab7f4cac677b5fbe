package unnamed

import android.content.Context
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.prilalin.aobama.databinding.LayoutTabLayoutBinding

/**
 * Tabs with the custom view layout_tab_layout (a title over an underline image), linked to a
 * ViewPager: a tab tap turns the page, a swipe selects the tab, and the selected tab shows its
 * underline with a bold title.
 */
object TabLayoutHelper {
    @JvmStatic
    fun createTab(tabLayout: TabLayout, context: Context, title: String, selected: Boolean): TabLayout.Tab {
        val view = LayoutTabLayoutBinding.inflate(LayoutInflater.from(context), tabLayout, false)
        view.tabTitle.text = title
        return tabLayout.newTab().setCustomView(view.root).also { mark(it, selected, null, true) }
    }

    @JvmStatic
    fun bindTabLayout(tabLayout: TabLayout, viewPager: ViewPager) = bindViewPager(tabLayout, viewPager)

    /** The colours, when given, tint the selected and the other titles. */
    @JvmStatic
    @JvmOverloads
    fun bindViewPager(tabLayout: TabLayout, viewPager: ViewPager, selectedColor: Int? = null, normalColor: Int? = null, boldSelected: Boolean = true) {
        viewPager.addOnPageChangeListener(TabLayout.TabLayoutOnPageChangeListener(tabLayout))
        tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                viewPager.currentItem = tab.position
                mark(tab, true, selectedColor, boldSelected)
            }

            override fun onTabUnselected(tab: TabLayout.Tab) = mark(tab, false, normalColor, boldSelected)

            override fun onTabReselected(tab: TabLayout.Tab) {}
        })
    }

    private fun mark(tab: TabLayout.Tab, selected: Boolean, color: Int?, boldSelected: Boolean) {
        val view = LayoutTabLayoutBinding.bind(tab.customView ?: return)
        view.tabBottomImage.visibility = if (selected) View.VISIBLE else View.INVISIBLE
        view.tabTitle.typeface = if (selected && boldSelected) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
        color?.let { view.tabTitle.setTextColor(it) }
    }
}

fun TabLayout.createTab(context: Context, title: String, selected: Boolean) = TabLayoutHelper.createTab(this, context, title, selected)

fun setupWithViewPager(tabLayout: TabLayout, viewPager: ViewPager, selectedColor: Int, normalColor: Int, boldSelected: Boolean) =
    TabLayoutHelper.bindViewPager(tabLayout, viewPager, selectedColor, normalColor, boldSelected)
