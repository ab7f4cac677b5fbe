/*
 * Shows a list of watch alarms as rows with an HH:MM time, an on/off switch and a repeat summary.
 * onBindViewHolder fills each recycled row and wires its switch to onSwitchChanged. That method
 * writes the new state straight into the bound HsAlarmItem, then calls the single
 * OnAlarmToggleListener if one was set through setListener. The listener gets no arguments, so it
 * must read the changed state from the adapter's items.
 */
package com.prilalin.sports.watch.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.prilalin.sports.watch.databinding.LayoutAlarmClockViewBinding;
import com.prilalin.sports.watch.kt.WatchStringKtKt;
import com.dalmeto.blesdk.hssdk.entity.HsAlarmItem;

public final class AlarmClockAdapter extends BaseQuickAdapter<HsAlarmItem, AlarmClockAdapter.VH> {
   public AlarmClockAdapter.OnAlarmToggleListener listener;

   public AlarmClockAdapter() {
      super();
   }

   /**
    * Sets the item's enable field to 1 or 0 in place before notifying, so the list already holds
    * the new state when onToggle runs; a null item is skipped but the listener still fires.
    */
   public static final void onSwitchChanged(HsAlarmItem item, AlarmClockAdapter adapter, CompoundButton button, boolean isChecked) {
      if (item != null) {
         item.setEnable(isChecked ? 1 : 0);
      }

      AlarmClockAdapter.OnAlarmToggleListener listener = adapter.listener;
      if (listener != null) {
         listener.onToggle();
      }
   }

   @Override
   public AlarmClockAdapter.VH onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
      return new AlarmClockAdapter.VH(parent);
   }

   @Override
   public void onBindViewHolder(AlarmClockAdapter.VH holder, int position, HsAlarmItem item) {
      LayoutAlarmClockViewBinding binding = holder.getBinding();
      TextView tvTime = binding.tvTime;
      StringBuilder builder = new StringBuilder();
      // Single-digit hours and minutes get a leading zero
      Object hour;
      // Padding goes by the decimal length of the hour: 7 becomes "07", 0 becomes "00", 12 stays
      // 12. With a null item the string "null" has length 4, so the row shows null in that place.
      if (item != null && item.getHour() == 0
         || String.valueOf(item != null ? Integer.valueOf(item.getHour()) : null).length() == 1) {
         hour = "0" + (item != null ? Integer.valueOf(item.getHour()) : null);
      } else {
         hour = item != null ? Integer.valueOf(item.getHour()) : null;
      }

      builder = builder.append(hour).append(':');
      Object minute;
      if (item != null && item.getMinute() == 0
         || String.valueOf(item != null ? Integer.valueOf(item.getMinute()) : null).length() == 1) {
         minute = "0" + (item != null ? Integer.valueOf(item.getMinute()) : null);
      } else {
         minute = item != null ? Integer.valueOf(item.getMinute()) : null;
      }

      tvTime.setText(builder.append(minute).toString());
      // The old listener must be removed before setChecked, because setChecked on a recycled row
      // would otherwise fire the listener captured for the row's previous item and change that
      // item's enable flag.
      binding.mSwitchButton
         .setOnCheckedChangeListener(null);
      binding.mSwitchButton
         .setChecked(item != null && item.getEnable() == 1);
      // The lambda captures this bind's item, so a later toggle edits the alarm now shown in the
      // row.
      binding.mSwitchButton
         .setOnCheckedChangeListener((button, isChecked) -> onSwitchChanged(item, this, button, isChecked));
      if (item != null) {
         // The repeat label is set only when the item has a repeat array, which getAlarmRepeatMode
         // turns into the text after the fixed prefix.
         int[] repeat = item.getRepeat();
         if (repeat != null) {
            binding.tvRepeat.setText("重复：" + WatchStringKtKt.getAlarmRepeatMode(repeat));
         }
      }
   }

   public final void setListener(AlarmClockAdapter.OnAlarmToggleListener listener) {
      this.listener = listener;
   }

   /**
    * Holds the inflated row binding; the one-argument constructor inflates into parent without
    * attaching, as RecyclerView expects of its holders.
    */
   public static final class VH extends RecyclerView.ViewHolder {
      public final LayoutAlarmClockViewBinding binding;

      public VH(ViewGroup parent) {
         this(parent, LayoutAlarmClockViewBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
      }

      public VH(ViewGroup parent, LayoutAlarmClockViewBinding binding) {
         super(binding.getRoot());
         this.binding = binding;
      }

      public final LayoutAlarmClockViewBinding getBinding() {
         return this.binding;
      }
   }

   /**
    * Called after every switch change, with no data on which alarm changed.
    */
   public interface OnAlarmToggleListener {
      void onToggle();
   }
}
