/*
 * Shows a confirmation screen for collected coupons. initView sets up the toolbar, builds styled
 * multi-part text into tvContent and configures a vertical RecyclerView with a spacing decoration
 * and a new MyCouponAdapter. It reads every view through getBinding(), so it needs the binding
 * that inflateBinding creates to be in place when it runs.
 */
package com.prilalin.aobama.ui.coupon;

import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import com.prilalin.aobama.R;
import com.prilalin.aobama.base.BaseVMActivity;
import com.prilalin.aobama.databinding.ActivityCouponCollectionBinding;
import com.prilalin.aobama.ui.adapter.MyCouponAdapter;
import com.prilalin.aobama.viewmodel.HomeViewModel;
import com.prilalin.aobama.widget.SpacesItemDecoration;
import com.prilalin.library.databinding.LayoutToolBarBinding;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import unnamed.RecyclerViewUtilsKt;
import unnamed.SpanTextBuilder;

public final class CouponCollectionActivity extends BaseVMActivity<HomeViewModel, ActivityCouponCollectionBinding> {
   @Override
   public void initView(Bundle savedInstanceState) {
      LayoutToolBarBinding toolBar = ((ActivityCouponCollectionBinding)this.getBinding()).includeToolBar;
      Intrinsics.checkNotNullExpressionValue(toolBar, "includeToolBar");
      // The trailing callback does nothing and only returns Unit.
      initToolBar(toolBar, "领取优惠券", "", R.color.color_FFFFFF, () -> kotlin.Unit.INSTANCE);
      // Each builder call returns the builder to continue with, so the result is reassigned before
      // every next step. build() runs only after the last segment has been appended.
      SpanTextBuilder builder = SpanTextBuilder
            .from(((ActivityCouponCollectionBinding)this.getBinding()).tvContent)
            .append("已为您领取\n");
      // getColor resolves the color resource id to an ARGB int for the span.
      builder = builder.setColor(this.getResources().getColor(R.color.color_999999)).append("可在");
      builder = builder.setColor(this.getResources().getColor(R.color.color_999999)).append(" 我的-优惠券 ");
      builder = builder.setColor(this.getResources().getColor(R.color.color_0D62FE)).setBold(true).append("中查看");
      builder.setColor(this.getResources().getColor(R.color.color_999999)).build();
      RecyclerView recyclerView = ((ActivityCouponCollectionBinding)this.getBinding()).mRecyclerView;

      RecyclerViewUtilsKt.setupLinearLayout(recyclerView, RecyclerView.VERTICAL);
      recyclerView.addItemDecoration(new SpacesItemDecoration(10, false));
      // The adapter is created here without any items passed to it.
      recyclerView.setAdapter(
              new MyCouponAdapter());
      CollectionsKt.listOf(new String[]{"", ""});
   }
   @Override
   public ActivityCouponCollectionBinding inflateBinding() {
      // Inflated through the activity's own layout inflater; the following check throws if inflate
      // returned null.
      ActivityCouponCollectionBinding binding = ActivityCouponCollectionBinding.inflate(this.getLayoutInflater());
      Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
      return binding;
   }
}
