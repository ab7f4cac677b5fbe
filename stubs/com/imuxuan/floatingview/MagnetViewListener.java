// Stand-in for FloatingView (com.imuxuan.floatingview, not served): taps on the floating view.
package com.imuxuan.floatingview;

public interface MagnetViewListener {
    default void onRemove(FloatingMagnetView magnetView) {}

    void onClick(FloatingMagnetView magnetView);
}
