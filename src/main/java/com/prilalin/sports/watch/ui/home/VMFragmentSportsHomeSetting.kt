/*
 * Shows the user's profile on the sports home tab and lets them edit it. Each onResume reloads the
 * account info, and the accountUserInfo observer fills the avatar, name, age, height, weight,
 * slogan, visibility and gender views. Click handlers open screens or dialogs. Edits update the
 * views at once and are saved through viewModel.updateUserInformation or setVisibility. Slogan
 * suggestions take two steps: the manifesto dialog's AI callback calls loadSlogans, and the
 * slogans observer then opens the declaration dialog with the result.
 */
package com.prilalin.sports.watch.ui.home

import android.os.Bundle
import com.prilalin.library.mmkv.LocalStorageManager
import com.prilalin.sports.watch.R
import com.prilalin.sports.watch.base.BaseVMFragment
import com.prilalin.sports.watch.base.WatchViewModel
import com.prilalin.sports.watch.databinding.FragmentSportsHomeSettinBinding
import com.prilalin.sports.watch.management.HsAgentManager
import com.prilalin.sports.watch.management.SyncManager
import com.prilalin.sports.watch.ui.dialog.CampaignManifestoDialog
import com.prilalin.sports.watch.ui.dialog.InformationModificationDialog
import com.prilalin.sports.watch.ui.dialog.SportsDataSharingDialog
import com.prilalin.sports.watch.ui.dialog.SportsDeclarationDialog
import unnamed.ImageLoadUtils
import unnamed.ToastUtils
import unnamed.WatchNavigator
import unnamed.onDebounceClick

class VMFragmentSportsHomeSetting : BaseVMFragment<WatchViewModel, FragmentSportsHomeSettinBinding>() {

    companion object {
        fun create(): VMFragmentSportsHomeSetting {
            return VMFragmentSportsHomeSetting()
        }
    }
    private var avatarUrl: String = ""
    private var nickname: String = ""
    /**
     * Passed to the sharing dialog as the current choice. It is reset from every profile load,
     * falling back to 1 when the profile has no value.
     */
    private var visibility: Int = 1 //可见性（1全局可见， 2 队伍可见， 3仅自己可见）

    override fun initView(bundle: Bundle?) {

        // 体重变化曲线
        onDebounceClick(binding.tvCurveChanges) {
            WatchNavigator.openBodyWeightIndex(requireActivity())
        }

        viewModel.accountUserInfo.observe(this) { userInfo ->
            avatarUrl = if (userInfo?.avatar.isNullOrEmpty()) {
                LocalStorageManager.getShareUser()?.avatarUrl ?: ""
            } else {
                userInfo?.avatar ?: ""
            }

            nickname = if (userInfo?.nickname.isNullOrEmpty()) {
                LocalStorageManager.getShareUser()?.nickname ?: ""
            } else {
                userInfo?.nickname ?: ""
            }

            ImageLoadUtils.loadImage(binding.imaUser, avatarUrl, false)
            binding.tvName.text = nickname
            binding.tvAge.text = "${userInfo?.age ?: ""}岁 | ${userInfo?.height ?: ""}cm"
            // The stored weight is 1000 times the kg figure shown, matching the scaling applied
            // when weight is saved below.
            binding.tvWeight.text = "${userInfo?.weight?.div(1000)}kg"

            if (userInfo?.slogan.isNullOrEmpty()) {
                binding.etSportDeclaration.text = "去编辑您的运动宣言吧"
            } else {
                binding.etSportDeclaration.text = userInfo?.slogan ?: ""
            }

            visibility = userInfo?.visibility ?: 1
            binding.tvVisibilitySportsData.text = formatVisibility(visibility)

            // Only gender 1 shows the male icon; any other value, including null, shows the female
            // icon.
            if (userInfo?.gender == 1) {
                binding.imgGender.setImageResource(R.drawable.ic_male)
            } else {
                binding.imgGender.setImageResource(R.drawable.ic_female)
            }
        }

        // 个人信息
        onDebounceClick(binding.tvEdit) {
            WatchNavigator.openPersonalInformationSettings(requireActivity())
        }

        // 体重修改
        onDebounceClick(binding.tvWeight) {
            InformationModificationDialog.show(requireContext(), 4) { result ->
                binding.tvWeight.text =  "${result}kg"
                // The entered kg text is scaled by 1000 before saving, so "62.5" becomes 62500.
                // The label changes immediately rather than waiting for the next reload.
                viewModel.updateUserInformation(requireContext(), weight = (result.toFloat() * 1000).toInt())
            }
        }

        // 编辑运动宣言
        onDebounceClick(binding.tvEditorialMovementManifesto) {
            // Blank slogans are dropped and nothing is saved. The AI callback only starts
            // loadSlogans; its result arrives through the slogans observer further down.
            CampaignManifestoDialog.show(requireContext(), { slogan ->
                    if (slogan.isNotEmpty()) {
                        binding.etSportDeclaration.setText(slogan)
                        viewModel.updateUserInformation(requireContext(), signature = slogan)
                    }
                }, blockAi = {
                viewModel.loadSlogans()
            })
        }

        // 运动数据共享
        onDebounceClick(binding.mRelativeDataVisibility) {
            // Visibility cannot change while a sports data sync is running; a toast is shown and
            // no dialog opens.
            if (SyncManager.isSyncing) {
                ToastUtils.showToast("运动数据同步中，请稍后操作")
                return@onDebounceClick
            }
            SportsDataSharingDialog.show(requireContext(), visibility, block =  {
                visibility = it
                binding.tvVisibilitySportsData.text = formatVisibility(visibility)
                viewModel.setVisibility(visibility)
            })
        }

        // 每日运动量
        onDebounceClick(binding.mRelativeDailyExercise) {
            if (SyncManager.isSyncing) {
                ToastUtils.showToast("运动数据同步中，请稍后操作")
                return@onDebounceClick
            }
            // The daily exercise screen needs a connected device as well as no sync in progress.
            if (HsAgentManager.isConnected()) {
                WatchNavigator.openDailyExerciseModification(requireActivity())
            } else {
                ToastUtils.showToast("请先连接设备")
            }
        }

        // Receives the result of loadSlogans. A null value is ignored, and an empty list only
        // shows a toast instead of the dialog.
        viewModel.slogans.observe(this) { it ->
            if (it != null) {
                if (it.list.isNullOrEmpty()) {
                    ToastUtils.showToast("运动宣言数据为[]")
                    return@observe
                }
                SportsDeclarationDialog.show(requireContext(), it) { content ->
                    binding.etSportDeclaration.setText(content)
                    viewModel.updateUserInformation(requireContext(), signature = content)
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Reloading here brings in edits made on other screens, such as personal information,
        // through the accountUserInfo observer.
        viewModel.loadAccountUserInfo()
    }

    /**
     * Any code other than 2 or 3 is labelled as visible to all, the same as the default 1.
     */
    private fun formatVisibility(visibility: Int): String {
        return when (visibility) {
            1 -> "全部可见"
            2 -> "仅团队可见"
            3 -> "仅自己可见"
            else -> "全部可见"
        }
    }

}
