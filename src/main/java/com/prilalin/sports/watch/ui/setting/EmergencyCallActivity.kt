/*
 * Lists the watch's emergency contacts and opens the setup screen to add or edit one. The list is
 * reloaded from the view model on every onResume. Each loaded list replaces the adapter's items
 * and is also copied into contacts, which the add button checks to allow at most three. Edit opens
 * the setup screen in mode 1 with the row's name and phone, and add opens it in mode 0 with empty
 * fields.
 */
package com.prilalin.sports.watch.ui.setting

import android.os.Bundle
import androidx.recyclerview.widget.RecyclerView
import com.prilalin.sports.watch.R
import com.prilalin.sports.watch.base.BaseVMActivity
import com.prilalin.sports.watch.base.WatchViewModel
import com.prilalin.sports.watch.databinding.ActivityEmergencyCallBinding
import com.prilalin.sports.watch.ui.adapter.EmergencyAdapter
import com.prilalin.sports.watch.util.SpacesItemDecoration
import com.dalmeto.blesdk.hssdk.entity.HsSos
import unnamed.ToastUtils
import unnamed.WatchNavigator
import unnamed.clickNoRepeat
import unnamed.initLayoutManager

/**
 * 紧急联系人
 */
class EmergencyCallActivity : BaseVMActivity<WatchViewModel, ActivityEmergencyCallBinding>() {

    private var emergencyAdapter: EmergencyAdapter? = null

    /**
     * Copy of the last loaded list, used only for the add-limit check.
     */
    private var contacts: ArrayList<HsSos> = ArrayList()

    override fun initView(savedInstanceState: Bundle?) {
        initToolBar(binding.includeToolBar, "紧急呼叫")

        val mRecyclerView: RecyclerView = binding.mRecyclerView
        mRecyclerView.initLayoutManager(RecyclerView.VERTICAL)
        mRecyclerView.addItemDecoration(SpacesItemDecoration(12))
        emergencyAdapter = EmergencyAdapter()
        mRecyclerView.adapter = emergencyAdapter
        // A null item falls back to empty name and phone strings.
        emergencyAdapter?.addOnItemChildClickListener(R.id.tvEdit) { adapter, _, i ->
            val item = adapter.getItem(i)
            WatchNavigator.openSetUpEmergency(
                this,
                1,
                item?.name ?: "",
                item?.phone ?: "",
            )
        }

        mViewModel.scheduleList.observe(this){
            emergencyAdapter?.submitList(it)
            contacts.clear()
            contacts.addAll(it)

        }

        binding.mLinearAddEmergency.clickNoRepeat {
            // With three or more contacts loaded, the toast shows and the setup screen is not
            // opened.
            if (contacts.size >=3){
                ToastUtils.showToast("最多添加三个紧急联系人")
                return@clickNoRepeat
            }
            WatchNavigator.openSetUpEmergency(this, 0, "", "")
        }

    }

    override fun onResume() {
        super.onResume()
        // Reloading here, and not only once at start, makes changes saved on the setup screen
        // appear on return.
        mViewModel.loadScheduleList()
    }
}
