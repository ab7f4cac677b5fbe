/*
 * Binds each course trainee group item into a card showing a blurred picture, title, names,
 * schedule, notices, a confirmation countdown, a sign-in QR code, a status label and action
 * buttons. Each VH holds at most one CountDownTimer for its current binding. The adapter also
 * caches every started timer in a SparseArray keyed by the holder's hashCode, so cancelTimers can
 * stop all of them at once. When a timer runs out it invokes the adapter's countdownCall.
 */
package com.prilalin.aobama.ui.adapter

import android.content.Context
import android.graphics.Color
import android.os.CountDownTimer
import android.util.SparseArray
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.util.forEach
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.prilalin.aobama.R
import com.prilalin.aobama.databinding.LayoutClassHasBegunItemViewBinding
import com.prilalin.library.data.CourseTraineeGroupItemBean
import com.view.text.addTag
import com.view.text.config.Type

import unnamed.DensityUtils
import unnamed.ImageSpanConfig
import unnamed.QrCodeUtils
import unnamed.SpanBuilder
import unnamed.ViewVisibility
import unnamed.loadBlurImage

/**
 * countdownCall is invoked from every ConfirmCountdownTimer's onFinish; by default it does
 * nothing.
 */
class ClassHasBegunAdapter(val countdownCall: () -> Unit = {}) :
    BaseQuickAdapter<CourseTraineeGroupItemBean, ClassHasBegunAdapter.VH>() {

    /**
     * 计时器集合，如果因为某种原因没有清楚Timer就将缓存进来，有利于及时销毁
     */
    private var timers = SparseArray<CountDownTimer>()


    /**
     * 取消定时器
     */
    fun cancelTimers() {
        // The androidx forEach extension visits every cached timer; the key is not needed and each
        // timer is cancelled.
        timers.forEach { key: Int, value: CountDownTimer ->
            value.cancel()
        }
        // Clearing drops the references so that later binds start with an empty cache; a rebound
        // holder otherwise overwrites its own entry, since the key is its hashCode.
        timers.clear()
    }

    /* *
     * 确认时间倒计时
     */
    private class ConfirmCountdownTimer(
        private val binding: LayoutClassHasBegunItemViewBinding,
        private val adapter: ClassHasBegunAdapter, millisInFuture: Long
    ) : CountDownTimer(millisInFuture, 1000) {
        /**
         * Called about once per second; integer division truncates. Example: 90061000 ms gives
         * 90061 s, which shows as 1天1小时1分1秒.
         */
        override fun onTick(millisUntilFinished: Long) {
            val seconds = millisUntilFinished / 1000
            val day = seconds / (24 * 3600)
            val hour = seconds % (24 * 3600) / 3600
            val minute = seconds % 3600 / 60
            val second = seconds % 60

            binding.tvCountdownConfirmation.text = "倒计时 ${day}天${hour}小时${minute}分${second}秒"

        }

        /**
         * Only the callback runs here; the countdown text keeps its last ticked value.
         */
        override fun onFinish() {
            adapter.countdownCall.invoke()
        }
    }

    // context and viewType are ignored, so every item uses the same layout.
    public override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        return VH(parent)
    }


    // A null item returns at once and leaves the recycled views showing their previous data.
    public override fun onBindViewHolder(holder: VH, position: Int, item: CourseTraineeGroupItemBean?) {
        item ?: return
        val binding = holder.getBinding()

        // Both sections start hidden on every bind, so only the branches below that apply to this
        // item re-show them on a reused holder.
        ViewVisibility.hide(binding.mLinearBRoot)
        ViewVisibility.hide(binding.mRelative)

        // The 8dp value is converted to pixels before it is handed to the blur loader.
        binding.imageGs.loadBlurImage(item.picPath, DensityUtils.dpToPx(8))
        binding.tvTitle.text = item.title

        // Each name is followed by a space, so ["A","B"] shows "A B ". A null or empty list shows
        // "无".
        if (item.trainess != null && item.trainess.isNotEmpty()) {
            var traineeName = ""
            item.trainess.forEach {
                traineeName += "$it "
            }
            binding.tvName.text = traineeName
        } else {
            binding.tvName.text = "无"
        }

        // With no accompanying names the whole row is hidden and its text is cleared, so a reused
        // holder never shows stale names.
        if (item.accompany != null && item.accompany.isNotEmpty()) {
            ViewVisibility.show(binding.mLinearAccompany)
            var accompany = ""
            item.accompany.forEach {
                accompany += "$it "
            }
            binding.tvBName.text = accompany
        } else {
            ViewVisibility.hide(binding.mLinearAccompany)
            binding.tvBName.text = ""
        }

        binding.tvDateAddress.text = item.scheduleName

        // The text is set before addTag, so the 14dp icon with 3dp spacing is added to the freshly
        // set notice text.
        if (item.lackAccompany) {//缺少陪同家长
            ViewVisibility.show(binding.tvImportantNote)
            binding.tvImportantNote.let {
                ViewVisibility.show(it)
                it.text = "该课程服务缺少陪同家长，请补充陪同家长后才能进行课程签到"
                val config = ImageSpanConfig(Type.IMAGE).apply {
                    imageResource = R.drawable.image_yellow_exclamation_point
                    width = DensityUtils.dpToPx(14)
                    height = DensityUtils.dpToPx(14)
                    spacing = DensityUtils.dpToPx(3)
                }
                it.addTag(config)
            }
        } else {
            ViewVisibility.hide(binding.tvImportantNote)
        }

        //存在定时器则先销毁（防止View复用问题）
        holder.getTimer()?.cancel()

        // The holder's previous timer was cancelled just above, so a reused view never runs two
        // countdowns. confirmRemainingTime is in seconds and is multiplied to milliseconds.
        // start() returns the timer itself, which is stored in the holder and then in the cache.
        if (item.confirmRemainingTime > 3) {
            ViewVisibility.show(binding.mRelative)
            holder.setTimer(
                ConfirmCountdownTimer(
                    binding,
                    this,
                    item.confirmRemainingTime * 1000
                ).start()
            )
            //存入缓存
            timers.put(holder.hashCode(), holder.getTimer())
        } else {
            // No timer is started here, and mRelative stays hidden from the reset above. The
            // holder keeps its cancelled timer reference.
            binding.tvCountdownConfirmation.text = "倒计时已结束"
        }

        // A non-empty signParam is turned into a new QR bitmap on every bind, passing 20 to the
        // generator.
        if (item.signParam == null || item.signParam.isEmpty()) {
            ViewVisibility.hide(binding.imageSingQr)
        } else {
            ViewVisibility.show(binding.imageSingQr)
            binding.imageSingQr.setImageBitmap(QrCodeUtils.createBitmap(item.signParam, 20))
        }
        //0:待确认，1:待上课，2:已上课，3.上课中
        when (item.status) {
            // Pending confirmation: the bottom block is shown and the start deadline appears only
            // when more than 60 seconds remain.
            0 -> {
                ViewVisibility.show(binding.mLinearBRoot)
                binding.tvStatusString.text = "待确认"
                binding.tvStatusString.setTextColor(Color.parseColor("#00BA85"))
                if (item.openRemainingTime > 60) {
                    ViewVisibility.show(binding.tvAlternateDeadline)
                    // Multiplying and dividing by 1000 gives back the same seconds. For example,
                    // 3700 shows 0天1小时1分, because seconds are not displayed.
                    var seconds = item.openRemainingTime * 1000 / 1000
                    val day = seconds / (24 * 3600)
                    val hour = seconds % (24 * 3600) / 3600
                    val minutes = seconds % 3600 / 60
                    val second = seconds % 60

                    SpanBuilder.with(binding.tvAlternateDeadline).append("距开课 ")
                        .setForegroundColor(context.resources.getColor(R.color.color_999999)).setFontSize(12)
                        .append("${day}天${hour}小时${minutes}分")
                        .setForegroundColor(context.resources.getColor(R.color.color_FE594D)).setFontSize(12)
                        .create()


                } else {
                    ViewVisibility.hide(binding.tvAlternateDeadline)
                }

                updateActionButtons(holder.getBinding(), item)
            }
            // Awaiting class: the same layout as status 0, but the deadline appears once more than
            // 3 seconds remain.
            1 -> {
                ViewVisibility.show(binding.mLinearBRoot)
                binding.tvStatusString.text = "待上课"
                binding.tvStatusString.setTextColor(Color.parseColor("#00BA85"))
                if (item.openRemainingTime > 3) {
                    ViewVisibility.show(binding.tvAlternateDeadline)
                    var seconds = item.openRemainingTime * 1000 / 1000
                    val day = seconds / (24 * 3600)
                    val hour = seconds % (24 * 3600) / 3600
                    val minutes = seconds % 3600 / 60
                    val second = seconds % 60

                    SpanBuilder.with(binding.tvAlternateDeadline).append("距开课 ")
                        .setForegroundColor(context.resources.getColor(R.color.color_999999)).setFontSize(12)
                        .append("${day}天${hour}小时${minutes}分")
                        .setForegroundColor(context.resources.getColor(R.color.color_FE594D)).setFontSize(12)
                        .create()

                } else {
                    ViewVisibility.hide(binding.tvAlternateDeadline)
                }

                updateActionButtons(holder.getBinding(), item)

            }
            // Statuses 2 and 3 leave mLinearBRoot hidden, so neither the deadline nor the buttons
            // show. Any other status value leaves the label as it was from the previous binding.
            2 -> {
                binding.tvStatusString.text = "已上课"
                binding.tvStatusString.setTextColor(Color.parseColor("#0D62FF"))
            }
            3 -> {
                binding.tvStatusString.text = "上课中"
                binding.tvStatusString.setTextColor(Color.parseColor("#0D62FF"))
            }
        }
    }

    /**
     * 更新操作按钮状态
     */
    fun updateActionButtons(
        binding: LayoutClassHasBegunItemViewBinding,
        item: CourseTraineeGroupItemBean
    ) {
        // The button container and its divider line are hidden only when all six flags are false.
        if (!item.showBtn1 && !item.showBtn2 && !item.showBtn3 && !item.showBtn4 && !item.showBtn5 && !item.showBtn6) {
            ViewVisibility.hide(binding.mButLinear)
            ViewVisibility.hide(binding.mViewLine)
        } else {
            ViewVisibility.show(binding.mButLinear)
            ViewVisibility.show(binding.mViewLine)
        }

        if (item.showBtn1) {
            ViewVisibility.show(binding.tvGaiQi)
        } else {
            ViewVisibility.hide(binding.tvGaiQi)
        }
        if (item.showBtn2) {
            ViewVisibility.show(binding.tvZengJiaJiaZhang)
        } else {
            ViewVisibility.hide(binding.tvZengJiaJiaZhang)
        }
        if (item.showBtn3) {
            ViewVisibility.show(binding.tvBuyFood)
        } else {
            ViewVisibility.hide(binding.tvBuyFood)
        }
        // showBtn4 controls two views: its button and the traffic hint.
        if (item.showBtn4) {
            ViewVisibility.show(binding.tvXueYuanTong)
            ViewVisibility.show(binding.tvTrafficHint)
        } else {
            ViewVisibility.hide(binding.tvXueYuanTong)
            ViewVisibility.hide(binding.tvTrafficHint)
        }
        if (item.showBtn5) {
            ViewVisibility.show(binding.tvGroupoid)
        } else {
            ViewVisibility.hide(binding.tvGroupoid)
        }
        if (item.showBtn6) {
            ViewVisibility.show(binding.tvPostpone)
        } else {
            ViewVisibility.hide(binding.tvPostpone)
        }
    }


    // The binding is inflated from the parent's context without being attached; RecyclerView adds
    // the root view itself.
    class VH(
        parent: ViewGroup,
        private val binding: LayoutClassHasBegunItemViewBinding = LayoutClassHasBegunItemViewBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
    ) : RecyclerView.ViewHolder(binding.root) {

        fun getBinding(): LayoutClassHasBegunItemViewBinding {
            return binding
        }

        /**
         * Holds the timer started for the current binding, or the last one after it was cancelled.
         * It is never reset to null.
         */
        private var timer: CountDownTimer? = null

        fun getTimer(): CountDownTimer? {
            return timer
        }

        fun setTimer(timer: CountDownTimer?) {
            this.timer = timer
        }


    }
}
