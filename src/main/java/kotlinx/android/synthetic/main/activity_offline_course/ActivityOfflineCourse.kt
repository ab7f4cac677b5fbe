// The views of layout activity_offline_course that OfflineCourseActivity reads, looked up by id.
package kotlinx.android.synthetic.main.activity_offline_course

import android.app.Activity
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.baoyz.widget.PullRefreshLayout
import com.bigkoo.convenientbanner.ConvenientBanner
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.pelvovel.universalib.view.widget.MultiplyStateView
import com.prilalin.aobama.R
import com.rd.PageIndicatorView

/**
 * ConvenientBanner is generic in the item type it shows, and the star projection leaves that type
 * open. Code reading this property cannot pass typed items to it without first casting to a
 * concrete ConvenientBanner type.
 */
val Activity.banner: ConvenientBanner<*> get() = findViewById(R.id.banner)
val Activity.collapsing_tool_bar: CollapsingToolbarLayout get() = findViewById(R.id.collapsing_tool_bar)
val Activity.ll_filter_container: LinearLayout get() = findViewById(R.id.ll_filter_container)
val Activity.mMultiStateView: MultiplyStateView get() = findViewById(R.id.mMultiStateView)
val Activity.mRecyclerView: RecyclerView get() = findViewById(R.id.mRecyclerView)
val Activity.mRefreshLayout: PullRefreshLayout get() = findViewById(R.id.mRefreshLayout)
val Activity.pageIndicatorView: PageIndicatorView get() = findViewById(R.id.pageIndicatorView)
/**
 * rv_filter_month, rv_filter_teacher and rv_filter_year are separate RecyclerView ids next to
 * mRecyclerView. Each getter looks up only its own id, and a view has one id, so no two of them
 * return the same view.
 */
val Activity.rv_filter_month: RecyclerView get() = findViewById(R.id.rv_filter_month)
val Activity.rv_filter_teacher: RecyclerView get() = findViewById(R.id.rv_filter_teacher)
val Activity.rv_filter_year: RecyclerView get() = findViewById(R.id.rv_filter_year)
val Activity.tv_cnt_num: TextView get() = findViewById(R.id.tv_cnt_num)
val Activity.tv_date_filter: TextView get() = findViewById(R.id.tv_date_filter)
val Activity.tv_filter_state: TextView get() = findViewById(R.id.tv_filter_state)
/**
 * view_month_line is typed as plain View, so any widget class in the layout satisfies the cast.
 */
val Activity.view_month_line: View get() = findViewById(R.id.view_month_line)
