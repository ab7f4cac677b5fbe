// The views of layout activity_free_course_list that FreeCourseListActivity reads, looked up by id.
package kotlinx.android.synthetic.main.activity_free_course_list

import android.app.Activity
import androidx.recyclerview.widget.RecyclerView
import com.baoyz.widget.PullRefreshLayout
import com.pelvovel.universalib.view.widget.MultiplyStateView
import com.prilalin.aobama.R
import com.zhpan.bannerview.BannerViewPager
import com.zhpan.indicator.IndicatorView

/**
 * Star-projected because BannerViewPager is generic and an id alone cannot fix its item type;
 * through this getter, methods taking that type accept no real value, so callers cast to a
 * concrete BannerViewPager type first, which is unchecked.
 */
val Activity.bannerViewPager: BannerViewPager<*> get() = findViewById(R.id.bannerViewPager)
val Activity.indicator_view: IndicatorView get() = findViewById(R.id.indicator_view)
/**
 * Same name and type as in activity_daily_share, so the two resolve the same id.
 */
val Activity.mMultiStateView: MultiplyStateView get() = findViewById(R.id.mMultiStateView)
val Activity.mRecyclerView: RecyclerView get() = findViewById(R.id.mRecyclerView)
val Activity.mRefreshLayout: PullRefreshLayout get() = findViewById(R.id.mRefreshLayout)
