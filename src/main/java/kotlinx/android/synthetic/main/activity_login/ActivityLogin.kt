// The views of layout activity_login that LoginActivity reads, looked up by id.
package kotlinx.android.synthetic.main.activity_login

import android.app.Activity
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import com.prilalin.aobama.R

/**
 * Each property in this package is an extension getter with no backing field, so every read runs
 * findViewById again on the activity's current view hierarchy. It finds the view only after the
 * activity has set content that holds this id, and the result is cast to the declared type, here
 * EditText.
 */
val Activity.edt_password: EditText get() = findViewById(R.id.edt_password)
val Activity.edt_phone: EditText get() = findViewById(R.id.edt_phone)
val Activity.iv_bg: ImageView get() = findViewById(R.id.iv_bg)
val Activity.ll_phone_login: LinearLayout get() = findViewById(R.id.ll_phone_login)
/**
 * Toolbar here is the androidx.appcompat class, so a platform android.widget.Toolbar placed under
 * this id would not match this type when cast.
 */
val Activity.toolbar: Toolbar get() = findViewById(R.id.toolbar)
val Activity.tv_forget_pwd: TextView get() = findViewById(R.id.tv_forget_pwd)
val Activity.tv_login: TextView get() = findViewById(R.id.tv_login)
val Activity.tv_login_phone: TextView get() = findViewById(R.id.tv_login_phone)
val Activity.tv_mobile_prefix: TextView get() = findViewById(R.id.tv_mobile_prefix)
val Activity.tv_phone_login: TextView get() = findViewById(R.id.tv_phone_login)
val Activity.tv_privacy_rule: TextView get() = findViewById(R.id.tv_privacy_rule)
val Activity.tv_register: TextView get() = findViewById(R.id.tv_register)
val Activity.tv_user_rule: TextView get() = findViewById(R.id.tv_user_rule)
val Activity.tv_wechat_login: TextView get() = findViewById(R.id.tv_wechat_login)
val Activity.view_password_line: View get() = findViewById(R.id.view_password_line)
val Activity.view_phone_line: View get() = findViewById(R.id.view_phone_line)
val Activity.wechatLogin: LinearLayout get() = findViewById(R.id.wechatLogin)
