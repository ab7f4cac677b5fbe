/*
 * Shows a live collection's header and two pages, the introduction and the schedule. initView
 * reads the collection id and the start page from the "bundle" extra, observes liveDetail, then
 * asks the view model to fetch. Each update refills the header. The pages are built only on the
 * first update, because the introduction page needs the detail's brief.
 */
package com.prilalin.aobama.ui.live

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.prilalin.aobama.base.BaseVMActivity
import com.prilalin.aobama.databinding.ActivityLiveDetailsBinding
import com.prilalin.aobama.ui.live.fargment.LiveArrangementFragment
import com.prilalin.aobama.ui.live.fargment.LiveIntroductionFragment
import com.prilalin.aobama.viewmodel.LiveViewModel
import com.prilalin.library.widget.MyBaseFragmentPagerAdapter
import unnamed.ImageLoadUtils

/**
 * Live collection details: cover, title and reservation count, with the collection's introduction
 * and its schedule of lives as two pages. The "isLocationLiveArrange" extra opens the schedule.
 */
class LiveDetailsActivity : BaseVMActivity<LiveViewModel, ActivityLiveDetailsBinding>() {

    private var collectionId = 0

    override fun inflateBinding() = ActivityLiveDetailsBinding.inflate(layoutInflater)

    override fun initView(savedInstanceState: Bundle?) {
        val bundle = intent.getBundleExtra("bundle")
        // A missing bundle or key leaves the id at 0, and that id is still fetched.
        collectionId = bundle?.getInt("collectionId", 0) ?: 0
        val openSchedule = bundle?.getBoolean("isLocationLiveArrange", false) ?: false
        binding.imageBack.setOnClickListener { finish() }
        binding.mRelativeLiveIntroduce.setOnClickListener { selectPage(0) }
        binding.mRelativeLiveBroadcast.setOnClickListener { selectPage(1) }
        mViewModel.liveDetail.observe(this) { detail ->
            binding.tvTitle.text = detail.title
            binding.tvReservationNumber.text = detail.reserveCount.toString()
            ImageLoadUtils.loadImage(binding.imageTop, detail.banner, false)
            // The adapter is set only once, so later emissions of liveDetail refresh the header
            // alone, and the pages and the page the user is on stay as they are.
            if (binding.mViewPager.adapter == null) {
                val pages = arrayListOf<Fragment>(
                    LiveIntroductionFragment.create(detail.liveCollectionBrief),
                    LiveArrangementFragment.newInstance(collectionId)
                )
                binding.mViewPager.adapter = MyBaseFragmentPagerAdapter(pages, supportFragmentManager)
                // The start page is applied only once the pager has its pages.
                selectPage(if (openSchedule) 1 else 0)
            }
        }
        mViewModel.fetchLiveDetail(this, collectionId)
    }

    /**
     * Moves the pager and shows the underline of the matching tab: 0 is the introduction and 1 the
     * schedule. Any other index hides both underlines.
     */
    private fun selectPage(index: Int) {
        binding.mViewPager.currentItem = index
        binding.bgViewLiveIntroduce.visibility = if (index == 0) View.VISIBLE else View.INVISIBLE
        binding.bgViewLiveBroadcast.visibility = if (index == 1) View.VISIBLE else View.INVISIBLE
    }
}
