/*
 * setData builds at most two pages, class codes first, and hands them to the adapter. The tabs,
 * the page callback and setData all pick the selected tab from the type of the page at the current
 * position, not from the index. The class page is always first when present, so the left tab goes
 * to 0; the sign page is always last, so the right tab goes to the last index.
 */
package com.prilalin.aobama.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.viewpager2.widget.ViewPager2
import com.prilalin.aobama.databinding.LayoutQrCodeModuleCourseViewBinding
import com.prilalin.aobama.ui.adapter.QrCodeModuleAdapter
import com.prilalin.library.data.QrCodeModuleBean
import com.prilalin.library.data.TraineeGroupInfoDetailsBean

/**
 * The QR codes of a course service, paged with QrCodeModuleAdapter: the class group codes under
 * the left tab and the sign-in code under the right one. Each page shows only when the service
 * offers it; priorityQrcode 2 opens on the sign-in page.
 */
class QrCodeModuleCourseView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {
    private val binding = LayoutQrCodeModuleCourseViewBinding.inflate(LayoutInflater.from(context), this, true)
    private val adapter = QrCodeModuleAdapter()

    init {
        binding.mViewPager2.adapter = adapter
        binding.mRelativeTabLeft.setOnClickListener { binding.mViewPager2.currentItem = 0 }
        // The last index is the sign page whenever that page exists; the tab is hidden otherwise.
        binding.mRelativeTabRight.setOnClickListener { binding.mViewPager2.currentItem = adapter.items.size - 1 }
        binding.mViewPager2.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            // getOrNull covers an empty list; a null type unselects both tabs.
            override fun onPageSelected(position: Int) = selectTab(adapter.items.getOrNull(position)?.type)
        })
    }

    fun setData(data: TraineeGroupInfoDetailsBean) {
        val pages = ArrayList<QrCodeModuleBean>()
        // Both pages carry the same sign status, parameters, codes and records; only the type
        // differs, 1 for class and 2 for sign.
        if (data.showClassQrcode) pages.add(QrCodeModuleBean(1, data.signStatus, data.signParam, data.qrcodes, data.signRecords))
        if (data.showSignQrcode) pages.add(QrCodeModuleBean(2, data.signStatus, data.signParam, data.qrcodes, data.signRecords))
        // With neither page offered, the whole view is hidden.
        visibility = if (pages.isEmpty()) GONE else VISIBLE
        binding.mRelativeTabLeft.visibility = if (data.showClassQrcode) VISIBLE else GONE
        binding.mRelativeTabRight.visibility = if (data.showSignQrcode) VISIBLE else GONE
        adapter.submitList(pages)
        // For example, with both pages and priorityQrcode 2 it opens on index 1; with only one
        // page, pages.size - 1 is 0. Scrolling is off, so the jump is not animated.
        binding.mViewPager2.setCurrentItem(if (data.priorityQrcode == 2) pages.size - 1 else 0, false)
        // Sets the tab directly because ViewPager2 does not report a selection when the current
        // item stays the same, as when a refresh stays on index 0.
        selectTab(adapter.items.getOrNull(binding.mViewPager2.currentItem)?.type)
    }

    private fun selectTab(type: Int?) {
        // A tab's title is selected and its underline shown only for the current type; INVISIBLE
        // keeps the underline's space so the tabs don't shift.
        binding.tvTabTitleLeft.isSelected = type == 1
        binding.viewLeft.visibility = if (type == 1) VISIBLE else INVISIBLE
        binding.tvTabTitleRight.isSelected = type == 2
        binding.viewRight.visibility = if (type == 2) VISIBLE else INVISIBLE
    }
}
