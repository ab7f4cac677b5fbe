/*
 * Shows column sets as a two-level tree flattened into one list: a group row for each set,
 * followed by that set's chapter rows when the set is expanded. updateColumnSets and
 * toggleExpanded change the stored sets or the expanded-id set, then call buildItems to rebuild
 * the flat list and submit it. resolveItemType maps each row to view type 1 or 2, and the
 * constructor registers a listener per type that creates and binds GroupVH or ChapterVH.
 * setCurrentChapterId only triggers a rebind, because the active-chapter highlight is computed at
 * bind time. Clicking a group toggles it, and clicking a chapter hands its bean to the
 * onChapterClick callback.
 */
package com.prilalin.aobama.ui.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseMultiItemAdapter;
import com.prilalin.aobama.R;
import com.prilalin.aobama.databinding.LayoutChapterListItemBinding;
import com.prilalin.aobama.databinding.LayoutChapterTreeGroupItemBinding;
import com.prilalin.library.data.ColumnChapterVOSBean;
import com.prilalin.library.data.ColumnSetVOSBean;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import unnamed.TimeUtils;
import unnamed.ViewVisibility;

public final class ChapterTreeDirectoryAdapter extends BaseMultiItemAdapter<ColumnListItem> {

    public static final Companion Companion = new Companion(null);

    /**
     * Compared with the chapter's Integer id turned into text, so the id 42 matches "42". It is
     * read only while binding chapter rows.
     */
    public String currentChapterId;

    /**
     * Receives the bound chapter's bean each time its row is clicked.
     */
    public final Function1<ColumnChapterVOSBean, kotlin.Unit> onChapterClick;

    /**
     * The adapter's own list of column sets, from which buildItems always rebuilds the flat rows.
     */
    public final ArrayList<ColumnSetVOSBean> columnSets = new ArrayList<>();

    /**
     * Holds the ids of expanded groups without duplicates. Toggles change it, and updateColumnSets
     * clears it.
     */
    public final Set<Integer> expandedGroupIds = new LinkedHashSet<>();

    // Group rows use view type 1, chapter rows view type 2.
    private static final int resolveItemType(int position, List data) {
        // The row at position decides the view type. Any subtype other than GroupItem or
        // ChapterItem ends in the exception below.
        Intrinsics.checkNotNullParameter(data, "list");
        ColumnListItem columnListItem = (ColumnListItem) data.get(position);
        if (columnListItem instanceof ColumnListItem.GroupItem) {
            return 1;
        }
        if (columnListItem instanceof ColumnListItem.ChapterItem) {
            return 2;
        }
        throw new NoWhenBranchMatchedException();
    }

    /**
     * Walks the sets in order and emits a group row for each, followed by that set's chapters when
     * its id is expanded. Sets A with 3 chapters (expanded) and B with 2 chapters (collapsed) give
     * [A, A0, A1, A2, B], which is 5 rows. Any exception ends the walk, and the rows collected up
     * to that point are returned.
     */
    public final List<ColumnListItem> buildItems() {
        ArrayList arrayList = new ArrayList();
        try {
            Iterator<ColumnSetVOSBean> iterator = this.columnSets.iterator();
            while (iterator.hasNext()) {
                ColumnSetVOSBean next = iterator.next();
                boolean expanded = this.expandedGroupIds.contains(next.getId());
                arrayList.add(new ColumnListItem.GroupItem(next, expanded));
                // An expanded set with a null chapter list produces only its group row.
                if (expanded && next.getColumnChapterVOS() != null) {
                    int index = 0;
                    for (ColumnChapterVOSBean columnChapterVOSBean : next.getColumnChapterVOS()) {
                        int nextIndex = index + 1;
                        // The index can go negative only by wrapping past Integer.MAX_VALUE
                        // chapters, and in that case this call throws.
                        if (index < 0) {
                            CollectionsKt.throwIndexOverflow();
                        }
                        // indexInGroup restarts at 0 for every set and later drives the number
                        // shown on the row.
                        arrayList.add(new ColumnListItem.ChapterItem(columnChapterVOSBean, next.getId(), index));
                        index = nextIndex;
                    }
                }
            }
        } catch (Exception ignored) {
        }
        return arrayList;
    }

    public final void setCurrentChapterId(String chapterId) {
        // The flat list does not change. notifyDataSetChanged rebinds every row so the highlight
        // moves to the new chapter.
        this.currentChapterId = chapterId;
        notifyDataSetChanged();
    }

    /**
     * Fills in the default for callers that omit expandFirst. Mask bit 2 forces expandFirst to
     * true.
     */
    public static void updateColumnSets$default(ChapterTreeDirectoryAdapter chapterTreeDirectoryAdapter, List list, boolean expandFirst, int defaultsMask, Object marker) {
        if ((defaultsMask & 2) != 0) {
            expandFirst = true;
        }
        chapterTreeDirectoryAdapter.updateColumnSets(list, expandFirst);
    }

    public final void updateColumnSets(List<ColumnSetVOSBean> newColumnSets, boolean expandFirst) {
        ArrayList<ColumnSetVOSBean> arrayList = this.columnSets;
        // The adapter's list is cleared and refilled, so later changes to the caller's list do not
        // add or remove its rows. A null list leaves no sets.
        arrayList.clear();
        arrayList.addAll(newColumnSets == null ? CollectionsKt.emptyList() : newColumnSets);
        // Old expanded ids are dropped so they cannot expand unrelated groups in the new data. If
        // requested, only the first set starts expanded.
        this.expandedGroupIds.clear();
        if (expandFirst && !this.columnSets.isEmpty()) {
            this.expandedGroupIds.add(((ColumnSetVOSBean) CollectionsKt.first(this.columnSets)).getId());
        }
        submitList(buildItems());
    }

    /**
     * Flips one id. If group 7 is expanded, toggling it removes 7, and the rebuilt list drops
     * group 7's chapter rows.
     */
    public final void toggleExpanded(int columnSetId) {
        if (this.expandedGroupIds.contains(Integer.valueOf(columnSetId))) {
            this.expandedGroupIds.remove(Integer.valueOf(columnSetId));
        } else {
            this.expandedGroupIds.add(Integer.valueOf(columnSetId));
        }
        submitList(buildItems());
    }

    /**
     * Holder for group rows, which are view type 1.
     */
    public static final class GroupVH extends RecyclerView.ViewHolder {

        public final LayoutChapterTreeGroupItemBinding binding;

        // Inflates the item layout when the binding argument is defaulted (bit 2 of the mask).
        public GroupVH(ViewGroup viewGroup, LayoutChapterTreeGroupItemBinding layoutChapterTreeGroupItemBinding, int defaultsMask, DefaultConstructorMarker defaultConstructorMarker) {
            this(viewGroup, (defaultsMask & 2) != 0 ? inflateBinding(viewGroup) : layoutChapterTreeGroupItemBinding);
        }

        private static LayoutChapterTreeGroupItemBinding inflateBinding(ViewGroup parent) {
            LayoutChapterTreeGroupItemBinding inflated = LayoutChapterTreeGroupItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            Intrinsics.checkNotNullExpressionValue(inflated, "inflate(...)");
            return inflated;
        }

        public final LayoutChapterTreeGroupItemBinding getBinding() {
            return this.binding;
        }

        public GroupVH(ViewGroup parent, LayoutChapterTreeGroupItemBinding binding) {
            super(binding.getRoot());
            Intrinsics.checkNotNullParameter(parent, "parent");
            Intrinsics.checkNotNullParameter(binding, "binding");
            this.binding = binding;
        }
    }

    /**
     * Holder for chapter rows, which are view type 2. It reuses the same layout as
     * ChapterListAdapter.
     */
    public static final class ChapterVH extends RecyclerView.ViewHolder {

        public final LayoutChapterListItemBinding binding;

        // Inflates the item layout when the binding argument is defaulted (bit 2 of the mask).
        public ChapterVH(ViewGroup viewGroup, LayoutChapterListItemBinding layoutChapterListItemBinding, int defaultsMask, DefaultConstructorMarker defaultConstructorMarker) {
            this(viewGroup, (defaultsMask & 2) != 0 ? inflateBinding(viewGroup) : layoutChapterListItemBinding);
        }

        private static LayoutChapterListItemBinding inflateBinding(ViewGroup parent) {
            LayoutChapterListItemBinding inflated = LayoutChapterListItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            Intrinsics.checkNotNullExpressionValue(inflated, "inflate(...)");
            return inflated;
        }

        public final LayoutChapterListItemBinding getBinding() {
            return this.binding;
        }

        public ChapterVH(ViewGroup parent, LayoutChapterListItemBinding binding) {
            super(binding.getRoot());
            Intrinsics.checkNotNullParameter(parent, "parent");
            Intrinsics.checkNotNullParameter(binding, "binding");
            this.binding = binding;
        }
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public Companion() {
        }
    }

    /**
     * Registers the group listener under type 1 and the chapter listener under type 2.
     * onItemViewType then routes each row to one of them through resolveItemType.
     */
    public ChapterTreeDirectoryAdapter(Function1<ColumnChapterVOSBean, kotlin.Unit> onChapterClick) {
        super();
        Intrinsics.checkNotNullParameter(onChapterClick, "onChapterClick");
        this.onChapterClick = onChapterClick;
        addItemType(1, new BaseMultiItemAdapter.OnMultiItemAdapterListener() {
            // Toggles by the group's set id, which rebuilds and resubmits the flat list.
            public static final void onGroupClick(ChapterTreeDirectoryAdapter chapterTreeDirectoryAdapter, ColumnListItem.GroupItem groupItem, View view) {
                chapterTreeDirectoryAdapter.toggleExpanded(groupItem.getData().getId());
            }

            @Override
            public void onBind(RecyclerView.ViewHolder viewHolder, int position, Object item) {
                bindGroup((GroupVH) viewHolder, position, (ColumnListItem) item);
            }

            public void bindGroup(GroupVH holder, int position, ColumnListItem columnListItem) {
                Intrinsics.checkNotNullParameter(holder, "holder");
                // A row that is not a GroupItem leaves the holder untouched.
                ColumnListItem.GroupItem groupItem = columnListItem instanceof ColumnListItem.GroupItem ? (ColumnListItem.GroupItem) columnListItem : null;
                if (groupItem == null) {
                    return;
                }
                LayoutChapterTreeGroupItemBinding binding = holder.getBinding();
                ChapterTreeDirectoryAdapter chapterTreeDirectoryAdapter = ChapterTreeDirectoryAdapter.this;
                binding.tvTitle.setText(groupItem.getData().getTitle());
                TextView textView = binding.tvCount;
                StringBuilder sb = new StringBuilder();
                List<ColumnChapterVOSBean> chapters = groupItem.getData().getColumnChapterVOS();
                // The chapter count is followed by one fixed character. A null chapter list counts
                // as 0, and 5 chapters give "5" and then that character.
                textView.setText(sb.append(chapters != null ? chapters.size() : 0).append((char) 33410).toString());
                // The icon follows the expanded flag captured when buildItems created this row.
                binding.imageExpand.setImageResource(groupItem.getExpanded() ? R.drawable.image_folding_round_open_new : R.drawable.image_folding_round_close_new);
                // The listener is replaced on every bind so that a recycled row toggles the group
                // it now shows.
                binding.getRoot().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public final void onClick(View view) {
                        onGroupClick(chapterTreeDirectoryAdapter, groupItem, view);
                    }
                });
            }

            @Override
            public GroupVH onCreate(Context context, ViewGroup parent, int viewType) {
                Intrinsics.checkNotNullParameter(context, "context");
                Intrinsics.checkNotNullParameter(parent, "parent");
                return new GroupVH(parent, null, 2, null);
            }
        }).addItemType(2, new BaseMultiItemAdapter.OnMultiItemAdapterListener() {
            public static final void onChapterItemClick(ChapterTreeDirectoryAdapter chapterTreeDirectoryAdapter, ColumnListItem.ChapterItem chapterItem, View view) {
                chapterTreeDirectoryAdapter.onChapterClick.invoke(chapterItem.getData());
            }

            @Override
            public void onBind(RecyclerView.ViewHolder viewHolder, int position, Object item) {
                bindChapter((ChapterVH) viewHolder, position, (ColumnListItem) item);
            }

            public void bindChapter(ChapterVH holder, int position, ColumnListItem columnListItem) {
                Intrinsics.checkNotNullParameter(holder, "holder");
                ColumnListItem.ChapterItem chapterItem = columnListItem instanceof ColumnListItem.ChapterItem ? (ColumnListItem.ChapterItem) columnListItem : null;
                if (chapterItem == null) {
                    return;
                }
                Integer id = chapterItem.getData().getId();
                // isCurrent is true when the chapter id, as text, equals currentChapterId.
                boolean isCurrent = Intrinsics.areEqual(id != null ? id.toString() : null, ChapterTreeDirectoryAdapter.this.currentChapterId);
                // A row is active if it is the current chapter or its bean is flagged as playing.
                boolean isActive = isCurrent || chapterItem.getData().isPlaying();
                LayoutChapterListItemBinding binding = holder.getBinding();
                ChapterTreeDirectoryAdapter chapterTreeDirectoryAdapter = ChapterTreeDirectoryAdapter.this;
                // The number comes from indexInGroup, not the adapter position, so numbering
                // restarts at 1 inside each group.
                binding.mTvSort.setText(String.valueOf(chapterItem.getIndexInGroup() + 1));
                binding.mTvTitle.setText(chapterItem.getData().getTitle());
                // The colour and typeface are set on both outcomes so a recycled row drops the
                // previous row's highlight.
                binding.mTvTitle.setTextColor(ContextCompat.getColor(chapterTreeDirectoryAdapter.getContext(), isActive ? R.color.color_0D62FE : R.color.color_222222));
                binding.mTvTitle.setTypeface(isActive ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
                if (chapterItem.getData().getTrialType() == 0) {
                    TextView tvTag = binding.tvTag;
                    Intrinsics.checkNotNullExpressionValue(tvTag, "tvTag");
                    ViewVisibility.hide(tvTag);
                } else {
                    TextView tvTag2 = binding.tvTag;
                    Intrinsics.checkNotNullExpressionValue(tvTag2, "tvTag");
                    ViewVisibility.show(tvTag2);
                }
                binding.tvTime.setText(TimeUtils.formatDuration(chapterItem.getData().getSourceTotalSecond()));
                Integer progress = chapterItem.getData().getProgress();
                // A null progress counts as 0 and hides the percentage. A progress of 30 shows
                // "播放30%".
                int progressValue = progress != null ? progress.intValue() : 0;
                if (progressValue > 0) {
                    TextView tvSchedule = binding.tvSchedule;
                    Intrinsics.checkNotNullExpressionValue(tvSchedule, "tvSchedule");
                    ViewVisibility.show(tvSchedule);
                    binding.tvSchedule.setText("播放" + progressValue + "%");
                } else {
                    TextView tvSchedule2 = binding.tvSchedule;
                    Intrinsics.checkNotNullExpressionValue(tvSchedule2, "tvSchedule");
                    ViewVisibility.hide(tvSchedule2);
                }
                // There are three outcomes. An active row shows the playing icon and hides
                // imageErJi. A fileType of 1 shows the gray play icon together with imageErJi.
                // Anything else hides the play icon and shows imageErJi.
                if (isActive) {
                    ImageView imagePlay = binding.imagePlay;
                    Intrinsics.checkNotNullExpressionValue(imagePlay, "imagePlay");
                    ViewVisibility.show(imagePlay);
                    binding.imagePlay.setImageResource(R.drawable.image_playing_icon);
                    ImageView imageErJi = binding.imageErJi;
                    Intrinsics.checkNotNullExpressionValue(imageErJi, "imageErJi");
                    ViewVisibility.hide(imageErJi);
                } else if (chapterItem.getData().getFileType() == 1) {
                    ImageView imagePlay2 = binding.imagePlay;
                    Intrinsics.checkNotNullExpressionValue(imagePlay2, "imagePlay");
                    ViewVisibility.show(imagePlay2);
                    binding.imagePlay.setImageResource(R.drawable.image_play_list_gray_icon);
                    ImageView imageErJi2 = binding.imageErJi;
                    Intrinsics.checkNotNullExpressionValue(imageErJi2, "imageErJi");
                    ViewVisibility.show(imageErJi2);
                } else {
                    ImageView imagePlay3 = binding.imagePlay;
                    Intrinsics.checkNotNullExpressionValue(imagePlay3, "imagePlay");
                    ViewVisibility.hide(imagePlay3);
                    ImageView imageErJi3 = binding.imageErJi;
                    Intrinsics.checkNotNullExpressionValue(imageErJi3, "imageErJi");
                    ViewVisibility.show(imageErJi3);
                }
                // A click passes this row's chapter bean to onChapterClick. The listener is reset
                // on each bind for recycled rows.
                binding.getRoot().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public final void onClick(View view) {
                        onChapterItemClick(chapterTreeDirectoryAdapter, chapterItem, view);
                    }
                });
            }

            @Override
            public ChapterVH onCreate(Context context, ViewGroup parent, int viewType) {
                Intrinsics.checkNotNullParameter(context, "context");
                Intrinsics.checkNotNullParameter(parent, "parent");
                // Mask bit 2 makes ChapterVH inflate its own binding.
                return new ChapterVH(parent, null, 2, null);
            }
        }).onItemViewType((position, list) -> resolveItemType(position, list));
    }
}
