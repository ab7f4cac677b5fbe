/*
 * Lets the user view and edit their own profile. Once the layout attaches, it fetches the
 * account's user info and fills the name, phone, gender and birthday views from the returned JSON.
 * Only then does it wire the submit, gender and birthday click handlers. The gender and birthday
 * pickers write their choice straight into the TextViews, and submit reads those TextViews back,
 * so the shown text is the only state passed from picking to saving. Submitting posts the fields
 * and closes the screen on success.
 */
package com.prilalin.aobama.ui.activity

import android.app.DatePickerDialog
import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.prilalin.aobama.R
import com.prilalin.aobama.backend.observer.OnRequestObserver
import com.prilalin.aobama.ktx.bindHighLightView
import com.prilalin.aobama.origin.view.BaseViewActivity
import com.prilalin.aobama.ui.dialog.MenuDialog
import com.pelvovel.repository.core.RepositoryFactory
import com.pelvovel.repository.net.core.RequestBodyHelper
import com.pelvovel.universalib.ktx.getTextStr
import com.pelvovel.universalib.ktx.toastFail
import com.pelvovel.universalib.ktx.toastSuccess
import com.pelvovel.universalib.view.widget.PrimaryButtonView
import org.json.JSONObject
import java.util.Calendar

/**
 * 编辑用户信息
 *
 */
class EditUserInfoActivity : BaseViewActivity() {

    override fun getLayoutResID(): Int = R.layout.activity_edit_user_info

    override fun afterViewAttach(savedInstanceState: Bundle?) {
        initSimpleToolBar("个人资料")
        var edtName = this.findViewById<EditText>(R.id.edt_name)
        var viewName = this.findViewById<View>(R.id.view_name_line)
        edtName.bindHighLightView(viewName)
        getUserInfo()
    }

    private fun getUserInfo() {
        RepositoryFactory.remote().account().getUserInfo().subscribe(object: OnRequestObserver<String>(this) {
            override fun onSucceed(result: String?): Boolean {
                // The result is asserted non-null and handed over as raw JSON text to be parsed.
                initUserInfo(result!!)
                return true
            }
        })
    }

    /**
     * 初始化用户资料
     */
    private fun initUserInfo(result: String) {
        val json = JSONObject(result)
        findViewById<EditText>(R.id.edt_name).setText(json.optString("name"))
        val tvPhone = findViewById<TextView>(R.id.tv_phone)
        tvPhone.text = json.optString("mobile")
        // The submit listener is attached only after the profile has loaded, so a save cannot
        // start before the fields are filled.
        findViewById<PrimaryButtonView>(R.id.tv_submit).setOnClickListener {
            submit()
        }
        // The -1 default of optInt marks an absent gender, and the view then keeps the text and
        // color the layout gave it. Code 1 shows 男, 2 shows 女, and any other number, such as 0,
        // shows 保密, each in the darker text color.
        if (json.optInt("gender", -1) != -1) {
            findViewById<TextView>(R.id.tv_gender).setTextColor(0xFF262020.toInt())
            findViewById<TextView>(R.id.tv_gender).text = when (json.getInt("gender")) {
                1 -> "男"
                2 -> "女"
                else -> "保密"
            }
        }
        // A missing or empty birthday leaves the field untouched; otherwise the server string is
        // shown as is.
        if (json.optString("birthday", "") != "") {
            findViewById<TextView>(R.id.tv_birthday).setTextColor(0xFF262020.toInt())
            findViewById<TextView>(R.id.tv_birthday).text = json.getString("birthday")
        }
        findViewById<TextView>(R.id.tv_gender).setOnClickListener {
            chooseGender()
        }
        findViewById<TextView>(R.id.tv_birthday).setOnClickListener {
            chooseBirthday()
        }
    }

    private fun chooseGender() {
        val dialog = MenuDialog()
        val names = ArrayList<String>().apply {
            add("男")
            add("女")
            add("保密")
        }
        dialog.transmitMenu("性别", names)
        // The chosen menu label becomes the gender text, which submit later maps back to a number.
        dialog.setOnMenuClickV2 {
                find ->
                findViewById<TextView>(R.id.tv_gender).text = find
        }
        dialog.show(this)
    }

    private fun chooseBirthday() {
        val myCalendar = Calendar.getInstance()
        // The picker opens on the current date. The callback month is zero-based, so it is shifted
        // by one and padded to two digits after the unpadded year: month index 0 with day 5
        // appends 0105 to the year.
        val datePickerDialog = DatePickerDialog(
                this,
                { view, year, month, dayOfMonth ->
                    findViewById<TextView>(R.id.tv_birthday).text = String.format("$year%02d%02d", month+1, dayOfMonth)
                },
                myCalendar.get(Calendar.YEAR),
                myCalendar.get(Calendar.MONTH),
                myCalendar.get(Calendar.DAY_OF_MONTH))
        datePickerDialog.show()
    }

    private fun submit() {
        val name = findViewById<EditText>(R.id.edt_name).getTextStr()
        // An empty name stops the save with a toast. Gender and birthday are optional.
        if (name == "") {
            toastFail(this, "请填写姓名")
            return
        }
        val genderStr = findViewById<TextView>(R.id.tv_gender).getTextStr()
        // Maps the shown label back to the server code. Any other text gives -1, so gender is left
        // out of the request.
        var gender = when (genderStr) {
            "男" -> 1
            "女" -> 2
            "保密" -> 0
            else -> -1
        }
        val birthday = findViewById<TextView>(R.id.tv_birthday).getTextStr()

        val helper = RequestBodyHelper()
                .addRaw("name", name)
        if (gender != -1) helper.addRaw("gender", gender)
        // Birthday is left out while the view still holds exactly this prompt string; any other
        // text is sent as shown.
        if (birthday != "选择用户的生日") helper.addRaw("birthday", birthday)
        val body = helper.builder()

        RepositoryFactory.remote().account().editUserInfo(body).subscribe(object: OnRequestObserver<String>(this) {
            override fun onSucceed(result: String?): Boolean {
                // On success the screen closes after the toast, without reloading the form.
                toastSuccess(this@EditUserInfoActivity, "保存成功")
                finish()
                return true
            }
        })
    }
}
