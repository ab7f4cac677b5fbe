/*
 * Hosts one of two VIP event screens in a child container, chosen by the status in vipInfo.
 * onResume reloads the info each time, and the observer replaces the child only when the status
 * changes.
 */
package com.prilalin.aobama.ui.user.fragment

import android.view.LayoutInflater
import android.view.ViewGroup
import com.prilalin.aobama.R
import com.prilalin.aobama.base.BaseVMFragment
import com.prilalin.aobama.databinding.FragmentVipLoaderBinding
import com.prilalin.aobama.ui.home.homePage.NewVipEventFragment
import com.prilalin.aobama.ui.home.homePage.VipEventFragment
import com.prilalin.aobama.viewmodel.HomeViewModel

class VipLoaderFragment : BaseVMFragment<HomeViewModel, FragmentVipLoaderBinding>() {
    /**
     * Starting at -1 makes the first emission install a child unless that status is itself -1.
     */
    private var currentStatus = -1
    override fun initData() {
        mViewModel.vipInfo.observe(this) {
            // A null info or status counts as 0, so the statuses 1, 1, 0 cause a replace, then
            // nothing, then another replace.
            if (currentStatus != (it?.status ?: 0)) {
                currentStatus = it?.status ?: 0
                // Only status 1 selects NewVipEventFragment; every other value selects
                // VipEventFragment with "6".
                if (it?.status == 1) {
                    childFragmentManager.beginTransaction().apply {
                        replace(R.id.mFragmentContainer, NewVipEventFragment.newInstance())
                        commit()
                    }
                } else {
                    childFragmentManager.beginTransaction().apply {
                        replace(R.id.mFragmentContainer, VipEventFragment.newInstance("6"))
                        commit()
                    }
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        mViewModel.loadVipInfo()
    }

    override fun createViewBinding(
        inflater: LayoutInflater, container: ViewGroup?
    ): FragmentVipLoaderBinding = FragmentVipLoaderBinding.inflate(layoutInflater)

    companion object {
        fun newInstance() = VipLoaderFragment()
    }
}
