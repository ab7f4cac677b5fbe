// The views of layout list_special_sale_confirm_order_offline that OrderListAdapter reads, looked up by id.
package kotlinx.android.synthetic.main.list_special_sale_confirm_order_offline.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.prilalin.aobama.R

/**
 * Lookups start at the receiver view. Calling these on the list's parent instead of on one row
 * view returns only the first matching row's views.
 */
val View.iv_offline_image: ImageView get() = findViewById(R.id.iv_offline_image)
val View.tv_offline_price: TextView get() = findViewById(R.id.tv_offline_price)
val View.tv_offline_special_sale_text: TextView get() = findViewById(R.id.tv_offline_special_sale_text)
val View.tv_offline_teacher: TextView get() = findViewById(R.id.tv_offline_teacher)
val View.tv_offline_title: TextView get() = findViewById(R.id.tv_offline_title)
