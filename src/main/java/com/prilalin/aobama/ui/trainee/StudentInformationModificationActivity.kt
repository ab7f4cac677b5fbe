/*
 * Edits one trainee's record. initView reads isSelf and traineeId from the intent's "bundle"
 * extra, chooses which sections are visible, and builds a photo grid whose trailing add tile is a
 * second adapter attached through QuickAdapterHelper. Each onResume asks HomeViewModel to load the
 * trainee, and the traineeBaseInfo observer fills the form, using the first emission to decide
 * which user-editable fields it may overwrite. Picked photos go through QiNiuUploadManager and
 * come back as URLs appended to the grid, with picking limited to 9 in total. Saving calls
 * bindTraineeRelation and deleting calls unbindTraineeRelation; the relationBind and
 * traineeInfoList observers broadcast a refresh and close the screen.
 */
package com.prilalin.aobama.ui.trainee

import android.graphics.Color
import android.os.Bundle
import androidx.appcompat.widget.AppCompatTextView
import com.chad.library.adapter.base.QuickAdapterHelper
import com.prilalin.aobama.R
import com.prilalin.aobama.base.BaseVMActivity
import com.prilalin.aobama.databinding.ActivityStudentInformationModificationBinding
import com.prilalin.aobama.qiniu.QiNiuUploadManager
import com.prilalin.aobama.ui.dialog.ConfirmOperationWindowDialog
import com.prilalin.aobama.ui.dialog.PickPictureTypeDialog
import com.prilalin.aobama.ui.goods.CommodityEvaluationActivity
import com.prilalin.aobama.utils.JumpUtils
import com.prilalin.aobama.viewmodel.HomeViewModel
import com.prilalin.aobama.widget.SpacesItemDecorationPictureSelect
import com.prilalin.library.data.TraineeBaseinfoBean
import com.luck.picture.lib.entity.LocalMedia
import com.view.text.addTextTag
import unnamed.ClassGroupDialogLauncher
import unnamed.choosePictures
import unnamed.dp
import unnamed.hide
import unnamed.loadBlurImage
import unnamed.loadImage
import unnamed.setOnClick
import unnamed.setupGridLayout
import unnamed.show
import unnamed.showToast
import unnamed.PopupUtils.showSingleImage
import unnamed.sp
import com.prilalin.library.ext.splitComma
import unnamed.takePhoto
import unnamed.textOf

class StudentInformationModificationActivity :
    BaseVMActivity<HomeViewModel, ActivityStudentInformationModificationBinding>() {

    /**
     * Last trainee delivered by traineeBaseInfo. It stays null until the first emission, which is
     * how the observer tells a first load from a reload after onResume, and the image click
     * handlers read their URLs from it.
     */
    private var traineeInfo: TraineeBaseinfoBean? = null
    /**
     * True when the launching bundle marks the trainee as the user themself; it picks the visible
     * sections, skips the relation-tab check on save and makes save send relationType "-1".
     */
    private var isSelf = false
    /**
     * Holds the photo URLs shown in the grid; its item count drives the 9-photo cap.
     */
    private var photoAdapter: CommodityEvaluationActivity.AddVideoPhotosAdapter? = null
    /**
     * Add tile shown after the photos; its item is set to the current photo count as a string, and
     * it is attached to or removed from footerAdapter as the count moves around 9.
     */
    private var livePhotoAdapter: CommodityEvaluationActivity.FoodVideoPhotosAdapter? = null
    private var footerAdapter: QuickAdapterHelper? = null
    /**
     * Set while an upload runs, so a tap on the add tile shows a wait toast instead of opening
     * another picker.
     */
    private var uploading = false
    /**
     * Empty when the bundle or key is missing; it is still passed to load, bind and unbind.
     */
    private var traineeId = ""
    /**
     * Relation code chosen by a tab or restored on first load; empty means nothing chosen, which
     * blocks saving for a trainee who is not the user.
     */
    private var relationSubType = ""

    /**
     * Matches on the string form of the id type; values outside 0 to 4, such as 7, give the
     * fallback label.
     */
    private fun getCertificateTypeName(idType: Int) = when (idType.toString()) {
        "0" -> "中国身份证"
        "1" -> "护照"
        "2" -> "香港身份证"
        "3" -> "澳门身份证"
        "4" -> "台胞证"
        else -> "未知证件"
    }

    /**
     * Clears all five relation tabs so the one activated next is the only one selected.
     */
    private fun resetRelationTabs() {
        binding.tvChild.isActivated = false
        binding.tvGuardianship.isActivated = false
        binding.tvMate.isActivated = false
        binding.tvRelativesFriends.isActivated = false
        binding.tvRelativesChildren.isActivated = false
    }

    /**
     * Marks an upload as running, shows a blocking dialog and hands the picked media to
     * QiNiuUploadManager. Both callbacks clear the flag and dismiss the dialog first, so a
     * finished or failed upload always re-enables picking.
     */
    private fun uploadPhotos(result: ArrayList<LocalMedia>) {
        uploading = true
        ClassGroupDialogLauncher.show(this)
        QiNiuUploadManager.startUpload(result, uploadCall = object : QiNiuUploadManager.UploadCallback {
            override fun onSuccess(urls: ArrayList<String>) {
                uploading = false
                ClassGroupDialogLauncher.dismiss()
                // If the grid was never created, the URLs are dropped after the dialog closes.
                val adapter = photoAdapter ?: return
                val foodAdapter = livePhotoAdapter
                val footer = footerAdapter
                urls.forEach { adapter.add(it) }
                foodAdapter?.item = adapter.items.size.toString()
                when {
                    // Example: 4 photos plus 3 uploaded URLs gives 7, the tile is told "7", and
                    // since 7 < 9 it is re-attached if it had been removed; 6 plus 3 reaches 9 and
                    // the tile is detached.
                    adapter.items.size < 9 -> footer?.afterAdapterList?.let { if (it.isEmpty() && foodAdapter != null) footer.addAfterAdapter(foodAdapter) }
                    else -> footer?.afterAdapterList?.let { if (it.isNotEmpty() && foodAdapter != null) footer.removeAdapter(foodAdapter) }
                }
            }

            // Progress is ignored; the dialog stays until success or error.
            override fun onProgress(p: Double) {}

            // The manager's message is shown as is and the grid is left unchanged.
            override fun onError(msg: String) {
                uploading = false
                ClassGroupDialogLauncher.dismiss()
                showToast(msg)
            }
        })
    }

    override fun inflateBinding(): ActivityStudentInformationModificationBinding =
        ActivityStudentInformationModificationBinding.inflate(layoutInflater)

    /**
     * Draws text as a rounded tag with a 3 dp radius, 5 dp horizontal and 2 dp vertical padding
     * and 13 sp text in the given colours; it is used for the relation label.
     */
    fun setTagView(
        tv: AppCompatTextView, st: String, tvColor: Int, bgColor: Int
    ) {
        tv.text = " "
        tv.addTextTag {
            text = st
            backgroundColor = bgColor
            radius = 3.dp.toFloat()
            leftPadding = 5.dp
            rightPadding = 5.dp
            topPadding = 2.dp
            bottomPadding = 2.dp
            textColor = tvColor
            textSize = 13.sp.toFloat()
        }

    }

    /**
     * Listeners and observers are registered once here; data arrives later, since loading starts
     * in onResume.
     */
    override fun initView(savedInstanceState: Bundle?) {
        binding.includeToolBar.let { toolBar ->
            initToolBar(toolBar, "学员信息修改", backgroundColor = R.color.translucent)
        }
        // Read before the visibility switch below, which depends on isSelf.
        intent.getBundleExtra("bundle")?.let { bundle ->
            isSelf = bundle.getBoolean("isSelf", false)
            traineeId = bundle.getString("traineeId", "")
        }
        // Self records hide the relation row and phone and show birthday and sex; others get the
        // reverse. Both branches show the edit button, blue certificate and live photo sections.
        when (isSelf) {
            true -> {
                binding.mLinearRelation.hide()
                binding.mRelativePhone.hide()
                binding.mRelativeBirthday.show()
                binding.mRelativeSex.show()
                binding.butEdit.show()
                binding.mRelativeBlueCertificate.show()
                binding.mRelativeLivePhoto.show()
            }
            else -> {
                binding.mLinearRelation.show()
                binding.mRelativePhone.show()
                binding.mRelativeBirthday.hide()
                binding.mRelativeSex.hide()
                binding.butEdit.show()
                binding.mRelativeBlueCertificate.show()
                binding.mRelativeLivePhoto.show()
            }
        }
        binding.mRecyclerViewPhone.let { view ->
            view.setupGridLayout(3)
            view.addItemDecoration(SpacesItemDecorationPictureSelect(8, 3))

            photoAdapter = CommodityEvaluationActivity.AddVideoPhotosAdapter()
            // The add tile gets 9, the same cap the grid logic in this file checks.
            val adapterFoodVideo = CommodityEvaluationActivity.FoodVideoPhotosAdapter(9)
            livePhotoAdapter = adapterFoodVideo
            photoAdapter?.let { adapterVideo ->
                adapterFoodVideo.item = adapterVideo.items.size.toString()

                // The helper wraps the photo adapter and can append further adapters after it; the
                // RecyclerView uses the helper's combined adapter, so the tile must be added and
                // removed through the helper.
                footerAdapter = QuickAdapterHelper.Builder(adapterVideo).build()

                footerAdapter?.let { footer ->
                    view.adapter = footer.adapter
                    if (footer.afterAdapterList.isEmpty()) footer.addAfterAdapter(adapterFoodVideo)

                    // Removing a photo always leaves fewer than 9, so after the count is updated
                    // the tile is re-attached if it had been detached at the cap.
                    adapterVideo.addOnItemChildClickListener(R.id.imagePictureDelete) { adapter, clickview, position ->
                        adapter.removeAt(position)
                        adapterFoodVideo.item = adapterVideo.items.size.toString()
                        if (footer.afterAdapterList.isEmpty()) footer.addAfterAdapter(adapterFoodVideo)
                    }

                    adapterFoodVideo.setOnItemClickListener { _, _, _ ->
                        when {
                            uploading -> showToast("上传中 请稍后...")
                            // Example: with 7 photos the gallery picker is allowed 9 - 7 = 2 more;
                            // the camera path passes no count here.
                            adapterVideo.items.size < 9 -> {
                                PickPictureTypeDialog.showDialog(this,
                                    { takePhoto(this) { result -> uploadPhotos(result) } },
                                    {
                                        choosePictures(this, 9 - adapterVideo.items.size) { result ->
                                            uploadPhotos(result)
                                        }
                                    })
                            }
                            else -> showToast("至多9张")
                        }
                    }
                }
            }


        }


        // All tabs start cleared; the first trainee load may activate one.
        resetRelationTabs()
        // Runs on every load, including each onResume. Name, id type, id number, birthday, sex, id
        // images and blue photo are rewritten each time, while phone, relation and emergency
        // contact fields are set only on the first emission, so edits typed before leaving the
        // screen survive the reload.
        mViewModel.traineeBaseInfo.observe(this) { traineeInfo ->
            val firstLoad = this.traineeInfo == null
            this.traineeInfo = traineeInfo
            this.traineeInfo?.let { info ->
                binding.mEditTextName.setText(info.name)
                binding.tvIdType.setText(getCertificateTypeName(info.idType))
                binding.mEditTextIdCard.setText(info.idCard)
                if (firstLoad && !info.phone.isNullOrEmpty()) binding.mEditTextPhone.setText(info.phone)
                if (!info.birthday.isNullOrEmpty()) binding.tvBirthday.setText(info.birthday)
                if (info.sex == 0) binding.tvSexContent.setText("女") else binding.tvSexContent.setText(
                    "男"
                )
                // The self tag is drawn only for a self record whose relationType is "9".
                if (info.relationType != null && isSelf && info.relationType == "9") {
                    setTagView(
                        binding.tvRelation,
                        "本人",
                        resources.getColor(R.color.color_FFFFFF),
                        resources.getColor(R.color.color_0D62FE)
                    )
                }
                // Maps the stored sub-relation to a tab and to the code sent on save: "0" to "0",
                // "1" and "2" both to "1" and the child tab, "3" to "2", "4" to "3", "5" to "4".
                // Any other value leaves relationSubType empty, so a tab must be picked before
                // saving.
                if (firstLoad && !this.isSelf && info.subRelationType != null) when (info.subRelationType) {
                    "0" -> {
                        relationSubType = "0"
                        binding.tvMate.isActivated = true
                        setTagView(
                            binding.tvRelation,
                            "配偶",
                            resources.getColor(R.color.color_222222),
                            Color.parseColor("#EEEEFF")
                        )
                    }

                    "1" -> {
                        relationSubType = "1"
                        binding.tvChild.isActivated = true
                        setTagView(
                            binding.tvRelation,
                            "儿子",
                            resources.getColor(R.color.color_222222),
                            Color.parseColor("#FFF4EB")
                        )
                    }

                    "2" -> {
                        relationSubType = "1"
                        binding.tvChild.isActivated = true
                        setTagView(
                            binding.tvRelation,
                            "女儿",
                            resources.getColor(R.color.color_222222),
                            Color.parseColor("#FFF4EB")
                        )
                    }

                    "3" -> {
                        relationSubType = "2"
                        binding.tvGuardianship.isActivated = true
                        setTagView(
                            binding.tvRelation,
                            "监护关系",
                            resources.getColor(R.color.color_222222),
                            Color.parseColor("#FFF4EB")
                        )
                    }

                    "4" -> {
                        relationSubType = "3"
                        binding.tvRelativesFriends.isActivated = true
                        setTagView(
                            binding.tvRelation,
                            "亲友",
                            resources.getColor(R.color.color_222222),
                            Color.parseColor("#EBF8F7")
                        )
                    }

                    "5" -> {
                        relationSubType = "4"
                        binding.tvRelation.text = "亲友孩子"
                        binding.tvRelativesChildren.isActivated = true
                        setTagView(
                            binding.tvRelation,
                            "亲友孩子",
                            resources.getColor(R.color.color_222222),
                            Color.parseColor("#FFF4EB")
                        )
                    }
                }
                // The image area is hidden only when both front and back URLs are empty.
                when (info.idFrontImg.isNullOrEmpty() && info.idBackImg.isNullOrEmpty()) {
                    true -> binding.mLinearImageRoot.hide()
                    else -> binding.mLinearImageRoot.show()
                }
                // Id type 0 shows front and back side by side; any other type shows only the front
                // in imageThree. Images load blurred at 16.0f, while the click handlers below open
                // the URL in a viewer.
                when (info.idType) {
                    0 -> {
                        binding.mLinearTop.show()
                        binding.imageThree.hide()
                        info.idFrontImg?.let {
                            if (it.isNotEmpty()) {
                                binding.imageOne.loadBlurImage(info.idFrontImg, 16.0f)
                            }
                        }
                        info.idBackImg?.let {
                            if (it.isNotEmpty()) {
                                binding.imageTwo.loadBlurImage(info.idBackImg, 16.0f)
                            }
                        }
                    }

                    else -> {
                        binding.mLinearTop.hide()
                        binding.imageThree.show()
                        info.idFrontImg?.let {
                            if (it.isNotEmpty()) {
                                binding.imageThree.loadBlurImage(info.idFrontImg, 16.0f)
                            }
                        }
                    }
                }
                // When the contact section is hidden its fields are cleared, so a save from that
                // state sends empty emergency contact values.
                when (info.showContact == 1) {
                    true -> {
                        binding.mLinearUrgent.show()
                        info.contactPerson?.let {
                            if (firstLoad && it.isNotEmpty()) {
                                binding.mEditEmergencyPerson.setText(info.contactPerson)
                            }
                        }
                        info.contactPhone?.let {
                            if (firstLoad && it.isNotEmpty()) {
                                binding.mEditEmergencyCall.setText(info.contactPhone)

                            }
                        }
                    }

                    else -> {
                        binding.mLinearUrgent.hide()
                        binding.mEditEmergencyPerson.setText("")
                        binding.mEditEmergencyCall.setText("")

                    }
                }
                // With a blue photo the button switches to its modify label and the preview hint
                // is hidden; without one the default drawable is shown with the add label.
                when (info.blueHeadImg.isNullOrEmpty()) {
                    false -> {
                        binding.tvBlueButton.text = "修改"
                        binding.tvYuLan.hide()
                        binding.imageBlue.loadImage(info.blueHeadImg, false)
                    }

                    else -> {
                        binding.tvYuLan.show()
                        binding.tvBlueButton.text = "添加"
                        binding.imageBlue.setImageResource(R.drawable.img_blue_background_default_photo)

                    }
                }
                val adapterVideo = photoAdapter
                val adapterFoodVideo = livePhotoAdapter
                val footer = footerAdapter
                // Server photos fill the grid only while it is empty, so uploads and deletions
                // made on this screen are not replaced when onResume reloads the record. Example:
                // "a,b" becomes two items and the tile is told "2".
                when (adapterVideo?.items.isNullOrEmpty()) {
                    true -> when (info.livePhotos.isNullOrEmpty()) {
                        false -> {
                            info.livePhotos.splitComma().toList()
                                .apply { adapterVideo?.submitList(ArrayList(this)) }
                            adapterFoodVideo?.item = adapterVideo?.items?.size?.toString() ?: "0"
                        }

                        else -> {}
                    }

                    else -> adapterFoodVideo?.item = adapterVideo?.items?.size?.toString() ?: "0"

                }
                // The add-photo footer is only attached while fewer than 9 photos are present
                when ((adapterVideo?.items?.size ?: 0) < 9) {
                    true -> if (footer?.afterAdapterList?.isEmpty() == true && adapterFoodVideo != null) {
                        footer?.addAfterAdapter(adapterFoodVideo)
                    }

                    else -> if (footer?.afterAdapterList?.isEmpty() == false && adapterFoodVideo != null) {
                        footer?.removeAdapter(adapterFoodVideo)
                    }
                }
            }
        }
        // Taps open the image only when a URL exists; imageThree opens the front image, matching
        // what was loaded into it.
        binding.imageOne.setOnClick {
            when (traineeInfo?.idFrontImg.isNullOrEmpty()) {
                true -> {}
                else -> showSingleImage(
                    this, binding.imageOne, traineeInfo?.idFrontImg ?: ""
                )
            }
        }
        binding.imageTwo.setOnClick {
            when (traineeInfo?.idBackImg.isNullOrEmpty()) {
                true -> {}
                else -> showSingleImage(
                    this, binding.imageTwo, traineeInfo?.idBackImg ?: ""
                )
            }
        }
        binding.imageThree.setOnClick {
            when (traineeInfo?.idFrontImg.isNullOrEmpty()) {
                true -> {}
                else -> showSingleImage(
                    this, binding.imageThree, traineeInfo?.idFrontImg ?: ""
                )
            }
        }
        // Each tab clears the others and stores its code: child "1", guardianship "2", mate "0",
        // relatives-friends "3", relatives-children "4".
        binding.tvChild.setOnClick {
            resetRelationTabs()
            relationSubType = "1"
            binding.tvChild.isActivated = true
        }
        binding.tvGuardianship.setOnClick {
            resetRelationTabs()
            relationSubType = "2"
            binding.tvGuardianship.isActivated = true
        }
        binding.tvMate.setOnClick {
            resetRelationTabs()
            relationSubType = "0"
            binding.tvMate.isActivated = true
        }
        binding.tvRelativesFriends.setOnClick {
            resetRelationTabs()
            relationSubType = "3"
            binding.tvRelativesFriends.isActivated = true
        }
        binding.tvRelativesChildren.setOnClick {
            resetRelationTabs()
            relationSubType = "4"
            binding.tvRelativesChildren.isActivated = true
        }
        // The confirmation text differs for a self record; only a confirmed choice calls
        // unbindTraineeRelation.
        binding.tvDelete.setOnClick {
            ConfirmOperationWindowDialog.show(
                this,
                R.drawable.shape_rounded_0d62ff_24_bg,
                if (isSelf) "删除实名认证后，关联学员都会删除，确认删除么？" else "确认删除学员信息吗？",
                "再想想",
                "确认删除"
            ) { boolean ->
                if (boolean) mViewModel.unbindTraineeRelation(traineeId)
            }
        }
        // Any emission of traineeInfoList broadcasts a refresh and closes the screen.
        mViewModel.traineeInfoList.observe(this) {
            mViewModel.sendRefreshBroadcast(this)
            finish()
        }
        // Photos are joined as "u1,u2", or sent as an empty string when the grid is empty; phone
        // and contact values come straight from the edit fields.
        binding.butEdit.setOnClick {
            if (relationSubType.isNotEmpty() || this.isSelf) {
                var photoString = ""
                photoAdapter?.let { adapter ->
                    if (adapter.items.isNotEmpty()) photoString = adapter.items.joinToString(",")
                }
                mViewModel.bindTraineeRelation(
                    traineeId = traineeId,
                    relationType = when (this.isSelf) {
                        // A self record sends "-1" whatever tab state exists.
                        true -> "-1"
                        else -> relationSubType
                    },
                    phone = binding.mEditTextPhone.textOf(),
                    contactPerson = binding.mEditEmergencyPerson.textOf(),
                    contactPhone = binding.mEditEmergencyCall.textOf(),
                    livePhotos = photoString
                )
            } else {
                showToast("请选择学员关系")
            }
        }
        // Only result 1 closes the screen; any other result keeps the form open and shows the
        // remark.
        mViewModel.relationBind.observe(this) {
            when (it.result == 1) {
                true -> {
                    mViewModel.sendRefreshBroadcast(this)
                    finish()
                }

                else -> showToast(it.remark)
            }
        }
        // Needs the loaded record for its id, so before the first load the tap does nothing.
        // Coming back triggers onResume, which reloads the record and re-runs the blue photo
        // branch.
        binding.tvBlueButton.setOnClick {
            traineeInfo?.let { info ->
                JumpUtils.goUploadPhotoPage(
                    this, info.traineeId.toString()
                )
            }
        }
    }

    /**
     * Reloads on every resume, including the first, so the observer's firstLoad check is what
     * separates the initial fill from refreshes.
     */
    override fun onResume() {
        super.onResume()
        mViewModel.loadTraineeBaseInfo(traineeId)
    }
}
