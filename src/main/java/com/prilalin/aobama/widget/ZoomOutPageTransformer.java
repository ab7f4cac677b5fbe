/*
 * Shrinks and fades ViewPager2 pages as they move off center. The centered page is full size and
 * opaque, and pages more than one page away sit at scale 0.8 and alpha 0.6. In between, the change
 * happens within the first 0.2 of offset on either side and then holds.
 */
package com.prilalin.aobama.widget;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

public class ZoomOutPageTransformer implements ViewPager2.PageTransformer {

    @Override
    public void transformPage(View page, float position) {
        if (position < -1) { // [-Infinity,-1)
            page.setAlpha(0.6f);
            page.setScaleX(0.8f);
            page.setScaleY(0.8f);
        } else if (position <= 1) { // [-1, 1]
            if (position < 0) { // 左边的页面
                // 将页面从 0.8 缩放到 1
                if (position < -0.2f) {
                    position = -0.2f;
                }
                // Position -0.1 gives scale 0.9 and alpha 0.8. Anything from -0.2 down to -1 is
                // clamped to scale 0.8 and alpha 0.6, the same values as the far pages, so nothing
                // jumps at -1.
                float scaleFactor = 1 + position;  // position 限制在 -0.2 到 0，scaleFactor 从 0.8 到 1
                page.setScaleX(scaleFactor);
                page.setScaleY(scaleFactor);
                // 透明度从 0.6 增加到 1
                page.setAlpha(2 * position + 1);
            } else { // 右边的页面
                // 将页面从 1 缩放到 0.8
                if (position > 0.2) {
                    position = 0.2f;
                }
                float scaleFactor = 1 - position;  // position 限制在 0 到 0.2，scaleFactor 从 1 到 0.8
                page.setScaleX(scaleFactor);
                page.setScaleY(scaleFactor);
                // 透明度也从 1 递减到 0.6
                page.setAlpha(1 - 2 * position);
            }
        } else { // (1,+Infinity]
            page.setAlpha(0.6f);
            page.setScaleX(0.8f);
            page.setScaleY(0.8f);
        }
    }
}
