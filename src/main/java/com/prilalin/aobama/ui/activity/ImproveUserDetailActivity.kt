/*
 * Collects a user's profile details: the name and WeChat fields get highlight lines, the family
 * identity comes from a menu dialog, and a QR-code picture is taken by camera or picked from the
 * gallery, then uploaded. Clicking the upload image opens the picker, whose result arrives in
 * onActivityResult and is passed to uploadImage. A successful upload stores the display URL in
 * uploadPicUrl and turns the QR-code label into a link to an image preview.
 */
package com.prilalin.aobama.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import com.prilalin.aobama.R
import com.prilalin.aobama.ktx.bindHighLightView
import com.prilalin.aobama.origin.center.StatusBarCenter
import com.prilalin.aobama.origin.view.BaseViewActivity
import com.prilalin.aobama.ui.dialog.MenuDialog
import com.prilalin.aobama.ui.dialog.PickPictureTypeDialog
import com.prilalin.aobama.utils.UIHelper
import com.prilalin.aobama.utils.UploadHelper
import com.pelvovel.library.ImagePicker
import com.pelvovel.universalib.origin.ToolBarManager

class ImproveUserDetailActivity : BaseViewActivity() {

    /**
     * Empty until an upload succeeds; each later success overwrites it with the newest display
     * URL.
     */
    private var uploadPicUrl = ""

    override fun getLayoutResID(): Int {
        return R.layout.activity_improve_user_detail
    }

    override fun afterViewAttach(savedInstanceState: Bundle?) {
        initToolBar()
        initView()
    }

    private fun initToolBar() {
        StatusBarCenter.setColor(currentActivity, R.color.white)

        ToolBarManager.with(this, contentView)
                .setBackgroundColor(R.color.colorPrimary)
                .setNavigationIcon(R.drawable.toolbar_arrow_back_black)
                .setTitle("完善个人资料")
    }

    private fun initView() {
        findViewById<EditText>(R.id.edt_name).bindHighLightView(findViewById(R.id.view_name_line))
        findViewById<EditText>(R.id.edt_wechat).bindHighLightView(findViewById(R.id.view_wechat_line))

        findViewById<TextView>(R.id.tv_identity).setOnClickListener {
            showIdentityDialog()
        }

        findViewById<ImageView>(R.id.iv_upload_image).setOnClickListener {
            // Both branches start the picker with this activity, so the chosen file comes back
            // through onActivityResult; the gallery is capped at one image because only the first
            // returned path is uploaded.
            PickPictureTypeDialog.showDialog(this, takeCamera = {
                ImagePicker.getInstance().takePhoto(this@ImproveUserDetailActivity)
            }, picImage = {
                val maxCount = 1
                ImagePicker.getInstance().pickImage(this@ImproveUserDetailActivity, maxCount)
            })
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 66: result of the image picker
        if (resultCode == Activity.RESULT_OK && requestCode == 66) {
            val pics = data?.getSerializableExtra("outputList") as ArrayList<String>
            uploadImage(pics[0])
        }
    }

    private fun uploadImage(filePath: String) {
        // The single path is wrapped in a list for uploadPublicImage, and only the per-file
        // success callback is overridden here.
        UploadHelper(mView = this).uploadPublicImage(
                arrayListOf(filePath), object : UploadHelper.UploadListener() {
            override fun singleUploadSuccess(url: String, showUrl: String, filePath: String) {
                uploadPicUrl = showUrl
                findViewById<TextView>(R.id.tv_wechat_qrcode).text = "已上传，点击查看"
                // The listener is set again on each success, so the preview always opens the
                // latest showUrl.
                findViewById<TextView>(R.id.tv_wechat_qrcode).setOnClickListener {
                    UIHelper.gotoImagePreviewActivity(this@ImproveUserDetailActivity,
                            arrayListOf(showUrl))
                }
            }
        })
    }

    private fun showIdentityDialog() {
        val menus = arrayListOf("爸爸", "妈妈", "儿子", "女儿", "其他")
        val dialog = MenuDialog()
        dialog.transmitMenu("家庭身份", menus)
        // The index from the dialog reads back into the same menus list that was passed to
        // transmitMenu, so the chosen label matches the row the user tapped.
        dialog.setOnMenuClick { i ->
            findViewById<TextView>(R.id.tv_identity).text = menus[i]
            findViewById<TextView>(R.id.tv_identity).setTextColor(0xFF262020.toInt())
        }
        dialog.show(this)
    }

}
