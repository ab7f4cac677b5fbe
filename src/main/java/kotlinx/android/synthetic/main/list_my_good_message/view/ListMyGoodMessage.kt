// The views of layout list_my_good_message that MyGoodMessageAdapter reads, looked up by id.
package kotlinx.android.synthetic.main.list_my_good_message.view

import android.view.View
import android.widget.TextView
import com.google.android.material.imageview.ShapeableImageView
import com.prilalin.aobama.R

val View.iv_avatar: ShapeableImageView get() = findViewById(R.id.iv_avatar)
val View.tv_content: TextView get() = findViewById(R.id.tv_content)
val View.tv_name: TextView get() = findViewById(R.id.tv_name)
val View.tv_time: TextView get() = findViewById(R.id.tv_time)
val View.view_tag: View get() = findViewById(R.id.view_tag)
