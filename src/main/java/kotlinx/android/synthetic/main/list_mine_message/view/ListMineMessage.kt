// The views of layout list_mine_message that MineMessageAdapter reads, looked up by id.
package kotlinx.android.synthetic.main.list_mine_message.view

import android.view.View
import android.widget.TextView
import com.prilalin.aobama.R

val View.tv_item_content: TextView get() = findViewById(R.id.tv_item_content)
val View.tv_item_time: TextView get() = findViewById(R.id.tv_item_time)
val View.tv_item_title: TextView get() = findViewById(R.id.tv_item_title)
val View.view_item_new: View get() = findViewById(R.id.view_item_new)
