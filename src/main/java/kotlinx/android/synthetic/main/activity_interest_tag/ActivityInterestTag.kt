// The views of layout activity_interest_tag that InterestTagActivity reads, looked up by id.
package kotlinx.android.synthetic.main.activity_interest_tag

import android.app.Activity
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.prilalin.aobama.R

val Activity.mRecyclerView: RecyclerView get() = findViewById(R.id.mRecyclerView)
val Activity.tv_add: TextView get() = findViewById(R.id.tv_add)
