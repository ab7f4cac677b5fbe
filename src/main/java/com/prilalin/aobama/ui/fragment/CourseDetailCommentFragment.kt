/*
 * Shows a paged list of course comments inside a pager page that loads lazily. The arguments from
 * newInstance are read back before the view attaches. On the first lazy load, the list delegate is
 * built, handed to the presenter as its listAction, and the first page is requested. Pull to
 * refresh, a sort change and a posted-comment event all reload through requestFistPage. Loading
 * more goes through requestNextPage, and both pass the current sortType.
 */
package com.prilalin.aobama.ui.fragment

import android.os.Bundle
import android.view.View

import com.prilalin.aobama.R
import com.prilalin.aobama.backend.event.CommentSuccessEventB
import com.prilalin.aobama.origin.list.RecyclerDelegate
import com.prilalin.aobama.origin.view.BaseViewActivity
import com.prilalin.aobama.origin.view.MVPEventFragment
import com.prilalin.aobama.ui.adapter.CourseIntroCommentAdapter
import com.prilalin.aobama.ui.fragment.presenter.CourseDetailCommentPresenter
import com.prilalin.aobama.ui.popupwindow.SortPopupWindow
import com.prilalin.aobama.utils.UIHelper
import com.gyf.immersionbar.ImmersionBar
import com.pelvovel.repository.bean.response.CourseCommentB
import com.pelvovel.universalib.ktx.gone
import com.pelvovel.universalib.ktx.visible

import kotlinx.android.synthetic.main.fragment_course_detail_comment.*

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class CourseDetailCommentFragment : MVPEventFragment<CourseDetailCommentFragment, CourseDetailCommentPresenter>() {


    companion object {
        /**
         * Packs the ids and the subscription flag into the arguments, which beforeViewAttach reads
         * back under the same keys.
         */
        fun newInstance(productId: Int, columnDetailId: Int, isSubscribe: Boolean) =
            CourseDetailCommentFragment().apply {
                arguments = Bundle().apply {
                    putInt("productId", productId)
                    putInt("columnDetailId", columnDetailId)
                    putBoolean("isSubscribe", isSubscribe)
                }
            }
    }

    private var productId = 0
    private var columnDetailId = 0
    private var isSubscribe = false

    // 1 = newest first, 2 = hottest first
    var sortType = 1
        private set
    /**
     * Assigned only in initList, so reading it earlier throws; that is why onViewPagerLazyLoad
     * calls initList before the first request.
     */
    private lateinit var listDelegate: RecyclerDelegate<Pair<Int, Int>, CourseCommentB>


    override fun beforeViewAttach(savedInstanceState: Bundle?) {
        // The !! expects the fragment to have been built through newInstance; a missing key falls
        // back to 0 or false.
        productId = arguments!!.getInt("productId", 0)
        columnDetailId = arguments!!.getInt("columnDetailId", 0)
        isSubscribe = arguments!!.getBoolean("isSubscribe", false)

        // Registers the presenter as an observer of this fragment's lifecycle.
        lifecycle.addObserver(mPresenter)
    }

    override fun getLayoutResID(): Int = R.layout.fragment_course_detail_comment

    override fun onViewPagerLazyLoad() {

        initList()
        requestFistPage()

        // Only subscribers get the publish button, which opens the publish screen for
        // columnDetailId; the cast expects the host to be a BaseViewActivity.
        if (isSubscribe) {
            iv_publish_comment.visible()
            iv_publish_comment.setOnClickListener {
                UIHelper.gotoPublishCourseCommentActivity(context as BaseViewActivity, columnDetailId)
            }
        } else {
            iv_publish_comment.gone()
        }

    }

    private fun initList() {
        // The adapter's click callback opens the sort popup anchored at the tapped view and
        // ignores both Int arguments.
        val adapter =
            CourseIntroCommentAdapter(context) { view: View, _: Int, _: Int ->
                showSortWindow(view)
            }
        listDelegate =
            RecyclerDelegate(
                context,
                mMultiStateView,
                null,
                mRecyclerView,
                adapter
            )

        // The presenter delivers page results through this delegate.
        mPresenter.listAction = listDelegate
        listDelegate.setOnRecyclerDelegateActionListener(object : RecyclerDelegate.OnRecyclerDelegateActionListener {
            override fun beginHeaderRefreshing() {
                requestFistPage()
            }

            override fun beginLoadNextPage() {
                requestNextPage()
            }
        })
    }

    private fun showSortWindow(view: View) {
        val items = arrayListOf(
            "最热",
            "最新"
        )
        // The popup preselects 最新 when sortType is 1 and 最热 otherwise; the chosen label maps back
        // to 1 for 最新 and to 2 for anything else.
        SortPopupWindow(context, items,  if (sortType != 1) "最热" else "最新") {
            sortType = if (it == "最新") 1 else 2
            // Keeps the header pair's first value and replaces its second with the new sort type,
            // so a header of (5, 1) becomes (5, 2) after picking 最热; with no header or another
            // adapter type, the first value defaults to 0.
            val headerData = (listDelegate.adapter as? CourseIntroCommentAdapter)?.headerData
            val sortTypeHeader = headerData?.first ?: 0
            listDelegate.adapter?.setHeaderDataToAdapter(sortTypeHeader to sortType)


            // Reloads from the default page using the new sortType.
            requestFistPage()
        }.showWithAnchorView(view, 0, 0)
    }

    /**
     * Starts from listDelegate.defaultPage, whereas requestNextPage passes the delegate's current
     * mPage; the page size, product, sort and column are the same in both.
     */
    private fun requestFistPage() {
        mPresenter.getCommentList(
            listDelegate.defaultPage, listDelegate.mPageSize, productId, sortType,
            columnDetailId
        )
    }

    private fun requestNextPage() {
        mPresenter.getCommentList(
            listDelegate.mPage, listDelegate.mPageSize, productId, sortType,
            columnDetailId
        )
    }

    /**
     * Delivered on the main thread; any CommentSuccessEventB reloads the first page so that a
     * newly posted comment shows up.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCommentSuccess(event: CommentSuccessEventB) {
        requestFistPage()
    }

    override fun initImmersionBar() {
        super.initImmersionBar()
        // Sets white status and navigation bars, with dark status-bar icons for contrast.
        ImmersionBar.with(this)
            .statusBarColor(R.color.white)
            .statusBarDarkFont(true)
            .navigationBarColor(R.color.white)
            .init()
    }

}
