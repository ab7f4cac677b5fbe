package com.prilalin.aobama.ui.web;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.prilalin.aobama.AppStart;
import com.prilalin.aobama.R;
import com.prilalin.aobama.ServerData;
import com.prilalin.aobama.Views;
import com.prilalin.aobama.ui.MainActivity;
import com.prilalin.aobama.ui.goods.GoodsDetailsActivity;
import com.prilalin.library.mmkv.LocalStorageManager;
import com.youth.banner.Banner;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowWebView;

/**
 * A web page opened from a home banner: its address loads in the app's web view, the signed-in
 * user's token is put into the page, and the page's bridge calls reach the app's handlers.
 */
@RunWith(RobolectricTestRunner.class)
public class WebJobTest {
    @Rule public TemporaryFolder folder = new TemporaryFolder();
    /**
     * Created in setUp and stopped in tearDown, so each test gets its own server whose files live
     * under the rule's folder.
     */
    private ServerData data;

    @Before
    public void setUp() throws Exception {
        data = ServerData.start(folder.getRoot().toPath());
    }

    @After
    public void tearDown() {
        data.stop();
    }

    @Test
    public void bannerPageLoadsAndItsBridgeOpensTheGoods() throws Exception {
        String pageUrl = data.url("h5/summer.html");
        data.file("h5/summer.html", "<html><head><title>Summer sale</title></head><body>"
                + "<script>MsJSBridge.goProductDetail('{\"id\":\"9\"}')</script></body></html>");
        data.reply("/api/public/index/info", "{\"indexInfoTabList\":[{\"id\":1,\"title\":\"推荐\",\"jumpCode\":\"RECOMMENDSHOUYE\"}],"
                + "\"indexInfoBannerList\":[{\"id\":3,\"title\":\"Summer sale\",\"imgUrl\":\"" + data.image("img/banner.png")
                + "\",\"jumpCode\":\"OUTDOORSLINK\",\"jumpValue\":\"" + pageUrl + "\"}],\"list\":[],\"nowTime\":0}");
        LocalStorageManager.INSTANCE.setAccessToken("tok");
        MainActivity main = AppStart.mainPage();
        Views.find(main.getWindow().getDecorView(), R.id.tv_jump_out, null).performClick();
        // A one-element array lets the lambda passed to await store the Banner it finds, so the
        // code after the wait can use it.
        Banner<?, ?>[] banner = new Banner[1];
        ServerData.await("the banner shows", () -> (banner[0] = (Banner<?, ?>) Views.find(main.getWindow().getDecorView(), R.id.mBanner, null)) != null
                && banner[0].getRealCount() == 1);
        // ViewPager2 keeps its pages in an inner RecyclerView as its first child. The row at the
        // current item is the banner on show, and that row is clicked.
        RecyclerView pages = (RecyclerView) banner[0].getViewPager2().getChildAt(0);
        Views.row(pages, banner[0].getViewPager2().getCurrentItem()).performClick();

        WebViewActivity web = (WebViewActivity) AppStart.next(main, WebViewActivity.class);
        WebView view = Views.find(web.getWindow().getDecorView(), WebView.class);
        ShadowWebView page = shadowOf(view);
        assertEquals(pageUrl, page.getLastLoadedUrl());

        // the page loads (the web view reports its progress and title): the user's token goes into the page
        page.getWebChromeClient().onReceivedTitle(view, "Summer sale");
        page.getWebChromeClient().onProgressChanged(view, 100);
        assertEquals("Summer sale", ((TextView) web.findViewById(R.id.tvBarCenter)).getText().toString());
        assertEquals("localStorage.setItem('token', \"tok\")", page.getLastEvaluatedJavascript());

        // the page's script calls the app's bridge, which opens the goods it names
        ((WebViewActivity.AndroidInterface) page.getJavascriptInterface("MsJSBridge")).goProductDetail("{\"id\":\"9\"}");
        Intent goods = shadowOf(web).getNextStartedActivity();
        assertEquals(GoodsDetailsActivity.class.getName(), goods.getComponent().getClassName());
        assertEquals(9, goods.getBundleExtra("bundle").getInt("goodsId"));
    }

    @Test
    public void aLinkOfTheAppsSchemeOpensItsPage() throws Exception {
        // the older screens' server: their data layer keeps the address it first reads
        com.prilalin.aobama.JobData.reset();
        String page = com.prilalin.aobama.JobData.url() + "h5/camp.html";
        String link = "aobamma://" + page.substring("http://".length());
        Intent view = new Intent(Intent.ACTION_VIEW, android.net.Uri.parse(link)).addCategory(Intent.CATEGORY_BROWSABLE);
        // MATCH_DEFAULT_ONLY limits resolution to activities that declare the DEFAULT category for
        // this intent.
        android.content.pm.ResolveInfo target = org.robolectric.RuntimeEnvironment.getApplication().getPackageManager()
                .resolveActivity(view, android.content.pm.PackageManager.MATCH_DEFAULT_ONLY);
        assertEquals(com.prilalin.aobama.ui.activity.WebViewActivity.class.getName(), target.activityInfo.name);
        android.app.Activity screen = org.robolectric.Robolectric.buildActivity(com.prilalin.aobama.ui.activity.WebViewActivity.class,
                view.setClassName(target.activityInfo.packageName, target.activityInfo.name)).setup().get();
        assertEquals(page, shadowOf(Views.find(screen.getWindow().getDecorView(), WebView.class)).getLastLoadedUrl());
    }
}
