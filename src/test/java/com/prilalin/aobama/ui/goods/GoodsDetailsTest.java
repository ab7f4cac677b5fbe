/*
 * Drives the goods details screen under Robolectric, with canned replies registered on ShopServer
 * before each screen asks for them. Every test starts on the mall tab with one category and one
 * goods row, taps that row through openTheBook, and then checks the details screen, its spec
 * dialog and the requests sent. The three tests cover a chosen SKU reaching the cart, a cart-full
 * answer that lists forty goods no longer sold, and an off-the-shelf answer that leads to the lost
 * page.
 */
package com.prilalin.aobama.ui.goods;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.prilalin.aobama.AppStart;
import com.prilalin.aobama.R;
import com.prilalin.aobama.ShopServer;
import com.prilalin.aobama.ui.MainActivity;
import com.prilalin.aobama.ui.home.MallReconstructionFragment;
import java.util.List;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** A goods item opened from the mall tab: its details, a SKU chosen in the spec dialog, added to the cart. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h4000dp")
public class GoodsDetailsTest {
    private MainActivity main;

    @Before
    public void showTheMallsGoods() {
        // State is reset and the user logged in before any reply is registered, so replies from an
        // earlier test do not leak in.
        ShopServer.fresh();
        ShopServer.logIn();
        ShopServer.reply("/api/goods/category/list", "{'list':[{'id':5,'title':'Books','type':'NORMAL','isAll':1}]}");
        ShopServer.reply("/api/goods/list", "{'list':[{'id':11,'fullTitle':'Picture book set','sellPrice':'59.00',"
                + "'salesCount':120}],'pageNum':1,'pageSize':10,'totalPage':1,'totalSize':1}");
        main = AppStart.mainPage();
        // Tab index 3 is the tab holding MallReconstructionFragment.
        main.selectTab(3);
    }

    private GoodsDetailsActivity openTheBook() {
        RecyclerView goods = ShopServer.page(main, MallReconstructionFragment.class).findViewById(R.id.rvGoods);
        // Tapping before the adapter has laid out a row would find nothing, so the test waits for
        // the first child.
        ShopServer.waitFor("the goods", () -> goods.getChildCount() > 0);
        ShopServer.row(goods, "Picture book set").performClick();
        return (GoodsDetailsActivity) AppStart.next(main, GoodsDetailsActivity.class);
    }

    /** The spec dialog's value that reads {@code name}. */
    private static View value(View dialog, String name) {
        // Depth-first search from dialog: a TextView whose text equals name is returned, otherwise
        // each child of a ViewGroup is searched in order and the first hit wins; null means no
        // view reads name yet, which is what the waits poll on.
        if (dialog instanceof TextView && name.contentEquals(((TextView) dialog).getText())) return dialog;
        if (dialog instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) dialog).getChildCount(); i++) {
                View found = value(((ViewGroup) dialog).getChildAt(i), name);
                if (found != null) return found;
            }
        }
        return null;
    }

    @Test
    public void theChosenSkuGoesToTheCart() {
        ShopServer.reply("/api/goods/detail", "{'id':11,'shortTitle':'Books','fullTitle':'Picture book set',"
                + "'sellPrice':'59.00','originalPrice':'79.00','freight':'0.00','isCollect':0,'mediaList':[]}");
        // Both editions are in stock and neither is a default, so the dialog opens with nothing
        // chosen; minPrice 49.00 and maxPrice 59.00 become the range checked below.
        ShopServer.reply("/api/goods/sku/listKeyValueInfo", "{'goodsId':11,'skuType':1,'minPrice':'49.00',"
                + "'maxPrice':'59.00','skuList':[{'keyId':1,'keyName':'Edition','valueList':["
                + "{'valueId':101,'valueName':'Paperback','isStock':1,'isDefault':0},"
                + "{'valueId':102,'valueName':'Hardcover','isStock':1,'isDefault':0}]}],'skuValueIdList':['101','102']}");
        ShopServer.reply("/api/goods/sku/getSkuInfoByValueIds", "{'skuId':902,'sellPrice':'59.00','originalPrice':'79.00',"
                + "'stockNum':5,'maxBuyNum':3,'minBuyNum':1,'valueIds':'102','valueNames':'Hardcover'}");
        ShopServer.reply("/api/goods/cart/save", "{}");
        GoodsDetailsActivity details = openTheBook();
        // The original price line appears only once the detail reply is bound, so it marks when
        // the other texts can be asserted.
        ShopServer.waitFor("the details", () -> ShopServer.texts(details.findViewById(android.R.id.content)).contains("原价￥79.00"));
        assertTrue(ShopServer.texts(details.findViewById(android.R.id.content))
                .containsAll(List.of("Picture book set", "￥59.00", "运费 0.00")));

        details.findViewById(R.id.btAddCart).performClick();
        View decor = details.getWindow().getDecorView();
        ShopServer.waitFor("the spec dialog", () -> value(decor, "Hardcover") != null);
        // With no SKU chosen yet, the dialog shows the minPrice to maxPrice range from the
        // listKeyValueInfo reply.
        assertTrue(ShopServer.texts(decor).contains("¥49.00 ~ ¥59.00"));
        View sure = ShopServer.showing(decor, R.id.tvSure, null);
        sure.performClick();
        // Confirming with no value chosen only raises the toast asking for a spec first.
        assertEquals("请先选择商品规格", ShadowToast.getTextOfLatestToast());

        // Tapping Hardcover sends its valueId 102 to getSkuInfoByValueIds, whose reply fills the
        // chosen line awaited next.
        value(decor, "Hardcover").performClick();
        ShopServer.waitFor("the chosen SKU", () -> ShopServer.texts(decor).contains("已选: Hardcover"));
        // The trailing space ends the match, so a longer goods id beginning with 11 would not
        // pass.
        assertTrue(ShopServer.requests("/api/goods/sku/getSkuInfoByValueIds").get(0).contains("?valueIds=102&goodsId=11 "));
        // Advances the clock a second before the second tap on the same confirm button.
        ShopServer.aSecondLater();
        sure.performClick();
        ShopServer.waitFor("the cart's answer", () -> "添加成功".equals(ShadowToast.getTextOfLatestToast()));
        // skuId 902 comes from the getSkuInfoByValueIds reply, not from the value id 102 that was
        // tapped.
        assertTrue(ShopServer.requests("/api/goods/cart/save").get(0).endsWith("body={\"goodsId\":11,\"skuId\":902,\"quantity\":1}"));
    }

    @Test
    public void aFullCartListsTheGoodsNoLongerSoldEachWithItsOwnSpecs() {
        ShopServer.reply("/api/goods/detail", "{'id':11,'fullTitle':'Picture book set','sellPrice':'59.00','mediaList':[]}");
        ShopServer.reply("/api/goods/sku/listKeyValueInfo", "{'goodsId':11,'skuType':1,'skuList':[{'keyId':1,"
                + "'keyName':'Edition','valueList':[{'valueId':102,'valueName':'Hardcover','isStock':1}]}],'skuValueIdList':['102']}");
        ShopServer.reply("/api/goods/sku/getSkuInfoByValueIds", "{'skuId':902,'stockNum':5,'maxBuyNum':3,'minBuyNum':1}");
        // The cart save answers with code 505128, which the test expects to make the dialog list
        // the cart's invalid goods.
        ShopServer.file("/api/goods/cart/save", "{\"code\":505128,\"message\":\"the cart is full\"}");
        // One Old map row whose valueNames "Large Red" holds two words, then 39 Old globe rows
        // with empty specs, forty rows in all.
        ShopServer.reply("/api/goods/cart/list", "{'cartList':[],'invalidCartList':[{'type':0,'fullTitle':'Old map',"
                + "'valueNames':'Large Red'}" + ",{'type':0,'fullTitle':'Old globe','valueNames':''}".repeat(39) + "]}");
        GoodsDetailsActivity details = openTheBook();
        ShopServer.waitFor("the details", () -> ShopServer.texts(details.findViewById(android.R.id.content)).contains("Picture book set"));
        details.findViewById(R.id.btAddCart).performClick();
        View decor = details.getWindow().getDecorView();
        ShopServer.waitFor("the spec dialog", () -> value(decor, "Hardcover") != null);
        value(decor, "Hardcover").performClick();
        ShopServer.waitFor("the chosen SKU", () -> ShopServer.texts(decor).contains("已选: Hardcover"));
        ShopServer.aSecondLater();
        ShopServer.showing(decor, R.id.tvSure, null).performClick();
        ShopServer.waitFor("the goods no longer sold", () -> ShopServer.hasRow(decor, "Old globe"));
        RecyclerView list = ShopServer.showing(decor, R.id.mRecyclerView, "Old map");
        // "Large Red" shows as two separate texts, Large then Red, ahead of the title Old map.
        assertEquals(List.of("Large", "Red", "Old map"), ShopServer.texts(list).subList(0, 3));
        list.scrollBy(0, 10000); // the rows scrolled away show the goods further down
        // The visible rows are now Old globe rows with no specs, so a Red left over from the first
        // row must not appear in a reused row.
        assertFalse(ShopServer.texts(list).contains("Red"));
    }

    @Test
    public void goodsNoLongerSoldOpenTheirLostPage() {
        // The detail request answers with code 505135, the off-the-shelf case.
        ShopServer.file("/api/goods/detail", "{\"code\":505135,\"message\":\"off the shelf\"}");
        GoodsDetailsActivity details = openTheBook();
        // The lost page is started instead of the details being bound, so the test waits for the
        // next started activity.
        ShopServer.waitFor("the lost page", () -> shadowOf(details).peekNextStartedActivity() != null);
        AppStart.next(details, GoodsDetailsLoseActivity.class);
        // The details screen also finishes itself after starting the lost page.
        assertTrue(details.isFinishing());
    }
}
