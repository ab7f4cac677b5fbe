// The views of layout fragment_order_notice that OrderNoticeFragment reads, looked up by id.
package kotlinx.android.synthetic.main.fragment_order_notice

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.baoyz.widget.PullRefreshLayout
import com.pelvovel.universalib.view.widget.MultiplyStateView
import com.prilalin.aobama.R

/**
 * requireView() throws when the fragment has no view. The result is typed as MultiplyStateView, so
 * the view with this id must be of that class or the typed return fails.
 */
val Fragment.mMultiStateView: MultiplyStateView get() = requireView().findViewById(R.id.mMultiStateView)
val Fragment.mRecyclerView: RecyclerView get() = requireView().findViewById(R.id.mRecyclerView)
val Fragment.mRefreshLayout: PullRefreshLayout get() = requireView().findViewById(R.id.mRefreshLayout)
