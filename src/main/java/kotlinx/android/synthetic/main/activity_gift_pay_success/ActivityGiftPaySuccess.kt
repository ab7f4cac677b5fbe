// The views of layout activity_gift_pay_success that GiftPaySuccessActivity reads, looked up by id.
package kotlinx.android.synthetic.main.activity_gift_pay_success

import android.app.Activity
import android.widget.TextView
import com.pelvovel.universalib.view.widget.PrimaryButtonView
import com.prilalin.aobama.R

val Activity.tv_gift_history: TextView get() = findViewById(R.id.tv_gift_history)
val Activity.tv_submit: PrimaryButtonView get() = findViewById(R.id.tv_submit)
