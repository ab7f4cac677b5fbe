package com.prilalin.sports.watch.ui.dialog;

import android.content.Context;
import android.view.View;

import com.prilalin.sports.watch.R;
import com.prilalin.sports.watch.bean.WatchDialItemBean;
import com.prilalin.sports.watch.databinding.DialogDialOperationViewBinding;
import com.prilalin.sports.watch.management.SyncManager;
import com.lxj.xpopup.core.CenterPopupView;

import unnamed.ToastUtils;
import unnamed.wm1;
import unnamed.yw5;

/**
 * des 表盘操作
 */
public final class DialOperationDialog extends CenterPopupView
{

	public static final class DialOperationLauncher
	{
		public DialOperationLauncher ()
		{
		}

		/**
		 * Builds the popup options and shows a DialOperationDialog for itemData. callBlock
		 * receives the action code for the button the user taps.
		 */
		public void show(Context context, WatchDialItemBean itemData, wm1 callBlock)
		{
			yw5.a the = new yw5.a(context).q(true).u(true);
			DialOperationDialog the2 = new DialOperationDialog(context, itemData, callBlock);
			the.c(the2).G();
		}
		
	}

	public final WatchDialItemBean itemData;
	public final wm1 callBlock;

	public static final DialOperationLauncher Companion = new DialOperationLauncher();

	public DialOperationDialog(Context context, WatchDialItemBean mItemData, wm1 callBlock)
	{
		super(context);
		this.itemData = mItemData;
		this.callBlock = callBlock;
	}

	@Override
	public int getImplLayoutId()
	{
		return R.layout.dialog_dial_operation_view;
	}

	@Override
	public void A()
	{
		super.A();
		DialOperationDialog that = this;
		DialogDialOperationViewBinding binding = DialogDialOperationViewBinding.bind(that.getPopupImplView());
		binding.tvSwitch.setOnClickListener(it -> {
			// While a sync is running, only the toast is shown. callBlock is not invoked and m()
			// is not called.
			if (SyncManager.INSTANCE.isSyncing())
			    ToastUtils.show("运动数据同步中，请稍后操作");
			else
			 {
			    // Code 1 means switch; the delete button below sends 0 instead.
			    that.callBlock.invoke(1);
			    that.m();
			}
		});

		binding.tvDeleteDial.setOnClickListener(it -> {
			if (SyncManager.INSTANCE.isSyncing())
			    ToastUtils.show("运动数据同步中，请稍后操作");
			else 
			 {
			    that.callBlock.invoke(0);
			    that.m();
			}
		});
		// Only a deletable value of exactly 0 hides the delete button; any other value shows it.
		if (this.itemData.getDeletable() == 0)
		    binding.tvDeleteDial.setVisibility(View.GONE);
		else
		    binding.tvDeleteDial.setVisibility(View.VISIBLE);
	}

	
}
