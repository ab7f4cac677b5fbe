/*
 * Shows one column's summary header and a paged, filterable list of its articles. Clicks,
 * switches, dialogs, search and refresh callbacks first set the shared filter fields (page,
 * articleTypeId, sortId, isCollectFilter, keyword) and then call fetchList, which passes them all
 * to ColumnViewModel.fetchColumnSearch. Results come back through LiveData observers registered in
 * initView: columnMealStatus fills the adapter, columnSummary fills the header and caches the ids
 * the other actions use, and shareLayers opens the share dialog. Collect toggles are tracked by
 * row index, and the response is applied to that row locally instead of reloading the list.
 */
package com.prilalin.aobama.ui.articles

import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import android.graphics.Color
import android.os.Bundle
import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.RelativeLayout
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.prilalin.aobama.R
import com.prilalin.aobama.base.BaseVMActivity
import com.prilalin.aobama.databinding.ActivitySelectedWorksFyBinding
import com.prilalin.aobama.enumeration.JumpCodeEnum
import com.prilalin.aobama.ext.ShareKt
import com.prilalin.aobama.ui.adapter.SelectedTopicsAdapter
import com.prilalin.aobama.ui.dialog.SelectedWorksDialog
import com.prilalin.aobama.utils.JumpUtils
import com.prilalin.aobama.viewmodel.ColumnViewModel
import com.prilalin.library.data.ColumnSummaryBean
import com.prilalin.library.data.HotArticleItemBean
import com.prilalin.library.data.ScreeningBean
import com.prilalin.library.ext.ellipsize
import com.prilalin.library.widget.MultiplyStateView
import com.google.android.material.appbar.AppBarLayout
import unnamed.Logger2
import unnamed.ToastUtils
import unnamed.dpToPx
import unnamed.hide
import unnamed.loadBlurImage
import unnamed.loadImage
import unnamed.setOnSingleClick
import unnamed.setupLinearLayout
import unnamed.show
import unnamed.text

/*
* 各个专栏作品
* */
class SelectedWorksActivity : BaseVMActivity<ColumnViewModel, ActivitySelectedWorksFyBinding>() {
    /**
     * One-based page number. Every new filter, search or refresh sets it back to 1, and onLoadMore
     * increments it.
     */
    private var page: Int = 1
    /**
     * Total page count from the latest list response. It is compared with page to decide whether
     * load-more stays enabled.
     */
    private var totalPage: Int = 0
    private var adapter: SelectedTopicsAdapter? = null//已选课题适配器
    /**
     * Id of the last studied chapter, taken from the summary's userStudy. The start-study button
     * opens this chapter.
     */
    private var chapterId: Int? = null
    /**
     * Set only by the columnSummary observer and used by the list query, the statistics request,
     * the summary refetch and the header jump.
     */
    private var columnId: Int? = null
    /**
     * 0 is the reset value that the search icon restores.
     */
    private var articleTypeId: Int = 0//文章类型Id
    /**
     * null means no sort was chosen. fetchList maps this id to its two sort arguments.
     */
    private var sortId: Int? = null//排序id
    private var isCollectFilter: Boolean = false
    /**
     * Row whose collect request is pending. A second tap before the response arrives overwrites
     * it, so the result is applied to the later row.
     */
    private var collectPosition: Int = 0
    /**
     * Column cover path. When set, it replaces shareLogo in every share dialog, including chapter
     * shares.
     */
    private var picPath: String? = null
    override fun inflateBinding(): ActivitySelectedWorksFyBinding {
        return ActivitySelectedWorksFyBinding.inflate(layoutInflater)
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Captured once so that the search icon can restore the label after a type filter changed
        // it.
        val defaultArticleTypeText = binding.tvArticleType.text
        binding.imageBack.setOnSingleClick {
            finish()
        }
        // Does nothing until a summary has loaded. The share data arrives later through the
        // shareLayers observer.
        binding.imgColumnShare.setOnSingleClick {
            columnSummary?.let {
                val extra = HashMap<String, String?>()
                extra["jumpValue"] = it.columnSummary.id.toString()
                extra["source"] = "0"
                mViewModel.postShareInfo(
                    it.columnSummary.shareCode,
                    JumpCodeEnum.SELECTEDCOLUMN_TYPE.jumpCode,
                    extra,
                    it.columnSummary.title, null, it.columnSummary.picPath, "0"
                )
            }
        }
        binding.mRelativeT.setOnSingleClick {
            columnId?.let { it1 -> JumpUtils.goColumnDetails(this, it1.toString()) }
        }

        binding.tvSorting.setOnSingleClick {
            // Passes the current sortId, or -1 when none is set, as the preselected item. The
            // chosen bean goes through applyScreening, which reloads page 1.
            SelectedWorksDialog.show(
                this,
                binding.mAtLinear,
                2,
                selectedId = sortId ?: -1
            ) {
                applyScreening(it)
            }
        }

        binding.tvArticleType.setOnSingleClick {
            // 请求文稿类型统计数据，返回后弹出筛选框
            mViewModel.fetchColumnStatistics(columnId)
        }


        // The switch's activated state is the source of the collect filter. Each click flips it,
        // copies it into isCollectFilter and reloads page 1 with loading shown.
        isCollectFilter = binding.mSwitchButton.isActivated
        binding.mSwitchButton.setOnClickListener {
            binding.mSwitchButton.isActivated = !binding.mSwitchButton.isActivated
            isCollectFilter = binding.mSwitchButton.isActivated
            page = 1
            fetchList(showLoading = true)
        }
        val mRecyclerView: RecyclerView = binding.mRecyclerView
        mRecyclerView.setupLinearLayout(1)
        adapter = SelectedTopicsAdapter()
        mRecyclerView.adapter = adapter

        adapter?.addOnItemChildClickListener(R.id.imgCollection) { adapter, _, position ->
            collectPosition = position
            val data = adapter.getItem(position) as? HotArticleItemBean
            // The flag sent is the opposite of the current state: isCollect 1 gives 1 xor 1 = 0,
            // and any other value gives 0 xor 1 = 1.
            mViewModel.submitChapterUp(
                data?.chapterId.toString(),
                (if (data?.isCollect == 1) 1 else 0) xor 1
            )
        }

        adapter?.addOnItemChildClickListener(R.id.imgShare) { adapter, _, position ->
            val data = adapter.getItem(position) as? HotArticleItemBean
            val extra = HashMap<String, String?>()
            // If the row is not a HotArticleItemBean, data is null and toString yields the text
            // "null".
            extra["jumpValue"] = data?.chapterId.toString()
            extra["source"] = "0"
            mViewModel.postShareInfo(
                data?.shareCode.toString(),
                JumpCodeEnum.SECTIONCHAPTER_TYPE.jumpCode,
                extra,
                data?.chapterName, null, data?.shareHeadImg, "0"
            )
        }
        adapter?.setOnItemClickListener { adapter, _, position ->
            val data = adapter.getItem(position) as? HotArticleItemBean
            JumpUtils.goArticlesDetails(this, data?.chapterId.toString())
        }
        // Flips isCollect on the remembered row without refetching. The toast appears only when
        // the row was at 0, so only on collecting. For example, 1 becomes 0 silently, and 0
        // becomes 1 with the toast.
        mViewModel.chapterUpResult.observe(this) {
            // 收藏 / 取消收藏成功后，直接对当前项本地取反
            val currentAdapter = adapter ?: return@observe
            val data = currentAdapter.getItem(collectPosition) as? HotArticleItemBean
            data?.let {
                if (it.isCollect == 0) {
                    ToastUtils.showToast("收藏成功")
                }
                it.isCollect = if (it.isCollect == 1) 0 else 1
                // 用整条数据替换该行
                currentAdapter.set(collectPosition, it)
            }
        }
        // Besides filling the header, this caches columnId, picPath and chapterId, which the list
        // query, share and start-study actions read later.
        mViewModel.columnSummary.observe(this, { data ->
            columnSummary = data
            columnId = columnSummary?.columnSummary?.id
            picPath = columnSummary?.columnSummary?.picPath
            chapterId = columnSummary?.userStudy?.columnChapterVO?.id
            binding.mImageBg.loadImage(
                columnSummary?.columnSummary?.picPath.toString()
            )
            binding.imageOver.loadBlurImage(
                columnSummary?.columnSummary?.picPath.toString(), 8f
            )
            binding.tvTitle.text = columnSummary?.columnSummary?.title
            binding.tvJiangShiTuan.text = columnSummary?.columnSummary?.teacherName
            binding.tvIntro.text = columnSummary?.columnSummary?.intro ?: ""
            binding.mUpdateQuantity.text =
                "已更新" + columnSummary?.columnSummary?.chapterCnt + "讲"
            // Only studyProgress 2 shows the last chapter's title and the continue label. Any
            // other value, or a missing userStudy, hides the title.
            if (columnSummary?.userStudy != null && columnSummary!!.userStudy!!.studyProgress == 2) {
                //已开始学习
                binding.tvStudyContent.show()
                binding.tvStudyContent.text = columnSummary?.userStudy!!.columnChapterVO!!.title
                binding.tvStartStudy.text = "继续学习"
            } else {
                binding.tvStudyContent.hide()
                binding.tvStartStudy.text = "开始学习"
            }
        })

        // The type dialog opens only when the statistics have details. A pick updates the label,
        // then applyScreening reloads page 1.
        mViewModel.setStatistics.observe(this) {
            it?.let { statistics ->
                if (!statistics.details.isNullOrEmpty()) {
                    SelectedWorksDialog.show(
                        this,
                        binding.mAtLinear,
                        1,
                        statistics.details,
                        articleTypeId
                    ) {
                        // 选择弹窗内的筛选项，在文稿类型文本框中显示
                        binding.tvArticleType.text = ellipsize(it.name, 6)
                        applyScreening(it)
                    }
                }
            }
        }

        // Page 1 replaces the list and later pages append to it. For example, with totalPage 3,
        // the response for page 3 marks no more data, while the one for page 2 keeps load-more
        // open.
        mViewModel.columnMealStatus.observe(this) {
            totalPage = it?.totalPage ?: 0
            //成功后添加数据
            if (page == 1) {
                adapter?.submitList(it?.list)
            } else {
                it?.list?.let { list -> adapter?.addAll(list) }
            }
            if (totalPage <= page) {
                binding.mSmartRefresh.finishLoadMoreWithNoMoreData()//设置为没有更多数据
            } else {
                binding.mSmartRefresh.setNoMoreData(false)//恢复上啦加载数据
            }
            // The empty state is judged on everything in the adapter, not only on this response.
            // An empty later page therefore keeps the content shown.
            if (adapter?.items.isNullOrEmpty()) {
                binding.mMultiStateView.setViewState(MultiplyStateView.EMPTY_STATE)
            } else {
                binding.mMultiStateView.setViewState(MultiplyStateView.CONTENT_STATE)
            }
        }

        mViewModel.shareLayers.observe(this) { shareLayers ->
            picPath?.let {
                shareLayers.shareLogo = it
            }
            ShareKt.showShareDialog(
                this,
                shareData = shareLayers
            )
        }
        binding.tvStartStudy.setOnSingleClick {
            //开始学习，跳转到上次学习的章节
            chapterId?.let { it1 -> JumpUtils.goArticlesDetails(this, it1.toString()) }
        }
        // Refresh hides search and clears the keyword but keeps the type, sort and collect
        // filters. It reloads page 1 and the summary, and neither call asks for the loading
        // indicator.
        binding.mSmartRefresh.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                if (binding.mLinearSearch.isVisible) {
                    binding.mLinearSearch.hide()
                }
                binding.edtSearch.setText("")
                keyword = null
                //下拉刷新
                page = 1
                fetchList()
                mViewModel.fetchColumnSummary(columnId)
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                //上拉加载更多
                page++
                fetchList()
            }
        })
        // Resets the type, sort and collect filters without fetching. The list reloads only when a
        // search is submitted or closed.
        binding.mImgSearch.setOnClickListener {
            //点击搜索图标,重置筛选条件和开关
            articleTypeId = 0
            binding.tvArticleType.text = defaultArticleTypeText
            sortId = null
            isCollectFilter = false
            binding.mSwitchButton.isActivated = isCollectFilter
            //搜索框已有内容时，收起顶部栏
            if (binding.edtSearch.text().isNotEmpty()) {
                binding.mAppBarLayout.setExpanded(false, true)
            }
            //显示搜索栏
            binding.mLinearSearch.show()
        }
        // Clears the keyword and reloads page 1. The filters that the search icon reset stay
        // reset.
        binding.mImgSearchBack.setOnClickListener {
            //点击搜索返回键
            binding.edtSearch.setText("")
            keyword = null
            binding.mLinearSearch.hide()
            page = 1
            fetchList()
        }

        binding.tvSSearch.setOnSingleClick {
            //点击搜索按钮，进行搜索
            keyword = binding.edtSearch.text()
            page = 1
            //选择的文稿类型不变，选择的排序类型不变
            fetchList(showLoading = true)
        }
        // Reacts to the IME send action or the Enter key. With a key event, it fetches only on
        // ACTION_UP, so a down/up pair searches once, and both events are consumed.
        binding.edtSearch.setOnEditorActionListener { v, actionId, event ->
            return@setOnEditorActionListener if (actionId == EditorInfo.IME_ACTION_SEND || (event?.keyCode == KeyEvent.KEYCODE_ENTER)) {
                if (event == null || event.action == KeyEvent.ACTION_UP) {
                    keyword = binding.edtSearch.text()
                    page = 1
                    fetchList(showLoading = true)
                }
                true
            } else {
                false
            }
        }
        // Restyles the filter bar from the app bar offset. Once the offset reaches
        // totalScrollRange, the bar is 60dp, white, full width and 30dp down. While scrolling, it
        // is 45dp with rounded corners and 12dp side margins.
        binding.mAppBarLayout.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout: AppBarLayout, verticalOffset: Int ->
            val totalScrollRange = appBarLayout.totalScrollRange
            if (Math.abs(verticalOffset) >= totalScrollRange) {
                //完全折叠
                Logger2.log("devx1 完全折叠")
                val height =60
                Logger2.log("devx1 height $height")
                //高度不是折叠后的高度时，重新设置布局
                if (binding.mAtLinear.height != height.dpToPx()) {
                    binding.mAtLinear.setBackgroundColor(Color.WHITE)
                    binding.mAtRelative.setBackgroundColor(Color.WHITE)
                    val layoutParams = RelativeLayout.LayoutParams(
                        RelativeLayout.LayoutParams.MATCH_PARENT,
                        height.dpToPx()
                    )
                    layoutParams.setMargins( 0, 30 .dpToPx(), 0, 0)
                    binding.mAtLinear.layoutParams = layoutParams
                }
            } else if (verticalOffset == 0) {
                //完全展开
                Logger2.log("devx1 完全展开")
            } else {
                //滑动中
                Logger2.log("devx1 滑动中")
                //高度不是滑动中的高度时，重新设置布局
                if (binding.mAtLinear.height != 45 .dpToPx()) {
                    binding.mAtLinear.setBackgroundResource(R.drawable.shape_lefttop_righttop_12_white_bg)
                    binding.mAtRelative.setBackgroundColor(
                        binding.mAtLinear.resources.getColor(
                            R.color.transparent
                        )
                    )
                    val height = 45
                    Logger2.log("devx1 height $height")
                    val layoutParams = RelativeLayout.LayoutParams(
                        RelativeLayout.LayoutParams.MATCH_PARENT,
                        height.dpToPx()
                    )
                    layoutParams.setMargins( 12 .dpToPx(), 0,12 .dpToPx(),  0)
                    binding.mAtLinear.layoutParams = layoutParams
                }
            }
        })

    }

    override fun onResume() {
        super.onResume()

        // The summary and list are refetched on every return to this screen, using the current
        // filters and starting again from page 1.
        mViewModel.fetchColumnSummary(columnId)
        page = 1
        fetchList()
    }

    //论文列表
    private fun fetchList(showLoading: Boolean = false) {
        // Passes this activity only when showLoading is true. Sort mapping for the next two
        // arguments: null gives null and null, 4 gives 0 and true, 5 gives 0 and false, 6 gives 1
        // and true, and any other id gives 1 and false.
        mViewModel.fetchColumnSearch(
            if (showLoading) this else null,
            binding.mSmartRefresh,
            page,
            columnId,
            articleTypeId,
            if (isCollectFilter) 1 else 0,
            when (sortId) {
                null -> null
                4 -> 0
                5 -> 0
                else -> 1
            },
            sortId?.let { it == 4 || it == 6 },
            keyword
        )
    }

    private fun applyScreening(screeningBean: ScreeningBean) {
        // Type 1 sets the article type, and every other type is treated as a sort. In both cases
        // the list reloads from page 1 with loading shown.
        if (screeningBean.type == 1) {
            articleTypeId = screeningBean.id
        } else {
            sortId = screeningBean.id
        }
        page = 1
        fetchList(showLoading = true)
    }

    /**
     * Set only by the columnSummary observer. The column share button does nothing while it is
     * null.
     */
    private var columnSummary: ColumnSummaryBean? = null//专栏详情

    /**
     * Set by the search button and the IME action. It is cleared by refresh and search-back, but
     * not by the search icon.
     */
    private var keyword: String? = null // 搜索关键词
}
