/*
 * Shows a favourites list of FavoritesPageData in three row kinds, picked by each item's isValid
 * value: 1 is a swipeable valid-goods row, 2 is a header row and 0 is an invalid-goods row. All
 * valid rows share one LeftSlideHelper. Each bind attaches the row's slide view to it and resets
 * the slide, and recycling closes it. Share and delete taps pass the row position, an action code
 * (100 share, 200 delete) and the item to the caller's deleteOrShare, then close the slide.
 */
package com.prilalin.aobama.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseMultiItemAdapter
import com.prilalin.aobama.databinding.LayoutActiveMerchandiseCollectionItemBinding
import com.prilalin.aobama.databinding.LayoutCartInvalidItemHeadBinding
import com.prilalin.aobama.databinding.LayoutDeadGoodsCollectionItemBinding
import com.prilalin.library.data.FavoritesPageData
import com.prilalin.library.leftSlideScrollView.LeftSlideHelper
import unnamed.loadImage
import unnamed.onDebouncedClick

/**
 * The callback gets the bound position, the action code 100 or 200, and the item.
 */
class CollectGoodsAdapter(
    val deleteOrShare: (Int, Int, FavoritesPageData) -> Unit
) : BaseMultiItemAdapter<FavoritesPageData>() {

    /**
     * Created lazily on first bind; a single instance is used by every valid row.
     */
    val leftSlideUtils by lazy { LeftSlideHelper() }

    init {
        addItemType(1, object : BaseMultiItemAdapter.OnMultiItemAdapterListener<FavoritesPageData, ValidCollectCommodityVH> {

            override fun onCreate(
                context: Context,
                parent: ViewGroup,
                viewType: Int
            ): ValidCollectCommodityVH {
                val viewBinding = LayoutActiveMerchandiseCollectionItemBinding.inflate(
                    LayoutInflater.from(context), parent, false
                )
                return ValidCollectCommodityVH(viewBinding)
            }

            // Binds again from itemView to reach the slide view and clears rollOut, so a reused
            // holder never starts with its actions slid open.
            override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
                val layoutActiveOrderItemBinding =
                    LayoutActiveMerchandiseCollectionItemBinding.bind(holder.itemView)
                layoutActiveOrderItemBinding.leftSlideHorizontalScrollView.rollOut = false
                super.onViewRecycled(holder)
            }

            override fun onBind(
                holder: ValidCollectCommodityVH,
                position: Int,
                item: FavoritesPageData?
            ) {
                // The attach and reset run before the null check, so a row with a null item is
                // still registered and reset.
                val leftSlideHorizontalScrollView = holder.binding.leftSlideHorizontalScrollView//左滑view
                leftSlideUtils.attachTo(leftSlideHorizontalScrollView)
                leftSlideHorizontalScrollView.resetSlide()
                if (item == null) return
                val binding = holder.binding
                binding.apply {
                    tvGooddsName.text = item.fullTitle
                    goodsSpecification.text = "${item.favoritesNum}人收藏"//收藏数量
                    //图片
                    imaGoods.loadImage(item.coverImage)
                    //售价
                    tvSellingPrice.text = "￥${item.sellPrice}"
                    //分享
                    tvSlidingSharing.onDebouncedClick {
                        // The position passed is the one captured when this row was bound, not
                        // looked up at tap time.
                        deleteOrShare(
                            position,
                            100,
                            item
                        )
                        // Closing the slide after the callback hides the action buttons again once
                        // the action has been reported.
                        binding.leftSlideHorizontalScrollView.rollOut = false
                    }
                    //删除
                    tvSlideDelete.onDebouncedClick {
                        deleteOrShare(
                            position,
                            200,
                            item
                        )
                        binding.leftSlideHorizontalScrollView.rollOut = false
                    }
                }
            }
        }).addItemType(2, FailureCollectHeadBinder()).addItemType(0, InvalidCollectGoodsBinder()).onItemViewType { position, list ->
            list[position].isValid
        }

    }


    /**
     * The header row's layout is shown as inflated; onBind sets nothing from the item.
     */
    class FailureCollectHeadBinder :
        BaseMultiItemAdapter.OnMultiItemAdapterListener<FavoritesPageData, FailureCollectHeadVH> {

        override fun onCreate(
            context: Context,
            parent: ViewGroup,
            viewType: Int
        ): FailureCollectHeadVH {
            val inflate =
                LayoutCartInvalidItemHeadBinding.inflate(
                    LayoutInflater.from(context),
                    parent,
                    false
                )
            return FailureCollectHeadVH(inflate)
        }

        override fun onBind(
            holder: FailureCollectHeadVH,
            position: Int,
            item: FavoritesPageData?
        ) {

        }

    }

    class FailureCollectHeadVH(viewBinding: LayoutCartInvalidItemHeadBinding) :
        RecyclerView.ViewHolder(viewBinding.root) {
        val binding = viewBinding
    }

    class InvalidCollectGoodsBinder :
        BaseMultiItemAdapter.OnMultiItemAdapterListener<FavoritesPageData, InvalidCollectGoodsVH> {

        override fun onCreate(
            context: Context,
            parent: ViewGroup,
            viewType: Int
        ): InvalidCollectGoodsVH {
            val inflate = LayoutDeadGoodsCollectionItemBinding.inflate(
                LayoutInflater.from(context),
                parent,
                false
            )
            return InvalidCollectGoodsVH(inflate)
        }

        override fun onBind(holder: InvalidCollectGoodsVH, position: Int, item: FavoritesPageData?) {
            // With a null item the recycled views keep whatever title and image they showed
            // before.
            item?.let {
                val binding = holder.binding
                binding.apply {
                    // Invalid rows show only the title and cover image, with no price, count or
                    // slide actions.
                    tvGooddsName.text = it.fullTitle //商品名称
                    imaGoods.loadImage(it.coverImage) //商品图片
                }
            }
        }
    }

    class InvalidCollectGoodsVH(viewBinding: LayoutDeadGoodsCollectionItemBinding) :
        RecyclerView.ViewHolder(viewBinding.root) {
        val binding = viewBinding
    }

    class ValidCollectCommodityVH(viewBinding: LayoutActiveMerchandiseCollectionItemBinding) :
        RecyclerView.ViewHolder(viewBinding.root) {
        val binding = viewBinding
    }
}
