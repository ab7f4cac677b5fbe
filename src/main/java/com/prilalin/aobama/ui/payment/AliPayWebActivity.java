/*
 * Shows a payment page in a full-screen WebView and keeps asking the backend for the trade's
 * status until the trade is paid, closed or the query fails. onCreate reads url and voucherNo from
 * the "bundle" extra, loads the page and starts the first queryTradeStatus. Each WAIT_PAYMENT
 * reply reposts runnable on handler one second later, and runnable calls pollPayStatus to query
 * again. A FINISH reply, or any other status, shows a toast, removes the pending runnable and
 * finishes the activity. PayWebViewClient hands alipay-scheme links to the installed Alipay app,
 * keeps http(s) links inside the WebView, and offers an install dialog when no app can open the
 * link.
 */
package com.prilalin.aobama.ui.payment;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.webkit.CookieManager;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.prilalin.library.data.TradeCashierResultBean;
import com.prilalin.library.http.rtfCallback.call.RetrofitCallback;

import retrofit2.Call;
import retrofit2.Response;

import unnamed.ApiManager;
import kotlin.jvm.internal.Intrinsics;
import unnamed.Logger2;
import kotlin.text.StringsKt;
import unnamed.ToastUtils;

public final class AliPayWebActivity extends AppCompatActivity {
    /**
     * Main-thread handler that schedules the one-second re-query. It is created in onCreate after
     * the first query has been enqueued.
     */
    public Handler handler;
    /**
     * Posted on handler to run one more status query. It is rescheduled only from the WAIT_PAYMENT
     * branch.
     */
    public Runnable runnable;
    public String url;
    /**
     * Trade identifier sent to getCashierResult. When it is null or empty, no status query is ever
     * made, so the activity never closes on its own.
     */
    public String voucherNo;
    public WebView webView;

    /**
     * Click handler for the empty-URL error dialog. It closes the activity because there is no
     * page to show.
     */
    static void finishOnConfirm(AliPayWebActivity context, DialogInterface dialogInterface, int which) {
        Intrinsics.checkNotNullParameter(context, "this$0");
        context.finish();
    }

    /**
     * Called when the activity is first created.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments arrive nested under the "bundle" extra. If that extra is absent, url and
        // voucherNo stay null.
        Bundle mBundle = getIntent().getBundleExtra("bundle");
        // Empty fallback passed to loadUrl when the url field is still null.
        String url = "";
        if (mBundle != null) {
            this.url = mBundle.getString("url", "");
            this.voucherNo = mBundle.getString("voucherNo", "");
        }
        // The dialog does not stop setup. The WebView below is still built and loads the empty or
        // null URL until the user confirms.
        if (TextUtils.isEmpty(this.url)) {
            AliPayWebActivity context = this;
            new AlertDialog.Builder(this).setTitle("错误").setMessage("支付宝支付地址不能为空").setPositiveButton("确定", (dialogInterface, which) -> finishOnConfirm(context, dialogInterface, which)).show();
        }
        super.supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
        LinearLayout layout = new LinearLayout(getApplicationContext());
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        layout.setOrientation(LinearLayout.VERTICAL);
        setContentView(layout, layoutParams);
        this.webView = new WebView(getApplicationContext());
        // A weight of 1 with MATCH_PARENT makes the WebView fill the vertical LinearLayout.
        layoutParams.weight = 1.0f;
        this.webView.setVisibility(View.VISIBLE);
        layout.addView(this.webView, layoutParams);
        if (this.webView != null) {
            WebSettings settings = this.webView.getSettings();

            Intrinsics.checkNotNullExpressionValue(settings, "getSettings(...)");
            // JavaScript, automatic window opening, DOM storage and cookies, including third-party
            // cookies, are all switched on for the cashier page.
            settings.setJavaScriptEnabled(true);
            settings.setJavaScriptCanOpenWindowsAutomatically(true);
            settings.setDomStorageEnabled(true);
            CookieManager.getInstance().setAcceptCookie(true);
            CookieManager.getInstance().setAcceptThirdPartyCookies(this.webView, true);
            settings.setDomStorageEnabled(true);
            this.webView.setVerticalScrollbarOverlay(true);
            this.webView.setWebViewClient(new PayWebViewClient(this));
            this.webView.loadUrl(this.url == null ? url : this.url);
            // The callback of this first query runs later and reads handler and runnable, which
            // are assigned on the next lines.
            queryTradeStatus();
            this.handler = new Handler(Looper.getMainLooper());
            AliPayWebActivity activity = this;
            // The polling loop ends as soon as a reply is anything other than WAIT_PAYMENT,
            // because no new post is made then.
            this.runnable = () -> pollPayStatus(activity);
        }
    }

    /**
     * Install button of the missing-app dialog. It starts an ACTION_VIEW intent for the Alipay
     * download page from the client's activity.
     */
    static void downloadAlipay(PayWebViewClient context, DialogInterface dialogInterface, int which) {
        Intrinsics.checkNotNullParameter(context, "this$0");
        Uri download = Uri.parse("https://d.alipay.com");
        context.context.startActivity(new Intent(Intent.ACTION_VIEW, download));
    }

    /**
     * Body of runnable. It logs, then re-queries only when voucherNo is non-empty.
     */
    static void pollPayStatus(AliPayWebActivity context) {
        Intrinsics.checkNotNullParameter(context, "this$0");
        Logger2.debug("支付查询中...");
        if (context.voucherNo != null && context.voucherNo.length() > 0) {
            context.queryTradeStatus();
        }
    }

    public final void queryTradeStatus() {
        if (!(this.voucherNo == null || this.voucherNo.length() == 0)) {
            // Asynchronous query. The outcome is decided by tradeStatus in onSuccessful, or by
            // onFailure(String) when the request fails.
            ApiManager.getApi().getCashierResult(this.voucherNo).enqueue(new RetrofitCallback<TradeCashierResultBean>() {
                @Override
                public void onSuccessful(TradeCashierResultBean result) {
                    // A null result does nothing. That also ends polling, since no new callback is
                    // posted.
                    if (result != null) {
                        AliPayWebActivity context = AliPayWebActivity.this;
                        if (Intrinsics.areEqual(result.getTradeStatus(), "WAIT_PAYMENT")) {
                            // Still unpaid: query again in a second
                            if (!context.isDestroyed()) {
                                // Reposting is skipped once the activity is destroyed, so a dead
                                // activity does not keep querying.
                                context.handler.postDelayed(context.runnable, 1000L);
                            }
                        } else if (Intrinsics.areEqual(result.getTradeStatus(), "FINISH")) {
                            ToastUtils.showToast("支付完成");
                            // Drops any queued re-query before closing, so no further request
                            // starts.
                            context.handler.removeCallbacks(context.runnable);
                            context.finish();
                        } else {
                            ToastUtils.showToast("支付超时或关闭");
                            context.handler.removeCallbacks(context.runnable);
                            context.finish();
                        }
                    }
                }

                // The remaining callback methods delegate to RetrofitCallback's default
                // implementations.
                @Override
                public boolean getDispatchNetworkUnavailableFailure() {
                    return RetrofitCallback.DefaultImpls.getDispatchNetworkUnavailableFailure(this);
                }

                @Override
                public void onFailure(Call call, Throwable t) {
                    RetrofitCallback.DefaultImpls.onFailure(this, call, t);
                }

                @Override
                public void onResponse(Call call, Response response) {
                    RetrofitCallback.DefaultImpls.onResponse(this, call, response);
                }

                @Override
                public void onFailure(String st) {
                    Intrinsics.checkNotNullParameter(st, "st");
                    // A failed request shows a toast and closes the activity, which also ends
                    // polling.
                    ToastUtils.showToast("支付请求异常");
                    finish();
                }
            });
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels a pending re-query so runnable does not fire after destruction.
        this.handler.removeCallbacks(this.runnable);
        if (this.webView != null) {
            this.webView.removeAllViews();
        }
        // destroy() is wrapped so that a failure there still lets webView be cleared below.
        try {
            if (this.webView != null) {
                this.webView.destroy();
            }
        } catch (Throwable e) {
        }
        // Clearing the field makes the null checks in the other lifecycle methods skip the
        // WebView.
        this.webView = null;
    }

    @Override
    public void onPause() {
        if (this.webView != null) {
            this.webView.onResume();
            this.webView.resumeTimers();
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        if (this.webView != null) {
            this.webView.onResume();
            this.webView.resumeTimers();
        }
        super.onResume();
    }

    public static final class PayWebViewClient extends WebViewClient {
        public final AppCompatActivity context;

        public PayWebViewClient(AppCompatActivity context) {
            Intrinsics.checkNotNullParameter(context, "context");
            this.context = context;
        }

        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            super.onReceivedError(view, request, error);
            Logger2.debug("支付错误信息 - " + error);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            Logger2.info("支付地址--> " + url);
            if (url != null && StringsKt.startsWith(url, "alipays:", false) || url != null && StringsKt.startsWith(url, "alipay", false)) {
                try {
                    this.context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                } catch (Exception e) {
                    PayWebViewClient client = this;
                    new AlertDialog.Builder(client.context).setMessage("未检测到支付宝客户端，请安装后重试。").setPositiveButton("立即安装", (dialogInterface, which) -> downloadAlipay(client, dialogInterface, which)).setNegativeButton("取消", (DialogInterface.OnClickListener) null).show();
                }
                return true;
            } else if (url == null || !(StringsKt.startsWith(url, "http", false) || StringsKt.startsWith(url, "https", false))) {
                return true;
            } else {
                // Loading the URL here keeps navigation inside this WebView. If view is null, the
                // URL is dropped.
                if (view != null) {
                    view.loadUrl(url);
                    return true;
                }
                return true;
            }
        }
    }
}
