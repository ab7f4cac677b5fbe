/*
 * Bottom sheet where the user writes a description of up to 100 characters and attaches up to six
 * pictures, then gets both back through pictureListCall. Pictures sit in a three-column grid whose
 * adapter is wrapped by a QuickAdapterHelper. A trailing tile adapter opens the picker; it is
 * attached below six pictures and detached at six. Picked or captured media go through upload to
 * QiNiuUploadManager, and the returned URLs are appended to the grid. When mData is given, it
 * prefills both the pictures and the description.
 */
package com.prilalin.aobama.ui.dialog

import android.content.Context

import com.chad.library.adapter.base.QuickAdapterHelper
import com.prilalin.aobama.R
import com.prilalin.aobama.databinding.DialogUploadCredentialsBinding
import com.prilalin.aobama.qiniu.QiNiuUploadManager
import com.prilalin.aobama.ui.adapter.PictureSelectionAdapter
import com.prilalin.aobama.ui.adapter.PictureSelectionTailClickAdapter
import com.prilalin.aobama.widget.SpacesItemDecorationPictureSelect
import com.prilalin.library.data.UploadCredentialsCall
import com.lxj.xpopup.core.BottomPopupView
import com.luck.picture.lib.entity.LocalMedia

import unnamed.LoadingDialogUtils
import unnamed.PictureSelectorHelper
import com.lxj.xpopup.XPopup
import unnamed.ScreenUtils
import unnamed.WordLimitTextWatcher
import unnamed.onSingleClick
import unnamed.setupGridLayout
import unnamed.showToast

class UploadCredentialsDialog(
    context: Context,
    val mData: UploadCredentialsCall?,
    val pictureListCall: (UploadCredentialsCall) -> Unit
) :
    BottomPopupView(context) {
    /**
     * Empty list handed to the grid when no earlier data is passed in.
     */
    private val pictures = ArrayList<String>()

    private lateinit var pictureSelectionAdapter: PictureSelectionAdapter
    private lateinit var footPictureAdapter: PictureSelectionTailClickAdapter
    private lateinit var mHelper: QuickAdapterHelper

    companion object {
        fun show(
            context: Context,
            mData: UploadCredentialsCall?,
            pictureListCall: (UploadCredentialsCall) -> Unit
        ) {
            // Back presses, outside taps and dragging are all disabled, so the sheet closes
            // through the close icon or a successful confirm.
            XPopup.Builder(context)
                .dismissOnBackPressed(false)
                .dismissOnTouchOutside(false)
                .isDestroyOnDismiss(true)
                .enableDrag(false)
                .isViewMode(true)
                .asCustom(
                    UploadCredentialsDialog(context, mData, pictureListCall)
                )
                .show()
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_upload_credentials
    }

    override fun onCreate() {
        super.onCreate()
        val binding = DialogUploadCredentialsBinding.bind(popupImplView)
        // Bottom padding equal to the navigation bar height keeps the content and confirm button
        // above the system bar.
        binding.mRootLinear.setPadding(0, 0, 0, ScreenUtils.getNavigationBarHeight(context))
        //文字限制最多100个字符
        binding.mEditText.addTextChangedListener(
            WordLimitTextWatcher(
                100,
                binding.mEditText,
                binding.tvWordLimit
            )
        )
        binding.imaDialogDismiss.onSingleClick {
            dismiss()
        }
        val mRecyclerView = binding.mRecyclerView
        mRecyclerView.setupGridLayout(3)
        mRecyclerView.addItemDecoration(SpacesItemDecorationPictureSelect(8, 3))
        pictureSelectionAdapter = PictureSelectionAdapter()
        mHelper = QuickAdapterHelper.Builder(pictureSelectionAdapter).build()
        mRecyclerView.adapter = mHelper.adapter
        footPictureAdapter = PictureSelectionTailClickAdapter()
        // The guard keeps the tail tile from being attached twice.
        if (mHelper.afterAdapterList.isEmpty()) {
            mHelper.addAfterAdapter(footPictureAdapter)
        }

        if (mData != null) {
            if (!mData.imaList.isNullOrEmpty()) {
                pictureSelectionAdapter.submitList(mData.imaList)
                // More than five prefilled pictures means the six-picture limit is already
                // reached, so the add tile is detached; for example, six saved images show no
                // tile.
                if (pictureSelectionAdapter.items.size > 5) {
                    if (mHelper.afterAdapterList.isNotEmpty()) {
                        mHelper.removeAdapter(footPictureAdapter)
                    }
                }
            }
            if (!mData.description.isNullOrEmpty()) {
                binding.mEditText.setText(mData.description)
            }
        } else {
            pictureSelectionAdapter.submitList(pictures)
        }


        // After a deletion the tile's count is refreshed and the tile is reattached if it had been
        // removed; deleting one of six pictures leaves 5, and the tile returns.
        pictureSelectionAdapter.addOnItemChildClickListener(R.id.imagePictureDelete) { adapter, view, position ->
            adapter.removeAt(position)
            footPictureAdapter.item = pictureSelectionAdapter.items.size.toString()
            if (mHelper.afterAdapterList.isEmpty()) {
                mHelper.addAfterAdapter(footPictureAdapter)
            }
        }
        // The tail tile's item is the current picture count as text, and every add or delete path
        // rewrites it.
        footPictureAdapter.item = pictureSelectionAdapter.items.size.toString()
        footPictureAdapter.setOnItemClickListener { adapter, view, position ->
            if (pictureSelectionAdapter.items.size < 6) {
                PickPictureTypeDialog.showDialog(mRecyclerView.context, {
                    PictureSelectorHelper.takePhoto(mRecyclerView.context) { result ->
                        mRecyclerView.post {
                            LoadingDialogUtils.showLoadingDialog(mRecyclerView.context, "上传中")
                        }
                        upload(result)
                    }
                }, {
                    // Only the remaining quota may be picked, so with four pictures already
                    // present at most two can be selected.
                    PictureSelectorHelper.selectPictures(
                        mRecyclerView.context,
                        6 - pictureSelectionAdapter.items.size
                    ) { result ->
                        mRecyclerView.post {
                            LoadingDialogUtils.showLoadingDialog(mRecyclerView.context, "上传中")
                        }
                        upload(result)
                    }
                })
            } else {
                "至多6张".showToast()
            }
        }
        binding.butSure.setOnClickListener {
            // Confirm is refused only when both the text and the picture list are empty; either
            // one alone is enough.
            if (binding.mEditText.text.toString().isEmpty() && pictureSelectionAdapter.items.isNullOrEmpty()) {
                "上传描述和凭证均为空！".showToast()
                return@setOnClickListener
            }
            // The caller receives a new ArrayList built from the adapter items rather than the
            // adapter's own list.
            pictureListCall.invoke(
                UploadCredentialsCall(
                    binding.mEditText.text.toString(),
                    ArrayList(pictureSelectionAdapter.items)
                )
            )
            dismiss()
        }
    }

    /**
     * Sends the chosen media to QiNiuUploadManager and reacts through its callback; the grid
     * changes only on success.
     */
    private fun upload(list: ArrayList<LocalMedia>) {
        QiNiuUploadManager.startUpload(
            list, uploadCall = object : QiNiuUploadManager.UploadCallback {
                // Progress is ignored; the loading dialog stays up until success or error.
                override fun onProgress(progress: Double) {
                }

                // Returned URLs are appended in order, then the count is refreshed and the tile is
                // shown or hidden by the same six-picture rule used at startup and on delete.
                override fun onSuccess(url: ArrayList<String>) {
                    LoadingDialogUtils.hideLoadingDialog()
                    url.forEach {
                        pictureSelectionAdapter.add(it)
                    }
                    footPictureAdapter.item = pictureSelectionAdapter.items.size.toString()
                    if (pictureSelectionAdapter.items.size < 6) {
                        if (mHelper.afterAdapterList.isEmpty()) {
                            mHelper.addAfterAdapter(footPictureAdapter)
                        }
                    } else {
                        if (mHelper.afterAdapterList.isNotEmpty()) {
                            mHelper.removeAdapter(footPictureAdapter)
                        }
                    }
                }

                // On failure the loading dialog is hidden and the message is toasted; the grid and
                // the tile stay unchanged.
                override fun onError(msg: String) {
                    LoadingDialogUtils.hideLoadingDialog()
                    msg.showToast()
                }
            }
        )
    }
}
