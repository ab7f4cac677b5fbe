/*
 * Shows a paged, pull-to-refresh list of collected articles, inserting a placeholder row marked
 * isValid 2 before the first entry with isValid 0. The page counter drives loadCategoryList. The
 * courseCollectList observer replaces the adapter's items on page 1 and appends them on later
 * pages, then updates the no-more-data flag and the empty or content state. A scroll listener
 * shows the ceiling header once the placeholder reaches the top of the visible rows. Tapping an
 * item either requests share info, whose result opens a share dialog, or sends a collectArticle
 * request with up 0, and RemoveItemCallback then drops that item from mAdapter.
 */
package com.prilalin.aobama.ui.user.fragment

import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.prilalin.aobama.R
import com.prilalin.aobama.base.BaseVMFragment
import com.prilalin.aobama.databinding.FragmentCollectGoodsBinding
import com.prilalin.aobama.enumeration.JumpCodeEnum
import com.prilalin.aobama.ext.ShareKt
import com.prilalin.aobama.ui.adapter.ArticleCollectionAdapter
import com.prilalin.aobama.utils.JumpUtils
import com.prilalin.aobama.viewmodel.HomeViewModel
import com.prilalin.aobama.widget.ShoppingCarSpacesItemDecoration
import com.prilalin.library.data.HotArticleItemBean
import com.prilalin.library.widget.MultiplyStateView
import com.google.gson.Gson
import unnamed.ApiManager
import unnamed.ClassGroupDialogLauncher
import unnamed.FormBodyBuilder
import unnamed.Logger2
import unnamed.clickWithDebounce
import unnamed.setupLinearLayout
import unnamed.showToast

class ArticleCollectionFragment : BaseVMFragment<HomeViewModel, FragmentCollectGoodsBinding>() {


    companion object {
        fun create(): ArticleCollectionFragment {
            val fragment = ArticleCollectionFragment()
            return fragment
        }
    }

    override fun createViewBinding(inflater: LayoutInflater, parent: ViewGroup?): FragmentCollectGoodsBinding {
        return FragmentCollectGoodsBinding.inflate(layoutInflater)
    }

     /**
      * Last requested page, starting at 1; refresh and clearInvalidResult reset it to 1, load more
      * increments it before requesting, and the list observer reads it to choose between replacing
      * and appending.
      */
     var page = 1
     /**
      * Total page count from the latest response, 0 when the response is null, so a null response
      * also ends load more.
      */
     var totalPage = 0
     /**
      * Assigned in initView; RemoveItemCallback reaches into it, so it must be set before any
      * collect request returns.
      */
     lateinit var mAdapter: ArticleCollectionAdapter


     fun createPlaceholderItem(): HotArticleItemBean {
        // Every field is zero or empty except isValid 2, which is the marker that the scroll
        // listener and the later-page check search for.
        val bean = HotArticleItemBean(0, 0, 0, "", "", "", "", 0, 0, 0, "", 2)
        return bean
    }



     /**
      * Mutates and returns the same list; for example, isValid values [1, 1, 0, 0] become [1, 1,
      * 2, 0, 0], and a list with no 0 comes back unchanged.
      */
     fun addPlaceholderIfNeeded(list: MutableList<HotArticleItemBean>): MutableList<HotArticleItemBean> {
        val targetIndex = list.indexOfFirst {
            // 找第一个 isValid == 0 的位置
            it.isValid == 0
        }

        if (targetIndex != -1) {
            // 在那个位置插入一个占位对象
            list.add(targetIndex, createPlaceholderItem())

           Logger2.debug("插入之后的数据 ${Gson().toJson(list)}")
        }
        return list
    }



    override fun initView() {
        val mRecyclerView = binding.mRecyclerView

        mRecyclerView.setupLinearLayout(RecyclerView.VERTICAL)
        mRecyclerView.addItemDecoration(ShoppingCarSpacesItemDecoration())

        // Click id 100 starts sharing; any other click id from the adapter removes the item from
        // the collection.
        mAdapter = ArticleCollectionAdapter { clickViewItemIndex, clickId, item ->
            if (clickId == 100) {
                if (item.shareCode.isNullOrEmpty()) {
                    "缺少分享码".showToast()
                } else {
                    val parameter = HashMap<String, String>()
                    parameter["jumpValue"] = item.chapterId.toString()
                    // 请求分享码
                    viewModel.postShareInfo(
                        item.shareCode,
                        JumpCodeEnum.SECTIONCHAPTER_TYPE.jumpCode,
                        parameter, null, null, item.shareHeadImg, "0"
                    )
                }
            } else {
                ClassGroupDialogLauncher.show(requireContext())
                // The request is keyed by chapterId, and RemoveItemCallback removes the matching
                // row only on success.
                ApiManager.api.collectArticle(
                    FormBodyBuilder()
                        .add("chapterId", item.chapterId)
                        .add("up", 0)
                        .build()
                ).enqueue(RemoveItemCallback(this, item))
            }
        }

        mRecyclerView.adapter = mAdapter

        // Both this child view and the bound tvClearLoseGoods button call clearInvalid, whose
        // result reloads page 1 through the clearInvalidResult observer.
        mAdapter.addOnItemChildClickListener(R.id.tvClearLoseGoods) { adapter, view, position ->
            viewModel.clearInvalid(requireContext())
        }

        mAdapter.addOnItemChildClickListener(R.id.mLinearLeft) { adapter, view, position ->
            val item = adapter.getItem(position) as HotArticleItemBean?
            JumpUtils.goArticlesDetails(requireActivity(), item?.chapterId.toString())
        }


        mRecyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {

            override fun onScrolled(
                recyclerView: RecyclerView,
                dx: Int,
                dy: Int
            ) {
                super.onScrolled(recyclerView, dx, dy)


                val firstItem = mAdapter.items
                if (firstItem == null || firstItem.isEmpty()) {
                    return
                }

                // Only a list containing an isValid 0 entry can hold a placeholder, so the header
                // logic stops early otherwise.
                val firstItemIsLosing = firstItem.any { it.isValid == 0 }
                if (!firstItemIsLosing) {
                    return
                }
                //获取RecyclerView的LayoutManager
                val layoutManager = binding.mRecyclerView.layoutManager as LinearLayoutManager
                // Index of the placeholder, or -1 when none is present.
                val pos = mAdapter.items?.indexOfFirst { it.isValid == 2 } ?: return
                // 获取当前可见项的 第一位置
                val mPlayFirstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition()
                // For example, with the placeholder at index 5, a first visible position of 5 or
                // more shows the header and 3 hides it; the isGone and isVisible checks avoid
                // redundant visibility changes.
                if (pos != -1 && mPlayFirstVisibleItemPosition >= pos) {

                    if (binding.mCeilingHead.isGone) {
                        binding.mCeilingHead.isVisible = true
                    }
                } else {
                    if (binding.mCeilingHead.isVisible) {
                        binding.mCeilingHead.isGone = true
                    }
                }
            }
        })

        val tvClearLoseGoods = binding.tvClearLoseGoods

        tvClearLoseGoods.clickWithDebounce {
            viewModel.clearInvalid(requireContext())
        }

        viewModel.courseCollectList.observe(this) {
            totalPage = it?.totalPage ?: 0
            // 添加数据
            if (page == 1) {
                // The placeholder is inserted only if this page has an isValid == 0 item. The first
                // page replaces all adapter items, so any earlier placeholder goes with them, and
                // later pages add one only when none is present, so the divider appears at most once.
                if (it != null && !it.list.isNullOrEmpty() && it.list.any { it.isValid == 0 }) {

                    mAdapter.submitList(addPlaceholderIfNeeded(it.list))
                } else {
                    mAdapter.submitList(it?.list)
                }
            } else {
                // The check for an existing isValid 2 item keeps a second placeholder out; when
                // one is added, it goes before the first isValid 0 entry of this page, not of the
                // whole list.
                if (it != null && !it.list.isNullOrEmpty() && it.list.any { it.isValid == 0 } && mAdapter.items?.none { it.isValid == 2 } == true) {
                    mAdapter.addAll(addPlaceholderIfNeeded(it.list))
                } else {
                    val list = it?.list
                    if (list != null) {
                        mAdapter.addAll(list)
                    }
                }
            }

            // For example, with totalPage 3, page 3 finishes with no more data and page 2
            // re-enables load more.
            if (totalPage <= page) {
                binding.mSmartRefresh.finishLoadMoreWithNoMoreData()
            } else {
                binding.mSmartRefresh.resetNoMoreData()
            }
            // 设置空视图
            mAdapter.items?.let { items ->
                if (items.isEmpty()) {
                    binding.mMultiStateView.setViewState(MultiplyStateView.EMPTY_STATE)
                } else {
                    binding.mMultiStateView.setViewState(MultiplyStateView.CONTENT_STATE)
                }
            }
        }

        viewModel.getShareLayers().observe(this) {
            // Opens the share dialog with the data produced by postShareInfo.
            ShareKt.showShareDialog(requireContext(), shareData = it!!)
        }

        binding.mSmartRefresh.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                page = 1
                viewModel.loadCategoryList(page, binding.mSmartRefresh)
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                page += 1
                viewModel.loadCategoryList(page, binding.mSmartRefresh)
            }
        })

        // 收到消息后重新获取第一页数据
        viewModel.clearInvalidResult.observe(this) {
            // Resetting page makes the observer replace the adapter contents rather than append to
            // them.
            page = 1
            viewModel.loadCategoryList(page, binding.mSmartRefresh)
        }
    }


    override fun lazyLoad() {
        super.lazyLoad()
        // Runs with the current page, which is 1 on first load.
        binding.mMultiStateView.setViewState(MultiplyStateView.LOADING_STATE)
        viewModel.loadCategoryList(page, binding.mSmartRefresh)
    }

}
