// The views of layout activity_forget_password_next that ForgetPasswordNextActivity reads, looked up by id.
package kotlinx.android.synthetic.main.activity_forget_password_next

import android.app.Activity
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.prilalin.aobama.R

/**
 * et_phone appears here and in activity_forget_password; both resolve the same R.id.et_phone, so
 * reading it on either screen finds that screen's own field.
 */
val Activity.btn_complete: Button get() = findViewById(R.id.btn_complete)
/**
 * Reading before setContentView throws, since no view carries the id yet.
 */
val Activity.et_new_pwd: EditText get() = findViewById(R.id.et_new_pwd)
val Activity.et_phone: EditText get() = findViewById(R.id.et_phone)
val Activity.iv_back: ImageView get() = findViewById(R.id.iv_back)
val Activity.rl_title: RelativeLayout get() = findViewById(R.id.rl_title)
val Activity.tv_login_password: TextView get() = findViewById(R.id.tv_login_password)
val Activity.tv_mobile_prefix: TextView get() = findViewById(R.id.tv_mobile_prefix)
