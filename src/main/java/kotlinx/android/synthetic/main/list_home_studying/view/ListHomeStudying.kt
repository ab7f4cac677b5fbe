// The views of layout list_home_studying that HomeStudyingAdapter reads, looked up by id.
package kotlinx.android.synthetic.main.list_home_studying.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.prilalin.aobama.R

val View.iv_image: ImageView get() = findViewById(R.id.iv_image)
val View.tv_course_cnt: TextView get() = findViewById(R.id.tv_course_cnt)
val View.tv_title: TextView get() = findViewById(R.id.tv_title)
val View.tv_trial_tag: TextView get() = findViewById(R.id.tv_trial_tag)
