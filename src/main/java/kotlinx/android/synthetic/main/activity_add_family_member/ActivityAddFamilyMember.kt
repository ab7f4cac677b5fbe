// The views of layout activity_add_family_member that AddFamilyMemberActivity reads, looked up by id.
package kotlinx.android.synthetic.main.activity_add_family_member

import android.app.Activity
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.pelvovel.universalib.view.widget.PrimaryButtonView
import com.prilalin.aobama.R
import com.suke.widget.SwitchButton

/**
 * Only usable after the activity has set a content view holding these ids; before that, or on a
 * layout without the id, the read fails at this getter instead of handing back null.
 */
val Activity.edt_age: EditText get() = findViewById(R.id.edt_age)
val Activity.edt_id_num: EditText get() = findViewById(R.id.edt_id_num)
/**
 * edt_name, edt_phone, switchbtn_default, tv_delete and tv_submit share names and types with
 * activity_add_address; R.id is one app-wide table, so they resolve the same id, and importing
 * both packages in one file leaves these names ambiguous.
 */
val Activity.edt_name: EditText get() = findViewById(R.id.edt_name)
val Activity.edt_phone: EditText get() = findViewById(R.id.edt_phone)
val Activity.fl_id_card_num: FrameLayout get() = findViewById(R.id.fl_id_card_num)
val Activity.fl_role: FrameLayout get() = findViewById(R.id.fl_role)
val Activity.iv_back_photo: ImageView get() = findViewById(R.id.iv_back_photo)
val Activity.iv_front_photo: ImageView get() = findViewById(R.id.iv_front_photo)
val Activity.iv_id_card_back: ImageView get() = findViewById(R.id.iv_id_card_back)
val Activity.iv_id_card_front: ImageView get() = findViewById(R.id.iv_id_card_front)
val Activity.ll_id_card_photo: LinearLayout get() = findViewById(R.id.ll_id_card_photo)
val Activity.switchbtn_default: SwitchButton get() = findViewById(R.id.switchbtn_default)
val Activity.tv_delete: TextView get() = findViewById(R.id.tv_delete)
val Activity.tv_id_card_title: TextView get() = findViewById(R.id.tv_id_card_title)
val Activity.tv_role: TextView get() = findViewById(R.id.tv_role)
/**
 * The PrimaryButtonView type is a cast of whatever view carries this id, checked only when the
 * property is read.
 */
val Activity.tv_submit: PrimaryButtonView get() = findViewById(R.id.tv_submit)
