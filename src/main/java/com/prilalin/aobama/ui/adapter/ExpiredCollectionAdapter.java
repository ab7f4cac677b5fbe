/*
 * Binds reward center records, choosing labels, colors and a hint line from the record's status,
 * then a task line from its method and activity type. For WAIT records that expire within a day,
 * toHourMinute splits the remaining seconds into hours and minutes for a countdown hint. Each
 * status branch sets the visibility of the views it uses, since holders are recycled between
 * records of different status.
 */
package com.prilalin.aobama.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.prilalin.aobama.R;
import com.prilalin.aobama.databinding.LayoutExpiredCollectionViewBinding;
import com.prilalin.library.data.RewardCenterRecordItemBean;

import kotlin.Pair;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.TimeUtils;
import unnamed.StringUtils2;
import unnamed.ViewVisibility;

public final class ExpiredCollectionAdapter extends BaseQuickAdapter<RewardCenterRecordItemBean, ExpiredCollectionAdapter.VH> {

    @Override
    public void onBindViewHolder(@NotNull VH holder, int position, @Nullable RewardCenterRecordItemBean data) {
        LayoutExpiredCollectionViewBinding binding = holder.getBinding();
        // A null item yields the text "触发时间: null"; the EXPIRE branch later replaces this line.
        binding.tvTriggerTime.setText("触发时间: " + (data == null ? null : data.getCreateTime()));
        binding.tvTitle.setText(data == null ? null : data.getActivityName());
        String status = data == null ? null : data.getStatus();
        // The status label is shown before the switch so a holder hidden earlier by the default
        // branch becomes visible again; only the default branch hides it.
        ViewVisibility.show(binding.tvStatus);
        // 状态为空时走默认分支
        switch (status == null ? "" : status) {
            // A non-null status implies a non-null item, so the cases below call data methods
            // without checks.
            case "REWARD":
                ViewVisibility.hide(binding.tvHint);
                binding.tvStatus.setText("领取记录");
                binding.tvStatus.setTextColor(Color.parseColor("#0D62FF"));
                binding.tvStatus.setBackgroundResource(R.drawable.shape_rounded_eef3fe_100_bg);
                break;
            case "WAIT":
                TextView tvHint = binding.tvHint;
                // expireTime is in seconds, and only values strictly between 0 and 86400, under
                // one day, get the orange countdown. For 5400, toHourMinute gives (1, 30) and the
                // hint reads 还有1小时30分. For 45 it gives (0, 0), so the hour part is dropped and the
                // minutes fall back to 1.
                if (data.getExpireTime() > 0 && data.getExpireTime() < 86400){
                    //未领取
                    binding.tvHint.setTextColor(tvHint.getContext().getResources().getColor(R.color.color_FA6300));
                    ViewVisibility.show(tvHint);
                    Pair<Integer, Integer> pair = toHourMinute(data.getExpireTime());
                    tvHint.setText("提示:还有" + (pair.getFirst() > 0 ?pair.getFirst() + "小时" : "") + (pair.getSecond() > 0 ?pair.getSecond() : "1") + "分失效将无法领取");
                }else if (!TextUtils.isEmpty(data.getRewardEndTime())){
                    ViewVisibility.show(tvHint);
                    binding.tvHint.setTextColor(tvHint.getContext().getResources().getColor(R.color.color_999999));
                    tvHint.setText("提示:" + data.getRewardEndTime() +  "失效将无法领取");
                }else {
                    ViewVisibility.hide(tvHint);
                }
                binding.tvStatus.setText("去领取");
                binding.tvStatus.setTextColor(Color.parseColor("#FF6500"));
                binding.tvStatus.setBackgroundResource(R.drawable.shape_rounded_ffede5_100_bg);
                break;
            case "EXPIRE":
                // Expired records relabel the first line as 失效时间 but still fill it from
                // getCreateTime, and the hint shows the remark as the reason.
                binding.tvTriggerTime.setText("失效时间: " + data.getCreateTime());
                TextView hint = binding.tvHint;
                ViewVisibility.show(hint);
                binding.tvHint.setTextColor(hint.getContext().getResources().getColor(R.color.color_999999));
                hint.setText("失效原因:" + data.getRemark());
                binding.tvStatus.setText("已失效");
                binding.tvStatus.setTextColor(Color.parseColor("#999999"));
                binding.tvStatus.setBackgroundResource(R.drawable.shape_rounded_f8f8f8_100_bg);
                break;
            default:
                //不显示提示
                ViewVisibility.hide(binding.tvHint);
                //状态文本
                ViewVisibility.hide(binding.tvStatus);
                break;
        }
        // ADMIN-issued records show a fixed task text and return before the activity type is read.
        if ("ADMIN".equals(data == null ? null : data.getMethod())){
            //完成任务 : 后台发放
            binding.tvTask.setText("完成任务: 后台发放 ");
            return;
        }
        String activityType = data == null ? null : data.getActivityType();
        // The task text is cleared first so a recycled holder does not keep the previous record's
        // task when the type is null or unknown.
        binding.tvTask.setText("");
        if (activityType != null) {
            switch (activityType) {
                case "INVITE":
                    //完成任务: 邀请新用户 10人
                    binding.tvTask.setText("完成任务:邀请新用户 " + data.getGoal() + "人");
                    break;
                case "STUDY":
                    // The goal is parsed to an Integer; a null result is passed to formatDuration
                    // as 0.
                    Integer goal = StringUtils2.toInteger(data.getGoal());
                    binding.tvTask.setText("完成任务:学习活动专栏 "
                            + TimeUtils.formatDuration(goal == null ? 0 : goal));
                    break;
                case "BUY_QUANTITY":
                    //完成任务:购买活动商品 1件
                    binding.tvTask.setText("完成任务:购买活动商品 " + data.getGoal() + "件");
                    break;
                case "BUY_AMOUNT":
                    //完成任务:购买活动商品-实付金额满¥100
                    binding.tvTask.setText("完成任务:购买活动商品-实付金额满¥" + data.getGoal());
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public VH onCreateViewHolder(@NotNull Context context, @NotNull ViewGroup parent, int viewType) {
        return new VH(parent, null, 2, null);
    }

    /**
     * Integer division splits seconds into whole hours and the leftover whole minutes, and any
     * remaining seconds are dropped. For 3725 this gives 1 hour and 125 / 60 = 2 minutes.
     */
    public final Pair<Integer, Integer> toHourMinute(long secondsRemaining) {
        // 计算小时
        int hours = (int) (secondsRemaining / 3600);
        // 计算剩余的分钟
        int minutes = (int) ((secondsRemaining % 3600) / 60);
        return new Pair<>(hours, minutes);
    }


    public static final class VH extends RecyclerView.ViewHolder {

        @NotNull
        public final LayoutExpiredCollectionViewBinding binding;

        public VH(@NotNull ViewGroup parent, @NotNull LayoutExpiredCollectionViewBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        @NotNull
        public final LayoutExpiredCollectionViewBinding getBinding() {
            return this.binding;
        }

        /**
         * With mask bit 2 set, the binding argument is ignored and one is inflated from parent
         * without attaching; otherwise the given binding is used.
         */
        public VH(ViewGroup parent, LayoutExpiredCollectionViewBinding binding, int mask, DefaultConstructorMarker marker) {
            this(parent, (mask & 2) != 0 ? LayoutExpiredCollectionViewBinding.inflate(
                    LayoutInflater.from(parent.getContext()), parent, false) : binding);
        }
    }
}
