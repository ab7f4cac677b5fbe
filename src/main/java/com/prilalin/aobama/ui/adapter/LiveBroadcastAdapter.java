/*
 * Binds AnchorPlanItemBean entries to a broadcaster's plan cell with cover, title, start time,
 * reservation text, a status icon and an action button. The bind first sets the texts and default
 * visibility, then the status switch sets the icon, button style and label, and may hide the
 * button or the icon. Because the switch can only hide what the earlier steps showed, this order
 * decides the final visibility. Holders come from VH, which inflates its binding when bit 2 of
 * flags is set.
 */
package com.prilalin.aobama.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.prilalin.aobama.R;
import com.prilalin.aobama.databinding.LayoutLiveBroadcastItemBinding;
import com.prilalin.library.data.AnchorPlanItemBean;
import com.prilalin.library.widget.RoundImageCustomView;

import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.ImageLoadUtils;
import unnamed.ViewVisibility;

public final class LiveBroadcastAdapter extends BaseQuickAdapter<AnchorPlanItemBean, LiveBroadcastAdapter.VH> {
    public LiveBroadcastAdapter() {
        super();
    }

    @Override
    public void onBindViewHolder(VH holder, int position, AnchorPlanItemBean item) {
        LayoutLiveBroadcastItemBinding binding = holder.getBinding();

        RoundImageCustomView imageHeader =  binding.imageHeader;
        // A null item or cover becomes the text "null" through String.valueOf before it reaches
        // the loader.
        ImageLoadUtils.loadImage$default(imageHeader, String.valueOf(item != null? item.getCoverImage():null),false,2,null);//封面

        binding.tvLiveTitle.setText(item != null? item.getTitle():null);

        binding.tvLiveSubTitle.setText(item != null? item.getLiveStartTime():null);

        binding.tvAppointment.setText(item != null? item.getReserveShow():null);

        // The status icon is made visible on each bind, so a cell hidden by the default case
        // earlier is shown again for a known status.
        ViewVisibility.visible(binding.imageLiveStatus);

        // A null item yields false, so the button starts hidden.
        boolean allowLiveFlag = item != null? item.getAllowLiveFlag():false;//为true就显示开播按钮
        if (allowLiveFlag == true){//显示
            ViewVisibility.visible(binding.tvButton);
        }else {
            ViewVisibility.gone(binding.tvButton);
        }

        Integer status = item != null? item.getStatus():null;
        // A null status maps to -1, which lands in the default case instead of failing on
        // unboxing.
        switch (status == null ? -1 : status){
            case 1://进行中
                binding.imageLiveStatus.setImageResource(R.drawable.ic_live_ing);
                // Statuses 0 and 1 share this background and white text and differ only in label;
                // whether the button shows still follows allowLiveFlag.
                binding.tvButton.setBackgroundResource(R.drawable.ic_live_continue_broadcast);//继续直播
                binding.tvButton.setTextColor(binding.tvButton.getResources().getColor(R.color.color_FFFFFF));
                binding.tvButton.setText("继续直播");
                break;
            case 0://未开始
                binding.imageLiveStatus.setImageResource(R.drawable.ic_live_wait);
                binding.tvButton.setBackgroundResource(R.drawable.ic_live_continue_broadcast);//开始直播
                binding.tvButton.setTextColor(binding.tvButton.getResources().getColor(R.color.color_FFFFFF));
                binding.tvButton.setText("开始直播");
                break;
            case 2://重新开播
                binding.imageLiveStatus.setImageResource(R.drawable.ic_live_over);
                binding.tvButton.setBackgroundResource(R.drawable.ic_live_start_broadcast);//重新开播
                binding.tvButton.setTextColor(binding.tvButton.getResources().getColor(R.color.color_0D62FE));
                binding.tvButton.setText("重新开播");
                break;
            // Replay hides the button even when allowLiveFlag is true: status 3 with the flag set
            // ends with the icon shown and no button.
            case 3://回放
                binding.imageLiveStatus.setImageResource(R.drawable.ic_live_replayable);
                ViewVisibility.gone(binding.tvButton);
                break;
            // Any unmatched status, including a null one, hides both the button and the status
            // icon.
            default://默认不显示
                ViewVisibility.gone(binding.tvButton);
                ViewVisibility.gone(binding.imageLiveStatus);
                break;
        }
    }

    @Override
    public VH onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
        return new VH(parent, null, 2, null);
    }

    public static final class VH extends RecyclerView.ViewHolder {
        public final LayoutLiveBroadcastItemBinding binding;

        public VH(ViewGroup parent,LayoutLiveBroadcastItemBinding binding,int flags, DefaultConstructorMarker marker) {
            this(parent, (flags & 2) != 0 ? LayoutLiveBroadcastItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false) : binding);
        }

        public final LayoutLiveBroadcastItemBinding getBinding() {
            return binding;
        }

        public VH(ViewGroup parent,LayoutLiveBroadcastItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
