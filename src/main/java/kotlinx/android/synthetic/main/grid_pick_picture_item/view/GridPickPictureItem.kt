// The views of layout grid_pick_picture_item that ImageGridAdapter reads, looked up by id.
package kotlinx.android.synthetic.main.grid_pick_picture_item.view

import android.view.View
import android.widget.ImageView
import com.prilalin.aobama.R

val View.iv_image: ImageView get() = findViewById(R.id.iv_image)
val View.iv_image_delete: ImageView get() = findViewById(R.id.iv_image_delete)
