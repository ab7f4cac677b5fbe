// The views of layout activity_login_password that LoginPasswordActivity reads, looked up by id.
package kotlinx.android.synthetic.main.activity_login_password

import android.app.Activity
import android.widget.EditText
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.prilalin.aobama.R

/**
 * btn_login is declared as TextView, so the lookup casts to TextView. A Button in the layout also
 * passes, because Button extends TextView.
 */
val Activity.btn_login: TextView get() = findViewById(R.id.btn_login)
val Activity.edt_password: EditText get() = findViewById(R.id.edt_password)
/**
 * Only the id decides the match, so any view carrying this id in the activity's hierarchy is
 * returned, including one from an included layout.
 */
val Activity.et_phone: EditText get() = findViewById(R.id.et_phone)
val Activity.iv_back: ImageView get() = findViewById(R.id.iv_back)
val Activity.iv_check: ImageView get() = findViewById(R.id.iv_check)
val Activity.iv_wechat_login: ImageView get() = findViewById(R.id.iv_wechat_login)
val Activity.rl_title: RelativeLayout get() = findViewById(R.id.rl_title)
val Activity.tv_forget_pwd: TextView get() = findViewById(R.id.tv_forget_pwd)
val Activity.tv_mobile_prefix: TextView get() = findViewById(R.id.tv_mobile_prefix)
val Activity.tv_privacy_rule: TextView get() = findViewById(R.id.tv_privacy_rule)
val Activity.tv_sms_code_login: TextView get() = findViewById(R.id.tv_sms_code_login)
val Activity.tv_user_rule: TextView get() = findViewById(R.id.tv_user_rule)
