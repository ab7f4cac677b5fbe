/*
 * Shows a paged favourites list loaded in two phases that share the page counter and the
 * firstLoad4 flag. Loading starts with loadTraineeListByPage. The imageTextList observer replaces
 * or appends rows, and on reaching the last page it resets page to 1 and switches to
 * loadTraineeList. The rewardCenterRecord observer appends a second list after an isValid = 2
 * header row, ends load-more, and records the header's position. The scroll listener uses that
 * position to show or hide the pinned mCeilingHead. Pull-to-refresh and popWindowData both restart
 * the first phase from page 1, and row buttons share an item, delete it through
 * RemoveGoodsCallback, or open its details.
 */
package com.prilalin.aobama.ui.user.fragment

import com.scwang.smart.refresh.layout.api.RefreshLayout
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.prilalin.aobama.R
import com.prilalin.aobama.base.BaseVMFragment
import com.prilalin.aobama.databinding.FragmentCollectGoodsBinding
import com.prilalin.aobama.enumeration.JumpCodeEnum
import com.prilalin.aobama.ext.ShareKt
import com.prilalin.aobama.ui.adapter.CollectGoodsAdapter
import com.prilalin.aobama.utils.JumpUtils
import com.prilalin.aobama.viewmodel.HomeViewModel
import com.prilalin.aobama.widget.ShoppingCarSpacesItemDecoration
import com.prilalin.library.data.FavoritesPageBean
import com.prilalin.library.data.FavoritesPageData
import com.prilalin.library.widget.MultiplyStateView
import kotlinx.coroutines.runBlocking
import unnamed.ApiManager
import unnamed.FormBodyBuilder
import unnamed.LoadingDialogHelper
import unnamed.Logger2
import unnamed.setupLinearLayout
import unnamed.singleClick
import java.util.HashMap

class CollectGoodsFragment: BaseVMFragment<HomeViewModel, FragmentCollectGoodsBinding>(){

    companion object{
        fun newInstance() = CollectGoodsFragment()
    }

    /**
     * Nullable, so the observers and RemoveGoodsCallback return early until initView creates it;
     * RemoveGoodsCallback removes deleted rows from it directly.
     */
    var adapter: CollectGoodsAdapter?=null
    /**
     * Set by the rewardCenterRecord observer: true only when the last page it received had
     * totalSize > 0. While false, the scroll listener never touches the pinned head.
     */
    internal var ceilingEnabled = false
    /**
     * Server total from the latest imageTextList page; RemoveGoodsCallback lowers it by one per
     * deleted row, never below 0.
     */
    internal var totalSize = 0
    /**
     * Adapter position of the header row found by the rewardCenterRecord observer; 666 is both the
     * starting value and the fallback when that search throws.
     */
    private var ceilingPosition = 666

    private fun onClearClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        viewModel.clearInvalid(requireContext())
    }

    private fun onLinearLeftClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val item = adapter.getItem(position) as FavoritesPageData? ?: return
        // Any other isValid value, such as the header row's 2, makes the click do nothing.
        when (item.isValid) {
            0 ->
                //失效商品
                JumpUtils.goGoodsDetailsLose(requireContext())
            1 ->
                //有效商品
                JumpUtils.goGoodsDetails(requireContext(), item.goodsId)
        }
    }

    /**
     * Page number shared by both loading phases; it is reset to 1 on refresh, on popWindowData and
     * when the first phase runs out.
     */
    private var page = 1
    /**
     * True while the first phase (loadTraineeListByPage) is loading; it is cleared once that
     * phase's last page arrives, so later load-more calls go to loadTraineeList.
     */
    private var firstLoad4 = true //是否第一次加载默认
    //默认加载
    private fun onRefresh(it: RefreshLayout) {
        // Because page is 1 again, the imageTextList observer replaces all rows instead of
        // appending.
        page = 1
        firstLoad4 = true
        //加载数据
        viewModel.loadTraineeListByPage(1, 1, binding.mSmartRefresh)
    }

    //查询加载更多
    private fun onLoadMore(it: RefreshLayout) {
        // Example: in the second phase after its page 1, this makes page 2 and calls
        // loadTraineeList(1, 2, ...).
        page++
        //加载数据
        if (firstLoad4) {
            viewModel.loadTraineeListByPage(1, page, binding.mSmartRefresh)
        } else {
            viewModel.loadTraineeList(1, page, binding.mSmartRefresh)
        }
    }

    override fun createViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
    ): FragmentCollectGoodsBinding {
        return FragmentCollectGoodsBinding.inflate(layoutInflater)
    }

    override fun initView() {
        val mRecyclerView = binding.mRecyclerView
        // Option 100 shares the item through postShareInfo with its goodsId as the jump value. Any
        // other option shows a loading dialog and asks the server to drop the favourite, leaving
        // row removal to RemoveGoodsCallback.
        adapter = CollectGoodsAdapter { type, option, item ->
            if (option == 100) {
                //跳转分享
                val mHashMap: HashMap<String, String> = hashMapOf("jumpValue" to item.goodsId.toString())
                viewModel.postShareInfo(item.shareCode, JumpCodeEnum.GOODSDETAIL_TYPE.jumpCode, mHashMap, null, null, null, "0")
            } else {
                //删除商品
                LoadingDialogHelper.showLoading(requireContext())
                val body = FormBodyBuilder().add("goodsId", item.goodsId).build()

                ApiManager.api.cancelFavorites(body).enqueue(RemoveGoodsCallback(this, item))
            }
        }
        mRecyclerView.setupLinearLayout(1)
        mRecyclerView.addItemDecoration(ShoppingCarSpacesItemDecoration())
        mRecyclerView.adapter = adapter
        mRecyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                if (ceilingEnabled) {
                    val layoutManager =
                        binding.mRecyclerView.layoutManager as LinearLayoutManager
                    //获取可视的第一个view
                    val firstVisibleItem = layoutManager.findFirstVisibleItemPosition()
                    // Shows the pinned head once the header row or any row below it is the first
                    // visible item, and hides it again when scrolling back above.
                    if (firstVisibleItem >= ceilingPosition) {
                        // item越过悬停商品
                        if (View.GONE == binding.mCeilingHead.visibility) {
                            binding.mCeilingHead.visibility = View.VISIBLE
                        }
                    } else if (binding.mCeilingHead.visibility == View.VISIBLE) {
                        binding.mCeilingHead.visibility = View.GONE
                    }
                }
            }
        })
        adapter?.addOnItemChildClickListener(R.id.tvClearLoseGoods) { quickAdapter: BaseQuickAdapter<*, *>, v: View, p: Int ->
            onClearClick(
                quickAdapter,
                v,
                p
            )
        }
        adapter?.addOnItemChildClickListener(R.id.mLinearLeft) { adapter, view, position ->
            onLinearLeftClick(
                adapter,
                view,
                position
            )
        }
        binding.tvClearLoseGoods.singleClick {
            viewModel.clearInvalid(requireContext())
        }
        //收到通知后从第一页重新加载
        viewModel.popWindowData.observe(this@CollectGoodsFragment) {
            firstLoad4 = true
            page = 1
            viewModel.loadTraineeListByPage(1, page, binding.mSmartRefresh)
        }
        //返回数据
        viewModel.imageTextList.observe(this@CollectGoodsFragment) { pageData: FavoritesPageBean ->
            //获取数据总数
            val seckillAdapter = adapter ?: return@observe
            totalSize = pageData.totalSize
            // Page 1 replaces the whole list, so rows from both phases are dropped on reload;
            // later pages append.
            if (page == 1) {
                //获取数据列表
                seckillAdapter.submitList(pageData.list)
            } else {
                seckillAdapter.addAll(pageData.list)
            }
            // Example: with totalPage 3 and page 3, or an empty result with totalPage 0, page goes
            // back to 1, firstLoad4 is cleared and the second phase starts at its first page.
            if (pageData.totalPage == 0 || page == pageData.totalPage) {
                page = 1
                firstLoad4 = false
                viewModel.loadTraineeList(1, page, binding.mSmartRefresh)
            }
            if (seckillAdapter.items.isEmpty()) {
                binding.mMultiStateView.setViewState(MultiplyStateView.EMPTY_STATE)
            } else {
                binding.mMultiStateView.setViewState(MultiplyStateView.CONTENT_STATE)
            }
        }
        viewModel.rewardCenterRecord.observe(this@CollectGoodsFragment) { pageData: FavoritesPageBean ->
            runBlocking {
                val seckillAdapter = adapter ?: return@runBlocking
                //获取数据总数
                if (pageData.totalSize > 0) {
                    ceilingEnabled = true
                    // The header row is added only with the second phase's first page, so appended
                    // pages do not repeat it.
                    if (page == 1) {
                        //无效商品头部
                        seckillAdapter.add(FavoritesPageData().apply {
                            isValid = 2
                        })
                    }
                    //获取数据列表
                    seckillAdapter.addAll(pageData.list)
                } else {
                    ceilingEnabled = false
                }
                // Only this observer ends load-more, so the no-more-data footer appears only after
                // the second phase's last page.
                if (page >= pageData.totalPage) {
                    //已是最后一页
                    binding.mSmartRefresh.finishLoadMoreWithNoMoreData()
                } else {
                    //还有更多数据
                    binding.mSmartRefresh.setNoMoreData(false)
                }
                if (seckillAdapter.items.isEmpty()) {
                    binding.mMultiStateView.setViewState(MultiplyStateView.EMPTY_STATE)
                } else {
                    binding.mMultiStateView.setViewState(MultiplyStateView.CONTENT_STATE)
                }
                var index = -1
                // Walks backwards to find the last header row; after previous() returns an item,
                // nextIndex() equals that item's position. Example: with five rows and the header
                // at 2, the result is 2. If no row has isValid = 2, index stays -1.
                index = try {
                    val list = seckillAdapter.items
                    val it = list.listIterator(list.size)
                    while (it.hasPrevious()) {
                        if (it.previous().isValid == 2) {
                            index = it.nextIndex()
                            break
                        }
                    }
                    index
                } catch (ignored: Exception) {
                    666
                }
                ceilingPosition = index
                Logger2.d("无效商品头部position$ceilingPosition")
            }
        }

        binding.mSmartRefresh.setOnRefreshListener {
            onRefresh(it)
        }
        binding.mSmartRefresh.setOnLoadMoreListener {
            onLoadMore(it)
        }
        // Each emitted share bean opens the share dialog; the bean is asserted non-null.
        viewModel.getShareLayers()
            .observe(this@CollectGoodsFragment) { bean ->
                ShareKt.showShareDialog(requireContext(), shareData = bean!!)
            }
    }

    override fun lazyLoad() {
        super.lazyLoad()
        // The imageTextList and rewardCenterRecord observers later replace this with the content
        // or empty state.
        binding.mMultiStateView.setViewState(MultiplyStateView.LOADING_STATE)
        //数据初始化
        viewModel.loadTraineeListByPage(1, 1, binding.mSmartRefresh)
        firstLoad4 = true
    }
}
