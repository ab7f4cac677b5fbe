/*
 * Holds mutable settings for showing a popup: anchor view and touch point, offsets and size
 * limits, shadow, soft keyboard, system bars and dismissal, plus the lifecycle, PopupInfo and
 * queue it works with. The constructor gives most fields a default, and the others keep Java's
 * zero, false or null. getTargetBounds turns the anchor view into a window-space rectangle, so
 * targetView has to be set first.
 */
package unnamed;

import com.lxj.xpopup.animator.PopupAnimator;
import com.lxj.xpopup.core.PopupInfo;

import android.graphics.PointF;
import android.graphics.Rect;
import android.view.View;

import androidx.lifecycle.Lifecycle;

import com.lxj.xpopup.enums.PopupAnimation;
import com.lxj.xpopup.enums.PopupPosition;

import java.util.ArrayList;

/**
 * 弹窗配置类
 */
public class PopupConfig {
    public Lifecycle lifecycle;
    public PopupInfo popupInfo;
    /**
     * Raw list with no fixed element type; it stays null until something assigns it.
     */
    public ArrayList popupQueue;

    public PopupAnimator popupCallback;
    public PopupAnimation popupAnimation;

    // 基础属性
    public View targetView;
    public int offsetX;
    public int offsetY;
    public int popupMinWidth;
    public int popupWidth;
    public int popupMaxHeight;
    public int popupHeight;
    public int popupGravity;
    public int screenOffsetX;
    public int screenOffsetY;
    public int screenOffsetXBase;
    public int screenOffsetYBase;
    public PopupPosition popupPosition;
    public boolean hasAnimation;

    // 触摸相关
    public PointF touchPoint;
    public boolean touchThrough;
    public boolean dismissOnOutsideTouch;
    /**
     * The boxed Boolean fields start non-null from the constructor, but unlike the primitive ones
     * they can later be set to null, and unboxing a null throws.
     */
    public Boolean dismissOnTouchOutside;

    // 外观
    public Boolean hasShadow;
    public float shadowRadius;
    public Boolean enableShadow;
    public boolean lightTheme;

    // 键盘和输入
    public Boolean showSoftInput;
    public boolean keyboardAdjust;
    public Boolean autoOpenSoftInput;
    public boolean autoFocusEditText;
    public boolean forceSoftInput;
    public int popupOrderSeq;

    // 系统UI
    public Boolean hasStatusBar;
    public boolean statusBarShown;
    public boolean hasNavigationBar;
    public boolean lightNavigation;
    public boolean immersive;

    // 行为
    public Boolean dismissWithTouch;
    public Boolean dismissOnBackPress;
    public boolean autoClose;
    public Boolean animationEnabled;
    public Boolean dragDismiss;
    public Boolean destroyOnDismiss;
    public boolean hasOutsideClick;

    // 构造函数
    public PopupConfig() {
        // 初始化默认值
        hasShadow = true;
        dismissOnTouchOutside = true;
        dismissOnBackPress = true;
        autoOpenSoftInput = true;
        hasStatusBar = false;
        targetView = null;
        popupAnimation = null;
        popupCallback = null;
        touchPoint = null;
        shadowRadius = 15f;
        dismissWithTouch = false;
        animationEnabled = true;
        popupPosition = null;
        destroyOnDismiss = false;
        dragDismiss = true;
        enableShadow = true;
        popupGravity = 0;
        screenOffsetX = 0;
        screenOffsetY = 0;
        hasAnimation = true;
        touchThrough = false;
        dismissOnOutsideTouch = true;
        autoFocusEditText = true;
        statusBarShown = false;
        keyboardAdjust = false;
        hasNavigationBar = false;
        hasOutsideClick = false;
        immersive = false;
        lightTheme = false;
        lightNavigation = false;
        forceSoftInput = false;
        autoClose = false;
        popupMinWidth = 0;
        // Starts at -1, while popupMinWidth and the screen offsets start at 0; popupWidth,
        // popupHeight, offsetX, offsetY and the two base offsets are not set here and stay 0.
        popupMaxHeight = -1;
        popupOrderSeq = 0;
        showSoftInput = false;
    }

    /**
     * 获取目标View在窗口中的边界位置
     */
    public Rect getTargetBounds() {
        // Needs a non-null targetView, which the constructor leaves null; without one this throws
        // NullPointerException.
        int[] locations = new int[2];
        targetView.getLocationInWindow(locations);
        // Uses the measured size, so before the view is measured the rectangle shrinks to a point;
        // e.g. a 200x80 view at window position (40, 300) gives Rect(40, 300, 240, 380).
        return new Rect(locations[0], locations[1], locations[0] + targetView.getMeasuredWidth(), locations[1] + targetView.getMeasuredHeight());
    }
}
