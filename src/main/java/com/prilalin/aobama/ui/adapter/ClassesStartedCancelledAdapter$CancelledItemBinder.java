package com.prilalin.aobama.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseMultiItemAdapter;
import com.prilalin.aobama.databinding.LayoutTrainingCampCancelledBinding;
import com.prilalin.library.data.CourseTrainingCampItemBean;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import unnamed.DensityUtils;
import unnamed.ImageLoadUtils;
import unnamed.ViewVisibility;
import kotlin.jvm.internal.Intrinsics;

/**
 * Binds cancelled orders. Unlike the other row types, it tolerates a null item and fills each text
 * with a placeholder instead of returning early.
 */
public final class ClassesStartedCancelledAdapter$CancelledItemBinder implements BaseMultiItemAdapter.OnMultiItemAdapterListener<CourseTrainingCampItemBean, ClassesStartedCancelledAdapter.ClassCancelledModule> {
    @Override
    public void onBind(@NotNull ClassesStartedCancelledAdapter.ClassCancelledModule holder, int position, @Nullable CourseTrainingCampItemBean item) {
        String value;
        Intrinsics.checkNotNullParameter(holder, "holder");

        LayoutTrainingCampCancelledBinding binding = holder.getBinding();

        // value is reused so each getter is called only once. A null field shows the fallback,
        // e.g. "单号 无" when the order number is missing.
        binding.tvOrderNumber.setText("单号 "+(item==null||(value=item.getNo())==null ? "无":value));
        binding.tvTime.setText (item==null||(value=item.getOrderTime())==null?"":value);
        // The cover image is loaded only when there is an item.
        if (item!=null){
            ImageView imageIcon = binding.imageIcon;
            Intrinsics.checkNotNullExpressionValue(imageIcon, "imageIcon");
            ImageLoadUtils.loadBlurImage(imageIcon,item.getPicPath(), DensityUtils.dpToPx(8), false, false);
        }
        binding.tvTitle.setText(item==null||(value=item.getTitle())==null ? "无":value);
        binding.tvScheduleName.setText(item==null||(value=item.getScheduleName())==null ? "暂未选期":value);
        binding.tvName.setText(item==null||(value=item.getTraineeName())==null ? "未选择学员":value);

        CharSequence courseClassName = item!=null ? item.getCourseClassName():null;
        if (courseClassName==null||courseClassName.length()==0){
            LinearLayout mLinearTheClass = binding.mLinearTheClass;
            Intrinsics.checkNotNullExpressionValue(mLinearTheClass, "mLinearTheClass");
            ViewVisibility.hide(mLinearTheClass);
        }else {
            // item is non-null here, because courseClassName can only be non-empty when item was
            // present.
            binding.tvTheClass.setText(item!=null ? item.getCourseClassName():null);
            LinearLayout mLinearTheClass = binding.mLinearTheClass;
            Intrinsics.checkNotNullExpressionValue(mLinearTheClass, "mLinearTheClass");
            ViewVisibility.show(mLinearTheClass);
        }

    }

    @NotNull
    @Override
    public ClassesStartedCancelledAdapter.ClassCancelledModule onCreate(@NotNull Context context, @NotNull ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(parent, "parent");

        LayoutTrainingCampCancelledBinding binding = LayoutTrainingCampCancelledBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
        return new ClassesStartedCancelledAdapter.ClassCancelledModule(binding);
    }
}
