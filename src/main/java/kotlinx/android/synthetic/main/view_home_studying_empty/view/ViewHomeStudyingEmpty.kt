// The views of layout view_home_studying_empty that SearchActivity reads, looked up by id.
package kotlinx.android.synthetic.main.view_home_studying_empty.view

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.prilalin.aobama.R

/**
 * ll_item_1, ll_item_2 and ll_item_3 are three containers looked up separately. The receiver must
 * be the inflated empty-state view, because the search covers only its subtree.
 */
val View.ll_item_1: LinearLayout get() = findViewById(R.id.ll_item_1)
val View.ll_item_2: LinearLayout get() = findViewById(R.id.ll_item_2)
val View.ll_item_3: LinearLayout get() = findViewById(R.id.ll_item_3)
val View.tv_choose_like: TextView get() = findViewById(R.id.tv_choose_like)
val View.tv_empty_text: TextView get() = findViewById(R.id.tv_empty_text)
val View.tv_home_switch: TextView get() = findViewById(R.id.tv_home_switch)
