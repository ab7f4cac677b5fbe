// The views of layout activity_join_us_page_2 that JoinUsPage2Activity reads, looked up by id.
package kotlinx.android.synthetic.main.activity_join_us_page_2

import android.app.Activity
import android.widget.EditText
import android.widget.TextView
import com.pelvovel.universalib.view.widget.PrimaryButtonView
import com.prilalin.aobama.R

/**
 * edt_name and edt_phone resolve the same app-wide ids as the same-named EditText getters in
 * activity_add_address and activity_edit_join_us_user_info.
 */
val Activity.edt_name: EditText get() = findViewById(R.id.edt_name)
val Activity.edt_phone: EditText get() = findViewById(R.id.edt_phone)
val Activity.tv_apply_type: TextView get() = findViewById(R.id.tv_apply_type)
val Activity.tv_confirm: PrimaryButtonView get() = findViewById(R.id.tv_confirm)
/**
 * tv_hint and tv_title are plain TextView casts; a subclass in the layout passes, another class
 * throws ClassCastException on read.
 */
val Activity.tv_hint: TextView get() = findViewById(R.id.tv_hint)
val Activity.tv_title: TextView get() = findViewById(R.id.tv_title)
