/*
 * Each method attaches one client or listener to the given WebView and returns a WebViewBuilder,
 * so the calls can be chained.
 */
package unnamed;

import android.webkit.DownloadListener;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * 为webview统一创建方法的类
 **/
public interface WebViewBuilder {
    WebViewBuilder setWebChromeClient(WebView webView, WebChromeClient webChromeClient);

    WebViewBuilder setWebViewClient(WebView webView, WebViewClient webViewClient);

    WebViewBuilder setDownloadListener(WebView webView, DownloadListener downloadListener);
}
