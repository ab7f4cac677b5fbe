/*
 * Chooses which screen to show based on an integer "type" read from the "bundle" intent extra,
 * then places one matching fragment into mFragmentContainer in a single transaction. Each known
 * type from 1 to 4 replaces the container's content and commits. Some types also adjust the
 * toolbar: type 1 adds an equipment-list shortcut, and type 3 hides the bar. If the bundle is
 * missing, type stays null; if the key is missing, it becomes -1. Neither value matches a branch,
 * so the container stays empty under a visible toolbar.
 */
package com.prilalin.sports.watch.ui

import android.graphics.Color
import android.os.Bundle
import android.view.View
import com.prilalin.library.mmkv.LocalStorageManager
import com.prilalin.sports.watch.R
import com.prilalin.sports.watch.base.BaseVMActivity
import com.prilalin.sports.watch.base.WatchViewModel
import com.prilalin.sports.watch.databinding.ActivityFragmentContainerBinding
import com.prilalin.sports.watch.ui.home.HomeDataVMFragment
import com.prilalin.sports.watch.ui.home.HomeListVMFragment
import com.prilalin.sports.watch.ui.home.VMFragmentHomeWatch
import com.prilalin.sports.watch.ui.home.VMFragmentSportsHomeSetting
import unnamed.ToastUtils
import unnamed.WatchNavigator
import unnamed.throttleClick

class FragmentWatchContainerActivity :
    BaseVMActivity<WatchViewModel, ActivityFragmentContainerBinding>() {
    /**
     * Null when the intent has no "bundle" extra, and -1 when the bundle lacks "type"; only the
     * values 1 to 4 select a fragment below.
     */
    private var type: Int? = null
    override fun initView(savedInstanceState: Bundle?) {
        intent.getBundleExtra("bundle")?.let {
            type = it.getInt("type", -1)
        }
        initToolBar(
            binding.includeToolBar,
            "示例应用",
            Color.parseColor("#ffffff")
        )
        val supportFragmentManager = supportFragmentManager
        val beginTransaction = supportFragmentManager.beginTransaction()
        // The bar is shown by default here, so type 3 is the only branch that needs to change its
        // visibility.
        binding.includeToolBar.barRelativeLayout.visibility = View.VISIBLE
        when (type) {
            1 -> {//监测设备
                binding.includeToolBar.imaRight.run {
                    setImageResource(R.drawable.ic_more_devices)
                    visibility = View.GONE
                    throttleClick {
                        // The equipment list opens only when a sports account id is stored; an
                        // empty id shows a toast and stays on this screen.
                        if (LocalStorageManager.getSportsAccountId().isNotEmpty()) {
                            WatchNavigator.openEquipmentList(this@FragmentWatchContainerActivity)
                        } else {
                            ToastUtils.show("无运动账号")
                        }
                    }
                }
                binding.includeToolBar.imaRight.visibility = View.VISIBLE
                binding.includeToolBar.tvBarCenter.text = "我的设备"
                // replace swaps out any fragment already in the container rather than stacking on
                // top of it; the transaction must be committed for anything to appear.
                beginTransaction.replace(R.id.mFragmentContainer, VMFragmentHomeWatch.create())
                beginTransaction.commit()
            }

            2 -> {//健康数据
                // Type 2 keeps the visible bar and sets no title of its own, unlike types 1 and 4.
                beginTransaction.replace(R.id.mFragmentContainer, HomeDataVMFragment.create())
                beginTransaction.commit()
            }

            3 -> {//健康报告
                // Hiding the whole bar means the report list fills the screen with no back button
                // or title.
                binding.includeToolBar.barRelativeLayout.visibility = View.GONE
                beginTransaction.replace(R.id.mFragmentContainer, HomeListVMFragment.create())
                beginTransaction.commit()
            }

            4 -> {//setting
                binding.includeToolBar.tvBarCenter.text = "设置"
                beginTransaction.replace(
                    R.id.mFragmentContainer,
                    VMFragmentSportsHomeSetting.create()
                )
                beginTransaction.commit()
            }
        }
    }

}
