// The views of layout activity_course_detail that CourseDetailActivity reads, looked up by id.
package kotlinx.android.synthetic.main.activity_course_detail

import android.app.Activity
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.SeekBar
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.viewpager.widget.ViewPager
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.jh.qiniuplayer.weight.VideoPlayer
import com.prilalin.aobama.R
import com.prilalin.aobama.ui.view.CourseBuyHintView

/**
 * Getters hold no reference, so each read walks the view tree again; in code that runs often, a
 * local copy avoids the repeated search.
 */
val Activity.app_bar_layout: AppBarLayout get() = findViewById(R.id.app_bar_layout)
val Activity.cl_controller: ConstraintLayout get() = findViewById(R.id.cl_controller)
val Activity.cl_tab: ConstraintLayout get() = findViewById(R.id.cl_tab)
/**
 * collapsing_tool_bar, cl_controller, sb_audio_progress, tv_play_speed, tv_play_time and
 * tv_total_time also exist in activity_daily_share with the same types; the app-wide R.id makes
 * them resolve identically, and importing both packages makes the names ambiguous.
 */
val Activity.collapsing_tool_bar: CollapsingToolbarLayout get() = findViewById(R.id.collapsing_tool_bar)
val Activity.coordinator_layout: CoordinatorLayout get() = findViewById(R.id.coordinator_layout)
val Activity.fl_media: FrameLayout get() = findViewById(R.id.fl_media)
val Activity.iv_audio_play: ImageView get() = findViewById(R.id.iv_audio_play)
val Activity.iv_back: ImageView get() = findViewById(R.id.iv_back)
val Activity.iv_cover: ImageView get() = findViewById(R.id.iv_cover)
val Activity.iv_video_play: ImageView get() = findViewById(R.id.iv_video_play)
val Activity.ll_media_change: LinearLayout get() = findViewById(R.id.ll_media_change)
val Activity.ll_media_type: LinearLayout get() = findViewById(R.id.ll_media_type)
val Activity.sb_audio_progress: SeekBar get() = findViewById(R.id.sb_audio_progress)
/**
 * tool_bar is typed as the androidx Toolbar, so a platform android.widget.Toolbar under this id
 * would fail the cast on read.
 */
val Activity.tool_bar: Toolbar get() = findViewById(R.id.tool_bar)
val Activity.toolbar_title: TextView get() = findViewById(R.id.toolbar_title)
val Activity.tv_homework: TextView get() = findViewById(R.id.tv_homework)
val Activity.tv_intro: TextView get() = findViewById(R.id.tv_intro)
val Activity.tv_message: TextView get() = findViewById(R.id.tv_message)
val Activity.tv_play_speed: TextView get() = findViewById(R.id.tv_play_speed)
val Activity.tv_play_time: TextView get() = findViewById(R.id.tv_play_time)
val Activity.tv_tab_audio: TextView get() = findViewById(R.id.tv_tab_audio)
val Activity.tv_tab_video: TextView get() = findViewById(R.id.tv_tab_video)
val Activity.tv_total_time: TextView get() = findViewById(R.id.tv_total_time)
/**
 * view_buy_hint and view_video return app and library view classes; the layout must inflate
 * exactly these classes or subclasses for the read to succeed.
 */
val Activity.view_buy_hint: CourseBuyHintView get() = findViewById(R.id.view_buy_hint)
/**
 * view_pager and vp_container are separate ids that both cast to ViewPager, so the compiler cannot
 * catch one used in place of the other.
 */
val Activity.view_pager: ViewPager get() = findViewById(R.id.view_pager)
val Activity.view_trial_dot: View get() = findViewById(R.id.view_trial_dot)
val Activity.view_video: VideoPlayer get() = findViewById(R.id.view_video)
val Activity.vp_container: ViewPager get() = findViewById(R.id.vp_container)
