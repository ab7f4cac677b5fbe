/*
 * Drives the shopping cart under Robolectric: openTheCart registers canned replies for a two-row
 * cart, a price preview and a count update, opens the cart from the mall tab and waits for its
 * rows. The tests then tap a row's select box, its plus and minus buttons and the manage-mode
 * delete, and check both the screen and the bodies of the requests the cart sent. The preview
 * reply is the same 118.00 for every call, so totals on screen show what the server says, not a
 * sum the test works out.
 */
package com.prilalin.aobama.ui.goods;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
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

/** The shopping cart, opened from the mall tab: its rows, their counts and selection, the totals. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h4000dp")
public class ShoppingCartTest {
    /** Two goods in the cart: a hardcover book (limit 3) and a toy train (limit 5). */
    static final String CART = "{'cartList':["
            + "{'id':71,'goodsId':11,'fullTitle':'Picture book set','shortTitle':'Books','valueNames':'Hardcover',"
            + "'sellPrice':'59.00','quantity':1,'skuId':902,'attrIndex':'102','coverImage':'','typeCode':'',"
            + "'shareCode':'','minBuyNum':1,'maxBuyNum':3},"
            + "{'id':72,'goodsId':12,'fullTitle':'Toy train','shortTitle':'Train','valueNames':'','sellPrice':'30.00',"
            + "'quantity':2,'skuId':903,'attrIndex':'','coverImage':'','typeCode':'','shareCode':'','minBuyNum':1,"
            + "'maxBuyNum':5}],'invalidCartList':[]}";

    /**
     * Set by setUp from openTheCart before each test, together with rows.
     */
    private ShoppingCartActivity cart;
    private RecyclerView rows;

    /** Logged in, from the mall tab's cart button. */
    public static ShoppingCartActivity openTheCart() {
        // Public and static so other tests can open the same cart; it resets the state itself, so
        // it may be called first thing.
        ShopServer.fresh();
        ShopServer.logIn();
        ShopServer.reply("/api/goods/cart/list", CART);
        ShopServer.reply("/api/order/preview/price/list", "{'totalAmount':'118.00','discountAmount':'0.00',"
                + "'totalPayable':118.0,'postageAmount':'0.00','totalPrice':'118.00'}");
        // Every count update answers maxQuantity 3, matching the book's maxBuyNum.
        ShopServer.reply("/api/goods/cart/update", "{'maxQuantity':3}");
        MainActivity main = AppStart.mainPage();
        main.selectTab(3);
        ShopServer.page(main, MallReconstructionFragment.class).findViewById(R.id.shoppingCart).performClick();
        ShoppingCartActivity cart = (ShoppingCartActivity) AppStart.next(main, ShoppingCartActivity.class);
        RecyclerView rows = cart.findViewById(R.id.mRecyclerView);
        // Both conditions are needed: the adapter must hold the two cart rows and the list must
        // have laid out a child before rows can be found by text.
        ShopServer.waitFor("the cart's rows", () -> rows.getAdapter().getItemCount() == 2 && rows.getChildCount() > 0);
        return cart;
    }

    @Before
    public void setUp() {
        cart = openTheCart();
        rows = cart.findViewById(R.id.mRecyclerView);
    }

    private View book() {
        // Looks the row up anew on each call, since a RecyclerView may rebind its row views after
        // an update.
        return ShopServer.row(rows, "Picture book set");
    }

    /** What the screen shows (the bottom bar: count and totals). */
    private List<String> bar() {
        return ShopServer.texts(cart.findViewById(android.R.id.content));
    }

    @Test
    public void selectingAndCountingAGoodsPricesTheSelection() {
        assertTrue(ShopServer.texts(book()).containsAll(List.of("Hardcover", "¥59.00", "1")));
        // Nothing is selected at first, so the count reads 共0件 and the total ¥0.
        assertTrue(bar().toString(), bar().containsAll(List.of("共0件", "合计 ¥0")));

        book().findViewById(R.id.imaSelect).performClick();
        // The total comes from the preview reply, 118.00, not from the selected book's 59.00 times
        // 1.
        ShopServer.waitFor("the selection's total", () -> bar().contains("合计 ¥118.00"));
        assertTrue(bar().contains("共1件"));
        // Selecting asks the preview for just the selected row: cart id 71, quantity 1, SKU 902.
        assertTrue(ShopServer.requests("/api/order/preview/price/list").get(0)
                .endsWith("body={\"skuList\":[{\"cartId\":71,\"quantity\":1,\"skuId\":902}]}"));

        book().findViewById(R.id.tvQuantityPlus).performClick();
        ShopServer.waitFor("the new count", () -> ShopServer.texts(book()).contains("2"));
        // Plus first saves the new count 2 for cart id 71, then the total is asked again with
        // quantity 2.
        assertTrue(ShopServer.requests("/api/goods/cart/update").get(0).endsWith("body={\"id\":71,\"quantity\":2}"));
        ShopServer.waitFor("the total asked again", () -> ShopServer.requests("/api/order/preview/price/list").size() == 2);
        assertTrue(ShopServer.requests("/api/order/preview/price/list").get(1)
                .endsWith("body={\"skuList\":[{\"cartId\":71,\"quantity\":2,\"skuId\":902}]}"));
    }

    @Test
    public void countsStayWithinOneAndTheLimit() {
        book().findViewById(R.id.tvQuantityDecrease).performClick();
        // The book starts at its minBuyNum 1, so decreasing is refused with a toast.
        assertEquals("宝贝数量不能在减少了", ShadowToast.getTextOfLatestToast());
        for (int i = 0; i < 2; i++) {
            book().findViewById(R.id.tvQuantityPlus).performClick();
            // A copy of i that is effectively final, as the lambda needs; i 0 and 1 wait for
            // counts 2 and 3.
            int asked = i + 1;
            ShopServer.waitFor("count " + (asked + 1), () -> ShopServer.texts(book()).contains(String.valueOf(asked + 1)));
        }
        book().findViewById(R.id.tvQuantityPlus).performClick();
        AppStart.idle();
        // At 3, the book's maxBuyNum, a third plus is refused with the limit toast and sends no
        // update, so only the two earlier updates are recorded and the count stays 3.
        assertEquals("超过限购数3", ShadowToast.getTextOfLatestToast());
        assertEquals(2, ShopServer.requests("/api/goods/cart/update").size());
        assertTrue(ShopServer.texts(book()).contains("3"));
    }

    @Test
    public void managingDeletesTheSelectedRows() {
        ShopServer.reply("/api/goods/cart/delete", "{}");
        // The bar's right button switches the list into manage mode, where the delete button acts
        // on the selection.
        cart.findViewById(R.id.tvBarRight).performClick();
        book().findViewById(R.id.imaSelect).performClick();
        cart.findViewById(R.id.butGoDelete).performClick();
        AppStart.idle();
        // The delete asks for confirmation in a dialog; idling first lets it show in the window's
        // views.
        cart.getWindow().getDecorView().findViewById(R.id.butSuer).performClick();
        ShopServer.waitFor("the row gone", () -> rows.getAdapter().getItemCount() == 1);
        // Only the selected row's cart id, 71, is sent, as a string in ids.
        assertTrue(ShopServer.requests("/api/goods/cart/delete").get(0).endsWith("body={\"ids\":\"71\"}"));
        assertTrue(ShopServer.texts(rows).contains("Toy train"));
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
    }
}
