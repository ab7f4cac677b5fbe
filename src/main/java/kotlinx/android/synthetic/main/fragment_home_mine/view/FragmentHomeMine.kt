// The views of layout fragment_home_mine that HomeMineFragment reads, looked up by id.
package kotlinx.android.synthetic.main.fragment_home_mine.view

import android.view.View
import android.widget.LinearLayout
import com.prilalin.aobama.R
import com.zhpan.bannerview.BannerViewPager

val View.bannerViewPager: BannerViewPager<*> get() = findViewById(R.id.bannerViewPager)
val View.ll_class: LinearLayout get() = findViewById(R.id.ll_class)
