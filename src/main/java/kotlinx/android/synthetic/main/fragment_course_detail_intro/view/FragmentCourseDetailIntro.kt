// The views of layout fragment_course_detail_intro that CourseDetailIntroFragment reads, looked up by id.
package kotlinx.android.synthetic.main.fragment_course_detail_intro.view

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.prilalin.aobama.R

/**
 * These extensions take a View receiver rather than a Fragment, so the caller chooses the root to
 * search, for example an inflated layout before it is attached. findViewById then checks only that
 * view and its descendants.
 */
val View.iv_course_image: ImageView get() = findViewById(R.id.iv_course_image)
val View.iv_draft: ImageView get() = findViewById(R.id.iv_draft)
/**
 * ll_pre_course and ll_next_course, along with their tv_ and trial tag TextViews, are looked up
 * one by one. Nothing here pairs a container with its labels.
 */
val View.ll_next_course: LinearLayout get() = findViewById(R.id.ll_next_course)
val View.ll_pre_course: LinearLayout get() = findViewById(R.id.ll_pre_course)
val View.tv_course_desc: TextView get() = findViewById(R.id.tv_course_desc)
val View.tv_course_title: TextView get() = findViewById(R.id.tv_course_title)
val View.tv_follow_cnt: TextView get() = findViewById(R.id.tv_follow_cnt)
val View.tv_follow_state: TextView get() = findViewById(R.id.tv_follow_state)
val View.tv_next_course: TextView get() = findViewById(R.id.tv_next_course)
val View.tv_next_trial_tag: TextView get() = findViewById(R.id.tv_next_trial_tag)
val View.tv_pre_course: TextView get() = findViewById(R.id.tv_pre_course)
val View.tv_pre_trial_tag: TextView get() = findViewById(R.id.tv_pre_trial_tag)
val View.tv_rule: TextView get() = findViewById(R.id.tv_rule)
val View.tv_rule_title: TextView get() = findViewById(R.id.tv_rule_title)
val View.tv_title: TextView get() = findViewById(R.id.tv_title)
val View.tv_to_detail: TextView get() = findViewById(R.id.tv_to_detail)
/**
 * rv_more_course comes after the TextViews but is an independent lookup, so its place in the file
 * has no effect.
 */
val View.rv_more_course: RecyclerView get() = findViewById(R.id.rv_more_course)
