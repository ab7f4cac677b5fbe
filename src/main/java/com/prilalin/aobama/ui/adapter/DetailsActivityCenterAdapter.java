/*
 * Renders reward-centre detail rows in one of three layouts picked by the type fixed at
 * construction. Type 1 shows a name with a masked phone, a sub-order number and a translated order
 * status. Type 2 shows a coloured "invites" sentence and a masked contact phone, and type 3 shows
 * a study-duration line. Each bind first hides all three content views and then shows only the
 * ones the current type uses.
 */
package com.prilalin.aobama.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.prilalin.aobama.R;
import com.prilalin.aobama.databinding.LayoutDetailsActivityCenterDialogViewBinding;
import com.prilalin.library.data.ActivityRewardCenterRecordRewardBuyDetailPageItemBean;
import com.prilalin.library.ext.StringExtKt;

import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.TimeUtils;
import unnamed.SpanTextBuilder;
import unnamed.ViewVisibility;

public final class DetailsActivityCenterAdapter extends BaseQuickAdapter<ActivityRewardCenterRecordRewardBuyDetailPageItemBean, DetailsActivityCenterAdapter.VH> {
    /**
     * Chooses the layout branch in onBindViewHolder; it is final, so one adapter instance always
     * renders a single row style.
     */
    public final int type;

    public DetailsActivityCenterAdapter() {
        // Delegates with mask 1, so the no-argument form always ends up with type 1.
        this(0, 1, null);
    }

    public DetailsActivityCenterAdapter(int type) {
        super();
        this.type = type;
    }

    // Uses type 1 when bit 1 of the mask is set
    public DetailsActivityCenterAdapter(int type, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? 1 : type);
    }

    @Override
    public void onBindViewHolder(VH holder, int position, ActivityRewardCenterRecordRewardBuyDetailPageItemBean item) {
        // The item is not null-checked up front; every field read below guards with item != null
        // on its own instead.
        LayoutDetailsActivityCenterDialogViewBinding binding = holder.getBinding();
        // Hiding all three views first gives each type a clean start on recycled rows, and the
        // branches then show only what they fill.
        TextView contentView = binding.tvContent;
        ViewVisibility.hide(contentView);
        contentView = binding.tvContent1;
        ViewVisibility.hide(contentView);
        contentView = binding.tvContent2;
        ViewVisibility.hide(contentView);
        switch(this.type) {
            case 1:
                contentView = binding.tvContent;
                ViewVisibility.show(contentView);
                contentView = binding.tvContent1;
                ViewVisibility.show(contentView);
                contentView = binding.tvContent2;
                ViewVisibility.show(contentView);
                contentView = binding.tvContent;
                // Builds "nickname phone", with the phone passed through StringExtKt.maskDigits
                // when it is present.
                StringBuilder nameBuilder = new StringBuilder();
                String nickname = item != null ? item.getNickname() : null;
                nameBuilder = nameBuilder.append(nickname).append(' ');
                String phone = item != null ? item.getPhone() : null;
                String maskedPhone;
                if (phone != null) {
                    maskedPhone = StringExtKt.maskDigits(phone);
                } else {
                    maskedPhone = null;
                }

                contentView.setText(nameBuilder.append(maskedPhone).toString());
                binding.tvContent1.setText("子订单号: " + (item != null ? item.getSubBizNo() : null));
                TextView statusView = binding.tvContent2;
                StringBuilder statusBuilder = (new StringBuilder()).append("订单状态: ");
                String orderStatus = item != null ? item.getOrderStatus() : null;
                String statusText;
                // A null status is turned into "" before the lookup, because a Java switch on a
                // null String throws NullPointerException.
                if (orderStatus == null) {
                    statusText = "";
                } else {
                    statusText = orderStatus;
                }

                statusBuilder = statusBuilder.append(this.toOrderStatusText(statusText));
                statusView.setText(statusBuilder.toString());
                break;
            case 2:
                contentView = binding.tvContent;
                ViewVisibility.show(contentView);
                contentView = binding.tvContent1;
                ViewVisibility.show(contentView);
                // SpanTextBuilder targets tvContent; each color call sets the colour of the
                // segment appended just before it, and apply writes the result.
                SpanTextBuilder spanBuilder = SpanTextBuilder.from(binding.tvContent);
                String inviterName = item != null ? item.getNickname() : null;
                String inviterText;
                if (inviterName == null) {
                    inviterText = "";
                } else {
                    inviterText = inviterName;
                }

                String inviteeName = item != null ? item.getCommNickname() : null;
                String inviteeText;
                if (inviteeName == null) {
                    inviteeText = "";
                } else {
                    inviteeText = inviteeName;
                }

                // Inviter and invitee names use color_666666 and the linking phrase uses
                // color_222222, so the three parts are told apart by colour.
                spanBuilder.append(inviterText).color(this.getContext().getResources().getColor(R.color.color_666666)).append(" 邀请了 ").color(this.getContext().getResources().getColor(R.color.color_222222)).append(inviteeText).color(this.getContext().getResources().getColor(R.color.color_666666)).apply();
                String commPhone = item != null ? item.getCommPhone() : null;
                binding.tvContent1.setText(commPhone != null ? StringExtKt.maskDigits(commPhone) : null);
                break;
            case 3:
                contentView = binding.tvContent;
                ViewVisibility.show(contentView);
                // A null item passes 0 to TimeUtils.formatDuration, and the nickname and phone are
                // concatenated as-is.
                binding.tvContent.setText((item != null ? item.getNickname() : null) + ' ' + (item != null ? item.getPhone() : null) + "学习了" + TimeUtils.formatDuration(item != null ? item.getGoal() : 0));
                break;
            default:
                // Unknown types hide all three views again, so the row renders blank.
                TextView hiddenView = binding.tvContent;
                ViewVisibility.hide(hiddenView);
                hiddenView = binding.tvContent1;
                ViewVisibility.hide(hiddenView);
                hiddenView = binding.tvContent2;
                ViewVisibility.hide(hiddenView);
        }

    }

    @Override
    public DetailsActivityCenterAdapter.VH onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
        return new VH(parent, null, 2, null);
    }

    /**
     * Maps a backend order-status code to a display label; unknown codes and the empty string give
     * "", so an unmapped status shows only the prefix.
     */
    public final String toOrderStatusText(String status) {
        switch(status) {
            case "WAIT_RECEIVE":
                return "待收货";
            case "PARTIAL_REFUND":
                return "部分退款";
            case "WAIT_DELIVER":
                return "待发货";
            case "PARTIAL_DELIVERY":
                return "部分发货";
            case "CLOSE":
                return "已关闭";
            case "WAIT_PAYMENT":
                return "待支付";
            case "CANCEL":
                return "已取消";
            case "FINISH":
                return "已完成";
            default:
                break;
        }

        return "";
    }

    public static final class VH extends RecyclerView.ViewHolder {
        public final LayoutDetailsActivityCenterDialogViewBinding binding;

        public final LayoutDetailsActivityCenterDialogViewBinding getBinding() {
            return this.binding;
        }

        public VH(ViewGroup parent, LayoutDetailsActivityCenterDialogViewBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        // Inflates a new binding into the parent when bit 2 of the mask is set
        public VH(ViewGroup parent, LayoutDetailsActivityCenterDialogViewBinding binding, int mask, DefaultConstructorMarker marker) {
            // Creates a fresh binding from the parent's context when called from
            // onCreateViewHolder with a null binding.
            this(parent, (mask & 2) != 0
                    ? LayoutDetailsActivityCenterDialogViewBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false)
                    : binding);
        }
    }
}
