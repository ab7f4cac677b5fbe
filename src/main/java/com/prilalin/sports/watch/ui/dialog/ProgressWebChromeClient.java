/*
 * Keeps the loading bar in the explanation sheet's binding in step with the progress the WebView
 * reports, and hides the bar once loading is almost finished.
 */
package com.prilalin.sports.watch.ui.dialog;

import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.prilalin.sports.watch.databinding.DialogListExplanationViewBinding;

public final class ProgressWebChromeClient extends WebChromeClient
{
	public final DialogListExplanationViewBinding binding;

	public ProgressWebChromeClient(DialogListExplanationViewBinding binding)
	{
		super();
		this.binding = binding;
	}

	@Override
	public void onProgressChanged(WebView view, int newProgress)
	{
		this.binding.webProgress.setProgress(newProgress);
		// At 99 or 100 the bar hides; at 98 or below it shows, so progress that starts again
		// brings it back.
		if (newProgress >= 99)
		    this.binding.webProgress.setVisibility(View.GONE);
		else
		    this.binding.webProgress.setVisibility(View.VISIBLE);
	}

	
}
