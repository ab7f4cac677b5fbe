// The views of layout fragment_main_studying that MainStudyingFragment reads, looked up by id.
package kotlinx.android.synthetic.main.fragment_main_studying

import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.flyco.tablayout.CommonTabLayout
import com.prilalin.aobama.R
import com.zhpan.bannerview.BannerViewPager
import com.zhpan.indicator.IndicatorView

/**
 * These are valid only while the fragment's view exists, because requireView() throws otherwise.
 * Each read repeats the findViewById search, so keep a local when one view is used many times.
 */
val Fragment.bannerViewPager: BannerViewPager<*> get() = requireView().findViewById(R.id.bannerViewPager)
val Fragment.indicator_view: IndicatorView get() = requireView().findViewById(R.id.indicator_view)
val Fragment.ll_num: LinearLayout get() = requireView().findViewById(R.id.ll_num)
val Fragment.ll_thaw: LinearLayout get() = requireView().findViewById(R.id.ll_thaw)
/**
 * Nothing here links tablayout to view_pager, so the caller has to keep the selected tab and the
 * current page in step.
 */
val Fragment.tablayout: CommonTabLayout get() = requireView().findViewById(R.id.tablayout)
val Fragment.tv_remain_day: TextView get() = requireView().findViewById(R.id.tv_remain_day)
val Fragment.tv_thaw_num: TextView get() = requireView().findViewById(R.id.tv_thaw_num)
val Fragment.tv_title: TextView get() = requireView().findViewById(R.id.tv_title)
val Fragment.view_pager: ViewPager get() = requireView().findViewById(R.id.view_pager)
