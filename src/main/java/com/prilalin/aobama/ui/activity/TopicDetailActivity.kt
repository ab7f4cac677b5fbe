/*
 * Shows one topic's detail as a list header, with its comments listed below in a chosen sort
 * order. The topic id is read from the launching intent before the view attaches. After attach,
 * the presenter fetches the detail. setTopicDetail then stamps the current sort type on the
 * detail, installs it as the header and asks for the first page of comments. The RecyclerDelegate
 * is handed to the presenter as listAction, and it calls back here for pull-to-refresh and
 * next-page loads. Changing the sort, or coming back from a successful comment publish, reloads
 * comments from the first page.
 */
package com.prilalin.aobama.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.baoyz.widget.PullRefreshLayout
import com.prilalin.aobama.Const
import com.prilalin.aobama.R
import com.prilalin.aobama.origin.list.RecyclerDelegate
import com.prilalin.aobama.origin.list.refresh.PullRefreshLayoutImpl
import com.prilalin.aobama.origin.view.MVPBaseActivity
import com.prilalin.aobama.ui.activity.presenter.TopicDetailPresenter
import com.prilalin.aobama.ui.adapter.TopicDetailAdapter
import com.prilalin.aobama.ui.popupwindow.SortPopupWindow
import com.prilalin.aobama.utils.UIHelper
import com.pelvovel.repository.bean.response.CommentItemB
import com.pelvovel.repository.bean.response.TopicDetailB
import com.pelvovel.universalib.view.widget.MultiplyStateView

class TopicDetailActivity : MVPBaseActivity<TopicDetailActivity, TopicDetailPresenter>() {
    private var topicId = 0
    /**
     * Sort order sent with every comment request: choosing the label 最新 gives 1, and any other
     * choice gives 2. It starts at 2, so the popup first opens with 最热 selected.
     */
    private var sortType = 2
    private lateinit var listDelegate: RecyclerDelegate<TopicDetailB, CommentItemB>

    override fun beforeViewAttach(savedInstanceState: Bundle?) {
        // Falls back to 0 when the intent has no topicId extra, and that 0 is then passed to every
        // request.
        topicId = intent.getIntExtra("topicId", 0)
    }

    override fun afterViewAttach(savedInstanceState: Bundle?) {
        initSimpleToolBar("话题详情")

        initList()

        findViewById<TextView>(R.id.tv_comment).setOnClickListener {
            UIHelper.gotoPublishTopicCommentActivity(this, topicId)
        }

        // Only the detail is requested here; the first comment page is requested from
        // setTopicDetail once the detail arrives.
        mPresenter.getTopicDetail(topicId)
    }

    private fun initList() {
        val listAdapter = TopicDetailAdapter(this) { v, _, _ ->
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
                // A refresh reloads the header, and setTopicDetail then reloads comments from the
                // first page.
                mPresenter.getTopicDetail(topicId)
            }

            override fun beginLoadNextPage() {
                requestNextPage()
            }
        })
    }

    private fun showSortWindow(v: View) {
        val window = SortPopupWindow(this,
                arrayListOf("最热", "最新"),
                if (sortType != 1) "最热" else "最新",
                { sortStr ->
                    sortType = if (sortStr == "最新") {
                        1
                    } else {
                        2
                    }

                    // The header is touched only if detail has already loaded. Its sortType is
                    // changed on the existing object, which is then set again so the header shows
                    // the new choice.
                    if (listDelegate.adapter?.headerData != null) {
                        listDelegate.adapter?.setHeaderDataToAdapter(listDelegate.adapter!!.headerData!!.also {
                            it.sortType = sortType
                        })
                    }

                    requestFistPage()
                })

        window.showWithAnchorView(v, 0, 0)
    }

    override fun getLayoutResID(): Int = R.layout.activity_topic_detail

    fun setTopicDetail(result: TopicDetailB) {
        result.sortType = sortType
        // Throws if the delegate has no adapter.
        listDelegate.adapter!!.setHeaderDataToAdapter(result)

        requestFistPage()
    }

    private fun requestFistPage() {
        // Starts over at the delegate's defaultPage, while requestNextPage uses its current mPage;
        // both send the current topicId and sortType.
        mPresenter.getTopicList(listDelegate.defaultPage,
                listDelegate.mPageSize, topicId, sortType)
    }

    private fun requestNextPage() {
        mPresenter.getTopicList(listDelegate.mPage,
                listDelegate.mPageSize, topicId, sortType)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // A result for Const.INTENT_TO_PUBLISH_COMMENT with RESULT_OK reloads only the comments
        // from the first page. The header and the current sort stay as they are.
        if (requestCode == Const.INTENT_TO_PUBLISH_COMMENT && resultCode == Activity.RESULT_OK) {
            requestFistPage()
        }
    }
}
