/*
 * Lets the user pick a reminder interval from a looping wheel in a bottom sheet, and returns the
 * chosen wheel position rather than its label through a callback. The variant given to show
 * decides which four labels fill the wheel. Cancel closes without a result, and save reports the
 * position and then closes. The sheet can't be closed by back press, an outside tap or dragging.
 */
package com.prilalin.sports.watch.ui.dialog;

import android.content.Context;
import android.graphics.Color;

import com.prilalin.sports.watch.R;
import com.prilalin.sports.watch.databinding.DialogIntervalReminderBinding;
import com.lxj.xpopup.core.BottomPopupView;
import com.wx.wheelview.widget.WheelView;

import kotlin.collections.CollectionsKt;
import com.wx.wheelview.adapter.ArrayWheelAdapter;
import kotlin.jvm.functions.Function1;
import com.lxj.xpopup.XPopup;

/**
 * des 间隔提醒
 */
public final class DialogIntervalReminder extends BottomPopupView
{


		/**
		 * Without a variant the dialog shows variant 0, the 0.5 to 3 list.
		 */
		public static void show(Context context, Function1<? super Integer, kotlin.Unit> callBlock)
		{
			show(context, 0, callBlock);
		}
		
		/**
		 * Any variant other than 0 fills the wheel with the 1 to 4 list.
		 */
		public static void show(Context context, int variant, Function1<? super Integer, kotlin.Unit> block)
		{
			XPopup.Builder builder = new XPopup.Builder(context).dismissOnBackPressed(false).dismissOnTouchOutside(false).isDestroyOnDismiss(true).enableDrag(false);
			DialogIntervalReminder dialog = new DialogIntervalReminder(context, variant, block);
			builder.asCustom(dialog).show();
		}
		

	public final int variant;
	public final Function1 callBlock;


	public DialogIntervalReminder(Context context, int variant, Function1 block)
	{
		super(context);
		this.variant = variant;
		this.callBlock = block;
	}

	@Override
	public int getImplLayoutId()
	{
		return R.layout.dialog_interval_reminder;
	}

	@Override
	public void onCreate()
	{
		super.onCreate();
		DialogIntervalReminderBinding binding = DialogIntervalReminderBinding.bind(this.getPopupImplView());
		binding.tvCancel.setOnClickListener(it -> {
			this.dismiss();
		});

		binding.tvSave.setOnClickListener(it -> {
			// An index is passed, so the caller maps it back to a value: with variant 0, choosing
			// "2" gives 2, while with variant 1 the same label gives 1.
			this.callBlock.invoke(binding.mTimeView.getCurrentPosition());
			this.dismiss();
		});
		WheelView timeView = binding.mTimeView;
		Context context = timeView.getContext();
		timeView.setWheelAdapter(new ArrayWheelAdapter<String>(context));
		timeView.setSkin(WheelView.Skin.None);
		// Looping lets the four entries wrap around, so scrolling past the last entry returns to
		// the first.
		timeView.setLoop(true);
		WheelView.WheelViewStyle style = new WheelView.WheelViewStyle();
		// A zero-alpha colour keeps the wheel background transparent over the sheet's layout.
		style.backgroundColor = Color.parseColor("#00000000");
		timeView.setStyle(style);
		if (this.variant == 0)
		    timeView.setWheelData(CollectionsKt.listOf(new String[]{"0.5", "1", "2", "3"}));
		else
		    timeView.setWheelData(CollectionsKt.listOf(new String[]{"1", "2", "3", "4"}));
	}

	
}
