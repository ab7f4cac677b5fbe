// The views of layout fragment_course_detail_comment that CourseDetailCommentFragment reads, looked up by id.
package kotlinx.android.synthetic.main.fragment_course_detail_comment

import android.widget.ImageView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.pelvovel.universalib.view.widget.MultiplyStateView
import com.prilalin.aobama.R

/**
 * Fragment getters go through requireView(), which throws IllegalStateException when the fragment
 * has no view. These properties therefore work only between onCreateView returning a view and
 * onDestroyView.
 */
val Fragment.iv_publish_comment: ImageView get() = requireView().findViewById(R.id.iv_publish_comment)
val Fragment.mMultiStateView: MultiplyStateView get() = requireView().findViewById(R.id.mMultiStateView)
val Fragment.mRecyclerView: RecyclerView get() = requireView().findViewById(R.id.mRecyclerView)
