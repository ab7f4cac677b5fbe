// The views of layout item_alert_board_message that AlertBoardMessageAdapter reads, looked up by id.
package kotlinx.android.synthetic.main.item_alert_board_message.view

import android.view.View
import android.widget.TextView
import com.prilalin.aobama.R

val View.tv_detail: TextView get() = findViewById(R.id.tv_detail)
val View.tv_item_content: TextView get() = findViewById(R.id.tv_item_content)
val View.tv_item_time: TextView get() = findViewById(R.id.tv_item_time)
val View.tv_item_title: TextView get() = findViewById(R.id.tv_item_title)
