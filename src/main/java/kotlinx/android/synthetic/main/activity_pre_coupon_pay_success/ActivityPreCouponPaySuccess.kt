// The views of layout activity_pre_coupon_pay_success that PreCouponPaySucceedtActivity reads, looked up by id.
package kotlinx.android.synthetic.main.activity_pre_coupon_pay_success

import android.app.Activity
import android.widget.Button
import com.prilalin.aobama.R

val Activity.btn_look_coupon: Button get() = findViewById(R.id.btn_look_coupon)
