/*
 * Shows a bottom sheet that loads a fixed web page, with a progress bar driven by
 * ProgressWebChromeClient. show builds and displays the sheet, which is destroyed on dismiss and
 * cannot be dragged. onCreate configures the WebView and starts the load.
 */
package com.prilalin.sports.watch.ui.dialog;

import android.content.Context;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.prilalin.sports.watch.R;
import com.prilalin.sports.watch.databinding.DialogListExplanationViewBinding;
import com.lxj.xpopup.core.BottomPopupView;

import com.lxj.xpopup.XPopup;

/**
 * des 榜单说明
 */
public final class ListExplanationDialog extends BottomPopupView
{


		
	public static void show(Context context)
	{
		ListExplanationDialog dialog = new ListExplanationDialog(context);
		new XPopup.Builder(context).isDestroyOnDismiss(true).enableDrag(false).asCustom(dialog).show();
	}
		



	public ListExplanationDialog(Context context)
	{
		super(context);
	}

	@Override
	public int getImplLayoutId()
	{
		return R.layout.dialog_list_explanation_view;
	}

	@Override
	public void onCreate()
	{
		DialogListExplanationViewBinding binding = DialogListExplanationViewBinding.bind(this.getPopupImplView());
		WebView webView = binding.mWebView;
		WebSettings ws = webView.getSettings();

		//让网页中的文字自适应屏幕宽度
		ws.setUseWideViewPort(true);
		ws.setLoadWithOverviewMode(true);

		// With caching off, each opening fetches the page again; DOM storage and JavaScript are
		// enabled for the page's scripts.
		ws.setCacheMode(WebSettings.LOAD_NO_CACHE);
		ws.setDomStorageEnabled(true);
		ws.setJavaScriptEnabled(true);

		// The client gets the same binding so it can update this sheet's progress bar while the
		// page loads.
		webView.setWebChromeClient(new ProgressWebChromeClient(binding));

		webView.loadUrl("https://m1.example/new/page?id=101");
	}

	
}
