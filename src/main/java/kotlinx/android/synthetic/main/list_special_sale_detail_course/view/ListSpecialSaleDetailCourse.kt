// The views of layout list_special_sale_detail_course that SpecialSaleDetailAdapter reads, looked up by id.
package kotlinx.android.synthetic.main.list_special_sale_detail_course.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.prilalin.aobama.R

/**
 * Each property runs findViewById on the row it is called on and asserts a non-null result. A row
 * inflated from a layout without these ids therefore throws instead of returning null.
 */
val View.iv_course_image: ImageView get() = findViewById(R.id.iv_course_image)
val View.tv_course_detail: TextView get() = findViewById(R.id.tv_course_detail)
val View.tv_course_price: TextView get() = findViewById(R.id.tv_course_price)
val View.tv_course_product_action: TextView get() = findViewById(R.id.tv_course_product_action)
val View.tv_course_title: TextView get() = findViewById(R.id.tv_course_title)
val View.tv_select_all: TextView get() = findViewById(R.id.tv_select_all)
