/*
 * Binds trainee-service rows that show a trainee name, a count and a service title, and nests a
 * single-item adapter for the list's header. A traineeId of 0 marks an unassigned row, which shows
 * a fixed placeholder in gray instead of a name. isLeftAligned is fixed at construction and
 * chooses between left-and-vertically-centered gravity and full centering for the name, the count
 * and the mRelative container. The header adapter only inflates its layout and binds nothing.
 */
package com.prilalin.aobama.ui.adapter;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseSingleItemAdapter;
import com.prilalin.aobama.R;
import com.prilalin.aobama.databinding.LayoutStudentSelectionResultListHeaderViewBinding;
import com.prilalin.aobama.databinding.LayoutStudentSelectionResultListViewBinding;
import com.prilalin.library.data.CourseOfflineCourseTraineeServiceBeanItem;

import unnamed.DensityUtils;

public final class StudentSelectionResultAdapter extends BaseQuickAdapter<CourseOfflineCourseTraineeServiceBeanItem, StudentSelectionResultAdapter.VH> {
    /**
     * The no-argument constructor passes false, so centered layout is the default.
     */
    public final boolean isLeftAligned;

    public StudentSelectionResultAdapter() {
        this(false);
    }

    public StudentSelectionResultAdapter(boolean isLeftAligned) {
        super();
        this.isLeftAligned = isLeftAligned;
    }

    @Override
    public void onBindViewHolder(VH holder, int position, CourseOfflineCourseTraineeServiceBeanItem data) {
        if (data != null) {
            LayoutStudentSelectionResultListViewBinding binding = holder.getBinding();
            // Only the value 0 counts as unassigned; any other id, negatives included, shows
            // getTraineeName in the normal color.
            if (data.getTraineeId() == 0) {
                binding.tvName.setText("未选择");
                binding.tvName.setTextColor(this.getContext().getResources().getColor(R.color.color_999999));
            } else {
                binding.tvName.setText(data.getTraineeName());
                binding.tvName.setTextColor(this.getContext().getResources().getColor(R.color.color_222222));
            }

            // String.valueOf makes the count into text. An int passed straight to setText would be
            // treated as a string resource id.
            binding.tvNumber.setText(String.valueOf(data.getCnt()));
            binding.tvSeverName.setText(data.getTitle());
            // Both branches set gravity on all three views and reset the padding, so a recycled
            // holder carries no alignment over. Left aligned pads the count 10dp on the left, 10dp
            // top and bottom, and 0 on the right; centered uses 5dp on the left.
            if (this.isLeftAligned) {
                binding.tvName.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
                TextView tvNumber = binding.tvNumber;
                tvNumber.setPadding(DensityUtils.dp(10), DensityUtils.dp(10), 0, DensityUtils.dp(10));
                tvNumber.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
                binding.mRelative.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
            } else {
                binding.tvName.setGravity(Gravity.CENTER);
                TextView tvNumber = binding.tvNumber;
                tvNumber.setPadding(DensityUtils.dp(5), DensityUtils.dp(10), 0, DensityUtils.dp(10));
                tvNumber.setGravity(Gravity.CENTER);
                binding.mRelative.setGravity(Gravity.CENTER);
            }
        }

    }

    @Override
    public VH onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
        return new VH(parent);
    }

    public static final class VH extends RecyclerView.ViewHolder {
        public final LayoutStudentSelectionResultListViewBinding binding;

        public final LayoutStudentSelectionResultListViewBinding getBinding() {
            return this.binding;
        }

        public VH(ViewGroup parent, LayoutStudentSelectionResultListViewBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        // Inflates the item layout for the given parent
        public VH(ViewGroup parent) {
            this(parent, LayoutStudentSelectionResultListViewBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }
    }

    /**
     * Supplies one header row; as a BaseSingleItemAdapter it holds at most a single item, here of
     * type Object.
     */
    public static final class StudentSelectionResultHeaderAdapter extends BaseSingleItemAdapter<Object, StudentSelectionResultHeaderAdapter.VH> {
        public StudentSelectionResultHeaderAdapter() {
            super();
        }

        /**
         * Left empty, so the header shows only what its layout defines, whatever item is set.
         */
        @Override
        public void onBindViewHolder(VH holder, Object item) {
        }

        @Override
        public VH onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
            return new VH(parent);
        }

        public static final class VH extends RecyclerView.ViewHolder {
            public final LayoutStudentSelectionResultListHeaderViewBinding binding;

            public VH(ViewGroup parent, LayoutStudentSelectionResultListHeaderViewBinding binding) {
                super(binding.getRoot());
                this.binding = binding;
            }

            // Inflates the header layout for the given parent
            public VH(ViewGroup parent) {
                this(parent, LayoutStudentSelectionResultListHeaderViewBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
            }
        }
    }
}
