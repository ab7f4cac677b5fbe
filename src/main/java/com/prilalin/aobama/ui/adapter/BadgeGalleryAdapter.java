/*
 * Displays a gallery of badge cards. Each card shows a locked or unlocked background, a title
 * image or the plain name, the unlock condition, a growth-meaning line and the badge icon. Card
 * size is shared state: resizeCard derives cardWidth and cardHeight from the layout width, and
 * every later bind applies them to the row root, so resizeCard needs to run before rows are bound.
 * Title images come from the static keyword table, searched by BadgeTitleLookup.resolveIconRes,
 * and when no keyword matches the card shows the name text instead.
 */
package com.prilalin.aobama.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.prilalin.aobama.R;
import com.prilalin.aobama.databinding.LayoutBadgeGalleryItemBinding;

import java.util.List;

import kotlin.Triple;
import kotlin.text.StringsKt;

import unnamed.BadgeGalleryItem;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.ImageLoadUtils;

public final class BadgeGalleryAdapter extends BaseQuickAdapter<BadgeGalleryItem, BadgeGalleryAdapter.VH> {

    /**
     * Shared lookup instance that onBindViewHolder uses to turn a badge name into a title image
     * resource.
     */
    public static final BadgeTitleLookup Companion = new BadgeTitleLookup(null);
    // 徽章名称关键字 -> (已解锁标题图, 未解锁标题图)
    public static final List badgeTitles = CollectionsKt.listOf(new Triple[]{
            new Triple<>("启程", R.drawable.child_badge_title_unlocked_linghu,
                    R.drawable.child_badge_title_locked_linghu),
            new Triple<>("突破", R.drawable.child_badge_title_unlocked_baihu,
                    R.drawable.child_badge_title_locked_baihu),
            new Triple<>("引领", R.drawable.child_badge_title_unlocked_jinwu,
                    R.drawable.child_badge_title_locked_jinwu),
            new Triple<>("探索", R.drawable.child_badge_title_unlocked_baize,
                    R.drawable.child_badge_title_locked_baize),
            new Triple<>("热情", R.drawable.child_badge_title_unlocked_zhuque,
                    R.drawable.child_badge_title_locked_zhuque),
            new Triple<>("传奇", R.drawable.child_badge_title_unlocked_kunpeng,
                    R.drawable.child_badge_title_locked_kunpeng),
            new Triple<>("积累", R.drawable.child_badge_title_unlocked_pixiu,
                    R.drawable.child_badge_title_locked_pixiu),
            new Triple<>("重生", R.drawable.child_badge_title_unlocked_fenghuang,
                    R.drawable.child_badge_title_locked_fenghuang),
            new Triple<>("坚持", R.drawable.child_badge_title_unlocked_xuanwu,
                    R.drawable.child_badge_title_locked_xuanwu),
            new Triple<>("榜样", R.drawable.child_badge_title_unlocked_qinglong,
                    R.drawable.child_badge_title_locked_qinglong)});
    /**
     * Both stay 0 until resizeCard runs, and onBindViewHolder writes them straight into the row's
     * layout params.
     */
    public int cardWidth;
    public int cardHeight;
    /**
     * Width is a fraction of the layout width, and height is a multiple of the resulting card
     * width, so every card keeps the same aspect ratio.
     */
    public float widthScale = 0.70933336f;
    public float heightScale = 1.3308271f;

    public BadgeGalleryAdapter() {
        super();
    }

    public static final List getBadgeTitles() {
        return badgeTitles;
    }

    @Override
    public void onBindViewHolder(VH holder, int position, BadgeGalleryItem item) {
        if (item == null) {
            return;
        }

        LayoutBadgeGalleryItemBinding binding = holder.getBinding();
        View root = binding.getRoot();
        // The layout params are edited in place and then set again so the new size takes effect on
        // the card.
        ViewGroup.LayoutParams lp = binding.getRoot().getLayoutParams();
        if (lp != null) {
            lp.width = cardWidth;
            lp.height = cardHeight;
        } else {
            lp = null;
        }
        root.setLayoutParams(lp);

        binding.ivBg.setImageResource(
                item.unlocked() ? R.drawable.child_badge_gallery_card_unlocked_bg_figma
                        : R.drawable.child_badge_gallery_card_locked_bg_figma
        );

        // A null name is treated as an empty string for both the lookup and the fallback text.
        int titleIconRes = Companion.resolveIconRes(
                item.badge().getName() != null ? item.badge().getName() : "",
                item.unlocked());
        // Resource id 0 means no keyword matched, so the title image is hidden and the name text
        // shown instead. Both branches set both views, so they always switch together.
        if (titleIconRes != 0) {
            binding.ivTitle.setImageResource(titleIconRes);
            binding.ivTitle.setVisibility(View.VISIBLE);
            binding.tvName.setVisibility(View.GONE);
        } else {
            binding.ivTitle.setVisibility(View.GONE);
            binding.tvName.setVisibility(View.VISIBLE);
            binding.tvName.setText(item.badge().getName() != null ? item.badge().getName() : "");
        }

        binding.tvCondition.setText(item.badge().getUnlockCondition() != null ? item.badge().getUnlockCondition() : "");

        binding.tvMeaning.setText(
                "成长意义：" + (item.badge().getGrowthMeaning() != null ? item.badge().getGrowthMeaning() : "")
        );

        // Prefers the state-specific icon, unlockIcon or lockIcon, and falls back to the generic
        // icon when that is null. A result that is still null is loaded as an empty string.
        String icon;
        if (item.unlocked()) {
            icon = item.badge().getUnlockIcon() != null ? item.badge().getUnlockIcon() : item.badge().getIcon();
        } else {
            icon = item.badge().getLockIcon() != null ? item.badge().getLockIcon() : item.badge().getIcon();
        }

        // Alpha is reset to fully opaque on every bind, so a recycled card never keeps an alpha
        // set elsewhere.
        binding.ivBadge.setAlpha(1.0f);
        ImageView ivBadge = binding.ivBadge;
        ImageLoadUtils.loadImage(ivBadge, icon != null ? icon : "", false);
    }

    @Override
    public VH onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
       return new VH(parent, null, 2, null);

    }


    /**
     * For example, a layout width of 1080 gives cardWidth (int)(1080 × 0.70933336) = 766 and
     * cardHeight (int)(766 × 1.3308271) = 1019; both casts truncate.
     */
    public final void resizeCard(int layoutWidth) {
        cardWidth = (int) ((float) layoutWidth * widthScale);
        cardHeight = (int) ((float) cardWidth * heightScale);
    }

    public final static class VH extends RecyclerView.ViewHolder {

        public final LayoutBadgeGalleryItemBinding binding;

        public final LayoutBadgeGalleryItemBinding getBinding() {
            return binding;
        }

        public VH(ViewGroup vg, LayoutBadgeGalleryItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        // mask 第 2 位表示未传入 binding，此时自行 inflate
        public VH(ViewGroup vg, LayoutBadgeGalleryItemBinding binding, int mask, DefaultConstructorMarker def) {
            this(vg, (mask & 2) != 0
                    ? LayoutBadgeGalleryItemBinding.inflate(LayoutInflater.from(vg.getContext()), vg, false)
                    : binding);
        }

    }

    public final static class BadgeTitleLookup {
        /**
         * Ignores the marker and delegates to the no-argument constructor.
         */
        public BadgeTitleLookup(DefaultConstructorMarker marker) {
            this();
        }

        // 按名称中包含的关键字取标题图，未匹配时返回 0
        public final int resolveIconRes(String badgeName, boolean unlocked) {
            // Scans the table in order and returns on the first keyword contained in the name, so
            // a name holding two keywords gets the earlier entry. For an unlocked badge whose name
            // contains 突破, the unlocked baihu title is returned.
            for (Triple element : (List<Triple>) getBadgeTitles()) {
                String name = (String) element.component1();
                int iconRes = ((Number) element.component2()).intValue();
                int titleRes = ((Number) element.component3()).intValue();
                if (badgeName.contains(name)) {
                    return !unlocked ? titleRes : iconRes;
                }
            }
            return 0;
        }

        public BadgeTitleLookup() {
        }
    }
}
