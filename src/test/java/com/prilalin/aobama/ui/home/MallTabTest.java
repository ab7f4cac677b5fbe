/*
 * Drives the mall tab under Robolectric with ShopServer's canned replies for its banner,
 * categories and goods. openTheMallTab logs in, opens tab 3 and waits until the goods list has a
 * row. The tests then check what the server's data puts on screen and which requests the tab sends
 * for category levels, the banner's offer and the price sort.
 */
package com.prilalin.aobama.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import androidx.recyclerview.widget.RecyclerView;
import com.prilalin.aobama.AppStart;
import com.prilalin.aobama.R;
import com.prilalin.aobama.ShopServer;
import com.prilalin.aobama.ui.MainActivity;
import com.prilalin.aobama.ui.user.LimitedTimeSpecialActivity;
import com.youth.banner.Banner;
import java.util.List;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The mall tab: its banner, categories and goods come from the server, sorted as the user picks. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h4000dp")
public class MallTabTest {
    /**
     * The mall fragment's view, from which each test finds the banner, category lists and sort
     * button.
     */
    private View mall;

    @Before
    public void openTheMallTab() {
        ShopServer.fresh();
        ShopServer.logIn();
        // The banner jumps to a limited-time offer with value 8, which the banner test expects to
        // pick the second offer category.
        ShopServer.reply("/api/public/index/getBannerAndIcon", "{'indexInfoBannerList':[{'id':1,'title':'Spring sale',"
                + "'imgUrl':'img/spring.png','jumpCode':'LIMITEDTIMEOFFER','jumpValue':'8'}],'indexInfoIconList':[]}");
        // one file serves every level: the first entry, an "all" entry, loads its goods directly
        ShopServer.reply("/api/goods/category/list", "{'list':[{'id':5,'title':'Books','type':'NORMAL','isAll':1},"
                + "{'id':6,'title':'Toys','type':'NORMAL','isAll':0}]}");
        // One goods with salesCount 120, shown as 120购买.
        ShopServer.reply("/api/goods/list", "{'list':[{'id':11,'fullTitle':'Picture book set','sellPrice':'59.00',"
                + "'salesCount':120}],'pageNum':1,'pageSize':10,'totalPage':1,'totalSize':1}");
        MainActivity main = AppStart.mainPage();
        main.selectTab(3);
        mall = ShopServer.page(main, MallReconstructionFragment.class);
        RecyclerView goods = mall.findViewById(R.id.rvGoods);
        ShopServer.waitFor("the goods", () -> goods.getChildCount() > 0);
    }

    @Test
    public void showsTheBannerCategoriesAndGoodsOfTheServer() {
        // One banner entry in the reply, one real item.
        assertEquals(1, ((Banner<?, ?>) mall.findViewById(R.id.mBanner)).getRealCount());
        assertTrue(ShopServer.texts(mall.findViewById(R.id.rvFirstCategory)).contains("Books"));
        List<String> goods = ShopServer.texts(mall.findViewById(R.id.rvGoods));
        assertTrue(goods.toString(), goods.containsAll(List.of("Picture book set", "¥59.00", "120购买")));
        assertEquals(1, ShopServer.requests("/api/goods/category/list").stream()
                .filter(r -> r.contains("categoryId=5&type=NEW_SHOP&level=2")).count());
        assertEquals(1, ShopServer.requests("/api/goods/list").size());
        // The trailing space ends the query right after pageSize=10.
        assertTrue(ShopServer.requests("/api/goods/list").get(0).contains("categoryId=5&pageNum=1&pageSize=10 "));
    }

    @Test
    public void twoQuickCategoryTapsAreEachAnsweredAtTheSecondLevel() {
        // From here every category list call gets only Toys, so both second-level replies begin
        // with Toys.
        ShopServer.reply("/api/goods/category/list", "{'list':[{'id':6,'title':'Toys','type':'NORMAL','isAll':0}]}");
        RecyclerView first = mall.findViewById(R.id.rvFirstCategory);
        // Scrolling a full width brings Toys into view before its tap and scrolls back for Books,
        // with no wait between the taps.
        first.scrollBy(first.getWidth(), 0);
        ShopServer.tapRow(first, "Toys");
        first.scrollBy(-first.getWidth(), 0);
        ShopServer.tapRow(first, "Books");
        // each second-level reply picks its first entry, Toys, and asks for Toys' third level
        ShopServer.waitFor("the third levels", () -> ShopServer.requests("/api/goods/category/list").stream()
                .filter(r -> r.contains("categoryId=6&type=NEW_SHOP&level=3")).count() == 2);
    }

    @Test
    public void theBannerOpensItsLimitedTimeOffer() {
        // Two offer categories; only the second has id 8, the banner's jump value.
        ShopServer.reply("/api/activity/special/offer/category", "{'list':[{'id':7,'title':'Autumn deals','shortTitle':'Autumn',"
                + "'status':1,'countDown':0,'startTime':'','shareCode':'','isChoose':false},{'id':8,'title':'Spring sale',"
                + "'shortTitle':'Spring','status':1,'countDown':3600000,'startTime':'','shareCode':'S8','isChoose':false}]}");
        ShopServer.reply("/api/activity/special/offer/list", "{'list':[{'goodsId':'11','skuId':'902','limitNum':2,"
                + "'goodsName':'Picture book set','goodsImg':'','originalPrice':'79.00','specialPrice':'49.00',"
                + "'percentage':'40','salesDesc':'40% sold','salesCount':12,'status':1}],'pageNum':1,'pageSize':10,"
                + "'totalSize':1,'totalPage':1}");
        Banner<?, ?> banner = mall.findViewById(R.id.mBanner);
        ((ViewGroup) ((ViewGroup) banner.getViewPager2()).getChildAt(0)).getChildAt(0).performClick();
        LimitedTimeSpecialActivity offer = (LimitedTimeSpecialActivity) AppStart.nextFromApp(LimitedTimeSpecialActivity.class);
        RecyclerView offers = offer.findViewById(R.id.mDataRecycler);
        ShopServer.waitFor("the offer's goods", () -> offers.getAdapter().getItemCount() == 1);
        // The offer list is asked for category 8 on page 1.
        assertTrue(ShopServer.requests("/api/activity/special/offer/list").get(0).contains("?id=8&pageNum=1"));
        // The title of category 8 shows on the offer screen.
        assertTrue(ShopServer.texts(offer.getWindow().getDecorView()).contains("Spring sale"));
    }

    @Test
    public void priceSortTurnsFromAscendingToDescending() {
        mall.findViewById(R.id.tvSortPrice).performClick();
        // Index 0 is the list loaded when the tab opened, so a second request is the first tap's.
        ShopServer.waitFor("the ascending list", () -> ShopServer.requests("/api/goods/list").size() == 2);
        ShopServer.aSecondLater();
        mall.findViewById(R.id.tvSortPrice).performClick();
        ShopServer.waitFor("the descending list", () -> ShopServer.requests("/api/goods/list").size() == 3);
        List<String> lists = ShopServer.requests("/api/goods/list");
        // The first tap sorts ascending, the second descending.
        assertTrue(lists.get(1), lists.get(1).contains("&order=PRICE_ASC "));
        assertTrue(lists.get(2), lists.get(2).contains("&order=PRICE_DESC "));
    }
}
