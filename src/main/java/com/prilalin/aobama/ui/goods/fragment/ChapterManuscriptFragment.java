/*
 * Renders an HTML string inside an embedded AgentWeb view. newInstance stores the string in the
 * fragment arguments, and initData reads it back into content, builds the web view inside
 * mFrameLayout and loads a fixed render page. When that page finishes loading, the client scales
 * the images in content and injects the result by script, so content has to be set before the load
 * starts, as initData does. Link clicks reload in the same view. Pause, resume and destroy are
 * forwarded to the AgentWeb lifecycle once it exists.
 */
package com.prilalin.aobama.ui.goods.fragment;

import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.widget.LinearLayout;

import com.prilalin.aobama.base.BaseVMFragment;
import com.prilalin.aobama.databinding.FragmentChapterManuscriptViewBinding;
import com.prilalin.aobama.viewmodel.ColumnViewModel;
import com.just.agentweb.AgentWeb;
import com.just.agentweb.DefaultWebClient;

import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.HtmlUtils;
import kotlin.jvm.internal.Intrinsics;
import unnamed.ScriptInjector;
import com.just.agentweb.WebViewClient;

/**
 * 以网页形式展示传入的内容
 **/
public final class ChapterManuscriptFragment extends BaseVMFragment<ColumnViewModel, FragmentChapterManuscriptViewBinding> {

    /**
     * Holds the factory and is reached through the static Companion field.
     */
    public static final class Companion {

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public Companion() {
        }

        /**
         * The text travels in the arguments Bundle under "content", so it is restored when the
         * system recreates the fragment. A null content is rejected before anything is built.
         */
        public final ChapterManuscriptFragment newInstance(String content) {
            Intrinsics.checkNotNullParameter(content, "str");
            ChapterManuscriptFragment chapterManuscriptFragment = new ChapterManuscriptFragment();
            Bundle bundle = new Bundle();
            bundle.putString("content", content);
            chapterManuscriptFragment.setArguments(bundle);
            return chapterManuscriptFragment;
        }
    }

    public static final Companion Companion = new Companion(null);
    /**
     * Null until initData runs. The lifecycle overrides check it, so callbacks that arrive earlier
     * leave the web view alone.
     */
    public AgentWeb agentWeb;
    /**
     * Starts empty and is replaced from the arguments in initData. The page-finished callback
     * reads it through the accessor below.
     */
    public String content = "";

    /**
     * Static accessor the anonymous web client uses to read content.
     */
    public static final String access$getContent(ChapterManuscriptFragment chapterManuscriptFragment) {
        return chapterManuscriptFragment.content;
    }

    @Override
    public FragmentChapterManuscriptViewBinding createViewBinding(LayoutInflater inflater, ViewGroup container) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Inflates with the fragment's own inflater and no parent, so the passed inflater and
        // container are not used for inflation.
        FragmentChapterManuscriptViewBinding inflate = FragmentChapterManuscriptViewBinding.inflate(getLayoutInflater());
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
        return inflate;
    }

    @Override
    public void initData() {
        // A missing "content" key falls back to the empty string, which then goes through image
        // scaling and injection like any other text.
        String contentArgument = requireArguments().getString("content", "");
        Intrinsics.checkNotNullExpressionValue(contentArgument, "getString(...)");
        this.content = contentArgument;
        // Embeds the web view to fill mFrameLayout.
        AgentWeb createdAgentWeb = AgentWeb.with(this).setAgentWebParent(getBinding().mFrameLayout, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)).useDefaultIndicator().setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView webView, String url) {
                super.onPageFinished(webView, url);
                // onPageFinished runs for every finished load, including pages reached by links.
                // Only the render page gets the content injected.
                if (!"https://m.app.example/hybrid/render.html".equals(url)) {
                    return;
                }
                Intrinsics.checkNotNull(webView);
                // The scaling and injection repeat on every finish of the render page, so a reload
                // injects the content again.
                String scaledHtml = HtmlUtils.scaleImagesInHtml(ChapterManuscriptFragment.access$getContent(ChapterManuscriptFragment.this));
                ScriptInjector.inject(webView, scaledHtml, null, true);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                String requestUrl;
                Uri url;
                // A null request or URL returns false, leaving the load to the WebView's default
                // handling.
                if (request == null || (url = request.getUrl()) == null || (requestUrl = url.toString()) == null) {
                    return false;
                }
                if (view != null) {
                    // A non-null URL is loaded into the same view and true is returned, so the
                    // WebView does not also load it on its own.
                    view.loadUrl(requestUrl);
                }
                return true;
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                if (url != null) {
                    Intrinsics.checkNotNull(view);
                    view.loadUrl(url);
                }
                return true;
            }
        }).setSecurityType(AgentWeb.SecurityType.STRICT_CHECK).setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays.ASK).interceptUnkownUrl().createAgentWeb().ready().go(null);
        this.agentWeb = createdAgentWeb;
        // Over-scroll and the extra layer are switched off, then the render page is loaded, after
        // the client above is in place to see its finish.
        if (createdAgentWeb != null) {
            WebView webView = createdAgentWeb.getWebCreator().getWebView();
            webView.setOverScrollMode(View.OVER_SCROLL_NEVER);
            webView.setLayerType(View.LAYER_TYPE_NONE, null);
            webView.loadUrl("https://m.app.example/hybrid/render.html");
        }
    }

    @Override
    public void onDestroy() {
        // Each lifecycle override forwards to the AgentWeb lifecycle before calling super. It does
        // nothing if initData never built the web view.
        AgentWeb agentWeb = this.agentWeb;
        if (agentWeb != null) {
            agentWeb.getWebLifeCycle().onDestroy();
        }
        super.onDestroy();
    }

    @Override
    public void onPause() {
        AgentWeb agentWeb = this.agentWeb;
        if (agentWeb != null) {
            agentWeb.getWebLifeCycle().onPause();
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        AgentWeb agentWeb = this.agentWeb;
        if (agentWeb != null) {
            agentWeb.getWebLifeCycle().onResume();
        }
        super.onResume();
    }
}
