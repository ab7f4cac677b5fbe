// The views of layout list_my_gift_vip that MyGiftListAdapter reads, looked up by id.
package kotlinx.android.synthetic.main.list_my_gift_vip.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.prilalin.aobama.R

val View.iv_vip_image: ImageView get() = findViewById(R.id.iv_vip_image)
val View.tv_vip_price: TextView get() = findViewById(R.id.tv_vip_price)
val View.tv_vip_title: TextView get() = findViewById(R.id.tv_vip_title)
val View.tv_vip_to_gift: TextView get() = findViewById(R.id.tv_vip_to_gift)
