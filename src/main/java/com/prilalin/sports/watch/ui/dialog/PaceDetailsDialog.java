/*
 * Full-screen popup that lists per-segment speed or pace values, with a back button and an average
 * line. The mode decides the title and the average's label, and it is also passed to the header
 * adapter. A QuickAdapterHelper places a header adapter in front of the segment list adapter, so
 * both scroll in one RecyclerView. show keeps the popup open on outside taps, turns off dragging
 * and uses DefaultPopupAnimator.
 */
package com.prilalin.sports.watch.ui.dialog;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import com.prilalin.sports.watch.R;
import com.prilalin.sports.watch.databinding.DialogPaceDetailsViewBinding;
import com.prilalin.sports.watch.ui.adapter.SegmentPacingAdapter;
import com.prilalin.sports.watch.ui.adapter.SegmentedPacingAdapter;
import com.lxj.xpopup.impl.FullScreenPopupView;

import java.util.ArrayList;

import unnamed.RecyclerViewUtils;
import unnamed.DefaultPopupAnimator;
import com.lxj.xpopup.XPopup;

/**
 * des 时速配速详情
 */
public final class PaceDetailsDialog extends FullScreenPopupView
{

		
	/**
	 * list holds the segment items for the list adapter; pace is shown as given, after the average
	 * label.
	 */
	public static void show(Context context, int mode, ArrayList list, String pace)
	{
		XPopup.Builder builder = new XPopup.Builder(context).dismissOnTouchOutside(Boolean.FALSE).isDestroyOnDismiss(true).enableDrag(false).isViewMode(true).customAnimator(new DefaultPopupAnimator());
		PaceDetailsDialog dialog = new PaceDetailsDialog(context, mode, list, pace);
		builder.asCustom(dialog).show();
	}
	

	public final int mode;
	public final ArrayList segments;
	public final String pace;
	/**
	 * Set in initViewForBinding, where each later use of it is skipped while it is null.
	 */
	public com.chad.library.adapter.base.QuickAdapterHelper concatAdapter;


	public PaceDetailsDialog(Context context, int mode, ArrayList mList, String mPace)
	{
		super(context);
		this.mode = mode;
		this.segments = mList;
		this.pace = mPace;
	}

	@Override
	public int getImplLayoutId()
	{
		return R.layout.dialog_pace_details_view;
	}

	@Override
	public void onCreate()
	{
		super.onCreate();
		DialogPaceDetailsViewBinding binding = DialogPaceDetailsViewBinding.bind(this.getPopupImplView());
		binding.imaBack.setOnClickListener(it -> {
			this.dismiss();
		});
		// Modes 1 and 2 get pace titles; any other mode, such as 0 or 3, gets speed titles.
		if (this.mode != 2 && this.mode != 1)
		 {
		    binding.tvBarCenter.setText("时速详情");
		    binding.mAveragePace.setText("平均时速：" + this.pace);
		} else 
		 {
		    binding.tvBarCenter.setText("配速详情");
		    binding.mAveragePace.setText("平均配速：" + this.pace);
		}

		this.initViewForBinding(binding.mRecyclerView);
	}

	private void initViewForBinding(RecyclerView mRecyclerView)
	{
		RecyclerViewUtils.setLinearLayoutManager(mRecyclerView, RecyclerView.VERTICAL);
		SegmentedPacingAdapter segmentedPacingAdapter = new SegmentedPacingAdapter(true);
		SegmentPacingAdapter segmentPacingAdapter = new SegmentPacingAdapter(true);
		// Only the header adapter receives the mode; the list adapter receives the segment data.
		segmentPacingAdapter.setMode(this.mode);
		com.chad.library.adapter.base.QuickAdapterHelper helper = new com.chad.library.adapter.base.QuickAdapterHelper.Builder(segmentedPacingAdapter).build();
		this.concatAdapter = helper;
		// The helper's combined adapter is attached rather than either adapter on its own.
		mRecyclerView.setAdapter(helper != null ? helper.getAdapter() : null);
		com.chad.library.adapter.base.QuickAdapterHelper current = this.concatAdapter;
		// Clearing before adding leaves exactly one adapter ahead of the segment list in the
		// helper.
		if (current != null)
		    current.clearBeforeAdapters();
		current = this.concatAdapter;
		// segmentPacingAdapter, the header row, is added before segmentedPacingAdapter, which is the one passed to
		// the builder.
		if (current != null)
		    current.addBeforeAdapter(segmentPacingAdapter);
		// The segments are submitted last, after the combined adapter is attached; the header
		// adapter gets no list here.
		segmentedPacingAdapter.submitList(this.segments);
	}

	
}
