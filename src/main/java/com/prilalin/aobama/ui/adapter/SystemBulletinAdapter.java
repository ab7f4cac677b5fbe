/*
 * Shows a mixed message list in which each MessagePageQueryItemBean picks its row layout from its
 * group type. The constructor registers one item binder per view type, plus a type resolver. For
 * each position the adapter reads the item's groupType and maps it through resolveViewType. It
 * then hands creation and binding to the binder registered under that type. The nested holder
 * classes only wrap a generated view binding, whose root becomes the item view.
 */
package com.prilalin.aobama.ui.adapter;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseMultiItemAdapter;
import com.prilalin.aobama.databinding.LayoutHomeErrorViewBinding;
import com.prilalin.aobama.databinding.LayoutNotificationMessageViewBinding;
import com.prilalin.aobama.databinding.LayoutSystemBulletinViewBinding;
import com.prilalin.aobama.databinding.LayoutWonderfulRecommendationViewBinding;
import com.prilalin.library.data.MessagePageQueryItemBean;

/**
 * 条目类型（1 系统通知 2 通知消息 3 精彩推荐）
 */
public final class SystemBulletinAdapter extends BaseMultiItemAdapter<MessagePageQueryItemBean> {

    /**
     * 系统通知通知类型
     */
    public final int systemBulletinType = 1;

    /**
     * 通知消息
     */
    public final int notificationMessageType = 2;

    /**
     * 精彩推荐
     */
    public final int wonderfulRecommendationType = 3;

    /**
     * 未知状态
     */
    public final int unknownStateType = 444;

    /**
     * Each addItemType pairs a view-type number with the binder that creates and binds its holder.
     * Every type that resolveViewType can return must be registered here, so the fallback 444 has
     * its own binder.
     */
    public SystemBulletinAdapter() {
        SystemBulletinAdapter adapter = this;
        addItemType(systemBulletinType, new SystemBulletinItemBinder())
                .addItemType(notificationMessageType, new NotificationMessageItemBinder())
                .addItemType(wonderfulRecommendationType, new WonderfulRecommendationItemBinder())
                .addItemType(unknownStateType, new UnknownStateItemBinder())
                .onItemViewType((position, list) -> adapter.resolveViewType(list.get(position).getGroupType()));
    }

    /**
     * Maps the item's group type to a view type, and the numbers do not match one to one.
     * groupType 0 gives notificationMessageType 2, 1 gives systemBulletinType 1, and 3 gives
     * wonderfulRecommendationType 3. Anything else, including 2, gives unknownStateType 444.
     */
    private int resolveViewType(int groupType) {
        switch (groupType) {
            case 0:
                return notificationMessageType;
            case 1:
                return systemBulletinType;
            case 3:
                return wonderfulRecommendationType;
        }
        return unknownStateType;
    }

    /**
     * 系统通知
     */
    public static final class SystemBulletinModule extends RecyclerView.ViewHolder {
        public final LayoutSystemBulletinViewBinding binding;

        public SystemBulletinModule(LayoutSystemBulletinViewBinding viewBinding) {
            super(viewBinding.getRoot());
            this.binding = viewBinding;
        }

        public final LayoutSystemBulletinViewBinding getBinding() {
            return binding;
        }
    }

    /**
     * 通知消息
     */
    public static final class NotificationMessageModule extends RecyclerView.ViewHolder {
        public final LayoutNotificationMessageViewBinding binding;

        public NotificationMessageModule(LayoutNotificationMessageViewBinding viewBinding) {
            super(viewBinding.getRoot());
            this.binding = viewBinding;
        }

        public final LayoutNotificationMessageViewBinding getBinding() {
            return binding;
        }
    }

    /**
     * 优秀推荐
     */
    public static final class WonderfulRecommendationModule extends RecyclerView.ViewHolder {
        public final LayoutWonderfulRecommendationViewBinding binding;

        public WonderfulRecommendationModule(LayoutWonderfulRecommendationViewBinding viewBinding) {
            super(viewBinding.getRoot());
            this.binding = viewBinding;
        }

        public final LayoutWonderfulRecommendationViewBinding getBinding() {
            return binding;
        }
    }

    /**
     * 未知样式
     */
    public static final class UnknownState extends RecyclerView.ViewHolder {
        /**
         * Has no getter, and UnknownStateItemBinder never reads the binding.
         */
        public final LayoutHomeErrorViewBinding binding;

        public UnknownState(LayoutHomeErrorViewBinding viewBinding) {
            super(viewBinding.getRoot());
            this.binding = viewBinding;
        }
    }

}
