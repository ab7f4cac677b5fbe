// The views of layout activity_local_phone_input_login that LoginLocalPhoneInputActivity reads, looked up by id.
package kotlinx.android.synthetic.main.activity_local_phone_input_login

import android.app.Activity
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.prilalin.aobama.R

/**
 * btn_local_phone_login is a platform Button, so the layout must use Button or a subclass under
 * this id, or reading it throws ClassCastException.
 */
val Activity.btn_local_phone_login: Button get() = findViewById(R.id.btn_local_phone_login)
val Activity.et_phone: EditText get() = findViewById(R.id.et_phone)
/**
 * iv_back, rl_title, et_phone and tv_login_password share names and types with both
 * forget-password layouts; importing one of those packages next to this one makes the names
 * ambiguous.
 */
val Activity.iv_back: ImageView get() = findViewById(R.id.iv_back)
val Activity.rl_title: RelativeLayout get() = findViewById(R.id.rl_title)
val Activity.tv_login_password: TextView get() = findViewById(R.id.tv_login_password)
val Activity.tv_other_mobile_login: TextView get() = findViewById(R.id.tv_other_mobile_login)
val Activity.tv_sms_code_login: TextView get() = findViewById(R.id.tv_sms_code_login)
