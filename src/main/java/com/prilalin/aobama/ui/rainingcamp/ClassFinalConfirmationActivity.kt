/*
 * Shows the final confirmation screen for a class group. It reads a group id from the launching
 * intent's "bundle" extra and asks the view model to fetch the confirmation details. When
 * confirmSteepBackOne emits, it fills the header image, the title and address, the confirmation
 * time, the pickup section, the QR code tabs and the trainee list. The QR tabs and the displayed
 * QR image share selectedIndex, and clicking a tab rebuilds the whole tab row. Both action buttons
 * close this screen and open another one with the same group id.
 */
package com.prilalin.aobama.ui.rainingcamp

import android.content.Context
import android.graphics.Typeface
import android.os.Bundle
import android.widget.LinearLayout
import android.widget.TextView
import com.prilalin.aobama.R
import com.prilalin.aobama.base.BaseVMActivity
import com.prilalin.aobama.databinding.ActivityClassFinalConfirmationBinding
import com.prilalin.aobama.ui.adapter.ReClassConfirmationAdapter
import com.prilalin.aobama.utils.JumpUtils
import com.prilalin.aobama.viewmodel.ColumnViewModel
import com.prilalin.library.data.QrCodeQrCodesBean
import com.view.text.addTag
import com.view.text.config.Type
import unnamed.ImageSaveHelper
import unnamed.ImageSpanConfig
import unnamed.DensityUtils
import unnamed.SpanTextBuilder
import unnamed.hide
import unnamed.loadBlurImage
import unnamed.loadImage
import unnamed.setDebounceClick
import unnamed.setupLinearLayout
import unnamed.show

class ClassFinalConfirmationActivity : BaseVMActivity<ColumnViewModel, ActivityClassFinalConfirmationBinding>() {
    private lateinit var mAdapter: ReClassConfirmationAdapter
    /**
     * Stays -1 when the intent has no "bundle" extra, and that value is then still passed to both
     * jump targets.
     */
    private var groupId: Int = -1
    /**
     * Position in the current qrcodes list of the highlighted tab and of the QR image that gets
     * loaded. It starts at the first entry and only changes when a tab is clicked.
     */
    private var selectedIndex = 0

    override fun inflateBinding(): ActivityClassFinalConfirmationBinding = ActivityClassFinalConfirmationBinding.inflate(layoutInflater)

    override fun initView(savedInstanceState: Bundle?) {
        initToolBar(binding.includeToolBar, "确认成功", backgroundColor = R.color.translucent)

        // Without the "bundle" extra, no fetch is requested.
        intent.getBundleExtra("bundle")?.let { bundle ->
            this.groupId = bundle.getInt("groupId", -1)
            // 发送请求获取数据
            mViewModel.fetchConfirmSteepBack(groupId)
        }

        binding.mRecyclerView.setupLinearLayout(1)
        mAdapter = ReClassConfirmationAdapter()
        binding.mRecyclerView.adapter = mAdapter

        //自行确认
        SpanTextBuilder.from(binding.tvWay).text("确认方式    ")
            .textSize(14)
            .textColor(resources.getColor(R.color.color_999999))
            .text("自行确认")
            .textSize(14)
            .textColor(resources.getColor(R.color.color_222222))
            .build()

        // finish() only schedules this activity's destruction, so the jump after it still runs
        // with this activity as its context, and this screen does not stay in the back stack.
        binding.mRelativePickUp.setDebounceClick {
            finish()
            JumpUtils.goTrafficInformation(this, groupId)
        }

        binding.butFinish.setDebounceClick {
            // 完成并查看课程服务
            finish()
            JumpUtils.goCourseServiceDetails(this, groupId)
        }

        // 提供执行观察操作
        mViewModel.confirmSteepBackOne.observe(this) {
            // When picPath is null or empty, the header keeps whatever image it already had.
            if (!it.picPath.isNullOrEmpty()) {
                binding.imageHeader.loadBlurImage(it.picPath, radius = 8f)
            }

            // 二维码
            if (!it.qrcodes.isNullOrEmpty()) {
                // 显示二维码
                binding.mFrameLayoutQr.show()

                // 更新二维码
                updateQrCodes(it.qrcodes)
            } else {
                // When there are no codes, updateQrCodes is skipped, so any tabs from an earlier
                // emission stay inside the hidden frame.
                binding.mFrameLayoutQr.hide()
            }

            //营地 + （）
            binding.tvTitle.text = it.courseTitle
            binding.tvAddress.text = "${it.scheduleName} 开课"
            //具体地址：xxxxxxx
            binding.tvSpecificAddress.apply {
                text = "具体地址：${it.address}"
                val config = ImageSpanConfig(Type.IMAGE).apply {
                    setImageResource(R.drawable.image_specific_address)
                    setImageWidth(DensityUtils.dpToPx(14))
                    setImageHeight(DensityUtils.dpToPx(14))
                    setMargin(DensityUtils.dpToPx(3))
                }
                // The text is assigned first so that the 14dp icon tag with its 3dp margin is
                // added to the new address text.
                addTag(config)
            }

            // 确认时间
            SpanTextBuilder.from(binding.tvTime).text("确认时间    ")
                .textSize(14)
                .textColor(resources.getColor(R.color.color_999999))
                .text(it.confirmTime)
                .textSize(14)
                .textColor(resources.getColor(R.color.color_222222))
                .build()

            //是否需要接送
            if (it.pickup == 0) {
                // Only a pickup value of 0 hides the pickup section, and every other value shows
                // it.
                binding.mLinearPickUp.hide()
            } else {
                binding.mLinearPickUp.show()
            }

            //需要显示的列表
            mAdapter.submitList(it.groupTrainees)
        }
    }

    /**
     * Clears the tab container, creates one chip per code and then loads the image at
     * selectedIndex. For example, with three codes and selectedIndex 0, the first chip is styled
     * as selected and qrCodes[0] is shown. Clicking the third chip sets the index to 2 and
     * rebuilds the row, which then loads qrCodes[2].
     */
    private fun updateQrCodes(qrCodes: ArrayList<QrCodeQrCodesBean>?) {
        binding.mWrapLayoutSing.removeAllViews()

        if (!qrCodes.isNullOrEmpty()) {
            qrCodes.forEachIndexed { index, bean ->
                // 创建TextView选项卡
                val textView = createChipView(this, bean.className, isSelected = index == selectedIndex)

                // 设置点击事件
                textView.setDebounceClick {
                    // The click handler captures this same qrCodes list, so the rebuild reuses the
                    // list that created this chip.
                    selectedIndex = index
                    // 刷新整个列表以更新选中状态
                    updateQrCodes(qrCodes)
                }

                // 将TextView添加到布局容器中
                binding.mWrapLayoutSing.addView(textView, LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT).apply {
                    // Adds a 10dp gap to the right of each chip.
                    setMargins(0, 0, DensityUtils.dpToPx(10), 0)
                })
            }

            // 加载图片
            binding.imageQr.loadImage(qrCodes[selectedIndex].qrcode.toString(), false)

            // 长按保存图片
            binding.imageQr.setOnLongClickListener {
                // Saves what imageQr currently displays. Returning true consumes the long click.
                ImageSaveHelper.saveImage(this, binding.imageQr)
                true
            }
        }
    }

    /**
     * Builds a standalone bold chip with 13sp text and asymmetric padding. isSelected only decides
     * its text color and background drawable.
     */
    private fun createChipView(context: Context, text: String?, isSelected: Boolean): TextView = TextView(context).apply {
        typeface = Typeface.DEFAULT_BOLD
        setTextSize(13f) // 设置字体大小

        // 设置内边距（左、上、右、下）
        setPadding(DensityUtils.dpToPx(5), DensityUtils.dpToPx(5), DensityUtils.dpToPx(3), DensityUtils.dpToPx(3))

        this.text = text

        // 根据是否选中设置不同的样式
        when {
            isSelected -> {
                setTextColor(context.resources.getColor(R.color.color_0D62FE))
                setBackgroundResource(R.drawable.shape_rounded_eef3f3_4_bg)
            }
            else -> {
                setTextColor(context.resources.getColor(R.color.color_666666))
                setBackgroundResource(R.drawable.shape_rounded_f8f8f8_4_bg)
            }
        }
    }
}
