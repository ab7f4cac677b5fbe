/*
 * A guide screen where the user sets a nickname and an avatar, or binds WeChat. Picking an avatar
 * runs through PictureSelectorHelper, then uploadPictures and QiNiuUploadManager, then
 * ImageUploadCallback, which stores the first URL in avatarUrl and loads it into the header. Save
 * sends avatarUrl and the nickname to modifyInfo, and a 200 in modifyResult closes the screen.
 * Binding WeChat goes through WeChatManager and WechatLoginCallback to bindWechat, and
 * wechatBindResult decides what the user sees.
 */
package com.prilalin.aobama.ui.user

import android.os.Bundle
import com.prilalin.aobama.R
import com.prilalin.aobama.base.BaseVMActivity
import com.prilalin.aobama.databinding.ActivityNoviceGuideBinding
import com.prilalin.aobama.enumeration.ErrorCodeEnum
import com.prilalin.aobama.qiniu.QiNiuUploadManager
import com.prilalin.aobama.ui.dialog.ConfirmOperationWindowDialog
import com.prilalin.aobama.ui.dialog.PickPictureTypeDialog
import com.prilalin.aobama.ui.dialog.WechatBindingConflictDialog
import com.prilalin.aobama.viewmodel.HomeViewModel
import com.luck.picture.lib.entity.LocalMedia
import com.prilalin.library.data.ApiResponse
import com.prilalin.library.data.ThirdWechatBindBean
import unnamed.ClassGroupDialogLauncher
import unnamed.ImageLoadUtils
import unnamed.PictureSelectorHelper
import unnamed.ToastUtils
import unnamed.WeChatManager
import unnamed.onViewClick
import unnamed.textString

/**
 * 新手引导
 */
class NoviceGuideActivity : BaseVMActivity<HomeViewModel, ActivityNoviceGuideBinding>() {

    /**
     * This is set only when an upload finishes. If save runs before any upload has completed,
     * modifyInfo receives null for the image.
     */
    private var avatarUrl: String? = null

    override fun inflateBinding(): ActivityNoviceGuideBinding {
        return ActivityNoviceGuideBinding.inflate(layoutInflater)
    }

    override fun initView(savedInstanceState: Bundle?) {
        initToolBar(binding.includeToolBar, "新手引导", backgroundColor = R.color.translucent)

        binding.tvSkip.onViewClick { finish() }

        binding.tvSave.setOnClickListener {
            // An empty nickname never saves; the guide closes only on the dialog's confirming
            // (right) button, 跳过，下次再改.
            if (binding.mEditName.textString().isEmpty()) {
                ConfirmOperationWindowDialog.show(
                    this,
                    tvContent = "检查一下，还未完成本次新手引导呢（未更改昵称）",
                    rightButText = "跳过，下次再改",
                    leftButText = "返回更改",
                    onClickCall = { confirm -> if (confirm) finish() }
                )
            } else {
                mViewModel.modifyInfo(image = avatarUrl, nickName = binding.mEditName.textString())
            }
        }
        //绑定微信
        binding.mLinearBindWechat.onViewClick {
            WeChatManager.INSTANCE.authLogin(WechatLoginCallback(this))
        }
        binding.mImageHeader.onViewClick {
            // Both dialog choices end in the same upload-and-show path; the second one limits the
            // selection to one picture.
            PickPictureTypeDialog.showDialog(this, {
                PictureSelectorHelper.selectPicture(this) {
                    uploadPictures(it) { url ->
                        avatarUrl = url
                        // post queues the load on the view's UI thread, whichever thread the
                        // upload callback runs on.
                        binding.mImageHeader.post {
                            ImageLoadUtils.loadImage(binding.mImageHeader, url, false)
                        }
                    }
                }
            }, {
                PictureSelectorHelper.selectPictures(this, maxCount = 1) {
                    uploadPictures(it) { url ->
                        avatarUrl = url
                        binding.mImageHeader.post {
                            ImageLoadUtils.loadImage(binding.mImageHeader, url, false)
                        }
                    }
                }
            })
        }

        mViewModel.modifyResult.observe(this) {
            // A null result, or any code other than 200, is ignored, and the screen stays open
            // with no message.
            it?.let { code ->
                if (code == 200) {
                    ToastUtils.show("保存成功")
                    finish()
                }
            }
        }

        mViewModel.wechatBindResult.observe(this) {
            // A value that is not an ApiResponse gives a null code here, so it falls through to
            // the failure toast.
            when ((it as? ApiResponse<*>)?.code) {
                200 -> {
                    ToastUtils.show("绑定成功")
                    finish()
                }

                // The conflict dialog appears only when data is present. With null data this
                // branch shows nothing at all.
                ErrorCodeEnum.AOBABA_BIND_WECHAT.errorType -> {
                    (it as? ApiResponse<ThirdWechatBindBean>)?.data?.let { wx ->
                        WechatBindingConflictDialog.show(
                            this,
                            "您的微信已经绑定过账户\n" +
                                    "${wx.phone}，不可重复绑定"
                        )
                    }
                }

                else -> {
                    ToastUtils.show("绑定失败，请联系客服！")
                }
            }
        }
    }

    /**
     * 请求七牛上传头像
     */
    private fun uploadPictures(list: ArrayList<LocalMedia>, callback: (url: String) -> Unit) {
        // ImageUploadCallback dismisses this on success or error; progress updates leave it
        // showing.
        ClassGroupDialogLauncher.show(this)
        QiNiuUploadManager.startUpload(list, uploadCall = ImageUploadCallback {
            callback(it)
        })
    }
}
