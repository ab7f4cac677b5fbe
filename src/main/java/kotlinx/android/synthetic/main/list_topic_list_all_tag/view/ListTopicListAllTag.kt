// The views of layout list_topic_list_all_tag that TopicListAdapter reads, looked up by id.
package kotlinx.android.synthetic.main.list_topic_list_all_tag.view

import android.view.View
import android.widget.TextView
import com.prilalin.aobama.R

val View.tv_sort: TextView get() = findViewById(R.id.tv_sort)
val View.tv_topic_cnt: TextView get() = findViewById(R.id.tv_topic_cnt)
