// The views of layout list_offline_course that OfflineCourseAdapter reads, looked up by id.
package kotlinx.android.synthetic.main.list_offline_course.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.prilalin.aobama.R

/**
 * iv_image, tv_title and tv_course_cnt share names with other layouts' accessors. The import
 * decides which property is used, but all of them resolve the same constant from
 * com.prilalin.aobama.R.
 */
val View.iv_image: ImageView get() = findViewById(R.id.iv_image)
val View.tv_count_down: TextView get() = findViewById(R.id.tv_count_down)
val View.tv_course_cnt: TextView get() = findViewById(R.id.tv_course_cnt)
val View.tv_price: TextView get() = findViewById(R.id.tv_price)
val View.tv_teacher: TextView get() = findViewById(R.id.tv_teacher)
val View.tv_title: TextView get() = findViewById(R.id.tv_title)
