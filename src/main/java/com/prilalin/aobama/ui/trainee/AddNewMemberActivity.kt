/*
 * Collects a trainee's identity details (name, document type and number, sex, birthday, phone and
 * document photos) and submits them through HomeViewModel as a real-name authentication
 * application. The screen starts in add mode. When the launching bundle carries an authId, it
 * switches to edit mode, asks the view model for the stored record and fills the form from the
 * authTraineeInfo result. Document photos are picked and uploaded through QiNiuUploadManager, and
 * only the returned URL is kept in the activity's image fields. Save validates the form, builds an
 * AuthApplyPostBean and calls addAuth; the result code that comes back on authApplyBack chooses a
 * dialog, a toast, or a navigation that closes the screen.
 */
package com.prilalin.aobama.ui.trainee

import android.os.Bundle
import android.view.View

import com.prilalin.aobama.R
import com.prilalin.aobama.base.BaseVMActivity
import com.prilalin.aobama.databinding.ActivityAddNewMemberBinding
import com.prilalin.aobama.qiniu.QiNiuUploadManager
import com.prilalin.aobama.ui.dialog.ConfirmOperationWindowDialog
import com.prilalin.aobama.ui.dialog.PickPictureTypeDialog
import com.prilalin.aobama.ui.dialog.StudentCertificationDialog
import com.prilalin.aobama.utils.JumpUtils
import com.prilalin.aobama.viewmodel.HomeViewModel
import com.prilalin.library.data.AuthApplyPostBean
import com.prilalin.library.data.TraineeBaseinfoBean
import com.lxj.xpopupext.popup.TimePickerPopup
import com.luck.picture.lib.entity.LocalMedia

import unnamed.ClassGroupDialogLauncher
import unnamed.DateUtils
import unnamed.PopupUtils
import unnamed.PictureSelectorHelper
import unnamed.ToastUtils
import unnamed.debounceClick
import unnamed.gone
import unnamed.loadBlurImage
import unnamed.textOf
import unnamed.visible

/**
 * The document type, sex and the three image URLs are kept as fields because the pickers,
 * fillTraineeInfo, applyIdType and buildAuthPostBean all read or write them.
 */
class AddNewMemberActivity : BaseVMActivity<HomeViewModel, ActivityAddNewMemberBinding>() {
    override fun inflateBinding(): ActivityAddNewMemberBinding {
        return ActivityAddNewMemberBinding.inflate(layoutInflater)
    }

    override fun getPlayerDialogHeight(): Int {
        return 100
    }

    /**
     * Starts from the bundle, but a loaded record overwrites it with authSelf == 1, so in edit
     * mode the value sent on save follows the record.
     */
    private var isSelf = false//是否添加自己为学员
    /**
     * Holds the type code as a string, "0" to "4". It starts at "0", so the first layout is the
     * one for the Chinese ID card.
     */
    private var idType: String = "0" //证件类型
    /**
     * Set only from the loaded auth record and passed to unbindTraineeRelation when deleting.
     */
    private var traineeId: String = ""
    /**
     * Becomes false only when an authId was passed in; it decides whether buildAuthPostBean sends
     * authId.
     */
    private var isNewMember: Boolean = true//是否为新增会员
    private var authId: String = ""//认证申请ID

    /**
     * Stays "" until a sex button is tapped or a record with sex 0 or 1 is loaded; onSaveClicked
     * requires it for every type except "0".
     */
    private var sex: String = ""//性别0、女1、男
    /**
     * The image fields hold uploaded URLs, with "" meaning no image; applyIdType resets all three.
     */
    private var idFrontImg = ""//证件图片
    private var idBackImg = ""//证件背面
    private var otherDocImg = ""//其他图片


    override fun initView(savedInstanceState: Bundle?) {
        initToolBar(binding.includeToolBar, "添加学员", backgroundColor = R.color.translucent)
        val arg = intent.getBundleExtra("bundle")
        if (arg != null) {
            isSelf = arg.getBoolean("isSelf", false)
            authId = arg.getString("authId", "")
            if (isSelf) {
                binding.includeToolBar.tvBarCenter.text = "实名认证"
            }else{
            binding.includeToolBar.tvBarCenter.text = "添加学员"
            }
            // A non-empty authId means an existing application is being edited. This title
            // replaces the self or add title set just above, and the stored record is requested;
            // it arrives on authTraineeInfo.
            if (authId.isNotEmpty() && authId.length > 0) {
                binding.includeToolBar.tvBarCenter.text = "认证信息修改"
                isNewMember = false
                mViewModel.loadAuthInfo(authId)
            }
        }

        mViewModel.authTraineeInfo.observe(this) {
            isSelf = it.authSelf == 1
            traineeId = it.traineeId.toString()
            if (it.showDelBnt) {
                binding.tvDelete.visible()
            } else {
                binding.tvDelete.gone()
            }
            fillTraineeInfo(it)
        }

        // Applies the layout for the starting type "0" before any record is loaded.
        binding.tvIdType.text = applyIdType(idType)
        binding.mLinearDocument.debounceClick { //选择身份证件
            // The picker index maps straight to the type code, for example index 1 gives "1". Any
            // photos already uploaded are dropped, because applyIdType clears them before
            // switching the layout.
            PopupUtils.showCommonPicker(this, PopupUtils.getIdCardTypes(),0) { index, text ->
                binding.tvIdType.text = applyIdType(index.toString())
                idType = index.toString()
            }
        }

        // The formatted date stays only in tvBirthday, and buildAuthPostBean and onSaveClicked
        // read it back from there.
        binding.mRelativeBirthday.debounceClick {//出生日期
            PopupUtils.showDatePicker(this, TimePickerPopup.Mode.YMD) {
                val str_time: String = DateUtils.formatDate(it)
                binding.tvBirthday.text = str_time
            }
        }

        // Both start off, so sex remains "" until a tap or a loaded record sets it.
        binding.imageSelectMan.isActivated = false
        binding.imageSelectWomen.isActivated = false
        // Tapping the option that is already active does nothing; tapping the other swaps both
        // states. The values are "1" for man and "0" for woman, the same mapping fillTraineeInfo
        // uses.
        binding.imageSelectMan.debounceClick {//选择 男
            if (!binding.imageSelectMan.isActivated) {
                binding.imageSelectMan.isActivated = true
                binding.imageSelectWomen.isActivated = false
                sex = "1"
            }
        }
        binding.imageSelectWomen.debounceClick {//选择 女
            if (!binding.imageSelectWomen.isActivated) {
                binding.imageSelectWomen.isActivated = true
                binding.imageSelectMan.isActivated = false
                sex = "0"
            }
        }
        // The URL is stored only after the upload succeeds, and only then does the delete badge
        // appear.
        binding.imageLeft.debounceClick {
            showPickImageDialog { url ->
                binding.imageTopLeftDelet.visible()
                idFrontImg = url
                binding.imageLeft.loadBlurImage(idFrontImg,16f)
            }
        }
        // Clearing sets the URL back to "", which the save path treats as no image.
        binding.imageTopLeftDelet.debounceClick {
            idFrontImg = ""
            binding.imageTopLeftDelet.gone()
            binding.imageLeft.setImageResource(0)
        }
        binding.imageRight.debounceClick {
            showPickImageDialog { url ->
                binding.imageTopRightDelet.visible()
                idBackImg = url
                binding.imageRight.loadBlurImage(idBackImg,16f)
            }
        }
        binding.imageTopRightDelet.debounceClick {
            idBackImg = ""
            binding.imageTopRightDelet.gone()
            binding.imageRight.setImageResource(0)
        }
        // This single image slot is used for every type except "0".
        binding.imageOtherDocuments.debounceClick {
            showPickImageDialog { url ->
                binding.imageDelet.visible()
                otherDocImg = url
                binding.imageOtherDocuments.loadBlurImage(otherDocImg,16f)
            }
        }
        binding.imageDelet.debounceClick {
            otherDocImg = ""
            binding.imageDelet.gone()
            binding.imageOtherDocuments.setImageResource(0)
        }

        binding.butSave.setOnClickListener {
            onSaveClicked(it)
        }

        mViewModel.authApplyBack.observe(this) { /** 实名认证申请结果 **/
            when (it.authResult) {
                // Codes 0, 2 and 3 only show a dialog and keep the screen open, so the user can
                // edit and submit again.
                0 -> { //已认证
                    StudentCertificationDialog.showDialog(this, R.drawable.image_warn_icon,
                        "该用户已实名认证", "该证件号码已被${it.phone}用户实名认证，不能重复认证。\n如需更改请登录该账户解除认证后，重新再绑定。", "返回修改")
                }
                2 -> { //认证中
                    StudentCertificationDialog.showDialog(this, R.drawable.image_student_review_192_icon,
                        "学员认证中", "该学员信息正在认证中，请勿重复添加", "返回")
                }
                3 -> { //认证未通过
                    StudentCertificationDialog.showDialog(this, R.drawable.ima_payment_failure,
                        "证件号码有误", "证件号码与姓名不符合，请修改后提交，\n如确认无误请联系客服处理", "返回修改")
                }
                // Codes 4 and 5 both broadcast a refresh and finish. Code 5 also branches on
                // isSelf to choose the next page.
                4 -> { //待审核
                    JumpUtils.goPageUnderReview(this, it.authId.toString())
                    mViewModel.sendRefreshBroadcast(this)
                    finish()
                }
                5 -> { //认证成功
                    mViewModel.sendRefreshBroadcast(this)
                    if (isSelf) {  //如果是实名认证 直接跳转到认证结果页
                        JumpUtils.goStudentCertificationResults(this, it.traineeId, isSelf)
                    } else {
                        JumpUtils.goSelectiveTraineeRelationship(this, it.traineeId, it.authId.toString())
                    }
                    finish()
                }
                else -> {
                    ToastUtils.showToast(it.authRemark)
                }
            }
        }
        // The view model is asked to unbind only when the dialog returns true.
        binding.tvDelete.debounceClick {
            ConfirmOperationWindowDialog.show(this, R.drawable.shape_rounded_0d62ff_24_bg,
                "确认删除学员信息吗？", "再想想", "确认删除") { confirm ->
                if (confirm) {
                    mViewModel.unbindTraineeRelation(traineeId)
                }
            }
        }
        // Any emission here, which in this screen follows an unbind, refreshes the other pages and
        // closes this one.
        mViewModel.traineeInfoList.observe(this) {
            mViewModel.sendRefreshBroadcast(this)
            finish()
        }
    }

    /**
     * Sets the document type first, through applyIdType, which clears every image. The stored
     * images are restored only after that call, so this order must stay. For example, a record
     * with idType 1 and idFrontImg "x" shows the single-image section and sets otherDocImg to "x".
     */
    private fun fillTraineeInfo(traineeBaseinfoBean: TraineeBaseinfoBean) {
        //证件姓名
        binding.mEditTextName.setText(traineeBaseinfoBean.name)
        //证件类型
        binding.tvIdType.text = applyIdType(traineeBaseinfoBean.idType.toString())
        idType = traineeBaseinfoBean.idType.toString()
        //证件号
        binding.mEditTextIdCard.setText(traineeBaseinfoBean.idCard)
        //性别
        binding.imageSelectMan.isActivated = false
        binding.imageSelectWomen.isActivated = false
        when (traineeBaseinfoBean.sex) {
            0 -> {
                sex = "0"
                binding.imageSelectWomen.isActivated = true
            }
            1 -> {
                sex = "1"
                binding.imageSelectMan.isActivated = true
            }
            else -> {}
        }
        //出生年月日
        binding.tvBirthday.text = traineeBaseinfoBean.birthday

        //手机号
        if (!traineeBaseinfoBean.phone.isNullOrEmpty()) {
            binding.mEditTextPhone.setText(traineeBaseinfoBean.phone)
        }
        //图片信息
        if (traineeBaseinfoBean.idType == 0) {
            if (!traineeBaseinfoBean.idFrontImg.isNullOrEmpty()) {
                idFrontImg = traineeBaseinfoBean.idFrontImg
                if (idFrontImg.isNotEmpty() && idFrontImg.length > 0) {//正面
                    binding.imageLeft.loadBlurImage(idFrontImg,16f)
                    binding.imageTopLeftDelet.visible()
                }
            }
            if (!traineeBaseinfoBean.idBackImg.isNullOrEmpty()) {
                idBackImg = traineeBaseinfoBean.idBackImg
                if (idBackImg.isNotEmpty() && idBackImg.length > 0) {// 反面
                    binding.imageRight.loadBlurImage(idBackImg,16f)
                    binding.imageTopRightDelet.visible()
                }
            }
        } else {// 其他
            if (!traineeBaseinfoBean.idFrontImg.isNullOrEmpty()) {
                otherDocImg = traineeBaseinfoBean.idFrontImg
                if (otherDocImg.isNotEmpty() && otherDocImg.length > 0) {
                    binding.imageOtherDocuments.loadBlurImage(otherDocImg,16f)
                    binding.imageDelet.visible()
                }
            }
        }
    }

    /**
     *  调整布局 从而兼容不同类型证件，并清空已选的证件图片，返回证件类型名称
     *   type 证件类型 0、中国身份证 1、护照 2、香港身份证 3、澳门身份证 4、台胞证
     */
    private fun applyIdType(type: String): String {
        // Every call discards the three URLs and their previews, including the calls from initView
        // and fillTraineeInfo, so callers must set images after it.
        idFrontImg = ""
        idBackImg = ""
        otherDocImg = ""
        binding.imageLeft.setImageResource(0)
        binding.imageTopLeftDelet.gone()
        binding.imageRight.setImageResource(0)
        binding.imageTopRightDelet.gone()
        binding.imageDelet.gone()
        binding.imageOtherDocuments.setImageResource(0)
        // This local shadows the field, so the idType field is not changed here and callers assign
        // it themselves.
        var idType = ""
        // Type "0" hides the birthday and sex rows and shows the front and back card section.
        // Types 1 to 4 show the birthday row, the sex row and the single-image section. An unknown
        // type only returns its label and leaves visibility unchanged.
        when (type) {
            "0" -> {
                idType = "中国身份证"
                binding.mRelativeBirthday.gone()
                binding.mRelativeSex.gone()
                binding.mLinearIdentificationCard.visible()
                binding.mLinearOtherDocuments.gone()
            }
            "1" -> {
                idType = "护照"
                binding.mRelativeBirthday.visible()
                binding.mRelativeSex.visible()
                binding.mLinearIdentificationCard.gone()
                binding.mLinearOtherDocuments.visible()
            }
            "2" -> {
                idType = "香港身份证"
                binding.mRelativeBirthday.visible()
                binding.mRelativeSex.visible()
                binding.mLinearIdentificationCard.gone()
                binding.mLinearOtherDocuments.visible()
            }
            "3" -> {
                idType = "澳门身份证"
                binding.mRelativeBirthday.visible()
                binding.mRelativeSex.visible()
                binding.mLinearIdentificationCard.gone()
                binding.mLinearOtherDocuments.visible()
            }
            "4" -> {
                idType = "台胞证"
                binding.mRelativeBirthday.visible()
                binding.mRelativeSex.visible()
                binding.mLinearIdentificationCard.gone()
                binding.mLinearOtherDocuments.visible()
            }
            else -> {
                idType = "未知证件"
            }
        }
        return idType
    }

    /** 构建实名认证申请参数 **/
    private fun buildAuthPostBean(): AuthApplyPostBean {
        val authApplyPostBean = AuthApplyPostBean()
        authApplyPostBean.name = binding.mEditTextName.textOf() //证件上的姓名
        authApplyPostBean.idType = idType//证件类型
        authApplyPostBean.idCard = binding.mEditTextIdCard.textOf()//证件号

        // For "0", only the two card images are sent. Other types send otherDocImg in the
        // idFrontImg slot, together with sex and birthday.
        if (idType == "0") {
            authApplyPostBean.idFrontImg = idFrontImg ?: "" //身份证人像面
            authApplyPostBean.idBackImg = idBackImg ?: ""//身份证国徽面
        } else {
            authApplyPostBean.idFrontImg = otherDocImg ?: ""
            authApplyPostBean.sex = sex //性别
            authApplyPostBean.birthday = binding.tvBirthday.textOf() ?: ""//出生年月日
        }
        authApplyPostBean.isSelf = isSelf //是否添加自己为用户
        authApplyPostBean.phone = binding.mEditTextPhone.textOf() ?: ""
        // authType is always sent as 0 from this screen.
        authApplyPostBean.authType = 0
        // authId is sent only in edit mode, which separates updating an application from creating
        // one.
        if (!isNewMember) {
            authApplyPostBean.authId = authId
        }
        return authApplyPostBean
    }


/**
 * 弹窗选择照片
 * */
private fun showPickImageDialog(callImageUrl: (url: String) -> Unit) {
    // Both dialog options hand the chosen media to uploadImages with the same callback, so the
    // caller receives only the uploaded URL, never the local file. The second option passes 1 to
    // pickPictures.
    PickPictureTypeDialog.showDialog(this,
        {
            PictureSelectorHelper.pickPicture(this
            ) { result ->
                uploadImages(result, callImageUrl)
            }
        },
        {
            PictureSelectorHelper.pickPictures(this, 1
            ) { result ->
                uploadImages(result, callImageUrl)
            }
        }
    )
}

/**
 * Declared as a nested class, not an inner one, so it holds no reference to the activity and only
 * relays the URL through the lambda.
 */
class UploadCallback(
    private val callback: (String) -> Unit,
) : QiNiuUploadManager.UploadCallback {
    /**
     * On error the loading dialog is dismissed and the message is shown; the callback is not
     * called, so the image field keeps its old value.
     */
    override fun onError(msg: String) {
        ClassGroupDialogLauncher.dismissLoading()
        ToastUtils.showToast(msg)
    }

    override fun onProgress(d: Double) {
    }

    /**
     * The callback runs only when exactly one URL comes back. Zero or several URLs still dismiss
     * the loading dialog but change nothing.
     */
    override fun onSuccess(url: java.util.ArrayList<String>) {
        ClassGroupDialogLauncher.dismissLoading()
        if (url.size == 1) {
            callback(url[0])
        }
    }

}

private fun uploadImages(
    list: java.util.ArrayList<LocalMedia>,
    callback: (url: String) -> Unit,
) {
    // The loading dialog shown here is dismissed by onError or onSuccess of UploadCallback.
    ClassGroupDialogLauncher.showLoading(this)
        QiNiuUploadManager.startUpload(list, uploadCall = UploadCallback(callback))
}


/**
 * Checks run in order and stop at the first failure with a toast. For type "0", only the name and
 * the document number are checked; other types also need the image, sex and birthday. The result
 * comes back on authApplyBack.
 */
private fun onSaveClicked(view: View) {
    if (binding.mEditTextName.textOf().isNullOrEmpty()) {
        ToastUtils.showToast("请输入姓名")
        return
    }
    if (binding.mEditTextIdCard.textOf().isNullOrEmpty()) {
        ToastUtils.showToast("请输入证件号码")
        return
    }
    if (idType != "0") { //非中国身份证
        if (otherDocImg.isNullOrEmpty()) {
            ToastUtils.showToast("请上传证件照")
            return
        }
        if (sex.isNullOrEmpty()) {
            ToastUtils.showToast("请选择性别")
            return
        }
        if (binding.tvBirthday.textOf().isNullOrEmpty()) {
            ToastUtils.showToast("请选择出生日期")
            return
        }
    }
    mViewModel.addAuth(buildAuthPostBean())
}
}
