/*
 * Shows a message screen with two parts: a tabbed pager holding an order-notice page and an alert
 * page, and two summary rows for likes and homework reviews. After the view attaches, ensureUi
 * builds the pages and then asks the remote account repository for unread counts. When that
 * request succeeds, the code first sends a request to mark all messages read. It then fills both
 * rows from the counts it already received and attaches the rows' click handlers.
 */
package com.prilalin.aobama.ui.activity

import android.os.Bundle

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter

import com.prilalin.aobama.R
import com.prilalin.aobama.backend.observer.OnRequestObserver
import com.prilalin.aobama.origin.view.BaseViewActivity
import com.prilalin.aobama.ui.fragment.AlertBoardFragment
import com.prilalin.aobama.ui.fragment.OrderNoticeFragment
import com.prilalin.aobama.utils.UIHelper
import com.pelvovel.repository.bean.response.UnreadMessageCntB
import com.pelvovel.repository.core.RepositoryFactory
import com.pelvovel.universalib.ktx.gone
import com.pelvovel.universalib.ktx.visible
import kotlinx.android.synthetic.main.activity_mine_message.*

/**
 *我的消息
 */
class MineMessageActivity : BaseViewActivity() {
    // Only ensureUi adds to this list. The adapter reads this list and mTitles by the same
    // position, so their orders must line up.
    private var fragments = ArrayList<Fragment>()
    private val mTitles=arrayOf("订单通知", "系统公告")

    override fun getLayoutResID(): Int = R.layout.activity_mine_message

    override fun afterViewAttach(savedInstanceState: Bundle?) {
        initSimpleToolBar("我的消息")
        ensureUi()
    }

    private fun ensureUi() {
        // Order matters: position 0 is the order-notice page and position 1 the alert page,
        // matching mTitles[0] and mTitles[1].
        fragments.add(OrderNoticeFragment.newInstance())
        fragments.add(AlertBoardFragment.newInstance())
        viewpager.adapter =  object : FragmentPagerAdapter(supportFragmentManager) {
            override fun getItem(position: Int): Fragment {
                return fragments[position]
            }
            override fun getCount(): Int {
                return fragments.size
            }
            override fun getPageTitle(position: Int): CharSequence? {
                return mTitles[position]
            }
        }
        tablayout.setViewPager(viewpager, mTitles)
        tablayout.notifyDataSetChanged()
        doUnreadCntRequest()
    }

    fun doUnreadCntRequest(){
        RepositoryFactory.remote().account().getUnreadMsgCnt()
            .subscribe(object :OnRequestObserver<UnreadMessageCntB>(this){
                override fun onSucceed(result:UnreadMessageCntB?):Boolean{
                    // The counts in result were fetched before this read-all call, so the rows
                    // still show what was unread when the screen opened.
                    readAllMessage()
                    result?.let { this@MineMessageActivity.setContent(it) }
                    return true
                }
            })
    }

    private fun setContent(item: UnreadMessageCntB){
        // A zero count shows the fixed no-news text and hides the badge. Any other value, for
        // example likeCnt 3, puts 3 into the sentence and shows the badge.
        if(item.likeCnt==0){
            tv_good_content.text="暂无新消息"
            view_good_new.gone()
        }else{
            tv_good_content.text="有${item.likeCnt}个人给你点了赞"
            view_good_new.visible()
        }

        if(item.taskComCnt==0){
            tv_review_content.text="暂无新消息"
            view_review_new.gone()
        }else{
            tv_review_content.text="有${item.taskComCnt}条新的作业点评"
            view_review_new.visible()
        }

        // This class sets the rows' click handlers only here, so they exist only after a count
        // request succeeds. A tap hides the badge locally before opening the detail screen.
        cl_good.setOnClickListener {
            view_good_new.gone()
            UIHelper.gotoMyGoodMessageActivity(currentActivity)
        }

        cl_review.setOnClickListener {
            view_review_new.gone()
            UIHelper.gotoMyReviewMessageActivity(currentActivity)
        }

    }

    fun readAllMessage(){
        RepositoryFactory.remote().account().readAllMessage()
            .subscribe(object :OnRequestObserver<String>(){
                override fun onSucceed(result: String?): Boolean {
                    return true
                }
            })
    }

}
