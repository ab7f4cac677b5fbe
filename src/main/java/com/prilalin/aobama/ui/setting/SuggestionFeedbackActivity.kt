/*
 * Runs the suggestion/feedback screen in one of two modes chosen from the launching intent:
 * composing a new suggestion (type 1) or viewing a submitted one (type 2). Loading is chained. The
 * problem-type enumeration is fetched first, and its observer renders tags and then fetches the
 * item-type enumeration, whose observer renders the second tag group and only then calls showUi,
 * which in view mode requests the saved detail. Screenshots sit in a three-column grid whose tail
 * adapter is the add cell, attached or detached around a six-picture cap as uploads and deletions
 * change the count. The selected codes, description, contact text and uploaded URLs go into a
 * submit bean, and a 200 result closes the screen.
 */
package com.prilalin.aobama.ui.setting

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.QuickAdapterHelper
import com.luck.picture.lib.entity.LocalMedia
import com.prilalin.aobama.R
import com.prilalin.aobama.base.BaseVMActivity
import com.prilalin.aobama.databinding.ActivitySuggestionFeedbackBinding
import com.prilalin.aobama.ext.addDigitsOnlyWatcherWithDefaults
import com.prilalin.aobama.qiniu.QiNiuUploadManager
import com.prilalin.aobama.ui.adapter.PictureSelectionAdapter
import com.prilalin.aobama.ui.adapter.PictureSelectionTailClickAdapter
import com.prilalin.aobama.ui.dialog.PickPictureTypeDialog
import com.prilalin.aobama.utils.JumpUtils
import com.prilalin.aobama.viewmodel.HomeViewModel
import com.prilalin.aobama.widget.SpacesItemDecorationPictureSelect
import com.prilalin.aobama.widget.ViewWrapLayout
import com.prilalin.aobama.ykf.YkfManager
import com.prilalin.library.data.EnumerationBean
import com.prilalin.library.data.EnumerationItemBean
import com.prilalin.library.data.SuggestSubmitBean
import com.view.text.setSpecificTextColor
import unnamed.ClassGroupDialogLauncher
import unnamed.PictureSelectorHelper
import unnamed.PopupUtils
import unnamed.SpannableBuilder
import unnamed.dp2px
import unnamed.gone
import unnamed.onSingleClick
import unnamed.setupGridLayout
import unnamed.textString
import unnamed.toast
import unnamed.visible

/**
 * 建议反馈
 */
class SuggestionFeedbackActivity :
    BaseVMActivity<HomeViewModel, ActivitySuggestionFeedbackBinding>() {

    /**
     * Holds the uploaded screenshot URLs; its items are what submission sends and what the detail
     * view fills in.
     */
    private var pictureAdapter: PictureSelectionAdapter? = null
    /**
     * Shows the reply images from the detail in a second grid that has no add cell and no delete
     * buttons.
     */
    private var merchantAdapter: PictureSelectionAdapter? = null
    /**
     * Wraps pictureAdapter so footAdapter can be attached after it as the tail add cell.
     */
    private var pictureHelper: QuickAdapterHelper? = null
    /**
     * Tail add cell; its item holds the current picture count as a string, refreshed after every
     * add or delete.
     */
    private var footAdapter: PictureSelectionTailClickAdapter? = null
    /**
     * Kept so the detail observer can look up the index of the saved code; null until the
     * enumeration arrives.
     */
    private var problemTypeBean: EnumerationBean? = null
    private var itemTypeBean: EnumerationBean? = null
    /**
     * True from the start of an upload until its success or error callback, and while true
     * onAddPictureClick refuses to open a picker.
     */
    private var uploading = false

    /**
     * Stays 1 when there is no bundle; with a bundle but no type key, getInt gives 0, which
     * matches neither branch of showUi.
     */
    private var type = 1 // 1-新建 2-查看
    /**
     * Code of the selected problem tag: the first entry on load, changed by taps in mode 1,
     * overwritten by the saved detail in mode 2.
     */
    private var problemType: String = ""
    /**
     * Only read in mode 2, where it is passed to loadSuggestDetail.
     */
    private var suggestId: Int = -1

    // 事项
    private var itemType: String = ""

    override fun inflateBinding(): ActivitySuggestionFeedbackBinding {
        return ActivitySuggestionFeedbackBinding.inflate(layoutInflater)
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.apply {
            initToolBar(includeToolBar, "建议/反馈", backgroundColor = R.color.translucent)
            // Mode and id are read from a nested bundle extra, not from top-level intent extras.
            val bundle = intent.getBundleExtra("bundle")
            if (bundle != null) {
                this@SuggestionFeedbackActivity.type = bundle.getInt("type")
                this@SuggestionFeedbackActivity.suggestId = bundle.getInt("suggestId", -1)
            }

            mEditTextPhone.addDigitsOnlyWatcherWithDefaults()
            // Recolours two phrases inside the existing hint text so they stand out from the rest.
            tvFastContent.apply {
                setSpecificTextColor(Color.parseColor("#222222"), "[官方客服]，")
                setSpecificTextColor(Color.parseColor("#222222"), "“转人工”")
            }
            mLinearCustomerService.onSingleClick {
                YkfManager.startCustomerService(this@SuggestionFeedbackActivity)
            }

            // If a paste makes the text 520 characters, it is cut to the first 500, the cursor is
            // moved to the end and a toast is shown; the setText call re-enters this watcher with
            // length 500, which takes the else branch and sets the counter to 500/500.
            mEditTextDt.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                override fun afterTextChanged(s: Editable?) {
                    if (s != null && s.length > 500) {

                        val newText = s.subSequence(0, 500)
                        binding.mEditTextDt.setText(newText)
                        binding.mEditTextDt.setSelection(binding.mEditTextDt.text.length)
                        "至多500个字符!".toast()
                    } else {
                        binding.tvDescriptiveNumber.text = "${s?.length ?: 0}/500"
                    }
                }
            })

            // Starts the loading chain; the item-type fetch and showUi wait on the observers
            // below, so showUi runs only after both tag groups are handled.
            mViewModel.fetchEnumeration("SUGGEST_PROBLEM_TYPE")
            mViewModel.suggestProblemType.observe(this@SuggestionFeedbackActivity) { enumerationBean ->
                this@SuggestionFeedbackActivity.problemTypeBean = enumerationBean
                enumerationBean?.let {
                    // 设置默认值
                    problemType = enumerationBean.list.firstOrNull()?.dicCode ?: ""
                    // Index 0 is highlighted to match the default code; an empty list gives an
                    // empty code and no tags.
                    addChildren(1, viewWrapLayoutOne, it, 0)
                }
                // Runs on every emission, including a null one, so the item-type group and showUi
                // still follow.
                mViewModel.fetchEnumeration("SUGGEST_ITEM_TYPE")
            }

            mViewModel.suggestItemType.observe(this@SuggestionFeedbackActivity) { enumerationBean ->
                this@SuggestionFeedbackActivity.itemTypeBean = enumerationBean
                enumerationBean?.let {
                    // 设置默认值
                    itemType = enumerationBean.list.firstOrNull()?.dicCode ?: ""
                    addChildren(2, viewWrapLayoutTwo, it, 0)
                }
                // Called on each item-type emission; in mode 2 each call requests the detail
                // again.
                showUi(type)
            }

            mRecyclerViewPicture.setupGridLayout(3)
            mRecyclerViewPicture.addItemDecoration(SpacesItemDecorationPictureSelect(8, 3))

            pictureAdapter = PictureSelectionAdapter()
            // The helper's combined adapter, not pictureAdapter itself, is set on the RecyclerView
            // so the tail cell renders after the pictures.
            pictureHelper = QuickAdapterHelper.Builder(pictureAdapter!!).build()
            pictureHelper?.let {
                mRecyclerViewPicture.adapter = it.adapter

                footAdapter = PictureSelectionTailClickAdapter()
                // The list is empty at this point, so the count starts at "0".
                footAdapter?.item = pictureAdapter?.items?.size.toString()
                // Guard keeps the add cell from being attached twice; showUi and uploadImages use
                // the same empty-list check.
                if (it.afterAdapterList.isEmpty()) {
                    it.addAfterAdapter(footAdapter!!)
                }
                pictureAdapter?.apply {
                    setOnItemClickListener { quickAdapter, view, position ->
                        previewPicture(mRecyclerViewPicture, quickAdapter, view, position)
                    }
                    // Delete taps pass the shared adapters so the count and add cell can be
                    // refreshed after removal.
                    addOnItemChildClickListener(R.id.imagePictureDelete) { quickAdapter, view, position ->
                        onPictureDeleteClick(
                            footAdapter!!,
                            pictureAdapter!!,
                            pictureHelper!!,
                            quickAdapter,
                            view,
                            position
                        )
                    }
                }

                // Tapping the tail cell opens the picker, subject to the upload flag and the
                // six-picture cap.
                footAdapter?.setOnItemClickListener { quickAdapter, view, position ->
                    onAddPictureClick(
                        pictureAdapter!!,
                        mRecyclerViewPicture,
                        quickAdapter,
                        view,
                        position
                    )
                }
            }

            mMerchantRecyclerView.setupGridLayout(3)
            mMerchantRecyclerView.addItemDecoration(SpacesItemDecorationPictureSelect(8, 3))
            // Reply images use a plain adapter with no helper, so no add cell ever appears in this
            // grid.
            merchantAdapter = PictureSelectionAdapter()
            mMerchantRecyclerView.adapter = merchantAdapter
            merchantAdapter?.setOnItemClickListener { quickAdapter, view, position ->
                previewMerchantPicture(mMerchantRecyclerView, quickAdapter, view, position)
            }
            mButSubmit.onSingleClick {
                // Only the description is required; contact text may be empty, and problemType or
                // itemType are empty strings if their lists were empty.
                if (mEditTextDt.textString().isEmpty()) {
                    "请输入详细描述".toast()
                } else {
                    // The screenshot list is pictureAdapter's URL list, so it holds only uploads
                    // that have completed, in display order.
                    val suggestSubmitBean = SuggestSubmitBean(
                        problemType = problemType,
                        itemType = itemType,
                        detailDescription = mEditTextDt.textString(),
                        contactInfo = mEditTextPhone.textString(),
                        screenshotList = pictureAdapter?.items
                    )
                    mViewModel.submitSuggestion(suggestSubmitBean)
                }
            }
        }

        // Only a value equal to 200 counts as success; any other value leaves the screen open with
        // nothing shown here.
        mViewModel.suggestSubmitResult.observe(this@SuggestionFeedbackActivity){
            if(it != null && 200 == it) {
                "提交成功".toast()
                finish()
            }
        }
        // Re-renders each tag group with the saved code highlighted. If a code is not in the list,
        // indexOfFirst gives -1 and the group keeps its default highlight on index 0, while the
        // field still holds the saved code. The beans are normally set by now, because the detail
        // is requested only after the item-type observer ran.
        mViewModel.suggestDetail.observe(this@SuggestionFeedbackActivity) {
            this@SuggestionFeedbackActivity.problemType = it.problemType
            this@SuggestionFeedbackActivity.itemType = it.itemType
            // 1.根据 problemType 选中
            problemTypeBean?.let { typeBean ->
                val itemPos = typeBean.list.indexOfFirst { item ->
                    item.dicCode == problemType // Condition to find the item
                }
                if (itemPos != -1) {
                    addChildren(1, binding.viewWrapLayoutOne, typeBean, itemPos)
                }
            }

            // 2. 根据 itemType 选中
            itemTypeBean?.let { bean ->
                val itemPos = bean.list.indexOfFirst { item ->
                    item.dicCode == itemType // Condition to find the item
                }

                if (itemPos != -1) {
                    addChildren(2, binding.viewWrapLayoutTwo, bean, itemPos)
                }
            }

            binding.mEditTextDt.setText(it.detailDescription)
            // Turns off delete buttons so saved screenshots are read-only; showUi has already
            // detached the add cell in this mode.
            pictureAdapter?.setShowDelete(false)
            if (it.screenshotList.isNullOrEmpty()) {
                binding.mRelativeTopPicture.gone()
            } else {
                binding.mRelativeTopPicture.visible()
                pictureAdapter?.submitList(it.screenshotList)
            }
            if (it.contactInfo.isNullOrEmpty()) {
                binding.mRelativePhone.gone()
            } else {
                binding.mRelativePhone.visible()
            }
            // Set even when the row is hidden, so an empty value clears the field.
            binding.mEditTextPhone.setText(it.contactInfo)

            binding.tvTakeSubTime.setText(it.submitTime)
            // Any status other than 0 counts as finished, so 1 and 2 both show the completed text
            // and the activated icon.
            if (0 == it.status) {
                // 0-处理中
                binding.tvTreatmentResultIcon.isActivated = false
                binding.tvTreatmentResult.setText("处理中")
                binding.tvTreatmentResult.setTextColor(binding.tvTreatmentResult.resources.getColor(R.color.color_666666))
            } else {
                binding.tvTreatmentResultIcon.isActivated = true
                binding.tvTreatmentResult.setText("处理完成")
                binding.tvTreatmentResult.setTextColor(binding.tvTreatmentResult.resources.getColor(R.color.color_222222))
            }

            if (it.feedback.isNullOrEmpty()) {
                binding.tvMerchantFeedback.gone()
            } else {
                binding.tvMerchantFeedback.visible()
                binding.tvMerchantFeedback.setText(it.feedback)
            }
            if (it.feedbackInfoList.isNullOrEmpty()) {
                binding.mMerchantRecyclerView.gone()
            } else {
                binding.mMerchantRecyclerView.visible()
                merchantAdapter?.setShowDelete(false)
                merchantAdapter?.submitList(it.feedbackInfoList)
            }
        }
    }

    /**
     * Applies mode-specific visibility and editing. Mode 1 shows the submit path, enables both
     * inputs and makes sure the add cell is attached; mode 2 requests the detail, hides the submit
     * button and counter, locks both inputs and detaches the add cell. Any other value changes
     * none of these views.
     */
    private fun showUi(type: Int) {
        when (type) {
            1 -> {
                // 未提交成功的,用户主动提交
                binding.apply {
                    mRelativeSubTime.gone()
                    mRelativeHandle.gone()
                    tvDescriptiveNumber.visible()
                    tvMyMerchant.visible()
                    mButSubmit.visible()
                    mEditTextPhone.setEnabled(true)
                    mEditTextDt.setEnabled(true)
                    pictureHelper?.let {
                        if (it.afterAdapterList != null && it.afterAdapterList.isEmpty()) {
                            footAdapter?.let { adapter ->
                                it.addAfterAdapter(adapter)
                            }
                        }
                    }
                }
            }

            2 -> {
                // 查看详情，跳转过来
                mViewModel.loadSuggestDetail(suggestId)
                binding.apply {
                    mRelativeSubTime.visible()
                    mRelativeHandle.visible()
                    tvDescriptiveNumber.gone()
                    tvMyMerchant.gone()
                    mButSubmit.gone()
                    mEditTextPhone.setEnabled(false)
                    mEditTextDt.setEnabled(false)

                    pictureHelper?.let {
                        if (it.afterAdapterList != null && it.afterAdapterList.isNotEmpty()) {
                            footAdapter?.let { adapter ->
                                it.removeAdapter(adapter)
                            }
                        }
                    }
                }
            }
        }
        // Attached on every call whatever the mode, though mode 2 hides this link.
        binding.apply {
            tvMyMerchant.onSingleClick {
                // 我反馈的记录
                JumpUtils.goFeedbackHistory(this@SuggestionFeedbackActivity)
            }
        }
    }

    /**
     * Rebuilds a tag group from scratch: all views are removed and one tag per entry is recreated,
     * with only selectedPosition highlighted. A tap calls back with its index, which rebuilds the
     * group again, so the highlight lives in the views rather than in a stored index. A
     * selectedPosition outside the list highlights nothing.
     */
    private fun addChildren(
        optionType: Int,
        viewWrapLayout: ViewWrapLayout,
        optionList: EnumerationBean,
        selectedPosition: Int
    ) {
        viewWrapLayout.removeAllViews()
        optionList.list.forEachIndexed { index, enumerationItemBean ->
            viewWrapLayout.addView(
                createTagTextView(
                    viewWrapLayout.context,
                    optionType,
                    enumerationItemBean,
                    index,
                    index == selectedPosition // Check if it needs to be highlighted
                ) { clickedIndex ->
                    addChildren(optionType, viewWrapLayout, optionList, clickedIndex)
                }
            )
        }
    }

    /**
     * Builds one tag whose background and main text colour depend on needHighLight. Entries with a
     * remark get a spannable of the value at size 13 followed by the remark in parentheses at size
     * 11 in a fixed colour; other entries get plain size-13 text.
     */
    private fun createTagTextView(
        context: Context,
        optionType: Int,
        enumerationItemBean: EnumerationItemBean,
        index: Int,
        needHighLight: Boolean,
        onClick: (Int) -> Unit
    ): TextView {
        val textView = TextView(context)
        textView.setPadding(20.dp2px(), 15.dp2px(), 20.dp2px(), 15.dp2px())
        if (needHighLight) {
            textView.setBackgroundResource(R.drawable.shape_stroke_0d62ff_8_eef3fe_bg)
        } else {
            textView.setBackgroundResource(R.drawable.select_tab_bg_storke_or_gray_bg)
        }

        // Set text content
        if (enumerationItemBean.remark.isNullOrEmpty()) {
            textView.textSize = 13f
            textView.setTextColor(
                if (needHighLight) Color.parseColor("#0D62FE") else Color.parseColor(
                    "#333333"
                )
            )
            textView.text = enumerationItemBean.dicValue
        } else {
            SpannableBuilder.with(textView).append(enumerationItemBean.dicValue)
                .setForegroundColor(
                    if (needHighLight) Color.parseColor("#0D62FE") else Color.parseColor(
                        "#333333"
                    )
                )
                .setFontSize(13)
                .append("(${enumerationItemBean.remark})")
                .setForegroundColor(Color.parseColor("#999999"))
                .setFontSize(11)
                .create()
        }

        // Set click listener for selection behavior
        textView.onSingleClick {
            // Checks the activity's mode, not optionType, so tags ignore taps in view mode.
            if (type == 1) {
                // The group is rebuilt before the code is stored; optionType 1 writes problemType
                // and any other value writes itemType.
                onClick(index) // Handle selection logic
                if (optionType == 1) {
                    problemType = enumerationItemBean.dicCode
                } else {
                    itemType = enumerationItemBean.dicCode
                }
            }
        }

        return textView
    }

    /**
     * Sets the upload flag and shows a blocking dialog before uploading; both callbacks dismiss
     * the dialog and clear the flag.
     */
    private fun uploadImages(data: ArrayList<LocalMedia>) {
        uploading = true
        ClassGroupDialogLauncher.show(this@SuggestionFeedbackActivity)
        QiNiuUploadManager.startUpload(data, uploadCall = object : QiNiuUploadManager.UploadCallback {
            override fun onProgress(progress: Double) {}
            override fun onSuccess(images: ArrayList<String>) {
                ClassGroupDialogLauncher.dismiss()
                uploading = false
                pictureAdapter?.let { adapter ->
                    val item = footAdapter
                    val helper = pictureHelper
                    // URLs are appended in the order the upload returns them.
                    for (subUrl in images) {
                        adapter.add(subUrl)
                    }

                    item?.item = adapter.items.size.toString()
                    // For example, 4 existing pictures plus 2 uploaded gives 6, so the add cell is
                    // removed; 3 plus 2 gives 5, so the cell stays or is re-attached.
                    if (adapter.items.size < 6) {
                        helper?.let {
                            if (it.afterAdapterList != null && it.afterAdapterList.isEmpty() && item != null) {
                                it.addAfterAdapter(item)
                            }
                        }
                    } else {
                        helper?.let {
                            if (it.afterAdapterList != null && it.afterAdapterList.isNotEmpty() && item != null) {
                                it.removeAdapter(item)
                            }
                        }
                    }
                }
            }

            // On failure nothing is added to the grid and the returned message is shown.
            override fun onError(e: String) {
                ClassGroupDialogLauncher.dismiss()
                uploading = false
                e.toast()
            }
        })
    }

    /**
     * Opens the viewer at the tapped position over all adapter items, using the tapped cell's
     * image view as the anchor.
     */
    private fun previewPicture(recyclerView: RecyclerView, adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val views: ImageView = view.findViewById(R.id.imaPicture)
        PopupUtils.showImageViewer(recyclerView.context, views, position, adapter.items, recyclerView)
    }

    /**
     * Removes the tapped picture, refreshes the count and re-attaches the add cell if it had been
     * detached; for example, deleting one of 6 leaves 5 and the tail cell reappears.
     */
    private fun onPictureDeleteClick(
        footAdapter: PictureSelectionTailClickAdapter,
        selectionAdapter: PictureSelectionAdapter, helper: QuickAdapterHelper, adapter: BaseQuickAdapter<*, *>, view: View, position: Int
    ) {
        adapter.removeAt(position)

        footAdapter.item = selectionAdapter.items.size.toString()
        if (helper.afterAdapterList.isEmpty()) {
            helper.addAfterAdapter(footAdapter)
        }
    }

    /**
     * Refuses while an upload runs. Otherwise, below six pictures it offers camera or gallery,
     * with the gallery limit set to the remaining room (4 pictures allow 2 more), and both paths
     * hand their results to uploadImages. At six it only shows a toast.
     */
    private fun onAddPictureClick(
        selectionAdapter: PictureSelectionAdapter,
        recyclerView: RecyclerView, adapter: BaseQuickAdapter<*, *>, view: View, position: Int
    ) {
        if (uploading) {
            "上传中 请稍后...".toast()
            return
        }

        if (selectionAdapter.items.size < 6) {
            PickPictureTypeDialog.showDialog(
                recyclerView.context,
                {
                    PictureSelectorHelper.openCamera(recyclerView.context) { data -> uploadImages(data) }
                },
                {
                    PictureSelectorHelper.openGallery(
                        recyclerView.context,
                        6 - selectionAdapter.items.size
                    ) { data -> uploadImages(data) }
                }
            )
        } else {
            "至多6张".toast()
        }
    }

    /**
     * Same viewer behaviour as previewPicture, applied to the reply image grid.
     */
    private fun previewMerchantPicture(recyclerView: RecyclerView, adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val views: ImageView = view.findViewById(R.id.imaPicture)
        PopupUtils.showImageViewer(recyclerView.context, views, position, adapter.items, recyclerView)
    }
}
