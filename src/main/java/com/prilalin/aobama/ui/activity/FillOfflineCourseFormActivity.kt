/*
 * Runs a sign-up form for an offline course. It reads ids from the launching intent, loads the
 * form data from the remote course repository, and lets the user pick a session, add adult and
 * child family members, and switch optional food and room extras on or off. Every change goes
 * through refreshOfflinePriceData. That method fetches per-session optional prices once a session
 * is chosen, then calls refreshPriceData, which asks the server for an order total and redraws the
 * fee breakdown. The state they share is the selected session, the two member lists, and the
 * on/off and count widgets; the widgets are read each time a request is built. Picker screens
 * report back through onActivityResult, and the pay button checks the form before opening the
 * order confirmation screen.
 */
package com.prilalin.aobama.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.prilalin.aobama.Const
import com.prilalin.aobama.R
import com.prilalin.aobama.backend.observer.OnRequestObserver
import com.prilalin.aobama.origin.view.BaseViewActivity
import com.prilalin.aobama.utils.GsonUtils
import com.prilalin.aobama.utils.LogUtils
import com.prilalin.aobama.utils.UIHelper
import com.pelvovel.repository.bean.response.ConfirmOrderDetailB
import com.pelvovel.repository.bean.response.FamilyMemberItemB
import com.pelvovel.repository.bean.response.OfflineCourseFormDataB
import com.pelvovel.repository.bean.response.OfflineDateB
import com.pelvovel.repository.bean.response.OfflinePriceB
import com.pelvovel.repository.core.RepositoryFactory
import com.pelvovel.universalib.ktx.DATE_FORMAT_TYPE_14
import com.pelvovel.universalib.ktx.appendColorSpan
import com.pelvovel.universalib.ktx.dip2px
import com.pelvovel.universalib.ktx.gone
import com.pelvovel.universalib.ktx.second2TimeFormat
import com.pelvovel.universalib.ktx.textStr
import com.pelvovel.universalib.ktx.toPriceTypeStr
import com.pelvovel.universalib.ktx.toast
import com.pelvovel.universalib.ktx.visible
import com.pelvovel.universalib.view.widget.PrimaryButtonView

/**
 * Expects the extras productId, marketId, applyId and discountType. Only productId is always sent
 * to the server; the other three may stay null.
 */
class FillOfflineCourseFormActivity : BaseViewActivity() {

    private var productId = 0
    /**
     * These three stay null when the extra is missing or 0, so every request that takes them
     * receives null rather than 0.
     */
    private var marketId: Int? = null
    private var applyId: Int? = null
    private var discountType: Int? = null
    /**
     * Set only in initView. The pay button's listener is also registered there, so checkFormInput
     * never runs before this is assigned.
     */
    private var formData: OfflineCourseFormDataB? = null
    /**
     * Null until the session picker returns. While it is null, refreshOfflinePriceData skips the
     * optional-price request.
     */
    private var selectCourseDetail: OfflineDateB? = null//选定分期日期
    /**
     * Entries are added in pick order, and that order sets the order of ids in the comma list sent
     * to the server. onActivityResult rejects an fmId that is already here.
     */
    private val parentMembers = arrayListOf<FamilyMemberItemB>()//添加的成人
    private val childMembers = arrayListOf<FamilyMemberItemB>()//添加的儿童

    /**
     * Reads the extras before the layout exists. For the optional ids, 0 means absent: a marketId
     * extra of 0 leaves marketId null, while 7 sets it to 7.
     */
    override fun beforeViewAttach(savedInstanceState: Bundle?) {
        productId = intent.getIntExtra("productId", 0)
        intent.getIntExtra("marketId", 0).run {
            if (this != 0) {
                marketId = this
            }
        }
        intent.getIntExtra("applyId", 0).run {
            if (this != 0) {
                applyId = this
            }
        }
        intent.getIntExtra("discountType", 0).run {
            if (this != 0) {
                discountType = this
            }
        }
    }

    /**
     * Sets the toolbar title, then starts the form request. Everything else on the screen is wired
     * in initView once that request succeeds.
     */
    override fun afterViewAttach(savedInstanceState: Bundle?) {
        initSimpleToolBar("报名信息")
        getFormData()
    }

    override fun getLayoutResID(): Int = R.layout.activity_fill_offline_course_form

    /**
     * initView runs before refreshOfflinePriceData. It stores formData and draws a placeholder
     * course-fee row, which the server's product list later replaces.
     */
    private fun getFormData() {
        RepositoryFactory.remote().course().getOfflineCourseFormData(productId, marketId, applyId)
            .subscribe(object : OnRequestObserver<OfflineCourseFormDataB>(this) {
                override fun onSucceed(result: OfflineCourseFormDataB?): Boolean {
                    initView(result!!)
                    refreshOfflinePriceData()
                    return true
                }
            })
    }

    /**
     * A two-step chain: optional prices for the chosen session, then the order total. With no
     * session, it goes straight to the total with null, so the optional rows stay as they are.
     */
    private fun refreshOfflinePriceData() {
        if (selectCourseDetail == null) {
            refreshPriceData(null)
            return
        }
        // Keyed by the selected session's courseDetailId together with productId.
        RepositoryFactory.remote().course().getOfflinePriceData(selectCourseDetail!!.courseDetailId, productId)
            .subscribe(object : OnRequestObserver<OfflinePriceB>(this) {

                override fun onSucceed(result: OfflinePriceB?): Boolean {
                    refreshPriceData(result!!)
                    return true
                }
            })
    }

    /**
     * Builds the confirm request from current screen state. Member fmIds are joined with commas,
     * so members 12 and 34 give "12,34", and no members give "".
     */
    private fun refreshPriceData(priceData: OfflinePriceB?) {
        val parentListId = StringBuilder("")
        for (item in parentMembers) {
            parentListId.append(item.fmId).append(",")
        }
        // Drops the trailing comma. An empty builder is passed through unchanged, because
        // deleteCharAt on an empty builder would throw.
        val adultListIdStr = parentListId.run {
            if (this.isNotEmpty()) {
                this.deleteCharAt(this.length - 1)
            } else {
                this
            }
        }.toString()

        val childListId = StringBuilder("")
        for (item in childMembers) {
            childListId.append(item.fmId).append(",")
        }
        val kidsListIdStr = childListId.run {
            if (this.isNotEmpty()) {
                this.deleteCharAt(this.length - 1)
            } else {
                this
            }
        }.toString()

        // An extra's count is sent only while its icon is selected; otherwise "0" is sent. For
        // example, room selected with count 2 sends "2", but unselected sends "0" whatever the
        // count shows.
        val roomChecked =
            if (findViewById<ImageView>(R.id.iv_room_optional).isSelected) findViewById<TextView>(R.id.tv_room_count).textStr else "0"
        val adultFoodChecked =
            if (findViewById<ImageView>(R.id.iv_adult_food_optional).isSelected) findViewById<TextView>(R.id.tv_adult_food_count).textStr else "0"
        val childFoodChecked =
            if (findViewById<ImageView>(R.id.iv_child_food_optional).isSelected) findViewById<TextView>(R.id.tv_child_food_count).textStr else "0"

        // The arguments are positional. The literal 1 sits where gotoOrderConfirmPage's form path
        // also passes 1. The session id is null when no session is picked.
        RepositoryFactory.remote().course().getOfflineConfirmData(
            productId, 0, discountType, marketId, applyId, 1,
            selectCourseDetail?.courseDetailId, adultListIdStr, kidsListIdStr, adultFoodChecked,
            childFoodChecked, roomChecked
        )
            .subscribe(object : OnRequestObserver<ConfirmOrderDetailB>(this) {
                // priceData is captured from the outer call, so the optional rows and the total
                // update together, only after the confirm response arrives.
                override fun onSucceed(result: ConfirmOrderDetailB?): Boolean {

                    // Logs the whole response as JSON, only when it is non-null.
                    result?.run { LogUtils.i(GsonUtils.toJson(result)) }
                    refreshPriceView(priceData, result!!)

                    return true
                }
            })
    }

    /**
     * Reinitialises the optional rows only when fresh price data came with this refresh. Calling
     * setOnClickListener again replaces the earlier listeners rather than stacking them.
     */
    internal fun refreshPriceView(priceData: OfflinePriceB?, orderDetail: ConfirmOrderDetailB) {
        priceData?.let { initOptionalPrice(it) }
        // The total comes from the server's payAmount, not from a local sum of the product rows.
        findViewById<TextView>(R.id.tv_total_price).text = "￥${orderDetail.orderInfo!!.payAmount.toPriceTypeStr()}"
        // Cleared before rebuilding, so repeated refreshes do not pile up rows. This also removes
        // the placeholder course-fee row added by initView.
        findViewById<LinearLayout>(R.id.ll_product_list).removeAllViews()

        orderDetail.orderInfo?.run {
            this.productList?.forEach {
                // One row per server product, showing its fee name and "￥price x cnt".
                val productItemRoot = LayoutInflater.from(this@FillOfflineCourseFormActivity)
                    .inflate(R.layout.layout_fill_offline_course_product_item, null)
                productItemRoot.findViewById<TextView>(R.id.tv_product_title).text = it.feeName
                productItemRoot.findViewById<TextView>(R.id.tv_product_price).text =
                    "￥${it.price.toPriceTypeStr()} x ${it.cnt}"
                findViewById<LinearLayout>(R.id.ll_product_list).addView(productItemRoot)
            }
        }
    }

    /**
     * Fills the static parts of the form and registers all click handlers except those of the
     * optional extras, which initOptionalPrice sets up later.
     */
    private fun initView(result: OfflineCourseFormDataB) {
        formData = result

        findViewById<TextView>(R.id.tv_course_title).text = result.productTitle
        findViewById<TextView>(R.id.tv_teacher).text = result.teacherInfo?.name

        //初始化费用详情
        val courseFee = if (result.marketPrice != "" && result.marketPrice.toFloat() > 0) {
            // Reached when marketPrice is non-empty and above zero; otherwise productPrice is
            // shown. For example, marketPrice "0" falls through to productPrice. The total text
            // shows this value until the first confirm response overwrites it.
            findViewById<TextView>(R.id.tv_total_price).text = "￥${result.marketPrice.toPriceTypeStr()}"
            result.marketPrice.toPriceTypeStr()
        } else {
            findViewById<TextView>(R.id.tv_total_price).text = "￥${result.productPrice.toPriceTypeStr()}"
            result.productPrice.toPriceTypeStr()
        }
        // Placeholder single course-fee row with quantity 1, shown until refreshPriceView rebuilds
        // the list.
        val productItemRoot = LayoutInflater.from(this)
            .inflate(R.layout.layout_fill_offline_course_product_item, null)
        productItemRoot.findViewById<TextView>(R.id.tv_product_title).text = "课程费"
        productItemRoot.findViewById<TextView>(R.id.tv_product_price).text = "￥${courseFee} x 1"
        findViewById<LinearLayout>(R.id.ll_product_list).addView(productItemRoot)


        // The adult section is revealed only when the form allows adults. Both the hint and the
        // add button open the member picker with INTENT_TO_ADD_PARENT, and the pick comes back in
        // onActivityResult.
        if (result.maxAdultCnt != 0) {
            findViewById<LinearLayout>(R.id.ll_parent_member_layout).visible()
            findViewById<View>(R.id.ll_parent_member_line).visible()
            findViewById<TextView>(R.id.tv_parent_message_hint).setOnClickListener {
                UIHelper.gotoFamilyMemberActivity(this, Const.INTENT_TO_ADD_PARENT)
            }
            findViewById<TextView>(R.id.tv_add_parent_member).setOnClickListener {
                UIHelper.gotoFamilyMemberActivity(this, Const.INTENT_TO_ADD_PARENT)
            }
        }

        // Same as the adult section, using maxKidsCnt and INTENT_TO_ADD_CHILD.
        if (result.maxKidsCnt != 0) {
            findViewById<LinearLayout>(R.id.ll_child_member_layout).visible()
            findViewById<View>(R.id.ll_child_member_line).visible()
            findViewById<TextView>(R.id.tv_child_message_hint).setOnClickListener {
                UIHelper.gotoFamilyMemberActivity(this, Const.INTENT_TO_ADD_CHILD)
            }
            findViewById<TextView>(R.id.tv_add_child_member).setOnClickListener {
                UIHelper.gotoFamilyMemberActivity(this, Const.INTENT_TO_ADD_CHILD)
            }
        }

        // The session picker receives the same ids as the price requests. Its result sets
        // selectCourseDetail in onActivityResult.
        findViewById<LinearLayout>(R.id.ll_time_and_address).setOnClickListener {
            UIHelper.gotoChooseOfflineFromDateNewActivity(
                this, productId, discountType, marketId, applyId,
                Const.INTENT_TO_CHOOSE_OFFLINE_DATE
            )
        }
        // Expands or collapses the fee breakdown, switching the arrow drawable on the total to
        // match the new state.
        findViewById<FrameLayout>(R.id.fl_total_price).setOnClickListener {
            if (findViewById<LinearLayout>(R.id.ll_product_list).visibility == View.VISIBLE) {
                findViewById<LinearLayout>(R.id.ll_product_list).gone()
                findViewById<TextView>(R.id.tv_total_price).setCompoundDrawablesWithIntrinsicBounds(
                    0, 0, R.drawable.ic_homework_expand, 0
                )
            } else {
                findViewById<LinearLayout>(R.id.ll_product_list).visible()
                findViewById<TextView>(R.id.tv_total_price).setCompoundDrawablesWithIntrinsicBounds(
                    0, 0, R.drawable.ic_homework_pack_up, 0
                )
            }
        }
        // Always takes the validated form path.
        findViewById<PrimaryButtonView>(R.id.tv_now_pay).setOnClickListener {
            gotoOrderConfirmPage(false)
        }
    }

    /**
     * With isSkipForm true, it opens confirmation with 0 and nulls in place of the session,
     * members and extras. With false, it goes only after checkFormInput passes.
     */
    private fun gotoOrderConfirmPage(isSkipForm: Boolean) {

        if (isSkipForm) {
            UIHelper.gotoOfflineOrderConfirmActivity(
                this,
                productId,
                discountType,
                marketId,
                applyId,
                0,
                null,
                null,
                null,
                null,
                null,
                null
            )
        } else {
            if (checkFormInput()) {
                // The extras are read by the same selected-or-"0" rule as refreshPriceData, so the
                // confirmation screen gets the counts that were priced.
                val roomChecked =
                    if (findViewById<ImageView>(R.id.iv_room_optional).isSelected) findViewById<TextView>(R.id.tv_room_count).textStr else "0"
                val adultFoodChecked =
                    if (findViewById<ImageView>(R.id.iv_adult_food_optional).isSelected) findViewById<TextView>(R.id.tv_adult_food_count).textStr else "0"
                val childFoodChecked =
                    if (findViewById<ImageView>(R.id.iv_child_food_optional).isSelected) findViewById<TextView>(R.id.tv_child_food_count).textStr else "0"

                UIHelper.gotoOfflineOrderConfirmActivity(
                    this, productId, discountType, marketId, applyId, 1,
                    selectCourseDetail, parentMembers, childMembers,
                    adultFoodChecked, childFoodChecked, roomChecked
                )
            }
        }
    }

    /**
     * The checks run in order and each failure shows a toast. A session is always required; only
     * after that can canNoArrange skip the member-count checks.
     */
    private fun checkFormInput(): Boolean {

        if (selectCourseDetail == null) {
            toast(this, "请选择报名分期")
            return false
        }

        //不需要校验家长和学生人数
        if (formData!!.canNoArrange == 1) {
            return true
        }

        // Both bounds are inclusive. With minAdultCnt 1 and maxAdultCnt 2, one or two adults pass,
        // while zero or three fail.
        if (parentMembers.size < formData!!.minAdultCnt || parentMembers.size > formData!!.maxAdultCnt) {

            toast(this, "可参与课程家长人数为${formData!!.minAdultCnt} ~ ${formData!!.maxAdultCnt}人")
            return false
        }
        if (childMembers.size < formData!!.minKidsCnt || childMembers.size > formData!!.maxKidsCnt) {
            toast(this, "可参与课程学生人数为${formData!!.minKidsCnt} ~ ${formData!!.maxKidsCnt}人")
            return false
        }
        return true
    }

    /**
     * Each of the three extras is shown only when its price string is non-empty and not zero. The
     * shared optional tag appears if any one of them is shown. Counts live only as TextView text
     * and are parsed on every click.
     */
    private fun initOptionalPrice(result: OfflinePriceB) {
        if (result.foodPrice != "" && result.foodPrice.toFloat() != 0f) {
            findViewById<TextView>(R.id.tv_optional_price_tag).visible()
            findViewById<LinearLayout>(R.id.ll_adult_food).visible()
            findViewById<TextView>(R.id.tv_adult_food_desc).text = result.foodDesc
            findViewById<TextView>(R.id.tv_adult_food_price).text =
                SpannableStringBuilder("成人餐费（按人数）   ").appendColorSpan( "￥${result.foodPrice}", 0xFFDC4C52.toInt())

            // Switching the icon changes whether the count is sent, so the price is refreshed
            // right away.
            findViewById<ImageView>(R.id.iv_adult_food_optional).setOnClickListener {
                findViewById<ImageView>(R.id.iv_adult_food_optional).isSelected =
                    !findViewById<ImageView>(R.id.iv_adult_food_optional).isSelected
                refreshOfflinePriceData()
            }
            // The increase button has no upper limit here. Each change asks the server for a new
            // total.
            findViewById<ImageView>(R.id.iv_adult_food_add).setOnClickListener {
                findViewById<TextView>(R.id.tv_adult_food_count).text =
                    (findViewById<TextView>(R.id.tv_adult_food_count).textStr.toInt() + 1).toString()
                refreshOfflinePriceData()
            }
            // The decrease button stops at 0, and no request is made when the count is already 0.
            findViewById<ImageView>(R.id.iv_adult_food_reduce).setOnClickListener {
                if (findViewById<TextView>(R.id.tv_adult_food_count).textStr.toInt() != 0) {
                    findViewById<TextView>(R.id.tv_adult_food_count).text =
                        (findViewById<TextView>(R.id.tv_adult_food_count).textStr.toInt() - 1).toString()
                    refreshOfflinePriceData()
                }
            }
        }

        // Child food row, following the same on/off and count rules as the adult food row.
        if (result.kidsFoodPrice != "" && result.kidsFoodPrice.toFloat() != 0f) {
            findViewById<TextView>(R.id.tv_optional_price_tag).visible()
            findViewById<LinearLayout>(R.id.ll_child_food).visible()
            findViewById<TextView>(R.id.tv_child_food_desc).text = result.foodDesc
            findViewById<TextView>(R.id.tv_child_food_price).text =
                SpannableStringBuilder("学生餐费（按人数）   ").appendColorSpan("￥${result.kidsFoodPrice}", 0xFFDC4C52.toInt())

            findViewById<ImageView>(R.id.iv_child_food_optional).setOnClickListener {
                findViewById<ImageView>(R.id.iv_child_food_optional).isSelected =
                    !findViewById<ImageView>(R.id.iv_child_food_optional).isSelected
                refreshOfflinePriceData()
            }
            findViewById<ImageView>(R.id.iv_child_food_add).setOnClickListener {
                findViewById<TextView>(R.id.tv_child_food_count).text =
                    (findViewById<TextView>(R.id.tv_child_food_count).textStr.toInt() + 1).toString()
                refreshOfflinePriceData()
            }
            findViewById<ImageView>(R.id.iv_child_food_reduce).setOnClickListener {
                if (findViewById<TextView>(R.id.tv_child_food_count).textStr.toInt() != 0) {
                    findViewById<TextView>(R.id.tv_child_food_count).text =
                        (findViewById<TextView>(R.id.tv_child_food_count).textStr.toInt() - 1).toString()
                    refreshOfflinePriceData()
                }
            }
        }

        // Room row, following the same on/off and count rules as the food rows.
        if (result.roomPrice != "" && result.roomPrice.toFloat() != 0f) {
            findViewById<TextView>(R.id.tv_optional_price_tag).visible()
            findViewById<LinearLayout>(R.id.ll_room).visible()
            findViewById<TextView>(R.id.tv_room_desc).text = result.foodDesc
            findViewById<TextView>(R.id.tv_room_price).text =
                SpannableStringBuilder("住宿费   ").appendColorSpan( "￥${result.roomPrice}", 0xFFDC4C52.toInt())


            findViewById<ImageView>(R.id.iv_room_optional).setOnClickListener {
                findViewById<ImageView>(R.id.iv_room_optional).isSelected =
                    !findViewById<ImageView>(R.id.iv_room_optional).isSelected
                refreshOfflinePriceData()
            }
            findViewById<ImageView>(R.id.iv_room_add).setOnClickListener {
                findViewById<TextView>(R.id.tv_room_count).text =
                    (findViewById<TextView>(R.id.tv_room_count).textStr.toInt() + 1).toString()
                refreshOfflinePriceData()
            }
            findViewById<ImageView>(R.id.iv_room_reduce).setOnClickListener {
                if (findViewById<TextView>(R.id.tv_room_count).textStr.toInt() != 0) {
                    findViewById<TextView>(R.id.tv_room_count).text =
                        (findViewById<TextView>(R.id.tv_room_count).textStr.toInt() - 1).toString()
                    refreshOfflinePriceData()
                }
            }
        }
    }

    /**
     * Only RESULT_OK results are handled; cancelled pickers change nothing. Which branch runs
     * depends on the request code the picker was started with.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == Const.INTENT_TO_ADD_PARENT) {
                // A picked member whose fmId is already in the list is ignored without notice. For
                // example, with fmIds 5 and 7 present, picking 7 adds nothing and makes no
                // request.
                val newMember = data!!.getSerializableExtra("member") as FamilyMemberItemB
                var sameItem: FamilyMemberItemB? = null
                parentMembers.forEach {
                    if (it.fmId == newMember.fmId) {
                        sameItem = it
                        // return@forEach only skips to the next element rather than stopping the
                        // loop. The outcome is unchanged, because any match leaves sameItem
                        // non-null.
                        return@forEach
                    }
                }
                if (sameItem == null) {
                    addMember(
                        findViewById(R.id.tv_parent_message_hint),
                        findViewById(R.id.ll_parent_member),
                        newMember,
                        parentMembers
                    )
                    refreshOfflinePriceData()
                }
            } else if (requestCode == Const.INTENT_TO_ADD_CHILD) {
                // Child picks follow the same duplicate check against childMembers.
                val newMember = data!!.getSerializableExtra("member") as FamilyMemberItemB
                var sameItem: FamilyMemberItemB? = null
                childMembers.forEach {
                    if (it.fmId == newMember.fmId) {
                        sameItem = it
                        return@forEach
                    }
                }
                if (sameItem == null) {
                    addMember(
                        findViewById(R.id.tv_child_message_hint),
                        findViewById(R.id.ll_child_member),
                        newMember,
                        childMembers
                    )
                    refreshOfflinePriceData()
                }
            } else if (requestCode == Const.INTENT_TO_CHOOSE_OFFLINE_DATE) {
                // Switches the session text to the normal colour once a real selection replaces
                // the prompt.
                findViewById<TextView>(R.id.tv_select_date).setTextColor(0xFF262020.toInt())
                val selectData = data!!.getSerializableExtra("selectData") as OfflineDateB
                findViewById<TextView>(R.id.tv_select_date).text =
                    "${second2TimeFormat(selectData.startTime, DATE_FORMAT_TYPE_14)} ${selectData.address} ${selectData.name}"
                // Stored before the refresh, so refreshOfflinePriceData now fetches optional
                // prices for this session.
                selectCourseDetail = selectData
                refreshOfflinePriceData()
            } else if (requestCode == Const.INTENT_TO_PAYMENT) {
                // Passes RESULT_OK back to this screen's caller and closes the form.
                setResult(Activity.RESULT_OK)
                finish()
            }
        }
    }

    //添加成人、儿童
    private fun addMember(
        tvHint: TextView,
        llMember: LinearLayout,
        newMember: FamilyMemberItemB,
        list: ArrayList<FamilyMemberItemB>
    ) {
        // Hides the hint, shows the container, records the member, and builds a row with the name,
        // the relation and a delete icon.
        tvHint.gone()
        llMember.visible()
        list.add(newMember)

        val memberItemRoot = LinearLayout(this).apply root@{
            layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                dip2px(40f)
            ).apply {
                bottomMargin = dip2px(16f)
            }
            orientation = LinearLayout.HORIZONTAL
            setBackgroundColor(0xFFEAEFF7.toInt())
            setPadding(dip2px(16f), 0, dip2px(16f), 0)

            val memberName = TextView(context).apply {
                layoutParams = LinearLayout.LayoutParams(0, dip2px(40f), 1f)
                gravity = Gravity.CENTER_VERTICAL
                setTextColor(0xFF303263.toInt())
                textSize = 15f
                ellipsize = TextUtils.TruncateAt.END
                maxLines = 1
                text = "${newMember.name} ${newMember.relationName}"
            }
            addView(memberName)

            val deleteIcon = ImageView(context).apply {
                layoutParams = LinearLayout.LayoutParams(dip2px(18f), dip2px(18f)).apply {
                    gravity = Gravity.CENTER_VERTICAL
                    leftMargin = dip2px(16f)
                }
                setImageResource(R.drawable.ic_offline_course_delete_member)
                setOnClickListener {
                    // The listener captures this row, the member and the target list, so each
                    // delete removes exactly the entry it was built for.
                    removeMember(llMember, this@root, newMember, list, tvHint)
                }
            }
            addView(deleteIcon)
        }
        // Inserted just before the container's last existing child, which stays at the end. With
        // one existing child, the new row goes to index 0.
        llMember.addView(memberItemRoot, llMember.childCount - 1)
    }

    //删除成人、儿童
    internal fun removeMember(
        llMember: LinearLayout,
        memberView: LinearLayout,
        member: FamilyMemberItemB,
        list: ArrayList<FamilyMemberItemB>,
        tvHint: TextView
    ) {
        // Removes the member from the list by equality, then removes its row. When the list
        // becomes empty, the hint returns and the container is hidden.
        list.remove(member)
        llMember.removeView(memberView)
        if (list.isEmpty()) {
            tvHint.visible()
            llMember.gone()
        }
        // The order total is fetched again after every removal.
        refreshOfflinePriceData()
    }
}
