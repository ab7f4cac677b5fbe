/*
 * Lists course groups that still have trainees without a chosen period, each row showing a blurred
 * course image, a title and a nested vertical list of trainee entries. Every bind builds a new
 * UnelectedPeriodChildAdapter for the nested list, and that adapter maps each entry's status to
 * one of four row kinds through mapStatusToType. Taps on a nested row or its tvControls view go
 * through dispatchItemClick or dispatchControlsClick. These copy the group's course id onto the
 * entry and hand it to the single listener set by setOnChildrenItemOnClickListener.
 */
package com.prilalin.aobama.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseMultiItemAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.prilalin.aobama.R;
import com.prilalin.aobama.databinding.LayoutHomeErrorViewBinding;
import com.prilalin.aobama.databinding.LayoutLineClassNotSelectedBinding;
import com.prilalin.aobama.databinding.LayoutLineOutClassUnselectedSubpageBinding;
import com.prilalin.aobama.databinding.LayoutUnelectedPeriodViewBinding;
import com.prilalin.aobama.widget.SpacesItemDecoration;
import com.prilalin.library.data.CourseTraineeUnselectListBean;
import com.prilalin.library.data.CourseTraineeVOListBean;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.DensityUtils;
import unnamed.ImageLoadUtils;
import unnamed.RecyclerViewUtilsKt;

/**
 * 未选期
 * */
public final class UnelectedPeriodAdapter extends BaseQuickAdapter<CourseTraineeUnselectListBean, UnelectedPeriodAdapter.VH> {

    /**
     * Shared by every row of this adapter and read at tap time rather than at bind time, so
     * setting or replacing it later still affects rows already shown. While it is null, taps are
     * dropped.
     */
    public OnChildClickListener listener;

    public UnelectedPeriodAdapter() {
        super();
    }

    @Override
    public void onBindViewHolder(VH vh, int position, CourseTraineeUnselectListBean courseTraineeUnselectListBean) {
        // A null group is skipped before any view or nested adapter is touched.
        if (courseTraineeUnselectListBean == null) {
            return;
        }

        LayoutLineClassNotSelectedBinding binding = vh.getBinding();

        ImageView imageIcon = binding.imageIcon;
        ImageLoadUtils.loadBlurImage(imageIcon, courseTraineeUnselectListBean.getPicPath(), DensityUtils.dp(8), false, false);

        binding.tvTitle.setText(courseTraineeUnselectListBean.getTitle());

        RecyclerView mRecyclerView = binding.mRecyclerView;
        RecyclerViewUtilsKt.setupLinearLayout(mRecyclerView, RecyclerView.VERTICAL);

        if (mRecyclerView.getItemDecorationCount() > 0) {
            RecyclerView.ItemDecoration itemDecoration = new SpacesItemDecoration(12, false);
            mRecyclerView.removeItemDecoration(itemDecoration);
        } else {
            // Spacing of 12 is added only when the nested list has no decoration yet, which is the
            // case on the first bind of a holder.
            RecyclerView.ItemDecoration itemDecoration = new SpacesItemDecoration(12, false);
            mRecyclerView.addItemDecoration(itemDecoration);
        }

        // A fresh child adapter per bind means the click lambdas below capture this row's group. A
        // recycled row does not keep the previous group's entries or listeners, because setAdapter
        // replaces the old adapter.
        UnelectedPeriodAdapter.UnelectedPeriodChildAdapter unelectedPeriodChildAdapter = new UnelectedPeriodAdapter.UnelectedPeriodChildAdapter();
        mRecyclerView.setAdapter(unelectedPeriodChildAdapter);

        // Row taps pass the captured group along so the dispatcher can stamp its course id on the
        // tapped entry.
        unelectedPeriodChildAdapter.setOnItemClickListener((baseQuickAdapter, view, childPosition) ->
                UnelectedPeriodAdapter.dispatchItemClick(UnelectedPeriodAdapter.this, courseTraineeUnselectListBean, baseQuickAdapter, view, childPosition));

        // Only taps on the tvControls view inside a nested row take this path; whole-row taps go
        // through the listener above.
        unelectedPeriodChildAdapter.addOnItemChildClickListener(R.id.tvControls, (baseQuickAdapter, view, childPosition) ->
                UnelectedPeriodAdapter.dispatchControlsClick(UnelectedPeriodAdapter.this, courseTraineeUnselectListBean, baseQuickAdapter, view, childPosition));

        // A null or empty entry list is not submitted, which leaves the fresh child adapter with
        // no rows.
        if (!(courseTraineeUnselectListBean.getCourseTraineeVOList() == null ? true : courseTraineeUnselectListBean.getCourseTraineeVOList().isEmpty())) {
            unelectedPeriodChildAdapter.submitList(courseTraineeUnselectListBean.getCourseTraineeVOList());
        }
    }

    @Override
    public VH onCreateViewHolder(Context context, ViewGroup viewGroup, int viewType) {
        // Mask 2 makes VH inflate a new LayoutLineClassNotSelectedBinding from the parent.
        return new VH(viewGroup, null, 2, null);
    }

    /**
     * 指定子项点击监听接口
     * */
    public interface OnChildClickListener {
        /**
         * Called for a tap on a nested row; by then the item already carries its group's course
         * id.
         */
        void onItemClick(CourseTraineeVOListBean item);
        /**
         * Called for a tap on a nested row's tvControls view, with the same course id stamped in.
         */
        void onControlsClick(CourseTraineeVOListBean item);
    }

    /**
     * 设置指定子项点击监听
     * @param outerListener 监听
     * */
    public final void setOnChildrenItemOnClickListener(OnChildClickListener outerListener) {
        listener = outerListener;
    }

    /**
     * 分发子项事件
     * */
    public static void dispatchItemClick(UnelectedPeriodAdapter unelectedPeriodAdapter, CourseTraineeUnselectListBean courseTraineeUnselectListBean, BaseQuickAdapter adapter, View view, int position) {
        // Reads the listener at tap time; with no listener, nothing is looked up or changed.
        OnChildClickListener inner = unelectedPeriodAdapter.listener;

        if (inner != null) {

            // position is an index into the nested adapter, so the entry comes from that adapter
            // and not from this one. A null entry ends the dispatch without calling the listener.
            CourseTraineeVOListBean requiredItem = (CourseTraineeVOListBean) adapter.getItem(position);
            if (requiredItem == null) {
                return;
            }

            // The entry object itself is changed: its course id is set from the parent group
            // before the listener sees it, so the listener gets both trainee and course from one
            // object.
            requiredItem.setCourseId(courseTraineeUnselectListBean.getCourseId());
            inner.onItemClick(requiredItem);
        }
    }

    /**
     * 分发子项事件
     * */
    public static void dispatchControlsClick(UnelectedPeriodAdapter unelectedPeriodAdapter, CourseTraineeUnselectListBean courseTraineeUnselectListBean, BaseQuickAdapter adapter, View view, int position) {
        // Follows the same steps as dispatchItemClick but ends in onControlsClick instead of
        // onItemClick.
        OnChildClickListener inner = unelectedPeriodAdapter.listener;
        if (inner != null) {
            CourseTraineeVOListBean requiredItem = (CourseTraineeVOListBean) adapter.getItem(position);
            if (requiredItem == null) {
                return;
            }
            requiredItem.setCourseId(courseTraineeUnselectListBean.getCourseId());
            inner.onControlsClick(requiredItem);
        }
    }

    /**
     * 子项适配器
     * */
    public static final class UnelectedPeriodChildAdapter extends BaseMultiItemAdapter<CourseTraineeVOListBean> {

        /**
         * Every type that mapStatusToType can return (1, 2, 3 and 404) is registered here, so each
         * status, known or not, has a delegate.
         */
        public UnelectedPeriodChildAdapter() {
            super();

            // Kept as a local because inside the anonymous delegates `this` refers to the
            // delegate, and they need the adapter's getContext() when binding.
            final UnelectedPeriodChildAdapter adapter = this;

            // Type 1 goes to DateSelectionDelegate and type 2 to the first anonymous delegate.
            // Types 3 and 404 are added further down the same chain, which ends by installing
            // resolveItemType as the per-position type chooser.
            adapter.addItemType(1, new DateSelectionDelegate()).addItemType(2, new BaseMultiItemAdapter.OnMultiItemAdapterListener<CourseTraineeVOListBean, UnelectedPeriodModule>() {

                // Types 2 and 3 each inflate the same LayoutUnelectedPeriodViewBinding, but as
                // separate view types their holders are pooled apart.
                @Override
                public UnelectedPeriodAdapter.UnelectedPeriodChildAdapter.UnelectedPeriodModule onCreate(Context context, ViewGroup viewGroup, int viewType) {
                    LayoutUnelectedPeriodViewBinding inflate = LayoutUnelectedPeriodViewBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
                    return new UnelectedPeriodAdapter.UnelectedPeriodChildAdapter.UnelectedPeriodModule(inflate);
                }

                // Type 2 (status 0) shows the trainee name in color_222222 and the
                // period-selection action.
                @Override
                public void onBind(UnelectedPeriodAdapter.UnelectedPeriodChildAdapter.UnelectedPeriodModule simpleViewHolder, int position, CourseTraineeVOListBean courseTraineeVOListBean) {
                    if (courseTraineeVOListBean == null) {
                        return;
                    }
                    LayoutUnelectedPeriodViewBinding binding = simpleViewHolder.getBinding();
                    binding.tvName.setText(courseTraineeVOListBean.getTraineeName());
                    binding.tvName.setTextColor(adapter.getContext().getResources().getColor(R.color.color_222222));
                    binding.tvOrderNumber.setText("单号 " + courseTraineeVOListBean.getNo());
                    binding.tvTagO.setText(courseTraineeVOListBean.getType());
                    binding.tvControls.setText("选期");
                }
            }).addItemType(3, new BaseMultiItemAdapter.OnMultiItemAdapterListener<CourseTraineeVOListBean, UnelectedPeriodModule>() {
                @Override
                public UnelectedPeriodAdapter.UnelectedPeriodChildAdapter.UnelectedPeriodModule onCreate(Context context, ViewGroup viewGroup, int viewType) {
                    LayoutUnelectedPeriodViewBinding inflate = LayoutUnelectedPeriodViewBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
                    return new UnelectedPeriodAdapter.UnelectedPeriodChildAdapter.UnelectedPeriodModule(inflate);
                }

                // Type 3 (status 3) replaces the name with the no-trainee text in color_cccccc and
                // offers the add-trainee action; the order number and type are still shown.
                @Override
                public void onBind(UnelectedPeriodAdapter.UnelectedPeriodChildAdapter.UnelectedPeriodModule simpleViewHolder, int position, CourseTraineeVOListBean courseTraineeVOListBean) {
                    if (courseTraineeVOListBean == null) {
                        return;
                    }
                    LayoutUnelectedPeriodViewBinding binding = simpleViewHolder.getBinding();
                    binding.tvName.setText("无学员");
                    binding.tvName.setTextColor(adapter.getContext().getResources().getColor(R.color.color_cccccc));
                    binding.tvOrderNumber.setText("单号 " + courseTraineeVOListBean.getNo());
                    binding.tvTagO.setText(courseTraineeVOListBean.getType());
                    binding.tvControls.setText("补充学员");
                }
            }).addItemType(404, new UnknownStateDelegate()).onItemViewType((position, list) ->
                    UnelectedPeriodAdapter.UnelectedPeriodChildAdapter.resolveItemType(adapter, position, list));
        }

        /**
         * 根据条目状态确定视图类型
         * @param adapter 列表适配器
         * @param position 条目位置
         * @param list 数据列表
         * @return 类型
         * */
        public final static int resolveItemType(UnelectedPeriodChildAdapter adapter, int position, List list) {
            // Looks up the entry at position and converts its status. The list must hold
            // CourseTraineeVOListBean items, or the cast throws.
            return adapter.mapStatusToType(((CourseTraineeVOListBean) list.get(position)).getStatus());
        }

        /**
         * Status 0 maps to type 2, status 1 or 2 to type 1, and status 3 to type 3. Anything else,
         * for example 5 or -1, maps to 404, so an unrecognised status still resolves to a
         * registered type.
         */
        private int mapStatusToType(final int status) {
            switch (status) {
                case 0:
                    return 2;
                case 1:
                case 2:
                    return 1;
                case 3:
                    return 3;
                default:
                    return 404;
            }
        }

        /**
         * Holder for type-1 rows, created and filled by DateSelectionDelegate.
         */
        public static final class DateSelectionModule extends RecyclerView.ViewHolder {

            public final LayoutLineOutClassUnselectedSubpageBinding binding;

            public DateSelectionModule(LayoutLineOutClassUnselectedSubpageBinding viewBinding) {
                super(viewBinding.getRoot());
                this.binding = viewBinding;
            }

            public final LayoutLineOutClassUnselectedSubpageBinding getBinding() {
                return binding;
            }
        }
        /**
         * Holder shared by types 2 and 3; each anonymous delegate creates and fills its own
         * instances.
         */
        public final static class UnelectedPeriodModule extends RecyclerView.ViewHolder {

            public final LayoutUnelectedPeriodViewBinding binding;

            public UnelectedPeriodModule(LayoutUnelectedPeriodViewBinding viewBinding) {
                super(viewBinding.getRoot());
                this.binding = viewBinding;
            }

            public final LayoutUnelectedPeriodViewBinding getBinding() {
                return binding;
            }
        }

        /**
         * Holder for type-404 rows; UnknownStateDelegate.onBind writes nothing into its binding.
         */
        public final static class UnknownState extends RecyclerView.ViewHolder {

            public final LayoutHomeErrorViewBinding binding;

            public UnknownState(LayoutHomeErrorViewBinding viewBinding) {
                super(viewBinding.getRoot());
                this.binding = viewBinding;
            }
        }
    }

    public static final class VH extends RecyclerView.ViewHolder {
        public final LayoutLineClassNotSelectedBinding binding;

        /**
         * With bit 2 of defaultsMask set, a new row binding is inflated and the binding argument
         * is ignored; onCreateViewHolder passes 2, and 2 & 2 = 2. With mask 0, the given binding
         * is used and must be non-null.
         */
        public VH(ViewGroup viewGroup, LayoutLineClassNotSelectedBinding binding, int defaultsMask, DefaultConstructorMarker defaultConstructorMarker) {
            this(viewGroup, (defaultsMask & 2) != 0 ? LayoutLineClassNotSelectedBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false) : binding);
        }

        public VH(ViewGroup parent, LayoutLineClassNotSelectedBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public final LayoutLineClassNotSelectedBinding getBinding() {
            return binding;
        }
    }

}
