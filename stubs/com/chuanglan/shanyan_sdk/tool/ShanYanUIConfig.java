// Stand-in for ShanYan one-click login (not served): the sign-in page's look. The page never opens
// here, so the settings are accepted and not used.
package com.chuanglan.shanyan_sdk.tool;

import android.graphics.drawable.Drawable;
import android.view.View;

import com.chuanglan.shanyan_sdk.listener.ShanYanCustomInterface;

public class ShanYanUIConfig {
    /**
     * Each setter in this stub ignores its arguments and returns the same builder, and build gives
     * a config that holds none of them, unlike ShanYan's builder, which keeps these settings to
     * lay out its sign-in page.
     */
    public static class Builder {
        public Builder setActivityTranslateAnim(String enter, String exit) { return this; }
        public Builder setAuthBGImgPath(Drawable d) { return this; }
        public Builder setStatusBarColor(int c) { return this; }
        public Builder setAuthNavHidden(boolean b) { return this; }
        public Builder setLogoOffsetY(int v) { return this; }
        public Builder setLogoWidth(int v) { return this; }
        public Builder setLogoHeight(int v) { return this; }
        public Builder setLogBtnText(String s) { return this; }
        public Builder setLogoImgPath(Drawable d) { return this; }
        public Builder setNumFieldOffsetY(int v) { return this; }
        public Builder setNumberSize(int v) { return this; }
        public Builder setNumberBold(boolean b) { return this; }
        public Builder setNumberColor(int c) { return this; }
        public Builder setSloganOffsetY(int v) { return this; }
        public Builder setSloganTextSize(int v) { return this; }
        public Builder setSloganOffsetX(int v) { return this; }
        public Builder setSloganTextColor(int c) { return this; }
        public Builder setLogBtnOffsetY(int v) { return this; }
        public Builder setLogBtnImgPath(Drawable d) { return this; }
        public Builder setPrivacyOffsetBottomY(int v) { return this; }
        public Builder setPrivacyState(boolean b) { return this; }
        public Builder setPrivacyOffsetGravityLeft(boolean b) { return this; }
        public Builder setcheckBoxOffsetXY(int x, int y) { return this; }
        public Builder setCheckBoxWH(int w, int h) { return this; }
        public Builder setPrivacyTextBold(boolean b) { return this; }
        public Builder setAppPrivacyColor(int base, int link) { return this; }
        public Builder setAppPrivacyOne(String name, String url) { return this; }
        public Builder setAppPrivacyTwo(String name, String url) { return this; }
        public Builder setAppPrivacyThree(String name, String url) { return this; }
        public Builder setOperatorPrivacyAtLast(boolean b) { return this; }
        public Builder setPrivacyGravityHorizontalCenter(boolean b) { return this; }
        public Builder setCheckedImgPath(Drawable d) { return this; }
        public Builder setUncheckedImgPath(Drawable d) { return this; }
        public Builder addCustomView(View view, boolean finish, boolean byType, ShanYanCustomInterface onClick) { return this; }

        public ShanYanUIConfig build() { return new ShanYanUIConfig(); }
    }
}
