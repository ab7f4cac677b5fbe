/*
 * Shows the not-logged-in panel from its inflated layout and routes its two taps. A tap on the
 * login area is reported to LiveRoomBridge with this view's context, and a tap on the cart icon
 * calls whatever CartClickListener is stored when the tap happens. The cart icon is shown or
 * removed from layout once, in the constructor, from LiveRoomBridge.isSalesGoods(), so a later
 * change of that value is not reflected.
 */
package com.prilalin.library.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.prilalin.library.R;

import kotlin.jvm.internal.Intrinsics;
import unnamed.LiveRoomBridge;

/**
 * 描述：未登录状态下的view
 */
public final class LiveNotLoggedView extends FrameLayout {

    public interface CartClickListener {
        void onClick();
    }

    public RelativeLayout loginLayout;
    public ImageView cartIcon;
    public CartClickListener cartListener;

    public LiveNotLoggedView(Context context, AttributeSet attrs) {
        super(context, attrs);
        Intrinsics.checkNotNullParameter(context, "context");
        // Inflating with attachToRoot true makes the layout's views children of this view, which
        // is what lets the findViewById calls below find them.
        LayoutInflater.from(context).inflate(R.layout.layout_live_not_logged_view, this, true);

        this.loginLayout = (RelativeLayout) findViewById(R.id.mRelativeLogin);
        this.cartIcon = (ImageView) findViewById(R.id.iv_no_login_shopping_cart);
        RelativeLayout relativeLayout = this.loginLayout;
        if (relativeLayout != null) {
            relativeLayout.setOnClickListener(view -> {
                LiveRoomBridge.INSTANCE.notifyLiveTakeBack(getContext());
            });
        }
        ImageView imageView = this.cartIcon;
        if (imageView != null) {
            imageView.setOnClickListener(view -> {
                // The field is read at tap time, so a listener set after construction still
                // applies; with none set the tap does nothing.
                if (this.cartListener != null) {
                    cartListener.onClick();
                }
            });
        }
        if (LiveRoomBridge.INSTANCE.isSalesGoods()) {
            ImageView shownIcon = this.cartIcon;
            if (shownIcon != null) {
                shownIcon.setVisibility(VISIBLE);
                return;
            }
            return;
        }
        ImageView hiddenIcon = this.cartIcon;
        if (hiddenIcon != null) {
            hiddenIcon.setVisibility(GONE);
        }
    }

    public final void setLoginShoppingCart(CartClickListener listener) {
        this.cartListener = listener;
    }
}
