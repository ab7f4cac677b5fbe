// The views of layout activity_join_us_page_3 that JoinUsPage3Activity reads, looked up by id.
package kotlinx.android.synthetic.main.activity_join_us_page_3

import android.app.Activity
import android.widget.ImageView
import android.widget.TextView
import com.prilalin.aobama.R

/**
 * iv_step_3 is the only ImageView here; the other six getters cast to TextView, and every read
 * repeats the lookup through the window's view tree.
 */
val Activity.iv_step_3: ImageView get() = findViewById(R.id.iv_step_3)
val Activity.tv_already_pay: TextView get() = findViewById(R.id.tv_already_pay)
/**
 * tv_back also exists, as a TextView, in activity_join_us_fail and activity_join_us_success.
 */
val Activity.tv_back: TextView get() = findViewById(R.id.tv_back)
val Activity.tv_cancel_apply: TextView get() = findViewById(R.id.tv_cancel_apply)
val Activity.tv_check_result_hint: TextView get() = findViewById(R.id.tv_check_result_hint)
val Activity.tv_step_check_result_text: TextView get() = findViewById(R.id.tv_step_check_result_text)
val Activity.tv_step_wait_check: TextView get() = findViewById(R.id.tv_step_wait_check)
