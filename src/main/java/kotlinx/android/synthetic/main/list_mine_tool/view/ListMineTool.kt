// The views of layout list_mine_tool that MineToolsAdapter reads, looked up by id.
package kotlinx.android.synthetic.main.list_mine_tool.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.prilalin.aobama.R

val View.iv_image: ImageView get() = findViewById(R.id.iv_image)
val View.tv_title: TextView get() = findViewById(R.id.tv_title)
