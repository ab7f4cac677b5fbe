// The views of layout list_special_sale_confirm_order_course that OrderListAdapter reads, looked up by id.
package kotlinx.android.synthetic.main.list_special_sale_confirm_order_course.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.prilalin.aobama.R

val View.iv_course_image: ImageView get() = findViewById(R.id.iv_course_image)
val View.tv_course_price: TextView get() = findViewById(R.id.tv_course_price)
val View.tv_course_special_sale_text: TextView get() = findViewById(R.id.tv_course_special_sale_text)
val View.tv_course_title: TextView get() = findViewById(R.id.tv_course_title)
