// The views of layout activity_daily_share that DailyShareActivity reads, looked up by id.
package kotlinx.android.synthetic.main.activity_daily_share

import android.app.Activity
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.SeekBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.pelvovel.universalib.view.widget.MultiplyStateView
import com.prilalin.aobama.R

/**
 * Every getter calls findViewById on each read, so results follow the content view set at that
 * moment and nothing is kept across a second setContentView.
 */
val Activity.cl_controller: ConstraintLayout get() = findViewById(R.id.cl_controller)
val Activity.collapsing_tool_bar: CollapsingToolbarLayout get() = findViewById(R.id.collapsing_tool_bar)
val Activity.iv_loading: ImageView get() = findViewById(R.id.iv_loading)
val Activity.iv_sort: ImageView get() = findViewById(R.id.iv_sort)
val Activity.ll_filter: LinearLayout get() = findViewById(R.id.ll_filter)
/**
 * mMultiStateView and mRecyclerView share names and types with activity_free_course_list and
 * activity_choose_offline_form_date; with one app-wide R.id they resolve alike, and importing two
 * of these packages makes the names ambiguous.
 */
val Activity.mMultiStateView: MultiplyStateView get() = findViewById(R.id.mMultiStateView)
val Activity.mRecyclerView: RecyclerView get() = findViewById(R.id.mRecyclerView)
val Activity.sb_audio_progress: SeekBar get() = findViewById(R.id.sb_audio_progress)
val Activity.tv_filter: TextView get() = findViewById(R.id.tv_filter)
val Activity.tv_play_speed: TextView get() = findViewById(R.id.tv_play_speed)
val Activity.tv_play_time: TextView get() = findViewById(R.id.tv_play_time)
val Activity.tv_title: TextView get() = findViewById(R.id.tv_title)
val Activity.tv_total_time: TextView get() = findViewById(R.id.tv_total_time)
/**
 * view_fast_back, view_fast_forward, view_next, view_play and view_pre are typed View, so any view
 * class under those ids passes the cast.
 */
val Activity.view_fast_back: View get() = findViewById(R.id.view_fast_back)
val Activity.view_fast_forward: View get() = findViewById(R.id.view_fast_forward)
/**
 * view_loading is cast to FrameLayout while the other view_ getters here return plain View, so
 * only it exposes ViewGroup members such as addView without a cast.
 */
val Activity.view_loading: FrameLayout get() = findViewById(R.id.view_loading)
val Activity.view_next: View get() = findViewById(R.id.view_next)
val Activity.view_play: View get() = findViewById(R.id.view_play)
val Activity.view_pre: View get() = findViewById(R.id.view_pre)
