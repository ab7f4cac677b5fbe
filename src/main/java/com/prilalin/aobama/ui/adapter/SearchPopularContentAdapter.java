/*
 * Shows search-popular sections as a multi-type list. The constructor registers one binder per
 * view type and maps each SearchPopularBean's type to one of those keys, and the binders create
 * the section holders declared here. PopularGeneralAdapter and PopularAudioVideoAdapter render
 * ranked child rows: the first three positions get medal backgrounds and later ones show their
 * 1-based rank number. Each nested VH inflates its own child layout when it is built through the
 * mask-2 constructor.
 */
package com.prilalin.aobama.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseMultiItemAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.prilalin.aobama.R;
import com.prilalin.aobama.databinding.LayoutHomeErrorViewBinding;
import com.prilalin.aobama.databinding.LayoutPopularAudioChildItemViewBinding;
import com.prilalin.aobama.databinding.LayoutPopularGeneralChildItemViewBinding;
import com.prilalin.aobama.databinding.LayoutPopularGeneralItemBinding;
import com.prilalin.library.data.AssemblyCommonBean;
import com.prilalin.library.data.DailyRecommendsBean;
import com.prilalin.library.data.SearchPopularBean;

import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.ImageLoadUtils;

public final class SearchPopularContentAdapter extends BaseMultiItemAdapter<SearchPopularBean> {
    public SearchPopularContentAdapter() {
        super();
        // The lambda runs for each position, reading the bean's type through toItemViewType. Every
        // key it can return (200, 300 or 0) has a binder registered in this chain, so each row
        // finds a creator. The list element is cast to SearchPopularBean.
        addItemType(200, new PopularGeneralBinder()).addItemType(300, new PopularAudioVideoBinder()).addItemType(0, new UnknownStateBinder()).onItemViewType((position, list) -> {
            return toItemViewType(((SearchPopularBean) list.get(position)).getType());
        });
    }

    // Types 1-3 use the general layout, type 4 the audio/video layout, anything else the fallback view.
    public final int toItemViewType(int type) {
        // Examples: type 2 gives 200, type 4 gives 300, and type 0 or 5 gives 0, the fallback key.
        if (type == 1 || type == 2 || type == 3) {
            return 200;
        }
        return type != 4 ? 0 : 300;
    }

    /**
     * Ranks AssemblyCommonBean rows; the rank comes only from the adapter position, not from any
     * field of the bean.
     */
    public static final class PopularGeneralAdapter extends BaseQuickAdapter<AssemblyCommonBean, PopularGeneralAdapter.VH> {
        public PopularGeneralAdapter() {
            super();
        }

        @Override
        public VH onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
            // Mask 2 makes VH inflate its own binding, so the null binding argument is ignored.
            return new VH(parent, null, 2, null);
        }

        @Override
        public void onBindViewHolder(VH holder, int position, AssemblyCommonBean assemblyCommonBean) {
            // The text is cleared first because holders are recycled: a holder that showed a
            // number must not keep it when it is rebound at a medal position.
            holder.getBinding().tvLeftTag.setText("");
            switch (position) {
                case 0:
                    holder.getBinding().tvLeftTag.setBackgroundResource(R.drawable.image_hot_ranking_gold);
                    break;
                case 1:
                    holder.getBinding().tvLeftTag.setBackgroundResource(R.drawable.image_hot_ranking_silver);
                    break;
                case 2:
                    holder.getBinding().tvLeftTag.setBackgroundResource(R.drawable.image_hot_ranking_bronze);
                    break;
                default:
                    TextView tvLeftTag = holder.getBinding().tvLeftTag;
                    // Resource 0 removes any medal background left by an earlier binding. For
                    // example, position 3 displays "4".
                    tvLeftTag.setBackgroundResource(0);
                    tvLeftTag.setText(String.valueOf(position + 1));
                    break;
            }
            TextView textView = holder.getBinding().tvContent;
            String title;
            // A null item or a null title shows empty text, so no earlier row's title stays
            // visible.
            if (assemblyCommonBean == null || (title = assemblyCommonBean.getTitle()) == null) {
                title = "";
            }
            textView.setText(title);
        }

        /**
         * Keeps the inflated child-row binding for onBindViewHolder. The parent argument matters
         * only to the mask constructor, which inflates into it.
         */
        public static final class VH extends RecyclerView.ViewHolder {
            public final LayoutPopularGeneralChildItemViewBinding binding;

            // Default-argument constructor: inflates the binding when flag 2 is set.
            public VH(ViewGroup viewGroup, LayoutPopularGeneralChildItemViewBinding layoutPopularGeneralChildItemViewBinding, int defaultsMask, DefaultConstructorMarker defaultConstructorMarker) {
                // The marker argument is unused. Without bit 2 the given binding is kept, and it
                // must then be non-null because getRoot is called on it.
                this(viewGroup, (defaultsMask & 2) != 0 ? LayoutPopularGeneralChildItemViewBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false) : layoutPopularGeneralChildItemViewBinding);
            }

            public final LayoutPopularGeneralChildItemViewBinding getBinding() {
                return this.binding;
            }

            public VH(ViewGroup parent, LayoutPopularGeneralChildItemViewBinding binding) {
                super(binding.getRoot());
                this.binding = binding;
            }
        }
    }

    /**
     * Holder for type 200 section rows; it keeps the binding so a binder can reach the views.
     */
    public static final class PopularGeneralModule extends RecyclerView.ViewHolder {
        public final LayoutPopularGeneralItemBinding binding;

        public PopularGeneralModule(LayoutPopularGeneralItemBinding viewBinding) {
            super(viewBinding.getRoot());
            this.binding = viewBinding;
        }
    }

    /**
     * Holder for type 300 section rows. It uses the same layout class as PopularGeneralModule.
     */
    public static final class PopularAudioVideoModule extends RecyclerView.ViewHolder {
        public final LayoutPopularGeneralItemBinding binding;

        public PopularAudioVideoModule(LayoutPopularGeneralItemBinding viewBinding) {
            super(viewBinding.getRoot());
            this.binding = viewBinding;
        }
    }

    /**
     * Ranks DailyRecommendsBean rows with the same medal and number tags, and adds a header image,
     * two titles and a count.
     */
    public static final class PopularAudioVideoAdapter extends BaseQuickAdapter<DailyRecommendsBean, PopularAudioVideoAdapter.VH> {
        public PopularAudioVideoAdapter() {
            super();
        }

        @Override
        public VH onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
            return new VH(parent, null, 2, null);
        }

        @Override
        public void onBindViewHolder(VH holder, int position, DailyRecommendsBean dailyRecommendsBean) {
            // A null item returns before the tag is touched, so a recycled holder keeps everything
            // it showed before.
            if (dailyRecommendsBean == null) {
                return;
            }
            holder.getBinding().tvLeftTag.setText("");
            switch (position) {
                case 0:
                    holder.getBinding().tvLeftTag.setBackgroundResource(R.drawable.image_hot_ranking_gold);
                    break;
                case 1:
                    holder.getBinding().tvLeftTag.setBackgroundResource(R.drawable.image_hot_ranking_silver);
                    break;
                case 2:
                    holder.getBinding().tvLeftTag.setBackgroundResource(R.drawable.image_hot_ranking_bronze);
                    break;
                default:
                    TextView tvLeftTag = holder.getBinding().tvLeftTag;
                    tvLeftTag.setBackgroundResource(0);
                    tvLeftTag.setText(String.valueOf(position + 1));
                    break;
            }
            LayoutPopularAudioChildItemViewBinding binding = holder.getBinding();
            CharSequence columnImg = dailyRecommendsBean.getColumnImg();
            // A null or empty image URL skips the load, and imageHeader keeps whatever image an
            // earlier binding put there.
            if (columnImg != null && columnImg.length() != 0) {
                ImageView imageHeader = binding.imageHeader;
                ImageLoadUtils.loadBlurImage$default(imageHeader, dailyRecommendsBean.getColumnImg(), 16.0f, false, false, 12, null);
            }
            binding.tvSubTitle.setText(dailyRecommendsBean.getColumnTitle());
            binding.tvTitle.setText(dailyRecommendsBean.getChapterTitle());
            // getCnt is shown as a plain decimal string.
            binding.tvPepleNum.setText(String.valueOf(dailyRecommendsBean.getCnt()));
        }

        public static final class VH extends RecyclerView.ViewHolder {
            public final LayoutPopularAudioChildItemViewBinding binding;

            // Default-argument constructor: inflates the binding when flag 2 is set.
            public VH(ViewGroup viewGroup, LayoutPopularAudioChildItemViewBinding layoutPopularAudioChildItemViewBinding, int defaultsMask, DefaultConstructorMarker defaultConstructorMarker) {
                this(viewGroup, (defaultsMask & 2) != 0 ? LayoutPopularAudioChildItemViewBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false) : layoutPopularAudioChildItemViewBinding);
            }

            public final LayoutPopularAudioChildItemViewBinding getBinding() {
                return this.binding;
            }

            public VH(ViewGroup parent, LayoutPopularAudioChildItemViewBinding binding) {
                super(binding.getRoot());
                this.binding = binding;
            }
        }
    }

    /**
     * Holder for the fallback type 0, built on the error-view layout.
     */
    public static final class UnknownState extends RecyclerView.ViewHolder {
        public final LayoutHomeErrorViewBinding binding;

        public UnknownState(LayoutHomeErrorViewBinding viewBinding) {
            super(viewBinding.getRoot());
            this.binding = viewBinding;
        }
    }
}
