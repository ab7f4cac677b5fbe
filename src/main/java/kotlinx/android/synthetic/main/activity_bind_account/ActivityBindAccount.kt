// The views of layout activity_bind_account that BindAccountActivity reads, looked up by id.
package kotlinx.android.synthetic.main.activity_bind_account

import android.app.Activity
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import com.prilalin.aobama.R

/**
 * These getters extend any Activity, not only the one for this layout, so they resolve against
 * whatever content view the receiver has set at that moment.
 */
val Activity.edt_image_code: EditText get() = findViewById(R.id.edt_image_code)
val Activity.edt_phone: EditText get() = findViewById(R.id.edt_phone)
val Activity.edt_phone_code: EditText get() = findViewById(R.id.edt_phone_code)
val Activity.iv_image_code: ImageView get() = findViewById(R.id.iv_image_code)
val Activity.iv_tips: ImageView get() = findViewById(R.id.iv_tips)
val Activity.tv_bind: TextView get() = findViewById(R.id.tv_bind)
val Activity.tv_mobile_prefix: TextView get() = findViewById(R.id.tv_mobile_prefix)
val Activity.tv_privacy_rule: TextView get() = findViewById(R.id.tv_privacy_rule)
val Activity.tv_send_code: TextView get() = findViewById(R.id.tv_send_code)
val Activity.tv_user_rule: TextView get() = findViewById(R.id.tv_user_rule)
/**
 * The three view_*_line properties are typed as plain View, so only View members are reachable
 * without a cast, while a more specific class in the layout still passes the read.
 */
val Activity.view_image_code_line: View get() = findViewById(R.id.view_image_code_line)
val Activity.view_phone_code_line: View get() = findViewById(R.id.view_phone_code_line)
val Activity.view_phone_line: View get() = findViewById(R.id.view_phone_line)
