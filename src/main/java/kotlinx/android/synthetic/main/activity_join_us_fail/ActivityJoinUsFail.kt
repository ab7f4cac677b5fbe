// The views of layout activity_join_us_fail that JoinUsFailActivity reads, looked up by id.
package kotlinx.android.synthetic.main.activity_join_us_fail

import android.app.Activity
import android.widget.TextView
import com.pelvovel.universalib.view.widget.PrimaryButtonView
import com.prilalin.aobama.R

val Activity.tv_back: TextView get() = findViewById(R.id.tv_back)
val Activity.tv_confirm: PrimaryButtonView get() = findViewById(R.id.tv_confirm)
