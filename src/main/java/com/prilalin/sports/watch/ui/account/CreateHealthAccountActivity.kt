/*
 * Entry screen of health account creation. The start button opens the birth date and gender step.
 * The toolbar back action goes through a confirmation popup, and the activity finishes only when
 * the user confirms.
 */
package com.prilalin.sports.watch.ui.account

import android.os.Bundle
import android.view.View
import com.prilalin.sports.watch.R
import com.prilalin.sports.watch.base.BaseVMActivity
import com.prilalin.sports.watch.base.WatchViewModel
import com.prilalin.sports.watch.databinding.ActivityCreateHealthAccountBinding
import com.prilalin.sports.watch.ui.dialog.PublicPopupDialog
import unnamed.WatchNavigator

/**
 * 创建健康账户
 */
class CreateHealthAccountActivity :
    BaseVMActivity<WatchViewModel, ActivityCreateHealthAccountBinding>() {

    override fun initView(savedInstanceState: Bundle?) {
        val toolbar = binding.includeToolBar
        var title = resources.getString(R.string.sports_create_account_title)
        // useCallback = true with callBackView routes the toolbar back action to confirmExit.
        initToolBar(toolbar, title, useCallback = true, callBackView = { confirmExit() }
        )

        binding.tvStartCreate.setOnClickListener(::onCreateClicked)

    }

    private fun confirmExit() {
        var title = "您还未成功创建健康账户，确认退出么？"
        // The popup callback gets a Boolean, and only true finishes the activity, so declining
        // keeps the user on this screen.
        PublicPopupDialog.showPublicPopup(this, content = title) {
            if (it) {
                finish()
            }
        }
    }

    private fun onCreateClicked(view: View) {
        WatchNavigator.openCreateDateBirthGender(this@CreateHealthAccountActivity)
    }
}
