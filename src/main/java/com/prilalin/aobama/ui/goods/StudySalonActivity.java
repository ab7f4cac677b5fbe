/*
 * Shows a screen that only inflates its layout through inflateBinding. initView is empty, so no
 * toolbar is configured and nothing is requested from the HomeViewModel.
 */
package com.prilalin.aobama.ui.goods;

import android.os.Bundle;

import com.prilalin.aobama.base.BaseVMActivity;
import com.prilalin.aobama.databinding.ActivityStudySalonBinding;
import com.prilalin.aobama.viewmodel.HomeViewModel;

import kotlin.jvm.internal.Intrinsics;

/**
 * 研修沙龙
 **/
public final class StudySalonActivity extends BaseVMActivity<HomeViewModel, ActivityStudySalonBinding> {

    @Override
    public ActivityStudySalonBinding inflateBinding() {
        ActivityStudySalonBinding inflate = ActivityStudySalonBinding.inflate(getLayoutInflater());
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
        return inflate;
    }

    /**
     * Left empty, so the screen stays exactly as the inflated layout draws it.
     */
    @Override
    public void initView(Bundle savedInstanceState) {
    }
}
