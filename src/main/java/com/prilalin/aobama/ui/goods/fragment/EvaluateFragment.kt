/*
 * Shows a paged list of comments for one item, with a header for choosing the sort order and
 * showing the score, and lets the user like or unlike a comment. newInstance packs the arguments
 * that initView reads back. initView then wires the adapters to the observers of the view model,
 * and lazyLoad sends the first page request. Every request goes through viewModel.fetchGoodsByIds
 * with the current evaluationType, goodsId and page. Results arrive through basePaging, which
 * fills the list, sets the end-of-paging state and, online, asks for the score. Sort clicks reset
 * page to 1, and like clicks store the clicked position so the actionCode observer can update that
 * row.
 */
package com.prilalin.aobama.ui.goods.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseSingleItemAdapter
import com.chad.library.adapter.base.QuickAdapterHelper
import com.chad.library.adapter.base.loadState.trailing.TrailingLoadStateAdapter
import com.prilalin.aobama.R
import com.prilalin.aobama.base.BaseVMFragment
import com.prilalin.aobama.databinding.FragmentEvaluateBinding
import com.prilalin.aobama.databinding.LayoutHeaderEvaluateViewBinding
import com.prilalin.aobama.enumeration.GoodsTypeEnum
import com.prilalin.aobama.ui.adapter.EvaluateAdapter
import com.prilalin.aobama.viewmodel.GoodsViewModel
import com.prilalin.library.data.BasePaging
import com.prilalin.library.data.GoodsCommentItem
import com.prilalin.library.data.GoodsCommentScoreBean
import com.prilalin.library.widget.MultiplyStateView
import unnamed.DensityUtils
import unnamed.EventTracker
import unnamed.ViewGone
import unnamed.ViewVisibility
import unnamed.setupLinearLayout

class EvaluateFragment : BaseVMFragment<GoodsViewModel, FragmentEvaluateBinding>() {
    override fun createViewBinding(
        inflater: LayoutInflater,
        root: ViewGroup?,
    ): FragmentEvaluateBinding {
        return FragmentEvaluateBinding.inflate(layoutInflater)
    }

    companion object {
        /**
         * All four values are stored only when id is non-null. With a null id the bundle stays
         * empty, so initView reads an empty goodsId and lazyLoad shows the empty state without
         * fetching.
         */
        fun newInstance(
            id: String?,
            isOffLine: Boolean = false,
            title: String,
            typeCode: String,
        ): EvaluateFragment {
            val fragment = EvaluateFragment()
            val bundle = Bundle()
            if (id != null) {
                bundle.putString("goodsId", id)
                bundle.putString("title", title)
                bundle.putString("typeCode", typeCode)
                bundle.putBoolean("isOffLine", isOffLine)
            }
            fragment.arguments = bundle
            return fragment
        }
    }

    private lateinit var helper: QuickAdapterHelper
    private lateinit var mAdapter: EvaluateAdapter
    private var goodsId = ""
    private var title = ""
    private var typeCode = ""
    private var offLine = false
    /**
     * Adapter position of the last comment whose like was clicked. It is kept from onLikeClick
     * until the actionCode observer applies the result.
     */
    private var position = 0
    private lateinit var mHeaderAdapter: EvaluateHeaderAdapter
    private var paging: BasePaging<GoodsCommentItem>? = null
    /**
     * The two sort orders are 1 and 2: in the header, 1 highlights the hottest tab and 2
     * highlights the latest tab.
     */
    private var evaluationType = 2
    /**
     * Pages count from 1. Page 1 replaces the list and every higher page appends to it.
     */
    private var page = 1
    private var totalPage = 0
    override fun initView() {

        goodsId = requireArguments().getString("goodsId", "")
        title = requireArguments().getString("title", "")
        typeCode = arguments?.getString("typeCode", "") ?: ""
        offLine = arguments?.getBoolean("isOffLine", false) ?: false
        // Offline goods start on sort 1 and all others start on sort 2.
        evaluationType = if (offLine) {
            1
        } else {
            2
        }

        binding.mEvaRecyclerView.setupLinearLayout(1)
        mAdapter = EvaluateAdapter().apply {
            addOnItemChildClickListener(R.id.mLikeLinear) { adapter, view, position ->
                onLikeClick(adapter, view, position)
            }
        }
        helper =
            QuickAdapterHelper.Builder(mAdapter).setTrailingLoadStateAdapter(object : TrailingLoadStateAdapter.OnTrailingListener {
                override fun onLoad() {
                    // page is raised before the request, so onFailRetry below asks for that same
                    // page number again.
                    page++
                    viewModel.fetchGoodsByIds(
                        evaluationType,
                        goodsId,
                        page
                    )

                }

                override fun onFailRetry() {
                    viewModel.fetchGoodsByIds(
                        evaluationType,
                        goodsId,
                        page
                    )
                }

            }).build()

        binding.mEvaRecyclerView.adapter = helper.adapter
        mHeaderAdapter = EvaluateHeaderAdapter()
        mHeaderAdapter.setSortType(evaluationType)
        mHeaderAdapter.item = GoodsCommentScoreBean(0f, 0, offLine)
        // Offline, the header is added at once. Online, it is added only by the score observer
        // once comments exist. The empty check keeps the header from being added twice.
        if (offLine) {
            if (helper.beforeAdapterList.isNullOrEmpty()) {
                helper.addBeforeAdapter(mHeaderAdapter)
            }
        }
        mHeaderAdapter.addOnItemChildClickListener(R.id.tvHottest) { adapter, view, position ->
            onHottestClick(adapter, view, position)
        }
        mHeaderAdapter.addOnItemChildClickListener(R.id.tvLatest) { adapter, view, position ->
            onLatestClick(adapter, view, position)
        }
        // Online, every page result, not just the first, also requests the score again.
        viewModel.basePaging.observe(this) {
            paging = it
            if (!offLine) {
                viewModel.fetchGoodsCommentScore(goodsId)
            }
            totalPage = it.totalPage
            // After a sort click page is 1, so submitList replaces the items of the old order.
            // Loading page 2 appends to them instead.
            if (page > 1) {
                mAdapter.addAll(it.list)
            } else {
                mAdapter.submitList(it.list)
            }
            // With totalPage 3 and page 3, NotLoading(true) marks the end of paging and stops the
            // trailing loader. On page 2, NotLoading(false) lets it load again.
            if (totalPage <= page) {
                helper.trailingLoadState =
                    com.chad.library.adapter.base.loadState.LoadState.NotLoading(
                        true
                    )
            } else {
                helper.trailingLoadState =
                    com.chad.library.adapter.base.loadState.LoadState.NotLoading(
                        false
                    )
            }
            // The state view switches to content or empty from the adapter's items after the
            // update, not from this page's list alone.
            if (!mAdapter.items.isNullOrEmpty()) {
                binding.mMultiStateView.viewState =
                    MultiplyStateView.CONTENT_STATE
            } else {
                binding.mMultiStateView.viewState =
                    MultiplyStateView.EMPTY_STATE
            }
        }

        viewModel.goodsCommentScore.observe(this) {
            // The total count comes from the latest page result. If no page has arrived yet, the
            // score is dropped and the header keeps its old item.
            it.evaluationTotal = paging?.totalSize ?: return@observe
            it.isOffLine = offLine
            mHeaderAdapter.item = it

            // The header is only shown while there are comments
            if (mAdapter.items.isNullOrEmpty()) {
                if (!helper.beforeAdapterList.isNullOrEmpty()) {
                    helper.removeAdapter(mHeaderAdapter)
                }
            } else {
                if (helper.beforeAdapterList.isNullOrEmpty()) {
                    helper.addBeforeAdapter(mHeaderAdapter)
                }
            }
            // Only a fresh first page scrolls back to the top, so appended pages keep the scroll
            // position.
            if (page <= 1) {
                binding.mEvaRecyclerView.smoothScrollToPosition(0)
            }
        }

        // A successful like request toggles the like state of the clicked comment
        viewModel.actionCode.observe(this) {
            if (it == 200) {
                // The like count and the flag flip together: a liked comment with 10 likes becomes
                // an unliked one with 9, and the reverse.
                val item = mAdapter.getItem(position) ?: return@observe
                if (item.userIsLike == 1) {
                    item.likeCount -= 1
                } else {
                    item.likeCount += 1
                }
                if (item.userIsLike == 1) {
                    item.userIsLike = 0
                } else
                    item.userIsLike = 1
                mAdapter.set(position, item)
            }
        }
    }

    private fun onHottestClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Clicking the tab that is already selected does nothing. Otherwise page resets to 1, so
        // the basePaging observer replaces the list rather than appending.
        if (evaluationType == 1) {
            return
        }
        evaluationType = 1
        page = 1
        mHeaderAdapter.setSortType(evaluationType)
        viewModel.fetchGoodsByIds(evaluationType, goodsId, page)
    }

    private fun onLatestClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // This mirrors onHottestClick for sort 2.
        if (evaluationType == 2) {
            return
        }
        evaluationType = 2
        page = 1
        mHeaderAdapter.setSortType(evaluationType)
        viewModel.fetchGoodsByIds(evaluationType, goodsId, page)
    }

    private fun onLikeClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int,
    ) {
        // The position is saved before the request, because actionCode reports only a code and not
        // which comment it belongs to.
        this.position = position
        // If there is no item at that position, no request or event is sent.
        val item = adapter.getItem(position) as GoodsCommentItem? ?: return

        // Sends 2 when the comment is already liked, to remove the like, and 1 to add it. The
        // local state changes only once actionCode reports 200.
        viewModel.likeComment(
            item.id,
            if (item.userIsLike == 1) 2 else 1
        )

        // Report the like ("6") or unlike ("5") event
        if (offLine) {
            // Offline, the event carries the typeCode from the arguments. Online, it always uses
            // the physical commodity type.
            EventTracker.reportContentLike(
                if (item.userIsLike == 1) "5" else "6", title, goodsId, typeCode,
                item.uid.toString(), item.id.toString(), null, null, null, null, null, null
            )
        } else
            EventTracker.reportContentLike(
                if (item.userIsLike == 1) "5" else "6", title, goodsId,
                GoodsTypeEnum.GOODS_PHYSICAL_COMMODITY.type, item.uid.toString(), item.id.toString(),
                null, null, null, null, null, null
            )
    }


    override fun lazyLoad() {
        super.lazyLoad()
        // An empty goodsId, as from newInstance with a null id, shows the empty state instead of
        // requesting page 1.
        if (goodsId.isEmpty()) {
            binding.mMultiStateView.viewState = MultiplyStateView.EMPTY_STATE
        } else {
            viewModel.fetchGoodsByIds(
                evaluationType,
                goodsId,
                page
            )
        }

    }

    /**
     * Header adapter holding one score item. Its look depends on the item's offline flag and on
     * the sort type passed to setSortType.
     */
    class EvaluateHeaderAdapter :
        BaseSingleItemAdapter<GoodsCommentScoreBean, EvaluateHeaderAdapter.VH>() {

        class VH(
            parent: ViewGroup,
            val binding: LayoutHeaderEvaluateViewBinding =
                LayoutHeaderEvaluateViewBinding.inflate(
                    LayoutInflater.from(
                        parent.context
                    ), parent, false
                ),
        ) : RecyclerView.ViewHolder(binding.root)

        override fun onBindViewHolder(
            holder: VH, item: GoodsCommentScoreBean?,
        ) {
            if (item == null) return
            val binding = holder.binding
            /**
             * Offline, the header hides tvAllPj and sets a zero top margin. Online, it moves the
             * bottom section up 8dp, hides mRelativeScore and fills in the total, the score and
             * the rating bar.
             */
            if (item.isOffLine) {
                binding.tvAllPj.ViewGone()
                binding.mBottomRelative.layoutParams = (binding.mBottomRelative
                    .layoutParams as LinearLayout.LayoutParams).apply {
                    topMargin = DensityUtils.dp2px(0)
                }
            } else {

                binding.mBottomRelative.layoutParams = (binding.mBottomRelative
                    .layoutParams as LinearLayout.LayoutParams).apply {
                    topMargin = DensityUtils.dp2px(-8)
                }
                binding.mRelativeScore.ViewGone()
                binding.tvEvaluationTotal.text = "评价(${item.evaluationTotal})"
                binding.tvCompositeScore.text = "综合得分：${item.score}"
                binding.viewRatingBar.setRating(item.score)
            }
            /**
             * position here holds the sort type, not a row. A value of 1 colors tvHottest with
             * color_5475FF, and any other value colors tvLatest. setSortType does not rebind by
             * itself, so the colors change at the next bind.
             */
            if (position == 1) {
                binding.tvHottest.setTextColor(context.resources.getColor(R.color.color_5475FF))
                binding.tvLatest.setTextColor(context.resources.getColor(R.color.color_3B3E4C))
            } else {
                binding.tvHottest.setTextColor(context.resources.getColor(R.color.color_3B3E4C))
                binding.tvLatest.setTextColor(context.resources.getColor(R.color.color_5475FF))
            }
        }

        private var position = 0

        fun setSortType(type: Int) {
            position = type
        }

        override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int) =
            VH(parent)
    }
}
