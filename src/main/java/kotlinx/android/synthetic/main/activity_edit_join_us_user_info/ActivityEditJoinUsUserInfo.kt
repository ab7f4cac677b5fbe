// The views of layout activity_edit_join_us_user_info that EditJoinUsUserInfoActivity reads, looked up by id.
package kotlinx.android.synthetic.main.activity_edit_join_us_user_info

import android.app.Activity
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.pelvovel.universalib.view.widget.PrimaryButtonView
import com.prilalin.aobama.R

/**
 * edt_address, edt_name, edt_phone, fl_location and tv_location match activity_add_address by name
 * and type, and the four photo ImageViews match activity_add_family_member; they resolve the same
 * R.id, so importing overlapping packages together makes those names ambiguous.
 */
val Activity.edt_address: EditText get() = findViewById(R.id.edt_address)
val Activity.edt_id_card: EditText get() = findViewById(R.id.edt_id_card)
val Activity.edt_name: EditText get() = findViewById(R.id.edt_name)
val Activity.edt_phone: EditText get() = findViewById(R.id.edt_phone)
val Activity.fl_location: FrameLayout get() = findViewById(R.id.fl_location)
val Activity.iv_agree: ImageView get() = findViewById(R.id.iv_agree)
val Activity.iv_back_photo: ImageView get() = findViewById(R.id.iv_back_photo)
val Activity.iv_front_photo: ImageView get() = findViewById(R.id.iv_front_photo)
val Activity.iv_id_card_back: ImageView get() = findViewById(R.id.iv_id_card_back)
val Activity.iv_id_card_front: ImageView get() = findViewById(R.id.iv_id_card_front)
/**
 * tv_confirm is cast to PrimaryButtonView, as it also is in activity_join_us_page_1,
 * activity_join_us_page_2 and activity_join_us_fail; a plain TextView under this id makes the read
 * throw ClassCastException.
 */
val Activity.tv_confirm: PrimaryButtonView get() = findViewById(R.id.tv_confirm)
val Activity.tv_education: TextView get() = findViewById(R.id.tv_education)
val Activity.tv_location: TextView get() = findViewById(R.id.tv_location)
val Activity.tv_payment_evidence: TextView get() = findViewById(R.id.tv_payment_evidence)
val Activity.tv_wechat_qrcode: TextView get() = findViewById(R.id.tv_wechat_qrcode)
