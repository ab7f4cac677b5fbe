/*
 * Finds a watch to bind, either by Bluetooth scan through HsAgentManager or by reading a QR code
 * with the camera. Either way the chosen HsWearDevice is turned into JSON with Gson and passed to
 * WatchNavigator.openAddBindingNewDevices. Scanning starts in onResume whenever the list is empty
 * and stops in onPause, on leaving, and as soon as the listener gets its first result. Two
 * layouts, mLinearScaning and mLinearList, are swapped so that only one shows at a time.
 */
package com.prilalin.sports.watch.ui.binding

import androidx.recyclerview.widget.RecyclerView
import android.Manifest
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import com.airbnb.lottie.RenderMode
import com.chad.library.adapter.base.QuickAdapterHelper
import com.prilalin.library.ext.XXPermissionsKT
import com.prilalin.sports.watch.R
import com.prilalin.sports.watch.base.BaseVMActivity
import com.prilalin.sports.watch.base.WatchViewModel
import com.prilalin.sports.watch.databinding.ActivityAddBluetoothDeviceBinding
import com.prilalin.sports.watch.kt.deviceDisplayName
import com.prilalin.sports.watch.management.HsAgentManager
import com.prilalin.sports.watch.ui.adapter.ScanDeviceAdapter
import com.prilalin.sports.watch.ui.adapter.ScanFootAdapter
import com.prilalin.sports.watch.util.SpacesItemDecoration
import com.google.gson.Gson
import com.gyf.immersionbar.ImmersionBar
import com.dalmeto.blesdk.hssdk.entity.HsWearDevice
import unnamed.ScanQrParser
import unnamed.ScanResultListener
import unnamed.onSingleClick
import unnamed.ToastUtils
import unnamed.Logger2
import unnamed.RecyclerViewUtils
import unnamed.WatchNavigator

class AddBluetoothDeviceActivity : BaseVMActivity<WatchViewModel, ActivityAddBluetoothDeviceBinding>() {

    /**
     * Null until initView builds it, which is why the listener and onResume reach it only through
     * safe calls.
     */
    private var scanAdapter: ScanDeviceAdapter? = null

    private var wrapperAdapter: QuickAdapterHelper? = null

    private var scanResultLauncher: ActivityResultLauncher<Intent>? = null

    override fun initView(savedInstanceState: Bundle?) {
        ImmersionBar.with(this)
            .titleBar(binding.barRelativeLayout)
            .init()

        binding.mLottie.apply {
            setLayerType(View.LAYER_TYPE_HARDWARE, null)
            setRenderMode(RenderMode.HARDWARE)
        }

        // Stops the scan and shows a toast, then finishes 1000 ms later through a delayed post on
        // the animation view.
        binding.imaBack.onSingleClick {
            HsAgentManager.stopScan2()
            ToastUtils.show("蓝牙扫描断开中...")
            binding.mLottie.postDelayed({
                stopAnimationAndFinish()
            }, 1000)
        }

        // The first result ends the scan, so the list shows a single batch until the footer's
        // refresh starts a new one. The isDestroyed check keeps a late callback from touching the
        // views of a finished screen.
        HsAgentManager.setScanListener (object :ScanResultListener{
            override fun onScanResultUpdate(deviceList: List<HsWearDevice>?) {
                if (isDestroyed) return
                HsAgentManager.stopScan2()
                binding.mLinearScaning.visibility = View.GONE
                binding.mLinearList.visibility = View.VISIBLE
                scanAdapter?.submitList(deviceList)
                binding.mLottie.pauseAnimation()
            }
        })

        binding.mRecyclerView.apply {
            RecyclerViewUtils.setupLinear(this,RecyclerView.VERTICAL)
            val divider = SpacesItemDecoration(12)
            addItemDecoration(divider)

            scanAdapter = ScanDeviceAdapter()
            val mFootAdapter = ScanFootAdapter()
            // Wraps scanAdapter so a footer can follow the device rows. The RecyclerView gets the
            // combined adapter, and the after-adapters are cleared first so the footer is added
            // only once.
            wrapperAdapter = scanAdapter?.let{
                QuickAdapterHelper.Builder(it).build()
            }
            adapter = wrapperAdapter?.adapter
            wrapperAdapter?.clearAfterAdapters()
            wrapperAdapter?.addAfterAdapter(mFootAdapter)

            // Refresh puts the screen back in its scanning state: it plays the animation, shows
            // the scanning layout, empties the list and starts a new scan.
            mFootAdapter.addOnItemChildClickListener( R.id.tvRefresh
            ) { _, _, _ ->
                binding.mLottie.playAnimation()
                binding.mLinearScaning.visibility = View.VISIBLE
                binding.mLinearList.visibility = View.GONE
                scanAdapter?.submitList(null)
                HsAgentManager.hsStartScan(this@AddBluetoothDeviceActivity)
            }
            // A tapped row is sent on as JSON, and this screen stays open behind the next one.
            scanAdapter?.setOnItemClickListener { adapter, view, position ->

                (adapter.getItem(position) as HsWearDevice?)?.let {
                    val json = Gson().toJson(it)
                    WatchNavigator.openAddBindingNewDevices(this@AddBluetoothDeviceActivity, json)
                }
            }
        }
        // Registration happens in initView because the Activity Result API requires launchers to
        // be registered before the activity is started.
        scanResultLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            // 6688 is the result code of a finished QR scan
            if (result.resultCode == 6688) {
                // A result that carries no extras is dropped without any message.
                val bundle = result.data?.extras ?: return@registerForActivityResult
                val qrResults = bundle.getString("qrText")
                val qrcode = ScanQrParser.parse(qrResults.toString())
                if (qrcode != null) {
                    val mWatch = HsWearDevice()
                    // The c and p parameters must be numeric text, or toInt throws a
                    // NumberFormatException.
                    mWatch.setMic(qrcode.parameters.c.toInt())
                    mWatch.setMid(qrcode.parameters.p.toInt())
                    mWatch.setName(
                        deviceDisplayName(
                            "",
                            qrcode.parameters.m
                        )
                    )
                    mWatch.setDeviceType("FYING")
                    // The m parameter serves as both the device address and the source of its
                    // display name.
                    mWatch.setAddress(qrcode.parameters.m)

                    Logger2.log("jdoe watch =  ${Gson().toJson(mWatch)}")
                    val json = Gson().toJson(mWatch)

                    WatchNavigator.openAddBindingNewDevices(this, json)
                    // Unlike a tap on a scanned device, the QR path closes this screen after it
                    // navigates.
                    finish()
                } else {
                    ToastUtils.show("无效二维码")
                }
            }
        }

        // The camera permission must be granted before the scanner opens, and its result comes
        // back through scanResultLauncher.
        binding.imaRight.onSingleClick {
            XXPermissionsKT.requestPermissions(
                this,
                arrayOf(Manifest.permission.CAMERA),
                onGranted = {
                    WatchNavigator.openScanCode(this, scanResultLauncher)
                },
            )
        }
    }
    /**
     * Works the same way as the back icon. super is not called, so the system does not finish the
     * screen at once.
     */
    override fun onBackPressed() {
        ToastUtils.show("蓝牙扫描断开中...")
        HsAgentManager.stopScan2()
        binding.mLottie.postDelayed({
            stopAnimationAndFinish()
        }, 1000)
    }

    private fun stopAnimationAndFinish() {
        binding.mLottie.pauseAnimation()
        finish()
    }

    override fun onPause() {
        super.onPause()
        HsAgentManager.stopScan2()
        binding.mLottie.pauseAnimation()
    }

    override fun onResume() {
        super.onResume()
        binding.mLottie.resumeAnimation()
        // A null adapter also counts as empty, so scanning resumes only when there are no results
        // yet. Results already shown survive a trip to another screen and back.
        if (scanAdapter?.items.isNullOrEmpty()) {
            binding.mLinearScaning.visibility = View.VISIBLE
            binding.mLinearList.visibility = View.GONE
            scanAdapter?.submitList(null)
            HsAgentManager.hsStartScan(this@AddBluetoothDeviceActivity)
        }
    }
}
