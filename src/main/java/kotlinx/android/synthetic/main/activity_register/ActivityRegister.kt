// The views of layout activity_register that RegisterActivity reads, looked up by id.
package kotlinx.android.synthetic.main.activity_register

import android.app.Activity
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import com.pelvovel.universalib.view.widget.PrimaryButtonView
import com.prilalin.aobama.R

/**
 * edt_image_code and iv_image_code are separate ids, one an EditText and one an ImageView. The
 * getters only look them up and do nothing to tie the two together.
 */
val Activity.edt_image_code: EditText get() = findViewById(R.id.edt_image_code)
val Activity.edt_phone: EditText get() = findViewById(R.id.edt_phone)
val Activity.edt_phone_code: EditText get() = findViewById(R.id.edt_phone_code)
val Activity.iv_image_code: ImageView get() = findViewById(R.id.iv_image_code)
val Activity.tv_mobile_prefix: TextView get() = findViewById(R.id.tv_mobile_prefix)
/**
 * tv_next is cast to PrimaryButtonView, so the element under this id in the layout must be that
 * class or a subclass of it.
 */
val Activity.tv_next: PrimaryButtonView get() = findViewById(R.id.tv_next)
val Activity.tv_send_code: TextView get() = findViewById(R.id.tv_send_code)
val Activity.view_image_code_line: View get() = findViewById(R.id.view_image_code_line)
val Activity.view_phone_code_line: View get() = findViewById(R.id.view_phone_code_line)
val Activity.view_phone_line: View get() = findViewById(R.id.view_phone_line)
