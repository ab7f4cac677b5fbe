// The views of layout dialog_image that ImageDialog reads, looked up by id.
package kotlinx.android.synthetic.main.dialog_image.view

import android.view.View
import android.widget.ImageView
import com.prilalin.aobama.R

val View.iv_close: ImageView get() = findViewById(R.id.iv_close)
val View.iv_image: ImageView get() = findViewById(R.id.iv_image)
