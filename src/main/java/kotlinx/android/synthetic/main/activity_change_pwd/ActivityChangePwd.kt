// The views of layout activity_change_pwd that ChangePwdActivity reads, looked up by id.
package kotlinx.android.synthetic.main.activity_change_pwd

import android.app.Activity
import android.view.View
import android.widget.EditText
import com.pelvovel.universalib.view.widget.PrimaryButtonView
import com.prilalin.aobama.R

/**
 * The three EditText getters each repeat the lookup per read, so a validation pass that reads all
 * three runs three tree searches.
 */
val Activity.edt_confirm_new_password: EditText get() = findViewById(R.id.edt_confirm_new_password)
val Activity.edt_new_password: EditText get() = findViewById(R.id.edt_new_password)
val Activity.edt_password: EditText get() = findViewById(R.id.edt_password)
val Activity.tv_submit: PrimaryButtonView get() = findViewById(R.id.tv_submit)
/**
 * The *_line views are typed as View; a subclass in the layout is accepted, but its own members
 * need a cast.
 */
val Activity.view_confirm_new_password_line: View get() = findViewById(R.id.view_confirm_new_password_line)
val Activity.view_new_password_line: View get() = findViewById(R.id.view_new_password_line)
val Activity.view_password_line: View get() = findViewById(R.id.view_password_line)
