/*
 * Lays out online class orders as five status pages in a ViewPager, with a horizontal RecyclerView
 * of tab chips acting as the tab bar above it. initData reads the starting page from the
 * "indexPage" argument and builds five pages and five tabs in the same order, so tab id i opens
 * pager page i. It then routes tab clicks to onTabItemClick. selectedIndex is the shared state: it
 * records the page shown, so a click on the current tab does nothing. Counts for the first and
 * third tabs come from the view model's observed offline trainee count, which onResume fetches
 * again each time the fragment resumes.
 */
package com.prilalin.aobama.ui.home.studyPage

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.chad.library.adapter.base.BaseQuickAdapter
import com.prilalin.aobama.base.BaseVMFragment
import com.prilalin.aobama.databinding.FragmentOnLineClassOrderBinding
import com.prilalin.aobama.ui.adapter.MyBaseFragmentPagerAdapter
import com.prilalin.aobama.ui.adapter.OnLinClassOrderAdapter
import com.prilalin.aobama.ui.rainingcamp.subpage.AlternateInvalidFragment
import com.prilalin.aobama.ui.rainingcamp.subpage.ClassHasBegunFragment
import com.prilalin.aobama.ui.rainingcamp.subpage.UnelectedPeriodFragment
import com.prilalin.aobama.viewmodel.ColumnViewModel
import com.prilalin.aobama.widget.HorizontalSpacesItemDecoration
import com.prilalin.library.data.OnLinClassOrderBean
import unnamed.linear

class OnLinClassOrderFragment :
    BaseVMFragment<ColumnViewModel, FragmentOnLineClassOrderBinding>() {
    /**
     * Pager page and tab id currently shown; set from the argument in initData and from the
     * clicked tab's id in onTabItemClick.
     */
    private var selectedIndex = 0
    companion object {
        /**
         * indexPage is the pager position to open first, 0 to 4, and initData reads it back under
         * the same key.
         */
        fun newInstance(indexPage: Int = 0): OnLinClassOrderFragment {
            return OnLinClassOrderFragment().apply {
                arguments = Bundle().apply {
                    putInt("indexPage", indexPage)
                }
            }
        }
    }

    /**
     * Compares the clicked tab's id with selectedIndex, so tapping the tab already shown leaves
     * the pager and tabs untouched. Otherwise it moves the pager to that id and rewrites every tab
     * so that only the clicked position has isChoose true. Calling set for each index is what
     * makes the adapter redraw each chip.
     */
    private fun onTabItemClick(adapter: BaseQuickAdapter<OnLinClassOrderBean, *>, view: View, position: Int) {
        val data = adapter.getItem(position) as? OnLinClassOrderBean ?: return

        if (data.id != selectedIndex) {
            selectedIndex = data.id
            binding.mViewPager.currentItem = selectedIndex
            for ((index, item) in adapter.items.withIndex()) {
                val tabBean = item as OnLinClassOrderBean
                tabBean.isChoose = position == index
                adapter.set(index, tabBean)
            }
        }
    }

    /**
     * 每页加入一个fragment，展示不同状态的列表展示
     */
    override fun initData() {
        selectedIndex = requireArguments().getInt("indexPage", 0)

        val mViewPager = binding.mViewPager
        val fragments = arrayListOf<Fragment>()
        fragments += AlternateInvalidFragment.newInstance(0)
        fragments += ClassHasBegunFragment.newInstance(0)
        fragments += UnelectedPeriodFragment.newInstance()
        fragments += ClassHasBegunFragment.newInstance(1)
        fragments += AlternateInvalidFragment.newInstance(1)

        val adapter =
            MyBaseFragmentPagerAdapter(fragments, childFragmentManager)
        // A limit equal to the page count keeps all five pages alive instead of recreating them
        // when the user switches away.
        mViewPager.offscreenPageLimit = fragments.size
        mViewPager.adapter = adapter
        mViewPager.currentItem = selectedIndex

        val mAdapter = OnLinClassOrderAdapter()
        val mTabRecyclerView = binding.mTabRecyclerView
        mTabRecyclerView.linear(0)
        mTabRecyclerView.addItemDecoration(HorizontalSpacesItemDecoration(8))
        mTabRecyclerView.adapter = mAdapter
        mAdapter.submitList(createTabs(selectedIndex))

        mAdapter.setOnItemClickListener(::onTabItemClick)

        // Index 0 takes replenishCnt and index 2 takes unselectCnt, while the other three tabs
        // keep the 0 from createTabs; getItem yields null for a missing position, which skips that
        // update.
        viewModel.getOfflineTraineeCount().observe(this) {
            mAdapter.getItem(0)?.also { item ->
                item.numb = it.replenishCnt
                mAdapter.set(0, item)
            }

            mAdapter.getItem(2)?.also { item ->
                item.numb = it.unselectCnt
                mAdapter.set(2, item)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        viewModel.fetchOfflineTraineeCount()
    }

    /**
     * Example: selectIndex 2 builds tabs with ids 0 to 4 where only the third is marked chosen,
     * matching the page opened by newInstance(2). Ids must equal pager positions because
     * onTabItemClick passes the id straight to currentItem.
     */
    private fun createTabs(selectIndex: Int): ArrayList<OnLinClassOrderBean> {
        val list = arrayListOf<OnLinClassOrderBean>()
        // 候补
        list += OnLinClassOrderBean(0, "候补", selectIndex == 0, 0)
        list += OnLinClassOrderBean(1, "待上课", selectIndex == 1, 0)
        list += OnLinClassOrderBean(2, "未选期", selectIndex == 2, 0)
        list += OnLinClassOrderBean(3, "已上课", selectIndex == 3, 0)
        list += OnLinClassOrderBean(4, "已取消", selectIndex == 4, 0)
        return list
    }

    override fun createViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentOnLineClassOrderBinding {
        return FragmentOnLineClassOrderBinding.inflate(layoutInflater)
    }
}
