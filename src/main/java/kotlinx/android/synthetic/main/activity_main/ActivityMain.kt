// The views of layout activity_main that MainActivity reads, looked up by id.
package kotlinx.android.synthetic.main.activity_main

import android.app.Activity
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.prilalin.aobama.R

/**
 * The lookup runs on each read of the property and returns the first view in the activity's
 * current hierarchy with this id. Reading it before content is set, or from a layout without this
 * id, finds no view.
 */
val Activity.fl_player: FrameLayout get() = findViewById(R.id.fl_player)
val Activity.iv_ad_cover: ImageView get() = findViewById(R.id.iv_ad_cover)
val Activity.iv_close: ImageView get() = findViewById(R.id.iv_close)
val Activity.rl_double11: RelativeLayout get() = findViewById(R.id.rl_double11)
val Activity.tvActivity: TextView get() = findViewById(R.id.tvActivity)
val Activity.tvHome: TextView get() = findViewById(R.id.tvHome)
val Activity.tvMe: TextView get() = findViewById(R.id.tvMe)
val Activity.tvStudy: TextView get() = findViewById(R.id.tvStudy)
val Activity.tv_story: TextView get() = findViewById(R.id.tv_story)
