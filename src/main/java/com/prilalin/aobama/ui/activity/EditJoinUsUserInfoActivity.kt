/*
 * Collects a join applicant's details: typed fields, an education level picked from a
 * server-supplied list, a three-level region, and four uploaded images. It then posts everything
 * in one request. Each image slot click records which slot is pending in selectImageType and opens
 * the picker. The picked file comes back through onActivityResult and is uploaded, and the
 * returned URL is stored in that slot's field. Submission runs only after checkInput passes. On
 * success the activity opens the success screen and finishes with RESULT_OK.
 */
package com.prilalin.aobama.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle

import com.prilalin.aobama.R
import com.prilalin.aobama.backend.observer.OnRequestObserver
import com.prilalin.aobama.origin.view.BaseViewActivity
import com.prilalin.aobama.ui.dialog.AddressChooseDialog
import com.prilalin.aobama.ui.dialog.MenuDialog
import com.prilalin.aobama.ui.dialog.PickPictureTypeDialog
import com.prilalin.aobama.utils.UIHelper
import com.prilalin.aobama.utils.UploadHelper
import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonParser
import com.google.gson.reflect.TypeToken
import com.pelvovel.repository.core.RepositoryFactory
import com.pelvovel.repository.net.core.RequestBodyHelper
import com.pelvovel.universalib.ktx.gone
import com.pelvovel.universalib.ktx.loadUrl
import com.pelvovel.universalib.ktx.textStr
import com.pelvovel.universalib.ktx.toastFail
import com.pelvovel.universalib.ktx.toastSuccess
import kotlinx.android.synthetic.main.activity_edit_join_us_user_info.*

import okhttp3.RequestBody

class EditJoinUsUserInfoActivity : BaseViewActivity() {

    /**
     * Identify which upload slot a picked image fills. They are stored in selectImageType and read
     * back when the upload starts.
     */
    companion object {
        private const val TYPE_WECHAT_QRCODE = 1
        private const val TYPE_ID_CARD_FRONT = 2
        private const val TYPE_ID_CARD_BACK = 3
        private const val TYPE_PAYMENT_EVIDENCE = 4
    }

    /**
     * Read from the "applyId" int extra before the views attach; it stays 0 when the extra is
     * absent and is sent unchanged in submit.
     */
    private var applyId = 0

    override fun getLayoutResID(): Int = R.layout.activity_edit_join_us_user_info

    override fun beforeViewAttach(savedInstanceState: Bundle?) {
        applyId = intent.getIntExtra("applyId", 0)
    }

    override fun afterViewAttach(savedInstanceState: Bundle?) {
        initSimpleToolBar("个人信息填写")
        initView()
    }

    private fun initView() {
        tv_education.setOnClickListener { showEducationDialog() }
        tv_wechat_qrcode.setOnClickListener { showSelectImageDialog(TYPE_WECHAT_QRCODE) }
        iv_id_card_front.setOnClickListener { showSelectImageDialog(TYPE_ID_CARD_FRONT) }
        iv_id_card_back.setOnClickListener { showSelectImageDialog(TYPE_ID_CARD_BACK) }
        tv_payment_evidence.setOnClickListener { showSelectImageDialog(TYPE_PAYMENT_EVIDENCE) }
        fl_location.setOnClickListener { showSelectLocationDialog() }
        tv_confirm.setOnClickListener {
            if (checkInput()) {
                submit()
            }
        }
        // The agreement state lives only in the view's selected flag, which checkInput reads as
        // the consent check.
        iv_agree.setOnClickListener {
            iv_agree.isSelected = !iv_agree.isSelected
        }
    }

    private fun showEducationDialog() {
        // The option list is fetched again on every tap, and the menu is built only once the
        // request succeeds.
        RepositoryFactory.remote().account().getFamilyRoleList("EDUCATION")
            .subscribe(object : OnRequestObserver<String>(this) {
                override fun onSucceed(result: String?): Boolean {
                    val menuDialog = MenuDialog()
                    // The result is force-unwrapped, so a null success result throws here instead
                    // of opening the menu.
                    menuDialog.transmitMenu("学历", convertEducationData(result!!))
                    menuDialog.setOnMenuClickV2 { education ->
                        tv_education.text = education
                    }
                    menuDialog.show(this@EditJoinUsUserInfoActivity)
                    return true
                }
            })
    }

    /**
     * Parses the response as a JSON array, reads the "options" object of its first element, and
     * returns only the values. For example, [{"options":{"1":"A","2":"B"}}] gives ["A","B"] in
     * HashMap iteration order, not JSON order. The keys are discarded, so the displayed text is
     * what gets submitted as education. An empty array throws on index 0.
     */
    private fun convertEducationData(result: String): ArrayList<String> {
        val el = JsonParser().parse(result)
        val optionsEl = el.asJsonArray[0].asJsonObject["options"]
        val optionsMap = Gson().fromJson<HashMap<String, String>>(
            optionsEl,
            object : TypeToken<HashMap<String, String>>() {}.type
        )
        val list = ArrayList<String>()
        optionsMap.forEach {
            list.add(it.value)
        }
        return list
    }

    /**
     * Hold the first component of each chosen pair for submission; tv_location shows only the
     * second components.
     */
    private var province = ""
    private var city = ""
    private var area = ""

    private fun showSelectLocationDialog() {
        AddressChooseDialog { first, second, third ->
            province = first.first
            city = second.first
            area = third.first
            // Joins the three displayed parts with single spaces; checkInput later tests this text
            // to decide whether a region was chosen.
            tv_location.text = "${first.second} ${second.second} ${third.second}"
        }.show(this)
    }

    /**
     * Stays 0 until a slot is clicked; an upload started with 0 matches no branch, and its URL is
     * dropped.
     */
    private var selectImageType: Int = 0

    private fun showSelectImageDialog(type: Int) {
        // Set before the picker opens because the result arrives later in onActivityResult. The
        // upload reads this field when it starts, so a later pick does not change its slot.
        selectImageType = type
        // Both the camera path and the gallery path return through onActivityResult rather than
        // through these lambdas.
        PickPictureTypeDialog.showDialog(this, takeCamera = {
            com.pelvovel.library.ImagePicker.getInstance()
                .takePhoto(this@EditJoinUsUserInfoActivity)
        }, picImage = {
            com.pelvovel.library.ImagePicker.getInstance()
                .pickImage(this@EditJoinUsUserInfoActivity, 1)
        })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                // Request code 66 is the only code handled. Only the first path in "outputList" is
                // uploaded. A null data intent or a missing extra makes the cast throw.
                66 -> {
                    @Suppress("UNCHECKED_CAST")
                    val filePath = data?.getSerializableExtra("outputList") as ArrayList<String>
                    uploadImage(filePath[0])
                }
            }
        }
    }

    private fun uploadImage(filePath: String) {
        val type = selectImageType
        UploadHelper(mView = this).uploadPublicImage(
            arrayListOf(filePath),
            object : UploadHelper.UploadListener() {
                // Only url is kept for submission; showUrl is used just to display the ID card
                // previews. Uploading again to the same slot replaces the stored URL.
                override fun singleUploadSuccess(url: String, showUrl: String, filePath: String) {
                    when (type) {
                        TYPE_WECHAT_QRCODE -> {
                            tv_wechat_qrcode.text = "点击修改上传图片"
                            wechatQrcodeUrl = url
                        }
                        TYPE_ID_CARD_FRONT -> {
                            iv_id_card_front.loadUrl(showUrl)
                            iv_front_photo.gone()
                            idCardFrontUrl = url
                        }
                        TYPE_ID_CARD_BACK -> {
                            iv_id_card_back.loadUrl(showUrl)
                            iv_back_photo.gone()
                            idCardBackUrl = url
                        }
                        TYPE_PAYMENT_EVIDENCE -> {
                            tv_payment_evidence.text = "点击修改上传图片"
                            paymentEvidenceUrl = url
                        }
                    }
                }
            }
        )
    }

    /**
     * An empty string means the slot has not been uploaded yet; checkInput relies on that
     * emptiness.
     */
    private var idCardFrontUrl = ""
    private var idCardBackUrl = ""
    private var wechatQrcodeUrl = ""
    private var paymentEvidenceUrl = ""

    /**
     * Checks run in a fixed order and stop at the first failure, so only one toast appears at a
     * time. The back ID image is tested before the front, and both use the same message. The
     * region is judged by the displayed text, not by the province, city or area fields.
     */
    private fun checkInput(): Boolean {
        if (edt_name.textStr.isEmpty()) {
            toastFail(this, "请填写姓名")
            return false
        }
        if (edt_phone.textStr.isEmpty()) {
            toastFail(this, "请填写电话")
            return false
        }
        if (tv_education.textStr.isEmpty()) {
            toastFail(this, "请选择学历")
            return false
        }
        if (edt_id_card.textStr.isEmpty()) {
            toastFail(this, "请填写身份证号码")
            return false
        }
        if (wechatQrcodeUrl.isEmpty()) {
            toastFail(this, "请上传微信二维码")
            return false
        }
        if (idCardBackUrl.isEmpty()) {
            toastFail(this, "请上传身份证照片")
            return false
        }
        if (idCardFrontUrl.isEmpty()) {
            toastFail(this, "请上传身份证照片")
            return false
        }
        if (paymentEvidenceUrl.isEmpty()) {
            toastFail(this, "请上传打款凭证")
            return false
        }
        if (tv_location.textStr.isEmpty()) {
            toastFail(this, "请选择所在地区")
            return false
        }
        if (edt_address.textStr.isEmpty()) {
            toastFail(this, "请填写详细地址")
            return false
        }
        if (!iv_agree.isSelected) {
            toastFail(this, "未同意合伙人协议")
            return false
        }
        return true
    }

    private fun submit() {
        // voucherList is added here as a plain string and added again below as a one-element
        // array. The value that is sent depends on how RequestBodyHelper treats a repeated key.
        val builder = RequestBodyHelper()
            .addRaw("applyId", applyId)
            .addRaw("realName", edt_name.textStr)
            .addRaw("mobile", edt_phone.textStr)
            .addRaw("education", tv_education.textStr)
            .addRaw("cardid", edt_id_card.textStr)
            .addRaw("wxqrcode", wechatQrcodeUrl)
            .addRaw("cardidFrontImg", idCardFrontUrl)
            .addRaw("cardidBackImg", idCardBackUrl)
            .addRaw("voucherList", paymentEvidenceUrl)
        val paymentArray = JsonArray().apply {
            add(paymentEvidenceUrl)
        }
        val body: RequestBody = builder.addRaw("voucherList", paymentArray)
            .addRaw("province", province)
            .addRaw("city", city)
            .addRaw("area", area)
            .addRaw("address", edt_address.textStr)
            .builder()

        // Only onSucceed is overridden here. On success the activity shows a toast, opens the
        // success screen, sets RESULT_OK for the caller and then finishes.
        RepositoryFactory.remote().account().editJoinUsUserInfo(body)
            .subscribe(object : OnRequestObserver<String>(this) {
                override fun onSucceed(result: String?): Boolean {
                    toastSuccess(this@EditJoinUsUserInfoActivity, "资料提交成功")
                    UIHelper.gotoJoinUsSuccessActivity(this@EditJoinUsUserInfoActivity)
                    setResult(Activity.RESULT_OK)
                    finish()
                    return true
                }
            })
    }
}
