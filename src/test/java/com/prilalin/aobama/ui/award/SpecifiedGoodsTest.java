/*
 * Follows an award activity from the mine tab to one of its goods, against ShopServer replies
 * written as single-quoted JSON. The mine tab's single icon carries activity id 8 into the event
 * detail, whose buy button opens the activity's goods list. The list request must carry that id
 * and show the two goods with their prices; clicking one first asks the goods-kind endpoint, and
 * only its answer starts the goods detail page with goods id 12.
 */
package com.prilalin.aobama.ui.award;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import androidx.recyclerview.widget.RecyclerView;
import com.prilalin.aobama.AppStart;
import com.prilalin.aobama.R;
import com.prilalin.aobama.ShopServer;
import com.prilalin.aobama.ui.MainActivity;
import com.prilalin.aobama.ui.goods.GoodsDetailsActivity;
import com.prilalin.aobama.ui.home.MineFragment;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.util.ReflectionHelpers;

/** An award activity's goods, from the mine tab's award icon: its detail's "buy now" lists them, and one opens. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h4000dp")
public class SpecifiedGoodsTest {
    @Test
    public void anAwardsGoodsShowAndOneOpens() {
        ShopServer.fresh();
        ShopServer.logIn();
        // The one top icon jumps to the award detail with jumpValue 8, the activity id checked in
        // the goods request below.
        ShopServer.reply("/api/public/index/getPersonCenterIcon", "{'personalCenterTopList':[{'id':4,'title':'Awards',"
                + "'imgUrl':'','jumpCode':'AWARDCENTERDETAIL','jumpValue':'8'}],'personalCenterDownList':[]}");
        ShopServer.reply("/api/activity/reward/center/detail", "{'id':8,'describe':'Buy two','isJoinPermission':1,"
                + "'activityType':'BUY_QUANTITY','jumpType':2,'isShare':0}");
        ShopServer.reply("/api/activity/reward/center/getTypeCodeListByActivityId", "{'list':[]}");
        // Two goods; a sellPrice of 59.00 is shown as ¥59.00.
        ShopServer.reply("/api/activity/reward/center/getGoodsListByActivityId", "{'list':[{'id':11,'shortTitle':'Books',"
                + "'fullTitle':'Picture book set','mainImage':'','sellPrice':'59.00'},{'id':12,'shortTitle':'Toy',"
                + "'fullTitle':'Toy train','mainImage':'','sellPrice':'30.00'}]}");
        // The kind reply names GOODS with bizId 12, which decides both the next screen and the
        // goods id passed to it.
        ShopServer.reply("/api/goods/biz/detail", "{'bizType':'GOODS','bizId':'12'}");
        MainActivity main = AppStart.mainPage();
        // Tab 4 holds the mine page.
        main.selectTab(4);
        RecyclerView icons = ShopServer.page(main, MineFragment.class).findViewById(R.id.mRecyclerConfiguration);
        ShopServer.waitFor("the mine tab's icons", () -> icons.getAdapter().getItemCount() == 1);
        ShopServer.row(icons, "Awards").performClick();
        Activity event = AppStart.next(main, EventDetailsActivity.class);
        // The detail shows no text that is checked, so its loaded bean is read by reflection
        // instead.
        ShopServer.waitFor("the award's detail", () -> ReflectionHelpers.getField(event, "detailBean") != null);
        ShopServer.aSecondLater();
        event.findViewById(R.id.tvBuyNow).performClick();
        Activity goods = AppStart.next(event, SpecifiedGoodsActivity.class);
        RecyclerView list = goods.findViewById(R.id.mRecyclerView);
        ShopServer.waitFor("the award's goods", () -> list.getAdapter().getItemCount() == 2);
        assertTrue(ShopServer.requests("/api/activity/reward/center/getGoodsListByActivityId").get(0).contains("activityId=8"));
        assertTrue(ShopServer.texts(list).containsAll(java.util.List.of("Picture book set", "¥59.00", "Toy train")));
        ShopServer.row(list, "Toy train").performClick();
        // The click opens nothing until the kind reply arrives, so the test waits for a started
        // activity before taking it.
        ShopServer.waitFor("the goods' kind", () -> org.robolectric.Shadows.shadowOf(goods).peekNextStartedActivity() != null);
        Activity details = AppStart.next(goods, GoodsDetailsActivity.class);
        assertEquals(12, details.getIntent().getBundleExtra("bundle").getInt("goodsId"));
    }
}
