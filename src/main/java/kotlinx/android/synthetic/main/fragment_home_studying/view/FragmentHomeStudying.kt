// The views of layout fragment_home_studying that HomeStudyingFragment reads, looked up by id.
package kotlinx.android.synthetic.main.fragment_home_studying.view

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.baoyz.widget.PullRefreshLayout
import com.pelvovel.universalib.view.widget.MultiplyStateView
import com.prilalin.aobama.R

val View.mMultiStateView: MultiplyStateView get() = findViewById(R.id.mMultiStateView)
val View.mRecyclerView: RecyclerView get() = findViewById(R.id.mRecyclerView)
val View.mRefreshLayout: PullRefreshLayout get() = findViewById(R.id.mRefreshLayout)
