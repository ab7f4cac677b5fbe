/*
 * Lets the user turn on app notifications and shows whether they are enabled. Tapping the row
 * requests the notification permission when notifications are off, or opens the system
 * notification settings when they are on. onResume re-reads the enabled state each time the screen
 * returns, so the label follows changes made outside the app. If the activity is recreated from
 * saved state, it starts MainActivity in a fresh task with page index 1.
 */
package com.prilalin.aobama.ui.setting

import android.Manifest
import android.content.Intent
import android.os.Bundle
import com.prilalin.aobama.R
import com.prilalin.aobama.base.BaseVMActivity
import com.prilalin.aobama.databinding.ActivityMessageNotificationSwitchBinding
import com.prilalin.aobama.ui.MainActivity
import com.prilalin.aobama.viewmodel.HomeViewModel
import com.prilalin.library.BaseApp
import com.prilalin.library.ext.XXPermissionsKT
import unnamed.Logger2
import unnamed.NotificationUtils
import unnamed.handlePermissionDenied
import unnamed.singleClick

class MessageNotificationSwitchActivity : BaseVMActivity<HomeViewModel, ActivityMessageNotificationSwitchBinding>()  {

    override fun inflateBinding(): ActivityMessageNotificationSwitchBinding {
        return ActivityMessageNotificationSwitchBinding.inflate(layoutInflater)
    }

    override fun initView(savedInstanceState: Bundle?) {
        if (savedInstanceState != null){
            // 页面被重建时重新打开主页
            val intent = Intent(this, MainActivity::class.java)
            // NEW_TASK together with CLEAR_TASK removes the existing task so that MainActivity
            // becomes its root. This activity is not finished here, and the setup below still
            // runs.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            val bundle = Bundle()
            // The page index is nested inside a bundle stored under "bundle", so the receiver must
            // read that bundle before reading the int.
            bundle.putInt("pageIndex", 1)
            intent.putExtra("bundle", bundle)
            startActivity(intent)
        }

        Logger2.d("savedInstanceState = $savedInstanceState")
        initToolBar(binding.includeToolBar, "消息通知", backgroundColor = R.color.color_FFFFFF)

        binding.mPersonalData.singleClick {
            // The permission request is made only while notifications are disabled. Otherwise the
            // user is sent to the system settings to manage them.
            if (!NotificationUtils.isNotificationEnabled(this)){
                XXPermissionsKT.checkSpecifiedPermissions(
                    this,
                    arrayOf(Manifest.permission.POST_NOTIFICATIONS),
                    {
                        // On grant, the label is updated at once instead of waiting for onResume.
                        binding.run {
                            tvNs.text = "已开启"
                            tvNs.setTextColor(tvNs.resources.getColor(R.color.color_222222))
                        }
                    },
                    {
                        // Denial handling is given the application instance rather than this
                        // activity.
                        handlePermissionDenied(BaseApp.getInstance(), Manifest.permission.POST_NOTIFICATIONS)
                    },
                )
            }else{
                NotificationUtils.openNotificationSettings(this)
            }
        }
    }

    override fun isRootPaddingEnabled(): Boolean {
        return false
    }

    /**
     * This also runs after the user returns from the settings screen or the permission dialog, so
     * both label states are set here.
     */
    override fun onResume() {
        super.onResume()
        if (NotificationUtils.isNotificationEnabled(this)){
            binding.run {
                tvNs.text = "已开启"
                tvNs.setTextColor(tvNs.resources.getColor(R.color.color_222222))
            }
        }else{
            binding.run {
                tvNs.text = "去开启"
                tvNs.setTextColor(tvNs.resources.getColor(R.color.color_0D62FE))
            }
        }
    }
}
