// Stand-in for AgentWeb (com.just.agentweb, not served): a plain android.webkit.WebView that is
// added to the given parent, set up with the given clients and loaded with the given URL.
package com.just.agentweb;

import android.app.Activity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.fragment.app.Fragment;

public class AgentWeb {
    public enum SecurityType { DEFAULT_CHECK, STRICT_CHECK }

    private final WebView webView;

    private AgentWeb(Builder builder) {
        webView = new WebView(builder.activity);
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        if (builder.chromeClient != null) webView.setWebChromeClient(builder.chromeClient);
        final android.webkit.WebViewClient client =
                builder.viewClient != null ? builder.viewClient : new android.webkit.WebViewClient();
        if (builder.errorLayout == 0) {
            webView.setWebViewClient(client);
        } else {
            // clickViewId from setMainFrameErrorView is never stored, so tapping this error view
            // does nothing in this stub, unlike AgentWeb, where a tap on the view with that id
            // reloads the page.
            final View errorView = LayoutInflater.from(builder.activity).inflate(builder.errorLayout, builder.parent, false);
            errorView.setVisibility(View.GONE);
            builder.parent.addView(errorView, builder.layoutParams);
            webView.setWebViewClient(new ErrorPageClient(client, errorView));
        }
        builder.parent.addView(webView, 0, builder.layoutParams);
    }

    public static Builder with(Activity activity) { return new Builder(activity); }

    public static Builder with(Fragment fragment) { return new Builder(fragment.requireActivity()); }

    public WebCreator getWebCreator() { return () -> webView; }

    public WebLifeCycle getWebLifeCycle() { return new WebLifeCycle(webView); }

    public JsInterfaceHolder getJsInterfaceHolder() { return (name, object) -> webView.addJavascriptInterface(object, name); }

    public UrlLoader getUrlLoader() { return webView::loadUrl; }

    public void clearWebCache() { webView.clearCache(true); }

    /** Back goes back in the page history first; true when the key was used. */
    public boolean handleKeyEvent(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && webView.canGoBack()) {
            webView.goBack();
            return true;
        }
        return false;
    }

    public interface WebCreator {
        WebView getWebView();
    }

    public interface JsInterfaceHolder {
        void addJavaObject(String name, Object object);
    }

    public interface UrlLoader {
        void loadUrl(String url);
    }

    public static class WebLifeCycle {
        private final WebView webView;

        WebLifeCycle(WebView webView) { this.webView = webView; }

        public void onPause() { webView.onPause(); }

        public void onResume() { webView.onResume(); }

        public void onDestroy() {
            if (webView.getParent() instanceof ViewGroup) ((ViewGroup) webView.getParent()).removeView(webView);
            webView.destroy();
        }
    }

    /** Collects the settings; each step of the original chain is one call here. */
    public static class Builder {
        final Activity activity;
        ViewGroup parent;
        ViewGroup.LayoutParams layoutParams;
        android.webkit.WebChromeClient chromeClient;
        android.webkit.WebViewClient viewClient;
        int errorLayout;

        Builder(Activity activity) { this.activity = activity; }

        public Builder setAgentWebParent(ViewGroup parent, ViewGroup.LayoutParams layoutParams) {
            this.parent = parent;
            this.layoutParams = layoutParams;
            return this;
        }

        /** The page shows no loading bar here. */
        public Builder useDefaultIndicator() { return this; }

        public Builder setWebChromeClient(android.webkit.WebChromeClient client) { chromeClient = client; return this; }

        public Builder setWebViewClient(android.webkit.WebViewClient client) { viewClient = client; return this; }

        /** Shown in place of the page while its main frame fails to load. */
        public Builder setMainFrameErrorView(int layoutRes, int clickViewId) { errorLayout = layoutRes; return this; }

        /** Pages get no extra checks here. */
        public Builder setSecurityType(SecurityType type) { return this; }

        /** Links to other apps stay with the page's own client here. */
        public Builder setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays ways) { return this; }

        public Builder interceptUnkownUrl() { return this; }

        public Builder createAgentWeb() { return this; }

        public Builder ready() { return this; }

        /** Builds the web view and loads url unless it is null. */
        public AgentWeb go(String url) {
            AgentWeb web = new AgentWeb(this);
            if (url != null) web.webView.loadUrl(url);
            return web;
        }
    }

    private static class ErrorPageClient extends android.webkit.WebViewClient {
        private final android.webkit.WebViewClient client;
        private final View errorView;

        ErrorPageClient(android.webkit.WebViewClient client, View errorView) {
            this.client = client;
            this.errorView = errorView;
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            return client.shouldOverrideUrlLoading(view, request);
        }

        @Override
        @SuppressWarnings("deprecation")
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            return client.shouldOverrideUrlLoading(view, url);
        }

        @Override
        public void onPageStarted(WebView view, String url, android.graphics.Bitmap favicon) {
            errorView.setVisibility(View.GONE);
            client.onPageStarted(view, url, favicon);
        }

        @Override
        public void onPageFinished(WebView view, String url) { client.onPageFinished(view, url); }

        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            if (request.isForMainFrame()) errorView.setVisibility(View.VISIBLE);
            client.onReceivedError(view, request, error);
        }
    }
}
