/*
 * Shows the user's avatar, nickname and phone, which HomeViewModel loads, and lets the user change
 * the avatar or nickname through dialogs. Each dialog callback stores the chosen value in a
 * pending field and asks the view model to modify it. When modifyResult reports 200, any non-empty
 * pending value is shown on screen and then reset to an empty string. Profile data arrives through
 * wechatBindResult, which also fills userInfo, so avatar taps do nothing until that first
 * delivery.
 */
package com.prilalin.aobama.ui.setting

import android.os.Build
import android.os.Bundle
import android.view.View

import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat

import com.prilalin.aobama.R
import com.prilalin.aobama.base.BaseVMActivity
import com.prilalin.aobama.databinding.ActivityPersonalDataBinding
import com.prilalin.aobama.ui.dialog.ChangeProfilePictureDialog
import com.prilalin.aobama.ui.dialog.SetNicknameDialog
import com.prilalin.aobama.viewmodel.HomeViewModel
import com.prilalin.library.data.UserInfoBean

import unnamed.getTextValue
import unnamed.loadBlurImage
import unnamed.loadSimpleImage
import unnamed.setDebouncedClickListener

class PersonalDataActivity : BaseVMActivity<HomeViewModel, ActivityPersonalDataBinding>() {

    override fun inflateBinding(): ActivityPersonalDataBinding =
        ActivityPersonalDataBinding.inflate(layoutInflater)

    override fun isRootPaddingEnabled(): Boolean = false

    //用户数据
    var userInfo: UserInfoBean? = null

    //待修改头像
    var pendingAvatarUrl:String? = null

    //待修改昵称
    var pendingNickname:String? = null

    override fun initView(savedInstanceState: Bundle?) {
        initToolBar(binding.includeToolBar, "个人资料", backgroundColor = R.color.translucent)

        // The result comes back through the wechatBindResult observer registered further down;
        // LiveData delivers its latest value once the activity becomes active, so registering the
        // observer after this call still receives it.
        mViewModel.loadUserInfo(this)

        //开启沉浸式
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            val controller = WindowCompat.getInsetsController(window, window.decorView)
            // A swipe shows the bars only for a while, then they hide again.
            controller.systemBarsBehavior = WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
            controller.hide(WindowInsetsCompat.Type.navigationBars())
        } else {
            @Suppress("DEPRECATION")
            window.decorView.systemUiVisibility =
                View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or
                        View.SYSTEM_UI_FLAG_FULLSCREEN or
                        View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
        }

        //点击修改头像
        binding.imageHeader.setDebouncedClickListener {
            // userInfo stays null until wechatBindResult has delivered, and a tap before then is
            // ignored.
            userInfo?.let {
                ChangeProfilePictureDialog.show(this, it.avatarUrl) { avatarUrl ->
                    pendingAvatarUrl = avatarUrl
                    mViewModel.modifyInfo(image = pendingAvatarUrl)
                }
            }
        }
        //点击修改昵称
        binding.butEdit.setDebouncedClickListener {
            // The dialog is prefilled from the text view, so it shows the latest nickname that was
            // applied successfully.
            SetNicknameDialog.show(this, binding.tvNickname.getTextValue()) { nickname ->
                pendingNickname = nickname
                mViewModel.modifyInfo(nickName = pendingNickname)
            }
        }

        //设置信息
        mViewModel.wechatBindResult.observe(this) { config ->
            userInfo = config as UserInfoBean

            // An empty URL leaves the image view as it was.
            if (config.avatarUrl.isNotEmpty())binding.imageHeader.loadSimpleImage(config.avatarUrl)
            binding.tvNickname.text = config.nickname
            binding.tvPhone.text = config.phone
        }

        //修改成功后显示
        mViewModel.modifyResult.observe(this) { code ->
            if (code != null && 200 == code) {
                //如果是修改的头像
                val avatarUrl = pendingAvatarUrl
                // Both pending fields are checked on every success: after only a nickname edit to
                // "A", pendingAvatarUrl is null or empty, so only tvNickname changes.
                if (!avatarUrl.isNullOrEmpty()) {
                    binding.imageHeader.loadBlurImage(avatarUrl, 0.0f)
                    // It resets to "" rather than null; isNullOrEmpty treats both the same, so a
                    // later success will not reload this avatar.
                    pendingAvatarUrl = ""
                }
                //如果是修改的昵称
                if (!pendingNickname.isNullOrEmpty()) {
                    binding.tvNickname.text = pendingNickname
                    pendingNickname = ""
                }

            }
        }
    }

    override fun onResume() {
        super.onResume()
    }
}
