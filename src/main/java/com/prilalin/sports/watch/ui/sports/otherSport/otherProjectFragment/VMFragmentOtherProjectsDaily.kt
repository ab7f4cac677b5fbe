/*
 * Shows a vertical list of exercise records for one category ID. newInstance puts the ID into the
 * arguments, and initView reads it, attaches the adapter and starts observing the view model's
 * list. lazyLoad asks the view model to load that category, and each result flows through the
 * observer into the adapter and the empty/content state view.
 */
package com.prilalin.sports.watch.ui.sports.otherSport.otherProjectFragment

import androidx.recyclerview.widget.RecyclerView
import android.os.Bundle

import com.prilalin.library.widget.MultiplyStateView
import com.prilalin.sports.watch.base.BaseVMFragment
import com.prilalin.sports.watch.base.WatchViewModel
import com.prilalin.sports.watch.databinding.FragmentOtherProjectsDailyBinding
import com.prilalin.sports.watch.ui.adapter.OtherProjectsDailyAdapter

import unnamed.setupLayoutManager

// 其他项目-日
class VMFragmentOtherProjectsDaily :
    BaseVMFragment<WatchViewModel, FragmentOtherProjectsDailyBinding>() {

    private var cateId: Int = 0
    private var adapter: OtherProjectsDailyAdapter? = null
    companion object {
        fun newInstance(cateId: Int): VMFragmentOtherProjectsDaily {
            val fragment = VMFragmentOtherProjectsDaily()
            val args = Bundle()
            args.putInt("cateId", cateId)
            fragment.arguments = args
            return fragment
        }
    }
    override fun initView(savedInstanceState: Bundle?) {
        // Falls back to 4 when the bundle has no cateId, as with a fragment built without
        // newInstance.
        cateId = requireArguments().getInt("cateId",4)
        binding.apply {
            mRecyclerView.setupLayoutManager(RecyclerView.VERTICAL)
            adapter = OtherProjectsDailyAdapter()
            mRecyclerView.adapter = adapter

        }
        viewModel.otherExerciseList.observe(this){data->
            adapter?.submitList(data?.list)
            // The state is chosen from the adapter's items after submitList, so a null list and an
            // empty list both show the empty view.
            if (adapter?.items==null||adapter?.items?.isEmpty()==true){
                binding.mMultiStateView.viewState = MultiplyStateView.EMPTY_STATE
            }else{
                binding.mMultiStateView.viewState = MultiplyStateView.CONTENT_STATE
            }

        }
    }

    override fun lazyLoad() {
        viewModel.loadOtherExerciseList(cateId)
    }


}
