// The views of layout list_home_studying_header that HomeStudyingWithHeaderAdapter reads, looked up by id.
package kotlinx.android.synthetic.main.list_home_studying_header.view

import android.view.View
import android.widget.TextView
import com.prilalin.aobama.R

val View.tv_sort: TextView get() = findViewById(R.id.tv_sort)
val View.tv_to_list: TextView get() = findViewById(R.id.tv_to_list)
