/*
 * Displays the user's profile: avatar, bound phone and user id, all taken from a UserInfoB passed
 * in the launch intent. goToThisActivity stores the object under intent_extra_object and
 * beforeViewAttach reads it back, so the extra has to exist before ensureUi runs. Tapping the
 * avatar row opens EditAvatarActivity for a result with request code 1000. When that request
 * returns RESULT_OK, onActivityResult reloads the avatar from the returned URL.
 */
package com.prilalin.aobama.ui.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.prilalin.aobama.R
import com.prilalin.aobama.origin.center.StatusBarCenter
import com.prilalin.aobama.origin.view.BaseViewActivity
import com.jakewharton.rxbinding3.view.clicks
import com.pelvovel.repository.bean.response.UserInfoB
import com.pelvovel.universalib.ktx.loadUrl

import de.hdodenhof.circleimageview.CircleImageView

import java.util.concurrent.TimeUnit

class PersonalActivity : BaseViewActivity() {
    private var userInfoB: UserInfoB? = null

    override fun beforeViewAttach(savedInstanceState: Bundle?) {
        super.beforeViewAttach(savedInstanceState)
        // The non-null cast throws if the extra is missing or is not a UserInfoB, so the screen
        // must be started with that extra, as goToThisActivity does.
        userInfoB = intent.getSerializableExtra("intent_extra_object") as UserInfoB
    }

    override fun afterViewAttach(savedInstanceState: Bundle?) {
        super.afterViewAttach(savedInstanceState)

        StatusBarCenter.setColor(currentActivity, R.color.color_f9f9f9)
        ensureUi()
    }

    private fun ensureUi() {
        findViewById<ImageView>(R.id.iv_back).setOnClickListener {
            finish()
        }

        val rlAvatar = findViewById<ConstraintLayout>(R.id.rl_avatar)
        // throttleFirst passes only the first click in each one-second window, so rapid taps start
        // EditAvatarActivity once.
        rlAvatar.clicks().throttleFirst(
            1L,
            TimeUnit.SECONDS
        ).subscribe {
            EditAvatarActivity.goToThisActivity(
                currentActivity,
                1000
            )
        }

        // Empty or missing fields leave the layout's default avatar and texts untouched.
        if (!TextUtils.isEmpty(userInfoB?.photoUrl)) {
            findViewById<CircleImageView>(R.id.iv_avatar).loadUrl(userInfoB?.photoUrl)
        }

        if (!TextUtils.isEmpty(userInfoB?.mobile)) {
            findViewById<TextView>(R.id.tv_bind_phone).text = userInfoB?.mobile
        }

        if (!TextUtils.isEmpty(userInfoB?.uidStr)) {
            findViewById<TextView>(R.id.tv_user_id).text = userInfoB?.uidStr
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 1000) {
                // data is unwrapped with !!, so a RESULT_OK reply for request 1000 must carry an
                // Intent.
                if (data!!.hasExtra("intent_extra_url")) {
                    findViewById<CircleImageView>(R.id.iv_avatar).loadUrl(data.getStringExtra("intent_extra_url"))
                }
            }
        }
    }

    companion object {
        fun goToThisActivity(context: Context, userInfoB: UserInfoB) {
            context.startActivity(Intent().apply {
                putExtra("intent_extra_object", userInfoB)
                setClass(context, PersonalActivity::class.java)
            })
        }
    }

    override fun getLayoutResID(): Int {
        return R.layout.activity_personal
    }
}
