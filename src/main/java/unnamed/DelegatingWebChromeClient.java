/*
 * Routes one WebView's chrome callbacks to a client that can be replaced at run time. Each
 * overridden callback reads the delegate field once and passes its arguments to that client, or to
 * the base implementation when the field is null. Boolean and object results come from whichever
 * of the two ran. setDelegate, or a direct write to the public field, takes effect from the next
 * callback. onProgressChanged differs from the rest: it runs the base first and then the delegate
 * as well.
 */
package unnamed;

import android.graphics.Bitmap;
import android.os.Message;
import android.view.View;
import android.webkit.ConsoleMessage;
import android.webkit.GeolocationPermissions;
import android.webkit.JsPromptResult;
import android.webkit.JsResult;
import android.webkit.PermissionRequest;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebStorage;
import android.webkit.WebView;

/**
 * Forwards every callback to a delegate client, falling back to the default behaviour when none is set.
 */
public abstract class DelegatingWebChromeClient extends WebChromeClient {

    /**
     * Each callback copies this into a local before the null check, so a single callback uses one
     * client even if the field changes meanwhile.
     */
    public WebChromeClient delegate;

    public DelegatingWebChromeClient(WebChromeClient delegate) {
        this.delegate = delegate;
    }

    public void setDelegate(WebChromeClient delegate) {
        this.delegate = delegate;
    }

    @Override
    public Bitmap getDefaultVideoPoster() {
        // With no delegate, the base result is returned, which is null.
        WebChromeClient client = this.delegate;
        Bitmap poster;
        if (client != null) {
            poster = client.getDefaultVideoPoster();
        } else {
            poster = super.getDefaultVideoPoster();
        }

        return poster;
    }

    @Override
    public View getVideoLoadingProgressView() {
        WebChromeClient client = this.delegate;
        View progressView;
        if (client != null) {
            progressView = client.getVideoLoadingProgressView();
        } else {
            progressView = super.getVideoLoadingProgressView();
        }

        return progressView;
    }

    @Override
    public void getVisitedHistory(ValueCallback callback) {
        // The callback is passed on untouched, so the client that runs decides whether it is ever
        // invoked.
        WebChromeClient client = this.delegate;
        if (client != null) {
            client.getVisitedHistory(callback);
        } else {
            super.getVisitedHistory(callback);
        }
    }

    @Override
    public void onCloseWindow(WebView window) {
        WebChromeClient client = this.delegate;
        if (client != null) {
            client.onCloseWindow(window);
        } else {
            super.onCloseWindow(window);
        }
    }

    @Override
    public void onConsoleMessage(String message, int lineNumber, String sourceId) {
        WebChromeClient client = this.delegate;
        if (client != null) {
            client.onConsoleMessage(message, lineNumber, sourceId);
        } else {
            super.onConsoleMessage(message, lineNumber, sourceId);
        }
    }

    @Override
    public boolean onCreateWindow(WebView view, boolean isDialog, boolean isUserGesture, Message resultMsg) {
        // A true result means the chosen client will create the new WebView and send resultMsg.
        // The base returns false, which refuses the new window.
        WebChromeClient client = this.delegate;
        boolean handled;
        if (client != null) {
            handled = client.onCreateWindow(view, isDialog, isUserGesture, resultMsg);
        } else {
            handled = super.onCreateWindow(view, isDialog, isUserGesture, resultMsg);
        }

        return handled;
    }

    @Override
    public void onExceededDatabaseQuota(String url, String databaseIdentifier, long quota, long estimatedDatabaseSize, long totalQuota, WebStorage.QuotaUpdater quotaUpdater) {
        WebChromeClient client = this.delegate;
        if (client != null) {
            // quotaUpdater is handed on unchanged, so the client that runs is the one expected to
            // answer it.
            client.onExceededDatabaseQuota(url, databaseIdentifier, quota, estimatedDatabaseSize, totalQuota, quotaUpdater);
        } else {
            super.onExceededDatabaseQuota(url, databaseIdentifier, quota, estimatedDatabaseSize, totalQuota, quotaUpdater);
        }
    }

    @Override
    public void onGeolocationPermissionsHidePrompt() {
        WebChromeClient client = this.delegate;
        if (client != null) {
            client.onGeolocationPermissionsHidePrompt();
        } else {
            super.onGeolocationPermissionsHidePrompt();
        }
    }

    @Override
    public void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback) {
        // Only the client that runs here can grant or refuse the origin, by invoking callback.
        WebChromeClient client = this.delegate;
        if (client != null) {
            client.onGeolocationPermissionsShowPrompt(origin, callback);
        } else {
            super.onGeolocationPermissionsShowPrompt(origin, callback);
        }
    }

    @Override
    public void onHideCustomView() {
        WebChromeClient client = this.delegate;
        if (client != null) {
            client.onHideCustomView();
        } else {
            super.onHideCustomView();
        }
    }

    @Override
    public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
        // True tells the WebView that the client shows the dialog itself and will confirm or
        // cancel result. False lets the WebView show its default dialog.
        WebChromeClient client = this.delegate;
        boolean handled;
        if (client != null) {
            handled = client.onJsAlert(view, url, message, result);
        } else {
            handled = super.onJsAlert(view, url, message, result);
        }

        return handled;
    }

    @Override
    public boolean onJsBeforeUnload(WebView view, String url, String message, JsResult result) {
        // Same contract as onJsAlert: a true result obliges the chosen client to complete result.
        WebChromeClient client = this.delegate;
        boolean handled;
        if (client != null) {
            handled = client.onJsBeforeUnload(view, url, message, result);
        } else {
            handled = super.onJsBeforeUnload(view, url, message, result);
        }

        return handled;
    }

    @Override
    public boolean onJsConfirm(WebView view, String url, String message, JsResult result) {
        // Same contract as onJsAlert: a true result obliges the client to confirm or cancel
        // result.
        WebChromeClient client = this.delegate;
        boolean handled;
        if (client != null) {
            handled = client.onJsConfirm(view, url, message, result);
        } else {
            handled = super.onJsConfirm(view, url, message, result);
        }

        return handled;
    }

    @Override
    public boolean onJsPrompt(WebView view, String url, String message, String defaultValue, JsPromptResult result) {
        // Same contract as onJsAlert, except that result is confirmed with the entered text.
        WebChromeClient client = this.delegate;
        boolean handled;
        if (client != null) {
            handled = client.onJsPrompt(view, url, message, defaultValue, result);
        } else {
            handled = super.onJsPrompt(view, url, message, defaultValue, result);
        }

        return handled;
    }

    @Override
    public boolean onJsTimeout() {
        WebChromeClient client = this.delegate;
        boolean handled;
        if (client != null) {
            handled = client.onJsTimeout();
        } else {
            handled = super.onJsTimeout();
        }

        return handled;
    }

    @Override
    public void onPermissionRequest(PermissionRequest request) {
        // The base implementation denies the request, so without a delegate each permission
        // request from the page is refused.
        WebChromeClient client = this.delegate;
        if (client != null) {
            client.onPermissionRequest(request);
        } else {
            super.onPermissionRequest(request);
        }
    }

    @Override
    public void onPermissionRequestCanceled(PermissionRequest request) {
        WebChromeClient client = this.delegate;
        if (client != null) {
            client.onPermissionRequestCanceled(request);
        } else {
            super.onPermissionRequestCanceled(request);
        }
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        // The base always runs here, and the delegate, when set, receives the same progress
        // afterwards.
        super.onProgressChanged(view, newProgress);
        WebChromeClient client = this.delegate;
        if (client != null) {
            client.onProgressChanged(view, newProgress);
        }
    }

    @Override
    public void onReceivedIcon(WebView view, Bitmap icon) {
        WebChromeClient client = this.delegate;
        if (client != null) {
            client.onReceivedIcon(view, icon);
        } else {
            super.onReceivedIcon(view, icon);
        }
    }

    @Override
    public void onReceivedTitle(WebView view, String title) {
        WebChromeClient client = this.delegate;
        if (client != null) {
            client.onReceivedTitle(view, title);
        } else {
            super.onReceivedTitle(view, title);
        }
    }

    @Override
    public void onReceivedTouchIconUrl(WebView view, String url, boolean precomposed) {
        WebChromeClient client = this.delegate;
        if (client != null) {
            client.onReceivedTouchIconUrl(view, url, precomposed);
        } else {
            super.onReceivedTouchIconUrl(view, url, precomposed);
        }
    }

    @Override
    public void onRequestFocus(WebView view) {
        WebChromeClient client = this.delegate;
        if (client != null) {
            client.onRequestFocus(view);
        } else {
            super.onRequestFocus(view);
        }
    }

    @Override
    public void onShowCustomView(View view, CustomViewCallback callback) {
        WebChromeClient client = this.delegate;
        // The view and callback go to one client. If the delegate changes before onHideCustomView,
        // a different client receives the hide.
        if (client != null) {
            client.onShowCustomView(view, callback);
        } else {
            super.onShowCustomView(view, callback);
        }
    }

    @Override
    public boolean onShowFileChooser(WebView webView, ValueCallback filePathCallback, FileChooserParams fileChooserParams) {
        // True means the client must later call filePathCallback, passing null to cancel; the base
        // returns false.
        WebChromeClient client = this.delegate;
        boolean handled;
        if (client != null) {
            handled = client.onShowFileChooser(webView, filePathCallback, fileChooserParams);
        } else {
            handled = super.onShowFileChooser(webView, filePathCallback, fileChooserParams);
        }

        return handled;
    }

    @Override
    public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
        // True marks the message as handled; the base returns false.
        WebChromeClient client = this.delegate;
        boolean handled;
        if (client != null) {
            handled = client.onConsoleMessage(consoleMessage);
        } else {
            handled = super.onConsoleMessage(consoleMessage);
        }

        return handled;
    }

    @Override
    public void onShowCustomView(View view, int requestedOrientation, CustomViewCallback callback) {
        // The older overload that carries an orientation is forwarded the same way.
        WebChromeClient client = this.delegate;
        if (client != null) {
            client.onShowCustomView(view, requestedOrientation, callback);
        } else {
            super.onShowCustomView(view, requestedOrientation, callback);
        }
    }
}
