// The views of layout list_course_detail_more_course that CourseDetailIntroFragment reads, looked up by id.
package kotlinx.android.synthetic.main.list_course_detail_more_course.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.prilalin.aobama.R

val View.iv_image_1: ImageView get() = findViewById(R.id.iv_image_1)
val View.tv_price_1: TextView get() = findViewById(R.id.tv_price_1)
val View.tv_title_1: TextView get() = findViewById(R.id.tv_title_1)
