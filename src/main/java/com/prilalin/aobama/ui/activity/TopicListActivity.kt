/*
 * Lists topics with a sort switch, using a RecyclerDelegate that is handed to the presenter as
 * listAction for paging and pull-to-refresh. The first page and every refresh go through
 * getHotTopic with only the sort type. Later pages go through getTopicList with the delegate's
 * current page and page size. Picking an entry in the sort popup updates sortType and restarts
 * from the first page.
 */
package com.prilalin.aobama.ui.activity

import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.baoyz.widget.PullRefreshLayout
import com.prilalin.aobama.R
import com.prilalin.aobama.origin.list.RecyclerDelegate
import com.prilalin.aobama.origin.list.refresh.PullRefreshLayoutImpl
import com.prilalin.aobama.origin.view.MVPBaseActivity
import com.prilalin.aobama.ui.activity.presenter.TopicListPresenter
import com.prilalin.aobama.ui.adapter.TopicListAdapter
import com.prilalin.aobama.ui.popupwindow.SortPopupWindow
import com.pelvovel.universalib.view.widget.MultiplyStateView

class TopicListActivity : MVPBaseActivity<TopicListActivity, TopicListPresenter>() {
    private lateinit var listDelegate: RecyclerDelegate<Any, Any>
    /**
     * Starts at 1, so the popup first opens with 最新话题 selected. Choosing any label other than 最新话题
     * gives 2.
     */
    var sortType = 1 // 1-最新 2-最热

    override fun afterViewAttach(savedInstanceState: Bundle?) {
        initSimpleToolBar("话题社")

        initList()

        requestFistPage()
    }

    override fun getLayoutResID(): Int = R.layout.activity_topic_list

    private fun initList() {
        val listAdapter = TopicListAdapter(this) { v, _, _ ->
            showSortWindow(v)
        }

        listDelegate = RecyclerDelegate(this,
                findViewById<MultiplyStateView>(R.id.mMultiStateView),
                PullRefreshLayoutImpl(findViewById<PullRefreshLayout>(R.id.mRefreshLayout)),
                findViewById<RecyclerView>(R.id.mRecyclerView),
                listAdapter)

        mPresenter.listAction = listDelegate

        listDelegate.setOnRecyclerDelegateActionListener(object : RecyclerDelegate.OnRecyclerDelegateActionListener {
            override fun beginHeaderRefreshing() {
                // A pull-to-refresh takes the same path as the first load.
                requestFistPage()
            }

            override fun beginLoadNextPage() {
                requestNextPage()
            }
        })
    }

    private fun showSortWindow(v: View) {
        val window = SortPopupWindow(this,
                arrayListOf("最热话题", "最新话题"),
                if (sortType != 1) "最热话题" else "最新话题",
                { sortStr ->
                    sortType = if (sortStr == "最新话题") {
                        1
                    } else {
                        2
                    }

                    requestFistPage()
                })

        window.showWithAnchorView(v, 0, 0)
    }

    private fun requestFistPage() {
        // The first request sends no page number or size, so only sortType shapes what getHotTopic
        // returns.
        mPresenter.getHotTopic(sortType)
    }

    private fun requestNextPage() {
        // The paging state lives in the delegate; this activity keeps only the sort, which later
        // pages send along so they follow the chosen order.
        mPresenter.getTopicList(listDelegate.mPage,
                listDelegate.mPageSize, sortType)
    }
}
