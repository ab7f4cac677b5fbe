// The views of layout list_interst_tag_item that InterestTagAdapter reads, looked up by id.
package kotlinx.android.synthetic.main.list_interst_tag_item.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.prilalin.aobama.R

val View.iv_remove: ImageView get() = findViewById(R.id.iv_remove)
val View.tv_tag_color_border: TextView get() = findViewById(R.id.tv_tag_color_border)
val View.tv_tag_text: TextView get() = findViewById(R.id.tv_tag_text)
