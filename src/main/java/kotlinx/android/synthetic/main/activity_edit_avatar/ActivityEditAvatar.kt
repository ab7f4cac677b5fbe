// The views of layout activity_edit_avatar that EditAvatarActivity reads, looked up by id.
package kotlinx.android.synthetic.main.activity_edit_avatar

import android.app.Activity
import com.google.android.material.imageview.ShapeableImageView
import com.prilalin.aobama.R

val Activity.iv_avatar: ShapeableImageView get() = findViewById(R.id.iv_avatar)
