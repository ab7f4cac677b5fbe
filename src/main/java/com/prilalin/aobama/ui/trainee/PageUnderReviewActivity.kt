/*
 * Shows a trainee's details while they are under review. It reads authId from the launching
 * intent's "bundle" extra and asks HomeViewModel to load the trainee's base info. When
 * traineeBaseInfo emits, it fills the name, ID type, ID number and ID photo views. The latest
 * emitted trainee is kept so the photo, delete and edit clicks act on it. Delete unbinds the
 * relation after confirmation, then waits for traineeInfoList to emit, sends a refresh broadcast
 * and closes.
 */
package com.prilalin.aobama.ui.trainee

import android.os.Bundle
import androidx.lifecycle.Observer
import com.prilalin.aobama.R
import com.prilalin.aobama.base.BaseVMActivity
import com.prilalin.aobama.databinding.ActivityPageUnderReviewBinding
import com.prilalin.aobama.ui.dialog.ConfirmOperationWindowDialog
import com.prilalin.aobama.utils.JumpUtils
import com.prilalin.aobama.viewmodel.HomeViewModel
import com.prilalin.library.data.TraineeBaseinfoBean
import unnamed.PopupUtils
import unnamed.clickWithDebounce
import unnamed.gone
import unnamed.loadRoundImage
import unnamed.visible

/**
 * 学员资料审核中页面
 */
class PageUnderReviewActivity : BaseVMActivity<HomeViewModel, ActivityPageUnderReviewBinding>() {

    /**
     * Null until traineeBaseInfo first emits, so photo, delete and edit clicks before then have no
     * trainee to act on.
     */
    private var trainee: TraineeBaseinfoBean? = null
    /**
     * Stays empty when the intent has no "bundle" extra, and in that case no load is requested.
     */
    private var authId = ""


    /**
     * Compares the code as a string, so 2 gives the Hong Kong ID label, and any code outside 0 to
     * 4 gives the unknown-document label.
     */
    private fun idTypeName(type : Int) : String {

        return when (type.toString()) {
            "0" -> {
                "中国身份证"
            }
            "1" -> {
                "护照"
            }
            "2" -> {
                "香港身份证"
            }
            "3" -> {
                "澳门身份证"
            }
            "4" -> {
                "台胞证"
            }
            else -> "未知证件"
        }
    }


    override fun inflateBinding(): ActivityPageUnderReviewBinding {

        return ActivityPageUnderReviewBinding.inflate(layoutInflater)
    }

    override fun initView(savedInstanceState: Bundle?) {

        initToolBar(binding.includeToolBar, "学员管理", backgroundColor = R.color.translucent)

        val bundle = intent.getBundleExtra("bundle")
        bundle?.let {

            authId = it.getString("authId", "")
            mViewModel.loadTraineeBaseInfo(authId)
        }

        mViewModel.traineeBaseInfo.observe(this, Observer {

            trainee = it

            // The server-provided flag alone decides whether deletion is offered.
            if (it.showDelBnt){

                binding.tvDelete.visible()
            }
            else{

                binding.tvDelete.gone()
            }

            binding.tvName.text = it.name
            binding.tvDocumentType.text = idTypeName(it.idType)
            binding.tvIdCard.text = it.idCard
            // Hides the whole photo row only when both URLs are missing; otherwise each image
            // shows or hides based on its own URL.
            if (it.idBackImg.isNullOrEmpty() && it.idFrontImg.isNullOrEmpty()){

                binding.mLinearImage.gone()
            }
            else{

                binding.mLinearImage.visible()

                if (!it.idFrontImg.isNullOrEmpty()){

                    binding.imageOne.visible()
                    binding.imageOne.loadRoundImage(it.idFrontImg, 16f)
                }
                else{

                    binding.imageOne.gone()
                }

                if (!it.idBackImg.isNullOrEmpty()){

                    binding.imageTwo.visible()
                    binding.imageTwo.loadRoundImage(it.idBackImg, 16f)
                }
                else{

                    binding.imageTwo.gone()
                }
            }
        })


        binding.imageOne.clickWithDebounce {

            trainee?.let { detail ->

                if (!detail.idFrontImg.isNullOrEmpty()){

                    PopupUtils.showSingleImage(this, binding.imageOne, detail.idFrontImg ?: "")
                }
            }
        }

        binding.imageTwo.clickWithDebounce {

            trainee?.let { detail ->

                if (!detail.idBackImg.isNullOrEmpty()){

                    PopupUtils.showSingleImage(this, binding.imageTwo, detail.idBackImg ?: "")
                }
            }
        }

        binding.tvDelete.clickWithDebounce {

            ConfirmOperationWindowDialog.show(
                this,
                R.drawable.shape_rounded_0d62ff_24_bg,
                "确认删除学员信息吗？",
                "再想想", "确认删除") {

                if (it){

                    // Passes an empty string when the trainee or its id is null.
                    mViewModel.unbindTraineeRelation(trainee?.traineeId?.toString() ?: "")
                }
            }
        }

        // Any emission here is treated as the end of the delete, so the list is refreshed
        // elsewhere and this screen closes.
        mViewModel.traineeInfoList.observe(this, Observer {

            mViewModel.sendRefreshBroadcast(this)
            finish()
        })

        binding.butEdit.clickWithDebounce {

            trainee?.let {

                // The second argument is true only when relationType is exactly "9"; this screen
                // closes right after starting the edit screen.
                JumpUtils.goAddNewMember(this, it.relationType == "9", authId)
                finish()
            }
        }
    }
}
