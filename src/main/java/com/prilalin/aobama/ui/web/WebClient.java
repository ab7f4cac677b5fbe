/*
 * A WebView client that appends a marker to the user agent when a page starts loading. It also
 * logs the request and error details as JSON for general, HTTP and SSL load failures. Each error
 * callback runs the parent handling first and only then logs, so the logging does not change how
 * the failure is handled.
 */
package com.prilalin.aobama.ui.web;

import android.graphics.Bitmap;
import android.net.http.SslError;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.prilalin.library.ext.StringExtKt;


import com.just.agentweb.WebViewClient;
import unnamed.Logger2;

public final class WebClient extends WebViewClient {
   @Override
   public void onPageStarted(WebView view, String url, Bitmap favicon) {
      if (view != null) {
         WebSettings ws = view.getSettings();
         if (ws != null) {
            String userAgent = ws.getUserAgentString();
            // The app marker is appended to the user agent only once
            if (!userAgent.contains("acmeapp")) {
               // The current string is read again and the marker is added with no separator, so it
               // joins directly onto the last token of the user agent.
               ws.setUserAgentString(ws.getUserAgentString() + "acmeapp");
               Logger2.debug("WebView onPageStarted  -->" + view.getSettings().getUserAgentString() + " ");
            }
         }
      }

      // The parent callback runs only after the settings change, so the user agent is already
      // updated when the parent sees the page start.
      super.onPageStarted(view, url, favicon);
   }

   @Override
   public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
      super.onReceivedError(view, request, error);
      Logger2.debug("webView fragment1 出错 " + StringExtKt.toJson2(error) + "  " + StringExtKt.toJson2(request) + " ");
   }

   @Override
   public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
      super.onReceivedHttpError(view, request, errorResponse);
      Logger2.debug("webViewfragment2 出错 " + StringExtKt.toJson2(errorResponse) + "  " + StringExtKt.toJson2(request) + " ");
   }

   @Override
   public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
      super.onReceivedSslError(view, handler, error);
      Logger2.debug("webViewfragment3 出错 " + StringExtKt.toJson2(error) + " ");
   }
}
