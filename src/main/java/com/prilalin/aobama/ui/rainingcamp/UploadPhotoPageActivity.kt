/*
 * Shows one row per trainee loaded for the trainee ids in the launching intent, and lets the user
 * give each row a blue-background head photo and a delivery address before submitting them all. A
 * photo is taken with the camera or picked from the gallery, uploaded through QiNiuUploadManager,
 * and its URL is sent to the view model, whose photoUpload result is written back into a row. An
 * address comes back from a separate screen as a broadcast that must carry this activity's
 * requestToken. Both results land on the row at selectedPosition, so every click handler records
 * its position first. Saving checks that each row has a photo and an address, submits all rows
 * together, and closes once the result arrives.
 */
package com.prilalin.aobama.ui.rainingcamp

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.os.Bundle
import android.widget.ImageView
import com.prilalin.aobama.R
import com.prilalin.aobama.base.BaseVMActivity
import com.prilalin.aobama.databinding.ActivityUploadPhotoPageBinding
import com.prilalin.aobama.qiniu.QiNiuUploadManager
import com.prilalin.aobama.ui.adapter.UploadPhotoPageAdapter
import com.prilalin.aobama.ui.dialog.PickPictureTypeDialog
import com.prilalin.aobama.utils.JumpUtils
import com.prilalin.aobama.viewmodel.ColumnViewModel
import com.prilalin.aobama.widget.SpacesItemDecoration
import com.prilalin.library.data.AddressBeanData
import com.prilalin.library.data.ConfirmNewSubmitBean
import com.prilalin.library.data.ConfirmSteepBean
import com.prilalin.library.data.ConfirmSteepBeanSubmit
import com.prilalin.library.widget.MultiplyStateView
import com.luck.picture.lib.entity.LocalMedia
import unnamed.ClassGroupDialogLauncher
import unnamed.PictureSelectorHelper
import unnamed.PopupUtils
import unnamed.RequestTokenUtils
import unnamed.ToastUtils
import unnamed.clickWithDebounce
import unnamed.setupLinearLayout

class UploadPhotoPageActivity : BaseVMActivity<ColumnViewModel, ActivityUploadPhotoPageBinding>() {

    private lateinit var mAdapter: UploadPhotoPageAdapter

    /**
     * Stays empty when the intent has no "bundle" extra or no "traineeIds" key, and is then passed
     * to fetchGroupConfirmSteep as is.
     */
    private var traineeIds: String = ""

    /**
     * Row index shared by all four click handlers; the photo and address results are applied to
     * whichever row this holds when they arrive, not to the row captured at click time.
     */
    private var selectedPosition = 0

    /**
     * Handed to the address screen; the receiver ignores any broadcast whose echoed token
     * RequestTokenUtils.matches does not accept.
     */
    private val requestToken = RequestTokenUtils.generate()
    private var addressReceiver: BroadcastReceiver? = null
    /**
     * Lets onDestroy unregister only after a registration, and only once.
     */
    private var receiverRegistered = false

    override fun inflateBinding(): ActivityUploadPhotoPageBinding {
        return ActivityUploadPhotoPageBinding.inflate(layoutInflater)
    }

    override fun initView(savedInstanceState: Bundle?) {
        initToolBar(binding.includeToolBar, "学员信息", backgroundColor = R.color.translucent)

        intent.getBundleExtra("bundle")?.let { bundle ->
            traineeIds = bundle.getString("traineeIds", "")
        }

        binding.mRecyclerView.setupLinearLayout(1)
        binding.mRecyclerView.addItemDecoration(SpacesItemDecoration(10))

        mAdapter = UploadPhotoPageAdapter()

        binding.mRecyclerView.adapter = mAdapter

        mAdapter.addOnItemChildClickListener(R.id.mLinearChooseAddress) { adapter, view, position ->
            selectedPosition = position
            //地址选择
            JumpUtils.goDeliveryAddress(this@UploadPhotoPageActivity, true, requestToken)
        }
        mAdapter.addOnItemChildClickListener(R.id.mLinearNothing) { adapter, view, position ->
            selectedPosition = position
            // The cast is nullable so that a missing item skips photo generation instead of
            // throwing.
            val bean = adapter.getItem(position) as ConfirmSteepBean?
            //没有数据上传
            if (bean != null) {
                generateBluePhoto(bean)
            }
        }

        mAdapter.addOnItemChildClickListener(R.id.tvClickToUpload) { adapter, view, position ->
            selectedPosition = position
            val bean = adapter.getItem(position) as ConfirmSteepBean?
            //点击上传
            if (bean != null) {
                generateBluePhoto(bean)
            }
        }

        mAdapter.addOnItemChildClickListener(R.id.mImageView) { adapter, view, position ->
            selectedPosition = position
            val bean = adapter.getItem(position) as ConfirmSteepBean?
            //放大
            PopupUtils.showSingleImage(
                this@UploadPhotoPageActivity,
                view as ImageView,
                bean?.blueHeadImg.toString()
            )
        }

        // Remains in the loading state until groupConfirmSteep emits, which then picks content or
        // empty from the adapter's items.
        binding.mMultiStateView.setViewState(MultiplyStateView.LOADING_STATE)

        mViewModel.fetchGroupConfirmSteep(traineeIds)

        mViewModel.groupConfirmSteep.observe(this) {
            mAdapter.submitList(it.list)

            if (mAdapter.items.isNotEmpty()) {
                binding.mMultiStateView.setViewState(MultiplyStateView.CONTENT_STATE)
            } else {
                binding.mMultiStateView.setViewState(MultiplyStateView.EMPTY_STATE)
            }
        }

        mViewModel.photoUpload.observe(this) {
            //蓝底照片生成结果
            if (it.result == 0) {
                ToastUtils.show("蓝底照片生成失败！")
                return@observe
            }
            mAdapter.getItem(selectedPosition)?.let { old ->
                old.blueHeadImg = it.blueHeadUrl

                // Counts down but never below zero: 1 becomes 0, and 0 stays 0.
                if (old.remaining > 0) {
                    old.remaining = old.remaining - 1
                }

                // 局部刷新
                mAdapter.set(selectedPosition, old)
            }
        }

        addressReceiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context?, intent: Intent?) {
                when (intent?.action) {
                    "address_select" -> {
                        // Each early return silently drops the broadcast: no bundle, a token
                        // mismatch, or addressData that is missing or not an AddressBeanData.
                        val data = intent.getBundleExtra("bundle") ?: return
                        val receiverRequestToken = data.getString("address_select_request_token")
                        if (!RequestTokenUtils.matches(requestToken, receiverRequestToken)) return
                        //地址回调
                        val addressData =
                            data.getSerializable("addressData") as? AddressBeanData ?: return

                        mAdapter.getItem(selectedPosition)?.let { old ->
                            old.deliveryAddress = addressData.regionName + addressData.detailAddress
                            old.receiverName = addressData.name
                            old.receiverMobile = addressData.phone

                            // 局部刷新
                            mAdapter.set(selectedPosition, old)
                        }
                    }
                }
            }
        }.also { receiver ->
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                registerReceiver(
                    receiver,
                    IntentFilter("address_select"),
                    Context.RECEIVER_NOT_EXPORTED
                )
            } else {
                @Suppress("UnspecifiedRegisterReceiverFlag")
                registerReceiver(receiver, IntentFilter("address_select"))
            }
            receiverRegistered = true
        }


        binding.tvSave.clickWithDebounce {

            // Checks that mAdapter was initialized, so an early click cannot throw before initView
            // has set it.
            if (!this::mAdapter.isInitialized) {
                ToastUtils.show("空数据")
                return@clickWithDebounce
            }

            if (mAdapter.items.isEmpty()) {
                ToastUtils.show("空数据")
                return@clickWithDebounce
            }

            // Photos are checked before addresses and the first gap stops the save, so a row
            // missing both shows only the photo message.
            for (item in mAdapter.items) {
                if (item.blueHeadImg.isNullOrEmpty()) {
                    ToastUtils.show("请检查补充照片")
                    return@clickWithDebounce
                }
            }

            for (item in mAdapter.items) {
                if (item.deliveryAddress.isNullOrEmpty()) {
                    ToastUtils.show("请检查补充地址")
                    return@clickWithDebounce
                }
            }

            //发起确认
            ClassGroupDialogLauncher.showLoading(this)

            // Receiver name and mobile are not validated; if either is null, toString() sends the
            // text "null".
            val list = ArrayList<ConfirmSteepBeanSubmit>()
            for (item in mAdapter.items) {
                list.add(
                    ConfirmSteepBeanSubmit(
                        item.traineeId,
                        item.blueHeadImg.toString(),
                        item.receiverName.toString(),
                        item.receiverMobile.toString(),
                        item.deliveryAddress.toString()
                    )
                )
            }
            mViewModel.submitConfirmNew(ConfirmNewSubmitBean(list))
        }

        // Any emission is treated as success.
        mViewModel.confirmNewSubmitResult.observe(this) {
            ToastUtils.show("提交成功")
            finish()
        }
    }

    /**
     * Uploads the selection and calls callImageUrl only when exactly one URL comes back; with zero
     * or several URLs the loading dialog is dismissed and nothing else happens. Errors dismiss the
     * dialog and show the message, and progress is ignored.
     */
    private fun uploadPhotos(selectList: ArrayList<LocalMedia>, callImageUrl: (String) -> Unit) {
        QiNiuUploadManager.startUpload(
            selectList,
            uploadCall = object : QiNiuUploadManager.UploadCallback {
                override fun onSuccess(results: ArrayList<String>) {
                    ClassGroupDialogLauncher.dismiss()
                    if (results.size == 1) {
                        callImageUrl(results[0])
                    }
                }

                override fun onProgress(progress: Double) {
                }

                override fun onError(msg: String) {
                    ClassGroupDialogLauncher.dismiss()
                    ToastUtils.show(msg)
                }
            })
    }

    /**
     * The generation request uses the traineeId of the bean captured at click time, while the
     * result is written to the row at selectedPosition. The loading dialog appears only after the
     * upload has returned a URL.
     */
    fun generateBluePhoto(bean: ConfirmSteepBean) {
        showPickTypeDialog { imageUrl ->
            //蓝底照片生成
            ClassGroupDialogLauncher.showLoading(this, "蓝底照片生成中...")
            mViewModel.submitPhotoUpload(imageUrl, bean.traineeId)
        }
    }

    fun showPickTypeDialog(callImageUrl: (String) -> Unit) {
        // The first lambda handles the camera choice; the trailing lambda handles the gallery,
        // limited to one picture so that the single-URL check in uploadPhotos can pass.
        PickPictureTypeDialog.showDialog(this, {
            PictureSelectorHelper.openCamera(this) { results ->
                uploadPhotos(results) {
                    callImageUrl(it)
                }
            }
        }) {
            PictureSelectorHelper.openGallery(this, 1) { results ->
                uploadPhotos(results) {
                    callImageUrl(it)
                }
            }
        }
    }

    override fun onDestroy() {
        // Unregisters before super.onDestroy, so the receiver cannot write into the adapter after
        // the activity is gone.
        if (receiverRegistered) {
            addressReceiver?.let { unregisterReceiver(it) }
            receiverRegistered = false
        }
        super.onDestroy()
    }

}
