/*
 * Paged, pull-to-refresh list of articles related to one product, identified by the "productId"
 * intent extra (0 when absent). RecyclerDelegate ties together the multi-state view, the refresh
 * layout, the recycler view and the adapter. It is also handed to the presenter as listAction, so
 * the presenter can feed loaded pages back into it. A pull-to-refresh requests defaultPage, and a
 * load-more requests the delegate's current mPage. Both use mPageSize and productId.
 */
package com.prilalin.aobama.ui.activity

import android.os.Bundle
import com.prilalin.aobama.R
import com.prilalin.aobama.origin.list.RecyclerDelegate
import com.prilalin.aobama.origin.list.refresh.PullRefreshLayoutImpl
import com.prilalin.aobama.origin.view.MVPBaseActivity
import com.prilalin.aobama.ui.activity.presenter.RelatedArticlePresenter
import com.prilalin.aobama.ui.adapter.RelatedArticleAdapter
import com.pelvovel.repository.bean.response.RelatedArticleItemB

class RelatedArticleActivity : MVPBaseActivity<RelatedArticleActivity, RelatedArticlePresenter>() {

    private var productId: Int = 0
    private lateinit var listDelegate: RecyclerDelegate<Any, RelatedArticleItemB>

    override fun getLayoutResID(): Int {
        return R.layout.activity_related_article
    }

    override fun beforeViewAttach(savedInstanceState: Bundle?) {
        lifecycle.addObserver(mPresenter)
        // Read before afterViewAttach runs, because initList gives productId to the adapter and
        // every request sends it.
        productId = intent.getIntExtra("productId", 0)
    }

    override fun afterViewAttach(savedInstanceState: Bundle?) {
        initSimpleToolBar("相关文章")
        initList()
        requestFirstPage()
    }

    private fun initList() {
        val adapter = RelatedArticleAdapter(this, productId)
        listDelegate = RecyclerDelegate(
                this,
                findViewById(R.id.mMultiStateView),
                PullRefreshLayoutImpl(findViewById(R.id.mRefreshLayout)),
                findViewById(R.id.mRecyclerView),
                adapter
        )
        // Must be set before requestFirstPage in afterViewAttach, or the presenter has no list to
        // send the first page to.
        mPresenter.listAction = listDelegate
        listDelegate.setOnRecyclerDelegateActionListener(object :
                RecyclerDelegate.OnRecyclerDelegateActionListener {
            override fun beginHeaderRefreshing() {
                requestFirstPage()
            }

            override fun beginLoadNextPage() {
                requestNextPage()
            }

        })
    }

    fun requestFirstPage() {
        mPresenter.getRelatedArticleList(listDelegate.defaultPage, listDelegate.mPageSize, productId)
    }

    /**
     * Sends listDelegate.mPage exactly as the delegate holds it and does not advance it here.
     */
    private fun requestNextPage() {
        mPresenter.getRelatedArticleList(listDelegate.mPage, listDelegate.mPageSize, productId)
    }
}
