/*
 * Shows one ranking page whose kind comes from the "type" argument set by createFragment. initView
 * picks the matching loader, which enqueues a Retrofit call through one of the ranking callbacks;
 * that callback converts the response into ConvergeBean items and hands them back. The result then
 * splits across two widgets: the first three items fill a three-slot podium through takeTopThree,
 * and the rest go to LeaderboardPageAdapter. Taps on a podium slot or a list row both route
 * through jumpByType, which opens the detail screen for the item's type.
 */
package com.prilalin.aobama.ui.goods.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup

import com.prilalin.aobama.base.BaseVMFragment
import com.prilalin.aobama.databinding.FragmentRankinggListGcBinding
import com.prilalin.aobama.ui.adapter.LeaderboardPageAdapter
import com.prilalin.aobama.utils.JumpUtils
import com.prilalin.aobama.viewmodel.HomeViewModel
import com.prilalin.aobama.widget.SpacesItemDecoration
import com.prilalin.library.data.ConvergeBean
import com.prilalin.library.widget.MultiplyStateView

import unnamed.ApiManager
import unnamed.goneView
import unnamed.hideView
import unnamed.loadBlurImage
import unnamed.setThrottledClick
import unnamed.setupLinearLayout
import unnamed.showView

class RankingListCgFragment : BaseVMFragment<HomeViewModel, FragmentRankinggListGcBinding>() {
    /**
     * Assigned in initView before the click listener and loaders use it; reading it earlier
     * throws.
     */
    private lateinit var mAdapter: LeaderboardPageAdapter

    /**
     * Ranking kind read from the arguments in initView, where 1, 2 and 3 select the column, course
     * and goods branches.
     */
    private var fragmentType: Int = 0

    companion object {
        /**
         * Stores the type under the "type" key that initView reads back.
         */
        fun createFragment(type: Int): RankingListCgFragment {
            val fragment = RankingListCgFragment()
            val bundle = Bundle()
            bundle.putInt("type", type)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun initView() {
        // Defaults to 1 when no "type" entry exists; requireArguments throws if the fragment has
        // no arguments at all. Any value other than 1, 2 or 3 matches no branch below, so nothing
        // is loaded.
        fragmentType = requireArguments().getInt("type", 1)
        binding.mRecyclerView.apply {
            setupLinearLayout(1)
            addItemDecoration(SpacesItemDecoration(0))
            adapter = LeaderboardPageAdapter().also {
                mAdapter = it
            }
        }
        // Rows whose item is null are ignored; any other row opens the detail screen for its type.
        mAdapter.setOnItemClickListener { adapter, _, position ->
            val item = adapter.getItem(position) ?: return@setOnItemClickListener
            jumpByType(item)
        }

        // Each branch first hides the three podium slots, so takeTopThree reveals only as many as
        // there are items. The price labels are shown only in the goods branch.
        when (fragmentType) {
            1 -> {
                binding.tvGoodsPriceOne.hideView()
                binding.tvGoodsPriceTwo.hideView()
                binding.tvGoodsPriceThree.hideView()

                binding.mRelativeTwo.goneView()
                binding.mRelativeOne.goneView()
                binding.mRelativeThree.goneView()

                // An empty result, including the empty list a callback sends on failure, switches
                // to the empty state. With 10 items, indices 0..2 go to the podium and 3..9 (seven
                // rows) go to the list. With three or fewer items the list is cleared and every
                // item goes to the podium.
                loadColumnRanking { cmList ->
                    if (cmList.isNullOrEmpty()) {
                        binding.mMultiStateView.viewState = MultiplyStateView.EMPTY_STATE
                    } else {
                        binding.mMultiStateView.viewState = MultiplyStateView.CONTENT_STATE
                        if (cmList.size > 3) {
                            takeTopThree(cmList.subList(0, 3))
                            // subList gives a view backed by the callback's list, not a copy.
                            mAdapter.submitList(cmList.subList(3, cmList.size))
                        } else {
                            // Passing null clears any rows from an earlier submission.
                            mAdapter.submitList(null)
                            takeTopThree(cmList)
                        }
                    }
                }
            }
            2 -> {
                binding.tvGoodsPriceOne.hideView()
                binding.tvGoodsPriceTwo.hideView()
                binding.tvGoodsPriceThree.hideView()

                binding.mRelativeTwo.goneView()
                binding.mRelativeOne.goneView()
                binding.mRelativeThree.goneView()

                // Same split as the column branch, fed by CourseRankingCallback.
                loadCourseRanking { csList ->
                    if (csList.isNullOrEmpty()) {
                        binding.mMultiStateView.viewState = MultiplyStateView.EMPTY_STATE
                    } else {
                        binding.mMultiStateView.viewState = MultiplyStateView.CONTENT_STATE
                        if (csList.size > 3) {
                            takeTopThree(csList.subList(0, 3))
                            mAdapter.submitList(csList.subList(3, csList.size))
                        } else {
                            mAdapter.submitList(null)
                            takeTopThree(csList)
                        }
                    }
                }
            }
            3 -> {
                binding.tvGoodsPriceOne.showView()
                binding.tvGoodsPriceTwo.showView()
                binding.tvGoodsPriceThree.showView()

                binding.mRelativeTwo.goneView()
                binding.mRelativeOne.goneView()
                binding.mRelativeThree.goneView()

                // Same split again, fed by GoodsRankingCallback; takeTopThree fills the price
                // labels shown above.
                loadGoodsRanking { gsList ->
                    if (gsList.isNullOrEmpty()) {
                        binding.mMultiStateView.viewState = MultiplyStateView.EMPTY_STATE
                    } else {
                        binding.mMultiStateView.viewState = MultiplyStateView.CONTENT_STATE
                        if (gsList.size > 3) {
                            takeTopThree(gsList.subList(0, 3))
                            mAdapter.submitList(gsList.subList(3, gsList.size))
                        } else {
                            mAdapter.submitList(null)
                            takeTopThree(gsList)
                        }
                    }
                }
            }
        }
    }

    override fun createViewBinding(
        inflater: LayoutInflater,
        viewGroup: ViewGroup?
    ): FragmentRankinggListGcBinding {
        // Inflates with the fragment's own layoutInflater; the passed inflater and parent are not
        // used.
        return FragmentRankinggListGcBinding.inflate(layoutInflater)
    }

    private fun loadColumnRanking(callback: (ArrayList<ConvergeBean>) -> Unit) {
        // Sends the fixed arguments shown. ColumnRankingCallback wraps each returned record as a
        // type-1 item and hides the loading dialog before calling back.
        ApiManager.api.getColumnList(
            "1",
            "10",
            null,
            null,
            null,
            null,
            "3",
            null,
            null,
            null
        ).enqueue(ColumnRankingCallback(callback))
    }

    private fun loadCourseRanking(callback: (ArrayList<ConvergeBean>) -> Unit) {
        // CourseRankingCallback turns the response list into type-2 items.
        ApiManager.api.getOfflineCourseList(1, 5, null, null, null, 3, null).enqueue(CourseRankingCallback(callback = callback))
    }

    private fun loadGoodsRanking(callback: (ArrayList<ConvergeBean>) -> Unit) {
        // Takes no query arguments; GoodsRankingCallback wraps each entry as a type-3 item.
        ApiManager.api.getHotGoods()
            .enqueue(GoodsRankingCallback(callback = callback))
    }

    private fun jumpByType(item: ConvergeBean) {
        // Types other than 1, 2 and 3 do nothing.
        when (item.type) {
            //1=专辑,2=课程,3=商品
            1 -> {
                // The column id is passed as text, converted with toString.
                JumpUtils.goColumnDetails(requireContext(), item.column?.id.toString())
            }
            2 -> {
                // Course and goods items without an id return without navigating.
                JumpUtils.goCourseDetails(requireContext(), item.course?.id ?: return)
            }
            3 -> {
                JumpUtils.goGoodsDetails(requireContext(), item.goods?.id ?: return)
            }
        }
    }

    /**
     * 绑定前三个
     */
    private fun takeTopThree(topList: List<ConvergeBean>) {
        // the first item fills the "Two" slot, the second the "One" slot
        for ((index, item) in topList.withIndex()) {
            // Indices past 2 match no branch, so at most three slots are filled. Slots with no
            // item stay gone, as initView left them.
            when (index) {
                0 -> {
                    binding.mRelativeTwo.showView()
                    // The slot's click is bound to this item each time takeTopThree runs.
                    binding.mRelativeTwo.setThrottledClick {
                        jumpByType(item)
                    }
                    when (item.type) {
                        //1=专辑,2=课程,3=商品
                        1 -> {
                            // A null or empty path skips loading and leaves the image view as it
                            // was; otherwise the image is loaded blurred through loadBlurImage
                            // with 16f.
                            item.column?.picPath?.let {
                                if (it.isNotEmpty()) {
                                    binding.imageGoodsTwo.loadBlurImage(it, 16f)
                                }
                            }
                            binding.mGoodsNameTwo.text = item.column?.title
                        }
                        2 -> {
                            item.course?.picPath?.let {
                                if (it.isNotEmpty()) {
                                    binding.imageGoodsTwo.loadBlurImage(it, 16f)
                                }
                            }
                            binding.mGoodsNameTwo.text = item.course?.title
                        }
                        3 -> {
                            item.goods?.mainImage?.let {
                                if (it.isNotEmpty()) {
                                    binding.imageGoodsTwo.loadBlurImage(it, 16f)
                                }
                            }
                            binding.mGoodsNameTwo.text = item.goods?.shortTitle
                            // Slot Two shows the plain sellPrice.
                            binding.tvGoodsPriceTwo.text = "¥${item.goods?.sellPrice}"
                        }
                    }
                }
                // The second item fills the "One" slot with the same per-type rules, apart from
                // goods pricing.
                1 -> {
                    binding.mRelativeOne.showView()
                    binding.mRelativeOne.setThrottledClick {
                        jumpByType(item)
                    }
                    when (item.type) {
                        //1=专辑,2=课程,3=商品
                        1 -> {
                            item.column?.picPath?.let {
                                if (it.isNotEmpty()) {
                                    binding.imageGoodsOne.loadBlurImage(it, 16f)
                                }
                            }
                            binding.mGoodsNameOne.text = item.column?.title
                        }
                        2 -> {
                            item.course?.picPath?.let {
                                if (it.isNotEmpty()) {
                                    binding.imageGoodsOne.loadBlurImage(it, 16f)
                                }
                            }
                            binding.mGoodsNameOne.text = item.course?.title
                        }
                        3 -> {
                            item.goods?.mainImage?.let {
                                if (it.isNotEmpty()) {
                                    binding.imageGoodsOne.loadBlurImage(it, 16f)
                                }
                            }
                            binding.mGoodsNameOne.text = item.goods?.shortTitle
                            // Only this slot prefers a non-empty activity price, shown with a
                            // prefix label; otherwise it falls back to sellPrice like the other
                            // slots.
                            if (item.goods?.activityPrice != null && !item.goods?.activityPrice?.price.isNullOrEmpty()) {
                                binding.tvGoodsPriceOne.text = "特惠价¥${item.goods?.activityPrice?.price}"
                            } else {
                                binding.tvGoodsPriceOne.text = "¥${item.goods?.sellPrice}"
                            }
                        }
                    }
                }
                // The third item fills the "Three" slot with the same per-type rules as slot Two.
                2 -> {
                    binding.mRelativeThree.showView()
                    binding.mRelativeThree.setThrottledClick {
                        jumpByType(item)
                    }
                    when (item.type) {
                        //1=专辑,2=课程,3=商品
                        1 -> {
                            item.column?.picPath?.let {
                                if (it.isNotEmpty()) {
                                    binding.imageGoodsThree.loadBlurImage(it, 16f)
                                }
                            }
                            binding.mGoodsNameThree.text = item.column?.title
                        }
                        2 -> {
                            item.course?.picPath?.let {
                                if (it.isNotEmpty()) {
                                    binding.imageGoodsThree.loadBlurImage(it, 16f)
                                }
                            }
                            binding.mGoodsNameThree.text = item.course?.title
                        }
                        3 -> {
                            item.goods?.mainImage?.let {
                                if (it.isNotEmpty()) {
                                    binding.imageGoodsThree.loadBlurImage(it, 16f)
                                }
                            }
                            binding.mGoodsNameThree.text = item.goods?.shortTitle
                            // Plain sellPrice, as in slot Two.
                            binding.tvGoodsPriceThree.text = "¥${item.goods?.sellPrice}"
                        }
                    }
                }
            }
        }
    }
}
