/*
 * Binds course-service records to list rows: each call to onBindViewHolder writes the service
 * type, the class and team line, and the sign, meal and pickup status labels into one row's
 * binding. Every status code is mapped through its own switch to a fixed label and a colour
 * resource. The item's needFill flag decides whether the row shows the add-status marker or the
 * name. onCreateViewHolder builds a holder whose binding is inflated on the spot, and that holder
 * is handed back to onBindViewHolder each time the row is reused.
 */
package com.prilalin.aobama.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.prilalin.aobama.R;
import com.prilalin.aobama.databinding.LayoutCourseServiceItemViewBinding;
import com.prilalin.library.data.RecordListDeBean;

import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.ViewVisibility;

/**
 * Holds no state of its own, so every field shown in a row comes from the RecordListDeBean passed
 * to onBindViewHolder.
 */
public final class CourseServiceAdapter extends BaseQuickAdapter<RecordListDeBean, CourseServiceAdapter.VH> {

    public CourseServiceAdapter() {
        super();
    }

    @Override
    public void onBindViewHolder(VH holder, int position, RecordListDeBean item) {
        // A null item returns at once, so a recycled row keeps whatever text and visibility it had
        // before.
        if (item == null) {
            return;
        } else {
            LayoutCourseServiceItemViewBinding binding = holder.getBinding();
            CharSequence serviceType = item.getServiceType();
            TextView serviceTypeView;
            // Both branches set the visibility because rows are recycled; without the hide call, a
            // row that once had a service type would keep showing it.
            if (serviceType != null && serviceType.length() != 0) {
                serviceTypeView = binding.tvServiceType;
                ViewVisibility.show(serviceTypeView);
                binding.tvServiceType.setText(item.getServiceType());
            } else {
                serviceTypeView = binding.tvServiceType;
                ViewVisibility.hide(serviceTypeView);
            }

            // Class and team are both optional; the team is shown in parentheses after the class
            CharSequence className = item.getClassName();
            // The team is read once here for the emptiness checks, but the text written below
            // fetches getClassName and getTeam again.
            CharSequence team = item.getTeam();
            // The line is cleared only when both parts are empty, so a recycled row does not keep
            // an earlier item's grouping.
            if ((className == null || className.length() == 0) && (team == null || team.length() == 0)) {
                binding.tvClassGrouping.setText("");
            } else {
                TextView classGroupingView = binding.tvClassGrouping;
                String teamText;
                if (team != null && team.length() != 0) {
                    teamText = "（" + item.getTeam() + "）";
                } else {
                    teamText = "";
                }

                // For example, class "Class 3" with team "B" becomes "Class 3 （B）"; with no team
                // it becomes "Class 3 " with a trailing space.
                classGroupingView.setText(item.getClassName() + " " + teamText);
            }

            // Sign status codes 0 to 3 each get a label; only code 2 uses the color_FE594D
            // resource, the others use color_AAAAAA.
            switch(item.getSignStatus()) {
                case 0:
                    binding.tvSingStatus.setText("待签到");
                    binding.tvSingStatus.setTextColor(this.getContext().getResources().getColor(R.color.color_AAAAAA));
                    break;
                case 1:
                    binding.tvSingStatus.setText("已签到");
                    binding.tvSingStatus.setTextColor(this.getContext().getResources().getColor(R.color.color_AAAAAA));
                    break;
                case 2:
                    binding.tvSingStatus.setText("已违约");
                    binding.tvSingStatus.setTextColor(this.getContext().getResources().getColor(R.color.color_FE594D));
                    break;
                case 3:
                    binding.tvSingStatus.setText("未签到");
                    binding.tvSingStatus.setTextColor(this.getContext().getResources().getColor(R.color.color_AAAAAA));
                    break;
                default:
                    binding.tvSingStatus.setText("null");
            }

            // Meal status codes 0 to 4 map to labels; only code 4 switches the text to
            // color_222222, and unknown codes reuse the code-0 label.
            switch(item.getMealStatus()) {
                case 0:
                    binding.tvMealVoucher.setText("无");
                    binding.tvMealVoucher.setTextColor(this.getContext().getResources().getColor(R.color.color_AAAAAA));
                    break;
                case 1:
                    binding.tvMealVoucher.setText("未购买");
                    binding.tvMealVoucher.setTextColor(this.getContext().getResources().getColor(R.color.color_AAAAAA));
                    break;
                case 2:
                    binding.tvMealVoucher.setText("已购");
                    binding.tvMealVoucher.setTextColor(this.getContext().getResources().getColor(R.color.color_AAAAAA));
                    break;
                case 3:
                    binding.tvMealVoucher.setText("未领取");
                    binding.tvMealVoucher.setTextColor(this.getContext().getResources().getColor(R.color.color_AAAAAA));
                    break;
                case 4:
                    binding.tvMealVoucher.setText("已领取");
                    binding.tvMealVoucher.setTextColor(this.getContext().getResources().getColor(R.color.color_222222));
                    break;
                default:
                    binding.tvMealVoucher.setText("无");
            }

            // Pickup codes 1 and 2 end their labels with ">" and get their own colours; code 0 and
            // unknown codes share the same label and colour.
            switch(item.getPickupStatus()) {
                case 0:
                    binding.tvTraffic.setText("无");
                    binding.tvTraffic.setTextColor(this.getContext().getResources().getColor(R.color.color_AAAAAA));
                    break;
                case 1:
                    binding.tvTraffic.setText("未补充>");
                    binding.tvTraffic.setTextColor(this.getContext().getResources().getColor(R.color.color_FE594D));
                    break;
                case 2:
                    binding.tvTraffic.setText("已补充>");
                    binding.tvTraffic.setTextColor(this.getContext().getResources().getColor(R.color.color_0D62FE));
                    break;
                default:
                    binding.tvTraffic.setText("无");
                    binding.tvTraffic.setTextColor(this.getContext().getResources().getColor(R.color.color_AAAAAA));
            }

            TextView addStatusView;
            TextView nameView;
            // The add-status marker and the name are kept mutually exclusive: setting one visible
            // always hides the other.
            if (item.getNeedFill()) {
                addStatusView = binding.tvAddStatus;
                ViewVisibility.show(addStatusView);
                nameView = binding.tvName;
                ViewVisibility.hide(nameView);
            } else {
                addStatusView = binding.tvAddStatus;
                ViewVisibility.hide(addStatusView);
                nameView = binding.tvName;
                ViewVisibility.show(nameView);
            }

            // A visibility of 0 is View.VISIBLE, which holds only when needFill was false, so the
            // name text is set only in that case.
            if (binding.tvName.getVisibility() == 0) {
                CharSequence itemName = item.getName();
                if (itemName != null && itemName.length() != 0) {
                    binding.tvName.setText(item.getName());
                    // Returning here skips the hide below, so the name stays visible only when it
                    // is visible and non-empty.
                    return;
                }
            }

            // Reached when needFill is true or the name is empty; in both cases the name view ends
            // up hidden.
            TextView hiddenNameView = binding.tvName;
            ViewVisibility.hide(hiddenNameView);
        }
    }

    @Override
    public CourseServiceAdapter.VH onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
        // Passes a null binding with mask 2, so the four-argument constructor inflates a fresh
        // binding from the parent's context.
        return new VH(parent, null, 2, null);
    }

    /**
     * Wraps one inflated row binding; the binding's root becomes the ViewHolder's itemView.
     */
    public static final class VH extends RecyclerView.ViewHolder {
        public final LayoutCourseServiceItemViewBinding binding;

        public final LayoutCourseServiceItemViewBinding getBinding() {
            return this.binding;
        }

        public VH(ViewGroup parent, LayoutCourseServiceItemViewBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        // Inflates a new binding into the parent when bit 2 of the mask is set
        public VH(ViewGroup parent, LayoutCourseServiceItemViewBinding binding, int mask, DefaultConstructorMarker marker) {
            // Inflating with attachToRoot false lets the parent supply layout parameters while
            // leaving the attaching to RecyclerView.
            this(parent, (mask & 2) != 0
                    ? LayoutCourseServiceItemViewBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false)
                    : binding);
        }
    }
}
