/*
 * Shows the items a coupon applies to, grouped into categories. The coupon id comes from the
 * intent's "bundle" extra and is passed to HomeViewModel.loadCategoryData, and the categories that
 * come back fill a horizontal tab strip. Each tab's nameCode decides, through replaceFragment,
 * which fragment fills mFragmentContainer. Which tab is selected is kept in each
 * CategoryDataItem's isChoose flag: the first item is marked when data arrives, and clicking an
 * unselected tab swaps the fragment and moves the flag. With no categories, a CouponGoodsFragment
 * built with null arguments is shown instead.
 */
package com.prilalin.aobama.ui.coupon

import android.os.Bundle
import androidx.fragment.app.FragmentTransaction
import androidx.recyclerview.widget.RecyclerView
import com.prilalin.aobama.R
import com.prilalin.aobama.base.BaseVMActivity
import com.prilalin.aobama.databinding.ActivitySpecifiedGoodsAvailableBinding
import com.prilalin.aobama.ui.adapter.CouponCategoryAdapter
import com.prilalin.aobama.ui.coupon.fragment.CouponColumnFragment
import com.prilalin.aobama.ui.coupon.fragment.CouponGoodsFragment
import com.prilalin.aobama.ui.coupon.fragment.CouponLineDismissedFragment
import com.prilalin.aobama.ui.coupon.fragment.CouponLiveListFragment
import com.prilalin.aobama.ui.coupon.fragment.CouponPlusVipFragment
import com.prilalin.aobama.viewmodel.HomeViewModel
import com.prilalin.aobama.widget.HorizontalSpacesItemDecoration
import com.prilalin.library.data.CategoryDataItem
import unnamed.gone
import unnamed.setupLinearLayout
import unnamed.visible

class SpecifiedAvailableActivity : BaseVMActivity<HomeViewModel, ActivitySpecifiedGoodsAvailableBinding>() {

    /**
     * Stays 0 when the intent has no "bundle" extra, because Bundle.getInt also returns 0 for a
     * missing key.
     */
    private var couponId: Int = 0
    private var categoryAdapter: CouponCategoryAdapter? = null

    override fun inflateBinding(): ActivitySpecifiedGoodsAvailableBinding {
        return ActivitySpecifiedGoodsAvailableBinding.inflate(layoutInflater)
    }

    override fun isRootPaddingEnabled(): Boolean = false

    /**
     * Maps nameCode to a fragment. OC and TC share CouponLineDismissedFragment and differ only in
     * the first argument (0 vs 1). SV and VC share CouponPlusVipFragment (1 vs 2). PC and any
     * unrecognised code fall through to CouponGoodsFragment.
     */
    fun replaceFragment(categoryDataItem: CategoryDataItem) {
        val fragmentTransaction: FragmentTransaction = supportFragmentManager.beginTransaction()
        // Views are cleared at once, while the replace below only runs after commit() is processed
        // asynchronously.
        binding.mFragmentContainer.removeAllViews()
        when (categoryDataItem.nameCode) {
            "OC" -> {
                fragmentTransaction.replace(
                    R.id.mFragmentContainer,
                    CouponLineDismissedFragment.newInstance(0, categoryDataItem.couponId, categoryDataItem.nameCode)
                )
            }
            "TC" -> {
                fragmentTransaction.replace(
                    R.id.mFragmentContainer,
                    CouponLineDismissedFragment.newInstance(1, categoryDataItem.couponId, categoryDataItem.nameCode)
                )
            }
            "LV" -> {
                fragmentTransaction.replace(
                    R.id.mFragmentContainer,
                    CouponLiveListFragment.newInstance(categoryDataItem.couponId, categoryDataItem.nameCode)
                )
            }
            "SV" -> {
                fragmentTransaction.replace(
                    R.id.mFragmentContainer,
                    CouponPlusVipFragment.newInstance(1, categoryDataItem.couponId, categoryDataItem.nameCode)
                )
            }
            "VC" -> {
                fragmentTransaction.replace(
                    R.id.mFragmentContainer,
                    CouponPlusVipFragment.newInstance(2, categoryDataItem.couponId, categoryDataItem.nameCode)
                )
            }
            "SC" -> {
                fragmentTransaction.replace(
                    R.id.mFragmentContainer,
                    CouponColumnFragment.newInstance(categoryDataItem.couponId, categoryDataItem.nameCode)
                )
            }
            "PC" -> {
                fragmentTransaction.replace(
                    R.id.mFragmentContainer,
                    CouponGoodsFragment.newInstance(categoryDataItem.couponId, categoryDataItem.nameCode)
                )
            }
            else -> {
                fragmentTransaction.replace(
                    R.id.mFragmentContainer,
                    CouponGoodsFragment.newInstance(categoryDataItem.couponId, categoryDataItem.nameCode)
                )
            }
        }
        fragmentTransaction.commit()
    }

    override fun initView(savedInstanceState: Bundle?) {
        // The title string and white background are passed to the base class's toolbar setup.
        initToolBar(binding.includeToolBar, "指定商品", backgroundColor = R.color.color_FFFFFF)
        val bundle = intent.getBundleExtra("bundle")
        if (bundle != null) {
            couponId = bundle.getInt("couponId")
        }
        val mRecyclerViewTab: RecyclerView = binding.mRecyclerViewTab
        categoryAdapter = CouponCategoryAdapter()
        mRecyclerViewTab.setupLinearLayout(RecyclerView.HORIZONTAL)
        mRecyclerViewTab.addItemDecoration(HorizontalSpacesItemDecoration(8))
        mRecyclerViewTab.adapter = categoryAdapter
        // Clicks on the tab that is already chosen do nothing, so tapping it again does not
        // rebuild its fragment.
        categoryAdapter?.setOnItemClickListener { adapter, _, position ->
            val categoryDataItem = adapter.getItem(position) as? CategoryDataItem ?: return@setOnItemClickListener
            if (!categoryDataItem.isChoose) {
                replaceFragment(categoryDataItem)
                // Sets isChoose to true only at the clicked position and false everywhere else,
                // writing each item back so every row is redrawn. For example, a click at position
                // 2 of 4 leaves only item 2 flagged.
                for ((index, categoryDataItem1) in adapter.items.withIndex()) {
                    categoryDataItem1.isChoose = index == position
                    categoryAdapter?.set(index, categoryDataItem1)
                }
            }
        }
        mViewModel.loadCategoryData(couponId)
        // Runs for each categoryData emission. Each time it either shows the fallback goods
        // fragment or resets the tabs to the first category.
        mViewModel.categoryData.observe(this) { categoryDataBean ->
            if (categoryDataBean?.list.isNullOrEmpty()) {
                val fragmentTransaction: FragmentTransaction = supportFragmentManager.beginTransaction()
                fragmentTransaction.replace(
                    R.id.mFragmentContainer,
                    CouponGoodsFragment.newInstance(null, null)
                )
                fragmentTransaction.commit()
            } else {
                // The first category is flagged before submitList, so the adapter receives it
                // already marked as chosen and its fragment is loaded straight away.
                val categoryDataItem = categoryDataBean?.list?.get(0)
                categoryDataItem?.isChoose = true
                categoryAdapter?.submitList(categoryDataBean?.list)
                if (categoryDataItem != null) {
                    replaceFragment(categoryDataItem)
                }
            }
            // Checked after either branch against the adapter's current items. The intro text
            // appears only when there are at least two tabs to choose between.
            categoryAdapter?.items?.let { categoryList ->
                if (categoryList.size > 1) {
                    binding.tvIntro.visible()
                } else {
                    binding.tvIntro.gone()
                }
            }
        }
    }
}
