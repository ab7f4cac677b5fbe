/*
 * Shows the goods of one category in a two-column grid, fetching pages through GoodsViewModel and
 * letting RecyclerDelegate handle the list, refresh and load-more state. initView reads the
 * category id and title from the intent's "bundle" extra, builds the adapter and delegate, and
 * closes the screen if no id was found. Otherwise it starts the first fetch and observes goodsList
 * to pass each page's totalPage and list to the delegate. Later refresh or load-more requests go
 * back to fetchGoodsPage with the page the delegate supplies.
 */
package com.prilalin.aobama.ui.goods

import android.os.Bundle
import androidx.recyclerview.widget.GridLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.prilalin.aobama.R
import com.prilalin.aobama.base.BaseVMActivity
import com.prilalin.aobama.databinding.ActivityThreeCategoriesGoodsBinding
import com.prilalin.aobama.ui.adapter.TwoRowGoodsAdapter
import com.prilalin.aobama.utils.JumpUtils
import com.prilalin.aobama.viewmodel.GoodsViewModel
import com.prilalin.aobama.viewmodel.RecyclerDelegate
import com.prilalin.aobama.widget.OrderSpacesItemDecoration
import com.prilalin.library.data.GoodsBean
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import unnamed.ToastUtils

/**
 * 商品分类的商品列表,不包含两个级联分类列表的 (三级分类列表)
 */
class ListOfThreeCategoriesGoodsActivity : BaseVMActivity<GoodsViewModel,ActivityThreeCategoriesGoodsBinding>() {
    /**
     * Stays null only when the intent has no "bundle" extra, because getInt returns 0 when the key
     * is missing, so a present bundle always sets a value.
     */
    var categoryId:Int? = null
    private var title:String? = null
    private lateinit var goodsListAdapter: TwoRowGoodsAdapter

    lateinit var mRecyclerDelegate: RecyclerDelegate

    override fun inflateBinding() = ActivityThreeCategoriesGoodsBinding.inflate(layoutInflater)

    override fun initView(savedInstanceState: Bundle?) {
        val bundle = intent.getBundleExtra("bundle")
        if (bundle != null){
            categoryId = bundle.getInt("categoryId")
            title = bundle.getString("title","商品列表")
        }
        initToolBar(binding.includeToolBar ,title?:"商品列表", backgroundColor = R.color.color_FFFFFF)

        goodsListAdapter= TwoRowGoodsAdapter()
        // item animation settings
        goodsListAdapter.animationEnable = true
        goodsListAdapter.setItemAnimation(BaseQuickAdapter.AnimationType.AlphaIn)
        // A null item is ignored; otherwise its id opens the goods detail screen.
        goodsListAdapter.setOnItemClickListener { adapter, view, position ->
            val item = adapter.getItem(position) as GoodsBean.GoodsData?
            if (item == null) {
                return@setOnItemClickListener
            }
            JumpUtils.goGoodsDetails(this,item.id)
        }

        // Built before the id check, so the delegate exists even on the path that finishes the
        // activity.
        mRecyclerDelegate = RecyclerDelegate(this,binding.mMultiStateView,binding.mSmartRefresh,binding.mRecyclerView,goodsListAdapter)

        if (categoryId == null){
            ToastUtils.show("商品分类不存在")
            finish()
            return
        }
        mViewModel.fetchGoodsPage(this,binding.mSmartRefresh,categoryId!!)
        mViewModel.goodsList.observe(this){
            // The refresh state is updated from totalPage before the new list is handed over.
            mRecyclerDelegate.updateRefreshState(it.totalPage)
            mRecyclerDelegate.setData(it.list)
        }
        // The delegate passes back the refresh layout and page as untyped values, hence the casts
        // below.
        mRecyclerDelegate.bindRefreshListeners { smartRefresh, page ->
            smartRefresh as SmartRefreshLayout
            val currentId = categoryId
            if (currentId != null){
                mViewModel.fetchGoodsPage(this,smartRefresh,currentId!!,page as Int)
            }else{
                smartRefresh.finishRefresh()
            }
        }
        mRecyclerDelegate.setLayout(
            GridLayoutManager(
                this,
                2
            ), OrderSpacesItemDecoration()
        )
    }
}
