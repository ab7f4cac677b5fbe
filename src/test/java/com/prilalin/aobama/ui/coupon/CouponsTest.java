/*
 * Goes through the user's coupons from the mine tab, against ShopServer replies in single-quoted
 * JSON. The coupon list reply is replaced before each tab click, so each recorded request is
 * matched to one reply, and the query's type shows which tab asked. The last part opens the goods
 * that coupon 5 applies to, using the coupon id and the category code given by the category reply.
 */
package com.prilalin.aobama.ui.coupon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.ViewGroup;
import androidx.recyclerview.widget.RecyclerView;
import com.prilalin.aobama.AppStart;
import com.prilalin.aobama.R;
import com.prilalin.aobama.ShopServer;
import com.prilalin.aobama.ui.MainActivity;
import com.prilalin.aobama.ui.home.MineFragment;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The user's coupons, from the mine tab's coupon icon: listed by state, and the goods a coupon applies to. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h4000dp")
public class CouponsTest {
    /**
     * The coupon's couponId is its id plus 100, so coupon 5 carries 105, the id later seen in the
     * category and goods requests.
     */
    private static String coupon(int id, String name, int status, int jumpPath) {
        return "{'id':" + id + ",'couponName':'" + name + "','couponCode':'C" + id + "','couponId':" + (id + 100)
                + ",'couponPrice':'10.00','thresholdAmount':'50.00','couponType':1,'uid':7,'status':" + status
                + ",'startTime':'2026-01-01','endTime':'2027-01-01','second':0,'invalidReason':'','isValid':1,"
                + "'studentName':'','jumpPath':" + jumpPath + ",'remark':''}";
    }

    /**
     * Gathers every text shown in the screen's window.
     */
    private static List<String> shows(Activity screen) {
        return ShopServer.texts(screen.getWindow().getDecorView());
    }

    @Test
    public void couponsByStateAndTheGoodsOneAppliesTo() {
        ShopServer.fresh();
        ShopServer.logIn();
        ShopServer.reply("/api/public/index/getPersonCenterIcon", "{'personalCenterTopList':[{'id':3,'title':'Coupons',"
                + "'imgUrl':'','jumpCode':'COUPON','jumpValue':''}],'personalCenterDownList':[]}");
        ShopServer.reply("/api/market/coupon/list", "{'list':[" + coupon(5, "10 off books", 1, 2) + "],"
                + "'pageNum':1,'pageSize':10,'totalSize':1,'totalPage':1}");
        MainActivity main = AppStart.mainPage();
        main.selectTab(4);
        ViewGroup icons = ShopServer.page(main, MineFragment.class).findViewById(R.id.mRecyclerConfiguration);
        ShopServer.waitFor("the mine tab's icons", () -> ((RecyclerView) icons).getAdapter().getItemCount() == 1);
        ShopServer.row(icons, "Coupons").performClick();
        MyCouponActivity coupons = (MyCouponActivity) AppStart.next(main, MyCouponActivity.class);
        ShopServer.waitFor("the coupons", () -> shows(coupons).contains("10 off books"));
        // The trailing space ends the query, so pageSize=100 would not match.
        assertTrue(ShopServer.requests("/api/market/coupon/list").get(0).contains("?type=1&pageNum=1&pageSize=10 "));

        // The reply is swapped before the click, so the second request gets the other coupon.
        ShopServer.reply("/api/market/coupon/list", "{'list':[" + coupon(6, "Used on a toy", 2, 2) + "],"
                + "'pageNum':1,'pageSize':10,'totalSize':1,'totalPage':1}");
        // This tab's request carries type=2, as the next assertions show.
        coupons.findViewById(R.id.mLinearNotUse).performClick();
        ShopServer.waitFor("the other state's coupons", () -> shows(coupons).contains("Used on a toy"));
        assertTrue(ShopServer.requests("/api/market/coupon/list").get(1).contains("?type=2&pageNum=1&pageSize=10 "));
        // The first coupon is gone, so the list was replaced, not appended to.
        assertTrue(!shows(coupons).contains("10 off books"));

        ShopServer.reply("/api/market/coupon/list", "{'list':[" + coupon(5, "10 off books", 1, 2) + "],"
                + "'pageNum':1,'pageSize':10,'totalSize':1,'totalPage':1}");
        // The category reply gives nameCode PC, which the goods request must carry.
        ShopServer.reply("/api/market/coupon/use/category", "{'list':[{'couponId':105,'name':'Goods','nameCode':'PC'}]}");
        ShopServer.reply("/api/goods/list/coupon", "{'list':[{'id':11,'fullTitle':'Picture book set','sellPrice':'59.00',"
                + "'salesCount':120}],'pageNum':1,'pageSize':10,'totalPage':1,'totalSize':1}");
        ShopServer.aSecondLater();
        coupons.findViewById(R.id.mLinearHaveUsed).performClick();
        ShopServer.waitFor("the usable coupons", () -> shows(coupons).contains("10 off books"));
        // The coupon row's own button opens the goods it applies to.
        ShopServer.row(coupons.findViewById(R.id.mRecyclerView), "10 off books").findViewById(R.id.takeBut).performClick();
        SpecifiedAvailableActivity goods = (SpecifiedAvailableActivity) AppStart.next(coupons, SpecifiedAvailableActivity.class);
        ShopServer.waitFor("the coupon's goods", () -> shows(goods).contains("Picture book set"));
        assertTrue(ShopServer.requests("/api/market/coupon/use/category").get(0).contains("couponId=105"));
        // couponId 105 and nameCode PC both come from the replies above.
        assertTrue(ShopServer.requests("/api/goods/list/coupon").get(0).contains("couponId=105&nameCode=PC&pageNum=1"));
    }
}
