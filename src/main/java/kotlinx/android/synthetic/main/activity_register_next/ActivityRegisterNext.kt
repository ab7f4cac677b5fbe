// The views of layout activity_register_next that RegisterNextActivity reads, looked up by id.
package kotlinx.android.synthetic.main.activity_register_next

import android.app.Activity
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.prilalin.aobama.R

val Activity.edt_password: EditText get() = findViewById(R.id.edt_password)
val Activity.tv_phone: TextView get() = findViewById(R.id.tv_phone)
val Activity.tv_register: TextView get() = findViewById(R.id.tv_register)
val Activity.view_password_line: View get() = findViewById(R.id.view_password_line)
