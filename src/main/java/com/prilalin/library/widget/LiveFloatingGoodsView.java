/*
 * Floating goods card for a live room. bindData fills the cover, title, price, explanation badge,
 * stock overlay and the interest and sales counts from a GoodsSuspendedBean, and it remembers the
 * bean and the room id. Tapping the card opens those goods through LiveRoomBridge. The close icon
 * only hides the card. Visibility changes, including the one caused by closing, are reported to
 * the listener set through setGoodsCardVisibilityChanged.
 */
package com.prilalin.library.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.prilalin.library.R;
import com.prilalin.library.data.GoodsSuspendedBean;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import unnamed.ImageLoadUtils;
import kotlin.jvm.internal.Intrinsics;
import unnamed.LiveRoomBridge;

public final class LiveFloatingGoodsView extends FrameLayout {
    
    public RoundImageCustomView coverImage;

    public TextView titleView;

    public TextView priceView;

    public TextView interestView;

    public ImageView explainStatusView;

    public ImageView closeView;

    public TextView sellingNumberView;

    @Nullable
    public View coverMaskView;

    @Nullable
    public TextView coverLabelView;

    /**
     * Set only by a complete bindData. A later incomplete bindData leaves the previous bean in
     * place, so a tap still opens those earlier goods.
     */
    @Nullable
    public GoodsSuspendedBean goodsData;

    /**
     * Room id sent with a tap; bindData updates it even when the data is incomplete.
     */
    @NotNull
    public String roomId = "";

    @Nullable
    public LiveFloatingGoodsView.VisibilityChangedListener visibilityListener;

    /**
     * Each view is looked up once and may be null if the layout lacks its id, which is why every
     * use below checks for null.
     */
    public LiveFloatingGoodsView( @NotNull Context context,  @Nullable AttributeSet attrs) {
        super(context, attrs);
        Intrinsics.checkNotNullParameter(context, "context");
        LayoutInflater.from(context).inflate(R.layout.layout_live_floating_goods_view, this, true);
        this.coverImage = (RoundImageCustomView)this.findViewById(R.id.imageGoodsCover);
        this.titleView = (TextView)this.findViewById(R.id.tvGoodsTitle);
        this.priceView = (TextView)this.findViewById(R.id.tvGoodsPrice);
        this.interestView = (TextView)this.findViewById(R.id.tvInterestPerson);
        this.explainStatusView = (ImageView)this.findViewById(R.id.mExplainStatus);
        this.closeView = (ImageView)this.findViewById(R.id.imageClose);
        this.sellingNumberView = (TextView)this.findViewById(R.id.tvHotGoods);
        this.coverLabelView = (TextView)this.findViewById(R.id.tvCoverView);
        this.coverMaskView = (View)this.findViewById(R.id.mViewCover);
        ImageView close = this.closeView;
        if (close != null) {
            close.setOnClickListener(new android.view.View.OnClickListener() {
                @Override
                public final void onClick(View it) {
                    // Hides the card only; goodsData and roomId are kept, and onVisibilityChanged
                    // reports GONE to the listener.
                    setVisibility(View.GONE);
                }
            });
        }

        this.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                // A tap does nothing until a complete bindData has stored a bean.
                GoodsSuspendedBean goods = goodsData;
                if (goods != null) {
                    LiveRoomBridge bridge = LiveRoomBridge.INSTANCE;
                    String goodsId = goods.getGoodsId();
                    if (goodsId == null) {
                        // A null goods id is sent as an empty string.
                        goodsId = "";
                    }

                    bridge.openLiveRoom(context, goodsId, roomId, goods.getBizType(), goods.getBizId());
                }

            }
        });
    }

    /**
     * Shows each count only when it is above zero and hides its view otherwise.
     */
    public final void bindInterestAndSales( GoodsSuspendedBean data) {
        Intrinsics.checkNotNullParameter(data, "data");
        TextView textView;
        if (data.getInterestPerson() > 0) {
            textView = this.interestView;
            if (textView != null) {
                textView.setVisibility(View.VISIBLE);
            }

            textView = this.interestView;
            if (textView != null) {
                textView.setText(data.getInterestPerson() + "人对商品感兴趣");
            }
        } else {
            textView = this.interestView;
            if (textView != null) {
                textView.setVisibility(View.GONE);
            }
        }

        if (data.getTotSellingNumber() > 0) {
            textView = this.sellingNumberView;
            if (textView != null) {
                textView.setVisibility(View.VISIBLE);
            }

            // Counts above 999 get a trailing plus sign: 1200 shows "x1200+" and 999 shows "x999".
            if (data.getTotSellingNumber() > 999) {
                textView = this.sellingNumberView;
                if (textView != null) {
                    textView.setText("x" + data.getTotSellingNumber() + "+");
                }
            } else {
                textView = this.sellingNumberView;
                if (textView != null) {
                    textView.setText("x" + data.getTotSellingNumber());
                }
            }
        } else {
            textView = this.sellingNumberView;
            if (textView != null) {
                textView.setVisibility(View.GONE);
            }
        }

    }

    public final void bindData( @NotNull GoodsSuspendedBean data, @NotNull String roomId) {
        Intrinsics.checkNotNullParameter(data, "data");
        Intrinsics.checkNotNullParameter(roomId, "roomId");
        this.roomId = roomId;
        // title, image and price must all be present to show the card
        CharSequence text = data.getFullTitle();
        // Each field is checked only if the previous one was non-empty, so the first null or empty
        // field leaves complete false.
        boolean complete = text != null && text.length() != 0;
        if (complete) {
            text = data.getMainImage();
            complete = text != null && text.length() != 0;
        }
        if (complete) {
            text = data.getSellPrice();
            complete = text != null && text.length() != 0;
        }
        // On incomplete data, the title and price show the literal text "null". Nothing else
        // changes, including the cover, the badges and goodsData.
        if (!complete) {
            TextView emptyText = this.titleView;
            if (emptyText != null) {
                emptyText.setText((CharSequence) "null");
            }

            emptyText = this.priceView;
            if (emptyText != null) {
                emptyText.setText((CharSequence) "null");
            }

            return;
        }

        this.goodsData = data;
        RoundImageCustomView cover = this.coverImage;
        if (cover != null) {
            ImageLoadUtils.loadImage$default(cover, data.getMainImage(), false, 2, null);
        }

        TextView textView = this.titleView;
        if (textView != null) {
            textView.setText((CharSequence)data.getFullTitle());
        }

        textView = this.priceView;
        if (textView != null) {
            textView.setText((CharSequence)data.getSellPrice());
        }

        ImageView explainStatus;
        // Only explainStatus 1 shows the explanation badge; any other value hides it.
        if (data.getExplainStatus() == 1) {
            explainStatus = this.explainStatusView;
            if (explainStatus != null) {
                explainStatus.setVisibility(View.VISIBLE);
            }
        } else {
            explainStatus = this.explainStatusView;
            if (explainStatus != null) {
                explainStatus.setVisibility(View.GONE);
            }
        }

        // The stock overlay and the counts are refreshed last, after the texts.
        this.updateStockState(data);
        this.bindInterestAndSales(data);
    }

    public final void updateStockState( @NotNull GoodsSuspendedBean data) {
        Intrinsics.checkNotNullParameter(data, "data");
        // Any non-zero isStock counts as in stock and hides the overlay; 0 shows both the label
        // and the mask over the cover.
        if (data.isStock() != 0) {
            TextView label = this.coverLabelView;
            if (label != null) {
                label.setVisibility(View.GONE);
            }

            View mask = this.coverMaskView;
            if (mask != null) {
                mask.setVisibility(View.GONE);
            }
        } else {
            TextView label = this.coverLabelView;
            if (label != null) {
                label.setVisibility(View.VISIBLE);
            }

            View mask = this.coverMaskView;
            if (mask != null) {
                mask.setVisibility(View.VISIBLE);
            }
        }

    }

    @Override
    public void onVisibilityChanged( View changedView, int visibility) {
        Intrinsics.checkNotNullParameter(changedView, "changedView");
        // Runs for this view's own changes and also for its ancestors', since changedView may be a
        // parent.
        super.onVisibilityChanged(changedView, visibility);
        LiveFloatingGoodsView.VisibilityChangedListener listener = this.visibilityListener;
        if (listener != null) {
            listener.onVisibilityChanged2(visibility);
        }

    }

    /**
     * Replaces any earlier listener, because only one is kept.
     */
    public final void setGoodsCardVisibilityChanged( @NotNull LiveFloatingGoodsView.VisibilityChangedListener listener) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        this.visibilityListener = listener;
    }

    /**
     * Receives the new visibility value, for example View.GONE after the close icon is tapped.
     */
    public static interface VisibilityChangedListener {
        void onVisibilityChanged2(int visibility);
    }

}
