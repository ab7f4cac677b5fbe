/*
 * Binds one row inflated from its layout: a name, a content line, an optional level badge and a
 * VIP icon. setEnterData fills it from an IMSendBean with white content text, and setMsgData fills
 * it from an OrderCreateBean with a masked nickname and #FFEBAE text. Both hide the badge when the
 * grade class is null or empty, and otherwise set its background and "lv." label from it. Each
 * view reference may be null after lookup, so every write is guarded.
 */
package com.prilalin.library.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.prilalin.library.R;
import com.prilalin.library.data.IMSendBean;
import com.prilalin.library.data.OrderCreateBean;
import com.prilalin.library.ext.StringExtKt;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import unnamed.LiveRoomBridge;
import unnamed.StringUtils2;
import kotlin.text.StringsKt;

public final class LiveOrderScreenFrameLayout extends FrameLayout {

    public TextView nameView;
    public TextView contentView;
    public LinearLayout childLayout;
    public FrameLayout levelLayout;
    public TextView levelView;
    public ImageView levelIcon;

    // mask 第2位为1时 attrs 取默认值 null
    public LiveOrderScreenFrameLayout(Context context, AttributeSet attrs, int mask, DefaultConstructorMarker marker) {
        // Bit 2 of mask replaces attrs with null; the marker is not used.
        // LiveOrderPlacementScreenFrameLayout builds its rows this way with mask 2.
        this(context, (mask & 2) != 0 ? null : attrs);
    }

    public LiveOrderScreenFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        Intrinsics.checkNotNullParameter(context, "context");
        // Inflating with attachToRoot true makes the layout's views children of this row, so the
        // lookups below find them.
        LayoutInflater.from(context).inflate(R.layout.layout_live_order_screen_view, this, true);

        this.levelIcon = (ImageView) findViewById(R.id.tv_membership);
        this.levelLayout = (FrameLayout) findViewById(R.id.mLevelFrameLayout);
        this.childLayout = (LinearLayout) findViewById(R.id.mChildView);
        this.nameView = (TextView) findViewById(R.id.tvOrderName);
        this.contentView = (TextView) findViewById(R.id.tvOrderContent);
        this.levelView = (TextView) findViewById(R.id.tv_level);
    }

    public final void setEnterData(IMSendBean data) {
        Intrinsics.checkNotNullParameter(data, "data");
        TextView textView = this.nameView;
        if (textView != null) {
            String name = data.name;
            Intrinsics.checkNotNullExpressionValue(name, "name");
            // The name is passed through StringExtKt.ellipsize with 6 before display.
            textView.setText(StringExtKt.ellipsize(name, 6));
        }
        TextView contentTextView = this.contentView;
        if (contentTextView != null) {
            contentTextView.setText(data.content);
        }
        if (contentTextView != null) {
            contentTextView.setTextColor(Color.parseColor("#ffffff"));
        }
        String gradeClass = data.gradeClass;
        // A null or empty grade class hides the whole badge; anything else shows it with a
        // background that LiveRoomBridge picks from the grade parsed by StringUtils2.toInt, and
        // the label "lv." plus the raw text, so "5" gives "lv.5".
        if (gradeClass == null || gradeClass.length() == 0) {
            FrameLayout frameLayout = this.levelLayout;
            if (frameLayout != null) {
                frameLayout.setVisibility(View.GONE);
            }
        } else {
            FrameLayout levelFrame = this.levelLayout;
            if (levelFrame != null) {
                levelFrame.setVisibility(View.VISIBLE);
            }
            if (levelFrame != null) {
                String gradeClassText = data.gradeClass;
                Intrinsics.checkNotNullExpressionValue(gradeClassText, "gradeClass");
                levelFrame.setBackgroundResource(LiveRoomBridge.INSTANCE.getIdentityBackgroundRes(StringUtils2.toInt(gradeClassText)));
            }
            TextView levelTextView = this.levelView;
            if (levelTextView != null) {
                levelTextView.setText("lv." + data.gradeClass);
            }
        }
        // The VIP icon is set whether or not the badge is shown; LiveRoomBridge decides it from
        // leverCode.
        ImageView imageView = this.levelIcon;
        if (imageView != null) {
            LiveRoomBridge.INSTANCE.setVipIdentityIcon(imageView, data.leverCode);
        }
    }

    @SuppressLint("SetTextI18n")
    public final void setMsgData(OrderCreateBean data) {
        Intrinsics.checkNotNullParameter(data, "data");
        TextView textView = this.nameView;
        if (textView != null) {
            Object firstChar = StringsKt.firstOrNull(data.getNickname());
            // A null firstOrNull result shows "***". Otherwise the result is followed by "**".
            textView.setText((firstChar == null ? "*" : firstChar) + "**");
        }
        TextView contentTextView = this.contentView;
        if (contentTextView != null) {
            // Action and shortened title are joined with no separator, so any spacing has to come
            // from getAction(); the title is passed to ellipsize with 12.
            contentTextView.setText(data.getAction() + StringExtKt.ellipsize(data.getFullTitle(), 12));
        }
        if (contentTextView != null) {
            // Order rows use #FFEBAE, while entry rows from setEnterData use white.
            contentTextView.setTextColor(Color.parseColor("#FFEBAE"));
        }
        String gradeClass = data.getGradeClass();
        // Same badge rules as setEnterData, reading the grade class through its getter each time.
        if (gradeClass == null || gradeClass.length() == 0) {
            FrameLayout frameLayout = this.levelLayout;
            if (frameLayout != null) {
                frameLayout.setVisibility(View.GONE);
            }
        } else {
            FrameLayout levelFrame = this.levelLayout;
            if (levelFrame != null) {
                levelFrame.setVisibility(View.VISIBLE);
            }
            if (levelFrame != null) {
                levelFrame.setBackgroundResource(LiveRoomBridge.INSTANCE.getIdentityBackgroundRes(StringUtils2.toInt(data.getGradeClass())));
            }
            TextView levelTextView = this.levelView;
            if (levelTextView != null) {
                levelTextView.setText("lv." + data.getGradeClass());
            }
        }
        ImageView imageView = this.levelIcon;
        if (imageView != null) {
            LiveRoomBridge.INSTANCE.setVipIdentityIcon(imageView, data.getLeverCode());
        }
    }
}
