/*
 * Shows one trainee's level-change history in a pull-to-refresh list. initView reads the trainee
 * id, styles the toolbar, and wires up refresh and the adapter. It registers the levelChanges
 * observer before any request, so the first load and every refresh end in that one observer, which
 * stops the refresh animation and chooses the empty or content state. Without a valid id the
 * activity shows a toast and finishes without loading.
 */
package com.prilalin.aobama.ui.user.childbadge

import android.graphics.Typeface
import android.os.Bundle
import android.util.TypedValue
import androidx.core.content.ContextCompat
import com.prilalin.aobama.R
import com.prilalin.aobama.base.BaseVMActivity
import com.prilalin.aobama.databinding.ActivityLevelChangeBinding
import com.prilalin.aobama.ui.adapter.ChildBadgeLevelChangeAdapter
import com.prilalin.aobama.viewmodel.ChildBadgeViewModel
import com.prilalin.aobama.widget.SpacesItemDecoration
import com.prilalin.library.widget.MultiplyStateView
import unnamed.ToastUtils
import unnamed.setupLinearLayout

class LevelChangeActivity : BaseVMActivity<ChildBadgeViewModel, ActivityLevelChangeBinding>() {

    private var traineeId: Int? = null

    private val levelChangeAdapter = ChildBadgeLevelChangeAdapter()

    override fun inflateBinding() = ActivityLevelChangeBinding.inflate(layoutInflater)

    override fun initView(savedInstanceState: Bundle?) {
        // getInt falls back to -1 when the key is absent, and takeIf maps any value of 0 or below
        // to null, so an id of 0 counts as missing, just like an absent bundle.
        traineeId = intent.getBundleExtra("bundle")?.getInt("traineeId", -1)?.takeIf { it > 0 }

        initToolBar(binding.includeToolBar, centerTitle = "等级变动", backgroundColor = R.color.color_FFFFFF)
        binding.includeToolBar.tvBarCenter.setTextColor(
            ContextCompat.getColor(this, R.color.color_333333)
        )
        binding.includeToolBar.tvBarCenter.setTextSize(
            TypedValue.COMPLEX_UNIT_SP, 18f
        )
        binding.includeToolBar.tvBarCenter.setTypeface(
            Typeface.create("sans-serif-medium", Typeface.NORMAL)
        )
        binding.includeToolBar.imaBack.setImageResource(R.drawable.child_badge_back_dark_figma)

        // The loading state stays on screen until levelChanges first emits.
        binding.mMultiStateView.setViewState(MultiplyStateView.LOADING_STATE)
        binding.mSmartRefresh.setEnableLoadMore(false)
        binding.mSmartRefresh.setOnRefreshListener {
            mViewModel.loadLevelChanges(traineeId)
        }

        binding.recyclerLevelChange.apply {
            setupLinearLayout(1)
            addItemDecoration(SpacesItemDecoration(12))
            adapter = levelChangeAdapter
        }

        mViewModel.levelChanges.observe(this) {
            binding.mSmartRefresh.finishRefresh()
            // A null payload or a null list becomes an empty list, which selects EMPTY_STATE
            // below.
            val list = it?.list ?: emptyList()
            levelChangeAdapter.submitList(list)
            binding.mMultiStateView.setViewState(
                if (list.isEmpty()) MultiplyStateView.EMPTY_STATE else MultiplyStateView.CONTENT_STATE
            )
        }

        // The id is checked only after the observer and views are set up, and returning here skips
        // the initial load.
        if (traineeId == null) {
            ToastUtils.show("缺少学员ID")
            finish()
            return
        }
        mViewModel.loadLevelChanges(traineeId)
    }
}
