/*
 * Lists the neighbouring chapters of an audio lesson, labelling each row as the previous or next
 * lecture and showing its title. VH inflates the row layout, and onBindViewHolder fills it from
 * ColumnChapterVOSBean, logging every bind.
 */
package com.prilalin.aobama.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.prilalin.aobama.databinding.LayoutAudioSwitchItemBinding;
import com.prilalin.library.data.ColumnChapterVOSBean;

import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.Logger2;
import unnamed.ViewVisibility;

/**
 * 音频上一讲/下一讲适配器
 */
public final class AudioSwitchingAdapter extends BaseQuickAdapter<ColumnChapterVOSBean, AudioSwitchingAdapter.VH> {

    public AudioSwitchingAdapter() {
        super();
    }

    @Override
    public void onBindViewHolder(VH holder, int position, ColumnChapterVOSBean item) {
        if (item == null) {
            return;
        }

        LayoutAudioSwitchItemBinding binding = holder.getBinding();
        Logger2.d("AudioSwitchingAdapter - 刷新数据");
        // With two or more rows, the separator shows only on the first row. With a single row, its
        // visibility is left untouched.
        if (getItems().size() > 1) {
            if (holder.getLayoutPosition() == 0) {
                ViewVisibility.show(binding.viewLine);
            } else {
                ViewVisibility.hide(binding.viewLine);
            }
        }
        // A flag of 1 marks the previous lecture; every other value, including 0, is labelled as
        // the next one.
        if (item.isNextOrPrevious() == 1){
            binding.tvLeftTitle.setText("上一讲");
        }else{
            binding.tvLeftTitle.setText("下一讲");
        }

        binding.tvTitleContent.setText(item.getTitle());
    }

    @Override
    public VH onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
        // Mask 2 with a null binding makes VH inflate the row itself, sized by the parent but not
        // attached to it.
        return new VH(parent, null, 2, null);
    }

    public final static class VH extends RecyclerView.ViewHolder {

        public final LayoutAudioSwitchItemBinding binding;

        public final LayoutAudioSwitchItemBinding getBinding() {
            return binding;
        }

        public VH(ViewGroup parent, LayoutAudioSwitchItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        // mask 第 2 位表示未传入 binding，此时自行 inflate
        public VH(ViewGroup vg, LayoutAudioSwitchItemBinding binding, int mask, DefaultConstructorMarker def) {
            this(vg, (mask & 2) != 0
                    ? LayoutAudioSwitchItemBinding.inflate(LayoutInflater.from(vg.getContext()), vg, false)
                    : binding);
        }
    }
}
