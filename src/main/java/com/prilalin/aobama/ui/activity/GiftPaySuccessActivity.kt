/*
 * Shown after a gift purchase succeeds, keyed by the order number passed in the intent. Once the
 * views exist, it fetches the order's success info from the course repository. On success it wires
 * two buttons: one copies a course-gift share link, built from the returned giftCode, to the
 * clipboard and shows a toast, and the other opens the user's gift list.
 */
package com.prilalin.aobama.ui.activity

import android.os.Bundle
import com.prilalin.aobama.R
import com.prilalin.aobama.backend.observer.OnRequestObserver
import com.prilalin.aobama.origin.view.BaseViewActivity
import com.prilalin.aobama.utils.UIHelper
import com.prilalin.aobama.utils.WebStatics
import com.pelvovel.repository.bean.response.OrderSuccessInfoB
import com.pelvovel.repository.core.RepositoryFactory
import com.pelvovel.universalib.ktx.copyContent
import com.pelvovel.universalib.ktx.toastSuccess
import kotlinx.android.synthetic.main.activity_gift_pay_success.*

class GiftPaySuccessActivity : BaseViewActivity() {

    private var orderNo = ""

    override fun beforeViewAttach(savedInstanceState: Bundle?) {
        orderNo = intent.getStringExtra("orderNo")
    }

    override fun afterViewAttach(savedInstanceState: Bundle?) {
        initSimpleToolBar("购买成功")

        // Called after the views are attached, because initView sets listeners on them.
        getSuccessInfo()
    }

    private fun getSuccessInfo() {
        // Unlike the gift detail screen, the observer is built without the activity.
        RepositoryFactory.remote().course().getOrderSuccessInfo(orderNo).subscribe(object : OnRequestObserver<OrderSuccessInfoB>() {
            override fun onSucceed(result: OrderSuccessInfoB?): Boolean {
                initView(result!!)
                return true
            }
        })
    }

    private fun initView(result: OrderSuccessInfoB) {
        // Both listeners are attached only on success, so the buttons do nothing before a response
        // arrives.
        tv_submit.setOnClickListener {
            // Uses the same course-gift URL builder as the course share on the gift detail screen.
            val content = WebStatics.getCourseGiftShare(result.giftCode)
            copyContent(content) {
                toastSuccess(this@GiftPaySuccessActivity, "分享链接已复制")
            }
        }

        tv_gift_history.setOnClickListener {
            UIHelper.gotoMyGiftActivity(this)
        }
    }

    override fun getLayoutResID(): Int {
        return R.layout.activity_gift_pay_success
    }
}
