/*
 * Shows a centred popup with two actions on one watch dial item, switching to it or deleting it,
 * and reports the choice to the caller as an integer code. The static show builds the popup so
 * that it is destroyed on dismiss. onCreate binds the layout, wires both buttons and shows or
 * hides delete from the item's deletable flag. Both buttons first read the shared sync state in
 * SyncManager before acting.
 */
package com.prilalin.sports.watch.ui.dialog;

import android.content.Context;
import android.view.View;

import com.prilalin.sports.watch.R;
import com.prilalin.sports.watch.bean.WatchDialItemBean;
import com.prilalin.sports.watch.databinding.DialogDialOperationViewBinding;
import com.prilalin.sports.watch.management.SyncManager;
import com.lxj.xpopup.core.CenterPopupView;

import unnamed.ToastUtils;
import kotlin.jvm.functions.Function1;
import com.lxj.xpopup.XPopup;

/**
 * des 表盘操作
 */
public final class DialOperationDialog extends CenterPopupView
{


		/**
		 * The callback receives 1 for switch or 0 for delete, and it runs just before the popup
		 * dismisses itself.
		 */
		public static void show(Context context, WatchDialItemBean itemData, Function1<? super Integer, kotlin.Unit> callBlock)
		{
			XPopup.Builder builder = new XPopup.Builder(context).isDestroyOnDismiss(true).isViewMode(true);
			DialOperationDialog dialog = new DialOperationDialog(context, itemData, callBlock);
			builder.asCustom(dialog).show();
		}
		

	public final WatchDialItemBean itemData;
	public final Function1 callBlock;


	public DialOperationDialog(Context context, WatchDialItemBean mItemData, Function1 callBlock)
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
	public void onCreate()
	{
		super.onCreate();
		DialogDialOperationViewBinding binding = DialogDialOperationViewBinding.bind(this.getPopupImplView());
		binding.tvSwitch.setOnClickListener(it -> {
			// While a sync is running, only the toast is shown. callBlock is not invoked and dismiss()
			// is not called.
			if (SyncManager.INSTANCE.isSyncing())
			    ToastUtils.show("运动数据同步中，请稍后操作");
			else
			 {
			    this.callBlock.invoke(1);
			    this.dismiss();
			}
		});

		// Delete uses the same sync guard as switch; when no sync is running it passes 0 and
		// closes.
		binding.tvDeleteDial.setOnClickListener(it -> {
			if (SyncManager.INSTANCE.isSyncing())
			    ToastUtils.show("运动数据同步中，请稍后操作");
			else 
			 {
			    this.callBlock.invoke(0);
			    this.dismiss();
			}
		});
		// A deletable value of 0 hides the delete button; any other value, such as 1, shows it.
		if (this.itemData.getDeletable() == 0)
		    binding.tvDeleteDial.setVisibility(View.GONE);
		else
		    binding.tvDeleteDial.setVisibility(View.VISIBLE);
	}

	
}
