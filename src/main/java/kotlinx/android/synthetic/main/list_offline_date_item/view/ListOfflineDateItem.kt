// The views of layout list_offline_date_item that ChooseOfflineFromDateNewActivity reads, looked up by id.
package kotlinx.android.synthetic.main.list_offline_date_item.view

import android.view.View
import android.widget.TextView
import com.prilalin.aobama.R

val View.tv_choose_btn: TextView get() = findViewById(R.id.tv_choose_btn)
val View.tv_date_title: TextView get() = findViewById(R.id.tv_date_title)
val View.tv_end_time: TextView get() = findViewById(R.id.tv_end_time)
val View.tv_offline_remaining: TextView get() = findViewById(R.id.tv_offline_remaining)
val View.tv_start_time: TextView get() = findViewById(R.id.tv_start_time)
