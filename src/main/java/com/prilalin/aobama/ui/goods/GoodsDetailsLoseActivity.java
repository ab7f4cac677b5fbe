/*
 * Shows a details screen that only inflates its layout and configures the toolbar. inflateBinding
 * builds the view binding from the activity's layout inflater, and initView takes the included
 * toolbar from that binding. No data is requested through the view model.
 */
package com.prilalin.aobama.ui.goods;

import android.os.Bundle;

import com.prilalin.aobama.R;
import com.prilalin.aobama.base.BaseVMActivity;
import com.prilalin.aobama.databinding.ActivityGoodsDetailsLoseBinding;
import com.prilalin.aobama.viewmodel.GoodsViewModel;
import com.prilalin.library.databinding.LayoutToolBarBinding;

import kotlin.jvm.internal.Intrinsics;

/**
 * 商品详情失效
 **/
public final class GoodsDetailsLoseActivity extends BaseVMActivity<GoodsViewModel, ActivityGoodsDetailsLoseBinding> {

    @Override
    public ActivityGoodsDetailsLoseBinding inflateBinding() {
        ActivityGoodsDetailsLoseBinding inflate = ActivityGoodsDetailsLoseBinding.inflate(getLayoutInflater());
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
        return inflate;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        LayoutToolBarBinding includeToolBar = getBinding().includeToolBar;
        Intrinsics.checkNotNullExpressionValue(includeToolBar, "includeToolBar");
        // The title goes with an empty second string and a white color resource. The callback only
        // returns Unit, so nothing extra runs when initToolBar invokes it.
        initToolBar(includeToolBar, "商品详情", "", R.color.color_FFFFFF, () -> kotlin.Unit.INSTANCE);
    }
}
