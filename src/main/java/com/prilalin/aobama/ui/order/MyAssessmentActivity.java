/*
 * Hosts a two-page ViewPager, with a perception evaluation fragment and then a commodity
 * evaluation fragment, under two hand-built headers, mRelativeLeft and mRelativeRight. The public
 * currentTab drives all styling. Header taps and page selections both write it and then call
 * updateTabStyles, and header taps also move the pager. Both fragments are created with the
 * activity instance, before initView hands them to the pager adapter.
 */
package com.prilalin.aobama.ui.order;

import android.graphics.Typeface;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.prilalin.aobama.R;
import com.prilalin.aobama.base.BaseVMActivity;
import com.prilalin.aobama.databinding.ActivityMyAssessmentBinding;
import com.prilalin.aobama.ui.adapter.MyBaseFragmentPagerAdapter;
import com.prilalin.aobama.ui.home.myevaluate.CommodityEvaluationFragment;
import com.prilalin.aobama.ui.home.myevaluate.PerceptionEvaluationFragment;
import com.prilalin.aobama.viewmodel.OrderViewModel;
import com.prilalin.library.databinding.LayoutToolBarBinding;

import java.util.ArrayList;

import kotlin.collections.CollectionsKt;
import unnamed.ViewVisibility;

/**
 * 我的测评
 */
public final class MyAssessmentActivity extends BaseVMActivity<OrderViewModel, ActivityMyAssessmentBinding> {

    /**
     * 0 means the left header and page, 1 the right; it is read on setup to pick the first page.
     */
    public int currentTab = 0;

    public final ArrayList<Fragment> fragments = CollectionsKt.arrayListOf(
            PerceptionEvaluationFragment.Companion.newInstance(),
            CommodityEvaluationFragment.Companion.newInstance()
    );

    @Override
    public ActivityMyAssessmentBinding inflateBinding() {
        return ActivityMyAssessmentBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initView(Bundle bundle) {
        LayoutToolBarBinding includeToolBar = getBinding().includeToolBar;
        // A color resource id, not a resolved color value, is passed to initToolBar; the trailing
        // lambda does nothing and returns Unit, as a Kotlin function type requires.
        int color = R.color.color_FFFFFF;
        initToolBar(includeToolBar, "感悟评价", "", color, () -> kotlin.Unit.INSTANCE);

        //初始化viewpager
        ViewPager mViewPager = getBinding().mViewPager;
        MyBaseFragmentPagerAdapter adapter = new MyBaseFragmentPagerAdapter(fragments, getSupportFragmentManager());
        mViewPager.setAdapter(adapter);
        getBinding().mViewPager.setCurrentItem(currentTab);
        // Styles are applied here because the page listener is added only afterwards, so it never
        // sees this first selection.
        updateTabStyles();
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }

            // Catches swipes as well as header taps; after a tap setCurrentItem reports the same
            // position here, so the styles are applied again with the same result.
            @Override
            public void onPageSelected(int position) {
                currentTab = position;
                updateTabStyles();
            }
        });

        getBinding().mRelativeLeft.setOnClickListener(v -> {
            // Taps on the header already shown are ignored; otherwise currentTab is set first so
            // updateTabStyles and the later onPageSelected agree.
            if(!(currentTab == 0)) {
                currentTab = 0;
                updateTabStyles();
                getBinding().mViewPager.setCurrentItem(currentTab);
            }
        });

        getBinding().mRelativeRight.setOnClickListener(v -> {
            // Same as the left header, for page 1.
            if(!(currentTab == 1)) {
                currentTab = 1;
                updateTabStyles();
                getBinding().mViewPager.setCurrentItem(currentTab);
            }
        });

    }
    /**
     * Any currentTab other than 0 styles the right header as current. Each branch sets both
     * headers: the current one gets color_0D62FE, bold type and show on its view (mGwView or
     * mPjView), and the other gets color_333333, default type and hide. Repeat calls therefore
     * give the same result.
     */
    public final void updateTabStyles() {
        if (currentTab == 0) {
            // 设置左侧Tab高亮
            getBinding().tvGwTitle.setTextColor(getBinding().tvGwTitle.getResources().getColor(R.color.color_0D62FE));
            getBinding().tvGwTitle.setTypeface(Typeface.DEFAULT_BOLD);
            ViewVisibility.show(getBinding().mGwView);
            // 重置右侧Tab
            getBinding().tvPjTitle.setTextColor(getBinding().tvPjTitle.getResources().getColor(R.color.color_333333));
            getBinding().tvPjTitle.setTypeface(Typeface.DEFAULT);
            ViewVisibility.hide(getBinding().mPjView);
        } else {
            // 设置右侧Tab高亮
            getBinding().tvPjTitle.setTextColor(getBinding().tvPjTitle.getResources().getColor(R.color.color_0D62FE));
            getBinding().tvPjTitle.setTypeface(Typeface.DEFAULT_BOLD);
            ViewVisibility.show(getBinding().mPjView);
            // 重置左侧Tab
            getBinding().tvGwTitle.setTextColor(getBinding().tvGwTitle.getResources().getColor(R.color.color_333333));
            getBinding().tvGwTitle.setTypeface(Typeface.DEFAULT);
            ViewVisibility.hide(getBinding().mGwView);
        }
    }


    /**
     * Answers false to the base activity's root-padding query.
     */
    @Override
    public boolean isRootPaddingEnabled() {
        return false;
    }

}
