/*
 * Builds and binds RecyclerView rows that show a gift message as one styled line: the sender's
 * name, a localized "sent" word, the receiver's name, the gift name in a randomly picked color, a
 * gift icon and a count. onCreateViewHolder builds a LinearLayout holding one TextView, the holder
 * styles that view once, and bindMessage rebuilds the spannable text on every bind. The icon slot
 * first shows a dark gray 13dp placeholder shared by all holders. loadGiftIcon then fetches the
 * bitmap with Glide and swaps it in at the same size. The TextView tag records the current
 * builder, so a late load for a recycled row is dropped.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.ImageSpan;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.tencent.qcloud.tuicore.util.ScreenUtil;
import com.callanex.uikit.livekit.R;

import java.security.SecureRandom;

public final class GiftBarrageAdapter implements AdapterDelegate {
    public final Context context;
    public final Drawable placeholderDrawable;

    public GiftBarrageAdapter(Context context) {
        this.context = context;
        placeholderDrawable = new ColorDrawable(Color.DKGRAY);
        // ImageSpan sizes itself from its drawable's bounds, so these 13dp bounds set the icon
        // size; loadGiftIcon copies them onto the loaded bitmap as well.
        placeholderDrawable.setBounds(new Rect(0, 0, ScreenUtil.dip2px(13), ScreenUtil.dip2px(13)));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        // The holder constructor casts itemView to LinearLayout and reads child 0 as the TextView,
        // so this layout shape must stay as built here.
        LinearLayout layout = new LinearLayout(context);
        layout.addView(new TextView(context));
        return new GiftMessageViewHolder(layout, placeholderDrawable);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position, ChatMessage message) {
        ((GiftMessageViewHolder) holder).bindMessage(message);
    }

    public static class GiftMessageViewHolder extends RecyclerView.ViewHolder {
        public final Context context;
        public final TextView textView;
        public final Drawable background;
        public final SecureRandom random = new SecureRandom();

        public GiftMessageViewHolder(View itemView, Drawable drawable) {
            super(itemView);
            context = itemView.getContext();
            background = drawable;
            LinearLayout llContent = (LinearLayout) itemView;
            textView = (TextView) llContent.getChildAt(0);
            llContent.setPadding(0, ScreenUtil.dip2px(3), 0, ScreenUtil.dip2px(3));

            textView.setTextColor(Color.WHITE);
            textView.setTextSize(12);
            textView.setTypeface(null, Typeface.BOLD);
            textView.setGravity(Gravity.START | Gravity.CENTER_VERTICAL);
            textView.setPadding(ScreenUtil.dip2px(5), ScreenUtil.dip2px(5), ScreenUtil.dip2px(5),
                    ScreenUtil.dip2px(5));
            textView.setBackgroundResource(R.drawable.git_barrage_bg_msg_item);
        }

        public void bindMessage(ChatMessage message) {
            SpannableStringBuilder builder = new SpannableStringBuilder();

            String userName = message.sender.userName;
            // TextUtils.isEmpty covers null too, so the span below always gets a valid range; an
            // empty name gives the range 0..0, which colors nothing.
            userName = TextUtils.isEmpty(userName) ? "" : userName;
            builder.append(userName);
            int userNameColor = context.getResources().getColor(R.color.common_barrage_user_name_color);
            ForegroundColorSpan userNameColorSpan = new ForegroundColorSpan(userNameColor);
            builder.setSpan(userNameColorSpan, 0, userName.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            builder.append(" ").append(context.getString(R.string.common_sent)).append(" ");

            // The trailing space is part of receiverName, so it falls inside the colored range;
            // for "Bob" the text is "Bob " (length 4) and the span runs from builder.length() - 4
            // to builder.length().
            String receiverName = message.extInfo.get("gift_receiver_username") + " ";
            builder.append(receiverName);
            // The receiver's name reuses the sender's name color.
            int receiverNameColor = userNameColorSpan.getForegroundColor();
            ForegroundColorSpan receiverNameColorSpan = new ForegroundColorSpan(receiverNameColor);
            builder.setSpan(receiverNameColorSpan,
                    builder.length() - receiverName.length(),
                    builder.length(),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            String giftName = String.valueOf(message.extInfo.get("gift_name"));
            builder.append(giftName);
            // nextInt(length) picks an index from 0 to length - 1, so the gift name's color can
            // change each time the row is rebound.
            int giftNameColor = context.getResources().getColor(BarrageColors.MESSAGE_COLOR[
                    random.nextInt(BarrageColors.MESSAGE_COLOR.length)]);
            ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(giftNameColor);
            builder.setSpan(foregroundColorSpan, builder.length() - giftName.length(), builder.length(),
                    SpannableStringBuilder.SPAN_EXCLUSIVE_EXCLUSIVE);

            // Placeholder image until the gift icon is loaded
            builder.append(" ");
            // start and end bracket the single space just appended, which the ImageSpan draws
            // over; loadGiftIcon reuses these same indices later.
            int start = builder.length() - 1;
            int end = builder.length();
            ImageSpan imageSpan = new ImageSpan(background);
            imageSpan.getDrawable().setBounds(background.getBounds());
            builder.setSpan(imageSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            String count = String.valueOf(message.extInfo.get("gift_count"));
            // For a count of 3 this appends "x3   " after the icon.
            builder.append("x").append(count).append("   ");
            // The text is shown with the placeholder right away; the real icon arrives later from
            // the asynchronous load.
            textView.setText(builder);

            String url = String.valueOf(message.extInfo.get("gift_icon_url"));
            loadGiftIcon(url, builder, start, end);
        }

        public final void loadGiftIcon(final String url, final SpannableStringBuilder builder, final int start, final int end) {
            // Each bind tags the view with a new builder, so the tag always names the latest bind
            // for this row.
            textView.setTag(builder);
            Glide.with(context)
                    .asBitmap()
                    .load(url)
                    .into(new hr0<Bitmap>() {
                        @Override
                        public void c(Bitmap resource, hf5 transition) {
                            // The reference check drops a bitmap that arrives after the row was
                            // rebound to another message, so it can't overwrite newer text.
                            if (textView.getTag() != builder) {
                                return;
                            }
                            ImageSpan imageSpan = new ImageSpan(context, resource);
                            imageSpan.getDrawable().setBounds(background.getBounds());
                            // The new span covers the same one-character range as the placeholder
                            // span and replaces its drawing; setText is called again so the view
                            // redraws.
                            builder.setSpan(imageSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                            textView.setText(builder);
                        }

                        @Override
                        public void f(Drawable errorDrawable) {
                            // On failure the placeholder stays in the text.
                            Log.e("GiftBarrageAdapter", "glide load failed: " + url);
                        }
                    });
        }
    }
}
