// The views of layout list_course_intro_activity_member that OfflineCourseDetailActivity reads, looked up by id.
package kotlinx.android.synthetic.main.list_course_intro_activity_member.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.prilalin.aobama.R

/**
 * Call these on one list row's root view. findViewById searches only that row's subtree, so each
 * row yields its own avatar, name, status and action views, looked up again on each read.
 */
val View.iv_list_avatar: ImageView get() = findViewById(R.id.iv_list_avatar)
val View.tv_list_action: TextView get() = findViewById(R.id.tv_list_action)
val View.tv_list_member_text: TextView get() = findViewById(R.id.tv_list_member_text)
val View.tv_list_name: TextView get() = findViewById(R.id.tv_list_name)
val View.tv_list_status: TextView get() = findViewById(R.id.tv_list_status)
