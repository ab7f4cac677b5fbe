/*
 * Lists wearable devices found during a scan, with one row per HsWearDevice. Each row shows the
 * device name, plus a line with the model and version behind the "型号" and "版本" labels.
 */
package com.prilalin.sports.watch.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.prilalin.sports.watch.databinding.AdapterScanDeviceBinding;
import com.dalmeto.blesdk.hssdk.entity.HsWearDevice;

/**
 * Suppresses every compiler warning for the whole class.
 */
@SuppressWarnings("all")
public final class ScanDeviceAdapter extends BaseQuickAdapter<HsWearDevice, ScanDeviceAdapter.VH> {

    /**
     * Holder for one device row. The one-argument constructor inflates the row layout unattached
     * to the parent.
     */
    public static final class VH extends RecyclerView.ViewHolder {
        public final AdapterScanDeviceBinding binding;

        public VH(@NonNull ViewGroup parent) {
            this(parent, AdapterScanDeviceBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        public VH(@NonNull ViewGroup parent, @NonNull AdapterScanDeviceBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public AdapterScanDeviceBinding getBinding() {
            return binding;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull VH holder, int position, @Nullable HsWearDevice item) {
        AdapterScanDeviceBinding binding = holder.getBinding();
        // A null item sets a null name, clearing any previous text on a recycled row.
        binding.tvName.setText(item != null ? item.getName() : null);
        // Joins the device type and version behind their labels with three spaces between them. A
        // null item still produces both labels.
        binding.tvDeviceName.setText("型号:" + (item != null ? item.getDeviceType() : null) + "   版本:" + (item != null ? item.getVersion() : null));
    }

    @NonNull
    @Override
    public ScanDeviceAdapter.VH onCreateViewHolder(@NonNull Context context, @NonNull ViewGroup parent, int viewType) {
        return new VH(parent);
    }
}
