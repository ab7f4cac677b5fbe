/*
 * Lets the user edit each trainee's pickup station, drop-off station, arrival times and photo for
 * one group, then submit the whole list. initView reads groupId from the "bundle" extra and asks
 * ColumnViewModel for the group's pickup info. The observer stores that info in pickupInfo and
 * fills the adapter. Child clicks in a row open the site selection screen, a date picker or the
 * picture chooser, and each result is written into the row's receivePosition or sendPosition
 * before adapter.set redraws the row. Site results depend on selectedPosition having been set by
 * the click that launched the screen.
 */
package com.prilalin.aobama.ui.rainingcamp

import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import com.prilalin.aobama.R
import com.prilalin.aobama.base.BaseVMActivity
import com.prilalin.aobama.databinding.LayoutTrafficInformationViewBinding
import com.prilalin.aobama.qiniu.QiNiuUploadManager
import com.prilalin.aobama.ui.adapter.TrafficInformationAdapter
import com.prilalin.aobama.ui.dialog.PickPictureTypeDialog
import com.prilalin.aobama.utils.JumpUtils
import com.prilalin.aobama.viewmodel.ColumnViewModel
import com.prilalin.aobama.widget.SpacesItemDecoration
import com.prilalin.library.data.GroupPickupInfoBean
import com.prilalin.library.data.GroupPickupInfoCommitBean
import com.prilalin.library.data.GroupTraineePickupVOList
import com.prilalin.library.data.PickupConfigItemBean
import com.google.gson.Gson
import com.gyf.immersionbar.ImmersionBar
import com.luck.picture.lib.entity.LocalMedia
import unnamed.ClassGroupDialogLauncher
import unnamed.DateUtils
import unnamed.ImageLoadUtils
import unnamed.Logger2
import unnamed.PictureSelectorHelper
import unnamed.PopupUtils
import unnamed.ToastUtils
import unnamed.clickWithDebounce
import unnamed.setupLinearLayout

class TrafficInformationActivity :
    BaseVMActivity<ColumnViewModel, LayoutTrafficInformationViewBinding>() {

    override fun inflateBinding(): LayoutTrafficInformationViewBinding {
        return LayoutTrafficInformationViewBinding.inflate(layoutInflater)
    }

    override fun getPlayerDialogHeight(): Int {
        return 100
    }

    /**
     * Created in initView. Inside the RecyclerView apply block and the click lambdas, the name
     * `adapter` refers to something else, so the field is reached by qualifier or captured
     * beforehand.
     */
    var adapter: TrafficInformationAdapter? = null
    /**
     * Set by the pickup-info observer. While it is null, the two site-selection clicks return
     * without doing anything.
     */
    var pickupInfo: GroupPickupInfoBean? = null
    /**
     * Keeps -1 when the intent has no "bundle" extra, and is passed unchanged into the commit
     * bean.
     */
    var groupId = -1
    /**
     * Row index of the latest child click. The site-result callback reads it to know which row to
     * update, so it must be set before the launcher starts.
     */
    private var selectedPosition = -1
    private var pendingIndex = -1

    // Uploads the picked media and hands back the single resulting url
    private fun startUpload(list: ArrayList<LocalMedia>, onUploaded: (String) -> Unit) {
        // onUploaded is called only when exactly one url comes back. For any other count the
        // callback is skipped.
        QiNiuUploadManager.startUpload(
            list,
            uploadCall = object : QiNiuUploadManager.UploadCallback {
                override fun onSuccess(url: ArrayList<String>) {
                    if (url.size == 1) {
                        onUploaded(url[0])
                    }
                }

                // onUploaded will not run after an error, so the loading dialog opened by
                // showPictureChooser is closed here.
                override fun onError(msg: String) {
                    ClassGroupDialogLauncher.hideLoading()
                    ToastUtils.show(msg)
                }

                override fun onProgress(d: Double) {
                }

            }
        )

    }


    /**
     * The item and the index i are captured when the dialog opens, so the uploaded url goes to
     * that row. A position that does not resolve to a GroupTraineePickupVOList returns before any
     * dialog is shown. Both the camera path and the album path store the url as
     * receivePosition.traineePic.
     */
    private fun showPictureChooser(adapter: TrafficInformationAdapter, i: Int) {
        val item = adapter.getItem(i) as GroupTraineePickupVOList? ?: return
        PickPictureTypeDialog.showDialog(this, {
            PictureSelectorHelper.openCamera(this) { result ->
                runOnUiThread {
                    ClassGroupDialogLauncher.showLoading(this, "上传中...")
                }

                startUpload(result) {
                    item.receivePosition.traineePic = it
                    adapter.set(i, item)
                    ClassGroupDialogLauncher.hideLoading()
                }


            }
        }) {
            PictureSelectorHelper.openAlbum(this, 1) { result ->
                runOnUiThread {
                    ClassGroupDialogLauncher.showLoading(this, "上传中...")
                }

                startUpload(
                    result
                ) {
                    item.receivePosition.traineePic = it
                    adapter.set(i, item)
                    ClassGroupDialogLauncher.hideLoading()
                }
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        ImmersionBar.with(this).titleBar(
            binding.includeToolBar
        ).init()

        // Without the extra, no fetch is made and the list stays empty. Submit then only shows the
        // no-trainee toast.
        intent.getBundleExtra("bundle")?.let {
            groupId = it.getInt("groupId", -1)
            mViewModel.fetchGroupPickupInfo(groupId)
        }
        binding.imaBack.clickWithDebounce {
            finish()
        }

        // The Activity Result API requires registration before the activity reaches STARTED, which
        // is why this is done during initView. The launcher is shared by both site clicks.
        val launcher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) {
            // Result code set by the pickup site selection screen
            if (it.resultCode == 77110) {
                val data = it.data
                if (data != null) {
                    val extras = data.extras
                    if (extras != null) {
                        // site_info.type chooses the side. A value of 0 updates receivePosition,
                        // and any other value updates sendPosition.
                        val site_info = extras.getSerializable("site_info") as PickupConfigItemBean
                        Logger2.d("接送站选择信息" + Gson().toJson(site_info))


                        adapter?.let { adapter ->
                            val item =
                                adapter.getItem(selectedPosition) as? GroupTraineePickupVOList
                            if (item != null) {
                                // The new station's id, name, type and time window are copied in.
                                // terminal, no, vehicle and pickupTime are cleared so values
                                // entered for the previous station do not carry over.
                                if (site_info.type == 0) {
                                    item.receivePosition.pickupId = site_info.id
                                    item.receivePosition.pickupName = site_info.name
                                    item.receivePosition.positionType = site_info.positionType
                                    item.receivePosition.pickupStartTime = site_info.startTime
                                    item.receivePosition.pickupEndTime = site_info.endTime
                                    item.receivePosition.terminal = null
                                    item.receivePosition.no = null
                                    item.receivePosition.vehicle = null
                                    item.receivePosition.pickupTime = null
                                } else {
                                    item.sendPosition.pickupId = site_info.id
                                    item.sendPosition.pickupName = site_info.name
                                    item.sendPosition.positionType = site_info.positionType
                                    item.sendPosition.pickupStartTime = site_info.startTime
                                    item.sendPosition.pickupEndTime = site_info.endTime
                                    item.sendPosition.terminal = null
                                    item.sendPosition.no = null
                                    item.sendPosition.vehicle = null
                                    item.sendPosition.pickupTime = null
                                }
                                // Puts the edited item back at the same index so the row redraws.
                                adapter.set(selectedPosition, item)
                            }


                        }
                    }
                }
            }
        }


        binding.mRecyclerView.apply {
            setupLinearLayout(1)
            addItemDecoration(SpacesItemDecoration(10, false))
            // Inside apply, `adapter` means RecyclerView.adapter, so the new adapter is stored in
            // the activity field first and then attached to the list.
            this@TrafficInformationActivity.adapter = TrafficInformationAdapter()
            adapter = this@TrafficInformationActivity.adapter
        }


        // Opens site selection with type 0 and the row's current pickup id. If the row or its
        // receivePosition is missing, null is passed as the id.
        adapter?.addOnItemChildClickListener(R.id.mSiteRelative) { adapter, view, j ->
            val groupInfo = this.pickupInfo ?: return@addOnItemChildClickListener
            val item = adapter.getItem(j) as? GroupTraineePickupVOList
            selectedPosition = j
            JumpUtils.goSiteInformation(
                this,
                groupInfo.scheduleId,
                0,
                item?.takeIf { item.receivePosition != null }?.receivePosition
                    ?.pickupId,
                launcher
            )
        }
        // Opens site selection with type 1 for the drop-off side. Unlike the pickup case, an
        // unresolved row stops the click here.
        adapter?.addOnItemChildClickListener(R.id.mSiteSendRelative) { adapter, view, j ->
            val groupInfo = this.pickupInfo ?: return@addOnItemChildClickListener
            val item = adapter.getItem(j) as? GroupTraineePickupVOList ?: return@addOnItemChildClickListener
            selectedPosition = j

            JumpUtils.goSiteInformation(
                this,
                groupInfo.scheduleId,
                1,
                item.sendPosition.pickupId,
                launcher
            )
        }


        // Both the camera button and the photo itself open the same chooser. The listener's
        // adapter parameter is cast back to TrafficInformationAdapter because showPictureChooser
        // needs that type.
        adapter?.addOnItemChildClickListener(R.id.mTakeCamera) { adapter, view, j ->
            val item = adapter.getItem(j) as? GroupTraineePickupVOList
            selectedPosition = j

            this.showPictureChooser(adapter as TrafficInformationAdapter, j)

        }
        adapter?.addOnItemChildClickListener(R.id.imagePhoto) { adapter, view, j ->
            selectedPosition = j
            this.showPictureChooser(adapter as TrafficInformationAdapter, j)
        }

        // Clears only the pickup-side photo by setting an empty string, then redraws the row.
        adapter?.addOnItemChildClickListener(R.id.imageDelet) { adapter, view, j ->
            selectedPosition = j
            val item = adapter.getItem(j) as? GroupTraineePickupVOList ?: return@addOnItemChildClickListener
            item.receivePosition.traineePic = ""
            adapter.set(j, item)
        }


        // The picked date is formatted by DateUtils and stored as the pickup-side pickupTime. The
        // row item is captured before the picker opens.
        adapter?.addOnItemChildClickListener(R.id.mSiteTimeArrival) { adapter, view, j ->
            val receive = adapter.getItem(j) as? GroupTraineePickupVOList ?: return@addOnItemChildClickListener
            selectedPosition = j

            PopupUtils.showDatePicker(this) {
                receive.receivePosition.pickupTime = DateUtils.format(it)
                adapter.set(j, receive)

            }

        }


        // Same flow as the pickup-side time, but the value goes to sendPosition.pickupTime.
        adapter?.addOnItemChildClickListener(R.id.mSendSiteArrival) { adapter, view, j ->
            val numb = adapter.getItem(j) as? GroupTraineePickupVOList ?: return@addOnItemChildClickListener
            selectedPosition = j

            PopupUtils.showDatePicker(this) {
                numb.sendPosition.pickupTime = DateUtils.format(it)
                adapter.set(j, numb)

            }

        }


        // The header image is loaded only when picPath is non-null and not empty. The title, the
        // "<scheduleName> 开课" label and the trainee rows are always refreshed.
        mViewModel.getGroupPickupInfo().observe(this) {
            this.pickupInfo = it
            if (it.picPath?.isNotEmpty() == true) {
                ImageLoadUtils.loadRoundedImage(
                    binding.imageHeader,
                    it.picPath,
                    8, true
                )
            }
            binding.tvTitle.text = it.courseTitle
            binding.tvDateName.text = "${it.scheduleName} 开课"
            adapter?.submitList(it.groupTraineePickupVOList)
        }

        binding.butSubmit.clickWithDebounce {
            val adapter = adapter ?: return@clickWithDebounce
            // items holds the rows edited in place by the handlers above, so the submitted data
            // reflects every change made on screen.
            val list = adapter.items
            if (!list.isEmpty()) {
                // ArrayList(list) is a shallow copy: the bean gets its own list, but the row
                // objects are shared with the adapter.
                val bean = GroupPickupInfoCommitBean(groupId, ArrayList(list))
                mViewModel.commitGroupPickup(bean)
            } else {
                ToastUtils.show("无学员信息")
            }
        }

        // Any value emitted here counts as success, so the screen shows a toast and closes.
        mViewModel.getPickupResult().observe(this) {
            ToastUtils.show("提交成功")
            finish()
        }


    }


}
