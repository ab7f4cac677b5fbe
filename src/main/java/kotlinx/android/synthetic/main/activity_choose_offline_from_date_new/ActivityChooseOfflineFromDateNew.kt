// The views of layout activity_choose_offline_from_date_new that ChooseOfflineFromDateNewActivity reads, looked up by id.
package kotlinx.android.synthetic.main.activity_choose_offline_from_date_new

import android.app.Activity
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.prilalin.aobama.R

/**
 * Both LinearLayout getters cast the found view, so these ids must be LinearLayout or a subclass
 * in the layout, else the read throws ClassCastException.
 */
val Activity.ll_city: LinearLayout get() = findViewById(R.id.ll_city)
val Activity.ll_no_arrange: LinearLayout get() = findViewById(R.id.ll_no_arrange)
/**
 * Each read returns the same RecyclerView object while this content view stays, though it is
 * searched for every time.
 */
val Activity.rv_offline_date: RecyclerView get() = findViewById(R.id.rv_offline_date)
val Activity.tv_no_arrange: TextView get() = findViewById(R.id.tv_no_arrange)
val Activity.tv_offline_title: TextView get() = findViewById(R.id.tv_offline_title)
