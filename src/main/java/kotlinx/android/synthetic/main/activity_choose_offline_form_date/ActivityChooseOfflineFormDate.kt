// The views of layout activity_choose_offline_form_date that ChooseOfflineFormDateActivity reads, looked up by id.
package kotlinx.android.synthetic.main.activity_choose_offline_form_date

import android.app.Activity
import androidx.recyclerview.widget.RecyclerView
import com.baoyz.widget.PullRefreshLayout
import com.pelvovel.universalib.view.widget.MultiplyStateView
import com.prilalin.aobama.R

val Activity.mMultiStateView: MultiplyStateView get() = findViewById(R.id.mMultiStateView)
val Activity.mRecyclerView: RecyclerView get() = findViewById(R.id.mRecyclerView)
val Activity.mRefreshLayout: PullRefreshLayout get() = findViewById(R.id.mRefreshLayout)
