// The views of layout activity_join_us_page_1 that JoinUsPage1Activity reads, looked up by id.
package kotlinx.android.synthetic.main.activity_join_us_page_1

import android.app.Activity
import android.widget.FrameLayout
import android.widget.TextView
import com.pelvovel.universalib.view.widget.PrimaryButtonView
import com.prilalin.aobama.R

/**
 * fl_type_1 to fl_type_3 are three separate ids cast to FrameLayout; each read finds only its own
 * view, so code handling them as a group has to read all three.
 */
val Activity.fl_type_1: FrameLayout get() = findViewById(R.id.fl_type_1)
val Activity.fl_type_2: FrameLayout get() = findViewById(R.id.fl_type_2)
val Activity.fl_type_3: FrameLayout get() = findViewById(R.id.fl_type_3)
val Activity.tv_apply_process: TextView get() = findViewById(R.id.tv_apply_process)
/**
 * Same name and type as in activity_join_us_page_2, so importing both packages makes tv_confirm
 * ambiguous.
 */
val Activity.tv_confirm: PrimaryButtonView get() = findViewById(R.id.tv_confirm)
val Activity.tv_specialist_rights: TextView get() = findViewById(R.id.tv_specialist_rights)
val Activity.tv_vice_president_rights: TextView get() = findViewById(R.id.tv_vice_president_rights)
