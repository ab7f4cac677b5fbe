// The views of layout list_topic_list that TopicListAdapter reads, looked up by id.
package kotlinx.android.synthetic.main.list_topic_list.view

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.prilalin.aobama.R
import com.prilalin.aobama.ui.view.VoteView

val View.iv_topic_image: ImageView get() = findViewById(R.id.iv_topic_image)
val View.ll_comment: LinearLayout get() = findViewById(R.id.ll_comment)
val View.ll_comment_list: LinearLayout get() = findViewById(R.id.ll_comment_list)
val View.tv_topic_content: TextView get() = findViewById(R.id.tv_topic_content)
/**
 * Every read searches the row's subtree again. view_vote is the app's VoteView, so the layout's
 * element with this id must be a VoteView or the typed return fails.
 */
val View.view_vote: VoteView get() = findViewById(R.id.view_vote)
