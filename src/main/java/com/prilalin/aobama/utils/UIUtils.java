/*
 * Configures BannerViewPager carousels. Every method sets a 6dp slider gap, a page-click listener
 * that does nothing, the host activity's lifecycle, a screen-specific adapter and two indicator
 * colors. It then calls create(list), which comes after these settings and supplies the items.
 * Each method casts the context to AppCompatActivity, so passing any other kind of context throws
 * ClassCastException.
 */
package com.prilalin.aobama.utils;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.prilalin.aobama.R;
import com.prilalin.aobama.ui.adapter.BannerAdapter;
import com.prilalin.aobama.ui.adapter.HomeLiveAdapter;
import com.prilalin.aobama.ui.adapter.MeBannerAdapter;
import com.pelvovel.repository.bean.response.BannerB;
import com.pelvovel.repository.bean.response.LiveModel;
import com.zhpan.bannerview.BannerViewPager;
import com.zhpan.bannerview.utils.BannerUtils;
import com.zhpan.indicator.IndicatorView;

import java.util.ArrayList;

public class UIUtils {

    /**
     * Uses the white indicator color pair and rounds the page corners by 6dp.
     */
    public static void setAdapter(BannerViewPager bannerViewPager,
                                  IndicatorView indicatorView,
                                  Context context,ArrayList<BannerB> list){
        bannerViewPager.setIndicatorSliderGap(BannerUtils.dp2px(6))
                .setIndicatorView(indicatorView)
                .setLifecycleRegistry(((AppCompatActivity) context).getLifecycle())
                .setRoundCorner(BannerUtils.dp2px(6))
                .setOnPageClickListener((clickedView, position) -> {
                })
                .setAdapter(new BannerAdapter(context))
                .setIndicatorSliderColor(ContextCompat.getColor(context.getApplicationContext() , R.color.white_51), ContextCompat.getColor(context , R.color.white))
                .create(list);
    }

    /**
     * Same as setAdapter except for the indicator colors.
     */
    public static void setStudyAdapter(BannerViewPager bannerViewPager,
                                  IndicatorView indicatorView,
                                  Context context,ArrayList<BannerB> list){
        bannerViewPager.setIndicatorSliderGap(BannerUtils.dp2px(6))
                .setIndicatorView(indicatorView)
                .setLifecycleRegistry(((AppCompatActivity) context).getLifecycle())
                .setRoundCorner(BannerUtils.dp2px(6))
                .setOnPageClickListener((clickedView, position) -> {
                })
                .setAdapter(new BannerAdapter(context))
                .setIndicatorSliderColor(ContextCompat.getColor(context.getApplicationContext() , R.color.color_d4D2D2), ContextCompat.getColor(context , R.color.color_2d3060))
                .create(list);
    }

    /**
     * Autoplay is turned off here, and the pages come from LiveModel items through
     * HomeLiveAdapter.
     */
    public static void setHomeLiveAdapter(BannerViewPager bannerViewPager,
                                       IndicatorView indicatorView,
                                       Context context,ArrayList<LiveModel> list){
        bannerViewPager.setIndicatorSliderGap(BannerUtils.dp2px(6))
                .setIndicatorView(indicatorView)
                .setLifecycleRegistry(((AppCompatActivity) context).getLifecycle())
                .setRoundCorner(BannerUtils.dp2px(6))
                .setAutoPlay(false)
                .setOnPageClickListener((clickedView, position) -> {
                })
                .setAdapter(new HomeLiveAdapter(context))
                .setIndicatorSliderColor(ContextCompat.getColor(context.getApplicationContext() , R.color.color_d4D2D2), ContextCompat.getColor(context , R.color.color_2d3060))
                .create(list);
    }

    /**
     * No indicator view is attached and no corner rounding is set, unlike the other three methods.
     */
    public static void setMeAdapter(BannerViewPager bannerViewPager,
                                       Context context,ArrayList<BannerB> list){
        bannerViewPager.setIndicatorSliderGap(BannerUtils.dp2px(6))
                .setLifecycleRegistry(((AppCompatActivity) context).getLifecycle())
                .setOnPageClickListener((clickedView, position) -> {
                })
                .setAdapter(new MeBannerAdapter(context))
                .setIndicatorSliderColor(ContextCompat.getColor(context.getApplicationContext() , R.color.color_d4D2D2), ContextCompat.getColor(context , R.color.color_2d3060))
                .create(list);
    }

}
