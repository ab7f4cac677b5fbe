/*
 * Displays an introduction HTML string inside an embedded AgentWeb view. The factory puts the
 * string into the arguments, and initData copies it into content before building the web view in
 * mFrameLayout and loading a fixed render page. Once that page has finished, the client scales its
 * images and injects the HTML by script, so content must already hold the text when loading
 * begins. Clicked links open in the same view. The pause, resume and destroy overrides pass
 * through to AgentWeb after it has been created.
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
import com.prilalin.aobama.databinding.FragmentIntroductionPlayBinding;
import com.prilalin.aobama.viewmodel.ColumnViewModel;
import com.just.agentweb.AgentWeb;
import com.just.agentweb.DefaultWebClient;

import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.HtmlUtils;
import kotlin.jvm.internal.Intrinsics;
import unnamed.ScriptInjector;
import com.just.agentweb.WebViewClient;

/**
 * 以网页形式展示传入的介绍内容
 **/
public final class IntroductionPlayFragment extends BaseVMFragment<ColumnViewModel, FragmentIntroductionPlayBinding> {

    /**
     * Factory holder, exposed through the static Companion field.
     */
    public static final class Companion {

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public Companion() {
        }

        /**
         * The text is stored in the arguments under "content" so it is restored when the fragment
         * is recreated; a null content is rejected up front.
         */
        public final IntroductionPlayFragment newInstance(String content) {
            Intrinsics.checkNotNullParameter(content, "str");
            IntroductionPlayFragment introductionPlayFragment = new IntroductionPlayFragment();
            Bundle bundle = new Bundle();
            bundle.putString("content", content);
            introductionPlayFragment.setArguments(bundle);
            return introductionPlayFragment;
        }
    }

    public static final Companion Companion = new Companion(null);
    /**
     * Stays null until initData builds the web view. Each lifecycle override tests it first.
     */
    public AgentWeb agentWeb;
    /**
     * Empty until initData copies the argument in. It is read from the web client through the
     * static accessor.
     */
    public String content = "";

    /**
     * Lets the anonymous web client reach content.
     */
    public static final String access$getContent(IntroductionPlayFragment introductionPlayFragment) {
        return introductionPlayFragment.content;
    }

    @Override
    public FragmentIntroductionPlayBinding createViewBinding(LayoutInflater inflater, ViewGroup container) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // The supplied inflater and container are not used for inflation. The binding is inflated
        // from getLayoutInflater without a parent.
        FragmentIntroductionPlayBinding inflate = FragmentIntroductionPlayBinding.inflate(getLayoutInflater());
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
        return inflate;
    }

    @Override
    public void initData() {
        // Without a "content" argument the empty string is used, and it is scaled and injected
        // like real text.
        String contentArgument = requireArguments().getString("content", "");
        Intrinsics.checkNotNullExpressionValue(contentArgument, "getString(...)");
        this.content = contentArgument;
        // The web view fills mFrameLayout.
        AgentWeb createdAgentWeb = AgentWeb.with(this).setAgentWebParent(getBinding().mFrameLayout, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)).useDefaultIndicator().setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView webView, String url) {
                super.onPageFinished(webView, url);
                // Finished loads of any other URL, such as followed links, return here without
                // injecting anything.
                if (!"https://m.app.example/hybrid/render.html".equals(url)) {
                    return;
                }
                Intrinsics.checkNotNull(webView);
                // Runs on each finish of the render page, so reloading it injects the scaled
                // content again.
                String scaledHtml = HtmlUtils.scaleImagesInHtml(IntroductionPlayFragment.access$getContent(IntroductionPlayFragment.this));
                ScriptInjector.inject(webView, scaledHtml, null, true);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                String requestUrl;
                Uri url;
                // When the request or its URL is null, false hands the load back to the WebView.
                if (request == null || (url = request.getUrl()) == null || (requestUrl = url.toString()) == null) {
                    return false;
                }
                if (view != null) {
                    // The URL opens in the current view, and true tells the WebView not to load it
                    // a second time.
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
        // After disabling over-scroll and the extra layer, the render page is loaded, with the
        // client above already attached to catch its finish.
        if (createdAgentWeb != null) {
            WebView webView = createdAgentWeb.getWebCreator().getWebView();
            webView.setOverScrollMode(View.OVER_SCROLL_NEVER);
            webView.setLayerType(View.LAYER_TYPE_NONE, null);
            webView.loadUrl("https://m.app.example/hybrid/render.html");
        }
    }

    @Override
    public void onDestroy() {
        // The lifecycle overrides notify AgentWeb ahead of super and skip it while the web view
        // does not exist yet.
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
