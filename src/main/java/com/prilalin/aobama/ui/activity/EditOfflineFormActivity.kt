/*
 * Lets the user edit an existing offline course enrollment and submit it again. The editable parts
 * are the session, the adult and child attendees, the optional meals and room, and the shipping
 * address. Loading runs from afterViewAttach through getFormData into initView. initView fills
 * each section and then starts the price chain: refreshOfflinePriceData, then refreshPriceData,
 * then refreshPriceView. The fields selectCourseId, parentMembers and childMembers are shared by
 * every step, and no pricing request is made while selectCourseId is null. Values picked on other
 * screens come back through onActivityResult, which updates that state and asks for prices again.
 */
package com.prilalin.aobama.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.prilalin.aobama.Const
import com.prilalin.aobama.R
import com.prilalin.aobama.backend.event.RefreshMyOfflineCourseListEventB
import com.prilalin.aobama.backend.observer.OnRequestObserver
import com.prilalin.aobama.origin.view.BaseViewActivity
import com.prilalin.aobama.utils.UIHelper
import com.google.gson.Gson
import com.pelvovel.repository.bean.base.NormalResponseB
import com.pelvovel.repository.bean.request.SignInOfflineRequestB
import com.pelvovel.repository.bean.response.AddressItemB
import com.pelvovel.repository.bean.response.ConfirmOrderDetailB
import com.pelvovel.repository.bean.response.FamilyMemberItemB
import com.pelvovel.repository.bean.response.OfflineDateB
import com.pelvovel.repository.bean.response.OfflineFormDataB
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
import com.pelvovel.universalib.ktx.toastFail
import com.pelvovel.universalib.ktx.toastSuccess
import com.pelvovel.universalib.ktx.visible
import com.pelvovel.universalib.utils.EventBusPro
import com.pelvovel.universalib.view.widget.PrimaryButtonView
import org.json.JSONObject

/**
 * The fields below hold the user's current choices; click listeners and onActivityResult change
 * them, and the request builders read them.
 */
class EditOfflineFormActivity : BaseViewActivity() {

    /**
     * orderId and productId come from intent extras in beforeViewAttach and are 0 when the extra
     * is missing; every request sends them.
     */
    private var orderId = 0
    private var productId = 0
    /**
     * selectAddressId stays null until the form data carries an address or the address screen
     * returns one; it is sent as addressId.
     */
    private var selectAddressId: Int? = null
    /**
     * A null selectCourseId means no session is chosen: refreshPriceData returns early and
     * checkInput rejects the form.
     */
    private var selectCourseId: Int? = null

    /**
     * parentMembers and childMembers hold the same members, in the same order, as the rows shown;
     * addMember and removeMember keep the lists and the views in step.
     */
    private val parentMembers = arrayListOf<FamilyMemberItemB>()
    private val childMembers = arrayListOf<FamilyMemberItemB>()

    /**
     * formData is set in initView; checkInput uses it with !!, and the confirm listener that calls
     * checkInput is only attached in initView.
     */
    private var formData: OfflineFormDataB? = null
    /**
     * happiness is copied from the form data and passed to the confirm order screen.
     */
    private var happiness = ""

    override fun getLayoutResID(): Int {
        return R.layout.activity_edit_offline_form
    }

    /**
     * The ids are read before the view is attached, so they are set before afterViewAttach starts
     * loading.
     */
    override fun beforeViewAttach(savedInstanceState: Bundle?) {
        productId = intent.getIntExtra("productId", 0)
        orderId = intent.getIntExtra("orderId", 0)
    }

    override fun afterViewAttach(savedInstanceState: Bundle?) {
        initSimpleToolBar("报名信息")
        getFormData()
    }

    /**
     * The response is taken as a raw string so the JSON can be adjusted before Gson maps it.
     */
    private fun getFormData() {
        RepositoryFactory.remote().course().getOfflineFormData(productId, orderId)
            .subscribe(object : OnRequestObserver<String>(this) {
                override fun onSucceed(result: String?): Boolean {
                    val json = JSONObject(result!!)
                    // courseInfo may come back as a plain string instead of an object
                    if (json.get("courseInfo") is String) {
                        json.remove("courseInfo")
                    }
                    // With the string courseInfo removed, Gson leaves courseInfo null, and
                    // initDate treats that as no session chosen.
                    initView(Gson().fromJson(json.toString(), OfflineFormDataB::class.java))
                    return true
                }
            })
    }

    /**
     * The sections are filled before refreshOfflinePriceData because pricing reads the
     * selectCourseId and member lists that these calls set.
     */
    private fun initView(result: OfflineFormDataB) {
        formData = result
        happiness = result.happiness
        initAddress(result)
        initDate(result)
        initMember(result)
        // Purchased items appear as "title" + "x" + count with their total price, for example
        // "Camp x2" and "￥300"; rows are appended here and ll_bought is never cleared.
        result.purchased.forEach {
            findViewById<LinearLayout>(R.id.ll_bought).addView(buildProductItemView("${it.title}x${it.cnt}", "￥${it.totalPrice}"))
        }

        // This is the first price refresh; it makes no request if the form data held no
        // courseInfo.
        refreshOfflinePriceData()

        findViewById<PrimaryButtonView>(R.id.tv_confirm).setOnClickListener {
            if (checkInput()) {
                // Passing null priceData with toOrderConfirm true leaves the price views alone.
                // The response then decides between submitting directly and opening the confirm
                // screen.
                refreshPriceData(null, true)
            }
        }
    }

    /**
     * The checks run in order: session first, then the adult count, then the child count, and the
     * first failure shows a toast. Both bounds are inclusive: with min 1 and max 2, zero adults
     * fail, three fail, and one or two pass.
     */
    private fun checkInput(): Boolean {
        if (selectCourseId == null) {
            toastFail(this, "请选择报名分期")
            return false
        }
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

    private fun initMember(result: OfflineFormDataB) {
        // A section is shown and wired only when its max count is nonzero; otherwise nothing here
        // touches it.
        if (result.maxAdultCnt != 0) {
            findViewById<LinearLayout>(R.id.ll_parent_member_layout).visible()
            findViewById<View>(R.id.ll_parent_member_line).visible()
            // The hint and the add button open the same picker with INTENT_TO_ADD_PARENT; the
            // chosen member is handled in onActivityResult.
            findViewById<TextView>(R.id.tv_parent_message_hint).setOnClickListener {
                UIHelper.gotoFamilyMemberActivity(this@EditOfflineFormActivity, Const.INTENT_TO_ADD_PARENT)
            }
            findViewById<TextView>(R.id.tv_add_parent_member).setOnClickListener {
                UIHelper.gotoFamilyMemberActivity(this@EditOfflineFormActivity, Const.INTENT_TO_ADD_PARENT)
            }
            // Members from the server go through addMember, so they join parentMembers and get
            // delete buttons like picked members. No fmId duplicate check is made here.
            result.adult?.forEach { member ->
                addMember(findViewById(R.id.tv_parent_message_hint), findViewById(R.id.ll_parent_member), member, parentMembers)
            }
        }
        if (result.maxKidsCnt != 0) {
            findViewById<LinearLayout>(R.id.ll_child_member_layout).visible()
            findViewById<View>(R.id.ll_child_member_line).visible()
            // The child section mirrors the adult one, using INTENT_TO_ADD_CHILD and childMembers.
            findViewById<TextView>(R.id.tv_child_message_hint).setOnClickListener {
                UIHelper.gotoFamilyMemberActivity(this@EditOfflineFormActivity, Const.INTENT_TO_ADD_CHILD)
            }
            findViewById<TextView>(R.id.tv_add_child_member).setOnClickListener {
                UIHelper.gotoFamilyMemberActivity(this@EditOfflineFormActivity, Const.INTENT_TO_ADD_CHILD)
            }
            result.kids?.forEach { member ->
                addMember(findViewById(R.id.tv_child_message_hint), findViewById(R.id.ll_child_member), member, childMembers)
            }
        }
    }

    private fun initDate(result: OfflineFormDataB) {
        // The listener is set before the early return, so the session picker opens even when no
        // session is chosen yet.
        findViewById<LinearLayout>(R.id.ll_time_and_address).setOnClickListener {
            UIHelper.gotoChooseOfflineFromDateNewActivity(this, productId, Const.INTENT_TO_CHOOSE_OFFLINE_DATE)
        }
        result.courseInfo ?: return

        // The darker text colour marks the field as filled, as the date branch of onActivityResult
        // also does.
        findViewById<TextView>(R.id.tv_select_date).setTextColor(0xFF262020.toInt())
        val courseInfo = result.courseInfo!!
        findViewById<TextView>(R.id.tv_select_date).text = "${second2TimeFormat(courseInfo.startTime, DATE_FORMAT_TYPE_14)} ${courseInfo.courseAddress} ${courseInfo.courseDetailName}"
        // This is the only place outside onActivityResult that sets selectCourseId.
        selectCourseId = courseInfo.courseDetailId
    }

    private fun initAddress(result: OfflineFormDataB) {
        // The logistics block is shown only when logisticsStatus is 1; any other value leaves it
        // untouched.
        if (result.logisticsStatus == 1) {
            if (result.addressInfo == null) {
                // With no address yet, tapping the block opens the address manager. The
                // INTENT_TO_ADDRESS_MANAGER branch of onActivityResult fills these same views.
                findViewById<ConstraintLayout>(R.id.cl_logistics).setOnClickListener {
                    UIHelper.gotoAddressManagerActivity(this@EditOfflineFormActivity, true)
                }
            } else {
                // With an address already present, the empty hint and arrow are hidden and no
                // click listener is attached in this branch.
                findViewById<TextView>(R.id.tv_logistics_empty).gone()
                findViewById<ImageView>(R.id.iv_arrow).gone()
                findViewById<TextView>(R.id.tv_logistics_name).text = result.addressInfo!!.name
                findViewById<TextView>(R.id.tv_logistics_phone).text = result.addressInfo!!.phone
                findViewById<TextView>(R.id.tv_logistics_address).text =
                    "${result.addressInfo!!.provinceName}${result.addressInfo!!.cityName}${result.addressInfo!!.countryName}${result.addressInfo!!.address}"
                selectAddressId = result.addressInfo!!.uaId
            }
            findViewById<ConstraintLayout>(R.id.cl_logistics).visible()
        }
    }

    /**
     * Pricing takes two steps: first the unit prices for the session, then the order totals in
     * refreshPriceData. With no session, refreshPriceData(null) builds its values and returns at
     * its selectCourseId check, so no request is made.
     */
    private fun refreshOfflinePriceData() {
        if (selectCourseId == null) {
            refreshPriceData(null)
            return
        }

        RepositoryFactory.remote().course().getOfflinePriceData(selectCourseId!!, productId)
            .subscribe(object : OnRequestObserver<OfflinePriceB>(this) {
                override fun onSucceed(result: OfflinePriceB?): Boolean {
                    refreshPriceData(result!!)
                    return true
                }
            })
    }

    /**
     * The member ids are joined with commas and the last comma is dropped. fmIds 3 and 7 give
     * "3,7,", which becomes "3,7"; an empty list gives "". Each extra count is read from its
     * TextView only when its toggle is selected, and is "0" otherwise.
     */
    private fun refreshPriceData(priceData: OfflinePriceB?, toOrderConfirm: Boolean = false) {
        val parentIds = StringBuilder("").apply { parentMembers.forEach { append(it.fmId).append(",") } }.also { if (it.isNotEmpty()) it.deleteCharAt(it.length - 1) }.toString()
        val childIds = StringBuilder("").apply { childMembers.forEach { append(it.fmId).append(",") } }.also { if (it.isNotEmpty()) it.deleteCharAt(it.length - 1) }.toString()
        val needRoom = if (findViewById<ImageView>(R.id.iv_room_optional).isSelected) findViewById<TextView>(R.id.tv_room_count).textStr else "0"
        val seniorFoodCount = if (findViewById<ImageView>(R.id.iv_adult_food_optional).isSelected) findViewById<TextView>(R.id.tv_adult_food_count).textStr else "0"
        val childFoodCount = if (findViewById<ImageView>(R.id.iv_child_food_optional).isSelected) findViewById<TextView>(R.id.tv_child_food_count).textStr else "0"

        // This return comes after the strings are built, so they are computed even when no request
        // follows.
        selectCourseId ?: return

        RepositoryFactory.remote().course()
            .getOfflineCourseFormDataByEdit(orderId.toString(), productId, selectCourseId!!, needRoom, seniorFoodCount, childFoodCount, childIds, parentIds)
            .subscribe(object : OnRequestObserver<ConfirmOrderDetailB>(this) {
                override fun onSucceed(result: ConfirmOrderDetailB?): Boolean {
                    // On confirm, payAmount is parsed as a float. "0.00" gives 0F and the form is
                    // submitted directly; "12.5" opens the confirm order screen.
                    if (toOrderConfirm) {
                        if (result!!.orderInfo!!.payAmount.toFloat() == 0F) {
                            editOfflineForm(seniorFoodCount, childFoodCount, needRoom, result)
                        } else {
                            gotoConfirmOrder(seniorFoodCount, childFoodCount, needRoom, result)
                        }
                    } else {
                        // In preview mode, only the views update; priceData comes from the first
                        // step.
                        refreshPriceView(priceData, result!!.orderInfo!!)
                    }
                    return true
                }
            })
    }

    /**
     * Builds the same request as gotoConfirmOrder, plus useHappiness and from. On success it posts
     * RefreshMyOfflineCourseListEventB so listeners can reload, then closes the screen.
     */
    private fun editOfflineForm(seniorFoodCount: String, childFoodCount: String, needRoom: String, result: ConfirmOrderDetailB) {
        val requestB = SignInOfflineRequestB()
        requestB.orderId = orderId.toString()
        requestB.productId = productId.toString()
        requestB.isEnroll = 1
        // selectCourseId is not null here, because refreshPriceData returns before any request
        // when it is.
        requestB.courseDetailId = selectCourseId!!
        requestB.foodCnt = seniorFoodCount
        requestB.kidsFoodCnt = childFoodCount
        requestB.roomCnt = needRoom
        requestB.kids = childMembers.map { it.fmId } as ArrayList<Int>
        requestB.adult = parentMembers.map { it.fmId } as ArrayList<Int>
        requestB.addressId = selectAddressId
        requestB.useHappiness = 1
        requestB.from = 6
        RepositoryFactory.remote().course().signUpOfflineCourse(requestB)
            .subscribe(object : OnRequestObserver<String>(this) {
                override fun onSucceedWithRep(result: NormalResponseB<String>): Boolean {
                    toastSuccess(this@EditOfflineFormActivity, "修改报名信息成功")
                    EventBusPro.post(RefreshMyOfflineCourseListEventB())
                    finish()
                    return true
                }
            })
    }

    /**
     * Nothing is sent from here. The request is handed to the confirm order screen with the order
     * detail and happiness. The INTENT_TO_PAYMENT branch of onActivityResult closes this screen
     * when a result comes back OK.
     */
    private fun gotoConfirmOrder(seniorFoodCount: String, childFoodCount: String, needRoom: String, result: ConfirmOrderDetailB?) {
        val requestB = SignInOfflineRequestB()
        requestB.orderId = orderId.toString()
        requestB.productId = productId.toString()
        requestB.isEnroll = 1
        requestB.courseDetailId = selectCourseId!!
        requestB.foodCnt = seniorFoodCount
        requestB.kidsFoodCnt = childFoodCount
        requestB.roomCnt = needRoom
        requestB.kids = childMembers.map { it.fmId } as ArrayList<Int>
        requestB.adult = parentMembers.map { it.fmId } as ArrayList<Int>
        requestB.addressId = selectAddressId
        UIHelper.gotoOfflineEditConfirmOrderActivity(this, result!!, happiness, requestB)
    }

    /**
     * When priceData is null, nothing is updated. initOptionalPrice runs on every refresh; it
     * replaces the earlier click listeners and shows the rows again.
     */
    private fun refreshPriceView(priceData: OfflinePriceB?, orderInfo: ConfirmOrderDetailB.OrderInfoBean) {
        priceData ?: return
        initOptionalPrice(priceData)
        // The product rows are cleared before they are rebuilt, so repeated refreshes do not stack
        // them as ll_bought would.
        findViewById<LinearLayout>(R.id.ll_new_product_item).removeAllViews()
        orderInfo.productList?.forEach {
            findViewById<LinearLayout>(R.id.ll_new_product_item).addView(buildProductItemView(it.title, "￥${it.price.toPriceTypeStr()} x${it.cnt}"))
        }
        findViewById<TextView>(R.id.tv_new_price).text = "￥${orderInfo.payAmount.toPriceTypeStr()}"
    }

    /**
     * Builds one row: a label at the start and a value pinned to the end, each at most 250dp wide.
     */
    private fun buildProductItemView(leftStr: String?, rightStr: String) = FrameLayout(this).apply {
        // The rows fill the width and wrap their height.
        layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
            bottomMargin = dip2px(16F)
        }
        addView(TextView(context).apply {
            layoutParams = FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            maxWidth = dip2px(250F)
            setTextColor(0xFF535455.toInt())
            textSize = 14F
            text = leftStr
        })
        addView(TextView(context).apply {
            layoutParams = FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
                // RIGHT gravity pins the value to the right edge of the FrameLayout, while the
                // label keeps the default start position.
                gravity = Gravity.RIGHT
            }
            maxWidth = dip2px(250F)
            setTextColor(0xFFA36F71.toInt())
            textSize = 14F
            text = rightStr
        })
    }

    /**
     * Each extra is shown only when its price is non-empty and not zero; "0" hides it and "25"
     * shows it. The empty string is checked first because toFloat throws NumberFormatException on
     * "".
     */
    private fun initOptionalPrice(result: OfflinePriceB) {
        if (result.foodPrice != "" && result.foodPrice.toFloat() != 0F) {
            findViewById<LinearLayout>(R.id.ll_adult_food).visible()
            findViewById<TextView>(R.id.tv_adult_food_price).text =
                SpannableStringBuilder("餐费（大人）   ").appendColorSpan("￥${result.foodPrice}", 0xFFDC4C52.toInt())

            // The toggle flips isSelected, and refreshPriceData reads that flag. With a count of 2
            // but the toggle off, "0" is sent.
            findViewById<ImageView>(R.id.iv_adult_food_optional).setOnClickListener {
                findViewById<ImageView>(R.id.iv_adult_food_optional).isSelected = !findViewById<ImageView>(R.id.iv_adult_food_optional).isSelected
                refreshOfflinePriceData()
            }
            // Adding has no upper bound. Every change starts a full refresh, which makes two
            // requests when a session is set.
            findViewById<ImageView>(R.id.iv_adult_food_add).setOnClickListener {
                findViewById<TextView>(R.id.tv_adult_food_count).text = (findViewById<TextView>(R.id.tv_adult_food_count).textStr.toInt() + 1).toString()
                refreshOfflinePriceData()
            }
            // Reducing stops at 0, and no refresh is made when the count is already 0.
            findViewById<ImageView>(R.id.iv_adult_food_reduce).setOnClickListener {
                if (findViewById<TextView>(R.id.tv_adult_food_count).textStr.toInt() != 0) {
                    findViewById<TextView>(R.id.tv_adult_food_count).text =
                        (findViewById<TextView>(R.id.tv_adult_food_count).textStr.toInt() - 1).toString()
                    refreshOfflinePriceData()
                }
            }
        }
        // Child meals follow the same pattern with the kidsFoodPrice and child view ids.
        if (result.kidsFoodPrice != "" && result.kidsFoodPrice.toFloat() != 0F) {
            findViewById<LinearLayout>(R.id.ll_child_food).visible()
            findViewById<TextView>(R.id.tv_child_food_price).text =
                SpannableStringBuilder("餐费（学生）   ").appendColorSpan("￥${result.kidsFoodPrice}", 0xFFDC4C52.toInt())

            findViewById<ImageView>(R.id.iv_child_food_optional).setOnClickListener {
                findViewById<ImageView>(R.id.iv_child_food_optional).isSelected = !findViewById<ImageView>(R.id.iv_child_food_optional).isSelected
                refreshOfflinePriceData()
            }
            findViewById<ImageView>(R.id.iv_child_food_add).setOnClickListener {
                findViewById<TextView>(R.id.tv_child_food_count).text = (findViewById<TextView>(R.id.tv_child_food_count).textStr.toInt() + 1).toString()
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
        // The room follows the same pattern; its count is sent as needRoom.
        if (result.roomPrice != "" && result.roomPrice.toFloat() != 0F) {
            findViewById<LinearLayout>(R.id.ll_room).visible()
            findViewById<TextView>(R.id.tv_room_price).text =
                SpannableStringBuilder("住宿费   ").appendColorSpan("￥${result.roomPrice}", 0xFFDC4C52.toInt())

            findViewById<ImageView>(R.id.iv_room_optional).setOnClickListener {
                findViewById<ImageView>(R.id.iv_room_optional).isSelected = !findViewById<ImageView>(R.id.iv_room_optional).isSelected
                refreshOfflinePriceData()
            }
            findViewById<ImageView>(R.id.iv_room_add).setOnClickListener {
                findViewById<TextView>(R.id.tv_room_count).text = (findViewById<TextView>(R.id.tv_room_count).textStr.toInt() + 1).toString()
                refreshOfflinePriceData()
            }
            findViewById<ImageView>(R.id.iv_room_reduce).setOnClickListener {
                if (findViewById<TextView>(R.id.tv_room_count).textStr.toInt() != 0) {
                    findViewById<TextView>(R.id.tv_room_count).text = (findViewById<TextView>(R.id.tv_room_count).textStr.toInt() - 1).toString()
                    refreshOfflinePriceData()
                }
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only RESULT_OK is handled, so a cancelled picker leaves all state as it was.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == Const.INTENT_TO_ADD_PARENT) {
                val newMember = data!!.getSerializableExtra("member") as FamilyMemberItemB
                // Members are deduplicated by fmId: picking a member already listed does nothing
                // and makes no price refresh.
                if (newMember.fmId !in parentMembers.map { it.fmId }) {
                    addMember(findViewById(R.id.tv_parent_message_hint), findViewById(R.id.ll_parent_member), newMember, parentMembers)
                    refreshOfflinePriceData()
                }
            } else if (requestCode == Const.INTENT_TO_ADD_CHILD) {
                val newMember = data!!.getSerializableExtra("member") as FamilyMemberItemB
                if (newMember.fmId !in childMembers.map { it.fmId }) {
                    addMember(findViewById(R.id.tv_child_message_hint), findViewById(R.id.ll_child_member), newMember, childMembers)
                    refreshOfflinePriceData()
                }
            } else if (requestCode == Const.INTENT_TO_CHOOSE_OFFLINE_DATE) {
                findViewById<TextView>(R.id.tv_select_date).setTextColor(0xFF262020.toInt())
                // A picked session takes its text from OfflineDateB's address and name fields. It
                // replaces selectCourseId and triggers a new price refresh.
                val newDate = data!!.getSerializableExtra("selectData") as OfflineDateB
                findViewById<TextView>(R.id.tv_select_date).text =
                    "${second2TimeFormat(newDate.startTime, DATE_FORMAT_TYPE_14)} ${newDate.address} ${newDate.name}"
                selectCourseId = newDate.courseDetailId
                refreshOfflinePriceData()
            } else if (requestCode == Const.INTENT_TO_PAYMENT) {
                // After payment, OK is passed to the caller, the course list refresh event is
                // posted and the screen closes.
                setResult(Activity.RESULT_OK)
                EventBusPro.post(RefreshMyOfflineCourseListEventB())
                finish()
            } else if (requestCode == Const.INTENT_TO_ADDRESS_MANAGER) {
                // The shipping address is not part of the pricing request, so no price refresh is
                // made here.
                val newAddress = data!!.getSerializableExtra("selectAddress") as AddressItemB
                selectAddressId = newAddress.uaId
                findViewById<TextView>(R.id.tv_logistics_empty).gone()
                findViewById<TextView>(R.id.tv_logistics_name).text = newAddress.name
                findViewById<TextView>(R.id.tv_logistics_phone).text = newAddress.phone
                findViewById<TextView>(R.id.tv_logistics_address).text =
                    "${newAddress.provinceName}${newAddress.cityName}${newAddress.countryName}${newAddress.address}"
            }
        }
    }

    /**
     * Hides the hint, shows the container, adds the member to the list and builds a removable row
     * for it.
     */
    private fun addMember(tvHint: TextView, llMember: LinearLayout, newMember: FamilyMemberItemB, list: ArrayList<FamilyMemberItemB>) {
        tvHint.gone()
        llMember.visible()
        list.add(newMember)
        // The memberView label lets the delete listener refer to the row LinearLayout, because
        // there this is the ImageView.
        val memberView = LinearLayout(this).apply memberView@{
            layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dip2px(40F)).apply {
                bottomMargin = dip2px(16F)
            }
            orientation = LinearLayout.HORIZONTAL
            setBackgroundColor(0xFFEAEFF7.toInt())
            setPadding(dip2px(16F), 0, dip2px(16F), 0)
            addView(TextView(context).apply {
                // Width 0 with weight 1 gives the label the space left beside the icon; long text
                // is cut to one line with an ellipsis.
                layoutParams = LinearLayout.LayoutParams(0, dip2px(40F), 1F)
                gravity = Gravity.CENTER_VERTICAL
                setTextColor(0xFF303263.toInt())
                textSize = 15f
                ellipsize = TextUtils.TruncateAt.END
                maxLines = 1
                text = "${newMember.name} ${newMember.relationName}"
            })

            addView(ImageView(context).apply {
                layoutParams = LinearLayout.LayoutParams(dip2px(18F), dip2px(18F)).apply {
                    gravity = Gravity.CENTER_VERTICAL
                    leftMargin = dip2px(16F)
                }
                setImageResource(R.drawable.ic_offline_course_delete_member)
                // The listener captures this member, its list, its row and its hint, so each row
                // removes only itself.
                setOnClickListener {
                    removeMember(llMember, this@memberView, newMember, list, tvHint)
                }
            })
        }
        // Inserting at childCount - 1 keeps the container's last child at the end. With only that
        // child present, the row goes in at index 0.
        llMember.addView(memberView, llMember.childCount - 1)
    }

    /**
     * list.remove drops the first element equal to member. When the list empties, the hint returns
     * and the container is hidden. Prices are always refreshed afterwards.
     */
    private fun removeMember(llMember: LinearLayout, memberView: LinearLayout, member: FamilyMemberItemB, list: ArrayList<FamilyMemberItemB>, tvHint: TextView) {
        list.remove(member)
        llMember.removeView(memberView)
        if (list.isEmpty()) {
            tvHint.visible()
            llMember.gone()
        }
        refreshOfflinePriceData()
    }
}
