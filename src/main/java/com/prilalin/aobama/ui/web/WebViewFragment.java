/*
 * Hosts a web page in a fragment through AgentWeb. newInstance turns a path or url into arguments,
 * and initData reads them back and calls loadUrl. loadUrl builds the AgentWeb into the binding's
 * container, starts the load and exposes a JavaScript bridge object. The built AgentWeb is kept in
 * agentWeb, which the progress callback and the pause, resume and destroy overrides read. It stays
 * null when the url is empty, so each of those checks for null.
 */
package com.prilalin.aobama.ui.web;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import com.prilalin.aobama.base.BaseVMFragment;
import com.prilalin.aobama.databinding.FragmentPublicWebViewBinding;
import com.prilalin.library.vm.CommonalityViewModel;
import com.just.agentweb.AgentWeb;
import com.just.agentweb.R;

import kotlin.jvm.internal.DefaultConstructorMarker;

import com.just.agentweb.WebChromeClient;
import unnamed.HtmlUtils;
import unnamed.Logger2;
import unnamed.ToastUtils;
import unnamed.UrlUtils;
import unnamed.WebConfig;

public final class WebViewFragment extends BaseVMFragment<CommonalityViewModel, FragmentPublicWebViewBinding> {
   /**
    * Stays empty until initData copies the argument in; an empty value makes loadUrl show a toast
    * and build nothing.
    */
   public String webUrl = "";
   public AgentWeb agentWeb;
   public boolean isHome;
   public static final Companion Companion = new Companion((DefaultConstructorMarker)null);

   public static WebViewFragment newInstance(String url, boolean isHome) {
      return Companion.newInstance(url, isHome);
   }

   private final void loadUrl() {
      if (this.webUrl.length() == 0) {
         ToastUtils.show("链接地址为空");
      } else {
         Logger2.info("web url = " + this.webUrl);
         WebChromeClient webChromeClient = new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
               AgentWeb aWeb = WebViewFragment.access$getAgentWeb(WebViewFragment.this);
               if (aWeb != null) {
                  UrlUtils.updateAgentWeb(aWeb);
               }

               WebViewFragment.this.getBinding().webProgress.setProgress(newProgress);
               // Progress of 99 or 100 hides the bar, and any lower value, such as 40, shows it
               // again, so a new navigation after a finished one brings the bar back.
               if (newProgress >= 99) {
                  WebViewFragment.this.getBinding().webProgress.setVisibility(View.GONE);
               } else {
                  WebViewFragment.this.getBinding().webProgress.setVisibility(View.VISIBLE);
               }

            }
         };
         WebClient webClient = new WebClient();
         // The chrome client drives the progress bar, WebClient tags the user agent and logs
         // errors, and the library's error layout replaces the main frame when it fails. The url
         // passes through UrlUtils.formatUrl before loading.
         AgentWeb web = AgentWeb.with(this).setAgentWebParent(this.getBinding().container, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)).useDefaultIndicator().setWebChromeClient(webChromeClient).setWebViewClient(webClient).setMainFrameErrorView(R.layout.agentweb_error_page, -1).createAgentWeb().ready().go(UrlUtils.formatUrl(this.webUrl));
         this.agentWeb = web;
         if (web != null) {
            AgentWeb.JsInterfaceHolder jsHolder = web.getJsInterfaceHolder();
            Context context = this.requireContext();
            // Page scripts can call WebViewActivity.AndroidInterface through the global name
            // MsJSBridge; it is added only after go returns a non-null AgentWeb.
            jsHolder.addJavaObject("MsJSBridge", new WebViewActivity.AndroidInterface(web, context));
         }
      }

   }

   @Override
   public void initData() {
      Bundle arguments = this.requireArguments();
      String url = arguments.getString("webUrl", "");
      this.webUrl = url;
      this.isHome = arguments.getBoolean("isHome", false);
      // Clears the standalone flag held by WebViewActivity's companion before the page is loaded.
      WebViewActivity.Companion.setStandalone(false);
      this.loadUrl();
   }

   @Override
   public void onDestroy() {
      // Each lifecycle override forwards to the AgentWeb's own lifecycle before the fragment's,
      // and skips that step when no AgentWeb was built.
      AgentWeb web = this.agentWeb;
      if (web != null) {
         web.getWebLifeCycle().onDestroy();
      }

      super.onDestroy();
   }

   @Override
   public void onPause() {
      AgentWeb web = this.agentWeb;
      if (web != null) {
         web.getWebLifeCycle().onPause();
      }

      super.onPause();
   }

   @Override
   public void onResume() {
      AgentWeb web = this.agentWeb;
      if (web != null) {
         web.getWebLifeCycle().onResume();
      }

      super.onResume();
   }

   @Override
   public FragmentPublicWebViewBinding createViewBinding(LayoutInflater inflater, ViewGroup container) {
      FragmentPublicWebViewBinding binding = FragmentPublicWebViewBinding.inflate(this.getLayoutInflater());
      return binding;
   }

   public static final FragmentPublicWebViewBinding access$getBinding(WebViewFragment fragment) {
      return (FragmentPublicWebViewBinding)fragment.getBinding();
   }

   /**
    * Static accessor that lets the anonymous chrome client read agentWeb.
    */
   public static final AgentWeb access$getAgentWeb(WebViewFragment fragment) {
      return fragment.agentWeb;
   }

   public static final class Companion {
      public Companion() {
      }

      public final WebViewFragment newInstance(String url, boolean isHome) {
         WebViewFragment fragment = new WebViewFragment();
         String finalUrl;
         // Absolute http urls are kept, relative paths get the base url prefix
         if (HtmlUtils.isHttpUrl(url)) {
            finalUrl = url;
         } else if (url.length() > 0) {
            // For example, the path "news/1" becomes the base url followed directly by "news/1",
            // with no separator added between them.
            finalUrl = WebConfig.INSTANCE.getBaseUrl() + url;
         } else {
            // An empty url stays empty, which loadUrl later reports with a toast instead of
            // loading.
            finalUrl = "";
         }

         Bundle bundle = new Bundle();
         bundle.putString("webUrl", finalUrl);
         bundle.putBoolean("isHome", isHome);
         fragment.setArguments(bundle);
         return fragment;
      }

      public Companion(DefaultConstructorMarker constructorMarker) {
         this();
      }
   }
}
