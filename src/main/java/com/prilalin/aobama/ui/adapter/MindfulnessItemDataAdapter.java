/*
 * Fills a row of a mindfulness column list from a MindfulnessColumnBean: the cover picture goes
 * into a rounded image view, then the title, a teacher·intro subtitle and a line with chapter and
 * subscriber counts. onCreateViewHolder always goes through the mask constructor of VH, which
 * inflates a new row binding under the parent. onBindViewHolder reads that binding back through
 * getBinding. MindfulnessListAdapter creates one instance for each category section it binds.
 */
package com.prilalin.aobama.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.prilalin.aobama.databinding.LayoutMindfulnessItemDataViewBinding;
import com.prilalin.library.data.MindfulnessColumnBean;
import com.prilalin.library.widget.RoundImageCustomView;

import unnamed.ImageLoadUtils;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * 表示列表内容
 */
public final class MindfulnessItemDataAdapter extends BaseQuickAdapter<MindfulnessColumnBean, MindfulnessItemDataAdapter.VH> {

   public MindfulnessItemDataAdapter() {super(); }

   @Override
   public void onBindViewHolder(VH holder, int position, MindfulnessColumnBean item) {
      Intrinsics.checkNotNullParameter(holder, "holder");
      LayoutMindfulnessItemDataViewBinding binding = holder.getBinding();
      RoundImageCustomView mImageView = binding.mImageView;
      Intrinsics.checkNotNullExpressionValue(mImageView, "mImageView");
      String picPath = "";
      // picPath stays empty when item is null and is reset to empty when the item has no picture
      // path, so loadImage always receives a non-null string.
      if (item != null && (picPath = item.getPicPath()) == null) {
         picPath = "";
      }
      ImageLoadUtils.loadImage(mImageView, picPath, false);
      binding.tvTitle.setText(item != null ? item.getTitle() : null);
      // Each part is read separately, so a null item or a null field becomes the text null in the
      // concatenation; teacher A with intro B gives A·B.
      binding.tvSubTitle.setText((item != null ? item.getTeacherName() : null) + "·" + (item != null ? item.getIntro() : null));
      // With 12 chapters and 300 subscribers the line reads 共12讲 300人订阅.
      binding.tvNumberPeople.setText("共" + (item != null ? Integer.valueOf(item.getTotalChapterCnt()) : null) + "讲 " + (item != null ? item.getSubscribeCnt() : null) + "人订阅");
   }

   @Override
   public VH onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
      Intrinsics.checkNotNullParameter(context, "context");
      Intrinsics.checkNotNullParameter(parent, "parent");
      // Mask 2 marks the binding argument as absent, so the null passed here is replaced by a
      // newly inflated binding.
      return new VH(parent, null, 2, null);
   }

   public static final class VH extends RecyclerView.ViewHolder {
      public final LayoutMindfulnessItemDataViewBinding binding;

      public VH(ViewGroup parent, LayoutMindfulnessItemDataViewBinding binding) {
         super(binding.getRoot());
         Intrinsics.checkNotNullParameter(parent, "parent");
         Intrinsics.checkNotNullParameter(binding, "binding");
         this.binding = binding;
      }

      // 未传入 binding 时自动创建
      public VH(ViewGroup parent, LayoutMindfulnessItemDataViewBinding binding, int mask, DefaultConstructorMarker marker) {
         // attachToRoot is false because RecyclerView attaches the row view itself.
         this(parent, (mask & 2) != 0 ? LayoutMindfulnessItemDataViewBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false) : binding);
      }

      public final LayoutMindfulnessItemDataViewBinding getBinding() {
         return this.binding;
      }
   }
}
