// The views of layout list_special_sale_detail_offline that SpecialSaleDetailAdapter reads, looked up by id.
package kotlinx.android.synthetic.main.list_special_sale_detail_offline.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.prilalin.aobama.R

/**
 * The tv_offline_* and tv_course_* names are distinct from each other. That lets one adapter bind
 * both row kinds with both accessor sets imported.
 */
val View.iv_offline_image: ImageView get() = findViewById(R.id.iv_offline_image)
val View.tv_offline_detail: TextView get() = findViewById(R.id.tv_offline_detail)
val View.tv_offline_price: TextView get() = findViewById(R.id.tv_offline_price)
val View.tv_offline_product_action: TextView get() = findViewById(R.id.tv_offline_product_action)
val View.tv_offline_teacher: TextView get() = findViewById(R.id.tv_offline_teacher)
val View.tv_offline_title: TextView get() = findViewById(R.id.tv_offline_title)
