// The views of layout activity_gift_detail that GiftDetailActivity reads, looked up by id.
package kotlinx.android.synthetic.main.activity_gift_detail

import android.app.Activity
import android.widget.ImageView
import android.widget.TextView
import com.prilalin.aobama.R

/**
 * Seven getters, each a fresh findViewById; the two ImageView ids and five TextView ids must keep
 * those classes in the layout or the read throws ClassCastException.
 */
val Activity.iv_course_border: ImageView get() = findViewById(R.id.iv_course_border)
val Activity.iv_image: ImageView get() = findViewById(R.id.iv_image)
val Activity.tv_date: TextView get() = findViewById(R.id.tv_date)
val Activity.tv_price: TextView get() = findViewById(R.id.tv_price)
val Activity.tv_teacher: TextView get() = findViewById(R.id.tv_teacher)
/**
 * tv_title also appears, as a TextView, in activity_daily_share, activity_hand_in_homework and
 * activity_join_us_page_2.
 */
val Activity.tv_title: TextView get() = findViewById(R.id.tv_title)
val Activity.tv_to_gift: TextView get() = findViewById(R.id.tv_to_gift)
