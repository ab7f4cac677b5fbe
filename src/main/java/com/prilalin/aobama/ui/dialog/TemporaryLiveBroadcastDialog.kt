/*
 * A bottom popup collects a room, a title and a cover image for a temporary live broadcast, then
 * submits them and passes the resulting TempLiveBean to callData. Instances come only from show(),
 * because the constructor is private. The room list arrives asynchronously, so roomData, roomId
 * and channelId can be filled either by that fetch or by the user's pick, whichever happens first.
 * The cover starts at a default URL and is replaced only after a picked or captured image has
 * finished uploading.
 */
package com.prilalin.aobama.ui.dialog

import android.content.Context
import android.text.InputType
import android.view.MotionEvent
import android.view.inputmethod.InputMethodManager
import com.prilalin.aobama.R
import com.prilalin.aobama.databinding.DialogLiveBottomPopupBinding
import com.prilalin.aobama.qiniu.QiNiuUploadManager
import com.prilalin.aobama.tencentLive.TencentManager
import com.prilalin.library.data.LiveAnchorRoomBean
import com.prilalin.library.data.TempLiveBean
import com.prilalin.library.mmkv.LocalStorageManager
import com.lxj.xpopup.core.BottomPopupView
import com.luck.picture.lib.entity.LocalMedia
import unnamed.ClassGroupDialogLauncher
import unnamed.ImageLoader
import unnamed.PictureSelectorHelper
import com.lxj.xpopup.XPopup
import unnamed.ToastUtils
import unnamed.clickWithTrigger

class TemporaryLiveBroadcastDialog private constructor(context: Context, val callData:(Any)->Unit) :
    BottomPopupView(context) {
    override fun getImplLayoutId() = R.layout.dialog_live_bottom_popup

    companion object {
        /**
         * The popup is kept after dismissal and has no shadow, and tapping outside it closes it.
         */
        fun show(context: Context,callData: (Any) -> Unit){
            XPopup.Builder(context)
                .isDestroyOnDismiss(false)
                .hasShadowBg(false)
                .dismissOnTouchOutside(true)
                .hasStatusBar(false)
                .asCustom(TemporaryLiveBroadcastDialog(context,callData))
                .show()
        }
    }

    /**
     * This stays null until the room fetch returns, and until then the room picker only shows the
     * no-rooms toast.
     */
    private var roomData: LiveAnchorRoomBean? = null
    /**
     * Null means nothing has been chosen yet, which lets the fetch callback auto-select a room.
     * Every place that sets it also sets channelId, so the non-empty channelId check at submit
     * implies this is set too.
     */
    private var roomId:Int? = null
    /**
     * Because a default is always present, the empty-cover check at submit passes unless an upload
     * reports an empty string.
     */
    private var coverUrl = "https://cdn.example/default_live_cover.png"
    private var channelId = ""
    override fun onCreate() {
        super.onCreate()
        val binding = DialogLiveBottomPopupBinding.bind(popupImplView)

        // TYPE_NULL keeps the soft keyboard from opening while the prefilled title is only
        // displayed.
        binding.tvLiveStreamingTitle.inputType = InputType.TYPE_NULL

        binding.tvLiveStreamingTitle.setText("我是${LocalStorageManager.getShareUser()?.nickname},随便和大家聊聊")
        // Places the cursor after the prefilled text so that editing appends to it.
        binding.tvLiveStreamingTitle.setSelection(binding.tvLiveStreamingTitle.text.length)

        // The title stays read-only until tapped; it becomes read-only again once it loses focus
        binding.tvLiveStreamingTitle.setOnTouchListener { v, event ->

            if (event.action == MotionEvent.ACTION_UP) {

                binding.tvLiveStreamingTitle.inputType = InputType.TYPE_CLASS_TEXT

                val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.showSoftInput(v, InputMethodManager.SHOW_IMPLICIT)

                // Each tap installs a new listener, replacing the previous one instead of stacking
                // them.
                v.setOnFocusChangeListener { view, hasFocus ->
                    if (!hasFocus) {
                        binding.tvLiveStreamingTitle.inputType = InputType.TYPE_NULL
                    }
                }
            }
            // Returning false lets the EditText still handle the touch itself, so it gains focus
            // and positions the cursor.
            false
        }
        ImageLoader.load(context, binding.ivLiveStreamingCover, coverUrl, R.drawable.img_live_default_cover)

        // This callback may run after the user has already picked a room, so it checks roomId
        // before choosing anything.
        TencentManager.fetchAvailableRoomList { roomData ->
            this@TemporaryLiveBroadcastDialog.roomData = roomData
            if(roomId == null){
                // This takes the first room flagged isTempLiveRoom. For example, with rooms id 3
                // (false) and id 5 (true), roomId becomes 5.
                roomData.list.find { it.isTempLiveRoom }?.let {
                    roomId = it.id
                    channelId = it.liveChannelId
                    binding.tvLiveStreamingPlan.text = it.name
                    binding.tvLiveStreamingPlan.setTextColor(binding.tvLiveStreamingPlan.resources.getColor(R.color.color_222222))
                }
            }else{
                // This rewrites the flags so that only the room the user already chose is marked,
                // and the cached list handed to the room picker reflects that choice.
                roomData.list.forEach {
                    if (it.id == roomId) {
                        it.isTempLiveRoom = true
                        channelId = it.liveChannelId
                        binding.tvLiveStreamingPlan.text = it.name
                        binding.tvLiveStreamingPlan.setTextColor(binding.tvLiveStreamingPlan.resources.getColor(R.color.color_222222))
                    }else{
                        it.isTempLiveRoom = false
                    }
                }
            }
        }

        binding.imageDismiss.clickWithTrigger{
            dismiss()
        }

        // The checks run in order: room, then title, then cover. The first one that fails shows a
        // toast and stops the submit.
        binding.tvSureBut.clickWithTrigger {
            if(channelId.isEmpty()){
                ToastUtils.showToast("请选择直播房间")
                return@clickWithTrigger
            }
            if(binding.tvLiveStreamingTitle.getText().isEmpty()){
                ToastUtils.showToast("请输入直播标题")
                return@clickWithTrigger
            }
            if(coverUrl.isEmpty()){
                ToastUtils.showToast("请选择直播封面")
                return@clickWithTrigger
            }
            TencentManager.submitTempLiveData(roomId.toString(),binding.tvLiveStreamingTitle.getText().toString(),coverUrl){
                // A null liveCollectionId becomes an empty string. The dialog closes only after
                // callData has received the bean.
                val tempLiveBean  = TempLiveBean(channelId,binding.tvLiveStreamingTitle.getText().toString(),coverUrl,it.liveId,it.liveCollectionId?:"",it.shareCode)
                callData.invoke(tempLiveBean)
                dismiss()
            }
        }

        binding.mRelativePlan.clickWithTrigger {
            val data = roomData
            // The picker opens only after the fetch has returned a non-empty list.
            if(data != null && data.list != null && data.list.isNotEmpty()){
                SelectionLiveStreamingRoomsDialog.show(context,data){d->
                    roomId = d.id
                    channelId = d.liveChannelId
                    binding.tvLiveStreamingPlan.text = d.name
                    binding.tvLiveStreamingPlan.setTextColor(binding.tvLiveStreamingPlan.resources.getColor(R.color.color_222222))
                }
            }else{
                ToastUtils.showToast("无可用房间")
            }
        }

        binding.mRelativeImageChoose.clickWithTrigger {
            // The camera and gallery paths both upload their result before updating coverUrl and
            // the preview.
            PickPictureTypeDialog.showDialog(context, takeCamera = {
                PictureSelectorHelper.takeCamera(context) { selectList ->
                    uploadSelectedImages(selectList) {
                        coverUrl = it
                        ImageLoader.load(context, binding.ivLiveStreamingCover, it, R.drawable.img_live_default_cover)
                    }
                }
            }, picImage = {
                PictureSelectorHelper.picImage(context, 1) { selectList ->
                    uploadSelectedImages(selectList) {
                        coverUrl = it
                        ImageLoader.load(context, binding.ivLiveStreamingCover, it, R.drawable.img_live_default_cover)
                    }
                }
            })
        }

    }

    /**
     * A loading overlay is shown for the whole upload, and only the first returned URL is passed
     * to callback.
     */
    fun uploadSelectedImages(selectList:ArrayList<LocalMedia>,callback:(String)->Unit) {
        ClassGroupDialogLauncher.showLoading(context)
        QiNiuUploadManager.startUpload(selectList, uploadCall = object : QiNiuUploadManager.UploadCallback {
            override fun onSuccess(url: ArrayList<String>) {
                ClassGroupDialogLauncher.hideLoading()
                if(url.size > 0){
                    callback.invoke(url[0])
                }else{
                    // An empty result leaves the current cover unchanged.
                    ToastUtils.showToast("上传失败")
                }
            }

            override fun onError(msg: String) {
                ClassGroupDialogLauncher.hideLoading()
                ToastUtils.showToast(msg)
                // An upload error closes the whole dialog and discards what has been entered, not
                // just the image choice.
                dismiss()
            }

            override fun onProgress(d: Double) {}
        })
    }

}
