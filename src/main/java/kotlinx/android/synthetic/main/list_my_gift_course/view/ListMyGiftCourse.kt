// The views of layout list_my_gift_course that MyGiftListAdapter reads, looked up by id.
package kotlinx.android.synthetic.main.list_my_gift_course.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.prilalin.aobama.R

/**
 * These course-row lookups search the receiver's subtree. Their names differ from the offline and
 * vip rows' names, so one adapter can import all three sets without clashes.
 */
val View.iv_course_image: ImageView get() = findViewById(R.id.iv_course_image)
val View.tv_course_price: TextView get() = findViewById(R.id.tv_course_price)
val View.tv_course_teacher: TextView get() = findViewById(R.id.tv_course_teacher)
val View.tv_course_title: TextView get() = findViewById(R.id.tv_course_title)
val View.tv_course_to_gift: TextView get() = findViewById(R.id.tv_course_to_gift)
