// The views of layout activity_add_address that AddAddressActivity reads, looked up by id.
package kotlinx.android.synthetic.main.activity_add_address

import android.app.Activity
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.TextView
import com.pelvovel.universalib.view.widget.PrimaryButtonView
import com.prilalin.aobama.R
import com.suke.widget.SwitchButton

/**
 * Each getter calls findViewById on every read and keeps nothing, so a value read twice costs two
 * tree searches; holding it in a local avoids that inside loops.
 */
val Activity.edt_address: EditText get() = findViewById(R.id.edt_address)
val Activity.edt_name: EditText get() = findViewById(R.id.edt_name)
val Activity.edt_phone: EditText get() = findViewById(R.id.edt_phone)
val Activity.fl_location: FrameLayout get() = findViewById(R.id.fl_location)
/**
 * Declared as SwitchButton, so the view inflated for switchbtn_default must be that class or a
 * subclass, or reading it throws ClassCastException.
 */
val Activity.switchbtn_default: SwitchButton get() = findViewById(R.id.switchbtn_default)
val Activity.tv_delete: TextView get() = findViewById(R.id.tv_delete)
val Activity.tv_location: TextView get() = findViewById(R.id.tv_location)
val Activity.tv_submit: PrimaryButtonView get() = findViewById(R.id.tv_submit)
