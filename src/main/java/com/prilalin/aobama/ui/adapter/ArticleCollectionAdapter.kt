/*
 * Shows collected articles in three row kinds, chosen by each item's isValid value. Type 0 is a
 * greyed row saying the article was taken down, type 1 is a swipeable row with share and delete
 * actions, and type 2 is a header row that binds nothing. All swipe rows share one
 * LeftSlideHelper. Each bind attaches the row's scroll view to that helper and resets it, and
 * recycling closes the row. Share and delete taps call deleteOrShare with the row position and an
 * action code, then close the row.
 */
package com.prilalin.aobama.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseMultiItemAdapter
import com.prilalin.aobama.R
import com.prilalin.aobama.databinding.LayoutAritcleItemViewBinding
import com.prilalin.aobama.databinding.LayoutAritcleValidItemViewBinding
import com.prilalin.aobama.databinding.LayoutCartInvalidItemHeadBinding
import com.prilalin.library.data.HotArticleItemBean
import com.prilalin.library.leftSlideScrollView.LeftSlideHelper
import unnamed.click

/**
 * deleteOrShare receives the bound position, an action code (100 from the share label, 200 from
 * the delete label) and the item.
 */
class ArticleCollectionAdapter(private val deleteOrShare: (Int, Int, HotArticleItemBean) -> Unit) : BaseMultiItemAdapter<HotArticleItemBean>() {

    class ValidCollectArticleVH(val binding: LayoutAritcleItemViewBinding) : RecyclerView.ViewHolder(binding.root)
    class ValidCollectArticleValidVH(val binding: LayoutAritcleValidItemViewBinding) : RecyclerView.ViewHolder(binding.root)
    class FailureCollectHeadVH(val binding: LayoutCartInvalidItemHeadBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * One helper instance is created on first use and serves every swipe row this adapter binds.
     */
    private val leftSlideUtils by lazy { LeftSlideHelper() }

    init {
        // Type 0 uses the non-swipeable binder for articles that are no longer available.
        addItemType(0, InvalidArticleBinder())
        addItemType(1, object : BaseMultiItemAdapter.OnMultiItemAdapterListener<HotArticleItemBean, ValidCollectArticleVH> {
            override fun onCreate(context: Context, parent: ViewGroup, viewType: Int): ValidCollectArticleVH {
                val binding = LayoutAritcleItemViewBinding.inflate(LayoutInflater.from(context), parent, false)
                return ValidCollectArticleVH(binding)
            }

            override fun onBind(holder: ValidCollectArticleVH, position: Int, item: HotArticleItemBean?) =
                bindValidArticle(holder, position, item)

            // Builds a fresh binding from itemView instead of using holder.binding, then closes
            // the slide so a reused view never comes back already open.
            override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
                LayoutAritcleItemViewBinding.bind(holder.itemView).run {
                    leftSlideHorizontalScrollView.apply {
                        rollOut = false
                    }
                }
                super.onViewRecycled(holder)
            }

            private fun bindValidArticle(holder: ValidCollectArticleVH, position: Int, item: HotArticleItemBean?) {
                holder.binding.run {
                    // The row is attached first and then reset, so a holder reused from another
                    // position starts closed.
                    leftSlideUtils.attachTo(holder.binding.leftSlideHorizontalScrollView)
                    holder.binding.leftSlideHorizontalScrollView.resetSlide()
                    tvTitle.text = item?.chapterName
                    "${item?.publicDate} | ${item?.studyCnt}人学过 | ${item?.collectCnt}收藏".also { tvContent.text = it }
                    tvSlidingSharing.click {
                        item?.let {
                            // The position is the one captured at bind time, so the callback gets
                            // the index from the last bind of this row.
                            deleteOrShare(position, 100, it)
                            holder.binding.leftSlideHorizontalScrollView.rollOut = false
                        }
                    }
                    // Same flow as share, but with code 200, so the caller can tell the two
                    // actions apart by that number.
                    tvSlideDelete.click {
                        item?.let {
                            deleteOrShare(position, 200, it)
                            holder.binding.leftSlideHorizontalScrollView.rollOut = false
                        }
                    }
                }
            }
        })
        addItemType(2, FailureHeadBinder())
        // The view type is the item's isValid value itself, so that value must be 0, 1 or 2 to
        // reach a registered binder.
        onItemViewType { position, list ->
            list[position].isValid
        }
    }

    /**
     * Registered for type 0; it shows the title in grey with the fixed text "article removed" and
     * attaches no swipe or click handling.
     */
    class InvalidArticleBinder : BaseMultiItemAdapter.OnMultiItemAdapterListener<HotArticleItemBean, ValidCollectArticleValidVH> {
        override fun onCreate(context: Context, parent: ViewGroup, viewType: Int): ValidCollectArticleValidVH {
            val binding = LayoutAritcleValidItemViewBinding.inflate(LayoutInflater.from(context), parent, false)
            return ValidCollectArticleValidVH(binding)
        }

        override fun onBind(holder: ValidCollectArticleValidVH, position: Int, item: HotArticleItemBean?) = bindInvalidArticle(holder, position, item)

        private fun bindInvalidArticle(holder: ValidCollectArticleValidVH, position: Int, item: HotArticleItemBean?) {
            holder.binding.run {
                tvTitle.text = item?.chapterName
                tvTitle.setTextColor(tvTitle.resources.getColor(R.color.color_666666))
                tvContent.text = "文章已下架"
                tvContent.setTextColor(tvContent.resources.getColor(R.color.color_999999))
            }
        }
    }


    /**
     * Registered for type 2; its layout is shown as inflated because bindFailureHead sets nothing.
     */
    class FailureHeadBinder : BaseMultiItemAdapter.OnMultiItemAdapterListener<HotArticleItemBean, FailureCollectHeadVH> {
        override fun onCreate(context: Context, parent: ViewGroup, viewType: Int): FailureCollectHeadVH {
            val binding = LayoutCartInvalidItemHeadBinding.inflate(LayoutInflater.from(context), parent, false)
            return FailureCollectHeadVH(binding)
        }

        override fun onBind(holder: FailureCollectHeadVH, position: Int, item: HotArticleItemBean?) = bindFailureHead(holder, position, item)

        private fun bindFailureHead(holder: FailureCollectHeadVH, position: Int, item: HotArticleItemBean?) {
        }
    }

}
