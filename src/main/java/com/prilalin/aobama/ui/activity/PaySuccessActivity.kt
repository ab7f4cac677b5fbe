/*
 * Shows the screen after a payment, in one of two layouts chosen by an intent flag.
 * beforeViewAttach must run first to copy the order number, the order id and the isCourse flag
 * from the intent. afterViewAttach then reveals either the course section or the normal section,
 * and in both cases requests the recommendation list for the GuessLikeView. The course path asks
 * the server for the order's success info; when no group QR code comes back, it makes a second
 * request for the service contact's QR code and phone. Both sections open the order detail screen
 * with the order id parsed as an Int.
 */
package com.prilalin.aobama.ui.activity

import android.os.Bundle
import android.text.Html
import android.text.SpannableStringBuilder
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.prilalin.aobama.R
import com.prilalin.aobama.backend.observer.OnRequestObserver
import com.prilalin.aobama.origin.view.BaseViewActivity
import com.prilalin.aobama.ui.view.GuessLikeView
import com.prilalin.aobama.utils.UIHelper
import com.pelvovel.repository.bean.bean.GuessYouLikeBean
import com.pelvovel.repository.bean.response.MyServiceInfoB
import com.pelvovel.repository.bean.response.OrderSuccessInfoB
import com.pelvovel.repository.core.RepositoryFactory
import com.pelvovel.universalib.ktx.appendColorSpan
import com.pelvovel.universalib.ktx.loadUrl
import com.pelvovel.universalib.ktx.visible
import com.pelvovel.universalib.view.widget.PrimaryButtonView

import java.util.ArrayList

class PaySuccessActivity : BaseViewActivity() {
    private var orderId = ""
    private var orderNo = ""
    private var isCourse = false
    override fun beforeViewAttach(savedInstanceState: Bundle?) {
        // Both string extras are unwrapped with !!, so the launching intent must supply orderNo
        // and orderId or this throws before the layout is used.
        orderNo = intent.getStringExtra("orderNo")!!
        orderId = intent.getStringExtra("orderId")!!
        isCourse = intent.getBooleanExtra("isCourse", false)
    }

    override fun afterViewAttach(savedInstanceState: Bundle?) {
        initSimpleToolBar("支付成功")
        if (isCourse)
            initCourseView()
        else
            initNormalView()
        switchLikeData()
    }

    private fun initCourseView() {
        findViewById<LinearLayout>(R.id.ll_course_success).visible()
        findViewById<TextView>(R.id.tv_squad_leader_order_detail).setOnClickListener {
            // toInt throws NumberFormatException at click time if orderId is not a decimal
            // integer.
            UIHelper.gotoOrderDetailActivity(this@PaySuccessActivity, orderId.toInt())
        }
        val tvOrderNo = findViewById<TextView>(R.id.tv_squad_leader_order_no)
        tvOrderNo.text = SpannableStringBuilder("订单号：").appendColorSpan(
            orderNo, 0xFF7584B4.toInt()
        )
        // The QR area is filled asynchronously, and its title keeps the layout default until this
        // request succeeds.
        getGroupQrcode(orderNo)
    }

    private fun getGroupQrcode(orderNo: String) {
        RepositoryFactory.remote().course().getOrderSuccessInfo(orderNo)
            .subscribe(object : OnRequestObserver<OrderSuccessInfoB>() {
                override fun onSucceed(result: OrderSuccessInfoB?): Boolean {
                    // A null groupQrCode selects the fallback: the title changes and
                    // getServiceQrcode supplies the image instead. Otherwise the group QR image
                    // and the HTML joinGroupContent are shown.
                    if (result!!.groupQrCode == null) {
                        findViewById<TextView>(R.id.tv_qrcode_title).text = "请添加服务班长完成学习内容"
                        getServiceQrcode()
                    } else {
                        findViewById<TextView>(R.id.tv_qrcode_title).text = "请加入学习服务群完成学习内容"
                        findViewById<ImageView>(R.id.iv_squad_leader_qrcode).loadUrl(result.groupQrCode)
                        findViewById<TextView>(R.id.tv_qrcode_desc).text =
                            Html.fromHtml(result.joinGroupContent)
                    }
                    return true
                }
            })

    }

    private fun getServiceQrcode() {
        RepositoryFactory.remote().course().getMyService().subscribe(object : OnRequestObserver<MyServiceInfoB>(this) {
            override fun onSucceed(result: MyServiceInfoB?): Boolean {
                // When bz is null, both the phone text and the QR URL fall back to empty strings
                // instead of throwing.
                findViewById<TextView>(R.id.tv_squad_leader_phone).text = SpannableStringBuilder(
                    "联系方式："
                ).appendColorSpan(
                    result!!.bz?.mobile ?: "",
                    0xFF7584B4.toInt()
                )
                findViewById<ImageView>(R.id.iv_squad_leader_qrcode).loadUrl(result.bz?.wxQrCode ?: "")
                // Within this class, visible is called on the QR image view only on this fallback
                // path.
                findViewById<ImageView>(R.id.iv_squad_leader_qrcode).visible()
                return true
            }
        })
    }

    private fun initNormalView() {
        findViewById<LinearLayout>(R.id.ll_normal_success).visible()
        findViewById<TextView>(R.id.tv_order_no).text = "订单号：$orderNo"
        findViewById<PrimaryButtonView>(R.id.tv_confirm).setOnClickListener {
            UIHelper.gotoOrderDetailActivity(
                this@PaySuccessActivity,
                orderId.toInt()
            )
        }
    }

    private fun switchLikeData() {
        RepositoryFactory.remote().index().switchGuessLike()
            .subscribe(object : OnRequestObserver<ArrayList<GuessYouLikeBean>>(this) {

                override fun onSucceed(result: ArrayList<GuessYouLikeBean>?): Boolean {
                    // result is unwrapped with !!, so a successful response must carry a non-null
                    // list.
                    findViewById<GuessLikeView>(R.id.view_guess_like).setData(result!!)
                    return true
                }
            })
    }

    override fun getLayoutResID(): Int {
        return R.layout.activity_pay_success
    }
}
