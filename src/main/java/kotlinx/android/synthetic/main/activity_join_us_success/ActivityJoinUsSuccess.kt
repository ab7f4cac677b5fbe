// The views of layout activity_join_us_success that JoinUsSuccessActivity reads, looked up by id.
package kotlinx.android.synthetic.main.activity_join_us_success

import android.app.Activity
import android.widget.TextView
import com.prilalin.aobama.R

val Activity.tv_back: TextView get() = findViewById(R.id.tv_back)
