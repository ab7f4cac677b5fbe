// The views of layout list_order_item that OrderListAdapter reads, looked up by id.
package kotlinx.android.synthetic.main.list_order_item.view

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.pelvovel.universalib.view.widget.PrimaryButtonView
import com.prilalin.aobama.R

/**
 * mRecyclerView nests a list inside each order row, and findViewById returns the first match in
 * the row's subtree. If the nested items reuse ids listed below, a lookup may return a child's
 * view instead of the row's own.
 */
val View.mRecyclerView: RecyclerView get() = findViewById(R.id.mRecyclerView)
val View.tv_count_down: TextView get() = findViewById(R.id.tv_count_down)
val View.tv_detail: TextView get() = findViewById(R.id.tv_detail)
val View.tv_order_id: TextView get() = findViewById(R.id.tv_order_id)
val View.tv_order_status: TextView get() = findViewById(R.id.tv_order_status)
val View.tv_to_pay: TextView get() = findViewById(R.id.tv_to_pay)
val View.tv_total_price: TextView get() = findViewById(R.id.tv_total_price)
