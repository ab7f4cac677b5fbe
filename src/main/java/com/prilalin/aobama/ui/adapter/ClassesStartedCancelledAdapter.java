/*
 * Shows training-camp order items in a RecyclerView, drawing every row with one of four layouts
 * chosen by the category passed to the constructor. The constructor registers one listener per
 * view-type id. onItemViewType routes each position through computeItemType, which looks only at
 * category, so one adapter instance renders all its rows with the same layout. Each listener's
 * onCreate inflates a view binding and wraps it in a holder, and its onBind copies
 * CourseTrainingCampItemBean fields into that binding and shows or hides optional rows. The
 * not-started and has-started listeners read colours through a captured adapter reference; the
 * cancelled and unknown binders are static classes that use no adapter state.
 */
package com.prilalin.aobama.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseMultiItemAdapter;
import com.prilalin.aobama.R;
import com.prilalin.aobama.databinding.LayoutHomeErrorViewBinding;
import com.prilalin.aobama.databinding.LayoutTrainingCampCancelledBinding;
import com.prilalin.aobama.databinding.LayoutTrainingCampDidNotStartBinding;
import com.prilalin.aobama.databinding.LayoutTrainingCampHaStartedBinding;
import com.prilalin.library.data.CourseTrainingCampItemBean;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import unnamed.DensityUtils;
import unnamed.ImageLoadUtils;
import unnamed.ViewVisibility;
import kotlin.jvm.internal.Intrinsics;

/**
 * 训练营订单列表，按类型显示未开课、已开课、已取消的条目
 */
public final class ClassesStartedCancelledAdapter extends BaseMultiItemAdapter<CourseTrainingCampItemBean> {

    /**
     * 列表类型：0 未开课，1 已开课，2 已取消，其他为未知状态
     */
    public final int category;
    /**
     * View-type ids handed to addItemType and returned by computeItemType. They must stay
     * distinct, because the base adapter maps each returned id back to the listener registered
     * under it.
     */
    public final int notStartedType;
    public final int hasStartedType;
    public final int cancelledType;
    public final int unknownType;

    /**
     * category is stored before any listener is registered. onItemViewType reads it later, each
     * time a row type is needed.
     */
    public ClassesStartedCancelledAdapter(int category) {
        super();

        this.category = category;
        this.notStartedType = 100;
        this.hasStartedType = 101;
        this.cancelledType = 102;
        this.unknownType = 444;

        // Local alias for the adapter. Inside the anonymous listeners below, this means the
        // listener, so getContext for colour lookups is reached through this variable instead.
        BaseMultiItemAdapter adapter=this;
        addItemType(notStartedType,new OnMultiItemAdapterListener<CourseTrainingCampItemBean, ClassNotStartedModule>() {
            @Override
            public void onBind(@NotNull ClassNotStartedModule holder, int position, @Nullable CourseTrainingCampItemBean item) {
                // A null item returns at once and writes nothing. A recycled holder then keeps
                // whatever text and visibility its previous bind left.
                if (item==null)
                    return;
                LayoutTrainingCampDidNotStartBinding binding = holder.getBinding();


                binding.tvOrderNumber.setText("单号 "+item.getNo());
                binding.tvTime.setText(item.getOrderTime());
                ImageView imageIcon = binding.imageIcon;
                // Kotlin's runtime check throws if the binding field is null, naming the field in
                // the message. The same check guards every view pulled from a binding below.
                Intrinsics.checkNotNullExpressionValue(imageIcon, "imageIcon");
                // The 8 is converted from dp to pixels first, so the value passed scales with
                // screen density.
                ImageLoadUtils.loadBlurImage(imageIcon, item.getPicPath(), DensityUtils.dpToPx(8), false, false);
                binding.tvTitle.setText(item.getTitle());
                binding.tvName.setText(item.getTraineeName());
                binding.tvScheduleName.setText(item.getScheduleName());
                CharSequence courseClassName = item.getCourseClassName();
                // Every optional row is set explicitly in both branches. Holders are recycled, so
                // a row hidden for one item would otherwise stay hidden for the next item bound to
                // that view.
                if (courseClassName==null||courseClassName.length()==0){
                    LinearLayout mLinearTheClass = binding.mLinearTheClass;
                    Intrinsics.checkNotNullExpressionValue(mLinearTheClass, "mLinearTheClass");
                    ViewVisibility.hide(mLinearTheClass);
                }else {
                    binding.tvTheClass.setText(item.getCourseClassName());
                    LinearLayout mLinearTheClass = binding.mLinearTheClass;
                    Intrinsics.checkNotNullExpressionValue(mLinearTheClass, "mLinearTheClass");
                    ViewVisibility.show(mLinearTheClass);
                }

                // getChangeBtnShow alone decides whether tvChooseData is visible. Its label is set
                // by the scheduleId check below either way.
                if (item.getChangeBtnShow()){
                    TextView tvChooseData = binding.tvChooseData;
                    Intrinsics.checkNotNullExpressionValue(tvChooseData, "tvChooseData");
                    ViewVisibility.show(tvChooseData);
                }else {
                    TextView tvChooseData = binding.tvChooseData;
                    Intrinsics.checkNotNullExpressionValue(tvChooseData, "tvChooseData");
                    ViewVisibility.hide(tvChooseData);
                }
                // scheduleId 0 means no schedule chosen yet. For example, scheduleId 0 gives the
                // label "选期" and a grey color_cccccc schedule name. Any other id, such as 12,
                // gives "改期" and dark color_222222 text.
                if (item.getScheduleId()==0){
                    binding.tvChooseData.setText("选期");
                    binding.tvScheduleName.setTextColor(adapter.getContext().getColor(R.color.color_cccccc));
                }else {
                    binding.tvChooseData.setText("改期");
                    binding.tvScheduleName.setTextColor(adapter.getContext().getColor(R.color.color_222222));
                }
                // When the item still needs filling in, tvButChose is shown and the trainee name
                // is greyed. Otherwise the button is hidden and the name is drawn dark.
                if (item.getNeedFill()){
                    TextView tvButChose = binding.tvButChose;
                    Intrinsics.checkNotNullExpressionValue(tvButChose, "tvButChose");
                    ViewVisibility.show(tvButChose);
                    binding.tvName.setTextColor(adapter.getContext().getColor(R.color.color_cccccc));
                }else {
                    TextView tvButChose = binding.tvButChose;
                    Intrinsics.checkNotNullExpressionValue(tvButChose, "tvButChose");
                    ViewVisibility.hide(tvButChose);
                    binding.tvName.setTextColor(adapter.getContext().getColor(R.color.color_222222));
                }

                // The upload row appears only when getBlueHeadBtnShow is true. Inside it, only
                // status 1 counts as uploaded and sets the activated state with the "修改" action.
                // Any other status, 0 or 2 alike, shows the not-uploaded text and "点击上传".
                if (item.getBlueHeadBtnShow()){
                    RelativeLayout mRelativeBlueUpload = binding.mRelativeBlueUpload;
                    Intrinsics.checkNotNullExpressionValue(mRelativeBlueUpload, "mRelativeBlueUpload");
                    ViewVisibility.show(mRelativeBlueUpload);
                    if (item.getBlueHeadUploadStatus()==1){
                        binding.imgUploadStatus.setActivated(true);
                        binding.tvUploadTitle.setText("已传，蓝底一寸照");
                        binding.tvEditor.setText("修改");
                    }else {
                        binding.imgUploadStatus.setActivated(false);
                        binding.tvUploadTitle.setText("未上传，蓝底一寸照");
                        binding.tvEditor.setText("点击上传");
                    }
                }else {
                    RelativeLayout mRelativeBlueUpload = binding.mRelativeBlueUpload;
                    Intrinsics.checkNotNullExpressionValue(mRelativeBlueUpload, "mRelativeBlueUpload");
                    ViewVisibility.hide(mRelativeBlueUpload);
                }
            }

            @NotNull
            @Override
            public ClassNotStartedModule onCreate(@NotNull Context context, @NotNull ViewGroup parent, int viewType) {
                Intrinsics.checkNotNullParameter(context, "context");
                Intrinsics.checkNotNullParameter(parent, "parent");
                // attachToRoot is false because RecyclerView adds the item view to the parent
                // itself. Attaching here would make the view take part in layout twice.
                LayoutTrainingCampDidNotStartBinding binding = LayoutTrainingCampDidNotStartBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
                Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
                return new ClassNotStartedModule(binding);
            }


        }).addItemType(hasStartedType,new OnMultiItemAdapterListener<CourseTrainingCampItemBean, ClassHasStartedModule>(){

            // Binds started orders. Shared fields follow the not-started binder; this layout has
            // no choose-date button and adds a sign-in status row and an enter button.
            @Override
            public void onBind(@NotNull ClassHasStartedModule holder, int position, @Nullable CourseTrainingCampItemBean item) {
                if (item==null){
                    return;
                }
                LayoutTrainingCampHaStartedBinding binding = holder.getBinding();
                binding.tvOrderNumber.setText("单号 "+item.getNo());
                binding.tvTime.setText(item.getOrderTime());
                ImageView imageIcon = binding.imageIcon;
                Intrinsics.checkNotNullExpressionValue(imageIcon, "imageIcon");
                ImageLoadUtils.loadBlurImage(imageIcon, item.getPicPath(), DensityUtils.dpToPx(8), false, false);
                binding.tvTitle.setText(item.getTitle());
                binding.tvScheduleName.setText(item.getScheduleName());
                binding.tvName.setText(item.getTraineeName());

                CharSequence courseClassName = item.getCourseClassName();
                if (courseClassName!=null&&courseClassName.length()!=0){
                    binding.tvTheClass.setText(item.getCourseClassName());
                    LinearLayout mLinearTheClass = binding.mLinearTheClass;
                    Intrinsics.checkNotNullExpressionValue(mLinearTheClass, "mLinearTheClass");
                    ViewVisibility.show(mLinearTheClass);
                }else {
                    LinearLayout mLinearTheClass = binding.mLinearTheClass;
                    Intrinsics.checkNotNullExpressionValue(mLinearTheClass, "mLinearTheClass");
                    ViewVisibility.hide(mLinearTheClass);
                }
                // Only the schedule name colour depends on scheduleId here, because this layout
                // has no choose-date label to switch.
                if (item.getScheduleId()==0){
                    binding.tvScheduleName.setTextColor(adapter.getContext().getColor(R.color.color_cccccc));
                }else {
                    binding.tvScheduleName.setTextColor(adapter.getContext().getColor(R.color.color_222222));
                }
                if (item.getNeedFill()){
                    TextView tvButChose = binding.tvButChose;
                    Intrinsics.checkNotNullExpressionValue(tvButChose, "tvButChose");
                    ViewVisibility.show(tvButChose);
                    binding.tvName.setTextColor(adapter.getContext().getColor(R.color.color_cccccc));
                }else {
                    TextView tvButChose = binding.tvButChose;
                    Intrinsics.checkNotNullExpressionValue(tvButChose, "tvButChose");
                    ViewVisibility.hide(tvButChose);
                    binding.tvName.setTextColor(adapter.getContext().getColor(R.color.color_222222));

                }

                // The sign row is shown before the switch because the default case hides it.
                // Without this, a holder hidden by an unknown status would stay hidden when
                // rebound to an item with status 1, 2 or 3.
                LinearLayout mLinearSign = binding.mLinearSign;
                Intrinsics.checkNotNullExpressionValue(mLinearSign, "mLinearSign");
                ViewVisibility.show(mLinearSign);

                // For example, status 2 gives "已签到" in color_00BA85 with the row visible. Status 0
                // or 7 falls to default, which hides the whole sign row.
                switch (item.getStatus()){
                    case 1:
                        binding.tvStatusString.setText("未签到");
                        binding.tvStatusString.setTextColor(adapter.getContext().getColor(R.color.color_666666));
                        break;
                    case 2:
                        binding.tvStatusString.setText("已签到");
                        binding.tvStatusString.setTextColor(adapter.getContext().getColor(R.color.color_00BA85));
                        break;
                    case 3:
                        binding.tvStatusString.setText("已关闭 ");
                        binding.tvStatusString.setTextColor(adapter.getContext().getColor(R.color.color_666666));
                        break;
                    default:
                        LinearLayout mLinearSign1 = binding.mLinearSign;
                        Intrinsics.checkNotNullExpressionValue(mLinearSign1, "mLinearSign");
                        ViewVisibility.hide(mLinearSign1);
                        binding.tvStatusString.setText("NUll");
                        binding.tvStatusString.setTextColor(adapter.getContext().getColor(R.color.color_666666));
                        break;
                }
                // The enter button and the divider line above it are always shown or hidden
                // together, so the divider never appears on its own.
                if (item.getEnterBtnShow()){
                    Button goEnterTrainingCamp = binding.goEnterTrainingCamp;
                    Intrinsics.checkNotNullExpressionValue(goEnterTrainingCamp, "goEnterTrainingCamp");
                    ViewVisibility.show(goEnterTrainingCamp);
                    View mViewLine = binding.mViewLine;
                    Intrinsics.checkNotNullExpressionValue(mViewLine, "mViewLine");
                    ViewVisibility.show(mViewLine);
                }else {
                    Button goEnterTrainingCamp = binding.goEnterTrainingCamp;
                    Intrinsics.checkNotNullExpressionValue(goEnterTrainingCamp, "goEnterTrainingCamp");
                    ViewVisibility.hide(goEnterTrainingCamp);
                    View mViewLine = binding.mViewLine;
                    Intrinsics.checkNotNullExpressionValue(mViewLine, "mViewLine");
                    ViewVisibility.hide(mViewLine);
                }
                // Same upload-row rule as in the not-started binder: only status 1 shows the
                // uploaded state.
                if (item.getBlueHeadBtnShow()){
                    RelativeLayout mRelativeBlueUpload = binding.mRelativeBlueUpload;
                    Intrinsics.checkNotNullExpressionValue(mRelativeBlueUpload, "mRelativeBlueUpload");
                    ViewVisibility.show(mRelativeBlueUpload);
                    if (item.getBlueHeadUploadStatus()==1){
                        binding.imgUploadStatus.setActivated(true);
                        binding.tvUploadTitle.setText("已传，蓝底一寸照");
                        binding.tvEditor.setText("修改");
                    }else {
                        binding.imgUploadStatus.setActivated(false);
                        binding.tvUploadTitle.setText("未上传，蓝底一寸照");
                        binding.tvEditor.setText("点击上传");
                    }
                }else {
                    RelativeLayout mRelativeBlueUpload = binding.mRelativeBlueUpload;
                    Intrinsics.checkNotNullExpressionValue(mRelativeBlueUpload, "mRelativeBlueUpload");
                    ViewVisibility.hide(mRelativeBlueUpload);
                }
                if (item.getBlueHeadBtnShow()){
                    RelativeLayout mRelativeBlueUpload = binding.mRelativeBlueUpload;
                    Intrinsics.checkNotNullExpressionValue(mRelativeBlueUpload, "mRelativeBlueUpload");
                    ViewVisibility.show(mRelativeBlueUpload);
                    if (item.getBlueHeadUploadStatus()==1){
                        binding.imgUploadStatus.setActivated(true);
                        binding.tvUploadTitle.setText("已传，蓝底一寸照");
                        binding.tvEditor.setText("修改");
                    }else {
                        binding.imgUploadStatus.setActivated(false);
                        binding.tvUploadTitle.setText("未上传，蓝底一寸照");
                        binding.tvEditor.setText("点击上传");
                    }
                }else {
                    RelativeLayout mRelativeBlueUpload = binding.mRelativeBlueUpload;
                    Intrinsics.checkNotNullExpressionValue(mRelativeBlueUpload, "mRelativeBlueUpload");
                    ViewVisibility.hide(mRelativeBlueUpload);
                }
            }

            @NotNull
            @Override
            public ClassHasStartedModule onCreate(@NotNull Context context, @NotNull ViewGroup parent, int viewType) {
                // Kotlin runtime checks that throw if the framework passes a null context or
                // parent.
                Intrinsics.checkNotNullParameter(context, "context");
                Intrinsics.checkNotNullParameter(parent, "parent");
                LayoutTrainingCampHaStartedBinding binding = LayoutTrainingCampHaStartedBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
                Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
                return new ClassHasStartedModule(binding);
            }
        }).addItemType(cancelledType,new CancelledItemBinder()
        ).addItemType(unknownType,new UnknownItemBinder()).onItemViewType((position, list) -> this.computeItemType());
    }


    /**
     * position and list are never consulted, so every row gets the same type. For example,
     * category 1 yields 101 and the has-started layout; category 2 yields 102 and the cancelled
     * layout; category 5 falls to default and yields 444, the error layout.
     */
    private int computeItemType() {
        switch (category) {
            case 0:
                return notStartedType;
            case 1:
                return hasStartedType;
            case 2:
                return cancelledType;
            default:
                return unknownType;
        }
    }

    /**
     * Holder that keeps the generated binding so onBind reaches child views through fields instead
     * of looking them up by id.
     */
    public static final class ClassNotStartedModule extends RecyclerView.ViewHolder {
        @NotNull
        public final LayoutTrainingCampDidNotStartBinding binding;

        public ClassNotStartedModule(@NotNull LayoutTrainingCampDidNotStartBinding viewBinding) {
            // Java requires super first, so getRoot is called before the null check below. A null
            // binding therefore fails on getRoot before Intrinsics can report it.
            super(viewBinding.getRoot());
            Intrinsics.checkNotNullParameter(viewBinding, "viewBinding");
            this.binding = viewBinding;
        }

        @NotNull
        public final LayoutTrainingCampDidNotStartBinding getBinding() {
            return this.binding;
        }
    }

    /**
     * Holder for the started layout. Created only by the has-started listener's onCreate and read
     * back in its onBind.
     */
    public static final class ClassHasStartedModule extends RecyclerView.ViewHolder {
        @NotNull
        public final LayoutTrainingCampHaStartedBinding binding;

        public ClassHasStartedModule(@NotNull LayoutTrainingCampHaStartedBinding viewBinding) {
            super(viewBinding.getRoot());
            Intrinsics.checkNotNullParameter(viewBinding, "viewBinding");
            this.binding = viewBinding;
        }

        @NotNull
        public final LayoutTrainingCampHaStartedBinding getBinding() {
            return this.binding;
        }
    }

    /**
     * Holder for cancelled rows, bound by CancelledItemBinder.
     */
    public static final class ClassCancelledModule extends RecyclerView.ViewHolder {
        @NotNull
        public final LayoutTrainingCampCancelledBinding binding;

        public ClassCancelledModule(@NotNull LayoutTrainingCampCancelledBinding viewBinding) {
            super(viewBinding.getRoot());
            Intrinsics.checkNotNullParameter(viewBinding, "viewBinding");
            this.binding = viewBinding;
        }

        @NotNull
        public final LayoutTrainingCampCancelledBinding getBinding() {
            return this.binding;
        }
    }

    /**
     * Holder for the error layout used by the fallback view type. It exposes its binding only
     * through the public field, having no getter.
     */
    public static final class UnknownState extends RecyclerView.ViewHolder {
        @NotNull
        public final LayoutHomeErrorViewBinding binding;

        public UnknownState(@NotNull LayoutHomeErrorViewBinding viewBinding) {
            super(viewBinding.getRoot());
            Intrinsics.checkNotNullParameter(viewBinding, "viewBinding");
            this.binding = viewBinding;
        }

    }

    /**
     * Unlike the two anonymous listeners, this binder does not return on a null item. It fills
     * every text view with a fallback, so a cancelled row never keeps text from an earlier bind.
     */
    public static final class CancelledItemBinder implements BaseMultiItemAdapter.OnMultiItemAdapterListener<CourseTrainingCampItemBean, ClassesStartedCancelledAdapter.ClassCancelledModule> {
        @Override
        public void onBind(@NotNull ClassesStartedCancelledAdapter.ClassCancelledModule holder, int position, @Nullable CourseTrainingCampItemBean item) {
            String value;
            Intrinsics.checkNotNullParameter(holder, "holder");

            LayoutTrainingCampCancelledBinding binding = holder.getBinding();

            // value is reused so each getter is called only once. A null field shows the fallback,
            // e.g. "单号 无" when the order number is missing.
            binding.tvOrderNumber.setText("单号 "+(item==null||(value=item.getNo())==null ? "无":value));
            // A missing order time falls back to an empty string, not a placeholder word, so the
            // time view shows blank.
            binding.tvTime.setText (item==null||(value=item.getOrderTime())==null?"":value);
            // The image is loaded only for a non-null item. With a null item the recycled
            // ImageView keeps whatever image it last showed.
            if (item!=null){
                ImageView imageIcon = binding.imageIcon;
                Intrinsics.checkNotNullExpressionValue(imageIcon, "imageIcon");
                ImageLoadUtils.loadBlurImage(imageIcon,item.getPicPath(), DensityUtils.dpToPx(8), false, false);
            }
            // Fallbacks: a missing title shows "无", a missing schedule "暂未选期", and a missing
            // trainee "未选择学员". For example, an item whose getScheduleName returns null shows
            // "暂未选期".
            binding.tvTitle.setText(item==null||(value=item.getTitle())==null ? "无":value);
            binding.tvScheduleName.setText(item==null||(value=item.getScheduleName())==null ? "暂未选期":value);
            binding.tvName.setText(item==null||(value=item.getTraineeName())==null ? "未选择学员":value);

            // courseClassName is null whenever item is null, so a null item always takes the
            // hiding branch.
            CharSequence courseClassName = item!=null ? item.getCourseClassName():null;
            if (courseClassName==null||courseClassName.length()==0){
                LinearLayout mLinearTheClass = binding.mLinearTheClass;
                Intrinsics.checkNotNullExpressionValue(mLinearTheClass, "mLinearTheClass");
                ViewVisibility.hide(mLinearTheClass);
            }else {
                // item is non-null here, because the branch is reached only when courseClassName
                // was read from a non-null item. The ternary therefore always calls
                // getCourseClassName again.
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

            // Inflated with the parent's context and attachToRoot false, as in the other
            // listeners, since RecyclerView attaches the row itself.
            LayoutTrainingCampCancelledBinding binding = LayoutTrainingCampCancelledBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
            return new ClassesStartedCancelledAdapter.ClassCancelledModule(binding);
        }
    }

    /**
     * Binder for the fallback view type returned when category is not 0, 1 or 2. Its layout needs
     * no item data.
     */
    public static final class UnknownItemBinder implements BaseMultiItemAdapter.OnMultiItemAdapterListener<CourseTrainingCampItemBean, ClassesStartedCancelledAdapter.UnknownState> {

        @Override
        public void onBind(@NotNull ClassesStartedCancelledAdapter.UnknownState holder, int position, @Nullable CourseTrainingCampItemBean item) {
            // The item is not read here; the error layout is shown exactly as inflated.
            Intrinsics.checkNotNullParameter(holder, "holder");

        }

        @NotNull
        @Override
        public ClassesStartedCancelledAdapter.UnknownState onCreate(@NotNull Context context, @NotNull ViewGroup parent, int viewType) {
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(parent, "parent");

            // Inflates with the context argument from the framework rather than the parent's, then
            // wraps the binding in UnknownState.
            LayoutHomeErrorViewBinding binding = LayoutHomeErrorViewBinding.inflate(LayoutInflater.from(context), parent, false);
            Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
            return new ClassesStartedCancelledAdapter.UnknownState(binding);
        }
    }

}
