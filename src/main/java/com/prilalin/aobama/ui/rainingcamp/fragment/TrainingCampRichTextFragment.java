/*
 * Renders an HTML brief inside an AgentWeb-managed WebView. The fragment loads a fixed template
 * page and, each time a page finishes loading, injects the brief with its images scaled by
 * HtmlUtils through ScriptInjector. initData reads collectionBrief from the arguments that
 * Factory.newInstance sets, so fragments built without that argument show an empty brief. Taps
 * that arrive through the request-based overload open in a separate web screen via JumpUtils,
 * leaving the template in place. Pause, resume and destroy are forwarded to AgentWeb's web life
 * cycle.
 */
package com.prilalin.aobama.ui.rainingcamp.fragment;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.widget.LinearLayout;

import com.prilalin.aobama.base.BaseVMFragment;
import com.prilalin.aobama.databinding.FragmentRichTextIntroductionBinding;
import com.prilalin.aobama.utils.JumpUtils;
import com.prilalin.aobama.viewmodel.LiveViewModel;
import com.just.agentweb.AgentWeb;
import com.just.agentweb.DefaultWebClient;

import com.just.agentweb.WebViewClient;
import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.ScriptInjector;
import unnamed.HtmlUtils;
import kotlin.jvm.internal.Intrinsics;

public final class TrainingCampRichTextFragment extends BaseVMFragment<LiveViewModel, FragmentRichTextIntroductionBinding> {
    /**
     * Entry point for building fragments with the brief already stored in their arguments.
     */
    public static final Factory Companion = new Factory(null);
    public AgentWeb agentWeb;
    /**
     * HTML brief injected on page finish. It starts empty and is replaced in initData.
     */
    public String collectionBrief = "";

    @Override
    public void initData() {
        // A missing argument yields an empty brief, so an empty body is injected.
        String brief = requireArguments().getString("collectionBrief", "");
        Intrinsics.checkNotNullExpressionValue(brief, "getString(...)");
        this.collectionBrief = brief;
        // AgentWeb places its WebView in mFrameLayout, filling the parent, with the default
        // progress indicator. go(null) starts without a URL, because the template is loaded below.
        this.agentWeb = AgentWeb.with(this)
                .setAgentWebParent(getBinding().mFrameLayout, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
                .useDefaultIndicator()
                .setWebViewClient(new WebViewClient() {
                    @Override
                    public boolean shouldOverrideUrlLoading(WebView view, String url) {
                        if (url != null) {
                            Intrinsics.checkNotNull(view);
                            view.loadUrl(url);
                        }
                        return true;
                    }

                    @Override
                    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                        // Returning false for a missing request or URL lets the WebView handle the
                        // load itself.
                        if (request == null) {
                            return false;
                        }
                        Uri url = request.getUrl();
                        String link = url == null ? null : url.toString();
                        if (link == null) {
                            return false;
                        }
                        JumpUtils jumpUtils = JumpUtils.INSTANCE;
                        Context context = TrainingCampRichTextFragment.this.requireContext();
                        Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
                        // Any link with a URL opens in a new web screen, and the current page
                        // never navigates.
                        jumpUtils.goWebView(context, link, "");
                        return true;
                    }

                    @Override
                    public void onPageFinished(WebView view, String url) {
                        super.onPageFinished(view, url);
                        Intrinsics.checkNotNull(view);
                        // Render the brief into the loaded template page
                        ScriptInjector.inject(view, HtmlUtils.scaleImagesInHtml(TrainingCampRichTextFragment.this.collectionBrief), null, false);
                    }
                }).setSecurityType(AgentWeb.SecurityType.STRICT_CHECK).setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays.ASK).interceptUnkownUrl().createAgentWeb().ready().go(null);
        // Applied after creation: no overscroll effect and no layer type set, then the template
        // page that receives the injection.
        AgentWeb agentWeb = this.agentWeb;
        if (agentWeb != null) {
            WebView webView = agentWeb.getWebCreator().getWebView();
            webView.setOverScrollMode(View.OVER_SCROLL_NEVER);
            webView.setLayerType(View.LAYER_TYPE_NONE, null);
            webView.loadUrl("https://m.render-host.example/hybrid/render.html");
        }
    }

    @Override
    public void onDestroy() {
        AgentWeb agentWeb = this.agentWeb;
        if (agentWeb != null) {
            // Forwarded before super. It is skipped when initData never created agentWeb.
            agentWeb.getWebLifeCycle().onDestroy();
        }
        super.onDestroy();
    }

    @Override
    public void onPause() {
        AgentWeb agentWeb = this.agentWeb;
        if (agentWeb != null) {
            // Lets AgentWeb pause the WebView along with the fragment.
            agentWeb.getWebLifeCycle().onPause();
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        AgentWeb agentWeb = this.agentWeb;
        if (agentWeb != null) {
            // Resumes the WebView along with the fragment.
            agentWeb.getWebLifeCycle().onResume();
        }
        super.onResume();
    }

    @Override
    public FragmentRichTextIntroductionBinding createViewBinding(LayoutInflater inflater, ViewGroup container) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Inflates with the fragment's own layout inflater. The inflater parameter is checked but
        // not used, and container is ignored.
        FragmentRichTextIntroductionBinding binding = FragmentRichTextIntroductionBinding.inflate(getLayoutInflater());
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
        return binding;
    }

    public static final class Factory {
        /**
         * Takes a DefaultConstructorMarker, which is ignored, and delegates to the no-argument
         * constructor.
         */
        public Factory(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Stores the brief under "collectionBrief", the key initData reads back. A null brief is
         * rejected by the check.
         */
        public final TrainingCampRichTextFragment newInstance(String collectionBrief) {
            Intrinsics.checkNotNullParameter(collectionBrief, "collectionBrief");
            TrainingCampRichTextFragment fragment = new TrainingCampRichTextFragment();
            Bundle bundle = new Bundle();
            bundle.putString("collectionBrief", collectionBrief);
            fragment.setArguments(bundle);
            return fragment;
        }

        public Factory() {
        }
    }
}
