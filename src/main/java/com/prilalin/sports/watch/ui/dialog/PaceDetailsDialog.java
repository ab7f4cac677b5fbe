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
	 * list holds the segments shown in the dialog, and pace is appended to the average label
	 * unchanged.
	 */
	public static void show(Context context, int mode, ArrayList list, String pace)
	{
		XPopup.Builder the = new XPopup.Builder(context).dismissOnTouchOutside(Boolean.FALSE).isDestroyOnDismiss(true).enableDrag(false).isViewMode(true).customAnimator(new DefaultPopupAnimator());
		PaceDetailsDialog the2 = new PaceDetailsDialog(context, mode, list, pace);
		the.asCustom(the2).show();
	}
	

	public final int mode;
	public final ArrayList segments;
	public final String pace;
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
		PaceDetailsDialog the = this;
		DialogPaceDetailsViewBinding binding = DialogPaceDetailsViewBinding.bind(the.getPopupImplView());
		binding.imaBack.setOnClickListener(it -> {
			the.dismiss();
		});
		// Modes 1 and 2 get pace labels; every other mode, including 0, gets speed labels.
		if (the.mode != 2 && the.mode != 1)
		 {
		    binding.tvBarCenter.setText("时速详情");
		    binding.mAveragePace.setText("平均时速：" + the.pace);
		} else 
		 {
		    binding.tvBarCenter.setText("配速详情");
		    binding.mAveragePace.setText("平均配速：" + the.pace);
		}

		the.initViewForBinding(binding.mRecyclerView);
	}

	private void initViewForBinding(RecyclerView mRecyclerView)
	{
		RecyclerViewUtils.setLinearLayoutManager(mRecyclerView, RecyclerView.VERTICAL);
		SegmentedPacingAdapter segmentedPacingAdapter = new SegmentedPacingAdapter(true);
		SegmentPacingAdapter segmentPacingAdapter = new SegmentPacingAdapter(true);
		// Gets the same mode as the title, so its rows follow the chosen labels.
		segmentPacingAdapter.setMode(this.mode);
		com.chad.library.adapter.base.QuickAdapterHelper helper = new com.chad.library.adapter.base.QuickAdapterHelper.Builder(segmentedPacingAdapter).build();
		this.concatAdapter = helper;
		// A null helper leaves the RecyclerView without an adapter.
		mRecyclerView.setAdapter(helper != null ? helper.getAdapter() : null);
		com.chad.library.adapter.base.QuickAdapterHelper current = this.concatAdapter;
		if (current != null)
		    current.clearBeforeAdapters();
		current = this.concatAdapter;
		// segmentPacingAdapter, the header row, is added before segmentedPacingAdapter, which is the one passed to
		// the builder.
		if (current != null)
		    current.addBeforeAdapter(segmentPacingAdapter);
		// Only segmentedPacingAdapter receives the segments; segmentPacingAdapter gets only the
		// mode.
		segmentedPacingAdapter.submitList(this.segments);
	}

	
}
