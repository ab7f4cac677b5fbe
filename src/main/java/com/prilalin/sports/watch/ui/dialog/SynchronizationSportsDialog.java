/*
 * Shows a centred popup during sports data sync, held in a static field so that other code can
 * close it without keeping its own reference. Each show replaces the field, and dismissInstance
 * closes whichever dialog was shown last. Back press and outside taps don't close it.
 */
package com.prilalin.sports.watch.ui.dialog;

import android.content.Context;

import com.prilalin.sports.watch.R;
import com.prilalin.sports.watch.databinding.DialogSynchronizationSportsBinding;
import com.lxj.xpopup.core.CenterPopupView;

import com.lxj.xpopup.XPopup;

/**
 * des 同步运动
 */
public final class SynchronizationSportsDialog extends CenterPopupView
{
		
		
		public static void show(Context context)
		{
			SynchronizationSportsDialog.instance = new SynchronizationSportsDialog(context);
			XPopup.Builder builder = new XPopup.Builder(context).dismissOnBackPressed(false).dismissOnTouchOutside(false).isDestroyOnDismiss(true).isViewMode(true);
			SynchronizationSportsDialog dialog = SynchronizationSportsDialog.instance;
			builder.asCustom(dialog).show();
		}

		/**
		 * The field is not cleared here, so a later call reaches the same dialog, and a dialog
		 * replaced by a newer show is not reached.
		 */
		public static void dismissInstance()
		{
			SynchronizationSportsDialog dialog = SynchronizationSportsDialog.instance;
			if (dialog != null)
			    dialog.dismiss();

		}
		

	public static SynchronizationSportsDialog instance;

	public SynchronizationSportsDialog(Context context)
	{
		super(context);
	}

	@Override
	public int getImplLayoutId()
	{
		return R.layout.dialog_synchronization_sports;
	}

	@Override
	public void onCreate()
	{
		super.onCreate();
		// The layout is bound but the binding is not kept, and no listeners are set on it.
		DialogSynchronizationSportsBinding.bind(this.getPopupImplView());
	}



}
