/*
 * Shows one gift from the user's gift list and lets the user share it if it has not been used yet.
 * The list item and the used flag come in through the intent in beforeViewAttach, and
 * afterViewAttach then asks the account repository for the gift detail. On success, initView fills
 * the screen and picks the course or VIP branch from the detail's type. For an unused gift, the
 * button opens a share dialog built by shareCourse or shareVipCard from the stored item and the
 * current user's nickname.
 */
package com.prilalin.aobama.ui.activity

import android.os.Bundle
import com.prilalin.aobama.R
import com.prilalin.aobama.backend.observer.OnRequestObserver
import com.prilalin.aobama.origin.center.UserCenter
import com.prilalin.aobama.origin.view.BaseViewActivity
import com.prilalin.aobama.ui.dialog.NormalShareDialog
import com.prilalin.aobama.utils.WebStatics
import com.pelvovel.repository.bean.response.GiftDetailB
import com.pelvovel.repository.bean.response.MyGiftItemB
import com.pelvovel.repository.core.RepositoryFactory
import com.pelvovel.universalib.ktx.DATE_FORMAT_TYPE_11
import com.pelvovel.universalib.ktx.loadUrl
import com.pelvovel.universalib.ktx.second2TimeFormat
import com.pelvovel.universalib.ktx.toPriceTypeStr
import com.pelvovel.universalib.ktx.visible
import kotlinx.android.synthetic.main.activity_gift_detail.*

class GiftDetailActivity : BaseViewActivity() {
    // Read from the intent and false by default; when true, the button is disabled and relabelled,
    // and no share listener is attached.
    private var isUse = false
    // Nullable, but every later use asserts it with !!, so it relies on beforeViewAttach having
    // run first.
    private var itemData: MyGiftItemB? = null

    override fun beforeViewAttach(savedInstanceState: Bundle?) {
        // The "item" extra must be present, because casting null to the non-null type throws.
        itemData = intent.getSerializableExtra("item") as MyGiftItemB
        isUse = intent.getBooleanExtra("isUse", false)
    }

    override fun afterViewAttach(savedInstanceState: Bundle?) {
        initSimpleToolBar("赠送详情")

        // The request starts only after the views exist, because its success callback writes
        // straight into them.
        getGiftDetail()
    }

    private fun getGiftDetail() {
        // The detail is looked up by the list item's type and inviteCodeId, not by anything in the
        // detail response.
        RepositoryFactory.remote().account().getGiftDetail(itemData!!.type, itemData!!.inviteCodeId).subscribe(object : OnRequestObserver<GiftDetailB>(this) {
            override fun onSucceed(result: GiftDetailB?): Boolean {
                // A null result on success is not tolerated here: the assertion throws.
                initView(result!!)
                return true
            }
        })
    }

    private fun initView(result: GiftDetailB) {
        // The border follows the list item's type, while the branch below follows the fetched
        // detail's type.
        if (itemData!!.type == 1) {
            iv_course_border.visible()
        }

        iv_image.loadUrl(itemData!!.picPath)
        tv_price.text = "￥${itemData!!.price.toPriceTypeStr()}"
        // buyTime goes through second2TimeFormat with DATE_FORMAT_TYPE_11.
        tv_date.text = result.buyTime.second2TimeFormat(DATE_FORMAT_TYPE_11)

        if (result.type == 1) {
            // 课程
            val courseStr = result.inviteProductName ?: result.title
            // Falls back to result.title when inviteProductName is null.
            tv_title.text = courseStr
            tv_teacher.text = result.nickname

            if (isUse) {
                // 已使用
                tv_to_gift.isEnabled = false
                tv_to_gift.text = "已使用"
            } else {
                // 赠送
                tv_to_gift.setOnClickListener {
                    shareCourse()
                }
            }
        } else {
            // VIP
            val vipStr: String = if (itemData!!.days == -1) {
                "VIP会员有效期${itemData!!.vipYears}年"
            } else {
                "VIP会员${itemData!!.days}天体验卡"
            }
            // A days value of -1 selects the year wording: vipYears 2 gives the years text, while
            // days 7 gives the 7-day trial text.
            tv_title.text = vipStr

            if (isUse) {
                // 已使用
                tv_to_gift.isEnabled = false
                tv_to_gift.text = "已使用"
            } else {
                // 赠送
                tv_to_gift.setOnClickListener {
                    shareVipCard()
                }
            }

        }
    }


    private fun shareCourse() {
        val user = UserCenter.getUserInfo()
        // Needs a logged-in user, since a null getUserInfo result throws on the assertion.
        val title = "您的好友${user!!.nickname}赠送给您的课程>>点击领取"
        val content = "课程名称：${itemData!!.title}"
        // A null code or picPath becomes an empty string before the URL and dialog are built.
        val url = WebStatics.getCourseGiftShare(itemData!!.code ?: "")
        NormalShareDialog(url, title, content, itemData!!.picPath ?: "").show(this)
    }

    private fun shareVipCard() {
        // When days is not -1 the name is "<days>天体验卡"; otherwise years 1 to 5 have spelled-out
        // names and other values fall back to digits, e.g. vipYears 7 gives "7年卡".
        val cardName = if (itemData!!.days != -1) {
            "${itemData!!.days}天体验卡"
        } else {
            when {
                itemData!!.vipYears == 1 -> {
                    "年卡"
                }
                itemData!!.vipYears == 2 -> {
                    "二年卡"
                }
                itemData!!.vipYears == 3 -> {
                    "三年卡"
                }
                itemData!!.vipYears == 4 -> {
                    "四年卡"
                }
                itemData!!.vipYears == 5 -> {
                    "五年卡"
                }
                else -> {
                    "${itemData!!.vipYears}年卡"
                }
            }
        }
        // Validity period for the message, e.g. days 30 gives "30天", and days -1 with vipYears 1
        // gives "1年".
        val typeStr = if (itemData!!.days != -1) {
            "${itemData!!.days}天"
        } else {
            "${itemData!!.vipYears}年"
        }
        val user = UserCenter.getUserInfo()
        val title = "您的好友${user!!.nickname}赠送了您一张傲爸妈平台${cardName}"
        val content = "会员卡激活后即可生效！有效期为${typeStr}；请再24小时内完成领取"
        // Same dialog flow as shareCourse, but the URL comes from the VIP gift builder.
        val url = WebStatics.getVIPGiftShare(itemData!!.code ?: "")
        NormalShareDialog(url, title, content, itemData!!.picPath ?: "").show(this)
    }

    override fun getLayoutResID(): Int {
        return R.layout.activity_gift_detail
    }
}
