// The views of layout activity_search that SearchActivity reads, looked up by id.
package kotlinx.android.synthetic.main.activity_search

import android.app.Activity
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.baoyz.widget.PullRefreshLayout
import com.pelvovel.universalib.view.widget.MultiplyStateView
import com.prilalin.aobama.R

/**
 * The getters in this file search the activity's current hierarchy on each access. Views such as
 * rv_history and rv_search are found even while hidden, as long as they are attached under these
 * ids.
 */
val Activity.edt_search: EditText get() = findViewById(R.id.edt_search)
val Activity.iv_clear_history: ImageView get() = findViewById(R.id.iv_clear_history)
/**
 * layout_hot_search is typed only as ViewGroup, so callers get child management but must cast to
 * reach methods of the concrete layout class.
 */
val Activity.layout_hot_search: ViewGroup get() = findViewById(R.id.layout_hot_search)
val Activity.ll_search_history: LinearLayout get() = findViewById(R.id.ll_search_history)
val Activity.mMultiStateView: MultiplyStateView get() = findViewById(R.id.mMultiStateView)
val Activity.mRefreshLayout: PullRefreshLayout get() = findViewById(R.id.mRefreshLayout)
val Activity.rv_history: RecyclerView get() = findViewById(R.id.rv_history)
val Activity.rv_search: RecyclerView get() = findViewById(R.id.rv_search)
val Activity.sv_pre_search: ScrollView get() = findViewById(R.id.sv_pre_search)
/**
 * The four tv_category_ properties are separate lookups with distinct ids. Nothing here groups
 * them or tracks which one is selected.
 */
val Activity.tv_category_all: TextView get() = findViewById(R.id.tv_category_all)
val Activity.tv_category_audio: TextView get() = findViewById(R.id.tv_category_audio)
val Activity.tv_category_course: TextView get() = findViewById(R.id.tv_category_course)
val Activity.tv_category_offline: TextView get() = findViewById(R.id.tv_category_offline)
val Activity.tv_search_title: TextView get() = findViewById(R.id.tv_search_title)
