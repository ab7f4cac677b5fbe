/*
 * Fills the sports home header with the account user's avatar, name, age and height from the view
 * model. onResume requests a reload, and the observer set in initView repaints the header whenever
 * new data arrives, including after returning from the editor that tvEdit opens.
 */
package com.prilalin.sports.watch.ui.home

import android.os.Bundle

import com.prilalin.library.mmkv.LocalStorageManager
import com.prilalin.sports.watch.base.BaseVMFragment
import com.prilalin.sports.watch.base.WatchViewModel
import com.prilalin.sports.watch.databinding.FragmentHomeSportsBinding

import unnamed.ImageLoader
import unnamed.WatchNavigator
import unnamed.clickWithDebounce

class VMFragmentHomeSports :
    BaseVMFragment<WatchViewModel, FragmentHomeSportsBinding>() {

    private var avatarUrl: String = ""
    private var nickname: String = ""

    override fun initView(savedInstanceState: Bundle?) {

        viewModel.accountUserInfo.observe(viewLifecycleOwner) { data ->
            avatarUrl = if (data?.avatar.isNullOrEmpty()) {
                LocalStorageManager.getShareUser()?.avatarUrl.toString()
            } else {
                data?.avatar.toString()
            }
            // An empty nickname falls back to the locally stored user's nickname, then to an empty
            // string.
            nickname = if (data?.nickname.isNullOrEmpty()) {
                LocalStorageManager.getShareUser()?.nickname?.toString() ?: ""
            } else {
                data?.nickname.toString()
            }
            ImageLoader.loadImage(
                binding.imaUser,
                avatarUrl,
                false
            )
            binding.tvName.text = nickname
            // Missing fields leave blanks: age 25 and height 170 give "25岁 | 170cm", while no data
            // gives "岁 | cm".
            binding.tvAge.text = "${data?.age ?: ""}岁 | ${data?.height ?: ""}cm"
        }

        binding.tvEdit.clickWithDebounce {
            WatchNavigator.openPersonalInformationSettings(requireActivity())
        }
    }

    override fun onResume() {
        super.onResume()
        viewModel.loadAccountUserInfo()
    }

    companion object
}
