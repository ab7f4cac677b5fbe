/*
 * Completes a sports profile by collecting an avatar, a nickname and an optional declaration, then
 * submitting them through the view model. The avatar starts as the stored shared user's avatar
 * URL. Picking a photo from the camera or gallery uploads it, and the first returned key replaces
 * that URL. The declaration icon triggers loadSlogans, and the slogans observer then opens a
 * picker whose choice fills the declaration field. A successful submit reaches
 * updateUserInfoResult, which toasts, opens a new AI chat session and finishes. The toolbar's back
 * action leads to the same chat screen after a confirmation popup.
 */
package com.prilalin.sports.watch.ui.account

import android.graphics.Color
import android.os.Bundle
import androidx.lifecycle.Observer
import com.prilalin.library.dialog.PickPictureDialog
import com.prilalin.library.mmkv.LocalStorageManager
import com.prilalin.library.utils.qiNiu.QiNiuUploadManager
import com.prilalin.sports.watch.R
import com.prilalin.sports.watch.base.BaseVMActivity
import com.prilalin.sports.watch.base.WatchViewModel
import com.prilalin.sports.watch.databinding.ActivityAccountCreationSuccessBinding
import com.prilalin.sports.watch.ui.dialog.PublicPopupDialog
import com.prilalin.sports.watch.ui.dialog.SportsDeclarationDialog
import com.luck.picture.lib.entity.LocalMedia
import unnamed.ClassGroupDialogLauncher
import unnamed.ImageLoadUtils
import unnamed.PictureSelectorHelper
import unnamed.ToastUtils
import unnamed.WatchNavigator
import unnamed.throttleClick

class AccountCreationSuccessActivity : BaseVMActivity<WatchViewModel,ActivityAccountCreationSuccessBinding>(){
    /**
     * Holds the latest avatar, either the stored one or the newest upload key; while it is empty,
     * submitProfile refuses to submit.
     */
    private var avatarUrl:String="" //头像

    override fun initView(savedInstanceState: Bundle?) {
        // The trailing lambda asks for confirmation first; only a positive result opens the chat
        // session and closes this screen.
        initToolBar(binding.includeToolBar,this.getString(R.string.sports_create_account_title), Color.parseColor("#00000000"), true) {
            PublicPopupDialog.showPublicPopup(this@AccountCreationSuccessActivity, "", "确认退出么？") { result: Boolean ->
                if(result){
                    WatchNavigator.openAiChatNewSession(this@AccountCreationSuccessActivity,3)
                    finish()
                }
            }
        }
        LocalStorageManager.getShareUser().run {
            // With no stored user, or a user without an avatar, this falls back to an empty
            // string, so the user must pick a picture before submitting.
            this@AccountCreationSuccessActivity.avatarUrl=this?.avatarUrl?:""
            ImageLoadUtils.loadImage(binding.imgHearView,this@AccountCreationSuccessActivity.avatarUrl,false)
        }
        binding.tvGoSportCenter.setOnClickListener {
            submitProfile()
        }
        binding.mFragmentAvatar.throttleClick{
            //选择头像
            PickPictureDialog.showDialog(
                this@AccountCreationSuccessActivity,
                takeCamera = {                    // 相机
                    PictureSelectorHelper.takePhoto(this@AccountCreationSuccessActivity) { result ->
                        uploadImage(result)
                    }
                },
                picImage = {                // 相册
                    PictureSelectorHelper.selectPictures(this@AccountCreationSuccessActivity, 1)  { result ->
                        uploadImage(result)
                    }
                }
            )
        }
        // Every emitted value is treated as success; the observer does not inspect the result.
        mViewModel.updateUserInfoResult.observe(this, Observer {
            ToastUtils.show("创建成功")
            WatchNavigator.openAiChatNewSession(this,3)
            finish()
        })

        mViewModel.slogans.observe(this, Observer {
            // A null value is ignored, while a null or empty list shows a toast instead of the
            // declaration dialog.
            if(it!=null){
                if(!it.list.isNullOrEmpty()){
                    SportsDeclarationDialog.show(this,it, { content ->
                        binding.etSportDeclaration.setText(content)
                    })
                }else{
                    ToastUtils.show("运动宣言数据为[]")
                }
            }
        })
        binding.imgSportsDeclaration.throttleClick {//运动宣言
            mViewModel.loadSlogans()
        }
    }

    /**
     * 上传图片
     */
    private fun uploadImage(result:  ArrayList<LocalMedia> ){
        // The loading indicator is hidden in both onSuccess and onError, so each upload outcome
        // clears it.
        ClassGroupDialogLauncher.showLoading(this)
        QiNiuUploadManager.startUpload(result,0,object : QiNiuUploadManager.UploadListener{
            override fun onProgress(progress: Double) {

            }

            override fun onSuccess(key: ArrayList<String>) {
                ClassGroupDialogLauncher.hideLoading()
                // Only the first key is used; an empty key list keeps the previous avatar
                // unchanged.
                if (key.isNotEmpty()){
                    avatarUrl= key[0]
                    ImageLoadUtils.loadImage(binding.imgHearView,avatarUrl,false)
                }
            }

            override fun onError(error: String) {
                ClassGroupDialogLauncher.hideLoading()
                ToastUtils.show(error)
            }
        })
    }

    /**
     * 提交运动档案
     */
    private fun submitProfile(){
        // The avatar is checked before the nickname, so only the first missing item is reported.
        // The declaration may be left empty.
        if (avatarUrl.isEmpty()){
            ToastUtils.show("请选择头像")
            return
        }
        if (binding.etSportName.text.toString().isEmpty()){
            ToastUtils.show("请输入昵称")
            return
        }
        // The outcome arrives through the updateUserInfoResult observer set up in initView.
        mViewModel.submitSportsAccount(this,binding.etSportName.text.toString(),
            avatarUrl,
            binding.etSportDeclaration.text.toString())
    }
}
