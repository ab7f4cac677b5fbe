// The views of layout fragment_course_detail_homework that CourseDetailHomeworkFragment reads, looked up by id.
package kotlinx.android.synthetic.main.fragment_course_detail_homework

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.pelvovel.universalib.view.widget.MultiplyStateView
import com.prilalin.aobama.R

val Fragment.mMultiStateView: MultiplyStateView get() = requireView().findViewById(R.id.mMultiStateView)
val Fragment.mRecyclerView: RecyclerView get() = requireView().findViewById(R.id.mRecyclerView)
