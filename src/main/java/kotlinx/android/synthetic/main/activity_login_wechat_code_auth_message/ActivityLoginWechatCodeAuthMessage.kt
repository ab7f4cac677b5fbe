// The views of layout activity_login_wechat_code_auth_message that LoginWechatAuthCodeMessageActivity reads, looked up by id.
package kotlinx.android.synthetic.main.activity_login_wechat_code_auth_message

import android.app.Activity
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import com.google.android.material.imageview.ShapeableImageView
import com.prilalin.aobama.R

val Activity.btn_bind_login: Button get() = findViewById(R.id.btn_bind_login)
val Activity.et_phone: EditText get() = findViewById(R.id.et_phone)
val Activity.et_sms_code: EditText get() = findViewById(R.id.et_sms_code)
/**
 * ShapeableImageView comes from the Material Components library and extends ImageView, so callers
 * can also treat it as an ImageView. A plain ImageView under this id would fail the cast on
 * access.
 */
val Activity.iv_avatar: ShapeableImageView get() = findViewById(R.id.iv_avatar)
val Activity.iv_back: ImageView get() = findViewById(R.id.iv_back)
/**
 * Getters like this one hold no reference, so each call returns whatever view currently carries
 * the id, and the result stays current if the content is replaced.
 */
val Activity.tv_get_code: TextView get() = findViewById(R.id.tv_get_code)
val Activity.tv_mobile_prefix: TextView get() = findViewById(R.id.tv_mobile_prefix)
val Activity.tv_nickname: TextView get() = findViewById(R.id.tv_nickname)
