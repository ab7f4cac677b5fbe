/*
 * Shows a live room's advertisements as an auto-looping image banner under a title that follows
 * the page in view. showAdvertisements fills the inflated container with a newly built Banner and
 * sets the title from the first item. A page-change listener then keeps the title in step with the
 * banner. Tapping an image hands the activity, the room id and that item to LiveRoomBridge. An
 * empty list changes nothing, so any earlier banner and title stay in place.
 */
package com.prilalin.library.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.lifecycle.LifecycleOwner;

import com.prilalin.library.R;
import com.prilalin.library.data.LiveViewAdvertiseBean;
import com.youth.banner.Banner;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;
import com.youth.banner.indicator.RectangleIndicator;
import com.youth.banner.listener.OnPageChangeListener;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.ArrayList;

import unnamed.ImageLoadUtils;
import kotlin.jvm.internal.Intrinsics;
import unnamed.LiveRoomBridge;

public final class LiveAdvertisementsView extends FrameLayout {

    /**
     * Title view from the inflated layout; findViewById gives null if the layout lacks
     * tvLiveAdvTitle, hence the null checks.
     */
    public TextView titleView;

    /**
     * Holds the banner; it is cleared and refilled on each non-empty showAdvertisements call.
     */
    public FrameLayout containerLayout;

    public LiveAdvertisementsView(@NotNull Context context,  @Nullable AttributeSet attrs) {
        super(context, attrs);
        Intrinsics.checkNotNullParameter(context, "context");
        LayoutInflater.from(context).inflate(R.layout.layout_live_advertisements_view, this, true);
        this.titleView = (TextView)this.findViewById(R.id.tvLiveAdvTitle);
        this.containerLayout = (FrameLayout)this.findViewById(R.id.mFrameLayout);
    }

    /**
     * Static accessor for titleView, used by the page-change listener.
     */
    public static final TextView access$getTitleView$p(LiveAdvertisementsView view) {
        return view.titleView;
    }

    /**
     * Builds a new Banner on every call. The activity must implement LifecycleOwner, because the
     * cast below throws ClassCastException otherwise.
     */
    public final Banner getBannerView(Activity activity, String roomId, ArrayList data) {
        BannerImageAdapter bannerAdapter = new BannerImageAdapter<LiveViewAdvertiseBean>(data) {
            @Override
            public void onBindView( BannerImageHolder holder, @Nullable LiveViewAdvertiseBean data, int position, int size) {
                // For a null item, String.valueOf yields the string "null", which is then passed
                // as the image address.
                ImageLoadUtils.loadImage$default(holder.imageView, String.valueOf(data != null ? data.getCoverImage() : null), false, 2, null);
                holder.imageView.setOnClickListener(new android.view.View.OnClickListener() {
                    @Override
                    public final void onClick(View it) {
                        // A null item still shows an image, but tapping it does nothing.
                        if (data != null) {
                            LiveRoomBridge.INSTANCE.openLiveViewAdvertise(activity, roomId, data);
                        }
                    }
                });
            }
        };
        Banner banner = new Banner<>(activity);
        banner.setAdapter(bannerAdapter);
        // Registers the banner as an observer of the activity's lifecycle.
        banner.addBannerLifecycleObserver((LifecycleOwner)activity);
        banner.setIndicator(new RectangleIndicator(activity));
        // Pages advance automatically every 3000 ms, and each scroll between pages takes 800 ms.
        banner.isAutoLoop(true);
        banner.setLoopTime(3000L);
        banner.setScrollTime(800);
        banner.setIndicatorNormalWidth(15);
        banner.setIndicatorSelectedWidth(15);
        banner.setIndicatorHeight(5);
        banner.setIndicatorSpace(3);
        banner.setIndicatorSelectedColor(Color.BLACK);
        return banner;
    }

    public final void showAdvertisements( Activity activity, @NotNull String roomId,  @NotNull ArrayList data) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(roomId, "roomId");
        Intrinsics.checkNotNullParameter(data, "data");
        // An empty list returns early, so a banner from an earlier call stays shown.
        if (!data.isEmpty()) {
            TextView title = this.titleView;
            if (title != null) {
                // Items are cast to LiveViewAdvertiseBean; a list holding any other type fails
                // here with ClassCastException.
                title.setText(((LiveViewAdvertiseBean)data.get(0)).getTitle());
            }

            FrameLayout container = this.containerLayout;
            if (container != null) {
                // Drops the previous banner so that repeated calls do not stack banners.
                container.removeAllViews();
            }

            Banner bannerView = this.getBannerView(activity, roomId, data);
            bannerView.addOnPageChangeListener(new OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                }

                @Override
                public void onPageScrollStateChanged(int state) {
                }

                @Override
                public void onPageSelected(int position) {
                    // position is used directly as an index into data, so the list must keep its
                    // size while the banner shows it.
                    TextView selectedTitle = access$getTitleView$p(LiveAdvertisementsView.this);
                    if (selectedTitle != null) {
                        selectedTitle.setText(((LiveViewAdvertiseBean)data.get(position)).getTitle());
                    }

                }
            });
            FrameLayout mFrameLayout = this.containerLayout;
            if (mFrameLayout != null) {
                // The banner fills the container.
                mFrameLayout.addView(bannerView, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
            }

        }
    }
}
