/*
 * Builds ready-made Android views for course scheduling, student records, payment, live-stream,
 * advert and VIP screens, plus helpers that style agreement links and map codes to labels. Each
 * create function inflates one layout with a null parent, finds its children by id, and fills
 * text, spans and visibility from the beans it is given. Its click listeners only forward to
 * lambdas the caller passes in, and it returns the root for the caller to attach. The functions
 * share no state with each other. A few keep local mutable state inside closures, such as the
 * advert banner's current index or a started countdown timer that is handed back to the caller.
 * getStartTimeDeadlineText and getCertificateTypeName hold label mappings that several builders
 * reuse.
 */
package com.prilalin.aobama.ext

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.prilalin.aobama.R
import com.prilalin.aobama.databinding.LayoutAdvListViewBinding
import com.prilalin.aobama.ui.adapter.FamilyMemberAdapter
import com.prilalin.aobama.utils.JumpUtils
import com.prilalin.aobama.widget.SpacesItemDecoration
import com.prilalin.library.data.CourseOfflineScheduleClassBean
import com.prilalin.library.data.CourseScheduleClassesBean
import com.prilalin.library.data.GoodsDetailsBean
import com.prilalin.library.data.HotArticleItemBean
import com.prilalin.library.data.IndexInfoTabListBean
import com.prilalin.library.data.LiveDetailBean
import com.prilalin.library.data.LiveDetailUserInfoBean
import com.prilalin.library.data.LiveListChildItemBean
import com.prilalin.library.data.OfflineCourseInfoBean
import com.prilalin.library.data.OrderInfoBean
import com.prilalin.library.data.OrderVipGoodsBean
import com.prilalin.library.data.OverClassItemBean
import com.prilalin.library.data.PopWindowBean
import com.prilalin.library.data.PopWindowData
import com.prilalin.library.data.RecordsBean
import com.prilalin.library.data.RelationChildListBean
import com.prilalin.library.data.RelationListBean
import com.prilalin.library.data.TraineeBaseinfoBean
import com.prilalin.library.data.TraineeServiceInfoBean
import com.prilalin.library.data.UserVipInfoBean
import com.prilalin.library.ext.copyToClipboard
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.view.text.addTag
import com.view.text.config.Type
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.holder.BannerImageHolder
import com.youth.banner.listener.OnPageChangeListener
import com.youth.banner.transformer.AlphaPageTransformer
import unnamed.DensityUtils
import unnamed.EventTracker
import unnamed.HtmlUtils
import unnamed.ImageLoadUtils
import unnamed.ImageSpanConfig
import unnamed.Logger2
import unnamed.ScreenUtils
import unnamed.SpanTextBuilder
import unnamed.ToastUtils
import unnamed.ViewVisibility
import unnamed.setOnClick
import unnamed.setupLinearLayout

/**
 * 创建  正念VIP  到期时间，立即续费   View
 */
fun createMindfulnessVipAvailableView(context: Context, vipData: UserVipInfoBean, block: (Int) -> Unit): View  {
    // Inflating with a null parent means the layout attributes on the XML root are not applied, so
    // the caller decides how the returned view is sized when it adds it; every builder here
    // inflates the same way.
    val views = LayoutInflater.from(context).inflate(R.layout.layout_mindfulness_vip_is_now_available, null)
    val tvViewRenewImmediately = views.findViewById<TextView>(R.id.tvViewRenewImmediately)
    val tvMaturityDate = views.findViewById<TextView>(R.id.tvMaturityDate)
    // A permanent membership shows a fixed label and hides the renew button; otherwise the expiry
    // date is shown with a suffix and the button is visible.
    if (vipData.forever){
        tvMaturityDate.text = "永久有效"
        ViewVisibility.gone(tvViewRenewImmediately)
    }else{
        tvMaturityDate.text = "${vipData.expireDate}到期"
        ViewVisibility.visible(tvViewRenewImmediately)
    }

    // The listener is attached in both cases, but a gone view cannot be tapped, so block(2) only
    // fires for an expiring membership; 2 is the same code createMindfulnessVipNotActivatedView
    // sends for its open/renew text.
    tvViewRenewImmediately.setOnClick { block(2) }
    return views
}

/**
 * 创建 实名认证看孩子  View
 */
fun createRealNameAuthView(context: Context,mList:ArrayList<RelationListBean>,
                           itemSelect:(RelationChildListBean) -> Unit,onRefreshCall:(SmartRefreshLayout) -> Unit):View {
    val views = LayoutInflater.from(context).inflate(R.layout.layout_my_real_name_authentication_view, null)
    val mSmartRefresh = views.findViewById<SmartRefreshLayout>(R.id.mSmartRefresh)
    val mRecyclerView: RecyclerView = views.findViewById<RecyclerView>(R.id.mRecyclerView)

    // Only pull-to-refresh is enabled. The refresh layout itself is passed to onRefreshCall so the
    // caller can finish the refresh once its reload ends.
    mSmartRefresh.setEnableLoadMore(false)
    mSmartRefresh.setOnRefreshListener {
        onRefreshCall(mSmartRefresh)
    }

    mRecyclerView.setupLinearLayout(1)
    mRecyclerView.addItemDecoration(SpacesItemDecoration(10))
    // FamilyMemberAdapter is built with true here, with false in createNoCertifiedStudentsView and
    // with its default in createStudentManagementView; that argument is the only difference in how
    // the three lists construct it.
    val adapter = FamilyMemberAdapter(true)
    mRecyclerView.adapter = adapter
    // The adapter is local to this function. Showing new rows after a refresh means reaching it
    // through mRecyclerView.adapter or building a new view.
    adapter.submitList(mList)
    adapter.setOnChildViewItemClickListener(object :
        FamilyMemberAdapter.OnChildViewItemClickListener {
        // The position is dropped here; only the tapped child bean reaches itemSelect.
        override fun onChildViewItemClick(item: RelationChildListBean, position: Int) {
            itemSelect(item)
        }
    })

    return views
}

/**
 * 创建 未实名认证，未有学员真实  View
 */
fun createNoStudentsNoCertificationView(context: Context,realCall:() -> Unit):View {
    val views = LayoutInflater.from(context).inflate(R.layout.layout_no_students_no_certification_view, null)
    val butAuthentication = views.findViewById<TextView>(R.id.butAuthentication)
    val tvAgreement = views.findViewById<TextView>(R.id.tvAgreement)
    val imaSelect: ImageView = views.findViewById<ImageView>(R.id.imaSelect)

    // The tick state lives only in imaSelect.isActivated and is mirrored onto the button's
    // activated state for its look; the button stays clickable either way.
    imaSelect.setOnClick {
        imaSelect.isActivated = !imaSelect.isActivated
        butAuthentication.isActivated =imaSelect.isActivated
    }

    // Builds one agreement line. Each color or onClick call applies to the segment appended just
    // before it, so both brackets and the title take the link colour, and only the title segment
    // opens the agreement page.
    SpanTextBuilder.from(tvAgreement).append("我已阅并同意")
        .append("《")
        .color(context.resources.getColor(R.color.color_0D62FE))
        .append("实名认证服务协议")
        .color(context.resources.getColor(R.color.color_0D62FE))
        .onClick {
            openServiceAgreement(context, it)
        }
        .append("》")
        .color(context.resources.getColor(R.color.color_0D62FE))
        .build()

    // Consent is checked at click time rather than by disabling the button: with the box unticked
    // a toast asks the user to read and tick the agreement, and realCall is not invoked.
    butAuthentication.setOnClick {
        if (imaSelect.isActivated){
            realCall()
        }else{
            ToastUtils.showToast("请先阅读并勾选服务协议")
        }
    }

    return views
}

private fun openServiceAgreement(context: Context, it: View) {
    // The rule key in this relative path selects which agreement page the web view loads, and the
    // last argument is its title; the same pattern is used by the three openers under
    // setUserAgreementText.
    JumpUtils.goWebView(context, "/new/rule?key=REAL_NAME_AUTH_SERVICE_PROTOC", "服务协议")
}

/**
 * 创建 线下课标题  View
 */
fun createOfflineClassView(context: Context,mData: OfflineCourseInfoBean):View {
    val views = LayoutInflater.from(context).inflate(R.layout.layout_off_line_class_view, null)
    val imageHeader = views.findViewById<ImageView>(R.id.imageHeader)
    val tvSubTag = views.findViewById<TextView>(R.id.tvSubTag)
    val tvRight = views.findViewById<TextView>(R.id.tvRight)
    // Teacher name and avatar are checked separately, so either can show without the other; a null
    // or empty value uses gone, so that view takes no space.
    if (mData.teacherName.isNullOrEmpty()){
        ViewVisibility.gone(tvSubTag)
    }else{
        ViewVisibility.visible(tvSubTag)
        tvSubTag.text = mData.teacherName
    }
    if (mData.teacherHeadImg.isNullOrEmpty()){
        ViewVisibility.gone(imageHeader)
    }else{
        ViewVisibility.visible(imageHeader)
        ImageLoadUtils.loadSimpleImage(imageHeader, mData.teacherHeadImg)
    }
    SpanTextBuilder.from(tvRight).append(mData.days)
        .size(12)
        .color(context.resources.getColor(R.color.color_222222))
        .build()

    return views
}

/**
 * 创建 支付成功  View
 */
fun createPaymentSuccessView(
    context: Context,
    data:OrderInfoBean,
    goOrder:() -> Unit,
    goHome:() -> Unit
):View {
    val views = LayoutInflater.from(context).inflate(R.layout.layout_payment_success_view, null)

    val tvPayPrice: TextView = views.findViewById<TextView>(R.id.tvPayPrice)
    val tvGainPoints = views.findViewById<TextView>(R.id.tvGainPoints)
    val tvOrderName: TextView = views.findViewById<TextView>(R.id.tvOrderName)
    val tvOrderNumber: TextView = views.findViewById<TextView>(R.id.tvOrderNumber)
    val tvPayTime: TextView = views.findViewById<TextView>(R.id.tvPayTime)
    val butGoOrder: TextView = views.findViewById<TextView>(R.id.butGoOrder)
    val butGoHome: TextView = views.findViewById<TextView>(R.id.butGoHome)

    // The price is two spans on one TextView: the currency sign at size 15 and
    // payInfoList.totalPayable at size 18, both in the same colour, so the amount reads larger
    // than the sign.
    SpanTextBuilder.from(tvPayPrice).append("¥")
        .size(15)
        .color(context.resources.getColor(R.color.color_3B3E4C))
        .append(data.payInfoList.totalPayable)
        .size(18)
        .color(context.resources.getColor(R.color.color_3B3E4C))
        .build()
    // Kotlin string templates print a null title, order number or pay time as the literal text
    // null.
    tvOrderName.text = "订单名称：${data.title}"
    tvOrderNumber.text = "订单编号：${data.orderNo}"
    tvPayTime.text = "支付时间：${data.payTime}"

    // Both buttons only forward to the caller's navigation lambdas; the view does not remove
    // itself.
    butGoOrder.setOnClick {
        goOrder()
    }
    butGoHome.setOnClick {
        goHome()
    }
    return views
}

/**
 * 创建 退款详情 View
 */
fun createRefundDetailsView(context: Context,leftStr: String,rightStr: String,isT:Boolean = false):View {
    val views = LayoutInflater.from(context).inflate(R.layout.layout_refund_details_child_view, null)
    val tvLeftTitle = views.findViewById<TextView>(R.id.tvLeftTitle)
    val tvRightContent = views.findViewById<TextView>(R.id.tvRightContent)
    val mViewLine = views.findViewById<View>(R.id.mViewLine)

    // isT controls the separator line. It defaults to false, so a row built with defaults has no
    // divider and the caller turns it on per row.
    if (isT){
        ViewVisibility.visible(mViewLine)
    }else{
        ViewVisibility.gone(mViewLine)
    }

    // Both values get fixed text around them, so callers pass bare values; for example, rightStr
    // 12.50 shows as ¥12.50.
    tvLeftTitle.text = "退回${leftStr}"
    tvRightContent.text = "¥${rightStr}"

    return views
}

/**
 * 创建 排期结果页 训练营课程 View
 */
fun createScheduleResultsCampView(context: Context,
                              limitDate: Int,
                              data: CourseOfflineScheduleClassBean,
                              tvEditCall: () -> Unit,
                              deadlineDateCall:(TextView) -> Unit
):View {
   val views = LayoutInflater.from(context).inflate(R.layout.layout_schedule_results_page_camp_view, null)
   val tvStartTime = views.findViewById<TextView>(R.id.tvStartTime)
   val tvClassName = views.findViewById<TextView>(R.id.tvClassName)
   val tvSurplusQuota: TextView = views.findViewById<TextView>(R.id.tvSurplusQuota)
   val tvEdit: TextView = views.findViewById<TextView>(R.id.tvEdit)
   val tvDeadlineDate: TextView = views.findViewById<TextView>(R.id.tvDeadlineDate)
   val mRelativeDeadline = views.findViewById<RelativeLayout>(R.id.mRelativeDeadline)
    tvStartTime.text = data.startDate

    // An empty class name uses invisible rather than gone, so its space is kept and the rest of
    // the card does not shift.
    if (data.courseClassName.isNullOrEmpty()){
        ViewVisibility.invisible(tvClassName)
    }else{
        ViewVisibility.visible(tvClassName)
        tvClassName.text = data.courseClassName
    }
   // cntType picks both the format and the colour of the remaining quota. For 0 the count gets a
   // person suffix in the FA6300 colour, so cnt 5 shows as 5 plus the suffix; any other type shows
   // cnt unchanged in the FE594D colour.
   SpanTextBuilder.from(tvSurplusQuota).append("剩余名额 ")
       .color(context.resources.getColor(R.color.color_666666))
       .append(if (data.cntType == 0) "${data.cnt}人" else data.cnt)
       .color(context.resources.getColor( if (data.cntType == 0) R.color.color_FA6300 else R.color.color_FE594D))
       .build()

   // Only cntType 1 shows the deadline row, filled by getStartTimeDeadlineText. For example,
   // limitDate 2 yields the 24-hour text, and a code outside 0 to 7 yields the prompt to choose
   // again.
   if (data.cntType == 1){
       ViewVisibility.visible(mRelativeDeadline)
       tvDeadlineDate.text = getStartTimeDeadlineText(limitDate)
   }else{
       ViewVisibility.gone(mRelativeDeadline)
   }

   // The click is attached even when the row is gone. The deadline TextView itself is passed so
   // the caller can write a newly picked deadline into it without rebuilding the card.
   mRelativeDeadline.setOnClick {
       deadlineDateCall(tvDeadlineDate)
   }

   tvEdit.setOnClick {
       tvEditCall()
   }
    return views
}

/**
 * 创建 排期结果页 在线课 训练营课程 排线班课 View
 */
fun createScheduledResultsLineClassView(context: Context,
                              limitDate: Int,
                              data: CourseOfflineScheduleClassBean,
                              tvEditCall: () -> Unit,
                              deadlineDateCall:(TextView) -> Unit
):View {
    val views = LayoutInflater.from(context).inflate(R.layout.layout_scheduled_results_page_line_class, null)
    val tvCityName = views.findViewById<TextView>(R.id.tvCityName)
    val tvClassName = views.findViewById<TextView>(R.id.tvClassName)
    val tvStartTime = views.findViewById<TextView>(R.id.tvStartTime)
    val tvSurplusQuota: TextView = views.findViewById<TextView>(R.id.tvSurplusQuota)
    val tvEdit: TextView = views.findViewById<TextView>(R.id.tvEdit)
    val tvDeadlineDate: TextView = views.findViewById<TextView>(R.id.tvDeadlineDate)
    val mRelativeDeadline = views.findViewById<RelativeLayout>(R.id.mRelativeDeadline)

    // This is createScheduleResultsCampView plus a city line; the class-name, quota and deadline
    // rules below repeat that function line for line, so a change to one card has to be repeated
    // in the other to keep them consistent.
    tvCityName.text = data.city
    tvStartTime.text = data.startDate
    if (data.courseClassName.isNullOrEmpty()){
        ViewVisibility.invisible(tvClassName)
    }else{
        ViewVisibility.visible(tvClassName)
        tvClassName.text = data.courseClassName
    }
    SpanTextBuilder.from(tvSurplusQuota).append("剩余名额 ")
        .color(context.resources.getColor(R.color.color_666666))
        .append(if (data.cntType == 0) "${data.cnt}人" else data.cnt)
        .color(context.resources.getColor( if (data.cntType == 0) R.color.color_FA6300 else R.color.color_FE594D))
        .build()

    if (data.cntType == 1){
        ViewVisibility.visible(mRelativeDeadline)
        tvDeadlineDate.text = getStartTimeDeadlineText(limitDate)
    }else{
        ViewVisibility.gone(mRelativeDeadline)
    }
    mRelativeDeadline.setOnClick {
        deadlineDateCall(tvDeadlineDate)
    }

    tvEdit.setOnClick {
        tvEditCall()
    }
    return views
}

/**
 * 创建【未选择】时期说明  View
 */
fun createSelectPeriodNotSelectedView(context: Context,choosePeriodCall:() -> Unit):View {
    val views = LayoutInflater.from(context).inflate(R.layout.layout_select_period_indicates_not_selected, null)
    val tvChoosePeriod = views.findViewById<TextView>(R.id.tvChoosePeriod)

    // The view reads no data; its only job is to forward the choose-period tap.
    tvChoosePeriod.setOnClick {
        choosePeriodCall()
    }

    return views
}

/**
 * 创建 日期确认流程  View
 * @param countdownLong 倒计时的总时间（秒）
 */
fun createServiceDetailsConfirmationView(context: Context, surePhase: Int,
                                         notice:String,
                                         countdownLong:Long = 0,
                                         callCountDown:(CountDownTimer) -> Unit = {},
                                         countDownOnFinish:() -> Unit = {},
                                         goSureClass:() -> Unit = {}
):View {
     val views = LayoutInflater.from(context).inflate(R.layout.layout_course_service_confirmation_page, null)
     val tvInstructions = views.findViewById<TextView>(R.id.tvInstructions)
     val tvDays = views.findViewById<TextView>(R.id.tvDays)
     val tvHours = views.findViewById<TextView>(R.id.tvHours)
     val tvMinutes = views.findViewById<TextView>(R.id.tvMinutes)
     val tvSeconds = views.findViewById<TextView>(R.id.tvSeconds)
     val mLinearCountdown = views.findViewById<LinearLayout>(R.id.mLinearCountdown)
     val butClassConfirmation: TextView = views.findViewById<TextView>(R.id.butClassConfirmation)
     val tvMatters:TextView = views.findViewById(R.id.tvMatters)
     val tvMattersTitle:TextView =views.findViewById(R.id.tvMattersTitle)

     // notice is non-null, so only the empty string hides the notes title and body together; any
     // other text shows both.
     if (notice.isEmpty()){
         ViewVisibility.gone(tvMattersTitle)
         ViewVisibility.gone(tvMatters)
     }else{
         ViewVisibility.visible(tvMattersTitle)
         ViewVisibility.visible(tvMatters)
         tvMatters.text = notice
     }

     //初始状态
     ViewVisibility.gone(butClassConfirmation)
     // The countdown starts invisible rather than gone, so the layout keeps its height in every
     // phase; the confirm button starts gone and is revealed only in phase 1 with time left.
     ViewVisibility.invisible(mLinearCountdown)
     // Phase 0 shows the waiting text and 1 is the confirmation phase; any other value keeps
     // button and countdown hidden. Phase 1 with countdownLong of 0 or less also leaves them
     // hidden and leaves tvInstructions at its layout text.
     when(surePhase){
         0 -> {
             // 未进入开课确认阶段：不显示倒计时，不显示按钮
             tvInstructions.text = "课程未进入确认阶段，请耐心等待。课程一般在开课前30天左右进行确认。"
         }
         1->{
             if (countdownLong > 0) {
             // 开课确认阶段：显示倒计时，显示按钮
             ViewVisibility.visible(butClassConfirmation)
             ViewVisibility.visible(mLinearCountdown)
             tvInstructions.text = "请尽快进行是否上课的确认，最后时间内未确认，系统将会直接踢出名额"

                // countdownLong is in seconds and is scaled to milliseconds, with one tick per
                // second; for example, 90061 seconds becomes a 90061000 ms timer.
                val countDownTimer = object :
                CountDownTimer(countdownLong * 1000L, 1000) {
                override fun onTick(millisUntilFinished: Long) {
                    // Each tick turns the remaining milliseconds back into whole seconds and
                    // splits them. For 90061 s: days 90061/86400 = 1, hours 3661/3600 = 1, minutes
                    // 61/60 = 1, seconds 90061%60 = 1. Values are not zero-padded, so five minutes
                    // shows as 5.
                    val seconds = millisUntilFinished / 1000

                    // 计算各个时间单位
                    val days = seconds / (24 * 3600)
                    val hours = (seconds % (24 * 3600)) / 3600
                    val minutes = (seconds % 3600) / 60
                    val remainingSeconds = seconds % 60

                    // 更新各个时间单位的 TextView
                    tvDays.text = days.toString()
                    tvHours.text = hours.toString()
                    tvMinutes.text = minutes.toString()
                    tvSeconds.text = remainingSeconds.toString()

                }

                // On finish only countDownOnFinish runs; the view does not hide the button or the
                // countdown itself, so any change to the screen after expiry is left to that
                // lambda.
                override fun onFinish() {
                   countDownOnFinish()
                }
            }

            // The timer is started before it is handed to callCountDown, which gives the caller
            // the reference it needs to cancel it. A running CountDownTimer keeps writing into
            // these TextViews until it finishes or is cancelled, even after the view has left the
            // screen.
            countDownTimer.start()
            callCountDown(countDownTimer)
             }
        }
            else->{
            // 其他情况：不显示倒计时，不显示按钮
            ViewVisibility.gone(butClassConfirmation)
            ViewVisibility.invisible(mLinearCountdown)
        }
    }

     // The click is bound in every phase, but the button is visible only in phase 1 with a
     // positive countdown.
     butClassConfirmation.setOnClick {
         goSureClass()
     }
     return views
}

/**
 * 创建 确认确认页 View
 */
fun createServiceDetailsConfirmedView(context: Context,
                                      currentTime:String?,
                                      strWay:String,
                                      callTvView:(TextView) -> Unit,
                                      onClick:() -> Unit,
                                      tvUploadImageOnCLick:() -> Unit
):View {
    val views = LayoutInflater.from(context).inflate(R.layout.layout_course_service_confirmed_page, null)

    val tvTimeSure = views.findViewById<TextView>(R.id.tvTimeSure)
    val tvWayContent = views.findViewById<TextView>(R.id.tvWayContent)
    val tvUploadImage = views.findViewById<TextView>(R.id.tvUploadImage)
    val mRelative = views.findViewById<RelativeLayout>(R.id.mRelative)
    var tvWayIntro = views.findViewById<AppCompatTextView>(R.id.tvWayIntro)

    // A null or empty confirmation time shows as empty text instead of the word null.
    tvTimeSure.text = if (currentTime.isNullOrEmpty()) "" else currentTime
    tvWayContent.text = strWay
    tvWayIntro.text = "温馨提示：您已进行了上课确认，公司已为您准备的会场位置，请按时来限时上课"

    // A 12 by 12 dp warning drawable is added as an image tag to the intro, 3 dp from the text.
    // The sizes are converted from dp to pixels before they reach the config.
    val imageSpanConfig = ImageSpanConfig(Type.IMAGE)
    imageSpanConfig.setDrawableRes(R.drawable.image_yellow_exclamation_point)
    imageSpanConfig.setWidth(DensityUtils.dpToPx(12))
    imageSpanConfig.setHeight(DensityUtils.dpToPx(12))
    imageSpanConfig.setMarginLeft(DensityUtils.dpToPx(3))
    tvWayIntro.addTag(imageSpanConfig)

    tvUploadImage.setOnClick {
        tvUploadImageOnCLick()
    }
    // callTvView receives the upload TextView after its click is wired, so the caller can change
    // its text or state later, for example after an upload.
    callTvView(tvUploadImage)
    mRelative.setOnClick {
        onClick()
    }
    return views
}

/**
 * 创建 学生资料  View
 */
fun createStudentInformationView(context: Context,data:TraineeBaseinfoBean):View {
    val views = LayoutInflater.from(context).inflate(R.layout.layout_student_information_view, null)
    val tvName = views.findViewById<TextView>(R.id.tvName)
    val tvDocumentType: TextView = views.findViewById<TextView>(R.id.tvDocumentType)
    val tvIdCard: TextView = views.findViewById<TextView>(R.id.tvIdCard)
    val tvSex: TextView = views.findViewById<TextView>(R.id.tvSex)
    val tvBirthday: TextView = views.findViewById<TextView>(R.id.tvBirthday)

   tvName.text = data.name
   // idType goes through getCertificateTypeName; for example, 1 yields the passport label and an
   // unknown code yields the fallback label.
   tvDocumentType.text = getCertificateTypeName(data.idType)
   tvIdCard.text = data.idCard
   // Any sex value other than 1, including 0 or an unset default, shows the second label.
   tvSex.text = if (data.sex == 1) "男" else "女"
   tvBirthday.text = data.birthday

    return views
}

/**
 * 创建 学员管理显示全部，认证学员列表  View
 */
fun createStudentManagementView(context: Context,
                                mList:ArrayList<RelationListBean>,
                                addMember:() -> Unit,
                                recyclerViewPosition:Int,
                                itemSelect:(RelationChildListBean,Int) -> Unit ,
                                badgeSelect:(RelationChildListBean) ->Unit,
                                onRefreshCall:(SmartRefreshLayout) -> Unit
):View {
    val views = LayoutInflater.from(context).inflate(R.layout.layout_student_management_shows_all, null)
    val mSmartRefresh = views.findViewById<SmartRefreshLayout>(R.id.mSmartRefresh)
    val mRecyclerView: RecyclerView = views.findViewById<RecyclerView>(R.id.mRecyclerView)
    val butAddNewcomer: Button = views.findViewById<Button>(R.id.butAddNewcomer)

    mSmartRefresh.setEnableLoadMore(false)
    mSmartRefresh.setOnRefreshListener {
        onRefreshCall(mSmartRefresh)
    }

    // Of the three family-member lists, only this one turns nested scrolling off on its
    // RecyclerView.
    mRecyclerView.isNestedScrollingEnabled = false
    mRecyclerView.setupLinearLayout(1)
    mRecyclerView.addItemDecoration(SpacesItemDecoration(10))
    val adapter = FamilyMemberAdapter()
    mRecyclerView.adapter = adapter
    adapter.submitList(mList)

    adapter.setOnChildViewItemClickListener(object :
        FamilyMemberAdapter.OnChildViewItemClickListener {
        override fun onChildViewItemClick(item: RelationChildListBean, position: Int) {
            // Unlike the other member lists, the adapter position is passed on with the item. A
            // caller can feed it back as recyclerViewPosition when it rebuilds this view.
            itemSelect(item,position)
        }
    })

    adapter.setOnChildBadgeClickListener(object :
        FamilyMemberAdapter.OnChildBadgeClickListener {
        override fun onChildBadgeClick(item: RelationChildListBean) {
            badgeSelect(item)
        }
    })
    // A positive position restores the scroll point, and 0 needs no scroll. The cast expects
    // setupLinearLayout to have installed a LinearLayoutManager, and scrollToPosition jumps
    // without animation.
    if (recyclerViewPosition>0){
        (mRecyclerView.layoutManager as LinearLayoutManager).scrollToPosition(recyclerViewPosition)
    }

    // Adding a member only forwards to addMember; the list is not changed here.
    butAddNewcomer.setOnClick {
        addMember()
    }
    return views
}

/**
 * 创建 未认证的学生  View
 */
fun createNoCertifiedStudentsView(context: Context,
                                  mList: ArrayList<RelationListBean>,
                                  manualCall:() ->Unit,
                                  itemSelect:(RelationChildListBean) -> Unit,
                                  onRefreshCall:(SmartRefreshLayout) -> Unit
):View {
    val views = LayoutInflater.from(context).inflate(R.layout.layout_are_no_certified_students_view, null)

    val mSmartRefresh = views.findViewById<SmartRefreshLayout>(R.id.mSmartRefresh)
    val mRecyclerView: RecyclerView = views.findViewById<RecyclerView>(R.id.mRecyclerView)
    val tvEnterInformation: TextView = views.findViewById<TextView>(R.id.tvEnterInformation)

    mSmartRefresh.setEnableLoadMore(false)
    mSmartRefresh.setOnRefreshListener {
        onRefreshCall(mSmartRefresh)
    }
    mRecyclerView.setupLinearLayout(1)
    mRecyclerView.addItemDecoration(SpacesItemDecoration(10))
    val adapter = FamilyMemberAdapter(false)
    mRecyclerView.adapter = adapter
    adapter.submitList(mList)

    adapter.setOnChildViewItemClickListener(object :
        FamilyMemberAdapter.OnChildViewItemClickListener {
        override fun onChildViewItemClick(item: RelationChildListBean, position: Int) {
            itemSelect(item)
        }
    })

    // Entering details by hand goes through manualCall, kept separate from picking an existing
    // member through itemSelect.
    tvEnterInformation.setOnClick {
        manualCall()
    }

    return views
}

/**
 * 创建 无课程表  View
 */
fun createNoScheduleView(context: Context,isOpen:Boolean,chooseClick:() ->Unit):View {
    val views = LayoutInflater.from(context).inflate(R.layout.layout_there_is_no_schedule, null)
    val butChooseSch = views.findViewById<TextView>(R.id.butChooseSch)

    // isOpen decides whether the choose button appears. The click is wired either way, but a gone
    // button cannot be tapped.
    if (isOpen){
        ViewVisibility.visible(butChooseSch)
    }else{
        ViewVisibility.gone(butChooseSch)
    }

    butChooseSch.setOnClick {
        chooseClick()
    }

    return views
}

/**
 * 创建 训练营课程列表  View
 */
fun createTrainingCampScheduleView(context: Context,
                                data: TraineeServiceInfoBean,
                                   mChooseDate:() -> Unit,
                                   callStandbyTime:(TextView,Long) -> Unit):View {
   val views = LayoutInflater.from(context).inflate(R.layout.layout_training_camp_view, null)
   val tvAddress = views.findViewById<TextView>(R.id.tvAddress)
   val tvClassStatus = views.findViewById<TextView>(R.id.tvClassStatus)
   val tvDistanceTime = views.findViewById<TextView>(R.id.tvDistanceTime)
   val tvSpecificClass = views.findViewById<TextView>(R.id.tvSpecificClass)
   val tvChooseDate: TextView = views.findViewById<TextView>(R.id.tvChooseDate)
   val tvChangeDeadline: TextView = views.findViewById<TextView>(R.id.tvChangeDeadline)
   val tvStandbyTime: TextView = views.findViewById<TextView>(R.id.tvStandbyTime)
    // An empty or null start date shows the no-period text instead of the date followed by the
    // start suffix.
    if (data.startDate.isNullOrEmpty()){
        tvAddress.text = "暂无选期"
    }else{
        tvAddress.text = "${data.startDate}开课"
    }

   // classStatus 0 hides the status tag and may show a countdown line; any other status hides the
   // countdown and shows the status tag.
   if (data.classStatus == 0){
       //未开课
       if (data.openRemainingTime > 2){
           ViewVisibility.visible(tvDistanceTime)
           val oTime = data.openRemainingTime
           val day = oTime / (60 * 60 * 24)
           val hour: Long = oTime % (60 * 60 * 24) / (60 * 60)
           val minute: Long = oTime % (60 * 60) / 60
           SpanTextBuilder.from(tvDistanceTime)
               .append("距开课 ")
               .size(12)
               .color(context.resources.getColor(R.color.color_222222))
               .append("${day}天${hour}时${minute}分")
               .color(context.resources.getColor( R.color.color_FE594D))
               .size(12)
               .build()
       }else{
           ViewVisibility.gone(tvDistanceTime)
       }
       ViewVisibility.gone(tvClassStatus)
   }else{
       ViewVisibility.gone(tvDistanceTime)
       ViewVisibility.visible(tvClassStatus)
   }

   if (data.className.isNullOrEmpty()){
       ViewVisibility.gone(tvSpecificClass)
   }else{
       ViewVisibility.visible(tvSpecificClass)
       tvSpecificClass.text = "班级：${data.className}"
   }

   // The standby deadline text and its change button are shown or hidden together, based on
   // lastReplenishTime alone.
   if (data.lastReplenishTime.isNullOrEmpty()){
       ViewVisibility.gone(tvStandbyTime)
       ViewVisibility.gone(tvChangeDeadline)
   }else{
       ViewVisibility.visible(tvStandbyTime)
       ViewVisibility.visible(tvChangeDeadline)
       SpanTextBuilder.from(tvStandbyTime)
           .append("候补截止时间  ")
           .color(context.resources.getColor(R.color.color_666666))
           .append(data.lastReplenishTime)
           .color(context.resources.getColor( R.color.color_222222))
           .build()
   }

     // The choose-date button follows showBtn1 alone, whatever the class status or start date.
     if(data.showBtn1){
         ViewVisibility.visible(tvChooseDate)
     }else{
         ViewVisibility.gone(tvChooseDate)
     }
    tvChooseDate.setOnClick {
        mChooseDate()
    }

  tvChangeDeadline.setOnClick {
      // maxSelectTimePoint is widened to Long and passed with the standby TextView, so the caller
      // can use that limit and write the newly chosen time back into the TextView.
      callStandbyTime(tvStandbyTime, data.maxSelectTimePoint.toLong())
  }

   return views
}

/**
 * 创建 训练营课程顶部View
 */
fun createTrainingCampTopView(context: Context,mData: OfflineCourseInfoBean):View {
     val views = LayoutInflater.from(context).inflate(R.layout.layout_training_camp_top_view, null)
     val tvSubTag = views.findViewById<AppCompatTextView>(R.id.tvSubTag)
     val tvRight = views.findViewById<TextView>(R.id.tvRight)
     val tvSubTagIma = views.findViewById<TextView>(R.id.tvSubTagIma)
     val imageHeader = views.findViewById<ImageView>(R.id.imageHeader)

     // The icon tag, teacher name, avatar and day count are only filled when intro is non-empty;
     // with no intro those child views keep their layout defaults.
     if (mData.intro.isNullOrEmpty()){
         ViewVisibility.gone(tvSubTag)
     }else{
         ViewVisibility.visible(tvSubTag)
         // The label is bold and the intro text is not; both are size 13 in the same grey colour
         // resource, so weight is the only contrast.
         SpanTextBuilder.from(tvSubTag)
             .append(" 简介：")
             .color(context.resources.getColor(R.color.color_666666))
             .bold(true)
             .size(13)
             .append(mData.intro)
             .color(context.resources.getColor(R.color.color_666666))
             .bold(false)
             .size(13)
             .build()
         // A 30 dp icon is added as an image tag on the intro text with alignment 1, after the
         // spans are built, so it sits alongside that text.
         val imageSpanConfig = ImageSpanConfig(Type.IMAGE)
         imageSpanConfig.setDrawableRes(R.drawable.icon_little_tadpole)
         imageSpanConfig.setAlignment(1)
         imageSpanConfig.setWidth(DensityUtils.dpToPx(30))
         imageSpanConfig.setHeight(DensityUtils.dpToPx(30))
         tvSubTag.addTag(imageSpanConfig)
         if(mData.teacherName.isNullOrEmpty()){
             ViewVisibility.gone(tvSubTagIma)
         }else{
             ViewVisibility.visible(tvSubTagIma)
             tvSubTagIma.text = mData.teacherName
         }
         if(mData.teacherHeadImg.isNullOrEmpty()){
             ViewVisibility.gone(imageHeader)
         }else{
             ViewVisibility.visible(imageHeader)
             ImageLoadUtils.loadSimpleImage(imageHeader, mData.teacherHeadImg)
         }
         SpanTextBuilder.from(tvRight)
             .append(mData.days).size(12)
             .color(context.resources.getColor(R.color.color_222222))
             .build()
     }
     return views
 }

/**
 * 创建  两栏数据 View
 */
fun createTwoColumnNoticeView(context: Context,leftStr: String,rightStr:String):View {
    val views = LayoutInflater.from(context).inflate(R.layout.layout_two_column_notice, null)
    val tvLeft = views.findViewById<TextView>(R.id.tvLeft)
    val tvRight = views.findViewById<TextView>(R.id.tvRight)

    tvLeft.text = leftStr
    tvRight.text = rightStr

    // A long press anywhere on the row copies the right-hand value to the clipboard. The also
    // block runs the copy and still returns true, which marks the long click as consumed.
    views.setOnLongClickListener {
        true.also {
            rightStr.copyToClipboard(context)
        }
    }

    return views
}

/**
 * 创建  组装的两个就tv 左右 TextView
 * @param leftStr 左侧内容
 * @param rightStr 右侧内容
 */
fun createTwoLeftRightTextView(context: Context,leftStr: String,rightStr:String):View {
  val views = LayoutInflater.from(context).inflate(R.layout.layout_two_left_right_text, null)
  val tvLeft = views.findViewById<TextView>(R.id.tvLeft)
  val tvRight = views.findViewById<TextView>(R.id.tvRight)

  tvLeft.text = leftStr
  tvRight.text = rightStr

  return views
}


/**
 * 即将上课 排期  View
 *  cntType：0、3：报名，1：候补，2：报名（置灰）
 *  itemType：为0时显示顶部布局
 */
fun createUpcomingClassScheduleView(context: Context,isShowLine:Boolean,
                                    itemData: CourseScheduleClassesBean, itemType:Int,
                                    butClick:(CourseScheduleClassesBean) -> Unit):View {
  val views = LayoutInflater.from(context).inflate(R.layout.layout_upcoming_class_schedule_view, null)
  val tvLeftTitle = views.findViewById<TextView>(R.id.tvLeftTitle)
  val tvOneContent = views.findViewById<TextView>(R.id.tvOneContent)
  val tvOneButton: TextView = views.findViewById<TextView>(R.id.tvOneButton)
  val mViewLine: View = views.findViewById<View>(R.id.mViewLine)
  val mRelativeTop: RelativeLayout = views.findViewById<RelativeLayout>(R.id.mRelativeTop)

  // Only itemType 0 shows the top header, so the header appears only on rows the caller marks with
  // 0.
  if (itemType == 0){
      ViewVisibility.visible(mRelativeTop)
  }else{
      ViewVisibility.gone(mRelativeTop)
  }

   tvLeftTitle.text = itemData.courseClassName
   // cntType sets the count colour, button background, button colour and label together. 0 and 3
   // share the blue sign-up button and differ only in count colour, 1 shows the standby label in
   // orange tones, and 2 shows the sign-up label greyed. Any other value leaves count and button
   // at their layout defaults, so cnt is not shown.
   when(itemData.cntType){
       0 ->{
           tvOneContent.text = itemData.cnt
           tvOneContent.setTextColor(context.resources.getColor(R.color.color_222222))
           tvOneButton.setBackgroundResource(R.drawable.shape_rounded_dbe7fe_15_bg)
           tvOneButton.setTextColor(context.resources.getColor(R.color.color_0D62FE))
           tvOneButton.text = "报名"
       }
       1 ->{
           tvOneContent.text = itemData.cnt
           tvOneContent.setTextColor(context.resources.getColor(R.color.color_F86837))
           tvOneButton.setBackgroundResource(R.drawable.shape_rounded_fdefe6_15_bg)
           tvOneButton.setTextColor(context.resources.getColor(R.color.color_F86837))
           tvOneButton.text = "候补"
       }
       2 ->{
           tvOneContent.text = itemData.cnt
           tvOneContent.setTextColor(context.resources.getColor(R.color.color_999999))
           tvOneButton.setBackgroundResource(R.drawable.shape_rounded_f1f1f1_15_bg)
           tvOneButton.setTextColor(context.resources.getColor(R.color.color_c9c9c9))
           tvOneButton.text = "报名"
       }
       3 ->{
           tvOneContent.text = itemData.cnt
           tvOneContent.setTextColor(context.resources.getColor(R.color.color_F86837))
           tvOneButton.setBackgroundResource(R.drawable.shape_rounded_dbe7fe_15_bg)
           tvOneButton.setTextColor(context.resources.getColor(R.color.color_0D62FE))
           tvOneButton.text = "报名"
       }
   }

   if (isShowLine){
       ViewVisibility.visible(mViewLine)
   }else{
       ViewVisibility.gone(mViewLine)
   }
  // The click always forwards itemData, even for the greyed type 2 button; whether sign-up is
  // allowed is left to butClick.
  tvOneButton.setOnClick {
      butClick(itemData)
  }
  return views
}

/**
 * 创建 多次打包 订单详情View 数量点击 View
 */
fun createMultiPackageView(
    context: Context,
    imageUrl:String,size:Int = 1,isShowXBig:Boolean = false,lookDetail:() ->Unit = {}):View {
    val views = LayoutInflater.from(context).inflate(R.layout.layout_order_package_child_view, null)
    val mImageView: ImageView = views.findViewById<ImageView>(R.id.mImageView)
    val tvOverlay: TextView = views.findViewById<TextView>(R.id.tvOverlay)
    val tvGoodsNumber = views.findViewById<TextView>(R.id.tvGoodsNumber)

    // The count gets an x prefix, so size 3 shows as x3; size defaults to 1.
    tvGoodsNumber.text = "x$size"
    ImageLoadUtils.loadBlurImage(mImageView, imageUrl, 4f, false, false)

    // The overlay is the only tappable part, and only while isShowXBig shows it; lookDetail
    // defaults to a no-op.
    if (isShowXBig){
        ViewVisibility.visible(tvOverlay)
    }else{
        ViewVisibility.gone(tvOverlay)
    }
    tvOverlay.setOnClick {
        lookDetail()
    }

    return views
}

/**
 * 设置协议文字（用户服务协议、隐私政策、内容平台协议）
 */
fun setUserAgreementText(context: Context, tvView: TextView) {
    // Three agreement links in one line. Each title segment has its own click handler, the
    // brackets share the link colour and the ampersand separators are grey. Segments are appended
    // in reading order, so each click range covers exactly its visible title.
    SpanTextBuilder.from(tvView)
        .append("已阅并同意")
        .append("《")
        .color(context.resources.getColor(R.color.color_0D62FE))
        .append("用户服务协议")
        .color(context.resources.getColor(R.color.color_0D62FE))
        .onClick {
            openUserServiceProtocol(context, it)
        }
        .append("》")
        .color(context.resources.getColor(R.color.color_0D62FE))
        .append("&")
        .color(context.resources.getColor(R.color.color_666666))
        .append("《")
        .color(context.resources.getColor(R.color.color_0D62FE))
        .append("隐私政策")
        .color(context.resources.getColor(R.color.color_0D62FE))
        .onClick {
            openPrivacyPolicy(context, it)
        }
        .append("》")
        .color(context.resources.getColor(R.color.color_0D62FE))
        .append("&")
        .color(context.resources.getColor(R.color.color_666666))
        .append("《")
        .color(context.resources.getColor(R.color.color_0D62FE))
        .append("内容平台协议")
        .color(context.resources.getColor(R.color.color_0D62FE))
        .onClick {
            openContentPlatformProtocol(context, it)
        }
        .append("》")
        .color(context.resources.getColor(R.color.color_0D62FE))
        .build()
}

private fun openUserServiceProtocol(context: Context, it: View) {
    // The three openers differ only in the rule key and the page title passed to the web view.
    JumpUtils.goWebView(context, "/new/rule?key=USER_SERVICE_PROTOCOLS", "用户协议")
}

private fun openPrivacyPolicy(context: Context, it: View) {
    JumpUtils.goWebView(context, "/new/rule?key=USER_PRIVATE_PROTOCOLS", "隐私政策")
}

private fun openContentPlatformProtocol(context: Context, it: View) {
    JumpUtils.goWebView(context, "/new/rule?key=CONTENT_PLATFORM_PROTOCOLS", "内容平台协议")
}


/**
 * 获取开始时间的截止时间文字
 */
fun getStartTimeDeadlineText(limitDate: Int):String{
    // limitDate is a code, not an hour count: 0 to 7 map to fixed lead times from 0 hours to 20
    // days, so 4 gives five days before the start. Any other code, including a negative one,
    // yields the prompt to choose again, which the schedule cards show as is.
    return when(limitDate){
        0 -> "开课前0小时"
        //12小时
        1 -> "开课前12小时"
        //24小时
        2 -> "开课前24小时"
        //2天
        3 -> "开课前2天"
        //5天
        4 -> "开课前5天"
        //10天
        5 -> "开课前10天"
        //15天
        6 -> "开课前15天"
        7 -> "开课前20天"
        else -> "请重新选择"
    }
}

/**
 * 创建 实名学员信息 显示页  View
 */
fun createClaimStudentInfoView(context: Context,data:RelationChildListBean):View {
    val views = LayoutInflater.from(context).inflate(R.layout.layout_claim_student_information_view, null)
    val tvName = views.findViewById<TextView>(R.id.tvName)
    val tvDocumentType: TextView = views.findViewById<TextView>(R.id.tvDocumentType)
    val tvIdCard: TextView = views.findViewById<TextView>(R.id.tvIdCard)
    tvName.text = data.name
    // This uses the same certificate-label mapping as createStudentInformationView; this view
    // shows only name, certificate type and number.
    tvDocumentType.text = getCertificateTypeName(data.idType)
    tvIdCard.text = data.idCard

    return views
}
/**
 * 创建 顶部广告轮播图
 */
fun createAdvListView(activity : Activity, data: PopWindowData, callCloseClick:(Int,Boolean) ->Unit):View {
    val views = LayoutInflater.from(activity).inflate(R.layout.layout_adv_list_view, null)

    // mIndex tracks the banner page on screen. The close handler, the page listener and the posted
    // runnables all capture this one variable, so each read sees the latest write.
    var mIndex = 0
    val binding = LayoutAdvListViewBinding.bind(views)
    val pBean = data.list?.get(mIndex)

    // The close icon is hidden only when the first item's isClose is 0; a null list or a null
    // first item shows it.
    if (data.list != null && (pBean != null && (pBean.isClose == 0))) {
        ViewVisibility.gone(binding.mImgClose)
    } else {
        ViewVisibility.visible(binding.mImgClose)
    }

    binding.mImgClose.setOnClickListener {
        try {
            // Before removal, the current item's id is reported; the Boolean is false when it was
            // the only page left and true when other pages remain.
            if (binding.mBanner.realCount == 1) {
                val bean =  data.list?.get(mIndex)
                if (bean != null){
                     callCloseClick(bean.id,false)
                }
            } else {
                val bean =  data.list?.get(mIndex)
                if (bean != null){
                    callCloseClick(bean.id,true)
                }
            }
            // Removal changes the caller's own PopWindowData list, the same list the adapter was
            // built on, so the caller sees the shorter list afterwards.
            data.list?.removeAt(mIndex)
            binding.mBanner.setDatas(data.list)
            // Once the reloaded banner gets to run, the index resets to 0 and the close icon is
            // checked again for the item that is now first.
            binding.mBanner.post {
                mIndex = 0
                val pBean =  data.list?.get(mIndex)
                if (pBean != null && pBean.isClose == 0) {
                    ViewVisibility.gone(binding.mImgClose)
                } else {
                    ViewVisibility.visible(binding.mImgClose)
                }
            }
        } catch (e: java.lang.Exception) {
         // Any exception in the close handler, such as indexing a list with nothing left, is
         // reported as id -1 with false.
         callCloseClick(-1,false)
        }
    }
    binding.mBanner.addOnPageChangeListener(object : OnPageChangeListener {
        override fun onPageScrollStateChanged(state: Int) {

        }

        override fun onPageScrolled(
            position: Int,
            positionOffset: Float,
            positionOffsetPixels: Int
        ) {
        }

        // Selecting a page stores its position in mIndex and posts a check of that item's close
        // flag to the banner's message queue, so it runs after the current page change has been
        // handled.
        override fun onPageSelected(position: Int) {
            Logger2.log("dev banner 切换$position")
            mIndex = position
            binding.mBanner.post {
                val pBean = data.list?.get(mIndex)
                if (pBean != null && pBean.isClose == 0) {
                    ViewVisibility.gone(binding.mImgClose)
                } else {
                    ViewVisibility.visible(binding.mImgClose)
                }
            }

        }

    })
    // Each page image converts its PopWindowBean to an IndexInfoTabListBean, turning a null
    // jumpCode into an empty string, so it can use the same navigation route as other placements
    // before reporting the click. The banner is tied to the activity's lifecycle through the
    // LifecycleOwner cast.
    binding.mBanner.setAdapter(object : BannerImageAdapter<PopWindowBean>(data.list) {
        override fun onBindView(
            holder: BannerImageHolder?,
            bean: PopWindowBean?,
            position: Int,
            size: Int
        ) {
            // A null holder or bean skips binding, leaving that page with no image and no click.
            if (holder == null) return
            if (bean == null) return

            val mImageView = holder.imageView
            mImageView.setOnClickListener {
                val mBean = IndexInfoTabListBean(
                    id = bean.id,
                    title = bean.name,
                    imgUrl = bean.imgUrl,
                    jumpCode = bean.jumpCode?:"",
                    jumpValue = bean.jumpValue,
                    extraData = bean.extraData
                )
                JumpUtils.goConfigurationPage(activity, mBean)
                EventTracker.reportPlacementClick(
                    bean.imgUrl,
                    bean.jumpCode,
                    bean.jumpValue,
                    null,
                    bean.id.toString(),
                    null,
                    null,
                    null,
                    bean.name,
                    null,
                    null
                )
            }
            ImageLoadUtils.loadImage(mImageView, bean.imgUrl, false)
        }
    }).setPageTransformer(AlphaPageTransformer()).addBannerLifecycleObserver(activity as LifecycleOwner?)

    return views
}

/**
 * 需要加广告图的根ViewGroup
 * @param foot ViewGroup 根布局
 *  @param list 广告图集合
 */
fun addAdvImagesToFoot(foot: LinearLayout, list: ArrayList<IndexInfoTabListBean>,paddingDp:Float = 30f, wm:((Int) -> Unit)? = null){
    // Existing children are cleared first, so a second call replaces the adverts rather than
    // adding to them. An empty list leaves the row empty, and so does a list of more than four,
    // because the when has no else branch.
    foot.removeAllViews()

    if (list.size > 0){
        when(list.size){
            1->{
                val iv = ImageView(foot.context)
                iv.scaleType = ImageView.ScaleType.CENTER_CROP
                // A single advert spans screen width minus paddingDp at a fixed 80 dp height; for
                // example, a 1080 px screen at density 3 with 30 dp padding gives 1080 - 90 = 990
                // px.
                val  width = ScreenUtils.screenWidth(foot.context)- ScreenUtils.dpToPx(foot.context,paddingDp)
                iv.layoutParams = LinearLayout.LayoutParams(
                    width,
                    ScreenUtils.dpToPx(foot.context, 80F)
                )
                ImageLoadUtils.loadBlurImage(iv,list[0].imgUrl,16f, false, false)

                iv.setOnClick {
                    JumpUtils.goConfigurationPage(foot.context,list[0])
                    // The single-image report sends only the image, jump data, id, the ADVERTISING
                    // type and the title. The multi-image branches also fill in position, page and
                    // placement labels.
                    EventTracker.reportPlacementClick(
                        list[0].imgUrl,
                        list[0].jumpCode,
                        list[0].jumpValue,
                        null,
                        list[0].id.toString(),
                        null,
                        null,
                        "ADVERTISING",
                        list[0].title,
                        null,
                        null
                    )
                }

                foot.addView(iv)
                // wm is told index 0 once the view is in the row.
                wm?.invoke(0)
            }
            2->{
                // Two to four adverts share the width equally with weight 1 and zero base width,
                // and every image after the first gets a 5 dp left margin as a gap. The 2, 3 and 4
                // branches are the same code, so an edit has to be made in all three.
                var mIndex = 0
                for (bean in list){
                    val iv = ImageView(foot.context)
                    iv.scaleType = ImageView.ScaleType.CENTER_CROP
                    val param = LinearLayout.LayoutParams(
                        0,
                        ScreenUtils.dpToPx(foot.context, 80F)
                    )
                    if (mIndex != 0) param.setMargins(ScreenUtils.dpToPx(foot.context,5f),0,0,0)
                    param.weight = 1f
                    iv.layoutParams = param

                    ImageLoadUtils.loadBlurImage(iv,bean.imgUrl,16f, false, false)

                    // The lambda captures this loop's bean, so each image opens and reports its
                    // own advert.
                    iv.setOnClick {
                        JumpUtils.goConfigurationPage(foot.context,bean)
                        EventTracker.reportPlacementClick(
                            bean.imgUrl,
                            bean.jumpCode,
                            bean.jumpValue,
                            "3",
                            null,
                            "com.prilalin.aobama.ui.home.homePage.RecommendationsFragment",
                            "示例应用",
                            "ADVERTISING",
                            "广告位",
                            bean.typeCode,
                            "广告位"
                        )
                    }

                    foot.addView(iv)
                    // wm is invoked once per image with its index, right after that image is
                    // added.
                    wm?.invoke(mIndex)
                    mIndex++
                }

            }
            3->{
                var mIndex = 0
                for (bean in list){
                    val iv = ImageView(foot.context)
                    iv.scaleType = ImageView.ScaleType.CENTER_CROP
                    val param = LinearLayout.LayoutParams(
                        0,
                        ScreenUtils.dpToPx(foot.context, 80F)
                    )
                    param.weight = 1f
                    if (mIndex != 0) param.setMargins(ScreenUtils.dpToPx(foot.context,5f),0,0,0)

                    iv.layoutParams = param
                    ImageLoadUtils.loadBlurImage(iv,bean.imgUrl,16f, false, false)

                    iv.setOnClick {
                        JumpUtils.goConfigurationPage(foot.context,bean)
                        EventTracker.reportPlacementClick(
                            bean.imgUrl,
                            bean.jumpCode,
                            bean.jumpValue,
                            "3",
                            null,
                            "com.prilalin.aobama.ui.home.homePage.RecommendationsFragment",
                            "示例应用",
                            "ADVERTISING",
                            "广告位",
                            bean.typeCode,
                            "广告位"
                        )
                    }

                    foot.addView(iv)
                    wm?.invoke(mIndex)
                    mIndex++
                }
            }

            4->{
                var mIndex = 0
                for (bean in list){
                    val iv = ImageView(foot.context)
                    iv.scaleType = ImageView.ScaleType.CENTER_CROP
                    val param = LinearLayout.LayoutParams(
                        0,
                        ScreenUtils.dpToPx(foot.context, 80F)
                    )
                    param.weight = 1f
                    if (mIndex != 0) param.setMargins(ScreenUtils.dpToPx(foot.context,5f),0,0,0)

                    iv.layoutParams = param
                    ImageLoadUtils.loadBlurImage(iv,bean.imgUrl,16f, false, false)

                    iv.setOnClick {
                        JumpUtils.goConfigurationPage(foot.context,bean)
                        EventTracker.reportPlacementClick(
                            bean.imgUrl,
                            bean.jumpCode,
                            bean.jumpValue,
                            "3",
                            null,
                            "com.prilalin.aobama.ui.home.homePage.RecommendationsFragment",
                            "示例应用",
                            "ADVERTISING",
                            "广告位",
                            bean.typeCode,
                            "广告位"
                        )
                    }

                    foot.addView(iv)
                    wm?.invoke(mIndex)
                    mIndex++
                }

            }

        }
    }
}

/**
 * 根据证件代码获取证件名称
 */
fun getCertificateTypeName(idTypeCode:Int) :String{
  // The code is compared as a string after toString, so 2 becomes "2" and maps to the third label.
  // Negatives and codes above 4 fall through to the unknown-certificate label.
  return  when(idTypeCode.toString()){
        "0" -> "中国身份证"
        "1" -> "护照"
        "2" -> "香港身份证"
        "3" -> "澳门身份证"
        "4" -> "台胞证"
        else -> "未知证件"
    }
}

/**
 * 创建 热门专栏、热门排行、热门课程  View
 *  type 1:专栏 2:课程
 */
fun createHotColumnRankView(context: Context,
                            isTopId:Int,
                            bean: RecordsBean? = null,
                            overClassItemBean: OverClassItemBean? = null,
                            type:Int = 0

):View {
    val views = LayoutInflater.from(context).inflate(R.layout.item_list_hot_column_root, null)
    val imageRanking = views.findViewById<ImageView>(R.id.imageRanking)
    val mRelative = views.findViewById<RelativeLayout>(R.id.mRelative)
    val tvMsg = views.findViewById<TextView>(R.id.tvMsg)
    // type chooses which bean supplies the title: 1 the RecordsBean and 2 the OverClassItemBean. A
    // missing bean shows the text null, and the default type 0 leaves the layout's text.
    when(type){
        1 -> tvMsg.text =  bean?.title ?: "null"
        2 -> tvMsg.text =  overClassItemBean?.title ?: "null"
    }

  // isTopId 1 to 4 each get their own rank badge; 5 and every other value, including 0, share the
  // fifth badge.
  when(isTopId){
      1 ->{
          imageRanking.setImageResource(R.drawable.image_home_lis_ranking_one)
      }
      2 ->{
          imageRanking.setImageResource(R.drawable.image_home_lis_ranking_two)
      }
      3 ->{
          imageRanking.setImageResource(R.drawable.image_home_lis_ranking_three)
      }
      4 ->{
          imageRanking.setImageResource(R.drawable.image_home_lis_ranking_four)
      }
      else ->{
          imageRanking.setImageResource(R.drawable.image_home_lis_ranking_five)
      }
  }
    mRelative.setOnClick {
        when(type){
            1 ->{
                bean?.let {
                    JumpUtils.goColumnDetails(context, it.id.toString())
                    // The reported position is isTopId + 3, so rank 1 reports 4. The tap does
                    // nothing when the bean for the chosen type is null.
                    EventTracker.reportPlacementClick(
                        null,
                        null,
                        null,
                        (isTopId + 3).toString(),
                        null,
                        "com.prilalin.aobama.ui.home.homePage.RecommendationsFragment",
                        "示例应用首页",
                        "RANK_LIST",
                        "榜单",
                        it.title,
                        "专栏item"
                    )
                }
            }
            2 ->{
                overClassItemBean?.let {
                    JumpUtils.goCourseDetails(context, it.id)
                    EventTracker.reportPlacementClick(
                        null,
                        null,
                        null,
                        (isTopId + 3).toString(),
                        null,
                        "com.prilalin.aobama.ui.home.homePage.RecommendationsFragment",
                        "示例应用首页",
                        "RANK_LIST",
                        "榜单",
                        it.title,
                        "课程item"
                    )
                }
            }
        }
    }
    return views
}

/**
 * 创建 文章热门  View
 */
fun createHotArticleRankView(
    context: Context,
    isTopId:Int,
    bean: HotArticleItemBean?
):View {
    val views = LayoutInflater.from(context).inflate(R.layout.item_list_hot_column_root, null)
    val imageRanking = views.findViewById<ImageView>(R.id.imageRanking)
    val mRelative = views.findViewById<RelativeLayout>(R.id.mRelative)
    val tvMsg = views.findViewById<TextView>(R.id.tvMsg)

    // Only the chapter name is shown, and a null bean shows the text null.
    tvMsg.text = bean?.chapterName ?: "null"

    when(isTopId){
        1 ->{
            imageRanking.setImageResource(R.drawable.image_home_lis_ranking_one)
        }
        2 ->{
            imageRanking.setImageResource(R.drawable.image_home_lis_ranking_two)
        }
        3 ->{
            imageRanking.setImageResource(R.drawable.image_home_lis_ranking_three)
        }
        4 ->{
            imageRanking.setImageResource(R.drawable.image_home_lis_ranking_four)
        }
        else ->{
            imageRanking.setImageResource(R.drawable.image_home_lis_ranking_five)
        }
    }
    mRelative.setOnClick {
        // The tap always navigates and reports; with a null bean or chapterId, the string null is
        // sent as the chapter id.
        JumpUtils.goArticlesDetails(context,bean?.chapterId?.toString() ?: "null")
        EventTracker.reportPlacementClick(
            null,
            null,
            null,
            (isTopId +3).toString(),
            null,
            "com.prilalin.aobama.ui.home.homePage.RecommendationsFragment",
            "示例应用首页",
            "RANK_LIST",
            "榜单",
            bean?.chapterName,
            "item"
        )
    }
    return views
}


/**
 * 创建 热门商品  View
 */
fun createHotGoodsRankView(context: Context,
                                id:Int,
                                isTopId:Int,
                                goodsImage:String?,
                                goodsName:String,
                                goodsPrice:String
):View {
    val views = LayoutInflater.from(context).inflate(R.layout.item_list_hot_goods_root, null)
    val imageRanking = views.findViewById<ImageView>(R.id.imageRanking)
    val imageGoods = views.findViewById<ImageView>(R.id.imageGoods)
    val tvGoodsName = views.findViewById<TextView>(R.id.tvGoodsName)
    val tvGoodsPrice = views.findViewById<TextView>(R.id.tvGoodsPrice)
    val mRelative = views.findViewById<RelativeLayout>(R.id.mRelative)
    // The image is loaded only for a non-empty URL; otherwise the goods image keeps its layout
    // default.
    if (!goodsImage.isNullOrEmpty()){
        ImageLoadUtils.loadBlurImage(imageGoods,goodsImage,14f, false, false)
    }

    tvGoodsName.text = goodsName
    tvGoodsPrice.text = goodsPrice

    // Unlike the other rank views, only three badges are used: 1, 2, and the third for every other
    // value.
    when(isTopId){
        1 ->{
            imageRanking.setImageResource(R.drawable.image_home_lis_ranking_one)
        }
        2 ->{
            imageRanking.setImageResource(R.drawable.image_home_lis_ranking_two)
        }
        else ->{
            imageRanking.setImageResource(R.drawable.image_home_lis_ranking_three)
        }
    }
    // A tap opens goods details by id and, unlike the other rank views, sends no placement report.
    mRelative.setOnClick {
        JumpUtils.goGoodsDetails(context, id)
    }
    return views
}

/**
 * 创建 个人课程排期  View
 */
fun createIndividualScheduleView(context: Context,
                                 data: TraineeServiceInfoBean,
                                 callClick:(Int) -> Unit,
                                 callStandbyTime:(TextView,Long) -> Unit
):View {
    val views = LayoutInflater.from(context).inflate(R.layout.layout_individual_has_schedule, null)
    val tvScheduleName = views.findViewById<TextView>(R.id.tvScheduleName)
    val tvClassStatus = views.findViewById<TextView>(R.id.tvClassStatus)

    val tvClassNum: TextView = views.findViewById<TextView>(R.id.tvClassNum)
    val tvSureStatus: TextView = views.findViewById<TextView>(R.id.tvSureStatus)
    val tvTime: TextView = views.findViewById<TextView>(R.id.tvTime)
    val tvPromiseStatus: TextView = views.findViewById<TextView>(R.id.tvPromiseStatus)
    val tvTakeView: TextView = views.findViewById<TextView>(R.id.tvTakeView)
    val tvPayView: TextView = views.findViewById<TextView>(R.id.tvPayView)
    val tvStandbyTime: TextView = views.findViewById<TextView>(R.id.tvStandbyTime)
    val tvChangeDeadline: TextView = views.findViewById<TextView>(R.id.tvChangeDeadline)
    //动态隐藏
    val mLinearStatus:LinearLayout = views.findViewById(R.id.mLinearStatus)
    val mLinearDate:LinearLayout = views.findViewById(R.id.mLinearDate)
    val mLinearPromise:LinearLayout = views.findViewById(R.id.mLinearPromise)
    val mLinearStandby:LinearLayout = views.findViewById(R.id.mLinearStandby)

    // The schedule name needs both city and start date. Without either, the no-period text shows
    // and the status tag is hidden, though its text and background are still set below.
    if (!data.city.isNullOrEmpty() && !data.startDate.isNullOrEmpty()){
        tvScheduleName.text = "${data.city} | ${data.startDate}开课"
        ViewVisibility.visible(tvClassStatus)
    }else{
        tvScheduleName.text = "暂无选期"
        ViewVisibility.gone(tvClassStatus)
    }

    if (data.classStatus == 0) {
        tvClassStatus.text = "未开课"
        tvClassStatus.setBackgroundResource(R.drawable.shape_rounded_43b3f9_4_bg)
    }else{
        tvClassStatus.text = "已开课"
        tvClassStatus.setBackgroundResource(R.drawable.shape_rounded_ff8456_4_bg)
    }

    if (data.className.isNullOrEmpty()){
        ViewVisibility.gone(tvClassNum)
    }else{
        ViewVisibility.visible(tvClassNum)
        tvClassNum.text = data.className
    }

    // Only confirmStatus 1 shows the confirmation row, filled with confirmTime.
    when(data.confirmStatus){
        //已确认
        1 -> {
            ViewVisibility.visible(mLinearStatus)
            tvSureStatus.text = data.confirmTime
        }
        // 其他状态隐藏
        else -> ViewVisibility.gone(mLinearStatus)
    }
    // The date row shows lastBeakTime only when it is non-empty; the template adds no prefix.
    if (data.lastBeakTime.isNullOrEmpty()){
        ViewVisibility.gone(mLinearDate)
    }else{
        ViewVisibility.visible(mLinearDate)
        tvTime.text = "${data.lastBeakTime}"
    }
//候补截止时间
    if (data.lastReplenishTime.isNullOrEmpty()){
        ViewVisibility.gone(mLinearStandby)
    }else{
        ViewVisibility.visible(mLinearStandby)
        tvStandbyTime.text = "${data.lastReplenishTime}"
    }

    // breakStatus 1 and 2 show the promise row, each with its own text; any other value hides it.
    when(data.breakStatus){
       //已违约
        1 ->{
            ViewVisibility.visible(mLinearPromise)
            tvPromiseStatus.text = "已违约"
        }
        //已支付违约金/已取消
        2 ->{
            ViewVisibility.visible(mLinearPromise)
            tvPromiseStatus.text = "已支付违约金/已取消"
        }
        else ->{
            ViewVisibility.gone(mLinearPromise)
        }
    }

      if(data.showBtn1){
          ViewVisibility.visible(tvTakeView)
      }else{
          ViewVisibility.gone(tvTakeView)
      }
      if (data.showBtn2){
          ViewVisibility.visible(tvPayView)
      }else{
          ViewVisibility.gone(tvPayView)
      }

      // Both action buttons report to the same callClick, with 1 for the take button and 2 for the
      // pay button, so the caller tells them apart by code.
      tvTakeView.setOnClick {
          callClick(1)
      }
      tvPayView.setOnClick {
          callClick(2)
      }

        // As in createTrainingCampScheduleView, the standby TextView and maxSelectTimePoint as
        // Long are passed on. The click is wired even when the standby row is gone.
        tvChangeDeadline.setOnClick {
            callStandbyTime(tvStandbyTime, data.maxSelectTimePoint.toLong())
        }

    return views
}

/**
 * 创建 会员价格显示界面  View
 */
fun createLiveMemberPriceView(context: Context,infoData: LiveDetailUserInfoBean,
                                                 vipData: OrderVipGoodsBean, callOpenClick:(OrderVipGoodsBean) -> Unit
):View {
    val views = LayoutInflater.from(context).inflate(R.layout.layout_live_below_member_price_display, null)
    val mLinearRoot = views.findViewById<LinearLayout>(R.id.mLinearRoot)
    val imageLeftIcon = views.findViewById<ImageView>(R.id.imageLeftIcon)
    val tvContent = views.findViewById<TextView>(R.id.tvContent)
    val tvPrice = views.findViewById<TextView>(R.id.tvPrice)
    val butOpenVip = views.findViewById<TextView>(R.id.butOpenVip)

    // The price is set before the try, so it still shows if reading the user's VIP info throws. A
    // throw skips the remaining content, background, icon and open-button click from that point
    // on.
    tvPrice.text = "¥${vipData.sellPrice}"
    try {
        tvContent.text = infoData.liveUserVipVO.vipText
        mLinearRoot.setBackgroundResource(R.drawable.image_plus_bg_content_icon)
        butOpenVip.setBackgroundResource(R.drawable.shape_rounded_39311f_15_bg)
        butOpenVip.setTextColor(Color.parseColor("#FEDE9F"))
        // vipCode is lower-cased before matching, so VIP and Vip both hit the first branch. Codes
        // other than vip and plus_vip leave the icon at its layout default.
        when (infoData.liveUserVipVO.vipCode.lowercase()) {
            "vip" -> {
                imageLeftIcon.setImageResource(R.drawable.image_vip_yellow_icon)
            }
            "plus_vip" -> {
                imageLeftIcon.setImageResource(R.drawable.image_plus_vip_yellow_icon)
            }
        }

        butOpenVip.setOnClick {
            callOpenClick(vipData)
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }

    return views
}

/**
 * 创建 直播时间表显示界面  View
 */
fun createLiveBroadcastPlanView(context: Context,data: LiveListChildItemBean,
                                isLast:Boolean,
                     imaButClickCall:(LiveListChildItemBean) -> Unit,

):View {
    val views = LayoutInflater.from(context).inflate(R.layout.layout_live_broadcast_plan_view, null)
    val imageBut = views.findViewById<ImageView>(R.id.imageBut)
    val tvStartTime = views.findViewById<TextView>(R.id.tvStartTime)
    val tvStartMonth: TextView = views.findViewById<TextView>(R.id.tvStartMonth)
    val tvTitle: TextView = views.findViewById<TextView>(R.id.tvTitle)
    val tvName: TextView = views.findViewById<TextView>(R.id.tvName)
    val viewBottomLine: View = views.findViewById<View>(R.id.viewBottomLine)

    tvTitle.text = data.title
    tvName.text = data.teacher
    tvStartMonth.text = data.day
    tvStartTime.text = data.time

    // The last row hides its bottom line with invisible, so it keeps the same height as the other
    // rows.
    if (isLast){
        ViewVisibility.invisible(viewBottomLine)
    }else{
        ViewVisibility.visible(viewBottomLine)
    }

    // status 0 to 3 each pick an icon; any other value keeps the layout's image.
    when(data.status){
        //未开始
        0 ->{
            imageBut.setImageResource(R.drawable.icon_live_broadcas_not_started)
        }
        //进行中
        1 ->{
            imageBut.setImageResource(R.drawable.icon_in_live_broadcast)
        }
        //已结束
        2 ->{
            imageBut.setImageResource(R.drawable.icon_live_broadcast_has_ended)
        }
        //回放
        3 ->{
            imageBut.setImageResource(R.drawable.icon_live_play_back_image)
        }
    }

   // The whole row is clickable, not just imageBut, and it passes the item whatever its status.
   views.setOnClick {
       imaButClickCall(data)
   }

    return views
}

/**
 * 创建 直播详情中  价格区域 View
 */
fun createLiveDetailsPriceAreaView(context: Context,goodsData: GoodsDetailsBean,liveData: LiveDetailBean,
                                   vipImageClick:(String) -> Unit,
):View {
    val views = LayoutInflater.from(context).inflate(R.layout.layout_live_details_price_area_view, null)
    val tvPrice = views.findViewById<TextView>(R.id.tvPrice)
    val tvExclusivePrice = views.findViewById<TextView>(R.id.tvExclusivePrice)
    val tvVipFree = views.findViewById<TextView>(R.id.tvVipFree)
    val tvPlusVipFree = views.findViewById<TextView>(R.id.tvPlusVipFree)

    // The unlock price uses size 12 for the label and size 20 bold for the amount, both in the
    // same colour.
    SpanTextBuilder.from(tvPrice)
        .append("解锁价 ¥")
        .size(12)
        .color(Color.parseColor("#FA6300"))
        .append(goodsData.sellPrice)
        .size(20)
        .color(Color.parseColor("#FA6300"))
        .bold(true)
        .build()
    try {
        // The exclusive price shows only when vipPrice parses to a number above 0. For example,
        // "9.9" shows; "0" parses to 0 and a non-numeric string to null, and both hide it.
        if (!goodsData.vipPrice.isNullOrEmpty()){
            val number = goodsData.vipPrice?.toFloatOrNull()
            val vipPrices = if (goodsData.vipPrice != null && number != null) number else 0f
            if (vipPrices > 0f){
                ViewVisibility.visible(tvExclusivePrice)
                tvExclusivePrice.text = "¥${goodsData.vipPrice}"
            }else{
                ViewVisibility.gone(tvExclusivePrice)
            }
        }else{
            ViewVisibility.gone(tvExclusivePrice)
        }

        if (!liveData.tag.isNullOrEmpty()){
            // The tag string is split by HtmlUtils.splitImageList and each part is matched
            // case-insensitively. VIP and PLUS_VIP each toggle their own free label, so both can
            // show at once.
            val strs = HtmlUtils.splitImageList(liveData.tag)
            if (strs.find { it.lowercase() ==  "VIP".lowercase() }.isNullOrEmpty()) ViewVisibility.gone(tvVipFree) else ViewVisibility.visible(tvVipFree)
            if (strs.find { it.lowercase() ==  "PLUS_VIP".lowercase()  }.isNullOrEmpty()) ViewVisibility.gone(tvPlusVipFree) else ViewVisibility.visible(tvPlusVipFree)
        }else{
            ViewVisibility.gone(tvVipFree)
            ViewVisibility.gone(tvPlusVipFree)
        }

    } catch (e: Exception) {
        e.printStackTrace()
    }

    // The exclusive price and the VIP free label both send VIP to vipImageClick; only the plus
    // label sends PLUS_VIP.
    tvExclusivePrice.setOnClick {
        vipImageClick("VIP")
    }
    tvVipFree.setOnClick {
        vipImageClick("VIP")
    }
    tvPlusVipFree.setOnClick {
        vipImageClick("PLUS_VIP")
    }

    return views
}

/**
 * 创建 正念VIP  未开通  View
 */
fun createMindfulnessVipNotActivatedView(context: Context,vipData: UserVipInfoBean, block: (Int) -> Unit):View {
    val views = LayoutInflater.from(context).inflate(R.layout.layout_mindfulness_vip_has_not_been_activated, null)
    val tvRenewImmediatelyOpen = views.findViewById<TextView>(R.id.tvRenewImmediatelyOpen)
    val mMindfulnessActivation: ImageView = views.findViewById(R.id.mMindfulnessActivation)
    val mConstraintLayout:ConstraintLayout = views.findViewById(R.id.mConstraintLayout)
    //vip是否有效
    if (vipData.valid){
        //显示已激活
        ViewVisibility.visible(mMindfulnessActivation)
        // A valid VIP gets a 112 dp card with the activated badge, and an invalid one gets an 80
        // dp card without it. Heights are converted from dp to pixels before they are set.
        ViewVisibility.setHeight(mConstraintLayout,DensityUtils.dpToPx(112))
        mConstraintLayout.setBackgroundResource(R.drawable.imgge_mindfulness_column_vip)
    }else{
        //  未激活
        ViewVisibility.gone(mMindfulnessActivation)
        ViewVisibility.setHeight(mConstraintLayout,DensityUtils.dpToPx(80))
        mConstraintLayout.setBackgroundResource(R.drawable.image_mindfulness_vip_is_now_available)
    }
    // block receives 1 from the activated badge and 2 from the open/renew text; 2 matches the
    // renew code in createMindfulnessVipAvailableView.
    mMindfulnessActivation.setOnClick {
        block(1)
    }

    tvRenewImmediatelyOpen.setOnClick {
        block(2)
    }
    return views
}
