/*
 * Replaces the user's avatar: the current photo URL from UserCenter is shown, tapping it offers
 * camera or gallery, the chosen file is uploaded, and the uploaded URL is sent to the account API.
 * On success the new URL goes back to the caller as a result extra, is written into UserCenter,
 * and the activity finishes. Callers start it through goToThisActivity with their own request
 * code.
 */
package com.prilalin.aobama.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.prilalin.aobama.R
import com.prilalin.aobama.backend.observer.OnRequestObserver
import com.prilalin.aobama.origin.center.UserCenter
import com.prilalin.aobama.origin.view.BaseViewActivity
import com.prilalin.aobama.ui.dialog.PickPictureTypeDialog
import com.prilalin.aobama.utils.UploadHelper
import com.pelvovel.library.ImagePicker
import com.pelvovel.repository.core.RepositoryFactory
import com.pelvovel.repository.net.core.RequestBodyHelper
import com.pelvovel.universalib.ktx.loadUrl
import com.pelvovel.universalib.ktx.toastSuccess
import kotlinx.android.synthetic.main.activity_edit_avatar.*

class EditAvatarActivity : BaseViewActivity() {

    override fun afterViewAttach(savedInstanceState: Bundle?) {
        initSimpleToolBar("个人头像")
        // getUserInfo() must not be null here or the screen fails to open.
        iv_avatar.loadUrl(UserCenter.getUserInfo()!!.photoUrl)
        iv_avatar.setOnClickListener {
            showSelectImageDialog()
        }
    }

    private fun showSelectImageDialog() {
        // The gallery picker is asked for a single image.
        PickPictureTypeDialog.showDialog(this, takeCamera = {
            ImagePicker.getInstance().takePhoto(this@EditAvatarActivity as Activity)
        }, picImage = {
            ImagePicker.getInstance().pickImage(this@EditAvatarActivity as Activity, 1)
        })
    }

    override fun getLayoutResID(): Int {
        return R.layout.activity_edit_avatar
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only results with request code 66 reach the upload; others stop after the superclass
        // handles them.
        if (resultCode == Activity.RESULT_OK && requestCode == 66) {
            // The "outputList" extra must hold a list of file paths; only the first path is
            // uploaded.
            val url = data?.getSerializableExtra("outputList") as ArrayList<String>
            uploadImage(url[0])
        }
    }

    private fun uploadImage(filePath: String) {
        UploadHelper(mView = this).uploadPublicImage(arrayListOf(filePath), object : UploadHelper.UploadListener() {
            // Only a successful single upload continues, and its uploadUrl, not url, is what gets
            // submitted.
            override fun singleUploadSuccess(uploadUrl: String, url: String, filePath: String) {
                submit(uploadUrl)
            }
        })
    }

    private fun submit(url: String) {
        // The request body carries a single raw field, photoUrl.
        val map = RequestBodyHelper().addRaw("photoUrl", url).builder()
        RepositoryFactory.remote().account().editUserAvatar(map)
                .subscribe(object : OnRequestObserver<String>(this) {
                    override fun onSucceed(t: String?): Boolean {
                        toastSuccess(this@EditAvatarActivity, "头像修改成功")
                        // The caller reads the new address from the "intent_extra_url" extra.
                        this@EditAvatarActivity.setResult(Activity.RESULT_OK, Intent().apply {
                            putExtra("intent_extra_url", url)
                        })
                        UserCenter.saveVariable {
                            this.photoUrl = url
                        }
                        finish()
                        return true
                    }

                })
    }

    companion object {
        fun goToThisActivity(context: AppCompatActivity, requestCode: Int) {
            val intent = Intent().apply {
                setClass(context, EditAvatarActivity::class.java)
            }
            // The caller's requestCode is separate from the 66 this screen uses for its own picker
            // results.
            context.startActivityForResult(intent, requestCode)
        }
    }
}
