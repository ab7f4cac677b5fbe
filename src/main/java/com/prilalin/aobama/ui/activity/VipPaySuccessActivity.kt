/*
 * Shows the result screen after a VIP payment, in gift mode or plain purchase mode as chosen by
 * the isGift extra. The title and button text are set as soon as the view attaches, and the order
 * details are fetched by order number at the same time. Only when that request succeeds does
 * initView give the button its click behaviour and reveal the extra view for the mode, so until
 * then tapping the button does nothing.
 */
package com.prilalin.aobama.ui.activity

import android.os.Bundle
import android.widget.LinearLayout
import android.widget.TextView

import com.prilalin.aobama.R
import com.prilalin.aobama.backend.observer.OnRequestObserver
import com.prilalin.aobama.origin.view.BaseViewActivity
import com.prilalin.aobama.utils.UIHelper
import com.prilalin.aobama.utils.WebStatics
import com.pelvovel.repository.bean.response.VipPaySuccessB
import com.pelvovel.repository.core.RepositoryFactory
import com.pelvovel.universalib.ktx.copyContent
import com.pelvovel.universalib.ktx.toastSuccess
import com.pelvovel.universalib.ktx.visible
import com.pelvovel.universalib.view.widget.PrimaryButtonView

class VipPaySuccessActivity : BaseViewActivity() {

    /**
     * Order number sent to vipPaySuccess; the intent must carry it, since the non-null assertion
     * in beforeViewAttach throws when the extra is absent.
     */
    private var orderNo = ""
    /**
     * 1 selects gift mode; any other value, including the default 0 when the extra is missing,
     * selects purchase mode.
     */
    private var isGift = 0
    private var successDataB: VipPaySuccessB? = null

    override fun beforeViewAttach(savedInstanceState: Bundle?) {
        orderNo = intent.getStringExtra("orderNo")!!
        isGift = intent.getIntExtra("isGift", 0)
    }

    override fun afterViewAttach(savedInstanceState: Bundle?) {
        getPaySuccessData()
        if (isGift == 1) {
            initSimpleToolBar("赠送好友")
            findViewById<PrimaryButtonView>(R.id.tv_confirm).text = "立即赠送"
        } else {
            initSimpleToolBar("购买VIP会员")
            findViewById<PrimaryButtonView>(R.id.tv_confirm).text = "进入VIP专区选课"
        }
    }


    private fun getPaySuccessData() {
        RepositoryFactory.remote().course()
            .vipPaySuccess(orderNo)
            .subscribe(object : OnRequestObserver<VipPaySuccessB>(this) {
                override fun onSucceed(result: VipPaySuccessB?): Boolean {
                    successDataB = result
                    initView(result!!)
                    return true
                }
            })
    }

    private fun initView(result: VipPaySuccessB) {
        //是赠送好友支付的成功
        if (isGift == 1) {
            findViewById<PrimaryButtonView>(R.id.tv_confirm).setOnClickListener {
                // The link is built from the fetched giftCode at click time and copied, and the
                // toast is shown from the copy callback.
                val urlStr = WebStatics.getVIPGiftShare(result.giftCode)
                this.copyContent(urlStr) {
                    toastSuccess(this, "分享链接已复制")
                }
            }
            findViewById<TextView>(R.id.tv_gift_history).visible()
            findViewById<TextView>(R.id.tv_gift_history).setOnClickListener {
                UIHelper.gotoMyGiftActivity(this)
            }
        } else {
            findViewById<PrimaryButtonView>(R.id.tv_confirm).setOnClickListener {
                this.finish()
            }
            findViewById<LinearLayout>(R.id.ll_hint).visible()
        }
    }

    override fun getLayoutResID(): Int {
        return R.layout.activity_vip_pay_success
    }

}
