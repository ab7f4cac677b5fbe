// The views of layout activity_wechat_result_bind_success that LoginWechatResultBindSuccessActivity reads, looked up by id.
package kotlinx.android.synthetic.main.activity_wechat_result_bind_success

import android.app.Activity
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import com.prilalin.aobama.R

val Activity.btn_go_to_main: Button get() = findViewById(R.id.btn_go_to_main)
val Activity.iv_back: ImageView get() = findViewById(R.id.iv_back)
val Activity.tv_time: TextView get() = findViewById(R.id.tv_time)
