// The views of layout list_course_detail_more_course that CourseDetailIntroFragment reads, looked up by id.
package kotlinx.android.synthetic.main.list_course_detail_more_course.view

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.prilalin.aobama.R

val View.rv_more_course: RecyclerView get() = findViewById(R.id.rv_more_course)
