/*
 * Shows live-session items in a RecyclerView, choosing one of five layouts from each item's status
 * and the specialLayout flag. The constructor registers one listener per view type; each listener
 * inflates its binding and fills it from a LiveItemBean. A lambda passed to onItemViewType sends
 * every position through resolveItemType and resolveTypeForStatus to pick the type. The two
 * not-started layouts each run a per-holder CountDownTimer that ticks every second, redraws day,
 * hour, minute and second text through formatCountdown, and calls the supplied Function2 when it
 * ends. Every started timer is also kept in countdownTimers, so cancelAllTimers can stop all of
 * them at once.
 */
package com.prilalin.aobama.ui.adapter;

import android.content.Context;
import android.os.CountDownTimer;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseMultiItemAdapter;
import com.prilalin.aobama.R;
import com.prilalin.aobama.databinding.LayouotTopicNoStartedViewBinding;
import com.prilalin.aobama.databinding.LayoutHomeErrorViewBinding;
import com.prilalin.aobama.databinding.LayoutNormalLiveIngViewBinding;
import com.prilalin.aobama.databinding.LayoutNormalNotStartedViewBinding;
import com.prilalin.aobama.databinding.LayoutSpecialLiveBroadcastViewBinding;
import com.prilalin.library.data.LiveItemBean;

import java.util.List;

import kotlin.jvm.functions.Function2;
import unnamed.ImageLoadUtils;
import kotlin.jvm.internal.Intrinsics;
import unnamed.SpanTextBuilder;
import kotlin.text.StringsKt;
import unnamed.ViewVisibility;

/**
 * The base adapter matches the int returned for a position against the ints given to addItemType,
 * so every value resolveTypeForStatus can return must have a registered listener.
 */
public final class LivePreviewAdapter extends BaseMultiItemAdapter<LiveItemBean> {
    /**
     * Read only by resolveTypeForStatus. When true, statuses 0 and 1 map to the normal layouts;
     * when false, they map to the special ones.
     */
    public final boolean specialLayout;
    /**
     * Called from a timer's onFinish with the bean and the adapter position captured when that
     * holder was bound. The constructor rejects null.
     */
    public final Function2 countdownEndCallback;
    /**
     * Holds every started countdown, keyed by the holder's hashCode. Rebinding the same holder
     * with a new timer overwrites its entry instead of adding a second one. cancelAllTimers walks
     * this and then empties it.
     */
    public SparseArray<CountDownTimer> countdownTimers;
    /**
     * These are view type ids that are only compared for equality. The first addItemType call
     * passes the literal 100, so that literal and typeSpecialNotStarted must stay equal or
     * status-0 items would resolve to a type with no listener.
     */
    public final int typeSpecialNotStarted;
    public final int typeNormalNotStarted;
    public final int typeSpecialLive;
    public final int typeNormalLive;
    public final int typeUnknown;

    /**
     * Builds the listener chain. Each addItemType returns the adapter, so the calls are chained,
     * and the chain ends by installing the position-to-type resolver.
     */
    public LivePreviewAdapter(boolean specialLayout, Function2 callCountdownEnd) {
        super();
        Intrinsics.checkNotNullParameter(callCountdownEnd, "callCountdownEnd");
        this.specialLayout = specialLayout;
        this.countdownEndCallback = callCountdownEnd;
        this.countdownTimers = new SparseArray<>();
        this.typeSpecialNotStarted = 100;
        this.typeNormalNotStarted = 101;
        this.typeSpecialLive = 102;
        this.typeNormalLive = 103;
        this.typeUnknown = 444;
        addItemType(100, new BaseMultiItemAdapter.OnMultiItemAdapterListener() {
            // The casts hold because the base adapter hands this listener only holders made by its
            // own onCreate, for items resolved to type 100.
            @Override
            public void onBind(RecyclerView.ViewHolder holder, int position, Object item) {
                bindSpecialNotStarted((SpecialNotStarted) holder, position, (LiveItemBean) item);
            }

            // Binds a status-0 item in the special layout: cover, title, teacher and start notice,
            // then either a running countdown or a waiting message. A null bean returns early and
            // leaves whatever the recycled views last showed.
            public void bindSpecialNotStarted(SpecialNotStarted holder, int position, LiveItemBean bean) {
                Intrinsics.checkNotNullParameter(holder, "holder");
                if (bean == null) {
                    return;
                }
                String cover = bean.getCoverImage();
                // A null or empty cover shows the app logo. A value starting with "https:"
                // (case-sensitive) is loaded blurred through ImageLoadUtils. Anything else, such
                // as an "http:" address, also falls back to the logo.
                if (cover == null || cover.length() == 0) {
                    holder.getBinding().imageLive.setImageResource(R.mipmap.ic_logo_foreground);
                } else if ((cover = bean.getCoverImage()) != null && StringsKt.startsWith(cover, "https:", false)) {
                    ImageView imageLive = holder.getBinding().imageLive;
                    Intrinsics.checkNotNullExpressionValue(imageLive, "imageLive");
                    ImageLoadUtils.loadBlurImage(imageLive, String.valueOf(bean.getCoverImage()), 16.0f, false, false);
                } else {
                    holder.getBinding().imageLive.setImageResource(R.mipmap.ic_logo_foreground);
                }
                holder.getBinding().tvLiveTitle.setText(bean.getTitle());
                holder.getBinding().tvName.setText(bean.getTeacher());
                // Builds the notice as three 14-size spans: grey lead text, then day and time
                // joined by a space in accent blue, then grey trailing text. A null day or time
                // appears as "null" through string concatenation.
                SpanTextBuilder.of(holder.getBinding().tvStartNotice).append("距离").size(14).color(getContext().getResources().getColor(R.color.color_999999)).append(bean.getDay() + " " + bean.getTime()).size(14).color(getContext().getResources().getColor(R.color.color_0D62FE)).append("直播开始还有").size(14).color(getContext().getResources().getColor(R.color.color_999999)).build();
                // A recycled holder may still own the timer of its previous item. Cancelling it
                // first stops old ticks from writing into views that now show another bean. The
                // cancelled timer stays in countdownTimers until it is overwritten or cleared.
                CountDownTimer timer = holder.getTimer();
                if (timer != null) {
                    timer.cancel();
                }
                // Only a positive remaining time starts a countdown. Zero or a negative value
                // hides the notice and shows a fixed waiting message instead.
                if (bean.getLiveSecondTime() > 0L) {
                    TextView tvStartNotice = holder.getBinding().tvStartNotice;
                    Intrinsics.checkNotNullExpressionValue(tvStartNotice, "tvStartNotice");
                    ViewVisibility.show(tvStartNotice);
                    // The remaining seconds become milliseconds for the total length, with a
                    // one-second tick. The timer is started right away and stored on the holder,
                    // so the next bind of this holder can cancel it.
                    holder.setTimer(new CountDownTimer(bean.getLiveSecondTime() * 1000, 1000) {
                        @Override // android.os.CountDownTimer
                        public void onTick(long millisUntilFinished) {
                            // Split the remaining seconds into days, hours, minutes and seconds
                            long secondsUntilFinished = millisUntilFinished / 1000;
                            // Example with 90061 seconds left: 90061 / 86400 gives 1 day; 90061 %
                            // 86400 is 3661, and / 3600 gives 1 hour; 90061 % 3600 is 61, and / 60
                            // gives 1 minute; 61 % 60 gives 1 second. The values are not
                            // zero-padded.
                            long days = secondsUntilFinished / 86400;
                            long hours = (secondsUntilFinished % 86400) / 3600;
                            long minutes = (secondsUntilFinished % 3600) / 60;
                            long seconds = secondsUntilFinished % 60;
                            TextView tvCountdown = holder.getBinding().tvCountdown;
                            Intrinsics.checkNotNullExpressionValue(tvCountdown, "tvCountdown");
                            // Passing true selects the larger special text sizes in
                            // formatCountdown.
                            LivePreviewAdapter.updateCountdownText(LivePreviewAdapter.this, true, tvCountdown, String.valueOf(days), String.valueOf(hours), String.valueOf(minutes), String.valueOf(seconds));
                        }

                        @Override // android.os.CountDownTimer
                        public void onFinish() {
                            // The position is the value captured at bind time. It is not looked up
                            // again when the timer ends.
                            LivePreviewAdapter.this.getCallCountdownEnd().invoke(bean, Integer.valueOf(position));
                        }
                    }.start());
                    // Registering the timer lets cancelAllTimers reach it even after this holder
                    // is rebound or recycled.
                    LivePreviewAdapter.getCountdownTimers(LivePreviewAdapter.this).put(holder.hashCode(), holder.getTimer());
                    return;
                }
                // This layout sets the notice visibility in both branches, so a recycled holder
                // never keeps the visibility left by its last item.
                TextView tvStartNotice = holder.getBinding().tvStartNotice;
                Intrinsics.checkNotNullExpressionValue(tvStartNotice, "tvStartNotice");
                ViewVisibility.hide(tvStartNotice);
                holder.getBinding().tvCountdown.setText("主播正在赶来，请耐心等待～");
            }

            // Inflates without attaching to parent, because RecyclerView attaches item views
            // itself.
            @Override
            public SpecialNotStarted onCreate(Context context, ViewGroup parent, int viewType) {
                Intrinsics.checkNotNullParameter(context, "context");
                Intrinsics.checkNotNullParameter(parent, "parent");
                LayouotTopicNoStartedViewBinding inflate = LayouotTopicNoStartedViewBinding.inflate(LayoutInflater.from(context), parent, false);
                Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
                return new SpecialNotStarted(inflate);
            }
        }).addItemType(this.typeNormalNotStarted, new BaseMultiItemAdapter.OnMultiItemAdapterListener() {
            @Override
            public void onBind(RecyclerView.ViewHolder holder, int position, Object item) {
                bindNormalNotStarted((NormalNotStarted) holder, position, (LiveItemBean) item);
            }

            // Same flow as the special not-started binder, with three differences: title and
            // teacher are not set, tvStartNotice visibility is never changed, and the countdown
            // uses the smaller sizes.
            public void bindNormalNotStarted(NormalNotStarted holder, int position, LiveItemBean bean) {
                Intrinsics.checkNotNullParameter(holder, "holder");
                if (bean == null) {
                    return;
                }
                String cover = bean.getCoverImage();
                // One combined test: a null, empty or non-"https:" cover gets the logo, and only
                // the remaining case loads the blurred image.
                if (cover == null || cover.length() == 0 || !StringsKt.startsWith(cover, "https:", false)) {
                    holder.getBinding().imageLive.setImageResource(R.mipmap.ic_logo_foreground);
                } else {
                    ImageView imageLive = holder.getBinding().imageLive;
                    Intrinsics.checkNotNullExpressionValue(imageLive, "imageLive");
                    ImageLoadUtils.loadBlurImage(imageLive, cover, 16.0f, false, false);
                }
                SpanTextBuilder.of(holder.getBinding().tvStartNotice).append("距离").size(14).color(getContext().getResources().getColor(R.color.color_999999)).append(bean.getDay() + " " + bean.getTime()).size(14).color(getContext().getResources().getColor(R.color.color_0D62FE)).append("直播开始还有").size(14).color(getContext().getResources().getColor(R.color.color_999999)).build();
                CountDownTimer timer = holder.getTimer();
                if (timer != null) {
                    timer.cancel();
                }
                if (bean.getLiveSecondTime() > 0L) {
                    holder.setTimer(new CountDownTimer(bean.getLiveSecondTime() * 1000, 1000) {
                        @Override // android.os.CountDownTimer
                        public void onTick(long millisUntilFinished) {
                            // Split the remaining seconds into days, hours, minutes and seconds
                            long secondsUntilFinished = millisUntilFinished / 1000;
                            long days = secondsUntilFinished / 86400;
                            long hours = (secondsUntilFinished % 86400) / 3600;
                            long minutes = (secondsUntilFinished % 3600) / 60;
                            long seconds = secondsUntilFinished % 60;
                            TextView tvCountdown = holder.getBinding().tvCountdown;
                            Intrinsics.checkNotNullExpressionValue(tvCountdown, "tvCountdown");
                            // Passing false picks the smaller number and unit sizes.
                            LivePreviewAdapter.updateCountdownText(LivePreviewAdapter.this, false, tvCountdown, String.valueOf(days), String.valueOf(hours), String.valueOf(minutes), String.valueOf(seconds));
                        }

                        @Override // android.os.CountDownTimer
                        public void onFinish() {
                            LivePreviewAdapter.this.getCallCountdownEnd().invoke(bean, Integer.valueOf(position));
                        }
                    }.start());
                    // Added to the shared registry like the special layout's timer, under this
                    // holder's hashCode.
                    LivePreviewAdapter.getCountdownTimers(LivePreviewAdapter.this).put(holder.hashCode(), holder.getTimer());
                    return;
                }
                // Reached when the remaining time is zero or negative. Any timer from a previous
                // bind was already cancelled above.
                holder.getBinding().tvCountdown.setText("主播正在赶来，请耐心等待～");
            }

            @Override
            public NormalNotStarted onCreate(Context context, ViewGroup parent, int viewType) {
                Intrinsics.checkNotNullParameter(context, "context");
                Intrinsics.checkNotNullParameter(parent, "parent");
                LayoutNormalNotStartedViewBinding inflate = LayoutNormalNotStartedViewBinding.inflate(LayoutInflater.from(context), parent, false);
                Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
                return new NormalNotStarted(inflate);
            }
        }).addItemType(this.typeSpecialLive, new BaseMultiItemAdapter.OnMultiItemAdapterListener() {
            @Override
            public void onBind(RecyclerView.ViewHolder holder, int position, Object item) {
                bindSpecialLiveBroadcast((SpecialLiveBroadcast) holder, position, (LiveItemBean) item);
            }

            // Live item in the special layout, with no timer: just cover, title, and one line
            // holding day, time and teacher separated by single spaces.
            public void bindSpecialLiveBroadcast(SpecialLiveBroadcast holder, int position, LiveItemBean bean) {
                Intrinsics.checkNotNullParameter(holder, "holder");
                if (bean == null) {
                    return;
                }
                String cover = bean.getCoverImage();
                if (cover == null || cover.length() == 0 || !StringsKt.startsWith(cover, "https:", false)) {
                    holder.getBinding().imageLive.setImageResource(R.mipmap.ic_logo_foreground);
                } else {
                    ImageView imageLive = holder.getBinding().imageLive;
                    Intrinsics.checkNotNullExpressionValue(imageLive, "imageLive");
                    ImageLoadUtils.loadBlurImage(imageLive, cover, 16.0f, false, false);
                }
                holder.getBinding().tvLiveTitle.setText(bean.getTitle());
                // A null day, time or teacher appears as "null" because the parts are joined by
                // string concatenation.
                holder.getBinding().tvNameTimeZ.setText(bean.getDay() + " " + bean.getTime() + " " + bean.getTeacher());
            }

            @Override
            public SpecialLiveBroadcast onCreate(Context context, ViewGroup parent, int viewType) {
                Intrinsics.checkNotNullParameter(context, "context");
                Intrinsics.checkNotNullParameter(parent, "parent");
                LayoutSpecialLiveBroadcastViewBinding inflate = LayoutSpecialLiveBroadcastViewBinding.inflate(LayoutInflater.from(context), parent, false);
                Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
                return new SpecialLiveBroadcast(inflate);
            }
        }).addItemType(this.typeNormalLive, new BaseMultiItemAdapter.OnMultiItemAdapterListener() {
            @Override
            public void onBind(RecyclerView.ViewHolder holder, int position, Object item) {
                bindNormalLiveBroadcast((NormalLiveBroadcast) holder, position, (LiveItemBean) item);
            }

            // Serves status 1 when specialLayout is true, and statuses 2 and 3 in either mode. The
            // status switch below sets the tag, arrow and action text.
            public void bindNormalLiveBroadcast(NormalLiveBroadcast holder, int position, LiveItemBean bean) {
                Intrinsics.checkNotNullParameter(holder, "holder");
                if (bean == null) {
                    return;
                }
                String cover = bean.getCoverImage();
                // Re-reading getCoverImage inside the condition yields the same value as cover, so
                // the loaded URL is that same string.
                if (cover == null || cover.length() == 0 || (cover = bean.getCoverImage()) == null || !StringsKt.startsWith(cover, "https:", false)) {
                    holder.getBinding().imageLive.setImageResource(R.mipmap.ic_logo_foreground);
                } else {
                    ImageView imageLive = holder.getBinding().imageLive;
                    Intrinsics.checkNotNullExpressionValue(imageLive, "imageLive");
                    ImageLoadUtils.loadBlurImage(imageLive, String.valueOf(bean.getCoverImage()), 16.0f, false, false);
                }
                holder.getBinding().tvLiveTitle.setText(bean.getTitle());
                holder.getBinding().tvNameTime.setText(bean.getDay() + " " + bean.getTime() + " " + bean.getTeacher());
                // Each listed case sets the tag image, arrow visibility, text colour and text, so
                // a recycled holder keeps nothing from another status. resolveTypeForStatus sends
                // only statuses 1, 2 and 3 here.
                switch (bean.getStatus()) {
                    // Status 1 shows the in-live tag, the visible arrow and blue action text.
                    case 1:
                        holder.getBinding().imageLiveTag.setImageResource(R.drawable.icon_in_live_broadcast);
                        ImageView imageGoLiveImageTag = holder.getBinding().imageGoLiveImageTag;
                        Intrinsics.checkNotNullExpressionValue(imageGoLiveImageTag, "imageGoLiveImageTag");
                        ViewVisibility.show(imageGoLiveImageTag);
                        holder.getBinding().tvGoLive.setTextColor(getContext().getResources().getColor(R.color.color_0D62FE));
                        holder.getBinding().tvGoLive.setText("进入直播间");
                        return;
                    // Status 2 shows the ended tag, hides the arrow and uses grey action text.
                    case 2:
                        holder.getBinding().imageLiveTag.setImageResource(R.drawable.icon_live_broadcast_has_ended);
                        ImageView imageGoLiveImageTag2 = holder.getBinding().imageGoLiveImageTag;
                        Intrinsics.checkNotNullExpressionValue(imageGoLiveImageTag2, "imageGoLiveImageTag");
                        ViewVisibility.hide(imageGoLiveImageTag2);
                        holder.getBinding().tvGoLive.setTextColor(getContext().getResources().getColor(R.color.color_999999));
                        holder.getBinding().tvGoLive.setText("直播已结束");
                        return;
                    // Status 3 shows the playback tag, hides the arrow and uses blue action text.
                    case 3:
                        holder.getBinding().imageLiveTag.setImageResource(R.drawable.icon_live_play_back_image);
                        ImageView imageGoLiveImageTag3 = holder.getBinding().imageGoLiveImageTag;
                        Intrinsics.checkNotNullExpressionValue(imageGoLiveImageTag3, "imageGoLiveImageTag");
                        ViewVisibility.hide(imageGoLiveImageTag3);
                        holder.getBinding().tvGoLive.setTextColor(getContext().getResources().getColor(R.color.color_0D62FE));
                        holder.getBinding().tvGoLive.setText("观看回播");
                        return;
                    // Leaves all four views as they were last bound.
                    default:
                        return;
                }
            }

            @Override
            public NormalLiveBroadcast onCreate(Context context, ViewGroup parent, int viewType) {
                Intrinsics.checkNotNullParameter(context, "context");
                Intrinsics.checkNotNullParameter(parent, "parent");
                LayoutNormalLiveIngViewBinding inflate = LayoutNormalLiveIngViewBinding.inflate(LayoutInflater.from(context), parent, false);
                Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
                return new NormalLiveBroadcast(inflate);
            }
        }).addItemType(this.typeUnknown, new BaseMultiItemAdapter.OnMultiItemAdapterListener() {
            @Override
            public void onBind(RecyclerView.ViewHolder holder, int position, Object item) {
                bindUnknownState((UnknownState) holder, position, (LiveItemBean) item);
            }

            // Binds nothing, so the error layout shows exactly as inflated.
            public void bindUnknownState(UnknownState holder, int position, LiveItemBean data) {
                Intrinsics.checkNotNullParameter(holder, "holder");
            }

            // Inflates the error layout for any status the mapping does not recognise.
            @Override
            public UnknownState onCreate(Context context, ViewGroup parent, int viewType) {
                Intrinsics.checkNotNullParameter(context, "context");
                Intrinsics.checkNotNullParameter(parent, "parent");
                LayoutHomeErrorViewBinding inflate = LayoutHomeErrorViewBinding.inflate(LayoutInflater.from(context), parent, false);
                Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
                return new UnknownState(inflate);
            }
        }).onItemViewType((position, list) -> resolveItemType(this, position, list));
    }

    /**
     * The item at position must be a LiveItemBean, because its status alone picks the view type.
     */
    public static final int resolveItemType(LivePreviewAdapter adapter, int position, List list) {
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        Intrinsics.checkNotNullParameter(list, "list");
        // A position outside the list throws from list.get, and an element that is not a
        // LiveItemBean throws on the cast.
        return adapter.resolveTypeForStatus(((LiveItemBean) list.get(position)).getStatus());
    }

    /**
     * A static accessor that lets the anonymous listeners reach the timer registry through an
     * explicit adapter reference.
     */
    public static final SparseArray getCountdownTimers(LivePreviewAdapter adapter) {
        return adapter.countdownTimers;
    }

    /**
     * A static bridge from the timer callbacks to formatCountdown. It forwards every argument
     * unchanged.
     */
    public static final void updateCountdownText(LivePreviewAdapter adapter, boolean isSpecial, TextView view, String days, String hours, String minutes, String seconds) {
        adapter.formatCountdown(isSpecial, view, days, hours, minutes, seconds);
    }

    // Maps a live status to one of the registered item view types
    private final int resolveTypeForStatus(int status) {
        // Worked cases: status 0 gives 101 when specialLayout is true and 100 when it is false;
        // status 1 gives 103 or 102 the same way; statuses 2 and 3 always give 103; any other
        // value, including negatives, gives 444.
        switch (status) {
            case 0:
                return this.specialLayout ? this.typeNormalNotStarted : this.typeSpecialNotStarted;
            case 1:
                return this.specialLayout ? this.typeNormalLive : this.typeSpecialLive;
            case 2:
            case 3:
                return this.typeNormalLive;
            default:
                return this.typeUnknown;
        }
    }

    /**
     * Cancels every registered timer and empties the registry. The holders' own timer fields still
     * reference the cancelled timers until those holders are bound again.
     */
    public final void cancelAllTimers() {
        SparseArray<CountDownTimer> timers = this.countdownTimers;
        int size = timers.size();
        // Size is read once before the loop, and nothing is added during it, so valueAt visits
        // each stored timer exactly once.
        for (int i = 0; i < size; i++) {
            CountDownTimer timer = timers.valueAt(i);
            timer.cancel();
        }
        // Clearing after the loop means a later cancelAllTimers call does nothing until new timers
        // are registered.
        this.countdownTimers.clear();
    }

    /**
     * Read by both onFinish callbacks. The constructor rejected null, so invoke always has a
     * target.
     */
    public final Function2 getCallCountdownEnd() {
        return this.countdownEndCallback;
    }

    /**
     * Writes four number-unit pairs. Numbers are bold at 26 (special) or 22, unit labels for day,
     * hour, minute and second are normal weight at 15 or 12, and each label ends with two spaces.
     * The whole text is replaced on every tick.
     */
    public final void formatCountdown(boolean isSpecial, TextView textView, String days, String hours, String minutes, String seconds) {
        SpanTextBuilder.of(textView).append(days).size(isSpecial ? 26 : 22).bold(true).append(" 天  ").size(isSpecial ? 15 : 12).bold(false).append(hours).size(isSpecial ? 26 : 22).bold(true).append(" 时  ").size(isSpecial ? 15 : 12).bold(false).append(minutes).size(isSpecial ? 26 : 22).bold(true).append(" 分  ").size(isSpecial ? 15 : 12).bold(false).append(seconds).size(isSpecial ? 26 : 22).bold(true).append(" 秒  ").size(isSpecial ? 15 : 12).bold(false).build();
    }

    /**
     * Holder for the error layout used for unrecognised statuses. It keeps the binding but has no
     * getter, and its binder reads no views.
     */
    public static final class UnknownState extends RecyclerView.ViewHolder {
        public final LayoutHomeErrorViewBinding binding;

        public UnknownState(LayoutHomeErrorViewBinding viewBinding) {
            super(viewBinding.getRoot());
            Intrinsics.checkNotNullParameter(viewBinding, "viewBinding");
            this.binding = viewBinding;
        }
    }

    /**
     * Holder for status 0 in the special layout. timer is null until a bind with positive
     * remaining time, and then holds the latest timer started for this holder.
     */
    public static final class SpecialNotStarted extends RecyclerView.ViewHolder {
        public final LayouotTopicNoStartedViewBinding binding;
        public CountDownTimer timer;

        public final LayouotTopicNoStartedViewBinding getBinding() {
            return this.binding;
        }

        public SpecialNotStarted(LayouotTopicNoStartedViewBinding viewBinding) {
            super(viewBinding.getRoot());
            Intrinsics.checkNotNullParameter(viewBinding, "viewBinding");
            this.binding = viewBinding;
        }

        public final CountDownTimer getTimer() {
            return this.timer;
        }

        public final void setTimer(CountDownTimer timer) {
            this.timer = timer;
        }
    }

    /**
     * Holder for status 1 in the special layout. It has no timer, because that binder only fills
     * static text and the cover.
     */
    public static final class SpecialLiveBroadcast extends RecyclerView.ViewHolder {
        public final LayoutSpecialLiveBroadcastViewBinding binding;

        public final LayoutSpecialLiveBroadcastViewBinding getBinding() {
            return this.binding;
        }

        public SpecialLiveBroadcast(LayoutSpecialLiveBroadcastViewBinding viewBinding) {
            super(viewBinding.getRoot());
            Intrinsics.checkNotNullParameter(viewBinding, "viewBinding");
            this.binding = viewBinding;
        }
    }

    /**
     * Holder for status 0 in the normal layout. Its timer field follows the same
     * cancel-then-replace rule as SpecialNotStarted.
     */
    public static final class NormalNotStarted extends RecyclerView.ViewHolder {
        public final LayoutNormalNotStartedViewBinding binding;
        public CountDownTimer timer;

        public final LayoutNormalNotStartedViewBinding getBinding() {
            return this.binding;
        }

        public NormalNotStarted(LayoutNormalNotStartedViewBinding viewBinding) {
            super(viewBinding.getRoot());
            Intrinsics.checkNotNullParameter(viewBinding, "viewBinding");
            this.binding = viewBinding;
        }

        public final CountDownTimer getTimer() {
            return this.timer;
        }

        public final void setTimer(CountDownTimer timer) {
            this.timer = timer;
        }
    }

    /**
     * Holder for the normal live layout, shared by statuses 1, 2 and 3. It has no timer field.
     */
    public static final class NormalLiveBroadcast extends RecyclerView.ViewHolder {
        public final LayoutNormalLiveIngViewBinding binding;

        public final LayoutNormalLiveIngViewBinding getBinding() {
            return this.binding;
        }

        public NormalLiveBroadcast(LayoutNormalLiveIngViewBinding viewBinding) {
            super(viewBinding.getRoot());
            Intrinsics.checkNotNullParameter(viewBinding, "viewBinding");
            this.binding = viewBinding;
        }
    }
}
