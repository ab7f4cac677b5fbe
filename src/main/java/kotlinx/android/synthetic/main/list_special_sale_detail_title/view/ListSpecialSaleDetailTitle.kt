// The views of layout list_special_sale_detail_title that SpecialSaleDetailAdapter reads, looked up by id.
package kotlinx.android.synthetic.main.list_special_sale_detail_title.view

import android.view.View
import android.widget.TextView
import com.prilalin.aobama.R

val View.tv_title: TextView get() = findViewById(R.id.tv_title)
