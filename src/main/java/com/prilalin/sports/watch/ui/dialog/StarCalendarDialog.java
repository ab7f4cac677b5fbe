/*
 * Centre popup that shows the status of an ephemeris sync to the watch through a status text and a
 * progress bar. onCreate stores both views in fields, and the two setters update them afterwards.
 * Each setter checks the fields for null because they are only set once onCreate has run.
 */
package com.prilalin.sports.watch.ui.dialog;

import android.content.Context;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.prilalin.sports.watch.databinding.DialogStarCalendarBinding;
import com.lxj.xpopup.core.CenterPopupView;

/**
 * des 星历同步
 */
public final class StarCalendarDialog extends CenterPopupView
{

	/**
	 * Null until onCreate assigns it from the binding.
	 */
	public ProgressBar progressBar;
    public TextView statusText;

	public StarCalendarDialog(Context context)
	{
		super(context);
	}

	@Override
	public int getImplLayoutId()
	{
		return super.getImplLayoutId();
	}

	@Override
	public void onCreate()
	{
		super.onCreate();
		DialogStarCalendarBinding binding = DialogStarCalendarBinding.bind(this.getPopupImplView());
		this.statusText = binding.tvStatus;
		this.progressBar = binding.mUpgradeProgress;
	}

	/**
	 * Hides the progress bar, then sets a message for stage 1, 2 or 3; any other status leaves the
	 * text unchanged.
	 */
	private void setStarCalendar(int status)
	{
		if (this.progressBar != null)
		    this.progressBar.setVisibility(View.GONE);

		switch (status) {
			case 1:
			    if (this.statusText != null)
			        this.statusText.setText("星历数据获取中...");

			    break;
			case 2:
			    if (this.statusText != null)
			        this.statusText.setText("星历数据本地下载中...");

			    break;
			case 3:
			    if (this.statusText != null)
			        this.statusText.setText("星历数据推送至手表中...");
		}

	}

	/**
	 * Shows the bar and adds the percentage to the push message, so 42 gives text that ends in
	 * "42%".
	 */
	public final void setStarCalendarProgress(int progress)
	{
		if (this.progressBar != null)
		    this.progressBar.setVisibility(View.VISIBLE);

		if (this.progressBar != null)
		    this.progressBar.setProgress(progress);

		if (this.statusText != null)
		    this.statusText.setText("星历数据推送至手表中..." + progress + '%');

	}

	
}
