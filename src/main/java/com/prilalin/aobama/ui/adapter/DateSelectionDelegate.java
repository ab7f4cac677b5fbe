/*
 * Binds one child row of the unselected-period list for items that the child adapter routes to
 * view type 1, which mapStatusToType gives to statuses 1 and 2. onCreate inflates the subpage
 * layout into a DateSelectionModule holder. onBind copies the trainee name, order number, schedule
 * name and type into the holder, then picks the status badge and action label by status.
 */
package com.prilalin.aobama.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseMultiItemAdapter;
import com.prilalin.aobama.R;
import com.prilalin.aobama.databinding.LayoutLineOutClassUnselectedSubpageBinding;
import com.prilalin.library.data.CourseTraineeVOListBean;

public final class DateSelectionDelegate implements BaseMultiItemAdapter.OnMultiItemAdapterListener<CourseTraineeVOListBean, UnelectedPeriodAdapter.UnelectedPeriodChildAdapter.DateSelectionModule> {
    @Override
    public void onBind(UnelectedPeriodAdapter.UnelectedPeriodChildAdapter.DateSelectionModule dateSelectionModule, int position, CourseTraineeVOListBean courseTraineeVOListBean) {
        // A null item is skipped before any view is touched.
        if (courseTraineeVOListBean == null) {
            return;
        }
        LayoutLineOutClassUnselectedSubpageBinding binding = dateSelectionModule.getBinding();
        binding.tvName.setText(courseTraineeVOListBean.getTraineeName());
        binding.tvOrderNumber.setText("单号 " + courseTraineeVOListBean.getNo());
        binding.tvAddress.setText(courseTraineeVOListBean.getScheduleName());
        binding.tvTagO.setText(courseTraineeVOListBean.getType());

        // Status 2 sets its own background plus the penalty-payment action, and status 1 sets the
        // grey background with the period-selection text on both views. Because only statuses 1
        // and 2 map to this delegate's type, every row reaching here takes one of the two cases.
        switch (courseTraineeVOListBean.getStatus()) {
            case 2: // 已违约
                binding.tvStatus.setBackgroundResource(R.drawable.shape_rounded_fe594d_5_bg);
                binding.tvStatus.setText("已违约");
                binding.tvControls.setText("支付违约金");
            break;
            case 1:
                binding.tvStatus.setBackgroundResource(R.drawable.shape_grey_rounded_cccccc_4_bg);
                binding.tvStatus.setText("选期");
                binding.tvControls.setText("选期");
            break;
        }
    }

    @Override
    public UnelectedPeriodAdapter.UnelectedPeriodChildAdapter.DateSelectionModule onCreate(Context context, ViewGroup viewGroup, int viewType) {
        // Inflates with the parent's context and does not attach, because RecyclerView attaches
        // holder views itself.
        LayoutLineOutClassUnselectedSubpageBinding inflate = LayoutLineOutClassUnselectedSubpageBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
        return new UnelectedPeriodAdapter.UnelectedPeriodChildAdapter.DateSelectionModule(inflate);
    }
}
