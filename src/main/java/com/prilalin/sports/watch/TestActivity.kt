/*
 * Shows the training records for one day and lets the user inspect each record's detail lists. The
 * day comes from the launching intent's bundle and is passed to the view model, and the records it
 * publishes fill the adapter and are kept as JSON for the copy button. Each row's three child
 * buttons ask WatchDataObj for a list keyed by that record's st value, then show the list as JSON
 * in a dialog or show a toast when it is empty. Each heart-rate segment the view model emits opens
 * a map dialog, and its MapView is kept so saved state can reach it.
 */
package com.prilalin.sports.watch

import androidx.recyclerview.widget.RecyclerView
import android.os.Bundle
import android.view.View
import com.amap.api.maps.MapView
import com.prilalin.library.ext.copyToClipboard
import com.prilalin.sports.watch.base.BaseVMActivity
import com.prilalin.sports.watch.base.WatchViewModel
import com.prilalin.sports.watch.databinding.ActivityTestBinding
import com.prilalin.sports.watch.management.WatchDataObj
import com.prilalin.sports.watch.ui.adapter.SportsRecordAdapter
import com.prilalin.sports.watch.ui.dialog.TestDialog
import com.prilalin.sports.watch.ui.dialog.TestMapDialog
import com.prilalin.sports.watch.util.SpacesItemDecoration
import com.google.gson.Gson
import com.dalmeto.blesdk.hssdk.entity.HsSportValue
import unnamed.Logger2
import unnamed.RecyclerViewUtils
import unnamed.ToastUtils
import unnamed.click

class TestActivity : BaseVMActivity<WatchViewModel, ActivityTestBinding>() {

    /**
     * Stays 0 unless the launching intent carries a bundle with a day entry.
     */
    private var day: Int = 0
    private var recordAdapter: SportsRecordAdapter? = null
    /**
     * Kept because the map dialog is created after initView returns, and its MapView still needs
     * this bundle in onCreate.
     */
    private var savedState: Bundle? = null
    /**
     * Holds only the most recently shown map; every heart-rate segment replaces it.
     */
    private var mapView: MapView? = null
    /**
     * Empty until the first record list arrives, which is how the copy button tells that nothing
     * has loaded.
     */
    private var recordJson: String = ""

    override fun initView(savedInstanceState: Bundle?) {
        savedState = savedInstanceState
        initToolBar(binding.includeToolBar, "运动记录")
        // Without a bundle no records are requested, so the list stays empty and the no-records
        // toast never appears.
        intent?.getBundleExtra("bundle")?.let { bundle ->
            day = bundle.getInt("day", 0)
            mViewModel.loadTrainingRecords(day)
        }

        binding.butCopy.click {
            if (recordJson.isNotEmpty()) {
                recordJson.copyToClipboard(this@TestActivity)
            } else {
                ToastUtils.showToast("暂无数据")
            }
        }

        binding.mRecyclerView.apply {
            RecyclerViewUtils.setupLayout(this, RecyclerView.VERTICAL)
            addItemDecoration(SpacesItemDecoration(8))
            recordAdapter = SportsRecordAdapter()
            adapter = recordAdapter
            // A null item sends st as 0 rather than skipping the request.
            recordAdapter?.addOnItemChildClickListener(R.id.butGetGps) { adapter, _, position ->
                val item = adapter.getItem(position) as HsSportValue?
                WatchDataObj.sendIntData(item?.st ?: 0) { list ->
                    if (list.isEmpty()) {
                        ToastUtils.showToast("空数据")
                        return@sendIntData
                    }
                    val json = Gson().toJson(list)
                    TestDialog.show(this@TestActivity, "GPS数据", json)
                }
            }
            recordAdapter?.addOnItemChildClickListener(R.id.butXinLv) { adapter, _, position ->
                val item = adapter.getItem(position) as HsSportValue?
                WatchDataObj.sendIntDataAlt(item?.st ?: 0) { list ->
                    if (list.isEmpty()) {
                        ToastUtils.showToast("空数据")
                        return@sendIntDataAlt
                    }
                    val json = Gson().toJson(list)
                    TestDialog.show(this@TestActivity, "心率表", json)
                }
            }
            recordAdapter?.addOnItemChildClickListener(R.id.butPeiSu) { adapter, _, position ->
                val item = adapter.getItem(position) as HsSportValue?
                WatchDataObj.sendIntDataSecond(item?.st ?: 0) { list ->
                    if (list.isEmpty()) {
                        ToastUtils.showToast("空数据")
                        return@sendIntDataSecond
                    }
                    val json = Gson().toJson(list)
                    TestDialog.show(this@TestActivity, "配速表", json)
                }
            }
        }

        // The adapter must already exist here, because otherwise submitList is skipped and the
        // empty check always hides the copy button.
        mViewModel.trainingRecords.observe(this) {
            recordJson = Gson().toJson(it)
            Logger2.log("训练记录 $recordJson")
            recordAdapter?.submitList(it)
            // Checks the adapter's items after submitting rather than the emitted value, so a
            // missing adapter also counts as empty.
            if (recordAdapter?.items.isNullOrEmpty()) {
                binding.butCopy.visibility = View.GONE
                ToastUtils.showToast("无运动记录")
            } else {
                binding.butCopy.visibility = View.VISIBLE
            }
        }

        mViewModel.heartRateSegment.observe(this) {
            // A new dialog opens on each emission, and its map is created from the bundle saved
            // when the activity was created.
            TestMapDialog.show(this, it) { map ->
                // The dialog's map view is created from the activity's saved state
                mapView = map
                mapView?.onCreate(savedState)
            }
        }
    }


    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Called after super so the map's state goes into the same outState bundle.
        mapView?.onSaveInstanceState(outState)
    }

}
