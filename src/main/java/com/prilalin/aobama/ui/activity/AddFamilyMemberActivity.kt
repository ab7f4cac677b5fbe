/*
 * Adds, edits or deletes a family member on a form whose mode depends on the launching intent:
 * with a "familyMember" extra it edits that record, otherwise it creates one. Roles are fetched
 * from the server and picked from a menu, which sets selectRoleKey. ID card photos go from the
 * picture dialog through onActivityResult and uploadImage into idCardFrontUrl or idCardBackUrl,
 * with selectImageType deciding the slot. On submit, checkInput runs first, then the form is sent
 * to the add or edit endpoint. Deletion skips validation and is sent as an edit.
 */
package com.prilalin.aobama.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.prilalin.aobama.R
import com.prilalin.aobama.backend.observer.OnRequestObserver
import com.prilalin.aobama.origin.view.BaseViewActivity
import com.prilalin.aobama.ui.dialog.MenuDialog
import com.prilalin.aobama.ui.dialog.PickPictureTypeDialog
import com.prilalin.aobama.utils.UploadHelper
import com.google.gson.Gson
import com.google.gson.JsonParser
import com.google.gson.reflect.TypeToken
import com.pelvovel.library.ImagePicker
import com.pelvovel.repository.bean.response.FamilyMemberItemB
import com.pelvovel.repository.core.RepositoryFactory
import com.pelvovel.repository.net.core.RequestBodyHelper
import com.pelvovel.universalib.ktx.getTextStr
import com.pelvovel.universalib.ktx.gone
import com.pelvovel.universalib.ktx.loadUrl
import com.pelvovel.universalib.ktx.showAllViews
import com.pelvovel.universalib.ktx.toastFail
import com.pelvovel.universalib.ktx.toastSuccess
import com.pelvovel.universalib.ktx.visible
import kotlinx.android.synthetic.main.activity_add_family_member.*

class AddFamilyMemberActivity : BaseViewActivity() {
    // Tags which ID card slot a pending photo upload should fill.
    companion object {
        private const val TYPE_ID_CARD_FRONT = 1
        private const val TYPE_ID_CARD_BACK = 2
    }

    override fun getLayoutResID(): Int = R.layout.activity_add_family_member

    // Read before the views attach; it controls both which ID card views are shown and which
    // fields checkInput requires.
    private var needIdCard = false

    // A null URL means no photo for that side yet; when needIdCard is set, checkInput refuses to
    // submit until both are non-null.
    private var idCardFrontUrl: String? = null
    private var idCardBackUrl: String? = null
    // An empty key means no role has been chosen, and checkInput rejects it.
    private var selectRoleKey = ""

    // Set when the picker dialog opens and read only later in the upload callback, so it tracks
    // one slot at a time.
    private var selectImageType = 0

    override fun beforeViewAttach(savedInstanceState: Bundle?) {
        needIdCard = intent.getBooleanExtra("needIdCard", false)
    }

    override fun afterViewAttach(savedInstanceState: Bundle?) {
        initSimpleToolBar("编辑成员信息")
        initView()

        // The extra decides the mode; each branch sets the submit listener exactly once, and edit
        // mode binds it to the existing record.
        if (intent.getSerializableExtra("familyMember") != null) {
            val originData = intent.getSerializableExtra("familyMember") as FamilyMemberItemB
            initOriginDataView(originData)
        } else {
            tv_submit.setOnClickListener {
                if (checkInput()) submit()
            }
        }

        // The ID number field, title and photo row are shown only when the intent asked for ID
        // card data.
        if (needIdCard) showAllViews(fl_id_card_num, tv_id_card_title, ll_id_card_photo)
    }

    private fun initView() {
        fl_role.setOnClickListener {
            getRoleList()
        }

        iv_id_card_front.setOnClickListener {
            showSelectImageDialog(TYPE_ID_CARD_FRONT)
        }

        iv_id_card_back.setOnClickListener {
            showSelectImageDialog(TYPE_ID_CARD_BACK)
        }
    }

    private fun initOriginDataView(originData: FamilyMemberItemB) {
        tv_role.text = originData.relationName
        // Keeping the stored key lets an unchanged edit pass checkInput without reopening the role
        // menu.
        selectRoleKey = originData.relation

        edt_name.setText(originData.name)

        edt_phone.setText(originData.phone)
        originData.age
        edt_age.setText(originData.age.toString())

        edt_id_num.setText(originData.idcard)

        // These views are also hidden after a successful upload; here the saved card images take
        // their place.
        iv_front_photo.gone()
        iv_back_photo.gone()

        iv_id_card_front.loadUrl(originData.cardFrontUrl)
        // Storing the saved URLs lets an edit pass validation and resend the same photos unless a
        // new upload replaces them.
        idCardFrontUrl = originData.cardFrontUrl
        iv_id_card_back.loadUrl(originData.cardBackUrl)
        idCardBackUrl = originData.cardBackUrl

        tv_delete.visible()
        // Delete calls submit directly, so it skips checkInput.
        tv_delete.setOnClickListener {
            submit(originData, true)
        }

        tv_submit.setOnClickListener {
            if (checkInput()) submit(originData)
        }

        // Only status 1 turns the switch on; submit writes it back as 1 or 0.
        switchbtn_default.isChecked = originData.status == 1
    }

    private fun showSelectImageDialog(type: Int) {
        // Records the target slot before the picker opens, because the chosen file comes back
        // later through onActivityResult.
        selectImageType = type
        PickPictureTypeDialog.showDialog(this, takeCamera = {
            ImagePicker.getInstance()
                .takePhoto(this@AddFamilyMemberActivity)
        }, picImage = {
            ImagePicker.getInstance()
                .pickImage(this@AddFamilyMemberActivity, 1)
        })
    }

    private fun getRoleList() {
        RepositoryFactory.remote()
            .account()
            .getFamilyRoleList("FAMILY_ROLE")
            .subscribe(object : OnRequestObserver<String>(this) {
                override fun onSucceed(result: String?): Boolean {
                    showRoleDialog(convertRoleData(result!!))
                    return true
                }
            })
    }

    // Expects a JSON array whose first element holds an "options" object of key-to-label entries.
    // For example, [{"options":{"1":"A","2":"B"}}] gives ("1","A") and ("2","B"). Because the map
    // is a HashMap, the list follows its iteration order, not the JSON order.
    private fun convertRoleData(result: String): ArrayList<Pair<String, String>> {
        val ret = JsonParser().parse(result)
        val jsonArray = ret.asJsonArray[0]
        val element2 = jsonArray.asJsonObject["options"]
        val map = Gson().fromJson<Map<String, String>>(element2, RoleMap().type)
        val list = ArrayList<Pair<String, String>>()
        for ((key, value) in map) list.add(Pair(key, value))
        return list
    }

    // Splits the pairs into parallel lists so that the menu index picks both the shown label and
    // the key later sent as "relation".
    private fun showRoleDialog(roleData: ArrayList<Pair<String, String>>) {
        val list = ArrayList<String>()
        val keyList = ArrayList<String>()
        roleData.forEach {
            keyList.add(it.first)
            list.add(it.second)
        }
        val dialog = MenuDialog()
        dialog.transmitMenu("家庭身份", list)
        dialog.setOnMenuClick {
            tv_role.text = list[it]
            selectRoleKey = keyList[it]
        }
        dialog.show(this)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Handles only results with request code 66 and uploads just the first path from the
        // "outputList" extra.
        if (resultCode == Activity.RESULT_OK && requestCode == 66) {
            val pics = data?.getSerializableExtra("outputList") as ArrayList<String>
            uploadImage(pics[0])
        }
    }

    // Checks run in order, and the first failure shows its own toast and returns false. A phone
    // number is required only for role keys "1" and "2". The ID number and both photo URLs are
    // required only when needIdCard is set.
    private fun checkInput(): Boolean {
        if (selectRoleKey == "") {
            toastFail(this, "请选择家庭成员")
            return false
        }
        if (edt_name.getTextStr().isEmpty()) {
            toastFail(this, "请输入真实姓名")
            return false
        }
        if (edt_age.getTextStr().isEmpty()) {
            toastFail(this, "请输入年龄")
            return false
        }
        if (selectRoleKey == "1" || selectRoleKey == "2") {
            if (edt_phone.getTextStr().isEmpty()) {
                toastFail(this, "请输入联系电话")
                return false
            }
        }
        if (needIdCard) {
            if (edt_id_num.getTextStr().isEmpty()) {
                toastFail(this, "请输入身份号码")
                return false
            }
        }
        if (needIdCard && idCardFrontUrl == null) {
            toastFail(this, "请上传身份证照片")
            return false
        }
        if (needIdCard && idCardBackUrl == null) {
            toastFail(this, "请上传身份证照片")
            return false
        }
        return true
    }

    // With both defaults it adds a new member; with originData it edits that record; with isDelete
    // it hands off to deleteMember.
    private fun submit(originData: FamilyMemberItemB? = null, isDelete: Boolean = false) {
        if (isDelete) {
            deleteMember(originData!!)
        } else {
            val requestBody = RequestBodyHelper()
                .addRaw("relation", selectRoleKey)
                .addRaw("name", edt_name.getTextStr())
                .addRaw("status", if (switchbtn_default.isChecked) 1 else 0)
                .addRaw("age", edt_age.getTextStr())

            // Optional fields are sent only when filled. For example, an empty phone field and no
            // back photo leave "phone" and "cardBackUrl" out of the body.
            if (edt_phone.getTextStr() != "")
                requestBody.addRaw("phone", edt_phone.getTextStr())
            if (edt_id_num.getTextStr() != "")
                requestBody.addRaw("idcard", edt_id_num.getTextStr())
            if (idCardFrontUrl != null)
                requestBody.addRaw("cardFrontUrl", idCardFrontUrl!!)
            if (idCardBackUrl != null)
                requestBody.addRaw("cardBackUrl", idCardBackUrl!!)

            if (originData == null)
                RepositoryFactory
                    .remote()
                    .account()
                    .addFamilyMember(requestBody.builder())
                    .subscribe(object : OnRequestObserver<String>(this) {
                        override fun onSucceed(result: String?): Boolean {
                            toastSuccess(this@AddFamilyMemberActivity, "添加成功")
                            // Reports RESULT_OK to the launching screen before closing; the edit
                            // and delete callbacks do the same.
                            setResult(Activity.RESULT_OK)
                            finish()
                            return true
                        }
                    })
            else {
                // The fid and fmId values from the existing record identify which member the edit
                // applies to.
                requestBody.addRaw("fid", originData.fid).addRaw("fmId", originData.fmId)
                RepositoryFactory
                    .remote()
                    .account()
                    .editFamilyMember(requestBody.builder())
                    .subscribe(object : OnRequestObserver<String>(this) {
                        override fun onSucceed(result: String?): Boolean {
                            toastSuccess(this@AddFamilyMemberActivity, "修改成功")
                            setResult(Activity.RESULT_OK)
                            finish()
                            return true
                        }
                    })
            }
        }
    }

    // Sends only the two ids and the status, so no other form field reaches the server on delete.
    private fun deleteMember(originData: FamilyMemberItemB) {
        // Deletion is an edit with status -1
        val requestBody = RequestBodyHelper()
            .addRaw("fid", originData.fid)
            .addRaw("fmId", originData.fmId)
            .addRaw("status", -1)

        RepositoryFactory
            .remote()
            .account()
            .editFamilyMember(requestBody.builder())
            .subscribe(object : OnRequestObserver<String>(this) {
                override fun onSucceed(result: String?): Boolean {
                    toastSuccess(this@AddFamilyMemberActivity, "删除成功")
                    setResult(Activity.RESULT_OK)
                    finish()
                    return true
                }
            })
    }

    // Uploads one file; url is stored for submission and showUrl is only displayed. Any result
    // that is not the front slot goes to the back slot, based on selectImageType at the time the
    // callback runs.
    private fun uploadImage(filePath: String) {
        UploadHelper(mView = this)
            .uploadPublicImage(
                arrayListOf(filePath),
                object : UploadHelper.UploadListener() {
                    override fun singleUploadSuccess(url: String, showUrl: String, filePath: String) {
                        if (selectImageType == TYPE_ID_CARD_FRONT) {
                            iv_id_card_front.loadUrl(showUrl)
                            iv_front_photo.gone()
                            idCardFrontUrl = url
                        } else {
                            iv_id_card_back.loadUrl(showUrl)
                            iv_back_photo.gone()
                            idCardBackUrl = url
                        }
                    }
                }
            )
    }

    // The subclass captures the generic map type so that Gson can parse the options into String
    // keys and values.
    private class RoleMap : TypeToken<HashMap<String, String>>()
}
