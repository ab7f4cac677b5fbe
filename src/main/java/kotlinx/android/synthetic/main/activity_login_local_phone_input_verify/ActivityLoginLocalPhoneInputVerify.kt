// The views of layout activity_login_local_phone_input_verify that LoginLocalPhoneInputVerifyActivity reads, looked up by id.
package kotlinx.android.synthetic.main.activity_login_local_phone_input_verify

import android.app.Activity
import android.widget.ImageView
import android.widget.RelativeLayout
import com.prilalin.aobama.R

val Activity.iv_back: ImageView get() = findViewById(R.id.iv_back)
val Activity.rl_title: RelativeLayout get() = findViewById(R.id.rl_title)
