/*
 * Builds the "all" tab of search results as a vertical list of category sections, one row per
 * SearchResultsAllData entry. onItemViewType first checks each entry with isValidData and routes
 * it to the listener registered for its type, 1 to 5, or to type 0 when the type is unknown or its
 * matching data field is null. Each category listener inflates the same section layout, fills the
 * title and total count, and builds a fresh nested adapter for that category's records. Taps on a
 * nested item open a detail page and then send a click report. The keyword stored by setKeyword is
 * handed to each nested adapter only at bind time, so it should be set before results are
 * submitted.
 */
package com.prilalin.aobama.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseMultiItemAdapter
import com.prilalin.aobama.R
import com.prilalin.aobama.databinding.LayoutPopularGeneralItemBinding
import com.prilalin.aobama.utils.JumpUtils
import com.prilalin.library.data.ColumnChapterVOSBean
import com.prilalin.library.data.GoodsBean
import com.prilalin.library.data.HotArticleItemBean
import com.prilalin.library.data.OverClassItemBean
import com.prilalin.library.data.RecordsBean
import com.prilalin.library.data.SearchResultsAllData

import unnamed.EventTracker
import unnamed.SpanTextBuilder
import unnamed.hide
import unnamed.setupLinearLayout
import unnamed.show

class SearchResultsAllAdapter : BaseMultiItemAdapter<SearchResultsAllData>() {

    /**
     * Search term handed to each nested adapter when a row is bound; it starts empty, and a row
     * already bound keeps the old value until it is bound again.
     */
    private var keyword: String = ""

    /**
     * Registers six view types in one chain; the numbers 0 to 5 here are exactly the values that
     * onItemViewType below can return.
     */
    init {
        // 混合搜索结果类型
        addItemType(0, object : BaseMultiItemAdapter.OnMultiItemAdapterListener<SearchResultsAllData, PopularGeneralModule> {
            override fun onCreate(context: Context, parent: ViewGroup, viewType: Int): PopularGeneralModule {
                val binding = LayoutPopularGeneralItemBinding.inflate(LayoutInflater.from(context), parent, false)
                return PopularGeneralModule(binding)
            }

            // Type 0 rows carry no usable data, so binding only hides the section; clearing also
            // drops any nested adapter left on a recycled holder.
            override fun onBind(holder: PopularGeneralModule, position: Int, item: SearchResultsAllData?) {
                clearModule(holder)
            }

        }).addItemType(1, object : BaseMultiItemAdapter.OnMultiItemAdapterListener<SearchResultsAllData, PopularGeneralModule> {
            override fun onCreate(context: Context, parent: ViewGroup, viewType: Int): PopularGeneralModule {
                val binding = LayoutPopularGeneralItemBinding.inflate(LayoutInflater.from(context), parent, false)
                return PopularGeneralModule(binding)
            }

            override fun onBind(holder: PopularGeneralModule, position: Int, item: SearchResultsAllData?) {
                val module = holder
                // Routing already checked columnData, but binding checks again and hides the row
                // if either the item or its column data is null.
                val data = item ?: return clearModule(module)
                val columnData = data.columnData ?: return clearModule(module)

                module.binding.run {
                    root.show()
                    tvTitle.text = "专栏"
                    // Header count on the right, e.g. a total of 12 renders as 共12条 in the colour
                    // color_222222.
                    SpanTextBuilder.with(tvRightTitle)
                        .append("共" + columnData.total + "条")
                        .setForegroundColor(context.resources.getColor(R.color.color_222222))
                        .create()
                    // The look-all link appears only when the total exceeds 3: a total of 3 hides
                    // it, a total of 4 shows it.
                    if (columnData.total > 3) {
                        mLinearLayoutLookAll.show()
                    } else {
                        mLinearLayoutLookAll.hide()
                    }
                    mRecyclerView.setupLinearLayout(1)
                    // A new nested adapter is built on every bind and replaces the previous one,
                    // so no nested list state carries over between binds of a recycled holder.
                    val batchAdapter = CourseColumnAdapter()
                    batchAdapter.setShowLearnButton(false)//当前全部展示隐藏
                    // position in this handler is the index inside the nested list, not in this
                    // adapter; a null item ends the handler with no navigation and no report.
                    batchAdapter.setOnItemClickListener { adapter, _view, position ->
                        val itemBean = adapter.getItem(position) as RecordsBean? ?: return@setOnItemClickListener
                        // Column taps open the column page by record id, and that id goes in the
                        // second nullable slot of the click report; each other section uses a
                        // different slot.
                        JumpUtils.goColumnDetails(mRecyclerView.context, itemBean.id.toString())

                        // The report runs only after navigation has been started, inside
                        // EventTracker.runSafely under its own label.
                        EventTracker.runSafely("搜索全部专栏点击埋点") {
                            EventTracker.reportSearchResultClick(
                                position, "全部", "专栏",
                                null, itemBean.id.toString(), null, null, null
                            )
                        }
                    }
                    mRecyclerView.adapter = batchAdapter

                    // The keyword is read from the outer adapter at this moment, so it is whatever
                    // the last setKeyword call stored before this bind.
                    batchAdapter.setKeyword(this@SearchResultsAllAdapter.keyword)

                    batchAdapter.submitList(columnData.records)

                }
            }
        }).addItemType(2, object : BaseMultiItemAdapter.OnMultiItemAdapterListener<SearchResultsAllData, PopularGeneralModule> {
            override fun onCreate(context: Context, parent: ViewGroup, viewType: Int): PopularGeneralModule {
                val binding = LayoutPopularGeneralItemBinding.inflate(LayoutInflater.from(context), parent, false)
                return PopularGeneralModule(binding)
            }

            override fun onBind(holder: PopularGeneralModule, position: Int, item: SearchResultsAllData?) {
                val module = holder
                val data = item ?: return clearModule(module)
                val courseData = data.courseData ?: return clearModule(module)

                module.binding.run {
                    root.show()
                    tvTitle.text = "课程"
                    SpanTextBuilder.with(tvRightTitle)
                        .append("共" + courseData.totalSize + "条")
                        .setForegroundColor(context.resources.getColor(R.color.color_222222))
                        .create()
                    // Courses use totalSize rather than total, with the same threshold of 3 for
                    // the look-all link.
                    if (courseData.totalSize > 3) {
                        mLinearLayoutLookAll.show()
                    } else {
                        mLinearLayoutLookAll.hide()
                    }
                    mRecyclerView.setupLinearLayout(1)
                    val courseCampAdapter = OverClassCampAdapter()
                    courseCampAdapter.setOnItemClickListener { adapter, _view, position ->
                        val itemBean = adapter.getItem(position) as OverClassItemBean? ?: return@setOnItemClickListener
                        // Course taps open the course page by id and put the id in the first
                        // nullable slot of the report.
                        JumpUtils.goCourseDetails(mRecyclerView.context, itemBean.id)

                        EventTracker.runSafely("搜索全部课程点击埋点") {
                            EventTracker.reportSearchResultClick(
                                position, "全部", "课程",
                                itemBean.id.toString(), null, null, null, null
                            )
                        }
                    }
                    mRecyclerView.adapter = courseCampAdapter
                    courseCampAdapter.setKeyword(this@SearchResultsAllAdapter.keyword)

                    courseCampAdapter.submitList(courseData.list)
                }
            }

        }).addItemType(3, object : BaseMultiItemAdapter.OnMultiItemAdapterListener<SearchResultsAllData, PopularGeneralModule> {
            override fun onCreate(context: Context, parent: ViewGroup, viewType: Int): PopularGeneralModule {
                val binding = LayoutPopularGeneralItemBinding.inflate(LayoutInflater.from(context), parent, false)
                return PopularGeneralModule(binding)
            }

            override fun onBind(holder: PopularGeneralModule, position: Int, item: SearchResultsAllData?) {
                val module = holder
                // Unlike the other sections, this branch does not return early on null data: it
                // still shows the row, sets the title and binds a nested adapter with whatever
                // data?.goodsData?.list yields.
                val data = item

                module.binding.run {
                    root.show()
                    tvTitle.text = "商品"
                    SpanTextBuilder.with(tvRightTitle)
                        .append("共" + data?.goodsData?.totalSize + "条")
                        .setForegroundColor(context.resources.getColor(R.color.color_222222))
                        .create()
                    // 无商品数据时保持“查看全部”原状态
                    val goodsData = data?.goodsData
                    if (goodsData != null) {
                        if (goodsData.totalSize > 3) {
                            mLinearLayoutLookAll.show()
                        } else {
                            mLinearLayoutLookAll.hide()
                        }
                    }
                    mRecyclerView.setupLinearLayout(1)
                    val batchAdapter = SearchGoodsResultAdapter()
                    mRecyclerView.adapter = batchAdapter
                    batchAdapter.setOnItemClickListener { adapter, _view, position ->
                        val itemBean = adapter.getItem(position) as GoodsBean.GoodsData? ?: return@setOnItemClickListener
                        // Goods taps open the goods page by id and report that id in the third
                        // nullable slot.
                        JumpUtils.goGoodsDetails(mRecyclerView.context, itemBean.id)

                        EventTracker.runSafely("搜索全部商品点击埋点") {
                            EventTracker.reportSearchResultClick(
                                position, "全部", "商品",
                                null, null, itemBean.id.toString(), null, null
                            )
                        }
                    }
                    batchAdapter.setKeyword(this@SearchResultsAllAdapter.keyword)

                    batchAdapter.submitList(data?.goodsData?.list)
                }

            }

        }).addItemType(4, object : BaseMultiItemAdapter.OnMultiItemAdapterListener<SearchResultsAllData, PopularGeneralModule> {
            override fun onCreate(context: Context, parent: ViewGroup, viewType: Int): PopularGeneralModule {
                val binding = LayoutPopularGeneralItemBinding.inflate(LayoutInflater.from(context), parent, false)
                return PopularGeneralModule(binding)
            }

            override fun onBind(holder: PopularGeneralModule, position: Int, item: SearchResultsAllData?) {
                val module = holder
                val data = item ?: return clearModule(module)
                val audioData = data.audioData ?: return clearModule(module)

                module.binding.run {
                    root.show()
                    tvTitle.text = "音视频"
                    SpanTextBuilder.with(tvRightTitle)
                        .append("共" + audioData.totalSize + "条")
                        .setForegroundColor(context.resources.getColor(R.color.color_222222))
                        .create()
                    if (audioData.totalSize > 3) {
                        mLinearLayoutLookAll.show()
                    } else {
                        mLinearLayoutLookAll.hide()
                    }
                    mRecyclerView.setupLinearLayout(1)
                    val batchAdapter = SearchAudioAdapter()
                    mRecyclerView.adapter = batchAdapter

                    batchAdapter.setKeyword(this@SearchResultsAllAdapter.keyword)

                    // Here the list is submitted before the click listener is attached; the
                    // listener is only consulted when the user taps an item.
                    batchAdapter.submitList(audioData.list)
                    batchAdapter.setOnItemClickListener { adapter, _view, position ->
                        val itemBean = adapter.getItem(position) as ColumnChapterVOSBean? ?: return@setOnItemClickListener
                        // Audio taps open the chapter play page by id and report it in the fourth
                        // nullable slot, labelled 音频 while the section title reads 音视频.
                        JumpUtils.goChapterPlayPage(mRecyclerView.context, itemBean.id.toString())

                        EventTracker.runSafely("搜索全部音频点击埋点") {
                            EventTracker.reportSearchResultClick(
                                position, "全部", "音频",
                                null, null, null, itemBean.id.toString(), null
                            )
                        }
                    }

                }

            }

        }).addItemType(5, object : BaseMultiItemAdapter.OnMultiItemAdapterListener<SearchResultsAllData, PopularGeneralModule> {
            override fun onCreate(context: Context, parent: ViewGroup, viewType: Int): PopularGeneralModule {
                val binding = LayoutPopularGeneralItemBinding.inflate(LayoutInflater.from(context), parent, false)
                return PopularGeneralModule(binding)
            }

            override fun onBind(holder: PopularGeneralModule, position: Int, item: SearchResultsAllData?) {
                val module = holder
                val data = item ?: return clearModule(module)
                val articleData = data.articleData ?: return clearModule(module)

                module.binding.run {
                    root.show()
                    tvTitle.text = "文章"
                    SpanTextBuilder.with(tvRightTitle)
                        .append("共" + articleData.totalSize + "条")
                        .setForegroundColor(context.resources.getColor(R.color.color_222222))
                        .create()
                    if (articleData.totalSize > 3) {
                        mLinearLayoutLookAll.show()
                    } else {
                        mLinearLayoutLookAll.hide()
                    }
                    mRecyclerView.setupLinearLayout(1)
                    val batchAdapter = ArticleSearchAdapter()
                    batchAdapter.setKeyword(this@SearchResultsAllAdapter.keyword)
                    // This section submits its list before attaching the adapter to the
                    // RecyclerView, the reverse of the order used by the other sections.
                    batchAdapter.submitList(articleData.list)
                    mRecyclerView.adapter = batchAdapter
                    batchAdapter.setOnItemClickListener { adapter, _view, position ->
                        val itemBean = adapter.getItem(position) as HotArticleItemBean? ?: return@setOnItemClickListener
                        // Articles are identified by chapterId rather than id, both for the detail
                        // page and for the fifth nullable report slot.
                        JumpUtils.goArticlesDetails(mRecyclerView.context, itemBean.chapterId.toString())
                        EventTracker.runSafely("搜索全部文章点击埋点") {
                            EventTracker.reportSearchResultClick(
                                position, "全部", "文章",
                                null, null, null, null, itemBean.chapterId.toString()
                            )
                        }
                    }
                }

            }

        }).onItemViewType { index, list ->
            // 数据缺失的条目按类型0处理（隐藏）
            val item = list.getOrNull(index)
            // Example: an entry of type 2 whose courseData is null, or an index past the end of
            // the list, yields 0 and therefore a hidden row.
            val validItem = if (isValidData(item)) item else null
            validItem?.type ?: 0
        }
    }

    /**
     * Checks that the field matching the entry's type is present; a null entry, a null type or any
     * type outside 1 to 5 gives false.
     */
    private fun isValidData(data: SearchResultsAllData?): Boolean {
        return when (data?.type) {
            1 -> data?.columnData != null
            2 -> data?.courseData != null
            3 -> data?.goodsData != null
            4 -> data?.audioData != null
            5 -> data?.articleData != null
            else -> false
        }
    }


    /**
     * Single holder shared by all six view types; it keeps the binding so both the binders and
     * clearModule can reach the section views directly.
     */
    class PopularGeneralModule(viewBinding: LayoutPopularGeneralItemBinding) :
        RecyclerView.ViewHolder(viewBinding.root) {
        val binding: LayoutPopularGeneralItemBinding = viewBinding
    }

    // 清空并隐藏整个模块
    private fun clearModule(module: PopularGeneralModule) {
        module.binding.run {
            tvTitle.text = ""
            tvRightTitle.text = ""
            mLinearLayoutLookAll.hide()
            // Detaching the nested adapter stops a hidden recycled row from keeping the list of
            // the section it showed before.
            mRecyclerView.adapter = null
            root.hide()
        }
    }

    /**
     * Only stores the term; rows already on screen keep their old keyword until they are bound
     * again, so call this before submitting results or rebind afterwards.
     */
    fun setKeyword(keyword: String) {
        this.keyword = keyword
    }

    companion object
}
