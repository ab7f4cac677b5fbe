/*
 * Fills the rows of a list of TraineeCombBeanSelects items. onCreateViewHolder inflates one layout
 * binding per row and wraps it in a VH. onBindViewHolder then writes the item's texts, greys out
 * placeholder values, and picks badges and notices from the item's status. It also sets the
 * selection icon. Each bind first hides every optional view, and only the item's status case shows
 * some of them again, so a recycled row never keeps another item's badges or notices.
 */
package com.prilalin.aobama.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.prilalin.aobama.R;
import com.prilalin.aobama.databinding.LayoutClassPageRescheduledBinding;
import com.prilalin.library.data.TraineeCombBeanSelects;
import com.view.text.TextViewExKt;
import com.view.text.config.Type;

import unnamed.DensityUtils;
import unnamed.ImageSpanConfig;
import unnamed.ViewVisibility;

public final class ClassPageRescheduledAdapter extends BaseQuickAdapter<TraineeCombBeanSelects, ClassPageRescheduledAdapter.VH> {

    @Override
    public void onBindViewHolder(@NonNull ClassPageRescheduledAdapter.VH holder, int position, @Nullable TraineeCombBeanSelects traineeCombSelects) {

        final LayoutClassPageRescheduledBinding binding = holder.getBinding();

        // 显示或隐藏 第一条 分隔
        if (position == 0) {
            ViewVisibility.hide(binding.viewLineTop);
        } else {
            ViewVisibility.show(binding.viewLineTop);
        }

        // The divider above is set before this check, so a row with a null item still gets the
        // correct divider. Its texts, colours and icons stay as they were from the item the row
        // showed before.
        if (traineeCombSelects == null) return;

        binding.tvName.setText(traineeCombSelects.getName());
        binding.tvTypeStr.setText(traineeCombSelects.getServiceType());
        binding.tvAddress.setText(traineeCombSelects.getScheduleName());

        // The order number is shown after a fixed prefix. The value from getNo() is joined as it
        // comes, so a null number appears as the text "null".
        binding.tvOrderNumber.setText("单号：" + traineeCombSelects.getNo());
        // 学员名
        if ("无学员".equals(traineeCombSelects.getName())) {
            // The name is compared by exact text with the placeholder string. Only an exact match
            // is greyed (999999); any other name, null included, gets the normal 222222 colour.
            binding.tvName.setTextColor(getContext().getResources().getColor(R.color.color_999999));
        } else {
            binding.tvName.setTextColor(getContext().getResources().getColor(R.color.color_222222));
        }
        // 排期名称
        if ("暂无排期".equals(traineeCombSelects.getScheduleName())) {
            binding.tvAddress.setTextColor(getContext().getResources().getColor(R.color.color_999999));
        } else {
            binding.tvAddress.setTextColor(getContext().getResources().getColor(R.color.color_222222));
        }

        // These four views are reset on every bind because rows are recycled. A status other than
        // 1, 3 or 4 leaves all four hidden.
        ViewVisibility.hide(binding.tvSupplementary);
        ViewVisibility.hide(binding.tvPaymentDefault);
        ViewVisibility.hide(binding.tvImportantNote);
        ViewVisibility.hide(binding.tvOStatus);

        // 补充学生
        binding.tvSupplementary.setText("补充学员");
        // The add icon is attached on every bind, even though the view is only shown for status 4.
        // Size (14dp square) and margin (3dp) are converted from dp to pixels.
        ImageSpanConfig config = new ImageSpanConfig(Type.IMAGE);
        config.setImageResource(R.drawable.image_add_symbol_0d62fe_icon);
        config.setImageWidth(DensityUtils.dp2px(14));
        config.setImageHeight(DensityUtils.dp2px(14));
        config.setImageMargin(DensityUtils.dp2px(3));
        TextViewExKt.addTag(binding.tvSupplementary, config);

        // The note starts as a single space with the warning icon attached. Each case that shows
        // the note replaces this text, then adds config1 again so the icon goes with the new
        // message.
        binding.tvImportantNote.setText(" ");
        ImageSpanConfig config1 = new ImageSpanConfig(Type.IMAGE);
        config1.setImageResource(R.drawable.image_yellow_exclamation_point);
        config1.setImageWidth(DensityUtils.dp2px(14));
        config1.setImageHeight(DensityUtils.dp2px(14));
        config1.setImageMargin(DensityUtils.dp2px(3));
        TextViewExKt.addTag(binding.tvImportantNote, config1);

        // A status outside 1, 3 and 4 matches no case, so only the hidden defaults above apply.
        switch (traineeCombSelects.getStatus()) {
            case 1:
                // 已违约时展示提示和违约金
                ViewVisibility.show(binding.tvImportantNote);
                ViewVisibility.show(binding.tvPaymentDefault);
                // 显示订单状态
                ViewVisibility.show(binding.tvOStatus);
                // Status 1 shows three views together: the notice, the payment view and a red
                // status badge.
                binding.tvOStatus.setBackgroundResource(R.drawable.shape_rounded_fe594d_5_bg);
                binding.tvOStatus.setText("已违约");
                binding.tvImportantNote.setText("已违约的学员需支付违约金后才能改期");
                TextViewExKt.addTag(binding.tvImportantNote, config1);
                break;
            case 3:
                // 显示订单状态
                ViewVisibility.show(binding.tvOStatus);
                binding.tvOStatus.setBackgroundResource(R.drawable.shape_grey_rounded_cccccc_4_bg);
                binding.tvOStatus.setText("已过期");
                break;
            case 4:
                // 无学员时提醒 补充学员
                ViewVisibility.show(binding.tvSupplementary);
                ViewVisibility.show(binding.tvImportantNote);
                binding.tvImportantNote.setText("无学员的服务需要补充学员后才能改期");
                TextViewExKt.addTag(binding.tvImportantNote, config1);
                break;
        }

        // The selected flag picks the drawable, while getMActivated() drives the view's activated
        // state. The two are set independently, so any mix of the two flags can reach the icon.
        if (traineeCombSelects.getSelect()) {
            binding.imageSelect.setImageResource(R.drawable.select_shopping_car_select);
        } else {
            binding.imageSelect.setImageResource(R.drawable.shape_stroke_dot_f5f5f5_bg);
        }
        binding.imageSelect.setActivated(traineeCombSelects.getMActivated());
    }

    @NonNull
    @Override
    public VH onCreateViewHolder(@NonNull Context context, @NonNull ViewGroup parent, int viewType) {
        // The context and viewType are not used; every row gets the same holder and layout.
        return new VH(parent);
    }

    public static final class VH extends RecyclerView.ViewHolder {

        public final LayoutClassPageRescheduledBinding binding;

        public VH(@NonNull ViewGroup parent) {
            // The layout is inflated with attachToParent false, so the parent only supplies layout
            // parameters; the RecyclerView attaches the row view itself.
            this(parent, LayoutClassPageRescheduledBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        public VH(@NonNull ViewGroup parent, @NonNull LayoutClassPageRescheduledBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public final LayoutClassPageRescheduledBinding getBinding() {
            return binding;
        }
    }
}
