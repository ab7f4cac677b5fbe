/*
 * Forwards lifecycle callbacks to a WebView. Resume and pause also resume or pause its timers, and
 * destroy resumes the timers first. Each call does nothing while webView is null.
 */
package unnamed;

import android.webkit.WebView;

/**
 * WebView生命周期回调
 */
public class WebViewLifecycleObserver implements LifecycleListener {
    public WebView webView;

    public WebViewLifecycleObserver(WebView webView) {
        this.webView = webView;
    }

    @Override
    public void onResume() {
        if (null != webView) {
            webView.onResume();
            webView.resumeTimers();
        }
    }

    @Override

    public void onPause() {
        if (null != webView) {
            webView.onPause();
            webView.pauseTimers();
        }
    }

    @Override

    public void onDestroy() {
        if (null != webView) {
            // pauseTimers applies to every WebView in the process, so timers are resumed before
            // destroying to avoid leaving other WebViews paused.
            webView.resumeTimers();
        }
        if (null != webView) {
            webView.destroy();
        }
    }
}
