// The views of layout activity_related_article_detail that RelatedArticleDetailActivity reads, looked up by id.
package kotlinx.android.synthetic.main.activity_related_article_detail

import android.app.Activity
import android.webkit.WebView
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.bigkoo.convenientbanner.ConvenientBanner
import com.prilalin.aobama.R
import com.prilalin.aobama.ui.view.GuessLikeView
import com.rd.PageIndicatorView

/**
 * banner and pageIndicatorView also appear in the activity_offline_course package with the same
 * ids and types, so either import runs the same lookup. The star projection on ConvenientBanner
 * leaves its item type unknown here.
 */
val Activity.banner: ConvenientBanner<*> get() = findViewById(R.id.banner)
val Activity.cl_course_item: ConstraintLayout get() = findViewById(R.id.cl_course_item)
val Activity.fl_banner: FrameLayout get() = findViewById(R.id.fl_banner)
val Activity.iv_course_image: ImageView get() = findViewById(R.id.iv_course_image)
val Activity.iv_offline_image: ImageView get() = findViewById(R.id.iv_offline_image)
val Activity.iv_share: ImageView get() = findViewById(R.id.iv_share)
val Activity.ll_course: LinearLayout get() = findViewById(R.id.ll_course)
val Activity.ll_offline: LinearLayout get() = findViewById(R.id.ll_offline)
val Activity.ll_offline_item: LinearLayout get() = findViewById(R.id.ll_offline_item)
val Activity.pageIndicatorView: PageIndicatorView get() = findViewById(R.id.pageIndicatorView)
val Activity.tv_course_desc: TextView get() = findViewById(R.id.tv_course_desc)
val Activity.tv_course_price: TextView get() = findViewById(R.id.tv_course_price)
val Activity.tv_course_title: TextView get() = findViewById(R.id.tv_course_title)
val Activity.tv_follow_cnt: TextView get() = findViewById(R.id.tv_follow_cnt)
val Activity.tv_offline_price: TextView get() = findViewById(R.id.tv_offline_price)
val Activity.tv_offline_title: TextView get() = findViewById(R.id.tv_offline_title)
val Activity.tv_time: TextView get() = findViewById(R.id.tv_time)
val Activity.tv_title: TextView get() = findViewById(R.id.tv_title)
/**
 * GuessLikeView is the app's own class in com.prilalin.aobama.ui.view. The getter only finds and
 * casts it and does nothing to fill it.
 */
val Activity.view_guess_like: GuessLikeView get() = findViewById(R.id.view_guess_like)
/**
 * This web_view is android.webkit.WebView, while the web_view in the activity_vip_intro package is
 * the com.tencent.smtt.sdk WebView. The two properties cast to different types and cannot be used
 * in place of each other.
 */
val Activity.web_view: WebView get() = findViewById(R.id.web_view)
