// The views of layout list_offline_course_detail that ChooseOfflineFormDateActivity reads, looked up by id.
package kotlinx.android.synthetic.main.list_offline_course_detail.view

import android.view.View
import android.widget.TextView
import com.prilalin.aobama.R

val View.tv_location: TextView get() = findViewById(R.id.tv_location)
val View.tv_tag: TextView get() = findViewById(R.id.tv_tag)
val View.tv_time: TextView get() = findViewById(R.id.tv_time)
val View.tv_title: TextView get() = findViewById(R.id.tv_title)
