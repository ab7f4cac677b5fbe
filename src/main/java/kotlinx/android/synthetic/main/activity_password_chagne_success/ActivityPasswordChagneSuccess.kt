// The views of layout activity_password_chagne_success that ForgetPasswordChangeSuccessActivity reads, looked up by id.
package kotlinx.android.synthetic.main.activity_password_chagne_success

import android.app.Activity
import android.widget.ImageView
import android.widget.TextView
import com.prilalin.aobama.R

val Activity.btn_login: TextView get() = findViewById(R.id.btn_login)
val Activity.iv_back: ImageView get() = findViewById(R.id.iv_back)
