/*
 * Keeps a position-keyed record of the fragments a FragmentPagerAdapter has currently
 * instantiated. instantiateItem stores each returned fragment, and destroyItem removes it before
 * the superclass tears it down. The fragments field must be assigned before the first page is
 * created.
 */
package com.prilalin.aobama.ui.adapter

import android.util.SparseArray
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import unnamed.Logger

class BaseFragmentPagerAdapter protected constructor(fm: FragmentManager): FragmentPagerAdapter(fm) {

    /**
     * 管理保存的fragments
     */
    lateinit var fragments: SparseArray<Fragment>

    override fun getItem(position: Int): Fragment {
        throw NullPointerException()
    }

    override fun getCount(): Int {
        throw NullPointerException()
    }

    override fun destroyItem(container: ViewGroup, position: Int, item: Any) {
        Logger.d("fragment--> $position")

        fragments.remove(position)
        super.destroyItem(container, position, item)
    }

    override fun instantiateItem(container: ViewGroup, position: Int):  Any {
        val fragment = super.instantiateItem(container, position)
                as Fragment
        // Overwrites any fragment already stored at this position, so the array holds at most one
        // fragment per page.
        fragments.put(position, fragment)
        return fragment
    }
}
