/*
 * Lets the user view and edit their profile: avatar, nickname, gender, birthday and height.
 * initView asks the view model for account info and, when it arrives, fills the screen and the
 * five string fields. Pickers and image uploads then overwrite those fields. Save sends the fields
 * to updateUserInformation, and the screen closes once updateUserInfoResult emits.
 */
package com.prilalin.sports.watch.ui.userInfo

import android.graphics.Color
import android.os.Bundle
import com.prilalin.library.dialog.PickPictureDialog
import com.prilalin.library.mmkv.LocalStorageManager
import com.prilalin.library.utils.qiNiu.QiNiuUploadManager
import com.prilalin.sports.watch.base.BaseVMActivity
import com.prilalin.sports.watch.base.WatchViewModel
import com.prilalin.sports.watch.databinding.ActivityPersonalInformationSettingsBinding
import com.prilalin.sports.watch.ui.dialog.InformationModificationDialog
import unnamed.LoadingUtils
import unnamed.PictureSelectorHelper
import unnamed.TimeUtils
import unnamed.ToastUtils
import unnamed.click
import unnamed.loadImage

/**
 * 个人信息设置
 */

class PersonalInformationSettingsActivity : BaseVMActivity<WatchViewModel, ActivityPersonalInformationSettingsBinding>() {

  /*** 头像 */
  var avatarUrl = ""

  /*** 姓名 */
  var nickname = ""

  /*** 身高 */
  var height = ""

  /*** 性别 */
  var gender = "2"

  /*** 生日 */
  var birthday = ""

  override fun initView(savedInstanceState: Bundle?) {
    val toolbar = binding.includeToolBar
    initToolBar(toolbar, "个人信息设置", Color.parseColor("#00000000"))
    mViewModel.loadAccountUserInfo()
    // Avatar and nickname fall back to the locally stored user when the server value is null or
    // empty. A null gender or height becomes the text "null", which save later turns into its
    // default.
    mViewModel.accountUserInfo.observe(this) { userInfo ->
      avatarUrl = if (!userInfo?.avatar.isNullOrEmpty()) "${userInfo?.avatar}" else LocalStorageManager.getShareUser()?.avatarUrl ?: ""
      nickname = if (!userInfo?.nickname.isNullOrEmpty()) "${userInfo?.nickname}" else LocalStorageManager.getShareUser()?.nickname ?: ""
      binding.imgHearView.loadImage(avatarUrl, false)
      binding.tvSportName.setText(nickname)
      binding.tvSportName.setSelection(nickname.length)
      gender = "${userInfo?.gender}"
      // Only gender 1 shows 男; any other value, null included, shows 女.
      binding.tvSportGender.setText(if ((userInfo?.gender == 1)) "男" else "女")
      // A missing birthDate displays today's date, but birthday stays empty, so save sends an
      // empty string rather than today.
      binding.tvSportBirthday.setText(TimeUtils.formatChineseDate(userInfo?.birthDate ?: System.currentTimeMillis()))
      birthday = userInfo?.birthDate?.toString() ?: ""
      binding.tvSportHeight.setText(userInfo?.height?.let { "${it}cm" } ?: "")
      height = "${userInfo?.height}"
    }

    binding.mFragmentAvatar.click {
      // Camera and album take the same path: show loading, upload, then keep only the first
      // returned URL as the new avatar.
      PickPictureDialog.showDialog(this, takeCamera = {
        PictureSelectorHelper.openCamera(this@PersonalInformationSettingsActivity) { images ->
          LoadingUtils.showLoading(this)
          // Both success and error hide the loading indicator. Progress is ignored, and an empty
          // URL list keeps the previous avatar.
          QiNiuUploadManager.startUpload(images, uploadCall = object : QiNiuUploadManager.UploadListener {
            override fun onSuccess(urls: ArrayList<String>) {
              LoadingUtils.hideLoading()
              if (urls.isNotEmpty()) {
                avatarUrl = urls[0]
                binding.imgHearView.loadImage(avatarUrl, false)
              }
            }

            override fun onProgress(progress: Double) {
            }

            override fun onError(errorMsg: String) {
              LoadingUtils.hideLoading()
              ToastUtils.showToast(errorMsg)

            }
          })
        }
      }, picImage = {
        PictureSelectorHelper.openAlbum(this@PersonalInformationSettingsActivity, 1) { images ->
          LoadingUtils.showLoading(this)
          QiNiuUploadManager.startUpload(images, uploadCall = object : QiNiuUploadManager.UploadListener {
            override fun onSuccess(urls: ArrayList<String>) {
              LoadingUtils.hideLoading()
              if (urls.isNotEmpty()) {
                avatarUrl = urls[0]
                binding.imgHearView.loadImage(avatarUrl, false)
              }
            }

            override fun onProgress(progress: Double) {
            }

            override fun onError(errorMsg: String) {
              LoadingUtils.hideLoading()
              ToastUtils.showToast(errorMsg)
            }
          })
        }
      })
    }

    binding.mRelativeGender.click {
      //1性别
      //2日期
      //3身高
      InformationModificationDialog.show(this@PersonalInformationSettingsActivity, 1, block = {
        gender = it
        if (gender == "2") {
          // Here the rule is inverted from the observer: only "2" shows 女 and every other value
          // shows 男.
          binding.tvSportGender.setText("女")
        } else {
          binding.tvSportGender.setText("男")
        }
      })
    }
    binding.mRelativeBirthday.click {
      InformationModificationDialog.show(this@PersonalInformationSettingsActivity, 2, block = {
        birthday = it
        binding.tvSportBirthday.setText(TimeUtils.formatChineseDate(birthday.toLongOrNull() ?: System.currentTimeMillis()))
      })
    }
    binding.mRelativeHeight.click {
      InformationModificationDialog.show(this@PersonalInformationSettingsActivity, 3, block = {
        height = it
        binding.tvSportHeight.setText("${height}cm")
      })
    }

    binding.tvSave.click {
      // Nickname is read from the text field at save time, not from the nickname field.
      // Non-numeric height falls back to 165 and non-numeric gender to 2, so "null" height saves
      // as 165.
      mViewModel.updateUserInformation(
        this,
        nickname = binding.tvSportName.text.toString(),
        avatar = avatarUrl,
        height = height.toIntOrNull() ?: 165,
        birthDate = birthday,
        gender = gender.toIntOrNull() ?: 2
      )
    }

    // Any emission closes the screen, whatever the update result holds.
    mViewModel.updateUserInfoResult.observe(this) {
      finish()
    }
  }
}
