/*
 * Fades pages and shrinks them vertically as they move off the centre of a ViewPager2, ranging
 * from full size at the centre down to 80 percent.
 */
package com.prilalin.aobama.widget;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

public class DepthPageTransformer implements ViewPager2.PageTransformer{
    @Override
    public void transformPage(View view, float position) {
        if (position < -1) {
            view.setScaleY(0.8f);
            view.setAlpha(0.8f);
        } else if (position == 0) {
            view.setScaleY(1f);
            view.setAlpha(1f);
        } else if (position <= 1) {
            // Halfway off centre, position 0.5 gives 0.8 + 0.5 * 0.19999999, about 0.9, for both
            // scale and alpha.
            view.setScaleY(0.8f + (1 - Math.abs(position)) * 0.19999999f);
            view.setAlpha(0.8f + (1 - Math.abs(position)) * 0.19999999f);
        } else {
            view.setScaleY(0.8f);
            view.setAlpha(0.8f);
        }
    }
}
