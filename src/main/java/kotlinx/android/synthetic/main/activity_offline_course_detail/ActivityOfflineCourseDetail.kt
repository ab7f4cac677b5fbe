// The views of layout activity_offline_course_detail that OfflineCourseDetailActivity reads, looked up by id.
package kotlinx.android.synthetic.main.activity_offline_course_detail

import android.app.Activity
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.pelvovel.universalib.view.widget.MultiplyStateView
import com.pelvovel.universalib.view.widget.PrimaryButtonView
import com.prilalin.aobama.R

/**
 * Every property here is evaluated on each access with findViewById against the activity's window.
 * Reading one before setContentView, or while the current layout lacks the id, finds no view.
 */
val Activity.fl_activity_bottom: FrameLayout get() = findViewById(R.id.fl_activity_bottom)
val Activity.fl_activity_top: FrameLayout get() = findViewById(R.id.fl_activity_top)
val Activity.ll_count_down: LinearLayout get() = findViewById(R.id.ll_count_down)
val Activity.mMultiStateView: MultiplyStateView get() = findViewById(R.id.mMultiStateView)
val Activity.mRecyclerView: RecyclerView get() = findViewById(R.id.mRecyclerView)
val Activity.rv_activity_member: RecyclerView get() = findViewById(R.id.rv_activity_member)
/**
 * tv_activity_action and tv_buy are typed as PrimaryButtonView from com.pelvovel.universalib,
 * while tv_buy_again is a TextView. The three are therefore cast to different classes, and the
 * layout must declare matching classes under those ids.
 */
val Activity.tv_activity_action: PrimaryButtonView get() = findViewById(R.id.tv_activity_action)
val Activity.tv_activity_detail: TextView get() = findViewById(R.id.tv_activity_detail)
val Activity.tv_activity_finish_text: TextView get() = findViewById(R.id.tv_activity_finish_text)
val Activity.tv_activity_status: TextView get() = findViewById(R.id.tv_activity_status)
val Activity.tv_activity_type: TextView get() = findViewById(R.id.tv_activity_type)
val Activity.tv_buy: PrimaryButtonView get() = findViewById(R.id.tv_buy)
val Activity.tv_buy_again: TextView get() = findViewById(R.id.tv_buy_again)
/**
 * tv_day, tv_hour, tv_minute and tv_second are four TextViews looked up separately. Updating all
 * four costs four hierarchy searches unless the caller keeps the views.
 */
val Activity.tv_day: TextView get() = findViewById(R.id.tv_day)
val Activity.tv_hour: TextView get() = findViewById(R.id.tv_hour)
val Activity.tv_member_cnt: TextView get() = findViewById(R.id.tv_member_cnt)
val Activity.tv_minute: TextView get() = findViewById(R.id.tv_minute)
val Activity.tv_second: TextView get() = findViewById(R.id.tv_second)
val Activity.view_activity_line: View get() = findViewById(R.id.view_activity_line)
