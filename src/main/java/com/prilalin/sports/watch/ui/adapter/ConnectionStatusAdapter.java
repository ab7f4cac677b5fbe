/*
 * Lists the steps of a device connection as rows with a step text, a left step icon and a right
 * status icon. The left icon is chosen by row position: detection, send, bind and success for rows
 * 0 to 3. The bean's status integer sets the left icon's activated state, the text colour and the
 * right icon. onCreateViewHolder inflates each row through the VH default-argument constructor.
 */
package com.prilalin.sports.watch.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.prilalin.sports.watch.R;
import com.prilalin.sports.watch.bean.ConnectionStatusBean;
import com.prilalin.sports.watch.databinding.LayoutConnectionStatusUiViewBinding;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ConnectionStatusAdapter extends BaseQuickAdapter<ConnectionStatusBean, ConnectionStatusAdapter.VH> {

    public ConnectionStatusAdapter() {
        super();
    }

    @Override
    public void onBindViewHolder(@NonNull VH holder, int position, @Nullable ConnectionStatusBean item) {
        final LayoutConnectionStatusUiViewBinding binding = holder.getBinding();
        binding.tvDetection.setText(item != null ? item.getStrContent() : null);

        // Icons follow the row index rather than the bean, so the items must arrive in step order;
        // positions past 3 get no icon from this switch.
        switch (position) {
            case 0:
                binding.imageLeftDetection.setImageResource(R.drawable.ic_c_detection);
                break;
            case 1:
                binding.imageLeftDetection.setImageResource(R.drawable.ic_c_send);
                break;
            case 2:
                binding.imageLeftDetection.setImageResource(R.drawable.ic_c_bind);
                break;
            case 3:
                binding.imageLeftDetection.setImageResource(R.drawable.ic_c_success);
                break;
        }


        // Status 1 shows a loading icon, 2 a green success icon and 3 a close icon, each with an
        // activated left icon and dark text. A null status or any other value greys the row out.
        final Integer status = item != null ? item.getStatus() : null;
        if (status != null) {
            if (status != 1) {
                if (status != 2) {
                    if (status != 3) {
                        binding.imageLeftDetection.setActivated(false);
                        binding.tvDetection.setTextColor(this.getContext().getResources().getColor(R.color.color_999999));
                        // INVISIBLE rather than GONE keeps the right icon's space, so the row
                        // layout does not shift between states.
                        binding.imageRightDetection.setVisibility(View.INVISIBLE);
                    } else {
                        binding.imageLeftDetection.setActivated(true);
                        binding.tvDetection.setTextColor(this.getContext().getResources().getColor(R.color.color_222222));
                        binding.imageRightDetection.setVisibility(View.VISIBLE);
                        binding.imageRightDetection.setImageResource(R.drawable.ic_close_two);
                    }
                } else {
                    binding.imageLeftDetection.setActivated(true);
                    binding.tvDetection.setTextColor(this.getContext().getResources().getColor(R.color.color_222222));
                    binding.imageRightDetection.setVisibility(View.VISIBLE);
                    binding.imageRightDetection.setImageResource(R.drawable.ic_success_green);
                }
            } else {
                binding.imageLeftDetection.setActivated(true);
                binding.tvDetection.setTextColor(this.getContext().getResources().getColor(R.color.color_222222));
                binding.imageRightDetection.setVisibility(View.VISIBLE);
                binding.imageRightDetection.setImageResource(R.drawable.ic_loading);
            }
        } else {
            binding.imageLeftDetection.setActivated(false);
            binding.tvDetection.setTextColor(this.getContext().getResources().getColor(R.color.color_999999));
            // Same greyed-out state as an unknown status, used when the item or its status is
            // null.
            binding.imageRightDetection.setVisibility(View.INVISIBLE);
        }

    }

    @NonNull
    @Override
    public VH onCreateViewHolder(@NonNull Context context, @NonNull ViewGroup parent, int viewType) {
        // Mask 2 with a null binding makes VH inflate the row layout into parent without attaching
        // it.
        return new VH(parent, null, 2, null);
    }


    public static final class VH extends RecyclerView.ViewHolder {
        @NonNull
        public final LayoutConnectionStatusUiViewBinding binding;

        @NonNull
        public final LayoutConnectionStatusUiViewBinding getBinding() {
            return this.binding;
        }

        /**
         * The parent argument is not used here; the holder's item view is the binding's root.
         */
        public VH(@NonNull ViewGroup parent,@NonNull LayoutConnectionStatusUiViewBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        // Default-argument constructor: inflates a new binding when bit 2 of mask is set
        public VH(ViewGroup group, LayoutConnectionStatusUiViewBinding binding, int mask,  DefaultConstructorMarker marker) {
            this(group, (mask & 2) != 0
                    ? LayoutConnectionStatusUiViewBinding.inflate(LayoutInflater.from(group.getContext()), group, false)
                    : binding);
        }
    }

}
