/*
 * Shows the result of a reschedule submission read from the intent's "bundle" extra under
 * "submit", choosing which bottom buttons appear from the submission's type. The same submission
 * fills a course change list, a blurred header image, the title, the schedule name and an optional
 * address line with an icon. The click handlers read the submission again when tapped. They either
 * select main page index 4 on the view model, open the main page and finish, or, for type 0, open
 * class confirmation with the group id. The submission must be read before the type switch and the
 * list fill, because both depend on it.
 */
package com.prilalin.aobama.ui.rainingcamp

import android.os.Bundle
import com.prilalin.aobama.R
import com.prilalin.aobama.base.BaseVMActivity
import com.prilalin.aobama.databinding.ActivityRescheduledSuccessBinding
import com.prilalin.aobama.ui.adapter.RescheduledSuccessAdapter
import com.prilalin.aobama.utils.JumpUtils
import com.prilalin.aobama.viewmodel.ColumnViewModel
import com.prilalin.library.data.RescheduledSubmissionReturnBean
import com.view.text.addTag
import com.view.text.config.Type
import unnamed.DensityUtils
import unnamed.ImageSpanConfig
import unnamed.ToastUtils
import unnamed.hide
import unnamed.loadBlurImage
import unnamed.setOnDebounceClickListener
import unnamed.setupLinearLayout
import unnamed.show

class RescheduledSuccessActivity : BaseVMActivity<ColumnViewModel, ActivityRescheduledSuccessBinding>() {
    /**
     * Stays null when the intent carries no "bundle" extra; every later use goes through a safe
     * call.
     */
    private var submission: RescheduledSubmissionReturnBean? = null
    private lateinit var mAdapter: RescheduledSuccessAdapter

    override fun inflateBinding() = ActivityRescheduledSuccessBinding.inflate(layoutInflater)

    override fun initView(savedInstanceState: Bundle?) {
        initToolBar(binding.includeToolBar, "改期", backgroundColor = R.color.translucent)
        intent.getBundleExtra("bundle")?.let {
            // The cast is to a non-null type, so the bundle is expected to hold a "submit" entry.
            val serializable = it.getSerializable("submit") as RescheduledSubmissionReturnBean
            submission = serializable
        }
        //是否显示底部按钮 单纯只显示完成
        binding.mLinearBottomBut.hide()
        binding.butFinish.hide()
        // A null submission or any type other than 0 or 1 falls to the else branch, so only the
        // finish button shows.
        when (submission?.type) {
            //有成功 有失败 都显示
            0 -> {
                binding.tvTip.text = submission?.tip
                binding.mLinearBottomBut.show()
                binding.tvLeftBut.show()
                binding.tvRightBut.show()
                binding.tvRightBut.text = "去确认"
            }

            //只有成功 就只显示一个我已知晓
            1 -> {
                binding.tvTip.text = submission?.tip
                binding.mLinearBottomBut.show()
                binding.tvLeftBut.hide()
                binding.tvRightBut.show()
                binding.tvRightBut.text = "我已知晓"
            }

            else -> {
                //默认下面显示一个返回首页
                binding.butFinish.show()
            }
        }

        binding.mRecyclerView.setupLinearLayout(1)
        mAdapter = RescheduledSuccessAdapter()
        binding.mRecyclerView.adapter = mAdapter
        // With no submission the list stays empty and the header views keep their layout defaults.
        submission?.let {
            mAdapter.submitList(it.courseChangeListVOList)
            // The header image is loaded only for a non-empty path, so a blank path never reaches
            // the image loader.
            if (!it.picPath.isNullOrEmpty()) {
                binding.imageHeader.loadBlurImage(it.picPath, 8f)
            }
            binding.tvTitle.text = it.title
            binding.tvAddress.text = it.scheduleName
            //是否有具体地址的信息
            if (!it.address.isNullOrEmpty()) {
                binding.tvSpecificAddress.text = "具体地址：" + it.address
                // Adds a 14 by 14 dp icon tag with 3 dp spacing to the address text. Each dp value
                // is converted to pixels first.
                val imageConfig = ImageSpanConfig(Type.IMAGE)
                imageConfig.setImageRes(R.drawable.image_specific_address)
                imageConfig.setWidth(DensityUtils.dp2px(14))
                imageConfig.setHeight(DensityUtils.dp2px(14))
                imageConfig.setSpacing(DensityUtils.dp2px(3))
                binding.tvSpecificAddress.addTag(imageConfig)
                binding.tvSpecificAddress.show()
            } else {
                binding.tvSpecificAddress.hide()
            }
        }
        binding.butFinish.setOnDebounceClickListener {
            // Picks the main page tab on the view model before the jump. Finishing last removes
            // this screen from the back stack.
            mViewModel.selectMainPage(this@RescheduledSuccessActivity, 4)
            JumpUtils.goMainPage(this@RescheduledSuccessActivity)
            finish()
        }
        binding.tvLeftBut.setOnDebounceClickListener {
            mViewModel.selectMainPage(this@RescheduledSuccessActivity, 4)
            JumpUtils.goMainPage(this@RescheduledSuccessActivity)
            finish()
        }
        binding.tvRightBut.setOnDebounceClickListener {
            // The type is read at tap time. For values other than 0 and 1 a tap does nothing.
            when (submission?.type) {
                0 -> {
                    // Without a group id only a toast is shown and the activity stays open.
                    submission?.groupId?.let {
                        JumpUtils.goClassConfirmation(this@RescheduledSuccessActivity, it)
                        finish()
                    } ?: ToastUtils.showToast("缺少组id")
                }
                1 -> {
                    mViewModel.selectMainPage(this@RescheduledSuccessActivity, 4)
                    JumpUtils.goMainPage(this@RescheduledSuccessActivity)
                    finish()
                }
            }
        }
    }
}
